/*
 * Dispatches SOAP RPC messages to a native library and wraps its reply in an RPCMessage. A static
 * block loads "hwsbrdg" unless a JVM-wide system property shows it is already loaded, and records
 * success in that property; load failures are printed, not thrown. dispatch initializes the native
 * service once, tracked by a static flag shared by every instance, then sends requests without
 * attachments down one path and requests with attachments down another. Each path passes the
 * request bytes to processSoapRequest and returns the response as a file or as bytes, or null on a
 * nonzero native result or any exception.
 */
package com.hs.bf.xml.soap;

import com.hs.bf.web.beans.LibUtil;
import com.hs.frmwk.xml.dom.Element;
import com.hs.frmwk.xml.dom.Parser;
import com.hs.frmwk.xml.dom.ParserImpl;
import com.hs.frmwk.xml.dom.util.XPathUtil;
import com.hs.frmwk.xml.soap.rpc.MimePart;
import com.hs.frmwk.xml.soap.rpc.RPCMessage;
import com.hs.frmwk.xml.soap.server.DispatchException;
import com.hs.frmwk.xml.soap.server.Dispatcher;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;

import org.apache.log4j.Category;

/**
 * This class reads the soap XML request and fires the RPC accroding to the request and returns
 * soap XML response.
 */
public class SoapBridge implements  Dispatcher {
    /**
     * Request and response bodies are logged only when debug is enabled on this category.
     */
    static Category cat = Category.getInstance(SoapBridge.class.getName());

    // Library load state key 
    public static final String LIB_LOADED_KEY = "com.hs.bf.xml.soap.SoapBridge.libraryLoaded";
    public static final String LOADED_TRUE = "true";

    static {
        try {
            // System properties are JVM-wide, so once this is "true", a later load of this class
            // in the same JVM skips the native load.
            if (!LOADED_TRUE.equals(System.getProperty(LIB_LOADED_KEY))) {
                LibUtil.loadLibrary("hwsbrdg");
                System.out.println("HWSBRDG library is successfully loaded......");
                System.setProperty(LIB_LOADED_KEY, LOADED_TRUE);
            }
        }
        catch (UnsatisfiedLinkError e) {
            System.out.println("Failed to load HWSBRDG library......");
            System.out.println(e.toString());
        }
        catch (Exception he) {
            System.out.println("Failed to load HWSBRDG library......");
            System.out.println(he.toString());
        }
    }
    
    public native int initSOAPService();
    public native int initSOAPServiceWithProperty(String propertyFilePath, String appHomeDirPath);
    /**
     * Callers treat 0 as success; respBuf receives a file path when the response was written to a
     * file, otherwise bytes go to soapXMLResponseStream.
     */
    public native int processSoapRequest(byte[] soapXMLRequest, int sz, String[] attachFilePath, String[] attachContentID, int attcount, ByteArrayOutputStream soapXMLResponseStream, boolean[] soapXMLResponseFilePath, StringBuffer respBuf);
    public native int addWSDLToDictionary(String operationName, String wsdlFilePath);
    public native int deleteWSDLFromDictionary(String operationName, String wsdlFilePath);
    public native int modifyWSDLInDictionary(String operationName, String wsdlFilePath);
    /**
     * Static, so one successful initialize covers every SoapBridge in this class loader.
     */
    private static boolean soapInitialized = false;
    
    /**
     * Before initialization no native call is made and 0 is returned, the same value callers see
     * on success.
     */
    public int addWSDL(String operationName, String wsdlFilePath) {
	int ret = 0;
  	if(soapInitialized) {
	    ret = addWSDLToDictionary(operationName, wsdlFilePath);
	    if (0 == ret) {
		soapInitialized = true;
	    }
	}  
	return ret;
    }
    
    public int deleteWSDL(String operationName, String wsdlFilePath ) {
	int ret = 0;
  	if(soapInitialized) {
    	    ret = deleteWSDLFromDictionary(operationName, wsdlFilePath);
	    if (0 == ret) {
		soapInitialized = true;
	    }
	}
	return ret;
    }
    
    public int modifyWSDL(String operationName, String wsdlFilePath ) {
	int ret = 0;
  	if(soapInitialized) {
    	    ret = modifyWSDLInDictionary(operationName, wsdlFilePath);
	    if (0 == ret) {
		soapInitialized = true;
	    }
	}
	return ret;
    }
    
    /**
     * A nonzero native result throws and leaves the flag false, so the next call tries again;
     * after success this does nothing.
     */
    public void initialize() throws DispatchException {
        if (!soapInitialized) {
            if (0 != initSOAPService())
                throw new DispatchException("Cannot load WSDL.");
            else
                soapInitialized = true;
        }
    }
    
    /**
     * Shares the flag with initialize(), so whichever variant succeeds first wins and later calls
     * with other paths change nothing.
     */
    public void initialize(String propertyFilePath, String appHomeDirPath) throws DispatchException {
	System.out.println("SoapBridge.java(149): initialize(propPath='"+ propertyFilePath  + "', homePath='" + appHomeDirPath + "') BEGIN");
        if (!soapInitialized) {
            if (0 != initSOAPServiceWithProperty(propertyFilePath,appHomeDirPath)) {
		System.out.println("SoapBridge.java(158): initSOAPServiceWithProperty(propPath='"+ propertyFilePath + "',homePath='" + appHomeDirPath + "') failed.");
                throw new DispatchException("Cannot load WSDL.");
	    }
            else
                soapInitialized = true;
        }
        System.out.println("SoapBridge.java(162): initialize(propPath='"+ propertyFilePath + "', homePath='" + appHomeDirPath + "') END");
    }

    /**
     * This function dispatches the given RPC and returns the message back.
     */
    public RPCMessage dispatch(RPCMessage rpcMessage) throws DispatchException {
        // Initialize the library.
        initialize();

        // Declare response message.
        RPCMessage respMessage = null;
        
        // dispatch calls initialize() on every request; after the first success this costs only a
        // flag check.
        if (0 == rpcMessage.getAttachCount()) {
            respMessage = processData(rpcMessage);
        } else {
            respMessage = processMultiPartsData(rpcMessage);
        }
        
        return respMessage;
    }

    private RPCMessage processData(RPCMessage rpcMessage) throws DispatchException {
        RPCMessage respMessage = null;

        try {
            byte[] requestBuffer = rpcMessage.getMessage();
            int reqMessageSize = rpcMessage.getMessageSize();

            // 4096 is only the starting capacity; the stream grows as needed.
            ByteArrayOutputStream responseBuffer = new ByteArrayOutputStream(4096);
            // One-element array used as an output slot for the native call.
            boolean[] responseByFile = {false};
            StringBuffer responseFilePathBuffer = new StringBuffer();

            if (cat.isDebugEnabled()) {
                cat.debug("Request : " + new String(requestBuffer));
            }

            // No attachments, so both arrays are null and the count is 0.
            int r = processSoapRequest(requestBuffer, 
                                       reqMessageSize, 
                                       null, 
                                       null, 
                                       0, 
                                       responseBuffer, 
                                       responseByFile, 
                                       responseFilePathBuffer);

            // On a nonzero result respMessage stays null and is returned without an exception.
            if (0 == r) {
                respMessage = new RPCMessage();
                
                // A non-empty path wins over any in-memory bytes.
                if (responseFilePathBuffer.length() != 0) {
                    File responseFile = new File(responseFilePathBuffer.toString());

                    respMessage.setMessageFile(responseFile);

                    if (cat.isDebugEnabled()) {
                        cat.debug("Response : " + responseFilePathBuffer.toString());
                    }
                } else {
                    byte[] responseBytes = responseBuffer.toByteArray();

                    respMessage.setMessage(responseBytes);
                    responseBuffer.close();

                    if (cat.isDebugEnabled()) {
                        cat.debug("Response : " + new String(responseBytes));
                    }
                }
            }
        } catch (Exception e) {
            // Exceptions are printed and null is returned.
            e.printStackTrace();
        }

        return respMessage;
    }

    private RPCMessage processMultiPartsData(RPCMessage rpcMessage) throws DispatchException {
        RPCMessage respMessage = null;
        
        try {
            byte[] requestBuffer = rpcMessage.getMessage();
            int reqMessageSize = rpcMessage.getMessageSize();
            
            ByteArrayOutputStream responseBuffer = new ByteArrayOutputStream(4096);
            boolean[] responseByFile = {false};
            StringBuffer responseFilePathBuffer = new StringBuffer();
            
            int attachCount = rpcMessage.getAttachCount();

            // The two arrays are parallel: index i holds the file path and content ID of
            // attachment i.
            String[] attachFilePaths = new String[attachCount];
            String[] attachContentIDs = new String[attachCount];
            
            int i;

            for (i=0; i!=attachCount; i++) {
                MimePart mp = rpcMessage.getAttach(i);

                // A MimePart without a data file raises NullPointerException, caught below, giving
                // a null response.
                attachFilePaths[i] = mp.getDataFile().getAbsolutePath();
                attachContentIDs[i] = mp.getHeader("Content-ID");

                // A missing or empty Content-ID header falls back to getContentID, which re-parses
                // the whole request once per such attachment.
                if (null == attachContentIDs[i] || attachContentIDs[i].equals("")) {
                    attachContentIDs[i] = getContentID(requestBuffer, i);
                }
            }

            int r = processSoapRequest(requestBuffer, 
                                       reqMessageSize, 
                                       attachFilePaths, 
                                       attachContentIDs, 
                                       attachCount, 
                                       responseBuffer, 
                                       responseByFile, 
                                       responseFilePathBuffer);

            if (cat.isDebugEnabled()) {
                cat.debug("Request : " + new String(requestBuffer));
            }

            if (0 == r) {
                respMessage = new RPCMessage();

                if (responseFilePathBuffer.length() != 0) {
                    File responseFile = new File(responseFilePathBuffer.toString());
                    respMessage.setMessageFile(responseFile);

                    if (cat.isDebugEnabled()) {
                        cat.debug("Response : " + responseFilePathBuffer.toString());
                    }
                }
                else {
                    respMessage.setMessage(responseBuffer.toByteArray());
                    responseBuffer.close();

                    if (cat.isDebugEnabled()) {
                        // ByteArrayOutputStream.close has no effect, so toByteArray still returns
                        // the data here.
                        cat.debug("Response : " + new String(responseBuffer.toByteArray()));
                    }
                }                
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return respMessage;
    }

    /**
     * Fallbacks: a negative index gives "<AttachFiles1>"; a parse failure, too few MIMEFile
     * elements, or an empty href gives "<AttachFiles" + (index+1) + ">", so index 2 yields
     * "<AttachFiles3>".
     */
    private String getContentID(byte[] soapMessage, int index) {
        if (index < 0) {
            return "<AttachFiles1>";
        }
        
        Element doc = readXMLBytes(soapMessage);
        if (null == doc) {
            return "<AttachFiles" + (index+1) + ">";
        }
        
        // Attachments pair with MIMEFile elements by position only, and only under
        // BizCompleteWorkitem/AttachFiles with the SOAP-ENV prefix.
        Element[] child = XPathUtil.selectElements(doc, "/SOAP-ENV:Envelope/SOAP-ENV:Body/BizCompleteWorkitem/AttachFiles/MIMEFile");
        
        if (null != child && child.length > index) {
            Element element = child[index];
            String cid = element.getAttribute("href");

            if (null != cid && (!cid.equals(""))) {
                // Drops the "cid:" prefix of href: "cid:part1" becomes "<part1>".
                return "<" + cid.substring(4) + ">";
            } else {
                return "<AttachFiles" + (index+1) + ">";
            }
        } else {
            return "<AttachFiles" + (index+1) + ">";
        }
    }
    
    /**
     * Parses the bytes with the framework DOM parser and returns the root element, or null after
     * logging any exception.
     */
    private Element readXMLBytes(byte[] xml) {
        Element doc = null;
        
        InputStream in = null;

        try {            
            in = new BufferedInputStream(new java.io.ByteArrayInputStream(xml));
            Parser parser = new ParserImpl();
            parser.parse(in);
            
            doc = parser.getDocumentElement();
        }
        catch (Exception e) {
            cat.error("", e);
            return null;
        }
        finally {
            // Close failures are ignored because the root element has already been taken.
            try {
                if (null != in) {
                    in.close();
                }
            } catch (Exception e) {
                // Ignore...
            }
        }

        return doc;
    }
    
}
