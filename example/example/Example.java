/*
 * Runs one pass through the session API in a fixed order (log in, list running processes, start a
 * process, list work items, log out), printing each answer as rows; every call after logIn reuses
 * the same HWSessionInfo, and an HWException at any step skips the rest but still stops the
 * server.
 */
package example;

import com.hs.bf.web.beans.HWException;
import com.hs.bf.web.beans.HWInteger;
import com.hs.bf.web.beans.HWSession;
import com.hs.bf.web.beans.HWSessionFactory;
import com.hs.bf.web.beans.HWSessionInfo;
import com.hs.bf.web.beans.HWSessionSOAPImpl;
import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.web.xmlrs.XMLResultSetImpl;

import java.io.InputStream;

import stubs.SoapServer;

import com.sun.net.httpserver.HttpServer;

/**
 * What a web tier does with this library: it creates the factory, gets a session, logs in, lists
 * processes and reads them with a result set, starts a process, lists work items and logs out.
 * With no argument the factory gives its default session (JNI); with the path of a properties
 * file it gives the class that file names (com.hs.bf.web.beans.HWSessionFactory.implClass) in
 * the encoding it asks for (com.hs.bf.web.locale.rawDataEncoding). For the SOAP session it starts
 * the SOAP server stand-in on the port of bf.properties.
 */
public class Example {
	public static void main(String[] args) throws Exception {
		HWSessionFactory factory = new HWSessionFactory();
		if (args.length > 0) {
			// Set before newInstance, so the chosen properties file decides which session class is
			// built.
			factory.setPropPath(args[0]);
		}
		HWSession session = factory.newInstance();
		System.out.println("session: " + session.getClass().getName() + ", encoding: " + factory.getEncodingType());
		// The SOAP session talks to the SOAP server that bf.properties names: here its stand-in.
		HttpServer server = session instanceof HWSessionSOAPImpl ? SoapServer.start(18080) : null;

		try {
			HWSessionInfo sessionInfo = new HWSessionInfo();
			// The string logIn returns is kept in sessionInfo, whose toString() is handed to every
			// later call.
			sessionInfo.setSessionInfo(session.logIn("localhost", 7201, "administrator", "secret", true));
			System.out.println("logIn: " + sessionInfo.getSessionInfo().length() + " characters of session XML");

			// getBytes() encodes the filter in the platform's default charset.
			print("getProcesses", session.getProcesses(sessionInfo.toString(), "<FILTER STATE=\"R\"/>".getBytes()));

			HWInteger processID = new HWInteger();
			// processID is filled by startProcess and is only read after it returns.
			InputStream workitem = session.startProcess(sessionInfo.toString(), "0000001", 101, "Order 42", false, false,
					0, 0, "example order", null, null, null, null, true, processID);
			System.out.println("startProcess: ProcessID " + processID.getValue());
			print("startProcess", workitem);

			print("getWorkitems", session.getWorkitems(sessionInfo.toString(), "<FILTER/>".getBytes()));

			session.logOut(sessionInfo.toString());
			System.out.println("logOut: done");
		} catch (HWException e) {
			// Only HWException is caught here; other exceptions leave main after the finally block
			// has run.
			System.out.println("failed: " + e.getMessage());
		} finally {
			if (null != server) {
				// server is non-null only for the SOAP session; stop(0) stops it without a delay.
				server.stop(0);
			}
		}
	}

	/**
	 * Reads a result with XMLResultSetImpl and prints its rows, each value cut to one line.
	 */
	static void print(String call, InputStream result) throws HWException {
		XMLResultSet rs = new XMLResultSetImpl();
		rs.parse(result);
		System.out.println(call + ": " + rs.getProperty("NAME") + ", " + rs.getRowCount() + " rows");
		for (int i = 0; i < rs.getRowCount(); i++) {
			String value = rs.getFieldValueAt(i, "VALUE");
			// Values longer than 60 characters are cut: a 75-character value prints its first 60
			// characters followed by "...".
			System.out.println("  " + rs.getFieldValueAt(i, "NAME") + " = " + (value.length() > 60 ? value.substring(0, 60) + "..." : value));
		}
	}
}
