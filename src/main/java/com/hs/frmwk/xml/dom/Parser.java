/*
 * Call parse on a stream before getDocumentElement, which needs a parsed document.
 */
package com.hs.frmwk.xml.dom;

import java.io.InputStream;

/**
 * Parses an XML document and gives its root element.
 */
public interface Parser {
	public void parse(InputStream in) throws Exception;

	public Element getDocumentElement();
}
