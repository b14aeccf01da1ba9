/*
 * Describes one record field whose values only the constructor sets. getType gives the type code,
 * while the length appears only through toString, which joins all four with colons: a field built
 * as ("a", "b", 'x', 3) prints a:b:x:3.
 */
package com.hs.bf.web.xmlrs;

/**
 * One field of a record defined in the <code>properties.dat</code> resource: its logical name,
 * its physical (column) name, its data type and its length.
 */
public class XMLField {
	private String name = null;
	private String physicalName = null;
	private char type = XMLResultSet.DATA_TYPE_PCDATA;
	private int length = 0;

	public XMLField(String name, String physicalName, char type, int length) {
		this.name = name;
		this.physicalName = physicalName;
		this.type = type;
		this.length = length;
	}

	public String getName() {
		return name;
	}

	public String getPhysicalName() {
		return physicalName;
	}

	public char getType() {
		return type;
	}

	public String toString() {
		return name + ":" + physicalName + ":" + type + ":" + length;
	}
}
