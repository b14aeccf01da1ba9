/*
 * Reads a bf:recordset XML document into memory with a SAX parser and writes the same layout back
 * out. parse resets all state and then installs this object as the parser's content and error
 * handler. startElement then fills the shared fields as elements arrive: fieldNames,
 * fieldDataTypes and fieldNameTable from bf:field, and records from bf:rec and bf:fld. The read
 * accessors and serialize work only from those fields, so they reflect the most recent parse.
 * dispose, which valueUnbound calls when the object leaves an HTTP session, nulls that state;
 * initialize rebuilds it at the next parse.
 */
package com.hs.bf.web.xmlrs;

import com.hs.bf.web.beans.HWException;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Hashtable;

import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionBindingListener;

import org.apache.log4j.Logger;
import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.SAXParseException;
import org.xml.sax.XMLReader;

/**
 * XMLResultSet is a data object which contains the data set 'records' in xml format.
 */
public class XMLResultSetBFImpl implements XMLResultSet, ContentHandler, ErrorHandler, HttpSessionBindingListener {
  /**
   * Used only by error and fatalError to log parse problems alongside the message printed to
   * standard error.
   */
  static Logger logger = Logger.getLogger(XMLResultSetImpl.class);

  final static String DEFAULT_PARSER_NAME = "org.apache.xerces.parsers.SAXParser";

  final static String EX_CANNOT_PARSE_XML = "Cannot parse xml.";
  final static String EX_INVALID_FIELD_INDEX = "Invalid field index.";
  final static String EX_INVALID_ROW_INDEX = "Invalid row index.";
  final static String EX_INVALID_FIELD_NAME = "Invalid field name.";
  final static String EX_NO_FIELDS = "There is no field.";
  final static String EX_FIELD_ALREADY_EXISTS = "The field already exists.";
  final static String EX_CANNOT_SERIALIZE = "Cannot serialize to xml file.";
  final static String EX_NOT_IMPLEMENTED_YET = "This method is not implemented yet.";

  /**
   * Fixes the length of the fieldNames and fieldDataTypes arrays and of every parsed Record's
   * fields array. A 1025th bf:field or bf:fld throws ArrayIndexOutOfBoundsException inside
   * startElement, and parse reports that as HWException.
   */
  final static int MAX_COLUMNS = 1024;

  /**
   * These prefixed names are used only when writing. startElement matches on the local name
   * ("rec", "fld" and so on), so the prefix used in an input document does not matter.
   */
  final static String BF_RECORDSET = "bf:recordset";
  final static String BF_FIELDS = "bf:fields";
  final static String BF_FIELD = "bf:field";
  final static String BF_RECS = "bf:recs";
  final static String BF_REC = "bf:rec";
  final static String BF_FLD = "bf:fld";
  final static String BF_NAME = "name";
  /**
   * Written on the root element so that the bf: prefix is bound when the output is parsed again
   * with namespace processing on.
   */
  final static String BF_NS = "xmlns:bf=\"http://www.handysoft.com/bizflow\"";
  final static String BF_COUNT = "count";
  final static String BF_ID = "id";
  final static String BF_TYPE = "type";
  final static String BF_VAL = "val";

  final static String TAG_OPEN = "<";
  final static String TAG_CLOSE = ">";
  final static String EQUAL = "=";
  final static String QUOTE = "\"";
  final static String SPACE = " ";
  final static String SLASH = "/";

  /**
   * Used by parse(InputStream) to decode and by serialize(OutputStream) to encode. The two stay in
   * step because parse(InputStream, String) stores the encoding it was given.
   */
  protected String encoding = "UTF-8";    // default value

  /**
   * Names the encoding that serialize writes in; parse(InputStream, String) rewrites it.
   */
  protected String xmlDir = "<?xml version=\"1.0\" encoding=\"" + encoding + "\"?>";

  protected String name = "";
  protected String[] fieldNames = null;
  protected String[] fieldDataTypes = null; // 'n' for a numeric column, 'p' for a string column
  /**
   * Maps a field id to its Integer column index. A duplicate id replaces the earlier entry, so
   * lookups by name reach the later column while both ids stay in fieldNames.
   */
  protected Hashtable fieldNameTable = null;

  /**
   * recordCount is kept equal to records.size() by startElement. serialize and getRowCount read
   * the count rather than the list size.
   */
  protected ArrayList records = null;
  protected int recordCount = 0;
  protected int fieldCount = 0;
  /**
   * Parse-time pointer to the record being filled, which bf:fld elements append to.
   * getFieldValueAt also overwrites it with the record it reads.
   */
  protected Record curRecord = null;
  protected int curFieldIndex = 0;

  /**
   * Called at the start of each parse so that a second parse replaces earlier data instead of
   * appending to it. fieldNames stays null until a bf:fields element is seen.
   */
  private void initialize() {
    name = "";
    fieldNames = null;
    fieldDataTypes = null;

    if (null != records)
      records.clear();
    records = new ArrayList();

    if (null != fieldNameTable) {
      fieldNameTable.clear();
    }

    fieldNameTable = new Hashtable();
    recordCount = 0;
    fieldCount = 0;
    curRecord = null;
    curFieldIndex = 0;
  }

  //==========================================================================
  //        XMLResultSet methods
  //==========================================================================

  public void merge(XMLResultSet xrsOther) {
    // not implemented yet
  }

  public void merge(XMLResultSet xrsOther, int filter) {
    // not implemented yet
  }

  public String getProperty(String propName) {
    return "";
  }

  public void setProperty(String propName, String propValue) {
    // not implemented yet
  }

  public void setEncodingInfo(boolean isEncoding, String fromCharset, String toCharset) {
    // not implemented yet
  }

  /**
   * Each failure becomes HWException with XML_PARSING_ERROR_CODE, including failure to load the
   * parser class by name and exceptions thrown from startElement.
   */
  public void parse(InputSource input) throws com.hs.bf.web.beans.HWException {
    try {
      initialize();
      XMLReader parser = (XMLReader)Class.forName(DEFAULT_PARSER_NAME).newInstance();
      parser.setContentHandler(this);
      parser.setErrorHandler(this);
      parser.setFeature("http://xml.org/sax/features/validation", false);
      // Namespace processing must stay on: it is what makes localName the unprefixed name that
      // startElement compares against.
      parser.setFeature("http://xml.org/sax/features/namespaces", true);
      parser.setFeature("http://apache.org/xml/features/validation/schema", false);
      // fatalError and error below only log and never throw, so whether a malformed document ends
      // in HWException is left to the parser.
      parser.setFeature("http://apache.org/xml/features/continue-after-fatal-error", true);
      // do not resolve external entities or DTDs
      parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
      parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      parser.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      parser.parse(input);
    }
    catch (Exception e) {
      throw new HWException(XML_PARSING_ERROR_CODE);
    }
  }

  public void parse(Reader reader) throws com.hs.bf.web.beans.HWException {
    // Characters come already decoded by the caller's Reader, so encoding and xmlDir keep their
    // earlier values for a later serialize.
    parse(new InputSource(reader));
  }

  public void parse(InputStream is) throws com.hs.bf.web.beans.HWException {
    // Decodes with the current encoding, which is "UTF-8" unless an earlier parse(InputStream,
    // String) changed it.
    parse(is, encoding);
  }

  public void parse(InputStream is, String encoding) throws com.hs.bf.web.beans.HWException {
    try {
      InputStreamReader isr = null;
      // The encoding and declaration are replaced before decoding starts. An unknown charset name
      // therefore ends in HWException with both fields already changed.
      this.encoding = encoding;
      xmlDir = "<?xml version=\"1.0\" encoding=\"" + encoding + "\"?>";
      isr = new InputStreamReader(is, this.encoding);
      parse(new InputSource(isr));
    }
    catch (Exception e) {
      throw new HWException(XML_PARSING_ERROR_CODE);
    }
  }

  /**
   * Errors, an unsupported encoding included, reach the caller as the RuntimeException of
   * serialize(Writer). The writer is flushed but not closed, which leaves os open.
   */
  public void serialize(OutputStream os) {
    try {
      OutputStreamWriter writer = new OutputStreamWriter(os, encoding);
      serialize(writer);
    }
    catch (UnsupportedEncodingException e) {
      throw new RuntimeException(EX_CANNOT_SERIALIZE);
    }
  }
  /**
   * Writes the layout that startElement reads: declaration, recordset, fields with id and type,
   * then recs with one fld per column. Values, the name and ids pass through encodeXMLString;
   * types are written as stored. A record with fewer Fields than fieldCount, or a null value,
   * throws and surfaces as EX_CANNOT_SERIALIZE.
   */
  public void serialize(Writer writer) {
    try {
      writer.write(xmlDir);
      writer.write(TAG_OPEN);
      writer.write(BF_RECORDSET);
      writer.write(SPACE);
      writer.write(BF_NAME);
      writer.write(EQUAL);
      writer.write(QUOTE);
      writer.write(encodeXMLString(name));
      writer.write(QUOTE);
      writer.write(SPACE);
      writer.write(BF_NS);
      writer.write(TAG_CLOSE);

      writer.write(TAG_OPEN);
      writer.write(BF_FIELDS);
      writer.write(SPACE);
      writer.write(BF_COUNT);
      writer.write(EQUAL);
      writer.write(QUOTE);
      // The count attribute is written from fieldCount, not from the length of fieldNames, which
      // is MAX_COLUMNS after a parse.
      writer.write(Integer.toString(fieldCount));
      writer.write(QUOTE);
      writer.write(SPACE);
      writer.write(BF_NAME);
      writer.write(EQUAL);
      writer.write(QUOTE);
      writer.write(encodeXMLString(name));
      writer.write(QUOTE);
      writer.write(TAG_CLOSE);
      int i;
      // Loops on != and so relies on fieldCount never exceeding the array lengths, which
      // startElement keeps by failing first.
      for (i = 0; i != fieldCount; i++) {
        writer.write(TAG_OPEN);
        writer.write(BF_FIELD);
        writer.write(SPACE);
        writer.write(BF_ID);
        writer.write(EQUAL);
        writer.write(QUOTE);
        writer.write(encodeXMLString(fieldNames[i]));
        writer.write(QUOTE);
        writer.write(SPACE);
        writer.write(BF_TYPE);
        writer.write(EQUAL);
        writer.write(QUOTE);
        // Types are not escaped, unlike ids and values.
        writer.write(fieldDataTypes[i]);
        writer.write(QUOTE);
        writer.write(SLASH);
        writer.write(TAG_CLOSE);
      }
      writer.write(TAG_OPEN);
      writer.write(SLASH);
      writer.write(BF_FIELDS);
      writer.write(TAG_CLOSE);

      writer.write(TAG_OPEN);
      writer.write(BF_RECS);
      writer.write(SPACE);
      writer.write(BF_COUNT);
      writer.write(EQUAL);
      writer.write(QUOTE);
      writer.write(Integer.toString(recordCount));
      writer.write(QUOTE);
      writer.write(SPACE);
      writer.write(BF_NAME);
      writer.write(EQUAL);
      writer.write(QUOTE);
      writer.write(encodeXMLString(name));
      writer.write(QUOTE);
      writer.write(TAG_CLOSE);
      for (i = 0; i != recordCount; i++) {
        Record rec = (Record)records.get(i);
        writer.write(TAG_OPEN);
        writer.write(BF_REC);
        writer.write(TAG_CLOSE);
        for (int j = 0; j != fieldCount; j++) {
          // Columns are paired with fields by position only. For one field "id" with the value
          // "a&b", the output is <bf:fld id="id" val="a&amp;b"/>.
          Field field = rec.fields[j];
          writer.write(TAG_OPEN);
          writer.write(BF_FLD);
          writer.write(SPACE);
          writer.write(BF_ID);
          writer.write(EQUAL);
          writer.write(QUOTE);
          writer.write(encodeXMLString(fieldNames[j]));
          writer.write(QUOTE);
          writer.write(SPACE);
          writer.write(BF_VAL);
          writer.write(EQUAL);
          writer.write(QUOTE);
          writer.write(encodeXMLString(field.value));
          writer.write(QUOTE);
          writer.write(SLASH);
          writer.write(TAG_CLOSE);
        }
        writer.write(TAG_OPEN);
        writer.write(SLASH);
        writer.write(BF_REC);
        writer.write(TAG_CLOSE);
      }
      writer.write(TAG_OPEN);
      writer.write(SLASH);
      writer.write(BF_RECS);
      writer.write(TAG_CLOSE);

      writer.write(TAG_OPEN);
      writer.write(SLASH);
      writer.write(BF_RECORDSET);
      writer.write(TAG_CLOSE);
      // The flush matters for serialize(OutputStream): the OutputStreamWriter there buffers and is
      // never closed, so without it the stream could receive nothing.
      writer.flush();
    }
    catch (Exception e) {
      throw new RuntimeException(EX_CANNOT_SERIALIZE);
    }
  }

  public int getRowCount() {
    return recordCount;
  }

  public int getFieldCount() {
    return fieldCount;
  }

  public String getFieldName(int fieldIndex) {
    if (fieldIndex >= fieldCount || fieldIndex < 0)
      throw new RuntimeException(EX_INVALID_FIELD_INDEX);
    return fieldNames[fieldIndex];
  }

  /**
   * Returns the internal array itself. After a parse its length is MAX_COLUMNS, with nulls past
   * fieldCount, and it is null if the document had no bf:fields element.
   */
  public String[] getFieldNames() {
    return fieldNames;
  }

  /**
   * An unknown name gives "", as does any failure in the index-based lookup. A missing column and
   * an empty value therefore look the same to the caller.
   */
  public String getFieldValueAt(int filteredRowIndex, String fieldName) {
    try {
      Integer Index = (Integer)fieldNameTable.get(fieldName);
      if (null == Index)
        return "";
      return getFieldValueAt(filteredRowIndex, Index.intValue());
    }
    catch (Exception e) {
    }
    return "";
  }

  public String getFieldValueAt(int filteredRowIndex, int fieldIndex) {
    try {
      // The range check throws inside the try, so an invalid column, like an invalid row or a
      // column with no bf:fld in that record, ends in the catch and returns "".
      if (fieldIndex >= fieldCount || fieldIndex < 0)
        throw new RuntimeException(EX_INVALID_FIELD_INDEX);

      // Side effect: this moves curRecord, the pointer startElement also uses.
      curRecord = (Record)records.get(filteredRowIndex);
      return curRecord.fields[fieldIndex].value;
    }
    catch (Exception e) {
    }
    return "";
  }

  /**
   * Always null; extra info is not stored, and setExtraInfoAt below discards its arguments.
   */
  public Object getExtraInfoAt(int filteredRecordIndex, String name) {
    return null;
  }

  public void setFieldValueAt(int filteredRowIndex, String fieldName,
                              String value) {
    throw new RuntimeException(this.EX_NOT_IMPLEMENTED_YET);
  }

  public void setFieldValueAt(int filteredRecordIndex, int fieldIndex,
                              String value, String fieldName) {
    throw new RuntimeException(this.EX_NOT_IMPLEMENTED_YET);
  }

  public void setExtraInfoAt(int filteredRecordIndex, String name, Object value) {
  }

  public void setFieldValuesAt(int filteredRowIndex, String[] fieldNames, String[] fieldValues) {
    throw new RuntimeException(this.EX_NOT_IMPLEMENTED_YET);
  }

  public int add() {
    throw new RuntimeException(this.EX_NOT_IMPLEMENTED_YET);
  }

  public void remove(int filteredRowIndex) {
    throw new RuntimeException(this.EX_NOT_IMPLEMENTED_YET);
  }

  public void remove(int filteredRowIndex, boolean forceRemove) {
    throw new RuntimeException(this.EX_NOT_IMPLEMENTED_YET);
  }

  public void removeDeleteMarkedItem() {
    throw new RuntimeException(this.EX_NOT_IMPLEMENTED_YET);
  }

  public void setFilter(int filter) {
    throw new RuntimeException(this.EX_NOT_IMPLEMENTED_YET);
  }

  public int getFilter() {
    throw new RuntimeException(this.EX_NOT_IMPLEMENTED_YET);
  }


  public char getRowDirty(int filteredRowIndex) {
    throw new RuntimeException(this.EX_NOT_IMPLEMENTED_YET);
  }

  public void setRowDirty(int filteredRowIndex, char filter) {
    throw new RuntimeException(this.EX_NOT_IMPLEMENTED_YET);
  }

  public char getFieldDirty(int filteredRowIndex, String fieldName) {
    throw new RuntimeException(this.EX_NOT_IMPLEMENTED_YET);
  }

  public char getFieldDirty(int filteredRowIndex, int fieldIndex) {
    throw new RuntimeException(this.EX_NOT_IMPLEMENTED_YET);
  }

  public void setFieldDirty(int filteredRowIndex, String fieldName, char dirty) {
    throw new RuntimeException(this.EX_NOT_IMPLEMENTED_YET);
  }

  public void setFieldDirty(int filteredRowIndex, int fieldIndex, char dirty) {
    throw new RuntimeException(this.EX_NOT_IMPLEMENTED_YET);
  }

  public Object getRowNode(int filteredRowIndex) {
    throw new RuntimeException(this.EX_NOT_IMPLEMENTED_YET);
  }

  public void createResultSet(String name, String rowTagName) {
    throw new RuntimeException(this.EX_NOT_IMPLEMENTED_YET);
  }

  public void addField(String fieldName) {
    throw new RuntimeException(this.EX_NOT_IMPLEMENTED_YET);
  }

  public void addFields(String[] fieldNames) {
    throw new RuntimeException(this.EX_NOT_IMPLEMENTED_YET);
  }

  public void addField(XMLField field) {
    throw new RuntimeException(this.EX_NOT_IMPLEMENTED_YET);
  }

  public void addFields(XMLField[] fields) {
    throw new RuntimeException(this.EX_NOT_IMPLEMENTED_YET);
  }

  public void removeField(String fieldName) {
    throw new RuntimeException(this.EX_NOT_IMPLEMENTED_YET);
  }

  public void setFieldDataType(int fieldIndex, char dt) {
    throw new RuntimeException(this.EX_NOT_IMPLEMENTED_YET);
  }

  public void setFieldDataType(String fieldName, char dt) {
    throw new RuntimeException(this.EX_NOT_IMPLEMENTED_YET);
  }

  public char getFieldDataType(int fieldIndex) {
    // Any type text starting with "n" counts as a number. For example, "number" gives
    // DATA_TYPE_NUMBER and "pcdata" gives DATA_TYPE_PCDATA. There is no range check, and a field
    // parsed without a type attribute stores null here, which throws NullPointerException.
    if (fieldDataTypes[fieldIndex].startsWith("n"))
      return DATA_TYPE_NUMBER;
    else
      return DATA_TYPE_PCDATA;

  }

  public char getFieldDataType(String fieldName) {
    Integer Index = (Integer)fieldNameTable.get(fieldName);
    // A name not in fieldNameTable falls back to DATA_TYPE_PCDATA instead of throwing.
    if (null != Index)
      return getFieldDataType(Index.intValue());
    else
      return DATA_TYPE_PCDATA;
  }

  public String toString() {
    String xml = "";
    // xml is assigned only after serialize succeeds, so a failure prints the stack trace and
    // returns "" rather than partial output.
    try {
      StringWriter sw = new StringWriter(4096);
      this.serialize(sw);
      xml = sw.toString();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    return xml;
  }

  /**
   * A serialization error is printed and gives null. The bytes are in the current encoding.
   */
  public byte[] toByteArray() {
    byte[] bytes = null;
    try {
      ByteArrayOutputStream baos = new ByteArrayOutputStream(4096);
      this.serialize(baos);
      bytes = baos.toByteArray();
      baos.close();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    return bytes;
  }

  public void setLookupField(String fieldName) {
    throw new RuntimeException(this.EX_NOT_IMPLEMENTED_YET);
  }

  public String getLookupFieldName() {
    throw new RuntimeException(this.EX_NOT_IMPLEMENTED_YET);
  }

  public int lookupField(String fieldName, String value) {
    throw new RuntimeException(this.EX_NOT_IMPLEMENTED_YET);
  }

  public String getLookupFieldValueAt(String fieldName1, String fieldName1Value, String fieldName2) {
    throw new RuntimeException(this.EX_NOT_IMPLEMENTED_YET);
  }

  public String getFieldValueAt(String fieldName1Value, String fieldName2) {
    throw new RuntimeException(this.EX_NOT_IMPLEMENTED_YET);
  }

  /**
   * Replaces <, >, & and the double quote; every other character is copied. For example,
   * "a<b&c" becomes "a&lt;b&amp;c". A null source throws NullPointerException.
   */
  public static String encodeXMLString(String source)
  {
    // The initial capacity equals the source length, and the buffer grows as entities lengthen it.
    // The single quote is not escaped because serialize always wraps attribute values in double
    // quotes.
    StringBuffer sb=new StringBuffer(source.length());
    int len=source.length();
    for(int i=0;i<len;i++)
    {
      char ch=source.charAt(i);
      switch(ch)
      {
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '&': sb.append("&amp;"); break;
        case '"': sb.append("&quot;"); break;
        default: sb.append(ch); break;
      }

    }
    return sb.toString();
  }


  public int findFieldIndex(String fieldName) {
    throw new RuntimeException(this.EX_NOT_IMPLEMENTED_YET);
  }

  //==========================================================================
  //         ContentHandler methods
  //==========================================================================

  public void startDocument() {
  }

  public void processingInstruction(String target, String data) {
  }

  /**
   * Depends on element order. bf:fields must come before any bf:field, because it allocates the
   * arrays, and bf:rec must come before its bf:fld children, because they write into curRecord.
   * Otherwise a NullPointerException fails the parse.
   */
  public void startElement(String namespaceURI, String localName,
                           String qName, Attributes atts) {
    // record
    if ("rec".equals(localName)) {
      if (null != curRecord)
        curRecord = null;

      curRecord = new Record();
      records.add(curRecord);
      // Reset so that the first bf:fld in each record lands in column 0.
      curFieldIndex = 0;
      recordCount++;
    }
      // field
    else if ("fld".equals(localName)) {
      // The fld's id attribute is not read. Values fill columns in document order, so the third
      // fld of a record goes to column 2 whatever its id says. A missing val stores null, which
      // later makes serialize throw.
      String val = atts.getValue(BF_VAL);
      curRecord.setFieldValue(curFieldIndex++, val, FIELD_DIRTY_NORMAL);
    }
      // recordset
    else if ("recordset".equals(localName)) {
      // Becomes null if the attribute is absent; serialize then fails on that null name.
      name = atts.getValue(BF_NAME);
    }
      // fields
    else if ("fields".equals(localName)) {
      // fieldCount is not reset here, so columns keep being numbered from wherever the counter
      // stands.
      fieldNames = new String[MAX_COLUMNS];
      fieldDataTypes = new String[MAX_COLUMNS];
    }
      // field
    else if ("field".equals(localName)) {
      String id = atts.getValue(BF_ID);
      String type = atts.getValue(BF_TYPE);

      // The id is stored both by position and in the lookup table, and fieldCount advances only
      // after both, so the two stay aligned.
      fieldNames[fieldCount] = id;
      fieldNameTable.put(id, new Integer(fieldCount));

      fieldDataTypes[fieldCount] = type;
      fieldCount++;
    }
  }

  public void characters(char[] ch, int start, int length) {
  }

  public void ignorableWhitespace(char[] ch, int start, int length) {
  }

  /**
   * Nothing is done at element end, because records and fields are complete as soon as their start
   * tags are handled.
   */
  public void endElement(String namespaceURI, String localName, String qName) {
  }

  public void endDocument() {
  }

  public void startPrefixMapping(String prefix, String uri) {
  }

  public void endPrefixMapping(String prefix) {
  }

  public void setDocumentLocator(Locator locator) {
  }

  public void skippedEntity(String name) {
  }

  //==========================================================================
  //         ErrorHandler methods
  //==========================================================================

  public void error(SAXParseException exception) {
    // Only logs, without throwing, so the SAX parser is not stopped by this handler.
    System.err.println("XMLResultSet Parsing error : " + exception.getMessage());
    logger.error(exception.getMessage());
  }

  public void fatalError(SAXParseException exception) {
    System.err.println("XMLResultSet Parsing error : " + exception.getMessage());
    logger.error(exception.getMessage());
  }

  /**
   * Warnings are dropped without logging.
   */
  public void warning(SAXParseException exception) {
  }


  public void valueBound(HttpSessionBindingEvent e) {
  }

  public void valueUnbound(HttpSessionBindingEvent e) {
    // Frees the parsed data once the object is removed from an HTTP session.
    dispose();
  }


  /**
   * Afterward, the accessors hit null fields until the next parse. initialize rebuilds records and
   * the name table, but it does not restore encoding or xmlDir.
   */
  public void dispose() {
    encoding = null;
    xmlDir = null;

    name = null;
    fieldNames = null;
    fieldDataTypes = null;

    fieldNameTable = null;

    records = null;

    curRecord = null;
  }

  //===========================================================================
  //          interior class
  //===========================================================================
  class Record implements Serializable {
    public Record() {
    }

    public Record(int fieldCount) {
      fields = new Field[fieldCount];
    }

    /**
     * Copies the array of Field references, not the Field objects, so the copy and r share each
     * Field. A record whose fields is null throws NullPointerException here.
     */
    public Record(Record r) {
      fields = new Field[r.fields.length];
      dirty = r.dirty;
      System.arraycopy(r.fields, 0, this.fields, 0, this.fields.length);
    }

    public void setFieldValue(int fieldIndex, String value, char dirty) {
      if (null == fields) {
        // Lazily sized to MAX_COLUMNS because the parser does not know a row's width in advance;
        // an index of 1024 or more throws.
        fields = new Field[MAX_COLUMNS];
      }
      fields[fieldIndex] = new Field();
      fields[fieldIndex].value = value;
      fields[fieldIndex].dirty = dirty;
    }

    /**
     * Walks the array up to its first empty slot.
     */
    public String toString() {
      StringBuffer sb = new StringBuffer();
      for (int i = 0; i < fields.length && null != fields[i]; i++) {
        sb.append(fields[i].value);
        // The tab is left out only at the last array slot, not at the last value. A 1024-slot row
        // holding "a" and "b" gives "a\tb\t\n".
        if (i < fields.length - 1)
          sb.append('\t');
      }
      sb.append('\n');
      return sb.toString();
    }

    Field[] fields = null;
    char dirty = ROW_DIRTY_NORMAL;
  }

  /**
   * A single cell, holding a value plus its per-field dirty marker. Parsing sets the marker to
   * FIELD_DIRTY_NORMAL.
   */
  class Field implements Serializable {
    String value = null;
    char dirty = FIELD_DIRTY_NORMAL;
  }

  public int getMasterRecordIndex(int filteredRecordIndex) {
    // Always -1; rows here are never filtered, so no master index is tracked.
    return -1;
  }
}
