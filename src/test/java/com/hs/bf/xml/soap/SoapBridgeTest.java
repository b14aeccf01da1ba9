package com.hs.bf.xml.soap;

import static org.junit.Assert.*;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.lang.reflect.Field;

import org.junit.Test;

import com.hs.bf.web.beans.LibUtil;
import com.hs.frmwk.xml.soap.rpc.RPCMessage;
import com.hs.frmwk.xml.soap.server.DispatchException;
import com.hs.frmwk.xml.soap.util.MimeUtils;

public class SoapBridgeTest {
	static final String ENVELOPE = "<SOAP-ENV:Envelope xmlns:SOAP-ENV=\"http://schemas.xmlsoap.org/soap/envelope/\"><SOAP-ENV:Body>";

	static String answer(RPCMessage response) throws Exception {
		return new String(response.getMessage(), "UTF-8");
	}

	@Test
	public void dispatchesAPlainRequest() throws Exception {
		RPCMessage request = new RPCMessage();
		request.setMessage((ENVELOPE + "<BizGetJobTitles><sessionInfoXML>s1</sessionInfoXML><Dept>sales</Dept></BizGetJobTitles>"
			+ "</SOAP-ENV:Body></SOAP-ENV:Envelope>").getBytes());
		String answer = answer(new SoapBridge().dispatch(request));
		assertTrue(answer, answer.contains("BizGetJobTitlesResponse"));
		assertTrue(answer, answer.contains("&lt;NAME&gt;Dept&lt;/NAME&gt;&lt;VALUE&gt;sales&lt;/VALUE&gt;"));
	}

	@Test
	public void dispatchesAttachmentsByContentID() throws Exception {
		String boundary = "--part-boundary";
		String mime = boundary + "\r\nContent-Type: text/xml\r\n\r\n" + ENVELOPE
			+ "<BizCompleteWorkitem><sessionInfoXML>s1</sessionInfoXML><AttachFiles>"
			+ "<MIMEFile href=\"cid:part1\"/><MIMEFile href=\"cid:part2\"/><MIMEFile href=\"cid:named\"/></AttachFiles>"
			+ "</BizCompleteWorkitem></SOAP-ENV:Body></SOAP-ENV:Envelope>\r\n"
			+ boundary + "\r\nContent-Type: text/plain\r\n\r\nalpha\r\n"
			+ boundary + "\r\nContent-Type: text/plain\r\n\r\nbeta\r\n"
			+ boundary + "\r\nContent-Type: text/plain\r\nContent-ID: <named>\r\n\r\ngamma\r\n" + boundary + "--\r\n";
		RPCMessage request = MimeUtils.getRPCMessageFromStream(new BufferedInputStream(new ByteArrayInputStream(mime.getBytes())), boundary);
		assertEquals(3, request.getAttachCount());
		String answer = answer(new SoapBridge().dispatch(request));
		assertTrue(answer, answer.contains("&lt;VALUE&gt;alpha\nbeta\ngamma&lt;/VALUE&gt;"));
	}

	@Test
	public void initialisesAndKeepsTheWsdlDictionary() throws Exception {
		Field initialized = SoapBridge.class.getDeclaredField("soapInitialized");
		initialized.setAccessible(true);
		initialized.setBoolean(null, false);
		SoapBridge bridge = new SoapBridge();
		assertEquals(0, bridge.addWSDL("BizNotYet", "/no/such.wsdl"));
		try {
			bridge.initialize("/no/such.properties", "/tmp");
			fail();
		} catch (DispatchException e) {
			assertEquals("Cannot load WSDL.", e.getMessage());
		}
		File props = File.createTempFile("bridge", ".properties");
		props.deleteOnExit();
		bridge.initialize(props.getPath(), props.getParent());

		File wsdl = File.createTempFile("order", ".wsdl");
		wsdl.deleteOnExit();
		assertEquals(0, bridge.addWSDL("BizOrder", wsdl.getPath()));
		assertTrue(0 != bridge.addWSDL("BizOrder", wsdl.getPath()));
		assertTrue(0 != bridge.addWSDL("BizOther", "/no/such.wsdl"));
		assertEquals(0, bridge.modifyWSDL("BizOrder", wsdl.getPath()));
		assertEquals(0, bridge.deleteWSDL("BizOrder", wsdl.getPath()));
		assertTrue(0 != bridge.deleteWSDL("BizOrder", wsdl.getPath()));
	}

	@Test
	public void libUtilLoadsOnlyItsLibraries() throws Exception {
		try {
			LibUtil.loadLibrary("hwother");
			fail();
		} catch (Exception e) {
			assertEquals("Invalid library name: hwother", e.getMessage());
		}
		LibUtil.loadLibrary("hwsa");
		String dir = System.getProperty(LibUtil.PROP_SOAPBIN_DIR);
		System.setProperty(LibUtil.PROP_SOAPBIN_DIR, "/no/such/dir");
		try {
			LibUtil.loadLibrary("hwsbrdg");
			fail();
		} catch (UnsatisfiedLinkError e) {
			assertEquals("/no/such/dir/libhwsa.so", e.getMessage());
		} finally {
			System.setProperty(LibUtil.PROP_SOAPBIN_DIR, dir);
		}
	}
}
