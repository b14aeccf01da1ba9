package com.hs.bf.web.beans;

import static org.junit.Assert.*;

import java.io.InputStream;
import java.util.Date;

import org.junit.Test;

public class BeansTest {
	@Test
	public void sessionInfoReadsAndWritesAttributes() {
		HWSessionInfo info = new HWSessionInfo();
		info.setSessionInfo("<SESSIONINFO USERID=\"Kim\" KEY=\"k1\"/>");
		assertEquals("Kim", info.get("userid"));
		assertNull(info.get("NOPE"));
		info.put("KEY", "k2");
		info.put("LANG", "ko");
		assertEquals("<SESSIONINFO USERID=\"Kim\" KEY=\"k2\" LANG=\"ko\"/>", info.getSessionInfo());
		info.valueUnbound(null);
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
		assertEquals(7, id.getLongID());
	}

	@Test
	public void javaScriptOptionPrintsAStatement() {
		HWJavaScriptOption option = new HWJavaScriptOption();
		assertEquals("", option.printStatement());
		option.put(HWJavaScriptOption.OPT_WINDOW_OPEN, HWJavaScriptOption.VAL_SHOWMODALDIALOG);
		assertEquals("var _BizFlowJavaScriptOptions = {window_open: \"showmodaldialog\"};", option.printStatement());
	}

	@Test
	public void paramConvertsTypedValues() throws Exception {
		Param.setEncodingType("UTF-8");
		Param text = new Param("Name", "\uD55C");
		assertArrayEquals("\uD55C".getBytes("UTF-8"), text.getValue());
		assertEquals(String.class, text.getType());
		Param.setEncodingType(null);
		assertEquals(42, new Param("N", 42).getIntValue());
		assertEquals(-1, new Param("N", "x").getIntValue());
		assertTrue(new Param("B", true).getBooleanValue());
		assertEquals("Y", new Param("C", 'Y').getStringValue());
		assertEquals("1970/01/01 00:00:00", new Param("D", new Date(0)).getStringValue());
		assertEquals(new Date(0), new Param("D", new Date(0)).getDateValue());
		assertEquals(InputStream.class, new Param("F", new byte[] {1}).getType());

		Param out = new Param();
		out.setValue("back");
		assertEquals("back", out.getNormalStringValue());
		assertEquals(String.class, out.getType());
	}
}
