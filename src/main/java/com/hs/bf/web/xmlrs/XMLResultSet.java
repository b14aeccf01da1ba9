/*
 * Defines how callers handle a result set held as rows of named string fields: parsing it from XML
 * or raw input, serializing it, reading and writing cells by row and field, adding and removing
 * rows, tracking changes, and joining through a lookup field. The ROW_DIRTY_ and FIELD_DIRTY_
 * characters are the status values that the dirty getters and setters exchange, and the FILTER_
 * masks select the row states setFilter counts. The masks combine by bitwise OR: FILTER_DEFAULT
 * 0x07 is NORMAL, ADDED and MODIFIED; FILTER_DIRTYROWS 0x0E is ADDED, MODIFIED and DELETED;
 * FILTER_ALL 0x0F is all four. XMLRawResultSetImpl implements only the reading side and leaves the
 * editing, lookup and serializing members as no-ops or fixed returns.
 */
package com.hs.bf.web.xmlrs;

import com.hs.bf.web.beans.HWException;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;

import org.xml.sax.InputSource;

/**
 * <code>XMLResultSet</code> is a result set representing a query results with the XML ResultSet(XMLRS) format.<br><br>
 * The elements of a "XMLRS re-presentation of a ResultSet" are:
 * [CODE]
 * <ROWSET>
 *   	<ROW [ID="1"]	>			// 1st row.
 *   		<CLN1>value1</CLN1>
 *   		<CLN2>value2</CLN2>
 *   		<CLN3>value3</CLN3>
 *   	</ROW>
 *   	<ROW [ID="2"]	>			// 2nd row.
 *   		<CLN1>value1</CLN1>
 *   		<CLN2>values-1</CLN2>
 *   		<CLN3>value3</CLN3>
 *   ...
 *   ...
 *   ...			
 *   </ROWSET>
 *	[/CODE]
 */
public interface XMLResultSet extends Serializable{
	/**
	 * Error code that XMLRawResultSetImpl.parse passes to HWException for every parsing failure,
	 * whatever the cause.
	 */
	public static final int XML_PARSING_ERROR_CODE = 18201;
	
	/**
	 * FILTER_NORMAL to meaning only normal rows.
	 */
	public static final int FILTER_NORMAL = 0x01;
	/**
	 * FILTER_ADDED to meaning only new added rows.
	 */
	public static final int FILTER_ADDED = 0x02;
	/**
	 * FILTER_MODIFIED to meaning only modified rows.
	 */
	public static final int FILTER_MODIFIED = 0x04;
	/**
	 * FILTER_DELETED to meaning only deleted rows.
	 */
	public static final int FILTER_DELETED = 0x08;
	/**
	 * FILTER_DEFAULT to meaning normal, added, modified.
	 */
	public static final int FILTER_DEFAULT = 0x07;	// normal, added, modifed
	/**
	 * FILTER_DIRTYROWS to meaning added, modified, deleted
	 */
	public static final int FILTER_DIRTYROWS = 0x0E;
	/**
	 * FILTER_ALL to meaning all Rows.
	 */
	public static final int FILTER_ALL = 0x0F;
	
	/**
	 * ROW_DIRTY_NORMAL is row's dirty status.
	 */
	public static final char ROW_DIRTY_NORMAL = 'N';
	/**
	 * ROW_DIRTY_ADDED is row's dirty status.
	 */
	public static final char ROW_DIRTY_ADDED = 'A';
	/**
	 * ROW_DIRTY_DELETED is row's dirty status.
	 */
	public static final char ROW_DIRTY_DELETED = 'D';
	/**
	 * ROW_DIRTY_MODIFIED is row's dirty status.
	 */
	public static final char ROW_DIRTY_MODIFIED = 'M';						
	/**
	 * FIELD_DIRTY_NORMAL is field's dirty status.
	 */
	public static final char FIELD_DIRTY_NORMAL = 'F';
	/**
	 * FIELD_DIRTY_MODIFIED is field's dirty status.
	 */
	public static final char FIELD_DIRTY_MODIFIED = 'T';						
	/**
	 * DATA_TYPE_PCDATA is the data type of the field.
	 */
	public static final char DATA_TYPE_PCDATA = 'P';	//#PCDATA
	/**
	 * DATA_TYPE_PCDATA_WITH_CR is the data type of the field.
	 */
	public static final char DATA_TYPE_PCDATA_WITH_CR = 'R';	//#PCDATA with Carriage Return
	/**
	 * DATA_TYPE_CDATA is the data type of the field.
	 */
	public static final char DATA_TYPE_CDATA = 'C';
	/**
	 * DATA_TYPE_NUMBER is the data type of the field.
	 */
	public static final char DATA_TYPE_NUMBER = 'N';		//numeric value.
	
	/**
	 * Names of the standard SAX parser features for DTD validation and namespace processing; they
	 * are identifiers handed to a parser, not locations that get fetched.
	 */
	public static final String FEATURE_VALIDATION = "http://xml.org/sax/features/validation";
	public static final String FEATURE_NAMESPACES = "http://xml.org/sax/features/namespaces";
	/**
	 * Apache Xerces feature names: one turns on XML Schema validation, and the next lets parsing
	 * continue after a fatal error.
	 */
	public static final String FEATURE_SCHEMA = "http://apache.org/xml/features/validation/schema";
	public static final String FEATURE_CONTINUE_AFTER_FATAL_ERROR = "http://apache.org/xml/features/continue-after-fatal-error";

    /**
	 * Parses an XML ResultSet
	 * @param inputSource is an XML data stream to be parsed
	 * @exception HWException errors parsed
	 */
	public void parse(InputSource inputSource) 
		throws HWException;

	/**
	 * Parses an XML ResultSet
	 * @param reader is an XML data stream to be parsed
	 * @exception HWException errors parsed
	 */	
	public void parse(Reader reader) 
		throws HWException;

	/**
	 * Parses an XML ResultSet
	 * @param inputStream is an XML data stream to be parsed
	 * @exception HWException errors parsed
	 */	
	public void parse(InputStream inputStream)
		throws HWException;

	/**
	 * Parses an XML ResultSet
	 * @param inputStream is an XML data stream to be parsed
	 * @param encoding is a encoding system ID
	 * @exception HWException errors parsed
	 */	
	public void parse(InputStream inputStream, String encoding)
		throws HWException;

	/**
	 * Serialize an XML ResultSet to <code>OutputStream</code>
	 * @param out is an XML data stream for output
	 */
	public void serialize(OutputStream out);

	/**
	 * Serialize an XML ResultSet to <code>Writer</code>
	 * @param writer is an XML data stream for output
	 */
	public void serialize(Writer writer);

	/**
	 * Gets a property of the XMLResultSet
	 * @param name is ID of property to be returned.
	 */	
	public String getProperty(String name);

	/**
	 * Sets a property of the XMLResultSet
	 * @param name is ID of property.
	 * @param value a String value of name-property.
	 */		
	public void setProperty(String name, String value);
	
	/**
	 *Returns a count of rows.
	 *@return int a row count.
	 */
	public int getRowCount();
	
	/**
	 *Returns a fields' count.
	 *@return int a fields' count.
	 */
	public int getFieldCount();
	
	/**
	 *Returns field name
	 *@param fieldIndex field index to retrieve its name.
	 *@return String the field's name.
	 */
	public String getFieldName(int fieldIndex);
	
	/**
	 *Returns all field name of <code>XMLResultSet</code>.
	 *@return String[] all field names of this XMLResultSet object.
	 */
	public String[] getFieldNames();
	
	/**
	 *Returns the value of the field, fieldName, at a row position, rowIndex.
	 *@param rowIndex a 0-based index of the row.
	 *@param fieldName field name.
	 *@return String the field value.
	 */
	public String getFieldValueAt(int rowIndex, String fieldName);

	/**
	 *Returns field value of column, colIndex, at a row position, rowIndex.
	 *@param rowIndex a 0-based index of the row.
	 *@param colIndex a 0-based index of the column.
	 *@return String the field value.
	 */
	public String getFieldValueAt(int rowIndex, int colIndex);
	
	/**
	 *Returns a field value found through the lookup field.
	 *@param lookupField field name to lookup
	 *@param fieldName the field name value of lookupField field name.
	 *@return String .
	 */
	public String getFieldValueAt(String lookupField, String fieldName);
	
	/**
	* Returns an object from a row position, rowIndex. It can be used in <code>XMLResultSet</code> 
	* to gets object variable that is corresponding to <code> name </code></br>
	* @param rowIndex a 0-based index of the row.
	* @param name an object variable name.
	* @return Object
	*/
	public Object getExtraInfoAt(int rowIndex, String name);
	
	/**
	 *Sets field filed name with value at the row position, rowIndex.
	 *@param filteredRowIndex a index of the filtered row.
	 *@param fieldName field name.
	 *@param value value of the field name.
	 */
	public void setFieldValueAt(int filteredRowIndex, String fieldName, String value);

	/**
	 *Sets field value at the row position, rowIndex.
	 *@param filteredRowIndex a index of the filtered row.
	 *@param fieldIndex a index of the field.
	 *@param value value of the field.
	 */
	public void setFieldValueAt(int filteredRowIndex, int fieldIndex, String value, String fieldName);

	/**
	 *Sets multiple field values at a row position, rowIndex.
     *If the given field name is same to one of the fields of XMLResultSet,
     *that field value will be replaced by the new value.
     *If not, a new field will be added in the XMLResultSet.
	 *@param rowIndex a 0-based index of the row.
	 *@param fieldNames field names of the row.
	 *@param fieldValues field values of the row.
	 */	
	public void setFieldValuesAt(int rowIndex, String[] fieldNames, String[] fieldValues);
	
	/**
	* Sets a variable to a row position, rowIndex. It can be used in <code>XMLResultSet</code> 
	* to sets object variable that is corresponding to <code> name </code></br>
	* @param rowIndex a 0-based index of the row.
	* @param name an object variable name.
	* @param value an object variable value to be set.
	*/
	public void setExtraInfoAt(int rowIndex, String name, Object value);	
	
	/**
	*Creates a new row and returns its row index
	*@return int a new row index.
	*/	
	public int add();
	
	/**
	*Removes a rows while applying all filter.
	*@param rowIndex a 0-based index of the row.
	*/	
	public void remove(int rowIndex);

	/**
	*Removes a rows while applying filter.
	*@param rowIndex a 0-based index of the row.
	*@param useFilter true - remove only matched action rows.
	*				false - remove all rows..
	*/	
	public void remove(int rowIndex, boolean useFilter);
	
	/**
	 * Removes a deleted row of rows while applying all filter.
	 */
	public void removeDeleteMarkedItem();
	
	/**
	 * @param filter set XMLResultSet#FILTER ..
	 */	
	public void setFilter(int filter);
	
	/**
	 * @return XMLResultSet#FILTER ..
	 */	
	public int getFilter();	
	
	/**
	 * @param filteredRowIndex a index of the filtered row.
	 * @return XMLResultSet#ROW_DIRTY_... on the row status.
	 */	
	public char getRowDirty(int filteredRowIndex);
	
	/**
	 * @param filteredRowIndex a index of the filtered row.
	 * @param status XMLResultSet#ROW_DIRTY_... on the row status.
	 */	
	public void setRowDirty(int filteredRowIndex, char status);
	
	/**
	 * @param filteredRowIndex a index of the filtered row.
	 * @param field name of a field.
	 * @return XMLResultSet#FIELD_DIRTY_... on the field status.
	 */	
	public char getFieldDirty(int filteredRowIndex, String field);
    
    /**
     * Index-based form of getFieldDirty(int, String); the raw implementation returns
     * FIELD_DIRTY_NORMAL for any index.
     */
    public char getFieldDirty(int filteredRowIndex, int fieldIndex);
	
	/**
	 * @param filteredRowIndex a index of the filtered row.
	 * @param field name of a field.
	 * @param status XMLResultSet#FIELD_DIRTY_... on the field status.
	 */	
	public void setFieldDirty(int filteredRowIndex, String field, char status);
	
	/**
	 * @param filteredRowIndex a index of the filtered row.
	 * @param fieldIndex a index of the field.
	 * @param status XMLResultSet#FIELD_DIRTY_... on the field status.
	 */	
	public void setFieldDirty(int filteredRowIndex, int fieldIndex, char status);
	
	/**
	*Returns an object from an row position, rowIndex.
	*@param rowIndex a 0-based index of the row.
	*/
	public Object getRowNode(int rowIndex);
	
	
	/**
	 * Combines another result set into this one; the raw implementation ignores the call.
	 */
	public void merge(XMLResultSet xrsOther);
	
	/**
	 * Like merge(XMLResultSet) but with an extra int filter; the raw implementation ignores both
	 * arguments.
	 */
	public void merge(XMLResultSet xrsOther, int filter);
	
	/**
	 * Starts an empty result set named by the two arguments; the raw implementation ignores it,
	 * because its fields and rows come only from parse.
	 */
	public void createResultSet( String rowName, String tagName);

	/**
	 * Adds a field by name; a no-op in the raw implementation, whose field list is fixed by the
	 * stream's descriptors.
	 */
	public void addField(String fieldName);
	
	/**
	 * Array form of addField(String); also a no-op in the raw implementation.
	 */
	public void addFields(String[] fieldNames);

	/**
	 * Adds a field from a full XMLField description, such as those that
	 * XMLRecordProperties.getFields returns; ignored by the raw implementation.
	 */
	public void addField(XMLField field);	
	
	/**
	 * Array form of addField(XMLField); ignored by the raw implementation.
	 */
	public void addFields(XMLField[] fields);	
	
	/**
	 * Removes a field by name; the raw implementation leaves its fields unchanged.
	 */
	public void removeField(String fieldName);	
	
	/**
	 * @param fieldIndex 
	 * @param dt XMLResultSet#DATA_TYPE_...
	 */	
	public void setFieldDataType(int fieldIndex, char dt);	
	
	/**
	 * @param fieldName 
	 * @param dt XMLResultSet#DATA_TYPE_...
	 */	
	public void setFieldDataType(String fieldName, char dt);	
	
	/**
	 * type 
	 * @param fieldIndex  XMLResultSet#DATA_TYPE_..
	 */	
	public char getFieldDataType(int fieldIndex);	
	
	/**
	 * type 
	 * @param fieldName XMLResultSet#DATA_TYPE_..
	 */	
	public char getFieldDataType(String fieldName);	
	
	/**
	 * @return String 
	 */	
	public String toString();	
	
	/**
	 * @return byte[]
	 */	
	public byte[] toByteArray();	

	/**
	 * @param fieldName is the name of the field with which the result join field it would happen.
	 */
	public void setLookupField(String fieldName);
	
	/**
	 * @return String
	 */
	public String getLookupFieldName();
	
	/**
	 * <p>Locate a field from the left of lookup operator using given parameter, fieldName and value, .</p>
	 * @param fieldName is the field name to use for the lookup search.
	 * @param value is an actual value used for the lookup search. It will be applied equaliy Eqauls.
	 * @return int 0-based index if the field is found or -1 otherwise.
	 */
	public int lookupField(String fieldName, String value);

	/**
	 * <p>Gets a field from the right of lookup operator using given parameter, lookupField, fieldName1 and fieldValue,.</p>
	 * @param fieldName is the field name to use for the lookup search.
	 * @param value is an actual value used for the lookup search. It will be applied equaliy Eqauls.
	 * @param returnFieldName to return its value from a row the lookup successed.
	 * @return String value of the field is found or null otherwise.
	 */
	public String getLookupFieldValueAt(String fieldName, String value, 
			String returnFieldName);
	
	/**
	 * <p>Gets a index of field name in this XMLResultSet.</p>
	 * @param field name to retrieve an index.
	 * @return int 0-based index if the field is found or -1 otherwise.
	 */
    public int findFieldIndex(String fieldName);
	
	/**
	 * Sets a flag to activate character encoding.
	 */
	public void setEncodingInfo(boolean isEncoding, String fromEncodingName, String toEncodingName);
    
	/**
	 * Finds a corresponding Row Index in Master XMLRS document, filteredRecordIndex is existed.
	 * @param filteredRecordIndex is a relative Row index for the filter condition.
	 * @return int the row index in the master document.
	 */
	public int getMasterRecordIndex(int filteredRecordIndex);	
}
