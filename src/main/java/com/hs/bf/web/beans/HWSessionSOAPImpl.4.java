package com.hs.bf.web.beans;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Map;

import javax.activation.DataHandler;
import javax.xml.namespace.QName;

import org.apache.log4j.Logger;

/**
 * SOAP-backed HWSession. Every method maps transport failures the same way: 19301 for
 * MalformedURLException, 19302 for ServiceException, 19306 for AxisFault and 19303 for any other
 * RemoteException. Only the 19302 and 19303 paths log the cause. The caught exception is not
 * passed to HWException, so the log is the only record of it.
 */
public final class HWSessionSOAPImpl implements HWSession {
	/******* LOG4J LOGGER */
	Logger Log = Logger.getLogger("bizflow.hwsa.jar");

	/**
	 * Class objects for the attachment type mapping. The null checks in each registerTypeMapping
	 * call fill them on first use, and later calls reuse them.
	 */
	static Class class$javax$activation$DataHandler;
	static Class class$org$apache$axis$encoding$ser$JAFDataHandlerSerializerFactory;
	static Class class$org$apache$axis$encoding$ser$JAFDataHandlerDeserializerFactory;

	/**
	 * Wraps the server's XML reply in an in-memory stream. The full reply is held as a String and
	 * as a byte array at the same time.
	 */
	public InputStream getWorkitemSigns(String sessionInfoXML, String ServerID, 
	int ProcessID, int WorkitemSequence)	
	throws HWException {
		try {
			Log.debug("[HWSessionSOAPImpl] getWorkitemSigns");
			String xmlReturn;
			xmlReturn =  getWebServiceStub().bizGetWorkitemSigns(sessionInfoXML, ServerID, 
							ProcessID, WorkitemSequence);
			// getBytes() encodes with the platform default charset, so readers of this stream must
			// decode with that same charset for non-ASCII text to survive.
			ByteArrayInputStream is = new ByteArrayInputStream(xmlReturn.toString().getBytes());
			return is;

		} catch (java.net.MalformedURLException e) {
			throw new HWException(19301);
		} catch (javax.xml.rpc.ServiceException e) {
			Log.error(e);
			throw new HWException(19302);
		} catch (org.apache.axis.AxisFault e) {
			// AxisFault extends RemoteException, so this catch must stay before the
			// RemoteException one. If the order is reversed, the compiler rejects the subclass
			// catch as unreachable.
			throw new HWException(19306);
		} catch (java.rmi.RemoteException e) {
			Log.error(e);
			throw new HWException(19303);
		}
	}

	/**
	 * filterBytes must be non-null, because it is decoded into the filter XML before any remote
	 * call is made.
	 */
	public InputStream getComments(String sessionInfoXML, byte[] filterBytes)	
		throws HWException {
			try {
				Log.debug("[HWSessionSOAPImpl] getComments");
				// Decodes with the platform default charset, so the bytes must have been produced
				// in that charset.
				String filterXML = new String(filterBytes);
				String xmlReturn;
				xmlReturn =  getWebServiceStub().bizGetComments(sessionInfoXML, filterXML);
				ByteArrayInputStream is = new ByteArrayInputStream(xmlReturn.toString().getBytes());
				return is;
			} catch (java.net.MalformedURLException e) {
				throw new HWException(19301);
			} catch (javax.xml.rpc.ServiceException e) {
				Log.error(e);
				throw new HWException(19302);
			} catch (org.apache.axis.AxisFault e) {
				throw new HWException(19306);
			} catch (java.rmi.RemoteException e) {
				Log.error(e);
				throw new HWException(19303);
			}
		}

	public InputStream getRelevantDataCollection(String sessionInfoXML, byte[] filterBytes)
	throws HWException {
		try {
			Log.debug("[HWSessionSOAPImpl] getRelevantDataCollection");
			String filterXML = new String(filterBytes);
			String xmlReturn;
			xmlReturn =  getWebServiceStub().bizGetRelevantDataCollection(sessionInfoXML, filterXML);
			ByteArrayInputStream is = new ByteArrayInputStream(xmlReturn.toString().getBytes());
			return is;
		} catch (java.net.MalformedURLException e) {
			throw new HWException(19301);
		} catch (javax.xml.rpc.ServiceException e) {
			Log.error(e);
			throw new HWException(19302);
		} catch (org.apache.axis.AxisFault e) {
			throw new HWException(19306);
		} catch (java.rmi.RemoteException e) {
			Log.error(e);
			throw new HWException(19303);
		}
	}

	/**
	 * Fetches a relevant data file with the instance scope ("I").
	 */
	public String getRelevantDataFile(String sessionInfoXML, String serverID,
			int ProcessID, String Name, String Index)
	throws HWException {
		try {
			Log.debug("[HWSessionSOAPImpl] getRelevantDataFile");
			// Scope is fixed to "I". The overload below sends the same request but takes Scope
			// from the caller.
			org.apache.axis.client.Call wsCall = createWSCall("BizGetRelevantDataFileWithScope");
			QName qnameAttachment = new QName("", "DataHandler");
			
			// Maps the DataHandler QName to the JAF attachment serializers so the DataFilePath OUT
			// value is read back as a DataHandler. Without this mapping the cast below would not
			// receive a DataHandler.
			wsCall.registerTypeMapping(
			class$javax$activation$DataHandler == null ? (class$javax$activation$DataHandler = class$("javax.activation.DataHandler")) : class$javax$activation$DataHandler,
			qnameAttachment,
			class$org$apache$axis$encoding$ser$JAFDataHandlerSerializerFactory == null ? (class$org$apache$axis$encoding$ser$JAFDataHandlerSerializerFactory = class$("org.apache.axis.encoding.ser.JAFDataHandlerSerializerFactory")) : class$org$apache$axis$encoding$ser$JAFDataHandlerSerializerFactory,
			class$org$apache$axis$encoding$ser$JAFDataHandlerDeserializerFactory == null ? (class$org$apache$axis$encoding$ser$JAFDataHandlerDeserializerFactory = class$("org.apache.axis.encoding.ser.JAFDataHandlerDeserializerFactory")) : class$org$apache$axis$encoding$ser$JAFDataHandlerDeserializerFactory
			);
			
			// IN parameters are bound by position, so this order must match the Object[] passed to
			// invoke.
			wsCall.addParameter("sessionInfoXML", org.apache.axis.encoding.XMLType.XSD_STRING,     javax.xml.rpc.ParameterMode.IN);
			wsCall.addParameter("ServerID",       org.apache.axis.encoding.XMLType.XSD_STRING,     javax.xml.rpc.ParameterMode.IN);
			wsCall.addParameter("ProcessID",      org.apache.axis.encoding.XMLType.XSD_LONG,       javax.xml.rpc.ParameterMode.IN);
			wsCall.addParameter("Scope",          org.apache.axis.encoding.XMLType.XSD_STRING,     javax.xml.rpc.ParameterMode.IN);
			wsCall.addParameter("Name",           org.apache.axis.encoding.XMLType.XSD_STRING,     javax.xml.rpc.ParameterMode.IN);
			wsCall.addParameter("Index",          org.apache.axis.encoding.XMLType.XSD_STRING,     javax.xml.rpc.ParameterMode.IN);
			wsCall.addParameter("ExistFileFlag",  org.apache.axis.encoding.XMLType.XSD_LONG,       javax.xml.rpc.ParameterMode.OUT);
			wsCall.addParameter("DataFilePath",   qnameAttachment,                                 javax.xml.rpc.ParameterMode.OUT);
			// The operation has no direct return value. Results arrive only through the OUT
			// parameters read from getOutputParams.
			wsCall.setReturnType(org.apache.axis.encoding.XMLType.AXIS_VOID);
		
			wsCall.invoke(
			new Object[]
			{sessionInfoXML, serverID, String.valueOf(ProcessID), "I", Name, Index});
			Map outParams = wsCall.getOutputParams();
		
			// A null namespace in QName becomes the empty namespace, which matches the unqualified
			// names declared above.
			Long    ExistFileFlag = (Long)outParams.get(new QName(null, "ExistFileFlag"));
			DataHandler DataFilePath  = (DataHandler)outParams.get(new QName(null, "DataFilePath"));
			// Only a flag equal to 1 yields a file name. A missing flag or any other value returns
			// null. intValue keeps only the low 32 bits, so a flag of 4294967297 (2^32 + 1) also
			// counts as 1.
			if(null != ExistFileFlag && 1 == ExistFileFlag.intValue()) {
				// Returns the attachment's name, not its content; nothing here reads the data.
				return DataFilePath.getName();
			}else {
				return null;
			}		
		} catch (java.net.MalformedURLException e) {
			throw new HWException(19301);
		} catch (javax.xml.rpc.ServiceException e) {
			Log.error(e);
			throw new HWException(19302);
		} catch (org.apache.axis.AxisFault e) {
			throw new HWException(19306);
		} catch (java.rmi.RemoteException e) {
			Log.error(e);
			throw new HWException(19303);
		}
	}

		/**
		 * Same request as the fixed-scope overload, except that the caller chooses Scope.
		 */
		public String getRelevantDataFile(String sessionInfoXML, String serverID,
				int ProcessID, String scope, String Name, String Index)
		throws HWException {
			try {
				Log.debug("[HWSessionSOAPImpl] getRelevantDataFile");
				org.apache.axis.client.Call wsCall = createWSCall("BizGetRelevantDataFileWithScope");
				QName qnameAttachment = new QName("", "DataHandler");
				
				wsCall.registerTypeMapping(
				class$javax$activation$DataHandler == null ? (class$javax$activation$DataHandler = class$("javax.activation.DataHandler")) : class$javax$activation$DataHandler,
				qnameAttachment,
				class$org$apache$axis$encoding$ser$JAFDataHandlerSerializerFactory == null ? (class$org$apache$axis$encoding$ser$JAFDataHandlerSerializerFactory = class$("org.apache.axis.encoding.ser.JAFDataHandlerSerializerFactory")) : class$org$apache$axis$encoding$ser$JAFDataHandlerSerializerFactory,
				class$org$apache$axis$encoding$ser$JAFDataHandlerDeserializerFactory == null ? (class$org$apache$axis$encoding$ser$JAFDataHandlerDeserializerFactory = class$("org.apache.axis.encoding.ser.JAFDataHandlerDeserializerFactory")) : class$org$apache$axis$encoding$ser$JAFDataHandlerDeserializerFactory
				);
				
				wsCall.addParameter("sessionInfoXML", org.apache.axis.encoding.XMLType.XSD_STRING,     javax.xml.rpc.ParameterMode.IN);
				wsCall.addParameter("ServerID",       org.apache.axis.encoding.XMLType.XSD_STRING,     javax.xml.rpc.ParameterMode.IN);
				wsCall.addParameter("ProcessID",      org.apache.axis.encoding.XMLType.XSD_LONG,       javax.xml.rpc.ParameterMode.IN);
				wsCall.addParameter("Scope",          org.apache.axis.encoding.XMLType.XSD_STRING,     javax.xml.rpc.ParameterMode.IN);
				wsCall.addParameter("Name",           org.apache.axis.encoding.XMLType.XSD_STRING,     javax.xml.rpc.ParameterMode.IN);
				wsCall.addParameter("Index",          org.apache.axis.encoding.XMLType.XSD_STRING,     javax.xml.rpc.ParameterMode.IN);
				wsCall.addParameter("ExistFileFlag",  org.apache.axis.encoding.XMLType.XSD_LONG,       javax.xml.rpc.ParameterMode.OUT);
				wsCall.addParameter("DataFilePath",   qnameAttachment,                                 javax.xml.rpc.ParameterMode.OUT);
				wsCall.setReturnType(org.apache.axis.encoding.XMLType.AXIS_VOID);
			
				wsCall.invoke(
				new Object[]
				{sessionInfoXML, serverID, String.valueOf(ProcessID), scope, Name, Index});
				Map outParams = wsCall.getOutputParams();
			
				Long    ExistFileFlag = (Long)outParams.get(new QName(null, "ExistFileFlag"));
				DataHandler DataFilePath  = (DataHandler)outParams.get(new QName(null, "DataFilePath"));
				if(null != ExistFileFlag && 1 == ExistFileFlag.intValue()) {
					return DataFilePath.getName();
				}else {
					return null;
				}		
			} catch (java.net.MalformedURLException e) {
				throw new HWException(19301);
			} catch (javax.xml.rpc.ServiceException e) {
				Log.error(e);
				throw new HWException(19302);
			} catch (org.apache.axis.AxisFault e) {
				throw new HWException(19306);
			} catch (java.rmi.RemoteException e) {
				Log.error(e);
				throw new HWException(19303);
			}
		}

	public InputStream getAttachments(String sessionInfoXML, byte[] filterBytes)
	throws HWException {
		try {
			Log.debug("[HWSessionSOAPImpl] getAttachments");
			String xmlReturn = null;
			String filterXML = new String(filterBytes);
			xmlReturn = getWebServiceStub().bizGetAttachments(sessionInfoXML, filterXML);
			ByteArrayInputStream is = new ByteArrayInputStream(xmlReturn.toString().getBytes());
			return is;
		} catch (java.net.MalformedURLException e) {
			throw new HWException(19301);
		} catch (javax.xml.rpc.ServiceException e) {
			Log.error(e);
			throw new HWException(19302);
		} catch (org.apache.axis.AxisFault e) {
			throw new HWException(19306);
		} catch (java.rmi.RemoteException e) {
			Log.error(e);
			throw new HWException(19303);
		}
	}

	/**
	 * Defaults isArchive to false.
	 */
	public String[] downloadProcess(String sessionInfoXML, String ServerID,
		int ProcessID, int Version) throws HWException {
			
			return downloadProcess(sessionInfoXML, ServerID, ProcessID, Version, false);
		}
	
	/**
	 * isArchive is true for an archived process.
	 */
	public String[] downloadProcess(String sessionInfoXML, String ServerID,
		int ProcessID, int Version, boolean isArchive) throws HWException {
			
			// Defaults Option to 0.
			return downloadProcess(sessionInfoXML, ServerID, ProcessID, Version, isArchive, 0);
		}
	
	/**
	 * isArchive is true for an archived process.
	 */
	public String[] downloadProcess(String sessionInfoXML, String ServerID, 
		int ProcessID, int Version, boolean isArchive, int Option) throws HWException {
			try {
				Log.debug("[HWSessionSOAPImpl] downloadProcess");
				org.apache.axis.client.Call wsCall = createWSCall("BizDownloadProcess");
				QName qnameAttachment = new QName("", "DataHandler");	
				
				wsCall.registerTypeMapping(
				class$javax$activation$DataHandler == null ? (class$javax$activation$DataHandler = class$("javax.activation.DataHandler")) : class$javax$activation$DataHandler,
				qnameAttachment,
				class$org$apache$axis$encoding$ser$JAFDataHandlerSerializerFactory == null ? (class$org$apache$axis$encoding$ser$JAFDataHandlerSerializerFactory = class$("org.apache.axis.encoding.ser.JAFDataHandlerSerializerFactory")) : class$org$apache$axis$encoding$ser$JAFDataHandlerSerializerFactory,
				class$org$apache$axis$encoding$ser$JAFDataHandlerDeserializerFactory == null ? (class$org$apache$axis$encoding$ser$JAFDataHandlerDeserializerFactory = class$("org.apache.axis.encoding.ser.JAFDataHandlerDeserializerFactory")) : class$org$apache$axis$encoding$ser$JAFDataHandlerDeserializerFactory
				);
				
				wsCall.addParameter("sessionInfoXML", org.apache.axis.encoding.XMLType.XSD_STRING,      javax.xml.rpc.ParameterMode.IN);
				wsCall.addParameter("ServerID",       org.apache.axis.encoding.XMLType.XSD_STRING,      javax.xml.rpc.ParameterMode.IN);
				wsCall.addParameter("ProcessID",      org.apache.axis.encoding.XMLType.XSD_INT,         javax.xml.rpc.ParameterMode.IN);
				wsCall.addParameter("Version",        org.apache.axis.encoding.XMLType.XSD_INT,         javax.xml.rpc.ParameterMode.IN);
				wsCall.addParameter("IsArchive",      org.apache.axis.encoding.XMLType.XSD_BOOLEAN,     javax.xml.rpc.ParameterMode.IN);
				wsCall.addParameter("Option",      org.apache.axis.encoding.XMLType.XSD_INT,     javax.xml.rpc.ParameterMode.IN);
				// Both file results come back as attachments through the DataHandler mapping
				// registered above.
				wsCall.addParameter("XMLFilePath",    qnameAttachment,                                 javax.xml.rpc.ParameterMode.OUT);
				wsCall.addParameter("FlowFilePath",   qnameAttachment,                                 javax.xml.rpc.ParameterMode.OUT);
				wsCall.setReturnType(org.apache.axis.encoding.XMLType.AXIS_VOID);
			
				// Values are boxed to match the XSD_INT and XSD_BOOLEAN declarations, in the same
				// order as the IN parameters.
				wsCall.invoke(
				new Object[]
				{sessionInfoXML, ServerID, new Integer(ProcessID), new Integer(Version), new Boolean(isArchive), new Integer(Option)});
				Map outParams = wsCall.getOutputParams();
			
				DataHandler xmlFilePath_dhs = (DataHandler)outParams.get(new QName(null, "XMLFilePath"));
				DataHandler flowFilePath_dhs = (DataHandler)outParams.get(new QName(null, "FlowFilePath"));
				// Index 0 holds the XMLFilePath name and index 1 the FlowFilePath name, and
				// callers depend on this order. Both attachments are expected in every reply.
				String[] filePaths = new String[2];
				filePaths[0] = xmlFilePath_dhs.getName();
				filePaths[1] = flowFilePath_dhs.getName();
				return filePaths;
			} catch (java.net.MalformedURLException e) {
				throw new HWException(19301);
			} catch (javax.xml.rpc.ServiceException e) {
				Log.error(e);
				throw new HWException(19302);
			} catch (org.apache.axis.AxisFault e) {
				throw new HWException(19306);
			} catch (java.rmi.RemoteException e) {
				Log.error(e);
				throw new HWException(19303);
			}
		}

	/**
	 * Defaults Option to 0.
	 */
	public String[] downloadProcessDefinition(String sessionInfoXML, String ServerID,
		int DefinitionID, int Version) throws HWException {
			return downloadProcessDefinition(sessionInfoXML, ServerID, 
				DefinitionID, Version, 0);
		}

	public String[] downloadProcessDefinition(String sessionInfoXML, String ServerID, int DefinitionID, 
	int Version, int Option) throws HWException {
			try {
				Log.debug("[HWSessionSOAPImpl] downloadProcessDefinition");
				org.apache.axis.client.Call wsCall = createWSCall("BizDownloadProcessDefinition");
				QName qnameAttachment = new QName("", "DataHandler");	
				
				wsCall.registerTypeMapping(
				class$javax$activation$DataHandler == null ? (class$javax$activation$DataHandler = class$("javax.activation.DataHandler")) : class$javax$activation$DataHandler,
				qnameAttachment,
				class$org$apache$axis$encoding$ser$JAFDataHandlerSerializerFactory == null ? (class$org$apache$axis$encoding$ser$JAFDataHandlerSerializerFactory = class$("org.apache.axis.encoding.ser.JAFDataHandlerSerializerFactory")) : class$org$apache$axis$encoding$ser$JAFDataHandlerSerializerFactory,
				class$org$apache$axis$encoding$ser$JAFDataHandlerDeserializerFactory == null ? (class$org$apache$axis$encoding$ser$JAFDataHandlerDeserializerFactory = class$("org.apache.axis.encoding.ser.JAFDataHandlerDeserializerFactory")) : class$org$apache$axis$encoding$ser$JAFDataHandlerDeserializerFactory
				);
				
				wsCall.addParameter("sessionInfoXML", org.apache.axis.encoding.XMLType.XSD_STRING,     javax.xml.rpc.ParameterMode.IN);
				wsCall.addParameter("ServerID",       org.apache.axis.encoding.XMLType.XSD_STRING,     javax.xml.rpc.ParameterMode.IN);
				wsCall.addParameter("DefinitionID",   org.apache.axis.encoding.XMLType.XSD_INT,        javax.xml.rpc.ParameterMode.IN);
				wsCall.addParameter("Version",        org.apache.axis.encoding.XMLType.XSD_INT,        javax.xml.rpc.ParameterMode.IN);
				wsCall.addParameter("Option",   	  org.apache.axis.encoding.XMLType.XSD_INT,  	   javax.xml.rpc.ParameterMode.IN);
				wsCall.addParameter("XMLFilePath",    qnameAttachment,                                 javax.xml.rpc.ParameterMode.OUT);
				wsCall.addParameter("FlowFilePath",   qnameAttachment,                                 javax.xml.rpc.ParameterMode.OUT);
				wsCall.setReturnType(org.apache.axis.encoding.XMLType.AXIS_VOID);
			
				wsCall.invoke(
				new Object[]
				{sessionInfoXML, ServerID, new Integer(DefinitionID), new Integer(Version), new Integer(Option)});
				Map outParams = wsCall.getOutputParams();
			
				DataHandler xmlFilePath_dhs = (DataHandler)outParams.get(new QName(null, "XMLFilePath"));
				DataHandler flowFilePath_dhs = (DataHandler)outParams.get(new QName(null, "FlowFilePath"));
				String[] filePaths = new String[2];
				filePaths[0] = xmlFilePath_dhs.getName();
				filePaths[1] = flowFilePath_dhs.getName();
				return filePaths;
			} catch (java.net.MalformedURLException e) {
				throw new HWException(19301);
			} catch (javax.xml.rpc.ServiceException e) {
				Log.error(e);
				throw new HWException(19302);
			} catch (org.apache.axis.AxisFault e) {
				throw new HWException(19306);
			} catch (java.rmi.RemoteException e) {
				Log.error(e);
				throw new HWException(19303);
			}
		}

	/*
	 * @param originalID
	 * @param environmentType
	 * @param version
	 * @param option
	 */
	public String[] downloadProcessDefinitionEx(String sessionInfoXML, String serverID, int originalID, 
				char environmentType, int version, int option)
				throws HWException {
		try {
			Log.debug("[HWSessionSOAPImpl] downloadProcessDefinitionEx");
			org.apache.axis.client.Call wsCall = createWSCall("BizDownloadProcessDefinitionEx");
			QName qnameAttachment = new QName("", "DataHandler");	
			
			wsCall.registerTypeMapping(
			class$javax$activation$DataHandler == null ? (class$javax$activation$DataHandler = class$("javax.activation.DataHandler")) : class$javax$activation$DataHandler,
			qnameAttachment,
			class$org$apache$axis$encoding$ser$JAFDataHandlerSerializerFactory == null ? (class$org$apache$axis$encoding$ser$JAFDataHandlerSerializerFactory = class$("org.apache.axis.encoding.ser.JAFDataHandlerSerializerFactory")) : class$org$apache$axis$encoding$ser$JAFDataHandlerSerializerFactory,
			class$org$apache$axis$encoding$ser$JAFDataHandlerDeserializerFactory == null ? (class$org$apache$axis$encoding$ser$JAFDataHandlerDeserializerFactory = class$("org.apache.axis.encoding.ser.JAFDataHandlerDeserializerFactory")) : class$org$apache$axis$encoding$ser$JAFDataHandlerDeserializerFactory
			);
			
			wsCall.addParameter("sessionInfoXML",	 org.apache.axis.encoding.XMLType.XSD_STRING,     javax.xml.rpc.ParameterMode.IN);
			wsCall.addParameter("ServerID",		org.apache.axis.encoding.XMLType.XSD_STRING,     javax.xml.rpc.ParameterMode.IN);
			wsCall.addParameter("OriginalID",	org.apache.axis.encoding.XMLType.XSD_INT,        javax.xml.rpc.ParameterMode.IN);
			// EnvironmentType is sent as a one-character string; for example, 'A' becomes "A".
			wsCall.addParameter("EnvironmentType",org.apache.axis.encoding.XMLType.XSD_STRING,        javax.xml.rpc.ParameterMode.IN);
			wsCall.addParameter("Version",   	 	org.apache.axis.encoding.XMLType.XSD_INT,        javax.xml.rpc.ParameterMode.IN);
			wsCall.addParameter("Option",    		org.apache.axis.encoding.XMLType.XSD_INT,        javax.xml.rpc.ParameterMode.IN);
			wsCall.addParameter("XMLFilePath",	 qnameAttachment,                                 javax.xml.rpc.ParameterMode.OUT);
			wsCall.addParameter("FlowFilePath",	 qnameAttachment,                                 javax.xml.rpc.ParameterMode.OUT);
			wsCall.setReturnType(org.apache.axis.encoding.XMLType.AXIS_VOID);
		
			wsCall.invoke(
			new Object[]
			{ sessionInfoXML, serverID, new Integer(originalID), Character.toString(environmentType), new Integer(version), new Integer(option)});
			Map outParams = wsCall.getOutputParams();
		
			DataHandler xmlFilePath_dhs = (DataHandler)outParams.get(new QName(null, "XMLFilePath"));
			DataHandler flowFilePath_dhs = (DataHandler)outParams.get(new QName(null, "FlowFilePath"));
			String[] filePaths = new String[2];
			filePaths[0] = xmlFilePath_dhs.getName();
			filePaths[1] = flowFilePath_dhs.getName();
			return filePaths;
		} catch (java.net.MalformedURLException e) {
			throw new HWException(19301);
		} catch (javax.xml.rpc.ServiceException e) {
			Log.error(e);
			throw new HWException(19302);
		} catch (org.apache.axis.AxisFault e) {
			throw new HWException(19306);
		} catch (java.rmi.RemoteException e) {
			Log.error(e);
			throw new HWException(19303);
		}
	}

	public String checkOutProcess(String sessionInfoXML, String ServerID, int ProcessID, boolean ForceCheckOut) throws HWException {
		try {
			Log.debug("[HWSessionSOAPImpl] checkOutProcess");
			// The server's string is returned unchanged.
			return getWebServiceStub().bizCheckOutProcess(sessionInfoXML, ServerID, ProcessID, ForceCheckOut);
		} catch (java.net.MalformedURLException e) {
			throw new HWException(19301);
		} catch (javax.xml.rpc.ServiceException e) {
			Log.error(e);
			throw new HWException(19302);
		} catch (org.apache.axis.AxisFault e) {
			throw new HWException(19306);
		} catch (java.rmi.RemoteException e) {
			Log.error(e);
			throw new HWException(19303);
		}
	}

	public void checkInProcess(String sessionInfoXML, String ServerID, int ProcessID) throws HWException {
		try {
			Log.debug("[HWSessionSOAPImpl] checkInProcess");
			// Nothing is returned, so success means only that no exception was raised.
			getWebServiceStub().bizCheckInProcess(sessionInfoXML, ServerID, ProcessID);
		} catch (java.net.MalformedURLException e) {
			throw new HWException(19301);
		} catch (javax.xml.rpc.ServiceException e) {
			Log.error(e);
			throw new HWException(19302);
		} catch (org.apache.axis.AxisFault e) {
			throw new HWException(19306);
		} catch (java.rmi.RemoteException e) {
			Log.error(e);
			throw new HWException(19303);
		}
	}
}
