/*
 * Holds a SOAP message either as bytes or as a file, never both at once, plus an ordered list of
 * MimePart attachments indexed from zero.
 */
package com.hs.frmwk.xml.soap.rpc;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A SOAP RPC message: the message itself, held in memory or in a file, and its attachments.
 */
public class RPCMessage {
	private byte[] message = null;
	private File messageFile = null;
	private List attachments = new ArrayList();

	public void setMessage(byte[] message) {
		this.message = message;
		// Each setter clears the other form, so getMessage and getMessageSize always report
		// whichever form was set last.
		this.messageFile = null;
	}

	public void setMessageFile(File messageFile) {
		this.messageFile = messageFile;
		this.message = null;
	}

	public File getMessageFile() {
		return messageFile;
	}

	/**
	 * The whole message; one set as a file is read from that file.
	 */
	public byte[] getMessage() {
		// A message file is read again on every call; a read error gives an empty array.
		if (null != messageFile) {
			try {
				return MimePart.readFile(messageFile);
			} catch (IOException e) {
				e.printStackTrace();
				return new byte[0];
			}
		}
		// Null if neither setter has run.
		return message;
	}

	public int getMessageSize() {
		if (null != messageFile) {
			return (int) messageFile.length();
		}
		return null == message ? 0 : message.length;
	}

	public void addAttach(MimePart part) {
		attachments.add(part);
	}

	public MimePart getAttach(int index) {
		// Attachments keep the order addAttach received them in; an index outside 0 to
		// getAttachCount()-1 throws.
		return (MimePart) attachments.get(index);
	}

	public int getAttachCount() {
		return attachments.size();
	}
}
