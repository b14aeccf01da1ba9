package com.hs.frmwk.xml.soap.util;

import static org.junit.Assert.*;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.util.List;

import org.junit.Test;

import com.hs.frmwk.xml.soap.rpc.MimePart;
import com.hs.frmwk.xml.soap.rpc.RPCMessage;

public class MimeUtilsTest {
	static final String BOUNDARY = "--MIMEBoundary42";

	static BufferedInputStream stream(String content) {
		return new BufferedInputStream(new ByteArrayInputStream(content.getBytes()));
	}

	static String part(String headers, String body) {
		return BOUNDARY + "\r\n" + headers + "\r\n\r\n" + body + "\r\n";
	}

	@Test
	public void splitsAMessageAndItsAttachments() {
		String content = part("Content-Type: text/xml", "<Envelope/>")
			+ part("content-type: text/plain\r\ncontent-id: <a1>", "first file")
			+ part("X-Note: no type", "dropped")
			+ part("Content-Type: text/plain", "")
			+ part("Content-Type:application/octet-stream\r\nContent-ID:<a3>", "second file")
			+ BOUNDARY + "--\r\n";
		RPCMessage message = MimeUtils.getRPCMessageFromStream(stream(content), BOUNDARY);
		assertEquals("<Envelope/>", new String(message.getMessage()));
		assertEquals(3, message.getAttachCount());
		assertEquals("<a1>", message.getAttach(0).getHeader("Content-ID"));
		assertEquals("first file", message.getAttach(0).getDataString());
		assertNull(message.getAttach(1).getHeader("Content-ID"));
		assertEquals("", message.getAttach(1).getDataString());
		assertEquals("<a3>", message.getAttach(2).getHeader("Content-ID"));
		assertEquals("second file", message.getAttach(2).getDataString());
	}

	@Test
	public void aStreamWithNoPartsGivesAnEmptyMessage() {
		RPCMessage message = MimeUtils.getRPCMessageFromStream(stream(""), BOUNDARY);
		assertEquals(0, message.getAttachCount());
		assertNull(message.getMessage());
	}

	@Test
	public void aBoundarySplitAcrossReadsKeepsTheLaterParts() {
		int[] sizes = {4057, 4030, 4068};
		StringBuffer content = new StringBuffer();
		for (int i = 0; i < sizes.length; i++) {
			content.append(part("Content-Type: text/plain", body(sizes[i])));
		}
		List parts = MimeUtils.parseMimeParts(stream(content + BOUNDARY + "--\r\n"), BOUNDARY);
		assertEquals(3, parts.size());
		for (int i = 0; i < sizes.length; i++) {
			assertEquals(body(sizes[i]), ((MimePart) parts.get(i)).getDataString());
		}
	}

	static String body(int size) {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < size; i++) {
			sb.append((char) ('a' + i % 26));
		}
		return sb.toString();
	}
}
