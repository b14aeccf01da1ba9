/*
 * Command-line driver that reads the XML file named by args[0] through XMLResultSetReader and
 * prints each callback: the result set name and record element, a numbered line per row, and each
 * field as name={value}. Without an argument, main throws ArrayIndexOutOfBoundsException.
 */
package com.hs.bf.web.xmlrs;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Iterator;
import java.util.Map;

public class XMLResultSetReaderTester implements XMLResultSetHandler {

	/**
	 * Zero-based and post-incremented, so the first row prints as Row #0.
	 */
	private int rowIndex = 0;

	public void readXMLResultSet(InputStream is) {
		XMLResultSetReader xrsr = new XMLResultSetReader();
		xrsr.setXMLResultSetHandler(this);
		xrsr.parse(is);
	}

	public void startResultSet(String name, String record) {
		System.out.println("startResultSet... Name: " + name + ", Record: " + record);
	}

	public void startRow() {
		System.out.println("Row #" + rowIndex++);
	}

	public void endRow(Map fields) {

		// The reader supplies a HashMap, so fields print in no fixed order rather than document
		// order.
		Iterator it = fields.keySet().iterator();
		while(it.hasNext()) {
			String fieldName = (String) it.next();
			String fieldValue = (String) fields.get(fieldName);

			System.out.println(fieldName + "={" + fieldValue + "}");
		}

	}

	public void endResultSet() {
		System.out.println("endResultSet...");
	}

	public void error(Exception e) {
		e.printStackTrace();
	}


	public static void main(String[] args) throws Exception {
		XMLResultSetReaderTester tester = new XMLResultSetReaderTester();
		tester.readXMLResultSet(new FileInputStream(args[0]));
	}
}
