/*
 * Holds a query handle string as a bean stored in an HTTP session; when the container removes it
 * from the session, valueUnbound calls dispose, which sets the handle to null, so getQueryHandle
 * and toString then return null.
 */
package com.hs.bf.web.beans;

import java.io.Serializable;

import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionBindingListener;

public class HWQueryHandle implements Serializable, HttpSessionBindingListener {
	protected String queryHandle = "";

	public HWQueryHandle() {
	}

	public void setQueryHandle(String queryHandle) {
		this.queryHandle = queryHandle;
	}
	
	public String getQueryHandle() {
		return queryHandle;
	}
	
	public String toString() {
		return this.queryHandle;
	}
		
	public void valueBound(HttpSessionBindingEvent e) {
	}
	
	public void valueUnbound(HttpSessionBindingEvent e) {
		dispose();
	}
	
	public void dispose() {
		this.queryHandle = null;
	}
}
