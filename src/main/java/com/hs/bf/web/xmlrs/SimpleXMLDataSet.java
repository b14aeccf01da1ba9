/*
 * Builds a one-level XML document in memory. Callers set the root and row element names, append
 * rows with add, and fill each row by its index with attributes and text. toByteArray then writes
 * the rows in the order they were added. Each row's attributes come out in the order they were
 * first set, so the output is predictable.
 */
package com.hs.bf.web.xmlrs;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A flat XML data set: a root element named by <code>setName</code> holding one element per row,
 * named by <code>setRowName</code>, each with attributes and text. For example
 * <code>&lt;FILES&gt;&lt;FILE PATH="a.txt"/&gt;&lt;/FILES&gt;</code>.
 */
public class SimpleXMLDataSet {
	private String name = null;
	private String rowName = null;
	private List rows = new ArrayList();

	private static class Row {
		/**
		 * LinkedHashMap keeps first-insertion order, so setting an existing name again replaces
		 * its value but keeps its place.
		 */
		Map attributes = new LinkedHashMap();
		/**
		 * Null text makes the row a self-closing element; any non-null text, even empty, gives an
		 * open and close tag pair.
		 */
		String text = null;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setRowName(String rowName) {
		this.rowName = rowName;
	}

	/**
	 * Appends an empty row and returns its index.
	 */
	public int add() {
		rows.add(new Row());
		return rows.size() - 1;
	}

	/**
	 * The row index must be one that add returned; ArrayList.get throws IndexOutOfBoundsException
	 * for any other.
	 */
	public void setAttribute(int row, String attrName, String value) {
		((Row) rows.get(row)).attributes.put(attrName, value);
	}

	public void setText(int row, String text) {
		((Row) rows.get(row)).text = text;
	}

	/**
	 * Returns the XML document in UTF-8. A set with no name has no document and gives no bytes.
	 */
	public byte[] toByteArray() {
		if (null == name) {
			return new byte[0];
		}
		StringBuffer sb = new StringBuffer("<?xml version=\"1.0\" encoding=\"UTF-8\"?><");
		sb.append(name).append('>');
		for (int i = 0; i < rows.size(); i++) {
			Row row = (Row) rows.get(i);
			sb.append('<').append(rowName);
			Iterator it = row.attributes.entrySet().iterator();
			while (it.hasNext()) {
				Map.Entry attr = (Map.Entry) it.next();
				sb.append(' ').append(attr.getKey()).append("=\"").append(escape((String) attr.getValue())).append('"');
			}
			if (null == row.text) {
				sb.append("/>");
			} else {
				sb.append('>').append(escape(row.text)).append("</").append(rowName).append('>');
			}
		}
		sb.append("</").append(name).append('>');
		try {
			return sb.toString().getBytes("UTF-8");
		} catch (UnsupportedEncodingException e) {
			return sb.toString().getBytes();
		}
	}

	/**
	 * Null becomes empty text before encoding. Only values pass through here, so element and
	 * attribute names must already be valid XML.
	 */
	private static String escape(String value) {
		return XMLResultSetBFImpl.encodeXMLString(null == value ? "" : value);
	}
}
