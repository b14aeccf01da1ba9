/*
 * Keeps a session-info string shaped like one XML tag, e.g. <S A="1"/>, and reads or writes its
 * attributes by key, matching keys without regard to case.
 */
package com.hs.bf.web.beans;

import java.io.Serializable;

import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionBindingListener;

public class HWSessionInfo implements Serializable, HttpSessionBindingListener {
	protected StringBuffer sessionInfoBuffer = null;
	
	public String getSessionInfo() { return (null != sessionInfoBuffer) ? sessionInfoBuffer.toString() : ""; }
	public String toString() { return getSessionInfo(); }
	public void setSessionInfo(String SessionInfo) {
		if (null == sessionInfoBuffer) sessionInfoBuffer = new StringBuffer(SessionInfo);
		else {
			sessionInfoBuffer.delete(0, sessionInfoBuffer.length());
			sessionInfoBuffer.append(SessionInfo);
		}
	}
	
	public void reset(String SessionInfo) {
		this.setSessionInfo(SessionInfo);
	}
	
	/**
	 * Searches the uppercased text for a space, the KEY and =", so ID does not match inside
	 * USERID=; it then cuts the value from the original buffer to keep its case, and returns null
	 * when the key is absent or no info is set.
	 */
	public String get(String key) {
		String value = null;
		
		if (null != sessionInfoBuffer) {
			StringBuffer keyBuf = new StringBuffer(" " + key.toUpperCase());
			keyBuf.append("=\"");
			String sessionInfo = sessionInfoBuffer.toString().toUpperCase();
			int offset = sessionInfo.indexOf(keyBuf.toString());
			if (-1 != offset) {
				int keyBufLen = keyBuf.length();
				int end = sessionInfo.indexOf("\"", offset + keyBufLen);
				value = sessionInfoBuffer.substring(offset + keyBufLen, end);
			}
		}
		
		return value;
	}

	/**
	 * Expects setSessionInfo to have run, because the buffer is used directly.
	 */
	public void put(String key, String value) {
		StringBuffer keyBuf = new StringBuffer(" " + key.toUpperCase());
		keyBuf.append("=\"");
		String sessionInfo = sessionInfoBuffer.toString().toUpperCase();
		int offset = sessionInfo.indexOf(keyBuf.toString());
		// A new key goes before /> or else before ></ and keeps its given case; the six inserts at
		// one offset run in reverse, so <S A="1"/> plus (b, 2) becomes <S A="1" b="2"/>. With
		// neither marker present, nothing changes.
		if (-1 == offset) {
			int offset2 = sessionInfo.indexOf("/>");
			if (-1 == offset2) offset2 = sessionInfo.indexOf("></"); 
			if (-1 != offset2) {
				sessionInfoBuffer.insert(offset2, '"');  
				sessionInfoBuffer.insert(offset2, value); 
				sessionInfoBuffer.insert(offset2, '"'); 
				sessionInfoBuffer.insert(offset2, '='); 
				sessionInfoBuffer.insert(offset2, key); 
				sessionInfoBuffer.insert(offset2, ' ');
			}
		} else {
			// An existing value is replaced between its quotes, so A="1" with 22 becomes A="22".
			int keyBufLen = keyBuf.length();
			int end = sessionInfo.indexOf('"', offset + keyBufLen);
			sessionInfoBuffer.delete(offset + keyBufLen, end);
			sessionInfoBuffer.insert(offset + keyBufLen, value);
		}
	}
	
	public void valueBound(HttpSessionBindingEvent e) {
	}
	
	public void valueUnbound(HttpSessionBindingEvent e) {
		dispose();
	}
	
	public void dispose() {
		sessionInfoBuffer  = null;
	}
}
