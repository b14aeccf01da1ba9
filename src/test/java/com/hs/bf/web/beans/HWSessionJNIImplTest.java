/*
 * Runs the shared session tests against the HWSessionJNIImpl that an unconfigured factory makes.
 * Further tests replace its disp field with dispatchers that either record the calls going out or
 * trim the outputs coming back. They also check how the factory is configured and how object
 * check-out and check-in report a refusal.
 */
package com.hs.bf.web.beans;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.junit.Test;

public class HWSessionJNIImplTest extends HWSessionTestBase {
	/**
	 * The cast relies on an unconfigured factory returning HWSessionJNIImpl, as the factory test
	 * asserts.
	 */
	final HWSessionJNIImpl session = (HWSessionJNIImpl) new HWSessionFactory().newInstance();

	HWSession session() {
		return session;
	}

	/**
	 * This session passes the server's error code through unchanged, so the expected code is the
	 * server's own.
	 */
	int refusal(int standInCode) {
		return standInCode;
	}

	/** Notes each operation and the names of its inputs, then hands the call on to the stand-in. */
	static class RecordingDispatcher extends Dispatcher {
		final List calls = new ArrayList();

		/**
		 * Builds an entry from the operation and its Param names in the order sent; inputs named A
		 * and B on Op give Op(A,B).
		 */
		void record(String operation, Vector in) {
			StringBuffer sb = new StringBuffer(operation);
			for (int i = 0; i < in.size(); i++) {
				sb.append(i == 0 ? "(" : ",").append(((Param) in.elementAt(i)).getName());
			}
			calls.add(sb.append(")").toString());
		}

		/**
		 * Both dispatch paths are overridden, so every call is recorded whichever one the session
		 * uses.
		 */
		public int dispatch(String operation, Class paramClass, Vector in, Vector out) {
			record(operation, in);
			return super.dispatch(operation, paramClass, in, out);
		}

		public int dispatch2(String operation, Class paramClass, Vector in, Vector out) {
			record(operation, in);
			return super.dispatch2(operation, paramClass, in, out);
		}
	}

	/** Hands the call on to the stand-in and keeps only its first outputs, as a server that sends fewer. */
	static class ShortAnswerDispatcher extends Dispatcher {
		final int kept;

		ShortAnswerDispatcher(int kept) {
			this.kept = kept;
		}

		public int dispatch2(String operation, Class paramClass, Vector in, Vector out) {
			int r = super.dispatch2(operation, paramClass, in, out);
			// Math.min means out is only ever shortened, never grown, to model a reply that lacks
			// trailing outputs.
			out.setSize(Math.min(kept, out.size()));
			return r;
		}
	}

	@Test
	public void fewerOutputsThanReadAreHandled() throws Exception {
		// With only the first output kept, the downloads and process creation must still succeed
		// and fill what they can.
		session.disp = new ShortAnswerDispatcher(1);
		HWUser user = new HWUser();
		assertTrue(values(session.downloadApplication(SESSION, "0000001", 77, 5, 1, 'R', 'F', 'N', true, false, "htm", user)).contains("htm"));
		assertTrue(values(session.downloadApplicationEx(SESSION, "0000001", 77, 5, 1, 'R', 'F', 'N', true, false, "jsp", user)).contains("jsp"));
		HWInteger processID = new HWInteger();
		assertNull(session.createProcessInstance(SESSION, "0000001", 101, "Order 44", "d", false, false, 0, 0,
				false, true, false, "C-2", null, null, null, null, processID));
		assertTrue(processID.getValue() > 0);
		// With no outputs at all, calls must return null rather than throw. The refusal below
		// still arrives, because dispatch2's return value is passed back untouched.
		session.disp = new ShortAnswerDispatcher(0);
		assertNull(session.addProjectRole(SESSION, 3, "<R/>".getBytes(), null, null, null));
		assertNull(session.checkOutUserGroup(SESSION, "0000001", "ug-1", "U", true, new HWInteger()));
		try {
			session.checkOutGroups("", "G", "<GROUPS/>".getBytes(), true);
			fail();
		} catch (HWException e) {
			assertEquals(stubs.WorkflowServer.ERR_INVALID_SESSION, e.getErrorCode());
		}
	}

	@Test
	public void factoryMakesTheDefaultOrTheConfiguredSession() throws Exception {
		HWSessionFactory factory = new HWSessionFactory();
		HWSession first = factory.newInstance();
		assertTrue(first instanceof HWSessionJNIImpl);
		// Without a properties path, the factory hands back the same instance on each call.
		assertSame(first, factory.newInstance());

		File props = File.createTempFile("factory", ".properties");
		props.deleteOnExit();
		FileOutputStream fos = new FileOutputStream(props);
		// The file picks the implementation class and turns on raw data encoding, which the
		// asserts below see as the encoding type UTF-8.
		fos.write(("com.hs.bf.web.beans.HWSessionFactory.implClass=com.hs.bf.web.beans.HWSessionJNIImpl\n"
				+ "com.hs.bf.web.locale.rawDataEncoding=True\n").getBytes());
		fos.close();
		HWSessionFactory configured = new HWSessionFactory();
		configured.setPropPath(props.getPath());
		assertEquals(props.getPath(), configured.getPropPath());
		assertEquals("UTF-8", ((HWSessionJNIImpl) configured.newInstance()).getEncodingType());
		// Naming the class gives a new instance on each call, and it still takes the configured
		// encoding.
		HWSession named = configured.newInstance(HWSessionJNIImpl.class.getName());
		assertNotSame(named, configured.newInstance(HWSessionJNIImpl.class.getName()));
		assertEquals("UTF-8", ((HWSessionJNIImpl) named).getEncodingType());
	}

	@Test
	public void operationsAndInputsGoOutUnderTheirNames() throws Exception {
		RecordingDispatcher recorder = new RecordingDispatcher();
		session.disp = recorder;
		session.modifyProcessDefinitionEx(SESSION, "0000001", 12, 34, "t", "g", "m", null, null);
		session.checkInGroups(SESSION, "G", "<GROUPS/>".getBytes());
		session.updateRelevantData(SESSION, "<RD/>".getBytes(), null);
		session.updateGlobalRelevantData(SESSION, "<GRD/>".getBytes(), null);
		// Each entry lists the Param names in the order sent, so renaming or reordering an input
		// changes this string.
		assertEquals("[BizModifyProcessDefinitionEx(SessionInfoXML,ServerID,FolderID,ProcessDefinitionID,"
				+ "TotalFlowFilePath,GraphFilePath,ModifiedFlowFilepath,mDataFileIDs,mDataFilePaths), "
				+ "BizCheckInGroups(SessionInfoXML,szGroupType,szGroupRS), "
				+ "BizUpdateRelevantData(SessionInfoXML,RecordSetXML,FilesXML), "
				+ "BizUpdateGlobalRelevantData(SessionInfoXML,RecordSetXML,FilesXML)]", recorder.calls.toString());
	}

	@Test
	public void checkOutAndInObjectReportARefusal() throws Exception {
		try {
			session.checkOutObject("", "0000001", 4, "obj-8", true);
			fail();
		} catch (HWException e) {
			assertEquals(stubs.WorkflowServer.ERR_INVALID_SESSION, e.getErrorCode());
		}
		try {
			session.checkInObject("", "0000001", 4, "obj-8");
			fail();
		} catch (HWException e) {
			assertEquals(stubs.WorkflowServer.ERR_INVALID_SESSION, e.getErrorCode());
		}
	}
}
