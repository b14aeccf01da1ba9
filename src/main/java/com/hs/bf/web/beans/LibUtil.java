/*
 * Loads the native library hwsbrdg or hwsa and refuses any other name. When the system property
 * com.hs.bf.xml.soap.SOAPBinDir is set, it builds absolute paths from that directory with the
 * operating system's prefix and extension, and loads each dependency before the library that needs
 * it; otherwise System.loadLibrary finds the library.
 */
package com.hs.bf.web.beans;

import java.io.File;

public class LibUtil {
	public static final String PROP_SOAPBIN_DIR = "com.hs.bf.xml.soap.SOAPBinDir";

	private LibUtil() {
	}

	/**
	 * Rethrows any failure as the same kind of error, carrying only the path as its message, so
	 * the message shows which file failed.
	 */
	private static void load(String library)
		throws Exception {	
		try {
			System.load(library);
		} catch (UnsatisfiedLinkError e) {
			throw new UnsatisfiedLinkError(library);
		} catch (SecurityException e) {
			throw new SecurityException(library);
		} catch (Exception e) {
			throw new Exception(library);
		}
	}

	/**
	 * Skips an unreadable or absent file without error, which makes these libraries optional.
	 */
	private static void loadExist(String library)
		throws Exception {	
		File file = new File(library);
		try {
			if (file.canRead()) {
				System.load(library);
			}
		} catch (UnsatisfiedLinkError e) {
			throw new UnsatisfiedLinkError(library);
		} catch (SecurityException e) {
			throw new SecurityException(library);
		} catch (Exception e) {
			throw new Exception(library);
		}
	}

	/**
	 * Tries the first path and falls back to the second only when the first cannot be read; if
	 * neither can be read, nothing is loaded.
	 */
	private static void loadExist(String library1, String library2)
		throws Exception {
		File file = new File(library1);
		try {
			if (file.canRead()) {
				System.load(library1);
			} else {
				File file2 = new File(library2);
				if (file2.canRead()) {
					System.load(library2);
				}
			}
		} catch (UnsatisfiedLinkError e) {
			throw new UnsatisfiedLinkError(library1 + " or " + library2);
		} catch (SecurityException e) {
			throw new SecurityException(library1 + " or " + library2);
		} catch (Exception e) {
			throw new Exception(library1 + " or " + library2);
		}
	}

	public static void loadLibrary(String library)
		throws UnsatisfiedLinkError, SecurityException, Exception {

		if ("hwsbrdg".equals(library) || "hwsa".equals(library)) {
		} else {
			throw new Exception("Invalid library name: " + library);
		}

		String libPath = System.getProperty(PROP_SOAPBIN_DIR);
		if (libPath != null) {
			System.out.println("Loading " + library + " library [Dynamic Mode (" + libPath + ")]......");
			String osName = (System.getProperty("os.name")).trim().toLowerCase();
			String ext = null;
			String preFix = "";
			boolean isUnix = false;
			// An os.name of Windows 10 gives dir\hwsa.dll and Linux gives dir/libhwsa.so; any
			// system not listed falls to the lib prefix with .so.
			if (osName.startsWith("window")) {
				ext = ".dll";
			} else if (osName.startsWith("sunos")) {
				ext = ".so";
				preFix = "lib";
				isUnix = true;
			} else if (osName.startsWith("aix")) {
				ext = ".a";
				preFix = "lib";
				isUnix = true;
			} else if (osName.startsWith("hp")) {
				ext = ".sl";
				preFix = "lib";
				isUnix = true;
			} else {
				ext = ".so";
				preFix = "lib";
				isUnix = true;
			}
			libPath = libPath + File.separator + preFix;

			// On Unix-like systems hwsa always loads first, and hwsbrdg loads only after it.
			if (isUnix) {
				if ("hwsbrdg".equals(library)) {
					load(libPath + "hwsa" + ext);
					load(libPath + "hwsbrdg" + ext);
				} else {
					load(libPath + "hwsa" + ext);
				}
			} else {
				// On Windows, three optional libraries load when present, then the fixed chain
				// follows, with hwsa and hwsbrdg last.
				loadExist(libPath + "icudt22l" + ext);
				loadExist(libPath + "icuuc22" + ext, libPath + "icuuc22d" + ext);
				loadExist(libPath + "xerces-c_2_1_0" + ext, libPath + "xerces-c_2_1_0d" + ext);
				if ("hwsbrdg".equals(library)) {
					load(libPath + "hwcsut" + ext);
					load(libPath + "hwcomp" + ext);
					load(libPath + "hwnetapi" + ext);
					load(libPath + "hwsut" + ext);
					load(libPath + "hwxmlut" + ext);
					load(libPath + "hwsoap" + ext);
					load(libPath + "hwsa" + ext);
					load(libPath + "hwsbrdg" + ext);
				} else {
					load(libPath + "hwcsut" + ext);
					load(libPath + "hwcomp" + ext);
					load(libPath + "hwnetapi" + ext);
					load(libPath + "hwsa" + ext);
				}
			}
		} else {
			System.out.println("Loading " + library + " library [Static Mode]......");
			System.loadLibrary(library);
		}
	}
}
