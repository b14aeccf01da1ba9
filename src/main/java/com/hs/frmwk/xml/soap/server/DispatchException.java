/*
 * Checked exception carrying only a message, with no cause attached.
 */
package com.hs.frmwk.xml.soap.server;

/**
 * Thrown when a Dispatcher cannot initialise or dispatch.
 */
public class DispatchException extends Exception {
	public DispatchException(String message) {
		super(message);
	}
}
