/*
 * Loads the native library in a static initializer, once when the class is initialized, and
 * declares the two native entry points. A failed load is only printed, so the class still
 * initializes and the failure only shows when a native method is first called.
 */
package com.hs.bf.web.beans;

import java.util.Vector;

/**
 * Hands a session call to the server's native client library ("hwsa"). Each call names the
 * operation and passes its inputs as a Vector of Param; the outputs come back in the second
 * Vector, in the order the operation gives them. The return value is the server's error code,
 * 0 on success.
 */
public class Dispatcher {
	static {
		try {
			LibUtil.loadLibrary("hwsa");
			System.out.println("HWSA library is successfully loaded......");
		}
		catch (UnsatisfiedLinkError e) {
			// UnsatisfiedLinkError is an Error, not an Exception, so the later catch would not
			// reach it and it needs its own.
			System.out.println("Failed to load HWSA library......");
			System.out.println(e.toString());
		}
		catch (Exception he) {
			System.out.println("Failed to load HWSA library......");
			System.out.println(he.toString());
		}
	}

	/**
	 * Outputs are filled with Param.setValue(String).
	 */
	public native int dispatch(String operation, Class paramClass, Vector inParams, Vector outParams);

	/**
	 * Outputs are filled with Param.setValue(byte[]).
	 */
	public native int dispatch2(String operation, Class paramClass, Vector inParams, Vector outParams);
}
