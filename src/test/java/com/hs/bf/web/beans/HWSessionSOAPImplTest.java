/*
 * Runs the shared session tests over HWSessionSOAPImpl. A class-level setup starts the SOAP server
 * from stubs on a fixed port and points the shared factory at a properties file naming the SOAP
 * class. Every refusal arrives as one SOAP error code. Extra tests redirect the target URL to see
 * how transport failures are reported.
 */
package com.hs.bf.web.beans;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

/**
 * The jobs through the SOAP session that the factory makes from a properties file, against the
 * SOAP server stand-in at the address bf.properties names.
 */
public class HWSessionSOAPImplTest extends HWSessionTestBase {
	static HttpServer server;
	/**
	 * Static and configured in startServer, before JUnit builds any test object, so the field
	 * initialiser below already sees the properties path.
	 */
	static HWSessionFactory factory = new HWSessionFactory();

	final HWSessionSOAPImpl session = (HWSessionSOAPImpl) factory.newInstance(HWSessionSOAPImpl.class.getName());

	@BeforeClass
	public static void startServer() throws Exception {
		server = stubs.SoapServer.start(18080);
		File props = File.createTempFile("factory", ".properties");
		props.deleteOnExit();
		FileOutputStream fos = new FileOutputStream(props);
		fos.write("com.hs.bf.web.beans.HWSessionFactory.implClass=com.hs.bf.web.beans.HWSessionSOAPImpl\n".getBytes());
		fos.close();
		factory.setPropPath(props.getPath());
	}

	@AfterClass
	public static void stopServer() {
		server.stop(0);
	}

	HWSession session() {
		return session;
	}

	int refusal(int standInCode) {
		// Whatever code the server refuses with, this session reports
		// HW_ERROR_SOAP_AXIS_EXCEPTION, so the server's own code is not compared.
		return HWSessionSOAPImpl.HW_ERROR_SOAP_AXIS_EXCEPTION;
	}

	@Test
	public void factoryMakesTheConfiguredSession() {
		assertTrue(factory.newInstance() instanceof HWSessionSOAPImpl);
		// The configured factory also returns one instance repeatedly.
		assertSame(factory.newInstance(), factory.newInstance());
	}

	@Test
	public void aHandBuiltCallFirstFindsTheAddress() throws Exception {
		HWInteger pages = new HWInteger();
		File file = session.getProcessesExFile(SESSION, "<F ID=\"p-1\"/>".getBytes(), new HWQueryHandle(), 10, 1, true,
				pages, new HWInteger());
		assertTrue(values(file.getPath()).contains("<F ID=\"p-1\"/>"));
		assertTrue(pages.getValue() > 0);
	}

	@Test
	public void aFaultWithoutANumberIsReported() throws Exception {
		// With no contexts registered, this server answers every request with a 404 and no SOAP
		// body.
		HttpServer bare = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		bare.start();
		// Overriding urlTarget in this session's m_prop sends its next call to the bare server.
		session.m_prop.setProperty("com.hs.bf.web.beans.HWSessionSOAPImpl.urlTarget",
				"http://localhost:" + bare.getAddress().getPort() + "/");
		try {
			session.downloadWebService(SESSION, "0000001", 5);
			fail();
		} catch (HWException e) {
			assertEquals(HWSessionSOAPImpl.HW_ERROR_SOAP_AXIS_EXCEPTION, e.getErrorCode());
		} finally {
			bare.stop(0);
		}
	}

	@Test
	public void aMalformedAddressIsReported() throws Exception {
		// java.net.URL rejects an unknown scheme before any connection is made, and the session
		// reports that as HW_ERROR_SOAP_MALFORMED_URL.
		session.m_prop.setProperty("com.hs.bf.web.beans.HWSessionSOAPImpl.urlTarget", "no-such-scheme:/x");
		try {
			session.getJobTitles(SESSION);
			fail();
		} catch (HWException e) {
			assertEquals(HWSessionSOAPImpl.HW_ERROR_SOAP_MALFORMED_URL, e.getErrorCode());
		}
	}
}
