/*
 * Keeps a table of string records that it reads from and writes back to an XML form: a HWRECORDSET
 * root with NAME and RECORD attributes, a HWRECBODY element, one element per row named by the
 * record name, and one child element per field. Parsing runs a SAX parser with this object as its
 * handler, takes field names from the children of the first row and fills later rows by position.
 * Each row and field carries a dirty flag, and a filter bitmask selects the visible rows.
 * filteredRecordIndices maps each visible position to a row in records, so every public row index
 * is a filtered index, and any change to rows, flags or the filter rebuilds that mapping together
 * with the optional lookup table from one field's values to filtered indices. findCurRecord sets
 * curRecord as a shared cursor, which the accessors read right after calling it.
 */
package com.hs.bf.web.xmlrs;

import com.hs.bf.web.beans.HWException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Externalizable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionBindingListener;

import org.apache.log4j.Logger;
import org.apache.log4j.Priority;
import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.SAXParseException;
import org.xml.sax.XMLReader;

/**
 * The Externalizable form is the serialized XML text, and removal from an HTTP session disposes
 * the instance.
 */
public class XMLResultSetImpl implements XMLResultSet, Externalizable, ContentHandler, ErrorHandler, HttpSessionBindingListener {
	static Logger logger = Logger.getLogger(XMLResultSetImpl.class);
	/**
	 * parse loads the parser by this class name, so the class must be on the class path.
	 */
	static final String DEFAULT_PARSER_NAME = "org.apache.xerces.parsers.SAXParser";

	static final String EX_CANNOT_PARSE_XML = "Cannot parse xml.";
	static final String EX_INVALID_FIELD_INDEX = "Invalid field index.";
	static final String EX_INVALID_ROW_INDEX = "Invalid row index.";
	static final String EX_INVALID_FIELD_NAME = "Invalid field name.";
	static final String EX_NO_FIELDS = "There is no field.";
	static final String EX_FIELD_ALREADY_EXISTS = "The field already exists.";
	static final String EX_CANNOT_SERIALIZE = "Cannot serialize to xml file.";
	static final String EX_CANNOT_MERGE_SCHEMA = "Cannot merge the recordsets having different schemas.";

	static final String RS_ROOT = "HWRECORDSET";
	static final String RS_BODY = "HWRECBODY";
	static final String RS_DIRTY = "DIRTY";
	static final String RS_NAME = "NAME";
	static final String RS_ROW = "RECORD";

	static final String TAG_OPEN = "<";
	static final String TAG_CLOSE = ">";
	static final String EQUAL = "=";
	static final String QUOTE = "\"";
	static final String SPACE = " ";
	static final String SLASH = "/";

	/**
	 * initialize gives fieldNames this many slots, and the first parsed row gets this many Field
	 * slots, so the first row may hold at most this many fields.
	 */
	static final int MAX_COLUMNS = 1000;
	/**
	 * Initial size of the output buffers, and the chunk size readExternal reads with.
	 */
	static final int MAX_BUFFER_SIZE = 4096;

	protected String encoding = "UTF-8";
    /**
     * Built once from the initial encoding, so later changes to encoding do not alter the
     * declaration that serialize writes.
     */
    protected String xmlDir = "<?xml version=\"1.0\" encoding=\""+encoding+"\"?>";
	
	protected String name = null;
	protected String recordName = null;
	
	/**
	 * fieldNames and fieldTypes run parallel by field index, and fieldNameTable maps each name to
	 * its Integer index; all three must agree after every change.
	 */
	protected String[] fieldNames = null;
	protected char[] fieldTypes = null;
	protected HashMap fieldNameTable = null;

    /**
     * All rows in stored order, deleted-marked ones included; recordCount tracks its size.
     */
    protected List records = null;
	/**
	 * Maps each visible position to the Integer index of its row in records;
	 * buildFilteredRecordIndices rebuilds it.
	 */
	protected ArrayList filteredRecordIndices = null;
	protected int recordCount = 0;
	protected int filteredRecordCount = 0;
	protected int fieldCount = 0;
	/**
	 * Bitmask of row states to show; a row is visible when the bit for its state is set here.
	 */
	protected int filter = FILTER_DEFAULT;

	/**
	 * Cursor that findCurRecord sets and callers read right after; the SAX handler also uses
	 * curRecord for the row being built.
	 */
	protected int curRealRecordIndex = -1;
	protected Record curRecord = null;
	
	/**
	 * SAX state: root seen, first row's field names being collected, collection finished, inside a
	 * row element, next field position, text of the current field and its dirty flag.
	 */
	boolean recordNameFound = false;
	boolean fieldNamesSearching = false;
	boolean allFieldNamesFound = false;
	boolean recordTagStarted = false;
	int fieldIndex = 0;
	StringBuffer chBuffer = null;
	char curFieldDirty = FIELD_DIRTY_NORMAL;
		
	/**
	 * Set once any field gets DATA_TYPE_PCDATA_WITH_CR; it makes serialize escape line breaks in
	 * every field.
	 */
	boolean existsPCDATAWithCR = false;
	
	/**
	 * Maps values of lookupFieldName to Integer filtered indices; empty values use the key "#"
	 * plus the index.
	 */
	protected HashMap fieldRowIndexTable = null;
	protected String lookupFieldName = null;
	
	/**
	 * Gates resetFieldRowIndexTable; only setLookupField sets it, and only to true for a non-null
	 * field name.
	 */
	protected boolean resetLoopupFieldName = false;
	/**
	 * Optional map from field name to output name; when it is set, serialize writes only the
	 * fields it contains.
	 */
	protected HashMap filterFieldNames = null;
	
	/**
	 * Loads the registered field definitions when XMLRecordProperties reports them not yet loaded;
	 * createResultSet and the parse of an empty set read them.
	 */
	public XMLResultSetImpl() {
		if (XMLRecordProperties.dataLoaded() == false) {
			XMLRecordProperties p = new XMLRecordProperties();
			p.init();
		}
	}

	/* Externalizable Interface */
	public void writeExternal(ObjectOutput out) throws IOException {
		// The Java stream gets the serialized XML bytes in the current encoding with no length
		// prefix, so readExternal reads to the end of its input.
		ByteArrayOutputStream baos = new ByteArrayOutputStream(MAX_BUFFER_SIZE);
		serialize(baos);
		baos.flush();
		byte[] bytes = baos.toByteArray();
		out.write(bytes);
	}
	public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
		byte[] bytes = new byte[MAX_BUFFER_SIZE];
		ByteArrayOutputStream baos = new ByteArrayOutputStream(MAX_BUFFER_SIZE);
		// Reads in MAX_BUFFER_SIZE chunks until read returns -1.
		int readLen = in.read(bytes);
		while (-1 != readLen) {
			baos.write(bytes,0,readLen);
			readLen = in.read(bytes);
		}
		// An empty input leaves the object unparsed; parse failures are printed and not rethrown.
		if (baos.size() > 0) {
			try {
				parse(new ByteArrayInputStream(baos.toByteArray()));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public void merge(XMLResultSet other) {
		merge(other,true);
	}

	/**
	 * Appends copies of every row of other, mapping fields by exact name, and rebuilds the indices
	 * when indexing is true.
	 */
	public void merge(XMLResultSet other, boolean indexing) {
		if (!(other instanceof XMLResultSetImpl)) {
			throw new RuntimeException(EX_CANNOT_MERGE_SCHEMA);
		}
		XMLResultSetImpl xrsOther = (XMLResultSetImpl) other;
		try {
			// Both sets need the same set name and record name, compared ignoring case; a null
			// name on either side raises NullPointerException, which is caught and turned into the
			// same schema error.
			if (!(xrsOther.name.equalsIgnoreCase(name) && xrsOther.recordName.equalsIgnoreCase(recordName))) {
				throw new RuntimeException(EX_CANNOT_MERGE_SCHEMA);
			}
		} catch (NullPointerException e) {
			throw new RuntimeException(EX_CANNOT_MERGE_SCHEMA);
		}
		// For each field of this set, holds its index in other or -1; e.g. fields A,B,C here and
		// C,A there give 1,-1,0.
		int[] otherFieldIndices = new int[this.fieldCount];
		int i = 0;
		for (i=0; i!= this.fieldCount; i++) {
			Integer otherIndex = (Integer) xrsOther.fieldNameTable.get(fieldNames[i]);
			if (null != otherIndex) {
				otherFieldIndices[i] = otherIndex.intValue();
			} else {
				otherFieldIndices[i] = -1;
			}
		}
		Record newRec = null;		
		Record srcRec = null;
		// Rows keep their row dirty flag. Fields of this set that other lacks get a new empty
		// Field, and fields only other has are dropped. New Field objects are made, but the value
		// strings are shared.
		for (i = 0; i!=xrsOther.recordCount; i++) {
			newRec = new Record();
			srcRec = (Record) xrsOther.records.get(i);
			newRec.dirty = srcRec.dirty;
			newRec.fields = new Field[this.fieldCount];
			for (int j=0; j < this.fieldCount; j++) {
				newRec.fields[j] = new Field();
				if (-1 != otherFieldIndices[j]) {
					newRec.fields[j].dirty = srcRec.fields[otherFieldIndices[j]].dirty;
					newRec.fields[j].value = srcRec.fields[otherFieldIndices[j]].value;
				}
			}
			this.records.add(newRec);
			this.recordCount++;
		}
		// With indexing false, the new rows stay outside filteredRecordIndices and getRowCount
		// until a later rebuild.
		if (indexing) {
			buildFilteredRecordIndices();
		}
	}

	/**
	 * Like merge, but copies only rows whose state bit is set in the given filter, and always
	 * rebuilds.
	 */
	public void merge(XMLResultSet other, int filter) {
		if (!(other instanceof XMLResultSetImpl)) {
			throw new RuntimeException(EX_CANNOT_MERGE_SCHEMA);
		}
		XMLResultSetImpl xrsOther = (XMLResultSetImpl) other;
	
		try {
			if (!(xrsOther.name.equalsIgnoreCase(name) && xrsOther.recordName.equalsIgnoreCase(recordName))) {
				throw new RuntimeException(EX_CANNOT_MERGE_SCHEMA);
			}
		} catch (NullPointerException e) {
			throw new RuntimeException(EX_CANNOT_MERGE_SCHEMA);
		}
		int[] otherFieldIndices = new int[this.fieldCount];
		int i = 0;
		for (i=0; i!= this.fieldCount; i++) {
			Integer otherIndex = (Integer) xrsOther.fieldNameTable.get(fieldNames[i]);
			if (null != otherIndex) {
				otherFieldIndices[i] = otherIndex.intValue();
			} else {
				otherFieldIndices[i] = -1;
			}
		}
		Record newRec = null;
		Record srcRec = null;
		char srcDirty;
		int dirtyFilter;
		for (i = 0; i!=xrsOther.recordCount; i++) {
			srcRec = (Record) xrsOther.records.get(i);
			srcDirty = srcRec.dirty;
			dirtyFilter = FILTER_NORMAL;
			// States not listed count as FILTER_NORMAL, as in isFilteredRecord.
			switch (srcDirty) {
				case ROW_DIRTY_ADDED:
					dirtyFilter = FILTER_ADDED;
					break;
				case ROW_DIRTY_MODIFIED:
					dirtyFilter = FILTER_MODIFIED;
					break;
				case ROW_DIRTY_DELETED:
					dirtyFilter = FILTER_DELETED;
					break;
			}
			// With filter FILTER_ADDED|FILTER_DELETED, an added row gives dirtyFilter
			// FILTER_ADDED, whose bit is in the filter, so it is copied; a modified row is
			// skipped.
			if (dirtyFilter == (dirtyFilter & filter)) {
				newRec = new Record();
				newRec.dirty = srcDirty;
				newRec.fields = new Field[this.fieldCount];
				for (int j=0; j < this.fieldCount; j++) {
					newRec.fields[j] = new Field();
					if (-1 != otherFieldIndices[j]) {
						newRec.fields[j].dirty = srcRec.fields[otherFieldIndices[j]].dirty;
						newRec.fields[j].value = srcRec.fields[otherFieldIndices[j]].value;
					}
				}
				this.records.add(newRec);
				this.recordCount++;
			}
		}
		buildFilteredRecordIndices();
	}

	public void setEncodingInfo(boolean isEncoding, String fromCharset, String toCharset) {
	}
	
	/**
	 * Makes fieldName the lookup field and refills the lookup table from the rows visible now.
	 */
	public void setLookupField(String fieldName) {
		try {
			if(null != fieldRowIndexTable) {
				fieldRowIndexTable.clear();
			} else {
				fieldRowIndexTable = new HashMap();
			}
			this.resetLoopupFieldName = false;
			this.lookupFieldName = fieldName;
			// A null name turns lookup off and leaves the table empty.
			if (null != this.lookupFieldName) {
				this.resetLoopupFieldName = true;
				resetFieldRowIndexTable(fieldName);
			}
		}catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public String getLookupFieldName() {
		return this.lookupFieldName;
	}
	
	/**
	 * Fills the lookup table from lookupFieldName. It counts only visible rows, so each stored
	 * index is a filtered index.
	 */
	protected void resetFieldRowIndexTable(String fieldName) {
		try {
			if (this.resetLoopupFieldName) {
				int index = 0;
				Record rec = null;
				if (0 < recordCount) {
					int searchFieldIndex = -1;
					if (null != lookupFieldName) {
						// An unknown lookup field unboxes null here; the exception is caught below
						// and printed.
						searchFieldIndex = ((Integer) this.fieldNameTable.get(this.lookupFieldName)).intValue();
					}
					for (int i=0; i<recordCount; i++) {
						rec = (Record) records.get(i);
						if (isFilteredRecord(rec)) {
							if (null != lookupFieldName) {
								setFieldRowIndexTable(rec.fields[searchFieldIndex].value, index);
							}
							index++;						
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Returns the filtered index stored for value, or -1 when fieldName is not the current lookup
	 * field or the value is absent. With duplicate values the last visible row wins, since later
	 * puts overwrite earlier ones.
	 */
	public int lookupField(String fieldName, String value) {
		int retIndex = -1;
		if (fieldName.equals(this.lookupFieldName)) {
			Integer index = (Integer) this.fieldRowIndexTable.get(value);
			if (null != index) {
				retIndex = index.intValue();
			}
		}
		return retIndex;
	}
	
	/**
	 * Empty or null values get a per-row key so they do not overwrite each other; e.g. visible row
	 * 3 with an empty value is stored under "#3".
	 */
	protected void setFieldRowIndexTable(String key, int filteredRecordIndex) {
		try {
			if (null == key || "".equals(key)) {
				fieldRowIndexTable.put("#"+filteredRecordIndex, new Integer(filteredRecordIndex));
			} else {
				fieldRowIndexTable.put(key, new Integer(filteredRecordIndex));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Moves a row's entry from its old value to the new one; index must be the row's current
	 * filtered index.
	 */
	protected void resetFieldRowIndexKey(int index, String beforeKey, String value) {
		try {
			if (fieldRowIndexTable.containsKey(beforeKey)) {
				fieldRowIndexTable.remove(beforeKey);
			}
			fieldRowIndexTable.put(value, new Integer(index));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Clears all data through initialize, then parses; the SAX callbacks below fill the fields and
	 * rows.
	 */
	public void parse(InputSource is) throws HWException
	{
		initialize();
		try {
			XMLReader parser = (XMLReader)Class.forName(DEFAULT_PARSER_NAME).newInstance();
			parser.setContentHandler(this);
			parser.setErrorHandler(this);
			parser.setFeature("http://xml.org/sax/features/validation", false);
			parser.setFeature("http://xml.org/sax/features/namespaces", true);
			parser.setFeature("http://apache.org/xml/features/validation/schema", false);
			// With continue-after-fatal-error the parser keeps going after fatal errors, and
			// fatalError below only logs them.
			parser.setFeature("http://apache.org/xml/features/continue-after-fatal-error", true);
			// do not resolve external entities or load external DTDs
			parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
			parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			parser.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			parser.parse(is);
		} catch (Exception e) {
			System.err.println("XMLResultSet Parsing error:"+e.getMessage());
			// When WARN is enabled, the input is read again for the log. reset succeeds only for
			// streams that support it, such as ByteArrayInputStream. Any failure here is printed,
			// and the HWException is still thrown.
			if (logger.isEnabledFor(Priority.WARN)) {
				try {
					InputStream is2 = is.getByteStream();
					if (null != is2) {
						is2.reset();
						byte[] b = new byte[is2.available()];
						is2.read(b);
						logger.error("XMLResultSet Parsing error:"+e.getMessage()+"\n"+new String(b));
						is2.close();
					} else {
						Reader reader = is.getCharacterStream();
						if (null != reader) {
							try {
								reader.reset();
								char[] buf = new char[128];
								StringBuffer sb = new StringBuffer(512);
								int c = -1;
								do {
									c = reader.read(buf);
									if (c > -1) {
										sb.append(buf, 0, c);
									}
								} while(c > -1);
								logger.error("XMLResultSet Parsing error:"+e.getMessage()+"\n"+sb.toString());
								reader.close();
							} catch (Exception re) {
								logger.error("XMLResultSet Parsing error:"+e.getMessage());
							}
						}
					}
				} catch (Exception je) {
					je.printStackTrace(System.err);
				}
			}
			throw new HWException(XML_PARSING_ERROR_CODE);
		}
		try {
			buildFilteredRecordIndices();
			// Field names come only from the first row, so an empty body leaves no fields; in that
			// case the definitions registered for this name and record name are added.
			if (0 == recordCount) {
				XMLField[] fields = XMLRecordProperties.getFields(name, recordName);
				if (null != fields) {
					addFields(fields);
				}
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public void parse(Reader reader) throws HWException {
		parse(new InputSource(reader));
	}
	
	public void parse(InputStream is) throws HWException{
		parse(new InputSource(is));
	}
	
	/**
	 * The reader decodes with the given charset, but parse(InputSource) calls initialize, which
	 * sets encoding back to UTF-8 before serialize can use it. An unknown charset name also ends
	 * as HWException.
	 */
	public void parse(InputStream is, String encoding) throws HWException {
		try {
			InputStreamReader isr = null;
			this.encoding = encoding;
			isr = new InputStreamReader(is,this.encoding);
			parse(new InputSource(isr));
		} catch (Exception e) {
			throw new HWException(XML_PARSING_ERROR_CODE);
		}
	}

	/**
	 * Errors, an unsupported encoding included, reach the caller as the RuntimeException of
	 * serialize(Writer).
	 */
	public void serialize(OutputStream os)
	{
		try {
			// serialize(Writer) flushes the writer but does not close it, so os stays open for the
			// caller.
			OutputStreamWriter writer = new OutputStreamWriter(os,encoding);
			serialize((Writer) writer);
		} catch (UnsupportedEncodingException e) {
			throw new RuntimeException(EX_CANNOT_SERIALIZE);
		}
	}
	
	/**
	 * Writes the declaration, the root with its NAME and RECORD attributes, the body, then one
	 * element per visible row; rows hidden by the filter are left out. Set and record names are
	 * written unescaped, and a null one makes write fail.
	 */
	public void serialize(Writer writer)
	{
		try {
			writer.write(xmlDir);
			writer.write(TAG_OPEN);
			writer.write(RS_ROOT);
			writer.write(SPACE);
			writer.write(RS_NAME);
			writer.write(EQUAL);
			writer.write(QUOTE);
			writer.write(name);
			writer.write(QUOTE);
			writer.write(SPACE);
			writer.write(RS_ROW);
			writer.write(EQUAL);
			writer.write(QUOTE);
			writer.write(recordName);
			writer.write(QUOTE);
			writer.write(TAG_CLOSE);
			writer.write(TAG_OPEN);
			writer.write(RS_BODY);
			writer.write(TAG_CLOSE);
			Record rec = null;
			for (int i=0; i<recordCount; i++) {
				rec = (Record) records.get(i);
				if (isFilteredRecord(rec)) {
					writer.write(TAG_OPEN);
					writer.write(recordName);
					// Normal rows carry no DIRTY attribute; other rows write their state
					// character.
					if (ROW_DIRTY_NORMAL != rec.dirty) {
						writer.write(SPACE);
						writer.write(RS_DIRTY);
						writer.write(EQUAL);
						writer.write(QUOTE);
						// write(int) with a char writes that one character, not its number.
						writer.write(rec.dirty);
						writer.write(QUOTE);
					}
					writer.write(TAG_CLOSE);
					String fieldName = null;
					Field field = null;
					for(int j=0;j<fieldCount;j++) {
						field = rec.fields[j];
						// Fields that filterFieldNames leaves out are skipped, and renamed ones
						// use the new tag name.
						fieldName = getFieldNameForSerialize(j);
						if(null==fieldName) {
							continue; 
						}
						writer.write(TAG_OPEN);
						writer.write(fieldName);
						// Only a modified flag is written for fields, so other field flags read
						// back as normal.
						if (FIELD_DIRTY_MODIFIED == field.dirty) {
							writer.write(SPACE);
							writer.write(RS_DIRTY);
							writer.write(EQUAL);
							writer.write(QUOTE);
							writer.write(field.dirty);
							writer.write(QUOTE);
						}
						// Null and empty values both become an empty element, so a null value
						// parses back as an empty string.
						if (null == field.value || "".equals(field.value)) {
							writer.write(SLASH);
							writer.write(TAG_CLOSE);
						} else {
							writer.write(TAG_CLOSE);
							// The flag covers the whole set, so once it is on, every field's line
							// breaks are escaped.
							if (existsPCDATAWithCR) {
								writer.write(encodeXMLStringWithCR(field.value));
							} else {
								writer.write(encodeXMLString(field.value));
							}
							writer.write(TAG_OPEN);
							writer.write(SLASH);
							writer.write(fieldName);
							writer.write(TAG_CLOSE);
						}
					}
					writer.write(TAG_OPEN);
					writer.write(SLASH);
					writer.write(recordName);
					writer.write(TAG_CLOSE);
				}
			}
			writer.write(TAG_OPEN);
			writer.write(SLASH);
			writer.write(RS_BODY);
			writer.write(TAG_CLOSE);
			writer.write(TAG_OPEN);
			writer.write(SLASH);
			writer.write(RS_ROOT);
			writer.write(TAG_CLOSE);
			writer.flush();
		} catch (Exception e) {
			// Any failure, I/O or null, loses its cause and gets this fixed message.
			throw new RuntimeException(EX_CANNOT_SERIALIZE);
		}
	}

	/**
	 * Counts visible rows only; recordCount counts all of them.
	 */
	public int getRowCount()
	{
		return filteredRecordCount;
	}

	public int getFieldCount()
	{
		return fieldCount;
	}

	public String getFieldName(int fieldIndex) {
		return fieldNames[fieldIndex];
	}
	
	/**
	 * E.g. with the map {ID: null, NM: "NAME"}, ID is written as ID, NM as NAME, and every other
	 * field is skipped.
	 */
	private String getFieldNameForSerialize(int fieldIndex)
	{
		if(filterFieldNames!=null) {
			String name = fieldNames[fieldIndex];
			if(filterFieldNames.containsKey(name)) {
				String newName = (String)filterFieldNames.get(name);
				if(newName==null) {
					return name;
				} else {
					return newName;	
				}
			} else {
				return null;	
			}
		}
		return fieldNames[fieldIndex];	
	}

	/**
	 * Returns the internal array itself; after an empty parse with no registered fields it still
	 * has MAX_COLUMNS null slots while getFieldCount returns 0.
	 */
	public String[] getFieldNames()
	{
		return fieldNames;
	}

	public int findFieldIndex(String fieldName) {
		Integer index = (Integer) fieldNameTable.get(fieldName);
		if (null == index) {
			throw new RuntimeException("No such field: "+fieldName);
		}
		return index.intValue();
	}

	public String getFieldValueAt(int filteredRecordIndex, String fieldName) {
		Integer index = (Integer) fieldNameTable.get(fieldName);
		if (null == index) {
			throw new RuntimeException("No such field: "+fieldName);
		}
		return getFieldValueAt(filteredRecordIndex, index.intValue());
	}

	/**
	 * The row index goes through the filtered mapping; an out-of-range index becomes a
	 * RuntimeException from findCurRecord.
	 */
	public String getFieldValueAt(int filteredRecordIndex, int fieldIndex) {
		findCurRecord(filteredRecordIndex);
		Field field = curRecord.fields[fieldIndex];
		return field.value;
	}

	/**
	 * Finds the row through the current lookup field by its value, then returns fieldName2 of that
	 * row. Returns null when no lookup field is set, the value is absent, or fieldName2 is
	 * unknown, in which case the exception is printed.
	 */
	public String getFieldValueAt(String fieldName1Value, String fieldName2)
	{
		String retResult = null;
		try {
			if (null != lookupFieldName) {
				int index = lookupField(lookupFieldName, fieldName1Value);
				if (-1 == index) {
					retResult = null;
				} else {
					retResult = getFieldValueAt(index, fieldName2);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return retResult;
	}	

	public Object getExtraInfoAt(int filteredRecordIndex, String name) {
		findCurRecord(filteredRecordIndex);
		return curRecord.getExtraInfo(name);
	}
    
	/**
	 * Same as above, but only when fieldName1 is the current lookup field.
	 */
	public String getLookupFieldValueAt(String fieldName1,String fieldName1Value,String fieldName2) {
		String retResult = null;
		try {
			if (null != lookupFieldName && lookupFieldName.equals(fieldName1)) {
				int index = lookupField(fieldName1,fieldName1Value);
				if (-1 == index) {
					retResult = null;
				} else {
					retResult = getFieldValueAt(index, fieldName2);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return retResult;
		
	}
	
	public void setFieldValueAt(int filteredRecordIndex, String fieldName, String value) {
		setFieldValueAt(filteredRecordIndex, fieldName, value,false);
	}
	
	public void setFieldValueAt(int filteredRecordIndex, String fieldName, String value,boolean ignoreSameValue) {
		Integer index = (Integer) fieldNameTable.get(fieldName);
		if (null == index) {
			throw new RuntimeException("No such field: "+fieldName);
		}
		setFieldValueAt(filteredRecordIndex, index.intValue(), value,fieldName,ignoreSameValue);
	}

	public void setFieldValueAt(int filteredRecordIndex, int fieldIndex, String value,String fieldName) {
		setFieldValueAt(filteredRecordIndex, fieldIndex, value, fieldName, false);
	}
	
	/**
	 * Sets the value and updates the field flag, the row flag and the lookup key, rebuilding the
	 * indices when the row leaves the view.
	 */
	public void setFieldValueAt(int filteredRecordIndex, int fieldIndex, String value,String fieldName,boolean ignoreSameValue) {
		findCurRecord(filteredRecordIndex);
		Field field = curRecord.fields[fieldIndex];
		// With ignoreSameValue, an equal non-null value changes nothing, not even the row flag.
		if(ignoreSameValue && value!=null && value.equals(field.value)) return;

		// A null value is stored without marking the field modified.
		if (null != value && !value.equals(field.value)) {
			field.dirty = FIELD_DIRTY_MODIFIED;
		}
		String beforeKey = field.value;
		field.value = value;
		// A normal row becomes modified even when the value is unchanged. If the filter lacks
		// FILTER_MODIFIED the row drops out of view, so the indices and lookup table are rebuilt;
		// e.g. with filter FILTER_NORMAL, setting row 2 hides it and the former row 3 becomes row
		// 2.
		if (ROW_DIRTY_NORMAL == curRecord.dirty) {
			curRecord.dirty = ROW_DIRTY_MODIFIED;
			if (FILTER_MODIFIED != (filter & FILTER_MODIFIED)) {
				buildFilteredRecordIndices();
			} else if (null != lookupFieldName && lookupFieldName.equals(fieldName)) {
				// No rebuild happens on this path, so filteredRecordIndex still names this row and
				// its lookup key can be moved in place.
				resetFieldRowIndexKey(filteredRecordIndex, beforeKey, value);
			}
		} else if (null != lookupFieldName && lookupFieldName.equals(fieldName)) {
			resetFieldRowIndexKey(filteredRecordIndex, beforeKey, value);
		}
	}

	/**
	 * Takes parallel arrays. Each pair is set in its own call, and a change may rebuild the
	 * filtered indices (see setFieldValueAt) before the next pair is applied.
	 */
	public void setFieldValuesAt(int filteredRowIndex, String[] fieldNames, String[] fieldValues)
	{
		int count = fieldNames.length;
		for (int i=0; i!=count; i++) {
			setFieldValueAt(filteredRowIndex, fieldNames[i], fieldValues[i]);
		}
	}
    
	/**
	 * Stored on the row object only; serialize does not write it, so toString, writeExternal and
	 * cloneXRS lose it.
	 */
	public void setExtraInfoAt(int filteredRecordIndex, String name, Object value) {
		findCurRecord(filteredRecordIndex);
		curRecord.setExtraInfo(name, value);
	}

	/**
	 * Appends a row flagged added, with empty-string fields, and rebuilds. The row is last in
	 * records, so the return value names it only when the filter shows added rows.
	 */
	public int add()
	{
		Record newRec = new Record();
		newRec.dirty = ROW_DIRTY_ADDED;
		newRec.fields = new Field[fieldCount];
		for (int i=0; i<fieldCount; i++) {
			newRec.fields[i] = new Field();
		}
		records.add(newRec);
		recordCount++;
		buildFilteredRecordIndices();
		return filteredRecordCount-1;
	}

	public void remove(int filteredRecordIndex) {
		findCurRecord(filteredRecordIndex);
		// Added rows are removed from records outright, normal and modified rows only get the
		// deleted flag, and rows already deleted stay as they are.
		switch (curRecord.dirty) {
			case ROW_DIRTY_ADDED: {
				records.remove(curRealRecordIndex);
				recordCount--;
				break;
			} 
			case ROW_DIRTY_NORMAL:
			case ROW_DIRTY_MODIFIED:
				curRecord.dirty = ROW_DIRTY_DELETED;
				break;
			default:
				break;
		}
		buildFilteredRecordIndices();
	}

	/**
	 * With forceRemove, the row leaves records whatever its state.
	 */
	public void remove(int filteredRecordIndex, boolean forceRemove) 
	{
		if (!forceRemove) {
			remove(filteredRecordIndex);
		} else {
			findCurRecord(filteredRecordIndex);
			records.remove(curRealRecordIndex);
			recordCount--;
			buildFilteredRecordIndices();
		}
	}
	
	/**
	 * Physically drops every row flagged deleted, visible or not, and rebuilds when any went.
	 */
	public void removeDeleteMarkedItem() {
		int[] deleteIndex = new int[this.records.size()];
		int deleteCount = 0;
		Record rec = null;
		for(int i=0; i<this.records.size(); i++) {
			rec = (Record) this.records.get(i);
			if(ROW_DIRTY_DELETED == rec.dirty) {
				deleteIndex[deleteCount++] = i;
			}
		}
		// Removing from the highest index down keeps the lower saved indices valid; e.g. marks at
		// 1 and 4 remove 4 first, then 1.
		for(int i=deleteCount-1; 0 <= i; i--) {
			this.records.remove(deleteIndex[i]);
			this.recordCount--;
		}
		if(0 < deleteCount) {
			buildFilteredRecordIndices();
		}
	}
	
	/**
	 * Returns indices into records, not filtered indices, or null when no row is marked deleted.
	 */
	public int[] getDeleteMarkedIndex() {
		int[] deleteIndex = new int[this.records.size()];
		int deleteCount = 0;
		Record rec = null;
		for(int i=0; i<this.records.size(); i++) {
			rec = (Record) this.records.get(i);
			if(ROW_DIRTY_DELETED == rec.dirty) {
				deleteIndex[deleteCount++] = i;
			}
		}
		if(0 < deleteCount) {
			int[] result = new int[deleteCount];
			System.arraycopy(deleteIndex,0,result,0,deleteCount);
			return result;
		}
		return null;
	}

	/**
	 * Takes a bitmask of FILTER_* values, e.g. FILTER_NORMAL|FILTER_ADDED shows unchanged and
	 * added rows. Filtered indices held by callers may change.
	 */
	public void setFilter(int filter)
	{
		this.filter = filter;
		buildFilteredRecordIndices();
	}

	public int getFilter()
	{
		return filter;
	}

	public char getRowDirty(int filteredRecordIndex) {
		findCurRecord(filteredRecordIndex);
		return curRecord.dirty;
	}

	public void setRowDirty(int filteredRowIndex, char dirty) {
		findCurRecord(filteredRowIndex);
		curRecord.dirty = dirty;
		// Each state has its own filter bit; the indices are rebuilt when the filter lacks it.
		int affectedFilter = FILTER_NORMAL;
		switch (dirty) {
			case ROW_DIRTY_ADDED:
				affectedFilter = FILTER_ADDED;
				break;
			case ROW_DIRTY_DELETED:
				affectedFilter = FILTER_DELETED;
				break;
			case ROW_DIRTY_MODIFIED:
				affectedFilter = FILTER_MODIFIED;
				break;
			case ROW_DIRTY_NORMAL:
				affectedFilter = FILTER_NORMAL;
				break;
			default:
				affectedFilter = FILTER_NORMAL;
				break;
		}
		// The row was found by filtered index, so it was visible; it can only leave the view when
		// the filter hides its new state. Otherwise the indices and lookup table stay as they are.
		if ((affectedFilter&filter)!=affectedFilter) {
			buildFilteredRecordIndices();
		}
	}

	/**
	 * An unknown name unboxes null and throws NullPointerException rather than the "No such field"
	 * error.
	 */
	public char getFieldDirty(int filteredRecordIndex, String fieldName) {
		Integer index = (Integer) fieldNameTable.get(fieldName);
		return getFieldDirty(filteredRecordIndex, index.intValue());
	}

	public char getFieldDirty(int filteredRecordIndex, int fieldIndex) {
		findCurRecord(filteredRecordIndex);
		Field field = curRecord.fields[fieldIndex];
		return field.dirty;
	}

	public void setFieldDirty(int filteredRowIndex, String fieldName, char dirty) {
		Integer index = (Integer) fieldNameTable.get(fieldName);
		setFieldDirty(filteredRowIndex, index.intValue(), dirty);
	}

	/**
	 * Changes only the field flag; the row flag and the indices are left alone, unlike in
	 * setFieldValueAt.
	 */
	public void setFieldDirty(int filteredRowIndex, int fieldIndex, char dirty) {
		findCurRecord(filteredRowIndex);
		Field field = curRecord.fields[fieldIndex];
		field.dirty = dirty;
	}

	public Object getRowNode(int filteredRecordIndex)
	{
		return null;
	}

    /**
     * Starts an empty set: clears everything, adds the field definitions registered for this name
     * and row tag if there are any, then sets the names that serialize and merge use.
     */
    public void createResultSet(String name, String rowTagName)
	{
		initialize();
		XMLField[] fields = XMLRecordProperties.getFields(name, rowTagName);
		if (null != fields) {
			addFields(fields);
		}
		this.name = name;
		this.recordName = rowTagName;
    }

	/**
	 * Recognises the keys NAME and RECORD; any other key gives an empty string, and setProperty
	 * ignores it.
	 */
	public String getProperty(String propName) {
		String propValue = "";
		if (RS_NAME.equals(propName)) {
			propValue = this.name;
		} else if (RS_ROW.equals(propName)) {
			propValue = this.recordName;
		}
		return propValue;
	}
    
	public void setProperty(String propName, String propValue) {
		if (RS_NAME.equals(propName)) {
			this.name = propValue;
		} else if (RS_ROW.equals(propName)) {
			this.recordName = propValue;
		}
	}

	/**
	 * The arrays grow by one slot per new field, and every row gets an empty value for it. The
	 * check on fieldTypes covers the state after parsing an empty set, where fieldNames has
	 * MAX_COLUMNS slots but fieldTypes is null. Adding an existing name does nothing.
	 */
	public void addField(String fieldName) {
		if (null == fieldNameTable.get(fieldName)) {
			if (null == fieldTypes || fieldTypes.length == fieldCount) {
				String[] temp = new String[fieldCount+1];
				if (null != fieldTypes) {
					System.arraycopy(fieldNames,0,temp,0,fieldCount);
				}
				fieldNames = null;
				fieldNames = temp;
				char[] tempTypes = new char[fieldCount+1];
				if (null != fieldTypes) {
					System.arraycopy(fieldTypes,0,tempTypes,0,fieldCount);
				}
				fieldTypes = null;
				fieldTypes = tempTypes;
			}
			// E.g. with fields A and B, adding C grows both arrays to 3, maps C to 2 and gives it
			// type DATA_TYPE_PCDATA; no dirty flags or filtered indices change.
			fieldNames[fieldCount] = fieldName;
			fieldNameTable.put(fieldName, new Integer(fieldCount));
			fieldTypes[fieldCount] = DATA_TYPE_PCDATA;
			fieldCount++;
			widenRecords();
		}
	}

	/**
	 * Gives every row an empty value for the field added last.
	 */
	private void widenRecords() {
		for (int i = 0; i < records.size(); i++) {
			Record rec = (Record) records.get(i);
			Field[] temp = new Field[fieldCount];
			// Assumes each row held exactly fieldCount-1 fields before the add.
			System.arraycopy(rec.fields,0,temp,0,fieldCount-1);
			temp[fieldCount-1] = new Field();
			rec.fields = temp;
		}
	}

	/**
	 * Same as addField(String), but the type comes from field. Only setFieldDataType sets
	 * existsPCDATAWithCR, so a CR type given here does not change the escaping serialize uses.
	 */
	public void addField(XMLField field) {
		if (null == fieldNameTable.get(field.getName())) {
			if (null == fieldTypes || fieldTypes.length == fieldCount) {
				String[] temp = new String[fieldCount+1];
				if (null != fieldTypes) {
					System.arraycopy(fieldNames,0,temp,0,fieldCount);
				}
				fieldNames = null;
				fieldNames = temp;
				char[] tempTypes = new char[fieldCount+1];
				if (null != fieldTypes) {
					System.arraycopy(fieldTypes,0,tempTypes,0,fieldCount);
				}
				fieldTypes = null;
				fieldTypes = tempTypes;
			}
			fieldNames[fieldCount] = field.getName();
			fieldNameTable.put(field.getName(), new Integer(fieldCount));
			fieldTypes[fieldCount] = field.getType();
			fieldCount++;
			widenRecords();
		}
	}

	/**
	 * Adds each name in order; names already present are skipped.
	 */
	public void addFields(String[] fieldNames)
	{
		int count = fieldNames.length;
		for (int i=0; i!=count; i++) {
			addField(fieldNames[i]);
		}
	}

	public void addFields(XMLField[] fields)
	{
		int count = fields.length;
		for (int i=0; i!=count; i++) {
			addField(fields[i]);
		}
	}
    
	/**
	 * Indices of the fields after the removed one drop by one, in the rows too, so the name table
	 * is rebuilt from scratch.
	 */
	public void removeField(String fieldName) {
		Integer index = (Integer) fieldNameTable.get(fieldName);
		// An unknown name changes nothing.
		if (null != index) {
			int iIndex = index.intValue();
			String[] temp = new String[fieldCount-1];
			char[] tempTypes = new char[fieldCount-1];
			if (0 == iIndex) {
				System.arraycopy(fieldNames,1,temp,0,fieldCount-1);
				System.arraycopy(fieldTypes,1,tempTypes,0,fieldCount-1);
			} else if (iIndex == fieldCount-1) {
				System.arraycopy(fieldNames,0,temp,0,fieldCount-1);
				System.arraycopy(fieldTypes,0,tempTypes,0,fieldCount-1);
			} else {
				// E.g. removing B from A,B,C,D (index 1) copies A, then moves C and D to 1 and 2;
				// each row's Field array shrinks the same way below.
				System.arraycopy(fieldNames,0,temp,0,iIndex);
				System.arraycopy(fieldNames,iIndex+1,temp,iIndex,fieldCount-iIndex-1);
				System.arraycopy(fieldTypes,0,tempTypes,0,iIndex);
				System.arraycopy(fieldTypes,iIndex+1,tempTypes,iIndex,fieldCount-iIndex-1);
			}
			for (int i = 0; i < records.size(); i++) {
				Record rec = (Record) records.get(i);
				Field[] tempFields = new Field[fieldCount-1];
				System.arraycopy(rec.fields,0,tempFields,0,iIndex);
				System.arraycopy(rec.fields,iIndex+1,tempFields,iIndex,fieldCount-iIndex-1);
				rec.fields = tempFields;
			}
			fieldCount--;
			fieldNames = null;
			fieldNames = temp;
			fieldTypes = null;
			fieldTypes = tempTypes;
			fieldNameTable.clear();
			for(int i=0;i<fieldCount;i++) {
				fieldNameTable.put(fieldNames[i], new Integer(i));
			}
		}
	}

	public void setFieldDataType(int fieldIndex, char dt) {
		fieldTypes[fieldIndex] = dt;
		// Nothing in this class clears the flag, initialize included, so from then on serialize
		// escapes line breaks in every field's value.
		if (DATA_TYPE_PCDATA_WITH_CR == dt) {
			existsPCDATAWithCR = true;
		}
	}

	/**
	 * An unknown name unboxes null and throws NullPointerException.
	 */
	public void setFieldDataType(String fieldName, char dt) {
		Integer index = (Integer) fieldNameTable.get(fieldName);
		setFieldDataType(index.intValue(), dt);
	}

	public char getFieldDataType(int fieldIndex) {
		return fieldTypes[fieldIndex];
	}

	public char getFieldDataType(String fieldName) {
		Integer index = (Integer) fieldNameTable.get(fieldName);
		if (null == index) {
			throw new RuntimeException("No such field: "+fieldName);
		}
		return getFieldDataType(index.intValue());
	}
	
	public String getFieldDataTypeName(int fieldIndex) {
		String result = null;
		// Any code other than S, N and D reports "string".
		switch (fieldTypes[fieldIndex]) {
			case 'S':
				result = "string";
				break;
			case 'N':
				result = "number";
				break;
			case 'D':
				result = "date";
				break;
			default:
				result = "string";
				break;
		}
		return result;
	}
	
	/**
	 * Returns the XML text of the visible rows, or an empty string when serializing fails.
	 */
	public String toString() {
		String xml = "";
		try {
			StringWriter sw = new StringWriter(MAX_BUFFER_SIZE);
			serialize(sw);
			xml = sw.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return xml;
	}
	
	/**
	 * The bytes are in the current encoding; null is returned when serializing fails.
	 */
	public byte[] toByteArray() {
		byte[] bytes = null;
		try {
			ByteArrayOutputStream baos = new ByteArrayOutputStream(MAX_BUFFER_SIZE);
			serialize(baos);
			bytes = baos.toByteArray();
			baos.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return bytes;
	}

	/***** SAX Handler Interface *****/
    public void startDocument(){}
	public void processingInstruction(String target, String data) {}
    /**
     * Elements before the HWRECORDSET root are skipped, and the root's NAME and RECORD attributes
     * set the set and row tag names. Matching uses localName, which the namespaces feature set in
     * parse fills in.
     */
    public void startElement(String namespaceURI, String localName, String qName, Attributes atts) {
		if (!recordNameFound) {
			if (localName.equals(RS_ROOT)) {
				name = atts.getValue(RS_NAME);
				recordName = atts.getValue(RS_ROW);
				recordNameFound = true;
			}
			return;
		}

		if (localName.equals(RS_BODY)) return;

		// While inside the first row, each child element name becomes the next field. This runs
		// before the row check below, so the row element itself is not added as a field.
		if (fieldNamesSearching) {
			fieldNameTable.put(localName, new Integer(fieldCount));
			fieldNames[fieldCount] = localName;
			fieldCount++;
		}
		
		if (!allFieldNamesFound && localName.equals(recordName)) {
			fieldNamesSearching = true;
		}

		if (localName.equals(recordName)) {
			recordTagStarted = true;
			// The first row starts with no Field array because fieldCount is still 0, and
			// setFieldValue then allocates MAX_COLUMNS slots. Later rows get exactly fieldCount
			// slots, which only field elements fill, so each row needs all its fields.
			if (0 != fieldCount) {
				curRecord = new Record(fieldCount);
			} else {
				curRecord = new Record();
			}

			String dirty = atts.getValue(RS_DIRTY);
			// Only the first character of DIRTY counts; a missing or empty attribute leaves the
			// row normal.
			if (null != dirty && dirty.length() > 0) {
				switch (dirty.charAt(0)) {
					case ROW_DIRTY_ADDED:
						curRecord.dirty = ROW_DIRTY_ADDED;
						break;
					case ROW_DIRTY_DELETED:
						curRecord.dirty = ROW_DIRTY_DELETED;
						break;
					case ROW_DIRTY_MODIFIED:
						curRecord.dirty = ROW_DIRTY_MODIFIED;
						break;
					default:
						curRecord.dirty = ROW_DIRTY_NORMAL;
						break;
				}
			}
			fieldIndex = 0;
		} else {
			// Any other element inside a row starts a field: its dirty flag is read and the text
			// buffer emptied. Fields of later rows are matched by position, not by name.
			String tempDirty = atts.getValue(RS_DIRTY);
			curFieldDirty = FIELD_DIRTY_NORMAL;
			if (null != tempDirty && tempDirty.length() > 0 && tempDirty.charAt(0) == FIELD_DIRTY_MODIFIED) {
				curFieldDirty = FIELD_DIRTY_MODIFIED;
			}
			if (null == chBuffer) {
				chBuffer = new StringBuffer();
			} else {
				chBuffer.delete(0, chBuffer.length());
			}
		}
	}
	
	public void characters(char[] ch, int start, int length) { 
		// Text can arrive in several chunks, so it is gathered until endElement. Text after the
		// last field fails fieldIndex < fieldCount and is dropped.
		if (recordTagStarted && fieldIndex < fieldCount) {
			chBuffer.append(ch, start, length);
		}
	}
    
	public void ignorableWhitespace(char[] ch, int start, int length) {}
    
	public void endElement(String namespaceURI, String localName, String qName) {
		// At the end of the first row, the name array is cut to the fields found and every type is
		// set to DATA_TYPE_PCDATA.
		if (fieldNamesSearching && localName.equals(recordName)) {
			allFieldNamesFound = true;
			fieldNamesSearching = false;
			String[] temp = new String[fieldCount];
			System.arraycopy(fieldNames,0,temp,0,fieldCount);
			fieldNames = temp;
			fieldTypes = new char[fieldCount];
			for (int i=0;i<fieldCount;i++) {
				fieldTypes[i] = DATA_TYPE_PCDATA;
			}
		}

		if (localName.equals(RS_ROOT) || localName.equals(RS_BODY)) {
			return;
		}
		
		if (localName.equals(recordName)) {
			recordTagStarted = false;
			// The stored copy shares the Field objects; the cursor is cleared for the next row.
			records.add(new Record(curRecord));
			recordCount++;
			curRecord = null;
			// Trims the first row's MAX_COLUMNS array to fieldCount; for later rows the copy has
			// the same length and nothing changes.
			if (recordCount > 0) {
				Field[] temp = new Field[fieldCount];
				Record first = (Record) records.get(0);
				System.arraycopy(first.fields,0,temp,0,fieldCount);
				first.fields = null;
				first.fields = temp;
			}
		} else if (recordTagStarted && fieldIndex < fieldCount) {
			// Stores the gathered text, so an empty element gives an empty string, and moves to
			// the next field position.
			curRecord.setFieldValue(fieldIndex++, chBuffer.toString(),curFieldDirty);
		}
	}
	
	public void endDocument() {}
	public void startPrefixMapping(String prefix, String uri) {}
	public void endPrefixMapping (String prefix) {}
	public void setDocumentLocator(Locator locator) {}
	public void skippedEntity(String name) {}
	
	/**
	 * Errors are logged, not thrown, so parsing goes on.
	 */
	public void error(SAXParseException exception) {
		System.err.println("XMLResultSet Parsing error : "+exception.getMessage());
		logger.error(exception.getMessage());
	}
	
	public void fatalError(SAXParseException exception) {
		System.err.println("XMLResultSet Parsing error : "+exception.getMessage());
		logger.error(exception.getMessage());
	}
	
	public void warning(SAXParseException exception) {}

	/** internal classes **/
	class Record implements Serializable {
		Field[] fields = null;
		char dirty = ROW_DIRTY_NORMAL;
		transient HashMap extraInfo = null;
		
		public Record() {}
		public Record(int fieldCount) {
			fields = new Field[fieldCount];
		}
		public Record(Record rec) {
			// Copies the array only; both records share the same Field objects.
			fields = new Field[rec.fields.length];
			dirty = rec.dirty;
			System.arraycopy(rec.fields, 0, fields, 0, fields.length);
		}
		public void setFieldValue(int fieldIndex, String value, char dirty) {
			if (null == fields) {
				// Only the first parsed row gets here with no array; MAX_COLUMNS slots are made
				// and endElement trims them later.
				fields = new Field[MAX_COLUMNS];
			}
			fields[fieldIndex] = new Field();
			fields[fieldIndex].value = value;
			fields[fieldIndex].dirty = dirty;
		}
		public void setExtraInfo(String name, Object value) {
			if (null == extraInfo) {
				extraInfo = new HashMap();
			}
			extraInfo.put(name, value);
		}
		public Object getExtraInfo(String name) {
			if (null == extraInfo) return null;
			return extraInfo.get(name);
		}
		public String toString() {
			// Gives the values separated by tabs, ending in a newline.
			StringBuffer sb = new StringBuffer(512);
			for (int i=0; i<fields.length; i++) {
				sb.append(fields[i].value);
				if (i<fields.length-1) {
					sb.append('\t');
				}
			}
			sb.append('\n');
			return sb.toString();
		}
		public void dispose() {
			fields = null;
			extraInfo = null;
		}
	}
	
	/**
	 * The value defaults to the empty string, so new rows serialize as empty elements.
	 */
	class Field implements Serializable {
		String value = "";
		char dirty = FIELD_DIRTY_NORMAL;
		
		public Field() {}
	}
	/** end of internal classes **/
	
	/** internal methods **/
	protected boolean isFilteredRecord(Record rec) {
		// Maps the row state to its filter bit, unknown states counting as normal, and accepts the
		// row when that bit is set in filter; e.g. with filter FILTER_NORMAL|FILTER_MODIFIED,
		// added and deleted rows are hidden.
		int dirtyType = FILTER_NORMAL;
		switch (rec.dirty) {
			case ROW_DIRTY_ADDED:
				dirtyType = FILTER_ADDED;
				break;
			case ROW_DIRTY_MODIFIED:
				dirtyType = FILTER_MODIFIED;
				break;
			case ROW_DIRTY_DELETED:
				dirtyType = FILTER_DELETED;
				break;
			default:
				dirtyType = FILTER_NORMAL;
		}
		return (dirtyType == (dirtyType & filter));
	}
	
	protected void buildFilteredRecordIndices() {
		// Rebuilds the visible-row mapping and the lookup table in one pass, so both use the same
		// filtered indices.
		if (null == filteredRecordIndices) {
			filteredRecordIndices = new ArrayList(recordCount);
		} else {
			filteredRecordIndices.clear();
		}
		filteredRecordCount = 0;
		if (null == fieldRowIndexTable) {
			fieldRowIndexTable = new HashMap();
		} else {
			fieldRowIndexTable.clear();
		}
		Record rec = null;
		try {
			if (0 < recordCount) {
				int searchFieldIndex = -1;
				if (null != lookupFieldName) {
					Integer temp = (Integer)fieldNameTable.get(lookupFieldName);
					searchFieldIndex = temp.intValue();
				}
				for (int i=0; i<recordCount; i++) {
					rec = (Record) records.get(i);
					if (isFilteredRecord(rec)) {
						if (null != lookupFieldName) {
							setFieldRowIndexTable(rec.fields[searchFieldIndex].value, filteredRecordCount);
						}
						filteredRecordIndices.add(new Integer(i));
						filteredRecordCount++;
					}
				}
			}
		} catch (Exception e) {
			// A lookup field missing from fieldNameTable, among other failures, ends here.
			e.printStackTrace(System.err);
			throw new RuntimeException(e);
		}
	}

	protected void findCurRecord(int filteredRecordIndex) {
		// Sets curRealRecordIndex and curRecord for the caller to read next; an index outside the
		// visible range becomes a RuntimeException.
		try {
			Integer realIndex = (Integer) filteredRecordIndices.get(filteredRecordIndex);
			curRealRecordIndex = realIndex.intValue();
			curRecord = (Record) records.get(curRealRecordIndex);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	protected void initialize() {
		// Resets the data and the parse state but keeps name, recordName, lookupFieldName,
		// filterFieldNames and existsPCDATAWithCR. fieldTypes stays null until the first row ends
		// or a field is added, and addField checks for that.
		encoding = "UTF-8";
		fieldNames = null;
		fieldNames = new String[MAX_COLUMNS];
		fieldTypes = null;
		if (null != fieldNameTable) {
			fieldNameTable.clear();
		} else {
			fieldNameTable = new HashMap();
		}
		if (null != records) {
			records.clear();
		} else {
			records = new ArrayList();
		}
		if (null != filteredRecordIndices) {
			filteredRecordIndices.clear();
		} else {
			filteredRecordIndices = new ArrayList();
		}
		if (null != fieldRowIndexTable) {
			fieldRowIndexTable.clear();
		}
		recordCount = 0;
		filteredRecordCount = 0;
		fieldCount = 0;
		filter = FILTER_DEFAULT;

		curRealRecordIndex = -1;
		curRecord = null;

		recordNameFound = false;
		fieldNamesSearching = false;
		allFieldNamesFound = false;
		recordTagStarted = false;
		fieldIndex = 0;
	}

	protected String encodeXMLString(String source)
	{
		// Escapes only what element text needs, e.g. "a<b&c" becomes "a&lt;b&amp;c"; quotes stay
		// as they are since values never go into attributes.
		StringBuffer sb = new StringBuffer(source.length());
		int len = source.length();
		char ch = 0;
		for (int i=0; i<len; i++) {
			ch = source.charAt(i);
			switch (ch) {
				case '<': {
					sb.append("&lt;");
					break;
				}
				case '>': {
					sb.append("&gt;");
					break;
				}
				case '&': {
					sb.append("&amp;");
					break;
				}
				default: {
					sb.append(ch);
					break;
				}
			}
		}
		return sb.toString();
	}

	protected String encodeXMLStringWithCR(String source)
	{
		// Also writes line feed and carriage return as character references. An XML parser
		// normalises literal line ends, CR LF to LF, but returns references unchanged.
		StringBuffer sb = new StringBuffer(source.length());
		int len = source.length();
		int ch = 0;
		for (int i=0; i<len; i++) {
			ch = source.charAt(i);
			switch (ch) {
				case '<': {
					sb.append("&lt;");
					break;
				}
				case '>': {
					sb.append("&gt;");
					break;
				}
				case '&': {
					sb.append("&amp;");
					break;
				}
				case '\n': {
					sb.append("&#x0a;");
					break;
				}
				case '\r': {
					sb.append("&#x0d;");
					break;
				}
				default: {
					sb.append((char)ch);
					break;
				}
			}
		}
		return sb.toString();
	}
	
	public void dispose() {
		// Nulls the data references, so most methods then fail with NullPointerException.
		encoding = null;
		xmlDir = null;
		name = null;
		recordName = null;
		fieldNames = null;
		fieldTypes = null;
		fieldNameTable = null;
		records = null;
		filteredRecordIndices = null;
		chBuffer = null;
		fieldRowIndexTable = null;
		lookupFieldName = null;
		curRecord = null;
	}
	/** end of internal methods **/
	
	/** implemented HttpSessionBindingListener Interface **/
	public void valueBound(HttpSessionBindingEvent e) {}
	
	/**
	 * The servlet container calls this when the object is removed from an HTTP session, including
	 * when the session ends.
	 */
	public void valueUnbound(HttpSessionBindingEvent e) {
		dispose();
	}
	
	public int getMasterRecordIndex(int filteredRecordIndex) {
		try {
			// Maps a filtered index to its index in records without moving the cursor.
			Integer i = (Integer) filteredRecordIndices.get(filteredRecordIndex);
			return i.intValue();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public XMLResultSetImpl cloneXRS() {
		// Copies by serializing to XML text and parsing that into a new instance. The clone
		// therefore has only the rows visible now, the default filter, PCDATA types, no extra info
		// or lookup field, and any field selection or renaming from filterFieldNames.
		XMLResultSetImpl cloneXRS = new XMLResultSetImpl();
		try {
			cloneXRS.parse(new StringReader(this.toString()));
			return cloneXRS;
		} catch (HWException e) {
			throw new RuntimeException(e);
		}
	}

	public HashMap getFilterFieldNames() {
		return filterFieldNames;
	}

	public void setFilterFieldNames(HashMap filterFieldNames) {
		// Takes the map as given; it changes only serialize, and through it toString, toByteArray,
		// writeExternal and cloneXRS.
		this.filterFieldNames = filterFieldNames;
	}

	public void setRecordName(String name) {
		// Changes the row tag that serialize writes and merge's schema check compares; parse reads
		// the tag afresh from the root attribute.
		this.recordName = name;
	}
}
