package com.hs.bf.web.xmlrs;

import java.io.Writer;

import org.xml.sax.Attributes;

/**
 * Class :  XMLResultSetFWSImpl
 * <recordset xmlns="http://www.handysoft.com/bizflow/interface">
 *	<fld_01>asdfwef</fld_01>
 *	<fld_02>asdfwef</fld_02>
 *	<fld_03>asdfwef</fld_03>
 *	....
 *	....
 *	<fld_n>asdfwef</fld_n> 
 *	<rec DIRTY="A">
 * 		<fld_01 >asdfwef</fld_01>
 * 		<fld_02 >asdfwef</fld_02>
 * 		<fld_03 >asdfwef</fld_03>
 * 		...
 * 		...
 * 		<fld_n>asdfwef</fld_n> 
 * 	</rec>
 * 	<rec DIRTY="A">
 * 		<fld_01 >asdfwef</fld_01>
 * 		<fld_02 >asdfwef</fld_02>
 * 		<fld_03 >asdfwef</fld_03>
 * 		...
 * 		...
 * 		<fld_n>asdfwef</fld_n> 
 * 	</rec>
 * </recordset>
 */

public class XMLResultSetFWSImpl extends XMLResultSetImpl {

  private String _resultSetRootName = null;
  private final static String _XMLNS = "xmlns=\"http://www.handysoft.com/bizflow/interface\"";

  public XMLResultSetFWSImpl() {
    super();
  }

  /**
   * A null recordName makes the root name double as the record name, and serialize then writes no
   * per-record wrapper.
   */
  public XMLResultSetFWSImpl(String resultSetRootName, String recordName) {
    super();
    super.name = resultSetRootName;
    _resultSetRootName = resultSetRootName;

    if (null == recordName)
      super.recordName = _resultSetRootName;
    else
      super.recordName = recordName;
  }

  /**
   * Serializes the Document to a character Writer.
   * <recordset xmlns="http://www.handysoft.com/bizflow/interface">
   * <fld_01>asdfwef</fld_01>
   * <fld_02>asdfwef</fld_02>
   * <fld_03>asdfwef</fld_03>
   * ....
   * ....
   * <fld_n>asdfwef</fld_n>
   * <rec DIRTY="A">
   *    <fld_01 >asdfwef</fld_01>
   *    <fld_02 >asdfwef</fld_02>
   *    <fld_03 >asdfwef</fld_03>
   *    ...
   *    ...
   *    <fld_n>asdfwef</fld_n>
   * </rec>
   * <rec DIRTY="A">
   *    <fld_01 >asdfwef</fld_01>
   *    <fld_02 >asdfwef</fld_02>
   *    <fld_03 >asdfwef</fld_03>
   *    ...
   *    ...
   *    <fld_n>asdfwef</fld_n>
   * </rec>
   * </recordset>
   * @param writer An output source to use for serializing the Document.
   */
  public void serialize(Writer writer) {
    try {
      writer.write(xmlDir);
      writer.write("<");
      writer.write(_resultSetRootName);
      writer.write(" ");
      writer.write(_XMLNS);
      writer.write(">");

      // Records rejected by isFilteredRecord are left out. recordCount itself is not written.
      for (int i = 0; i < recordCount; i++) {
        Record rec = (Record)records.get(i);
        if (!isFilteredRecord(rec))
          continue;

        // The wrapper element is left out when the names match, as parsing compares them.
        if (!_resultSetRootName.equals(recordName)) {
          writer.write("<");
          writer.write(recordName);
          // DIRTY is written for records only when they are not marked 'N', and for fields only
          // when they are marked 'T'.
          if (ROW_DIRTY_NORMAL != rec.dirty) {
            writer.write(" ");
            writer.write("DIRTY");
            writer.write("=");
            writer.write("\"");
            writer.write(rec.dirty);
            writer.write("\"");
          }
          writer.write(">");
        }

        for (int j = 0; j < fieldCount; j++) {
          Field field = rec.fields[j];

          writer.write("<");
          writer.write(fieldNames[j]);
          if (FIELD_DIRTY_MODIFIED == field.dirty) {
            writer.write(" ");
            writer.write("DIRTY");
            writer.write("=");
            writer.write("\"");
            writer.write(field.dirty);
            writer.write("\"");
          }
          // Null and "" are both written as an empty element, so both read back as "".
          if (null == field.value || "".equals(field.value)) {
            writer.write("/");
            writer.write(">");
          }
          else {
            writer.write(">");
            if (existsPCDATAWithCR) {
                writer.write(encodeXMLStringWithCR(field.value));
            }
            else {
                writer.write(encodeXMLString(field.value));
            }
            writer.write("<");
            writer.write("/");
            writer.write(fieldNames[j]);
            writer.write(">");
          }
        }

        if (!_resultSetRootName.equals(recordName)) {
          writer.write("<");
          writer.write("/");
          writer.write(recordName);
          writer.write(">");
        }
      }

      writer.write("<");
      writer.write("/");
      writer.write(_resultSetRootName);
      writer.write(">");
      writer.flush();
    }
    catch (Exception e) {
      throw new RuntimeException("Cannot serialize to xml file.");
    }
  }

  //==========================================================================
  //         ContentHandler methods
  //==========================================================================
    /**
   * <p>Handles the start of an element while parsing.</p>
   */
  public void startElement(String namespaceURI, String localName,
                           String qName, Attributes atts) {
    // Everything up to and including the first element named _resultSetRootName is skipped; field
    // names are collected only after it.
    if (!recordNameFound) {
      if (localName.equals(_resultSetRootName))
        recordNameFound = true;
      return;
    }

    // Checked before fieldNamesSearching is set below, so the first record's own tag is not taken
    // as a field. Every element inside that record then becomes a column, in document order.
    if (fieldNamesSearching) {
      fieldNameTable.put(localName, new Integer(fieldCount));
      fieldNames[fieldCount] = localName;
      fieldCount++;
    }

    if (!allFieldNamesFound && localName.equals(recordName)) {
      // get field names
      fieldNamesSearching = true;
    }

    // Until the first record ends, fieldCount is still growing, so that record is built without a
    // size. It gets MAX_COLUMNS slots on first write and is trimmed in endElement.
    if (localName.equals(recordName)) {
      recordTagStarted = true;
      if (0 != fieldCount)
        curRecord = new Record(fieldCount);
      else
        curRecord = new Record();


      String dirty = atts.getValue("DIRTY");
      if (null != dirty && dirty.length() > 0) {
        // Only the first character counts; anything other than A, D or M is stored as 'N'.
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
    }
    else {
      String tempDirty = atts.getValue("DIRTY");
      curFieldDirty = FIELD_DIRTY_NORMAL;
      if (null != tempDirty && tempDirty.length() > 0) {
        if (tempDirty.charAt(0) == FIELD_DIRTY_MODIFIED) {
          curFieldDirty = FIELD_DIRTY_MODIFIED;
        }
      }

      // Each non-record element starts with an empty text buffer, so text collected for one field
      // never carries into the next.
      if (null == chBuffer)
        chBuffer = new StringBuffer();
      else
        chBuffer.delete(0, chBuffer.length());
    }
  }

  /**
   * <p>Handles the end of an element while parsing.</p>
   */
  public void endElement(String namespaceURI, String localName, String qName) {
    // The end of the first record fixes the column list: fieldNames is cut to fieldCount and every
    // column is typed 'P'.
    if (fieldNamesSearching && localName.equals(recordName)) {
      allFieldNamesFound = true;
      fieldNamesSearching = false;
      //trim unused array elements
      String[] temp = new String[this.fieldCount];
      System.arraycopy(fieldNames, 0, temp, 0, this.fieldCount);
      fieldNames = temp;

      //set field data types
      fieldTypes = new char[fieldCount];
      for (int i = 0; i < fieldCount; i++)
        fieldTypes[i] = DATA_TYPE_PCDATA;
    }

    if (localName.equals(_resultSetRootName)) {
      return;
    }
    else if (localName.equals(recordName)) {
      recordTagStarted = false;

      // Stores a copy of the array; the copy shares the Field objects with curRecord.
      records.add(new Record(curRecord));

      recordCount++;
      curRecord = null;

      // trim the first record's field array to the field count
      if (recordCount > 0) { // first record will be affected
        Field[] temp = new Field[this.fieldCount];
        Record first = (Record)records.get(0);
        System.arraycopy(first.fields, 0, temp, 0, this.fieldCount);
        first.fields = null;
        first.fields = temp;
      }
    }
    else if (recordTagStarted && fieldIndex < fieldCount) {
      curRecord.setFieldValue(fieldIndex++, chBuffer.toString(), curFieldDirty);
    }
  }
}
