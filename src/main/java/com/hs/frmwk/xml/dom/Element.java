/*
 * Thin wrapper over a W3C DOM element. getDOMElement reaches the underlying node, while
 * getAttribute reads attributes without exposing DOM types.
 */
package com.hs.frmwk.xml.dom;

/**
 * An element of a parsed XML document; the JDK's DOM does the work.
 */
public class Element {
	private org.w3c.dom.Element element;

	public Element(org.w3c.dom.Element element) {
		this.element = element;
	}

	public org.w3c.dom.Element getDOMElement() {
		return element;
	}

	/**
	 * The attribute's value, or "" when the element has no such attribute.
	 */
	public String getAttribute(String name) {
		return element.getAttribute(name);
	}
}
