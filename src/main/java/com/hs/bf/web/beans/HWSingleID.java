/*
 * Pairs a string ID with an int ID as a bean stored in an HTTP session.
 */
package com.hs.bf.web.beans;

import java.io.Serializable;

import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionBindingListener;

public class HWSingleID implements Serializable, HttpSessionBindingListener {
	private String stringID = null;
	private int longID = 0;

	public HWSingleID() {
	}
	
	public HWSingleID(String sID, int lID) {
		stringID = sID;
		longID = lID;
	}
	
	public String getStringID() { return stringID; }
	public int getLongID() { return longID; }
	public void setStringID(String sID) { this.stringID = sID; }
	public void setLongID(int lID) { this.longID = lID; }
	
	public void valueBound(HttpSessionBindingEvent e) {
	}
	
	public void valueUnbound(HttpSessionBindingEvent e) {
		dispose();
	}
	
	/**
	 * Unbinding clears only the string ID; the int ID keeps its value.
	 */
	public void dispose() {
		stringID = null;
	}
}
