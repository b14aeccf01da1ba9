package com.hs.bf.web.xmlrs;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.xml.sax.InputSource;

import com.hs.bf.web.beans.HWException;

public class XMLResultSetImplTest {
	static final String XML = "<?xml version=\"1.0\"?><HWRECORDSET NAME=\"HWJobTitles\" RECORD=\"HWJobTitle\"><HWRECBODY>"
		+ "<HWJobTitle><JobTitleID>J1</JobTitleID><Name>Chef &amp; Cook</Name></HWJobTitle>"
		+ "<HWJobTitle DIRTY=\"M\"><JobTitleID>J2</JobTitleID><Name>Clerk</Name></HWJobTitle>"
		+ "</HWRECBODY></HWRECORDSET>";

	static XMLResultSet parse(XMLResultSet rs, String xml) throws HWException {
		rs.parse(new ByteArrayInputStream(xml.getBytes()));
		return rs;
	}

	@Test
	public void parseReadEditSerializeAndParseBack() throws Exception {
		XMLResultSet rs = parse(new XMLResultSetImpl(), XML);
		assertEquals(2, rs.getRowCount());
		assertEquals("Chef & Cook", rs.getFieldValueAt(0, "Name"));
		assertEquals("J2", rs.getFieldValueAt(1, 0));
		assertEquals('M', rs.getRowDirty(1));

		rs.setLookupField("JobTitleID");
		assertEquals(1, rs.lookupField("JobTitleID", "J2"));
		assertEquals("Clerk", rs.getFieldValueAt("J2", "Name"));

		rs.setFieldValueAt(0, "Name", "say \"hi\" <b>");
		assertEquals('M', rs.getRowDirty(0));
		assertEquals('T', rs.getFieldDirty(0, "Name"));
		int added = rs.add();
		rs.setFieldValueAt(added, "JobTitleID", "J3");
		assertEquals('A', rs.getRowDirty(added));

		XMLResultSet back = parse(new XMLResultSetImpl(), rs.toString());
		assertEquals(3, back.getRowCount());
		assertEquals("say \"hi\" <b>", back.getFieldValueAt(0, "Name"));
		assertEquals('T', back.getFieldDirty(0, "Name"));
		assertEquals("J3", back.getFieldValueAt(2, "JobTitleID"));
	}

	@Test
	public void filtersHideRowsByState() throws Exception {
		XMLResultSet rs = parse(new XMLResultSetImpl(), XML);
		rs.setRowDirty(0, XMLResultSet.ROW_DIRTY_DELETED);
		assertEquals(1, rs.getRowCount());
		assertEquals("J2", rs.getFieldValueAt(0, "JobTitleID"));
		rs.setFilter(XMLResultSet.FILTER_DELETED);
		assertEquals(1, rs.getRowCount());
		assertEquals("J1", rs.getFieldValueAt(0, "JobTitleID"));
		rs.setFilter(XMLResultSet.FILTER_ALL);
		assertEquals(2, rs.getRowCount());
		rs.removeDeleteMarkedItem();
		assertEquals(1, rs.getRowCount());
	}

	@Test
	public void lookupFollowsAChangedKey() throws Exception {
		XMLResultSet rs = parse(new XMLResultSetImpl(), XML);
		rs.setLookupField("JobTitleID");
		rs.setFieldValueAt(0, "JobTitleID", "J9");
		assertEquals(0, rs.lookupField("JobTitleID", "J9"));
		assertEquals(-1, rs.lookupField("JobTitleID", "J1"));
	}

	@Test
	public void fieldsAddedRemovedAndMerged() throws Exception {
		XMLResultSet rs = new XMLResultSetImpl();
		rs.createResultSet("HWJobTitles", "HWJobTitle");
		rs.addField("Extra");
		rs.removeField("Description");
		assertEquals(4, rs.getFieldCount());
		rs.merge(parse(new XMLResultSetImpl(), XML));
		assertEquals(2, rs.getRowCount());
		assertEquals("Clerk", rs.getFieldValueAt(1, "Name"));
		assertEquals("", rs.getFieldValueAt(1, "Extra"));

		XMLResultSet rows = parse(new XMLResultSetImpl(), XML);
		rows.addField("Note");
		assertEquals("", rows.getFieldValueAt(1, "Note"));
		rows.setFieldValueAt(1, "Note", "n2");
		rows.removeField("JobTitleID");
		assertEquals("Clerk", rows.getFieldValueAt(1, "Name"));
		assertEquals("n2", rows.getFieldValueAt(1, "Note"));
	}

	@Test(expected = HWException.class)
	public void unknownEncodingThrows() throws Exception {
		new XMLResultSetImpl().parse(new ByteArrayInputStream(XML.getBytes()), "no-such-charset");
	}

	@Test
	public void fwsSerializesItsOwnLayoutAndParsesItBack() throws Exception {
		String xml = "<recordset xmlns=\"http://www.handysoft.com/bizflow/interface\"><rec><fld_01>a&lt;b</fld_01><fld_02>c</fld_02></rec></recordset>";
		XMLResultSet rs = parse(new XMLResultSetFWSImpl("recordset", "rec"), xml);
		assertEquals("a<b", rs.getFieldValueAt(0, "fld_01"));
		rs.setFieldValueAt(0, "fld_02", "d");
		String out = rs.toString();
		assertTrue(out, out.contains("<recordset xmlns=\"http://www.handysoft.com/bizflow/interface\"><rec DIRTY=\"M\">"));
		XMLResultSet back = parse(new XMLResultSetFWSImpl("recordset", "rec"), out);
		assertEquals(1, back.getRowCount());
		assertEquals("d", back.getFieldValueAt(0, "fld_02"));
	}

	@Test
	public void bfKeepsQuotesInAttributeValues() throws Exception {
		String xml = "<bf:recordset name=\"x &amp; y\" xmlns:bf=\"http://www.handysoft.com/bizflow\"><bf:fields count=\"1\" name=\"x &amp; y\">"
			+ "<bf:field id=\"A&quot;\" type=\"P\"/></bf:fields><bf:recs count=\"1\" name=\"x &amp; y\"><bf:rec><bf:fld id=\"A&quot;\" val=\"say &quot;hi&quot; &amp; go\"/></bf:rec></bf:recs></bf:recordset>";
		XMLResultSet rs = parse(new XMLResultSetBFImpl(), xml);
		assertEquals("say \"hi\" & go", rs.getFieldValueAt(0, "A\""));
		XMLResultSet back = parse(new XMLResultSetBFImpl(), rs.toString());
		assertEquals(1, back.getRowCount());
		assertEquals("say \"hi\" & go", back.getFieldValueAt(0, "A\""));

		XMLResultSet latin = new XMLResultSetBFImpl();
		latin.parse(new ByteArrayInputStream(xml.replace("go", "g\u00E9").getBytes("ISO-8859-1")), "ISO-8859-1");
		XMLResultSet again = new XMLResultSetBFImpl();
		again.parse(new InputSource(new ByteArrayInputStream(latin.toByteArray())));
		assertEquals("say \"hi\" & g\u00E9", again.getFieldValueAt(0, "A\""));

		String missing = xml.replace("</bf:fields>", "<bf:field id=\"B\" type=\"P\"/></bf:fields>");
		assertNull(parse(new XMLResultSetBFImpl(), missing).toByteArray());
	}

	@Test
	public void recordPropertiesGiveFieldsToNewAndEmptySets() throws Exception {
		XMLResultSet rs = new XMLResultSetImpl();
		rs.createResultSet("HWJobTitles", "HWJobTitle");
		assertEquals("JobTitleID", rs.getFieldName(1));
		assertEquals("ServerID", XMLRecordProperties.getLogicalFieldName("HWProcessDefinitions", "svrID"));
		XMLResultSet empty = parse(new XMLResultSetImpl(), "<HWRECORDSET NAME=\"HWJobTitles\" RECORD=\"HWJobTitle\"><HWRECBODY/></HWRECORDSET>");
		assertEquals(0, empty.getRowCount());
		assertEquals(4, empty.getFieldCount());
	}

	@Test(timeout = 5000)
	public void recordPropertiesSkipAStrayLineAfterAFieldList() throws Exception {
		Method load = XMLRecordProperties.class.getDeclaredMethod("load", InputStream.class);
		load.setAccessible(true);
		load.invoke(new XMLRecordProperties(), new ByteArrayInputStream(
			"[Stray]\nrecord:Row\nAmount:COLA:P\ntable:LATE\n[Next]\nrecord:Row2\nBox:COLB:N\n".getBytes()));
		assertEquals("Amount", XMLRecordProperties.getLogicalFieldName("Stray", "cola"));
		assertEquals(1, XMLRecordProperties.getFields("Next", "Row2").length);
	}

	@Test
	public void rawReadsTheColumnsAfterAFloat() throws Exception {
		ByteArrayOutputStream raw = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(raw);
		out.writeInt(3);
		writeRawField(out, "AMOUNT", java.sql.Types.FLOAT, 8);
		writeRawField(out, "COUNT", java.sql.Types.INTEGER, 4);
		writeRawField(out, "DELTA", java.sql.Types.SMALLINT, 2);
		out.write(new byte[8]);
		out.writeInt(1); out.writeInt(1); out.writeInt(1 + 13 + 9 + 7); out.writeInt(1); out.writeInt(1); out.writeInt(0);
		out.writeInt(30);
		out.write(0);
		out.write(0); out.writeInt(3); out.write("1.5\0\0\0\0\0".getBytes());
		out.write(0); out.writeInt(4); out.writeInt(42);
		out.write(0); out.writeInt(2); out.writeShort(-2);
		XMLRawResultSetImpl rs = new XMLRawResultSetImpl();
		rs.parse(new ByteArrayInputStream(raw.toByteArray()));
		assertEquals(1, rs.getRowCount());
		assertEquals("1.5", rs.getFieldValueAt(0, "AMOUNT"));
		assertEquals("42", rs.getFieldValueAt(0, 1));
		assertEquals("-2", rs.getFieldValueAt(0, "DELTA"));
	}

	static void writeRawField(DataOutputStream out, String name, int type, int length) throws Exception {
		byte[] fieldName = new byte[45];
		System.arraycopy(name.getBytes(), 0, fieldName, 0, name.length());
		out.write(fieldName);
		out.writeShort(type); out.writeShort(length); out.writeShort(0); out.writeInt(1);
	}

	@Test
	public void readerTriggersEventsPerRow() {
		final List events = new ArrayList();
		XMLResultSetHandler handler = new XMLResultSetHandler() {
			public void startResultSet(String name, String record) { events.add(name + "/" + record); }
			public void startRow() { events.add("row"); }
			public void endRow(Map fields) { events.add(fields.get("JobTitleID") + "," + fields.get("Name")); }
			public void endResultSet() { events.add("end"); }
			public void error(Exception e) { events.add(e); }
		};
		XMLResultSetReader reader = new XMLResultSetReader();
		reader.setXMLResultSetHandler(handler);
		reader.parse(new ByteArrayInputStream(("<Env><Hdr/>" + XML.substring(XML.indexOf("?>") + 2) + "</Env>").getBytes()));
		assertEquals("[HWJobTitles/HWJobTitle, row, J1,Chef & Cook, row, J2,Clerk, end]", events.toString());
		events.clear();
		XMLResultSetReader empty = new XMLResultSetReader();
		empty.setXMLResultSetHandler(handler);
		empty.parse(new ByteArrayInputStream("<Env><HWRECORDSET NAME=\"N\" RECORD=\"R\"><HWRECHEAD/><HWRECBODY/></HWRECORDSET></Env>".getBytes()));
		assertEquals("[N/R, end]", events.toString());
	}
}
