/*
 * Implementations receive a result set's parse as events. These are the set's opening with its
 * name and record, each row's start and end with its fields, the set's end, and any exception met
 * along the way.
 */
package com.hs.bf.web.xmlrs;

import java.util.Map;

/**
 * Receives the events that <code>XMLResultSetReader</code> triggers while it reads an XML result set.
 */
public interface XMLResultSetHandler {
	/**
	 * called at the HWRECORDSET element with its NAME and RECORD attributes.
	 */
	public void startResultSet(String name, String record);

	public void startRow();

	/**
	 * called at the end of each row with its field values, keyed by field name.
	 */
	public void endRow(Map fields);

	public void endResultSet();

	public void error(Exception e);
}
