/*
 * Pairs a header map with a file that holds a part's body. The body is read from that file on
 * every request, and the file is removed only when deleteFile is called.
 */
package com.hs.frmwk.xml.soap.rpc;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/**
 * One part of a MIME message: its headers and the file that holds its body.
 */
public class MimePart {
	/**
	 * HashMap keys are case-sensitive, so getHeader must use the exact name that setHeader stored;
	 * setting a name again overwrites it.
	 */
	private Map headers = new HashMap();
	private File dataFile = null;

	public void setHeader(String name, String value) {
		headers.put(name, value);
	}

	public String getHeader(String name) {
		return (String) headers.get(name);
	}

	public void setDataFile(File dataFile) {
		this.dataFile = dataFile;
	}

	public File getDataFile() {
		return dataFile;
	}

	/**
	 * The body read from the data file; a part with no data file has an empty body.
	 */
	public byte[] getDataBytes() {
		if (null == dataFile) {
			return new byte[0];
		}
		try {
			return readFile(dataFile);
		} catch (IOException e) {
			// A read error is printed and turned into an empty body, the same result as a part
			// with no file.
			e.printStackTrace();
			return new byte[0];
		}
	}

	public String getDataString() {
		// Decodes with the platform's default charset.
		return new String(getDataBytes());
	}

	public void deleteFile() {
		if (null != dataFile) {
			dataFile.delete();
		}
	}

	/**
	 * Package-private so that RPCMessage reads its message file the same way.
	 */
	static byte[] readFile(File file) throws IOException {
		return Files.readAllBytes(file.toPath());
	}
}
