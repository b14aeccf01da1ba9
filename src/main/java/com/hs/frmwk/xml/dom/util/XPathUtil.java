/*
 * Walks a slash-separated path one level at a time over DOM children, comparing raw node names,
 * and wraps the final matches as Elements.
 */
package com.hs.frmwk.xml.dom.util;

import com.hs.frmwk.xml.dom.Element;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;

/**
 * Selects elements by a path of qualified names.
 */
public class XPathUtil {
	private XPathUtil() {
	}

	/**
	 * Returns the elements at the end of an absolute path such as "/SOAP-ENV:Envelope/SOAP-ENV:Body/Op",
	 * whose first step names the document's root element, matching each step by its qualified name.
	 * A path that matches nothing gives an empty array.
	 */
	public static Element[] selectElements(Element element, String path) {
		// Drops one leading slash and splits, so "/A/B" gives the steps A and B.
		String[] steps = path.replaceFirst("^/", "").split("/");
		// The passed element only locates its document, so the search always starts at the root,
		// wherever that element sits.
		org.w3c.dom.Element root = element.getDOMElement().getOwnerDocument().getDocumentElement();
		List current = new ArrayList();
		// If the root's name differs from the first step, current stays empty and every later
		// level yields nothing.
		if (root.getNodeName().equals(steps[0])) {
			current.add(root);
		}
		for (int i = 1; i < steps.length; i++) {
			List next = new ArrayList();
			for (int j = 0; j < current.size(); j++) {
				// Only direct element children whose name equals the step are kept, in document
				// order. A parent with several matches contributes all of them.
				for (Node n = ((Node) current.get(j)).getFirstChild(); n != null; n = n.getNextSibling()) {
					if (n.getNodeType() == Node.ELEMENT_NODE && n.getNodeName().equals(steps[i])) {
						next.add(n);
					}
				}
			}
			current = next;
		}
		Element[] result = new Element[current.size()];
		for (int i = 0; i < result.length; i++) {
			result[i] = new Element((org.w3c.dom.Element) current.get(i));
		}
		return result;
	}
}
