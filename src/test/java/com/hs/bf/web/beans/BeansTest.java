/*
 * Exercises the bean classes without a server. Each test builds a bean, drives its setters or
 * constructor, and asserts the state or text that results. This includes a multi-threaded run of
 * Param's date conversion.
 */
package com.hs.bf.web.beans;

import static org.junit.Assert.*;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Test;

public class BeansTest {
	@Test
	public void sessionInfoReadsAndWritesAttributes() {
		HWSessionInfo info = new HWSessionInfo();
		info.setSessionInfo("<SESSIONINFO USERID=\"Kim\" KEY=\"k1\"/>");
		// Lookup ignores case: the attribute was written as USERID but is read as userid.
		assertEquals("Kim", info.get("userid"));
		assertNull(info.get("NOPE"));
		info.put("KEY", "k2");
		info.put("LANG", "ko");
		assertNull(info.get("ID"));
		info.put("ID", "i1");
		assertEquals("i1", info.get("ID"));
		// Replacing KEY keeps its position, while new names are appended after the existing ones
		// in the order they were put.
		assertEquals("<SESSIONINFO USERID=\"Kim\" KEY=\"k2\" LANG=\"ko\" ID=\"i1\"/>", info.getSessionInfo());
		info.valueUnbound(null);
		// Unbinding resets the info, so it then serialises to an empty string.
		assertEquals("", info.getSessionInfo());
	}

	@Test
	public void beansClearOnUnbinding() {
		HWQueryHandle handle = new HWQueryHandle();
		handle.setQueryHandle("Q1");
		handle.valueUnbound(null);
		assertNull(handle.getQueryHandle());
		HWUser user = new HWUser();
		user.setUserID("u1");
		user.valueUnbound(null);
		assertNull(user.getUserID());
		HWSingleID id = new HWSingleID("s", 7);
		id.valueUnbound(null);
		assertNull(id.getStringID());
		// Unbinding clears only the string ID; the numeric ID keeps 7.
		assertEquals(7, id.getLongID());
	}

	@Test
	public void javaScriptOptionPrintsAStatement() {
		HWJavaScriptOption option = new HWJavaScriptOption();
		// With no options set, printStatement emits nothing at all.
		assertEquals("", option.printStatement());
		option.put(HWJavaScriptOption.OPT_WINDOW_OPEN, HWJavaScriptOption.VAL_SHOWMODALDIALOG);
		assertEquals("var _BizFlowJavaScriptOptions = {window_open: \"showmodaldialog\"};", option.printStatement());
	}

	@Test
	public void paramConvertsTypedValues() throws Exception {
		// The encoding is set on the class, so it affects every Param built afterwards; it is
		// reset to null before the numeric checks.
		Param.setEncodingType("UTF-8");
		Param text = new Param("Name", "\uD55C");
		assertArrayEquals("\uD55C".getBytes("UTF-8"), text.getValue());
		assertEquals(String.class, text.getType());
		Param.setEncodingType("UTF-16BE");
		assertEquals("\uD55C", new Param("Name", "\uD55C").getStringValue());
		Param.setEncodingType(null);
		assertEquals(42, new Param("N", 42).getIntValue());
		// A string that is not a number converts to -1 rather than throwing.
		assertEquals(-1, new Param("N", "x").getIntValue());
		assertTrue(new Param("B", true).getBooleanValue());
		assertEquals("Y", new Param("C", 'Y').getStringValue());
		assertEquals("1970/01/01 00:00:00", new Param("D", new Date(0)).getStringValue());
		assertEquals(new Date(0), new Param("D", new Date(0)).getDateValue());
		// A byte array is typed as an InputStream.
		assertEquals(InputStream.class, new Param("F", new byte[] {1}).getType());

		Thread[] threads = new Thread[4];
		final List wrong = Collections.synchronizedList(new ArrayList());
		for (int t = 0; t < threads.length; t++) {
			// 86400000 ms is one day, so each thread starts 400 days after the previous one and
			// steps one second at a time. The threads therefore convert different dates at once,
			// and any date that does not round-trip is collected.
			final long base = t * 86400000L * 400;
			threads[t] = new Thread() {
				public void run() {
					for (int i = 0; i < 2000; i++) {
						Date date = new Date(base + i * 1000L);
						if (!date.equals(new Param("D", date).getDateValue())) {
							wrong.add(date);
						}
					}
				}
			};
			threads[t].start();
		}
		for (int t = 0; t < threads.length; t++) {
			threads[t].join();
		}
		assertEquals(0, wrong.size());

		// A Param built with no arguments acts as an output slot, and setting a String value makes
		// its type String.
		Param out = new Param();
		out.setValue("back");
		assertEquals("back", out.getNormalStringValue());
		assertEquals(String.class, out.getType());
	}
}
