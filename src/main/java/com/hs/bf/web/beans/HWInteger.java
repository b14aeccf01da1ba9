/*
 * A mutable, Serializable box for one int that starts at 0; toString gives the bare decimal text,
 * so a value of -7 prints as "-7".
 */
package com.hs.bf.web.beans;

import java.io.Serializable;

/**
 * Holds an int that a session call hands back to its caller (an OUT parameter).
 */
public class HWInteger implements Serializable {
	protected int value = 0;

	public int getValue() {
		return value;
	}

	public void setValue(int value) {
		this.value = value;
	}

	public String toString() {
		return Integer.toString(value);
	}
}
