/*
 * Parses with a fresh JAXP DocumentBuilder on each call and keeps the resulting Document,
 * replacing any earlier one.
 */
package com.hs.frmwk.xml.dom;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

/**
 * A Parser on the JDK's DOM. Names are kept as written (prefix:name).
 */
public class ParserImpl implements Parser {
	private Document document = null;

	public void parse(InputStream in) throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// With namespaces off, getNodeName gives the prefixed name, which is what XPathUtil
		// compares path steps against.
		factory.setNamespaceAware(false);
		DocumentBuilder builder = factory.newDocumentBuilder();
		document = builder.parse(in);
	}

	public Element getDocumentElement() {
		// Null until parse succeeds; each call wraps the root in a new Element.
		return null == document ? null : new Element(document.getDocumentElement());
	}
}
