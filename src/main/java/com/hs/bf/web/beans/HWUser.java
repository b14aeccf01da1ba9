/*
 * Holds a user ID string for an HTTP session; when the container unbinds it, dispose sets the ID
 * to null, so getUserID and toString then return null.
 */
package com.hs.bf.web.beans;

import java.io.Serializable;

import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionBindingListener;

public class HWUser implements Serializable, HttpSessionBindingListener {
	String userID = "";

	public void setUserID(String userID) {
		this.userID = userID;
	}

	public String getUserID() {
		return userID;
	}

	public String toString() {
		return this.userID;
	}

	public void valueBound(HttpSessionBindingEvent e) {
	}
	
	public void valueUnbound(HttpSessionBindingEvent e) {
		dispose();
	}
	
	public void dispose() {
		this.userID = null;
	}
}
