/*
 * Decodes a binary result set from a stream into memory and serves its cells as strings through
 * the XMLResultSet interface, while the editing, XML and lookup members do nothing or return fixed
 * values. parse reads a field-count word, then one 55-byte descriptor per field, then a 32-byte
 * metadata block, then each row. ExpandAndCopyByte widens each row's compact bytes into a
 * fixed-width row inside the shared m_recordBuffer. The slot offsets parse works out from the
 * descriptors must match the widths ExpandAndCopyByte writes, because getFieldValueAt finds a cell
 * only by row stride plus field offset. parse must run before any getter, since the getters read
 * m_fields and m_recordBuffer directly.
 */
package com.hs.bf.web.xmlrs;

import com.hs.bf.web.beans.HWException;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionBindingListener;

import org.xml.sax.InputSource;

public class XMLRawResultSetImpl implements XMLResultSet,HttpSessionBindingListener
{
	/**
	 * Type codes are compared against the two-byte type in each field descriptor; they reuse the
	 * java.sql.Types values, so the stream must carry those same numbers.
	 */
	private static final int RS_SMALLINT = java.sql.Types.SMALLINT;
	private static final int RS_INTEGER  = java.sql.Types.INTEGER;
	private static final int RS_CHAR     = java.sql.Types.CHAR;
	private static final int RS_VARCHAR  = java.sql.Types.VARCHAR;
	private static final int RS_TIMESTAMP= java.sql.Types.TIMESTAMP;
	private static final int RS_FLOAT    = java.sql.Types.FLOAT;
	
	/**
	 * Width of the name area at the start of each field descriptor; adding 2 bytes each for type,
	 * length and scale plus 4 for nullable gives the 55-byte descriptor that parse reads.
	 */
	private static final int HW_FIELDNAME_LEN = 45;
	/**
	 * Every cell slot is one leading byte, then this 4-byte length word, then the data bytes.
	 */
	private static final int SIZE_INDICATOR = 4;
	/**
	 * A length word of four 0xFF bytes reads back as -1 through makeNumber's int wraparound and
	 * marks a NULL cell.
	 */
	private static final int SIZE_NULL = -1;
	
	static{
		// Loads the name-mapping tables once, when this class is initialised, so parse can
		// translate names when it is given a collection name; if loading fails, unmapped names
		// fall back to the underscore form.
		if(!XMLRecordProperties.dataLoaded()){
			XMLRecordProperties p = new XMLRecordProperties();
			p.init();
		}
	}
	
	/**
	 * Describes one column: its name after mapping, type code, declared length, scale, nullable
	 * word, and the byte offset of its slot inside an expanded row.
	 */
	class RawResultSetField implements Serializable{
		public String m_fieldName;
		public int    m_fieldType;
		public int    m_fieldLen;
		public int	  m_nullable;
		private int	  m_index;
		public int    m_fieldScale;
		/**
		 * Offset from the start of an expanded row; the first field gets 1, so byte 0 of every row
		 * lies outside all field slots.
		 */
		public int    m_fieldOffset;
		/**
		 * Creates the description of one field of the raw result set.
		 */
		public RawResultSetField(int index, String fieldName, int fieldType, int fieldLen, int fieldScale, int nullable, int fieldOffset){
			m_index = index;
			m_fieldName = fieldName;
			m_fieldType = fieldType;
			m_fieldLen  = fieldLen;
			m_fieldScale= fieldScale;
			m_nullable  = nullable;
			m_fieldOffset = fieldOffset;
		}
	}

	private int m_fieldCount;
	private int m_recordCount;
	private int m_totalPageCount;
	/**
	 * Width in bytes of one expanded row, read from the metadata; it is also the stride between
	 * rows in m_recordBuffer and the size of the per-row read buffer, so no compact row may be
	 * longer.
	 */
	private int m_totalFieldLen;
	private int m_pageSize;
	private boolean m_truncated;
	
	/**
	 * Holds all expanded rows end to end, with row i starting at i*m_totalFieldLen; stays null
	 * when the stream has no rows.
	 */
	private byte[] m_recordBuffer;
	private RawResultSetField m_fields[];

	/**
	 * When true, character cells are decoded with toCharset instead of the platform default.
	 */
	protected boolean isEncoding=false;
	protected String fromCharset="";
	protected String toCharset="";
	
	/**
	 * Constructor XMLRawResultSetImpl
	 */
	public XMLRawResultSetImpl(){
		super();
		m_fieldCount = m_recordCount = 0;
		m_fields = null;
		m_recordBuffer = null;
	}

	/**
	 * @see com.hs.bf.web.xmlrs.XMLResultSet#merge(com.hs.bf.web.xmlrs.XMLResultSet)
	 */
	public void merge(XMLResultSet xrsOther) 
	{
	}

	/**
	 * @see com.hs.bf.web.xmlrs.XMLResultSet#merge(XMLResultSet, int)
	 */
	public void merge(XMLResultSet xrsOther, int filter) 
	{
	}

	/**
	 * @see com.hs.bf.web.xmlrs.XMLResultSet#getProperty(String)
	 */
	public String getProperty(String propName)
	{
		return "";
	}

	/**
	 * @see com.hs.bf.web.xmlrs.XMLResultSet#setProperty(String, String)
	 */
	public void setProperty(String propName, String propValue)
	{
	}

	/**
	 * Stores the flag and charset names for getFieldValueAt, which reads only isEncoding and
	 * toCharset.
	 */
	public void setEncodingInfo(boolean isEncoding,String fromCharset,String toCharset) {
		this.isEncoding=isEncoding;
		this.fromCharset=fromCharset;
		this.toCharset=toCharset;
	}
	
	/**
	 * Reads size bytes from offset as an unsigned big-endian number: 00 00 01 02 gives 258. Four
	 * bytes wrap through int overflow into two's complement, so FF FF FF FF gives -1, while two
	 * bytes always give 0 to 65535.
	 */
	private int makeNumber(byte [] data, int offset, int size){
		int ret = 0;
		for(int i=offset; i < size+offset; i++){
			int val = (0xFF & data[i]);
			ret = ret * 256 + val;
		}
		return ret;		
	}
	
	/**
	 * Keeps reading until exactly len bytes fill b, because one read may return fewer; a stream
	 * that ends early raises EOFException, which parse turns into HWException.
	 */
	private static void readFully(InputStream in, byte[] b, int len) throws IOException {
		int off = 0;
		while (off < len) {
			int n = in.read(b, off, len - off);
			if (n < 0)
				throw new EOFException();
			off += n;
		}
	}
	
	/**
	 * Not supported by the raw result set; does nothing.
	 * @param inputSource ignored
	 * @exception HWException never thrown
	 */
	public void parse(InputSource inputSource) 
		throws HWException{
	}

	/**
	 * Not supported by the raw result set; does nothing.
	 * @param reader ignored
	 * @exception HWException never thrown
	 */	
	public void parse(Reader reader) 
		throws HWException{
	}

	/**
	 * Parses a Raw ResultSet
	 * @param in is the raw data stream to be parsed
	 * @exception HWException if the stream can not be parsed
	 */	
	public void parse(InputStream in) 
		throws HWException{
		// Parses without name mapping, so field names stay as the trimmed, upper-cased names from
		// the stream.
		parse(in, null);
	}

	/**
	 * Parses a Raw ResultSet
	 * @param in is the raw data stream to be parsed
	 * @param collectionName is the collection name used to map physical field names to logical ones, or null
	 * @exception HWException if the stream can not be parsed
	 */	
	public void parse(InputStream in, String collectionName) 
		throws HWException{
		// Sized for one field descriptor (45 + 10 bytes) and reused for the shorter 4- and 32-byte
		// reads.
		int size = HW_FIELDNAME_LEN + 10;
		String fieldName = null;
		String logicalFieldName = null;
		try {
			byte x[] = new byte[size];
			byte [] buff = null;
			
			int i;
			
			readFully(in, x, 4);
			// A count of 2^31 or more wraps negative in makeNumber and is rejected here.
			m_fieldCount = makeNumber(x, 0, 4);
			if (m_fieldCount < 0)
				throw new HWException(XML_PARSING_ERROR_CODE);
			List fieldList = new ArrayList();
			// Running slot offset for the next field, advanced by each field's expanded width.
			int fieldOffset = 1;
			for(i=0; i<m_fieldCount; i++){
				readFully(in, x, size);
				
				int offset = 0;
				// Decodes the name area as UTF-8, then trims its padding before upper-casing.
				fieldName = new String(x, offset, HW_FIELDNAME_LEN, "UTF-8");
				fieldName = fieldName.trim().toUpperCase();
				offset += HW_FIELDNAME_LEN;
				
				if (collectionName != null)
					logicalFieldName = XMLRecordProperties.getLogicalFieldName(collectionName, fieldName);
                else
                    logicalFieldName = fieldName;
				
				// A name missing from the mapping table is wrapped in underscores, so ORGID
				// becomes _ORGID_, and lookups by the plain name will not find it.
				if (logicalFieldName == null)
                	logicalFieldName = "_" + fieldName + "_";
                
				int fieldType = makeNumber(x, offset, 2);
				offset += 2;
				
				int fieldLen = makeNumber(x, offset, 2);
				offset += 2;
				
				int fieldScale = makeNumber(x, offset, 2);
				offset += 2;
				
				int nullable = makeNumber(x, offset, 4);
				fieldList.add(
					new RawResultSetField(i, logicalFieldName, fieldType, fieldLen, fieldScale, nullable, fieldOffset));
				
				// Slot widths here must equal the ones ExpandAndCopyByte writes: SMALLINT takes
				// 1+4+2=7 bytes, INTEGER 1+4+4=9, and any other type 1+4+fieldLen. Example: an
				// INTEGER then a VARCHAR of length 10 get offsets 1 and 10, and the next field
				// would start at 25.
				if (RS_SMALLINT == fieldType){
					fieldOffset += (SIZE_INDICATOR + 2 + 1);
                }else if (RS_INTEGER == fieldType){
					fieldOffset += (SIZE_INDICATOR + 4 + 1);
                }else
					fieldOffset += (fieldLen + SIZE_INDICATOR + 1);
			}
			
			m_fields = (RawResultSetField[]) fieldList.toArray(new RawResultSetField[fieldList.size()]);
			
			// Read Meta Data.
			readFully(in, x, 32);
			// The first 8 bytes of the 32-byte block are skipped. The six words after them are
			// page count, page size, row width, row count, a skipped total and the truncation
			// flag.
			int offset = 8;
			m_totalPageCount = makeNumber(x, offset, 4);
			offset += 4;
			
			m_pageSize = makeNumber(x, offset, 4);
			offset += 4;
			
			m_totalFieldLen = makeNumber(x, offset, 4);
			offset += 4;
			
			m_recordCount = makeNumber(x, offset, 4);
			offset += 4;
			
			// skip total.
			offset += 4;
			
			if (makeNumber(x, offset, 4) != 0)
				m_truncated = true;
			else
				m_truncated = false;
			
			// Rejects negative sizes and any total that an int-indexed array cannot hold; the
			// product is taken in long so it cannot wrap before the comparison.
			if (m_totalFieldLen < 0 || m_recordCount < 0
					|| (long) m_totalFieldLen * m_recordCount > Integer.MAX_VALUE)
				throw new HWException(XML_PARSING_ERROR_CODE);
			
			// Both buffers start at one row, and m_recordBuffer grows in the loop only as rows
			// actually arrive; with zero rows both stay null.
			if (m_recordCount > 0){
				buff = null;
				buff = new byte[m_totalFieldLen];
				m_recordBuffer = new byte[ m_totalFieldLen ];
			}

			// Read each record and expand it into m_recordBuffer.
			for(i=0; i<m_recordCount; i++){
				// read data size.
				readFully(in, x, 4);
				// Each row is prefixed by its compact length, which must fit the one-row read
				// buffer.
				int realDataSize = makeNumber(x, 0, 4);
				if (realDataSize < 0 || realDataSize > buff.length)
					throw new HWException(XML_PARSING_ERROR_CODE);
				readFully(in, buff, realDataSize);
				// Grows by doubling, capped at the full size. With a row width of 100 and 5 rows,
				// the buffer goes 100, 200, 400, then 500 as rows 2, 3 and 5 arrive.
				if ((long) (i + 1) * m_totalFieldLen > m_recordBuffer.length){
					long newLen = Math.min((long) m_recordBuffer.length * 2,
							(long) m_totalFieldLen * m_recordCount);
					byte[] grown = new byte[(int) newLen];
					System.arraycopy(m_recordBuffer, 0, grown, 0, m_recordBuffer.length);
					m_recordBuffer = grown;
				}
				// If copying a row runs past an array bound, parsing stops at that row:
				// m_recordCount drops to the rows already expanded, and parse still returns
				// normally.
				try{
					ExpandAndCopyByte(buff, m_recordBuffer, i*m_totalFieldLen);
				}catch(ArrayIndexOutOfBoundsException ae){
					m_recordCount = i;
					break;
				}
			}
		} catch (Exception e) {
			// Any failure, including EOF and the range checks above, surfaces as the same
			// HWException without its cause.
			throw new HWException(XML_PARSING_ERROR_CODE);
		}
		return;
	}
	
	/**
	 * Widens one compact row from buff into the fixed layout at dest_offset. VARCHAR cells sit in
	 * buff with only their actual bytes (5 bytes when NULL) but get a full 1+4+fieldLen slot in
	 * the output, while the other listed types copy at their fixed width. The row is built in a
	 * fresh zero-filled array, so unused VARCHAR space reads as zeros, and is then copied whole
	 * into dest.
	 */
	private void ExpandAndCopyByte(byte[] buff, byte[] dest, int dest_offset) {

		int offset_x = 1;
		int offset_buff = 1;
		byte [] x = new byte[m_totalFieldLen];
		
		int count;
		
		//flag holding NULL indicator
		dest[0] = buff[0];
		
		for(int i=0; i<m_fieldCount; i++){
			switch(m_fields[i].m_fieldType){
			
				case RS_VARCHAR:
					// The length word follows the slot's leading byte. A length of 3 copies
					// 1+4+3=8 bytes but advances the output by the full 1+4+fieldLen.
					int realDataSize = makeNumber(buff, offset_buff+1, 4);
					if (SIZE_NULL == realDataSize)
						count = 5;
					else
						count = 5 + realDataSize;
					System.arraycopy(buff, offset_buff, x, offset_x, count);
					offset_x += m_fields[i].m_fieldLen + SIZE_INDICATOR + 1;
					offset_buff += count;
					break;
				case RS_FLOAT:
				case RS_CHAR:
				case RS_TIMESTAMP:
					// These types have the same slot size in both layouts, so they copy straight
					// across.
					count= m_fields[i].m_fieldLen + SIZE_INDICATOR + 1;
                    System.arraycopy(buff, offset_buff, x, offset_x, count);
					offset_x += count;
					offset_buff += count;
					break;

				case RS_INTEGER:
					count = 4 + SIZE_INDICATOR + 1;
					System.arraycopy(buff, offset_buff, x, offset_x, count);
					offset_x += 4 + SIZE_INDICATOR + 1;
					offset_buff += 4 + SIZE_INDICATOR + 1;
					break;
				case RS_SMALLINT:
					count = 2 + SIZE_INDICATOR + 1;
					System.arraycopy(buff, offset_buff, x, offset_x, count);
					offset_x += 2 + SIZE_INDICATOR + 1;
					offset_buff += 2 + SIZE_INDICATOR + 1;
					break;
			}
		}
		System.arraycopy(x, 0, dest, dest_offset, m_totalFieldLen);
		return;
	}

	/**
	 * @see com.hs.bf.web.xmlrs.XMLResultSet#getRowCount()
	 */
	public int getRowCount() {
		return m_recordCount;
	}
    
 	/**
	 * @see com.hs.bf.web.xmlrs.XMLResultSet#getFieldCount()
	 */
	public int getFieldCount() {
		return m_fieldCount;
	}

	/**
	 * @see com.hs.bf.web.xmlrs.XMLResultSet#getFieldName(int)
	 */
	public String getFieldName(int index) {
		// Returns the mapped name, which may be the underscore-wrapped form; an index out of range
		// throws ArrayIndexOutOfBoundsException.
		return m_fields[index].m_fieldName;
	}

	/**
	 * @see com.hs.bf.web.xmlrs.XMLResultSet#getFieldNames()
	 */
	public String[] getFieldNames() {
        // Always returns null; list the names with getFieldCount and getFieldName instead.
        return null;
	}

    public int getFieldType(int idx)
	{
		return m_fields[idx].m_fieldType;
	}

    public int getFieldLen(int idx)
	{
		return m_fields[idx].m_fieldLen;
	}

    /**
	 * @see com.hs.bf.web.xmlrs.XMLResultSet#getFieldValueAt(int,String)
	 */
	public String getFieldValueAt(int rowIndex, String fieldName) {
		// Finds the column by exact, case-sensitive match on the stored name, so callers must pass
		// the upper-cased or mapped form. An unknown name throws RuntimeException instead of
		// returning an empty string.
		String returnValue = "";
		int colIndex = -1;
		for(int i=0; i < m_fieldCount; i++){
			if (m_fields[i].m_fieldName.equals(fieldName)){
				colIndex = i;
				break;
			}
		}
		if(-1 != colIndex){
			returnValue = getFieldValueAt(rowIndex, colIndex);
		}else{
			throw new RuntimeException("There is no such Column: [" + fieldName + "]");
		}
		return returnValue;
	}

	/**
	 * @see com.hs.bf.web.xmlrs.XMLResultSet#getFieldValueAt(int,int)
	 */
	public String getFieldValueAt(int rowIndex, int colIndex) {
		String returnValue = "";
		
		// A row or column index at or past the count prints a message and yields the empty string.
		if (rowIndex < m_recordCount){
			if (colIndex < m_fieldCount){
				// find the right offset from the m_recordBuffer
				RawResultSetField rsField = m_fields[colIndex];
				// Example: with row width 34, row 2 and field offset 10, the slot starts at byte
				// 78, the length word at 79, and the data 5 bytes in at 83.
				int startingOffset = m_totalFieldLen * rowIndex + rsField.m_fieldOffset;
				int ind = makeNumber(m_recordBuffer, startingOffset+1, SIZE_INDICATOR);
				
				// A NULL cell leaves returnValue empty, so callers cannot tell NULL from an empty
				// string.
				if (SIZE_NULL != ind){
					startingOffset += SIZE_INDICATOR + 1;
					
					byte [] newValue = null;
					switch(rsField.m_fieldType){
						case RS_FLOAT:
						case RS_CHAR:
						case RS_VARCHAR:
							// Character types take exactly the stored length, which leaves out the
							// zero padding of VARCHAR slots.
							newValue = new byte[ind];
							System.arraycopy(m_recordBuffer, startingOffset, newValue, 0, ind);
							// Uses toCharset when encoding is on and falls back to the platform
							// default if that charset name is not supported.
							if(true == isEncoding) {
								try {
									returnValue = new String(newValue,toCharset);
								} catch(UnsupportedEncodingException ex) {
									returnValue = new String(newValue);
								}
							} else {
								returnValue = new String(newValue);
							}
							break;
						case RS_TIMESTAMP:
							// Timestamps ignore the length word: they read the whole declared
							// width, trimmed, always with the platform default charset.
							newValue = new byte[rsField.m_fieldLen];
							System.arraycopy(m_recordBuffer, startingOffset, newValue, 0, rsField.m_fieldLen);
							returnValue = new String(newValue).trim();
							break;
						case RS_INTEGER:
							newValue = new byte[4];
							System.arraycopy(m_recordBuffer, startingOffset, newValue, 0, 4);
							// Four-byte big-endian signed value, so FF FF FF FE gives -2.
							int intValue = makeNumber(newValue, 0, 4);
							returnValue = Integer.toString(intValue);
							break;
						case RS_SMALLINT:
							newValue = new byte[2];
							System.arraycopy(m_recordBuffer, startingOffset, newValue, 0, 2);
							// The cast to short restores the sign that makeNumber drops for two
							// bytes: FF FE is 65534 before the cast and -2 after.
							int intValue2 = (short) makeNumber(newValue, 0, 2);
							returnValue = Integer.toString(intValue2);
							break;
					}
				}
					
			}else{
				System.out.println("Out of bound: [" + colIndex + "]");
			}
		}else{
			System.out.println("Out of bound: [" + rowIndex + "]");
		}
		
        return (returnValue != null ? returnValue : "");
	}
	
	/**
	 * Command-line check: parses the file named by the first argument, using the second as
	 * collection name if given, then prints every field name and each row's cells in brackets.
	 */
	public static void main(String argv[]){
		try {
			FileInputStream f = new FileInputStream(new File(argv[0]));
			XMLRawResultSetImpl x = new XMLRawResultSetImpl();
			if (argv.length > 1)
				x.parse(f, argv[1]);
			else
				x.parse(f, null);
			
			System.out.println("Column Information ");
			int i;
			for(i=0; i<x.getFieldCount(); i++){
				System.out.println(x.getFieldName(i));
			}
			
			for(i=0; i < x.getRowCount(); i++){
				for(int j=0; j < x.getFieldCount(); j++){
					String str = x.getFieldValueAt(i,j);
					if (str != null)
						System.out.print("[" + str + "]");
					else
						System.out.print("[ null ]");
				}
				System.out.println("");
			}
			f.close();

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Writes nothing; this class has no serialized form.
	 */
	public void serialize(OutputStream out) {
	}
	
	public void serialize(Writer writer) {
	}
	
	/**
	 * @see com.hs.bf.web.xmlrs.XMLResultSet#getExtraInfoAt(int,String)
	 */
	public Object getExtraInfoAt(int filteredRecordIndex, String name){
		// Per-row extra data is not kept, so this is always null.
		return null;
	}
	
	/**
	 * @see com.hs.bf.web.xmlrs.XMLResultSet#setFieldValueAt(int,String, String)
	 */
	public void setFieldValueAt(int filteredRowIndex, String fieldName, String value){
	}

	/**
	 * @see com.hs.bf.web.xmlrs.XMLResultSet#setFieldValueAt(int,int, String, String)
	 */
	public void setFieldValueAt(int filteredRowIndex, int fieldIndex, String value, String fieldName) {
	}
	
	/**
	 * @see com.hs.bf.web.xmlrs.XMLResultSet#setFieldValuesAt(int,String[], String[])
	 */
	public void setFieldValuesAt(int filteredRowIndex, String[] fieldNames, String[] fieldValues) {
	}
	
	/**
	 * @see com.hs.bf.web.xmlrs.XMLResultSet#setExtraInfoAt(int,String, Object)
	 */
	public void setExtraInfoAt(int filteredRecordIndex, String name, Object value){
	}
	
	/**
	 * @see com.hs.bf.web.xmlrs.XMLResultSet#add()
	 */
	public int add(){
		// Rows cannot be added; returns 0 and leaves the row count unchanged.
		return 0;
	}	
	
	/**
	 * @see com.hs.bf.web.xmlrs.XMLResultSet#remove(int)
	 */
	public void remove(int filteredRowIndex){
	}
	
	/**
	 * @see com.hs.bf.web.xmlrs.XMLResultSet#remove(int,boolean)
	 */
	public void remove(int filteredRowIndex, boolean forceRemove)
	{
	}

	/**
	 * @see com.hs.bf.web.xmlrs.XMLResultSet#removeDeleteMarkedItem()
	 */
	public void removeDeleteMarkedItem(){
	}
	
	/**
	 * @see com.hs.bf.web.xmlrs.XMLResultSet#setFilter(int)
	 */
	public void setFilter(int filter){
	}
	
	/**
	 * @see com.hs.bf.web.xmlrs.XMLResultSet#getFilter()
	 */
	public int getFilter(){
		// Always 0, which matches none of the FILTER_ masks, because setFilter stores nothing.
		return 0;
	}
	
	
	/**
	 * @see com.hs.bf.web.xmlrs.XMLResultSet#getRowDirty(int)
	 */
	public char getRowDirty(int filteredRowIndex){
		// Every row reports as unchanged, because no setter here alters a row.
		return ROW_DIRTY_NORMAL;
	}
	
	/**
	 * @see com.hs.bf.web.xmlrs.XMLResultSet#setRowDirty(int, char)
	 */
	public void setRowDirty(int filteredRowIndex, char filter){
	}
	
	/**
	 * @see com.hs.bf.web.xmlrs.XMLResultSet#getFieldDirty(int, String)
	 */
	public char getFieldDirty(int filteredRowIndex, String fieldName){
		return FIELD_DIRTY_NORMAL;
	}
	
	/**
	 * @see com.hs.bf.web.xmlrs.XMLResultSet#setFieldDirty(int, String, char)
	 */
	public void setFieldDirty(int filteredRowIndex, String fieldName, char dirty){
	}
	
	/**
	 * @see com.hs.bf.web.xmlrs.XMLResultSet#setFieldDirty(int, int, char)
	 */
	public void setFieldDirty(int filteredRowIndex, int fieldIndex, char dirty){
	}
	
	public char getFieldDirty(int filteredRowIndex, int fieldIndex){
	    return FIELD_DIRTY_NORMAL;
	}
	
	/**
	 * @see com.hs.bf.web.xmlrs.XMLResultSet#createResultSet(String, String)
	 */
	public void createResultSet(String name, String rowTagName){
	}
	
	/**
	 * @see com.hs.bf.web.xmlrs.XMLResultSet#addField(String)
	 */
	public void addField(String fieldName){
	}
	
	/**
	 * @see com.hs.bf.web.xmlrs.XMLResultSet#addFields(String[])
	 */
	public void addFields(String[] fieldNames){
	}
	
	/**
	 * @see com.hs.bf.web.xmlrs.XMLResultSet#addField(XMLField)
	 */
	public void addField(XMLField field){
	}
	
	/**
	 * @see com.hs.bf.web.xmlrs.XMLResultSet#addFields(XMLField[])
	 */
	public void addFields(XMLField[] fields){
	}
	
	/**
	 * @see com.hs.bf.web.xmlrs.XMLResultSet#removeField(String)
	 */
	public void removeField(String fieldName){
	}	
	
	/**
	 * @see com.hs.bf.web.xmlrs.XMLResultSet#setFieldDataType(int,char)
	 */
	public void setFieldDataType(int fieldIndex, char dt){
	}
	
	/**
	 * @see com.hs.bf.web.xmlrs.XMLResultSet#setFieldDataType(String,char)
	 */
	public void setFieldDataType(String fieldName, char dt){
	}
	
	/**
	 * @see com.hs.bf.web.xmlrs.XMLResultSet#getFieldDataType(int)
	 */
	public char getFieldDataType(int fieldIndex){
		// Returns 'F' for every index, while the name-based overload returns DATA_TYPE_PCDATA.
		return 'F';
	}
	
	/**
	 * @see com.hs.bf.web.xmlrs.XMLResultSet#getFieldDataType(String)
	 */
	public char getFieldDataType(String fieldName){
		return XMLResultSet.DATA_TYPE_PCDATA;
	}	
	

	/**
	 * @see com.hs.bf.web.xmlrs.XMLResultSet#toString()
	 */
	public String toString(){
		// Returns null rather than a text form of the rows.
		return null;
	}

	/**
	 * @see com.hs.bf.web.xmlrs.XMLResultSet#toByteArray()
	 */
	public byte[] toByteArray(){
		return null;
	}
    
	/**
	 * @see com.hs.bf.web.xmlrs.XMLResultSet#getRowNode(int)
	 */
    public Object getRowNode(int filteredRecordIndex)
    {
        return null;
    }
    
	/**
	 * @see com.hs.bf.web.xmlrs.XMLResultSet#setLookupField(String)
	 */
    public void setLookupField(String fieldName)
    {
    }

	/**
	 * @see com.hs.bf.web.xmlrs.XMLResultSet#getLookupFieldName()
	 */
    public String getLookupFieldName()
    {
        return null;
    }

	/**
	 * @see com.hs.bf.web.xmlrs.XMLResultSet#lookupField(String,String)
	 */
    public int lookupField(String fieldName, String value)
    {
        // Lookups are not implemented: this returns -1 for every value, and the other lookup
        // getters return null.
        return -1;
    }

	/**
	 * @see com.hs.bf.web.xmlrs.XMLResultSet#getLookupFieldValueAt(String,String,String)
	 */
    public String getLookupFieldValueAt(String fieldName1, String fieldName1Value, String fieldName2)
    {
        return null;
    }

	/**
	 * @see com.hs.bf.web.xmlrs.XMLResultSet#getFieldValueAt(String,String)
	 */
    public String getFieldValueAt(String lookupField, String fieldName)
    {
        return null;
    }

	/**
	 * @see com.hs.bf.web.xmlrs.XMLResultSet#findFieldIndex(String)
	 */
    public int findFieldIndex(String fieldName)
    {
        // Returns -1 for every name; getFieldValueAt(int, String) does its own search over
        // m_fields.
        return -1;
    }

	/**
	 * @see javax.servlet.http.HttpSessionBindingListener#valueBound(HttpSessionBindingEvent)
	 */
    public void valueBound(HttpSessionBindingEvent arg0)
    {
    }

	/**
	 * @see javax.servlet.http.HttpSessionBindingListener#valueUnbound(HttpSessionBindingEvent)
	 */
    public void valueUnbound(HttpSessionBindingEvent arg0)
    {
        // The servlet container calls this when the object leaves a session, for example on
        // removal or expiry, so the row data is released then.
        dispose();
    }

    public void dispose()
    {
    	// Drops the references so the buffers can be garbage-collected; the field and row counts
    	// keep their values.
    	m_recordBuffer = null;
    	m_fields = null;
    	fromCharset = null;
    	toCharset = null;
    	
    }
    
    /**
     * No filtering exists, so there is no master index to map to, and the result is always -1.
     */
    public int getMasterRecordIndex(int filteredRecordIndex) {
    	return -1;
    }
}
