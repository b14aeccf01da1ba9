/*
 * A checked exception, so every HWSession method must declare it; the int code is fixed at
 * construction and read back only through getErrorCode.
 */
package com.hs.bf.web.beans;

/**
 * Thrown by the session and result set classes. It carries the error code that the server or the
 * failing call gave, and shows it in its message.
 */
public class HWException extends Exception {
	private int errorCode = 0;

	public HWException(int errorCode) {
		super("HWException: error code " + errorCode);
		this.errorCode = errorCode;
	}

	public int getErrorCode() {
		return errorCode;
	}
}
