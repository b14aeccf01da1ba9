/*
 * Implementation-neutral session tests. Subclasses supply the session and say which code their
 * session throws for a given server error code. Each job test calls session methods with
 * distinctive inputs and checks that the server echoed them back. Most answers are result
 * documents whose rows carry the inputs as VALUE fields; values reads those rows from a stream or
 * a file path, and tempFile writes the files to upload. The assertions therefore show that each
 * argument travelled and was returned, not that any workflow logic ran.
 */
package com.hs.bf.web.beans;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Test;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.web.xmlrs.XMLResultSetImpl;

/**
 * One test a job (J2 to J17) through a session that the factory makes, run against the stand-in;
 * each answer is checked for the inputs the call sent.
 */
public abstract class HWSessionTestBase {
	/**
	 * Every call gets this same session document; systemAdministration expects getServers to echo
	 * it back whole.
	 */
	static final String SESSION = "<SESSIONINFO USERID=\"kim\"/>";

	abstract HWSession session();

	/** The code of the HWException that a call the stand-in refuses with the given code gets. */
	abstract int refusal(int standInCode);

	/** The values of the PARAM rows of a stand-in result document. */
	static List values(InputStream result) throws Exception {
		// Parses the whole stream through XMLResultSetImpl and collects the VALUE field of each
		// row in order, ignoring all other fields.
		XMLResultSet rs = new XMLResultSetImpl();
		rs.parse(result);
		List values = new ArrayList();
		for (int i = 0; i < rs.getRowCount(); i++) {
			values.add(rs.getFieldValueAt(i, "VALUE"));
		}
		return values;
	}

	static List values(String path) throws Exception {
		// The stream is closed in finally, even when parsing throws.
		FileInputStream fis = new FileInputStream(path);
		try {
			return values(fis);
		} finally {
			fis.close();
		}
	}

	static String tempFile(String content) throws Exception {
		// Each call writes a new file, removed when the JVM exits, in UTF-8. It returns the
		// absolute path so the session can read and upload the file.
		File file = File.createTempFile("upload", ".txt");
		file.deleteOnExit();
		FileOutputStream fos = new FileOutputStream(file);
		fos.write(content.getBytes("UTF-8"));
		fos.close();
		return file.getAbsolutePath();
	}

	@Test
	public void signOnAndOff() throws Exception {
		HWString userInfoPath = new HWString();
		// userInfoPath is an output holder, and the returned session XML must mention the user
		// name given.
		String sessionXML = session().logIn("localhost", 7201, "kim", "pw1", true, userInfoPath);
		assertTrue(sessionXML, sessionXML.contains("kim"));
		assertTrue(session().logInWeb("localhost", 7201, "10.0.0.9", "lee", "pw2", false, userInfoPath).contains("lee"));
		// Web service login returns an array that must have exactly two entries.
		assertEquals(2, session().logInByWebService("localhost", 7201, "park", "pw3").length);
		assertTrue(session().loginBySSO("localhost", 7201, "10.0.0.9", "SSO", "sid-77", true, userInfoPath).contains("sid-77"));
		assertTrue(session().checkUserPassword(SESSION, "pw1"));
		HWString encrypted = new HWString();
		session().encryptString("plain-text", encrypted);
		assertTrue(encrypted.getValue().contains("plain-text"));
		Date time = session().getCurrentServerTime(SESSION);
		// 60000 ms is one minute: the server time only needs to be within a minute of the local
		// clock.
		assertTrue(Math.abs(time.getTime() - System.currentTimeMillis()) < 60000);
		// These return nothing that is checked; they pass as long as no HWException is thrown.
		session().changePassword("kim", "pw1", "pw9");
		session().logOut(SESSION);
	}

	@Test
	public void emptySessionIsRefused() throws Exception {
		try {
			// An empty session string must be refused, and refusal converts the server's
			// invalid-session code into the code this session throws.
			session().getJobTitles("");
			fail();
		} catch (HWException e) {
			assertEquals(refusal(stubs.WorkflowServer.ERR_INVALID_SESSION), e.getErrorCode());
		}
	}

	@Test
	public void processDefinitions() throws Exception {
		HWQueryHandle handle = new HWQueryHandle();
		HWInteger pages = new HWInteger();
		HWInteger records = new HWInteger();
		// The filter bytes must come back as a row, and the handle and the page and record counts
		// must be filled as outputs.
		List rows = values(session().getProcessDefinitionsEx(SESSION, "<F ID=\"def-5\"/>".getBytes(), handle, 20, 1, pages, records));
		assertTrue(rows.contains("<F ID=\"def-5\"/>"));
		assertTrue(handle.getQueryHandle().length() > 0);
		assertTrue(pages.getValue() > 0 && records.getValue() > 0);
		// Reuses the handle from the first query; the file variant writes the result to disk and
		// returns that file.
		File file = session().getProcessDefinitionsExFile(SESSION, "<F ID=\"def-6\"/>".getBytes(), handle, 20, 1, true, pages, records);
		assertTrue(values(file.getPath()).contains("<F ID=\"def-6\"/>"));
		// Every upload path comes from tempFile, so the session reads real files; the result must
		// mention the server ID passed.
		assertTrue(values(session().addProcessDefinitionEx(SESSION, "0000001", 12, tempFile("diagram"), tempFile("info"),
				new String[] {"m1"}, new String[] {tempFile("data")})).contains("0000001"));
		session().modifyProcessDefinitionEx(SESSION, "0000001", 12, 34, "total.xml", "graph.xml", "mod.xml", null, null);
		session().setLastestProcessDefinition(SESSION, "0000001", 34, 2);
		session().deleteProcessDefinition(SESSION, "0000001", 12, 34);
	}

	@Test
	public void processInstances() throws Exception {
		HWInteger processID = new HWInteger();
		// processID is an output that the session must set to a positive ID.
		List rows = values(session().startProcess(SESSION, "0000001", 101, "Order 42", false, false, 0, 0, "d", null,
				"<VARS/>".getBytes(), null, null, null, true, processID));
		assertTrue(rows.contains("Order 42"));
		assertTrue(processID.getValue() > 0);
		HWInteger createdID = new HWInteger();
		createdID.setValue(77);
		rows = values(session().createProcessInstance(SESSION, "0000001", 101, "Order 43", "d", false, false, 0, 0,
				false, true, true, "C-1", "<VARS/>".getBytes(), new String[] {tempFile("var")}, "<ATTACH/>".getBytes(),
				new String[] {tempFile("attach")}, createdID));
		// The echoed rows must contain the title and the variables document sent.
		assertTrue(rows.contains("Order 43"));
		assertTrue(rows.toString(), rows.contains("<VARS/>"));
		// The SOAP session sends the holder's value as the INOUT ProcessID; the JNI session sends none.
		assertTrue(rows.toString(), session() instanceof HWSessionJNIImpl || rows.contains("77"));
		// The holder must end up equal to the number of echoed rows, tying the output to the size
		// of the reply.
		assertEquals(rows.size(), createdID.getValue());
		// downloadProcess returns file paths, and the first file holds the echoed result.
		String[] files = session().downloadProcess(SESSION, "0000001", 77, 1);
		assertTrue(values(files[0]).contains("0000001"));
		assertTrue(session().checkOutProcess(SESSION, "0000001", 77, true).contains("0000001"));
		session().checkInProcess(SESSION, "0000001", 77);
		session().restartActivity(SESSION, "0000001", 77, 3);
		session().updateParticipants(SESSION, "0000001", 77, 3, "<PARTICIPANTS/>".getBytes());
		assertTrue(values(session().modifyProcess(SESSION, "0000001", 77, tempFile("graph"), tempFile("total"),
				tempFile("modified"), "<IDS/>", "<FILEIDS/>", "<NAMES/>")).contains("<IDS/>"));
	}

	@Test
	public void workItems() throws Exception {
		HWQueryHandle handle = new HWQueryHandle();
		HWInteger pages = new HWInteger();
		HWInteger records = new HWInteger();
		assertTrue(values(session().getWorkitemsEx(SESSION, "<W/>".getBytes(), handle, 10, 1, pages, records)).contains("<W/>"));
		assertTrue(values(session().getWorkitemCount(SESSION, 'P')).contains("P"));
		HWString user = new HWString();
		session().checkOutWorkitem(SESSION, "0000001", 77, 5, true, user);
		assertTrue(user.getValue().length() > 0);
		// The first call passes every optional input and the second passes nulls for all of them;
		// both must finish without an exception.
		session().completeWorkitem(SESSION, "0000001", 77, 3, 5, 1, 1, 2, "<APP/>".getBytes(), null,
				"<ATTACH/>".getBytes(), new String[] {tempFile("attach")}, "", "", "<C/>".getBytes(), "", "<V/>".getBytes(), null);
		session().completeWorkitem(SESSION, "0000001", 77, 3, 5, 1, 1, 2, null, null, null, null, null, null, null, null, null, null);
	}

	@Test
	public void relevantData() throws Exception {
		HWInteger dataType = new HWInteger();
		// The value string must name the requested field, and dataType must come back positive.
		assertTrue(session().getRelevantDataValue(SESSION, "0000001", 77, "amount", "0", dataType).contains("amount"));
		assertTrue(dataType.getValue() > 0);
		session().updateRelevantData(SESSION, "<RD/>".getBytes(), null);
		// A global data upload with one file must echo the record set bytes.
		assertTrue(values(session().updateGlobalRelevantData(SESSION, "<GRD/>".getBytes(), new String[] {tempFile("g")})).contains("<GRD/>"));
	}

	@Test
	public void attachments() throws Exception {
		assertTrue(values(session().getAttachments(SESSION, "<A ID=\"9\"/>".getBytes())).contains("<A ID=\"9\"/>"));
		assertTrue(values(session().downloadAttachment(SESSION, "0000001", 77, 9, "pdf")).contains("pdf"));
	}

	@Test
	public void organisation() throws Exception {
		assertTrue(values(session().getUsers(SESSION, "<U NAME=\"kim\"/>".getBytes())).contains("<U NAME=\"kim\"/>"));
		HWInteger reason = new HWInteger();
		// checkOutOrg must echo the department argument and fill reason with a positive number.
		assertTrue(values(session().checkOutOrg(SESSION, true, "dept-3", reason)).contains("dept-3"));
		assertTrue(reason.getValue() > 0);
		session().checkInGroups(SESSION, "G", "<GROUPS/>".getBytes());
		assertTrue(values(session().getSurrogaters(SESSION, "kim")).contains("kim"));
	}

	@Test
	public void foldersAndObjects() throws Exception {
		assertTrue(session().checkOutObject(SESSION, "0000001", 4, "obj-8", true).contains("obj-8"));
		session().checkInObject(SESSION, "0000001", 4, "obj-8");
		// isObjectPresent must answer true for this query.
		assertTrue(session().isObjectPresent(SESSION, "<O/>".getBytes()));
		assertTrue(values(session().getFolderMembers(SESSION, "0000001", 55)).contains("55"));
	}

	@Test
	public void applications() throws Exception {
		// addAppDefinition must return a positive number for the uploaded definition.
		assertTrue(session().addAppDefinition(SESSION, "<APPDEF/>".getBytes(), tempFile("app")) > 0);
		assertTrue(values(session().downloadAppDefinition(SESSION, "0000001", 31, "jsp")).contains("jsp"));
		assertTrue(values(session().getApplications(SESSION, "0000001", 77, 3, 5)).contains("77"));
	}

	@Test
	public void calendars() throws Exception {
		// Dates travel as formatted text, and the rows must include the end date in the
		// slash-separated form Param produces.
		assertTrue(values(session().getCalendars(SESSION, new Date(0), new Date(86400000L))).contains("1970/01/02 00:00:00"));
		session().updateCalendars(SESSION, "<H/>".getBytes(), "<C/>".getBytes(), "<M/>".getBytes());
	}

	@Test
	public void licences() throws Exception {
		assertTrue(values(session().getLicenseUserInfo(SESSION, "U", "kim")).contains("kim"));
		assertTrue(values(session().getMyLicenseGroups(SESSION, "lee")).contains("lee"));
		try {
			// The server is expected to refuse the licence file with ERR_LICENSE_REFUSED,
			// converted through refusal.
			session().addNewLicenseFile(SESSION, tempFile("licence"), new HWInteger());
			fail();
		} catch (HWException e) {
			assertEquals(refusal(stubs.WorkflowServer.ERR_LICENSE_REFUSED), e.getErrorCode());
		}
	}

	@Test
	public void ldap() throws Exception {
		HWString user = new HWString();
		// Like the other check-outs, checkOutLDAP must fill its HWString with a non-empty value.
		session().checkOutLDAP(SESSION, true, user);
		assertTrue(user.getValue().length() > 0);
		session().synchronizeLDAP(SESSION, "pkg-1", "dn-pw");
		assertTrue(values(session().downloadLDAPImportLogFile(SESSION, "pkg-1", 4)).contains("pkg-1"));
	}

	@Test
	public void customAttributes() throws Exception {
		assertTrue(values(session().getCustomAttributeTemplates(SESSION, "<T/>".getBytes())).contains("<T/>"));
		assertTrue(values(session().getCustomAttributeEnumData(SESSION, "<E/>".getBytes())).contains("<E/>"));
		// The managers bytes must be among the echoed values, and null is accepted for the
		// argument after them.
		assertTrue(values(session().updateCustomAttributeTemplates(SESSION, "0000001", "<T/>".getBytes(), "<D/>".getBytes(),
				"<L/>".getBytes(), "<MANAGERS/>".getBytes(), null, new HWInteger())).contains("<MANAGERS/>"));
	}

	@Test
	public void documentManagement() throws Exception {
		assertTrue(values(session().getDMDocumentLists(SESSION, "<D/>".getBytes())).contains("<D/>"));
		// The echo must contain the document ID argument.
		assertTrue(values(session().downloadDMDocument(SESSION, "0000001", "dm-1", "doc-2", "3", "txt")).contains("doc-2"));
	}

	@Test
	public void projects() throws Exception {
		assertTrue(values(session().getProject(SESSION, "<P/>".getBytes())).contains("<P/>"));
		// The result is not checked; the call passes if no exception is thrown.
		session().modifyProjectRole(SESSION, "<R/>".getBytes(), "<PA/>".getBytes(), "<FM/>".getBytes(), "<FA/>".getBytes());
	}

	@Test
	public void systemAdministration() throws Exception {
		HWString user = new HWString();
		session().checkOutSystemConfiguration(SESSION, true, user);
		assertTrue(user.getValue().length() > 0);
		// The size must be positive, the feature must be reported as enabled, and getServers must
		// echo the session XML as a row.
		assertTrue(session().getMaxRecordsetSize(SESSION) > 0);
		assertTrue(session().isFeatureEnabled(SESSION, "localhost", 7201, "kim", "PKI"));
		assertTrue(values(session().getServers(SESSION)).contains(SESSION));
	}
}
