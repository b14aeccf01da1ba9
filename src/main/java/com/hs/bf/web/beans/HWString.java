/*
 * Mutable String holder that a session method fills to hand a second result back, starting as an
 * empty string.
 */
package com.hs.bf.web.beans;

import java.io.Serializable;

/**
 * Holds a String that a session call hands back to its caller (an OUT parameter).
 */
public class HWString implements Serializable {
	protected String value = "";

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
