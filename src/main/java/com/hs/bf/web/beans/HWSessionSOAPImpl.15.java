package com.hs.bf.web.beans;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.rmi.RemoteException;
import java.util.Map;

import javax.activation.DataHandler;
import javax.xml.namespace.QName;
import javax.xml.rpc.ParameterMode;
import javax.xml.rpc.ServiceException;
import javax.xml.rpc.holders.IntHolder;
import javax.xml.rpc.holders.StringHolder;

import org.apache.axis.AxisFault;
import org.apache.axis.client.Call;
import org.apache.axis.encoding.XMLType;
import org.apache.axis.encoding.ser.JAFDataHandlerDeserializerFactory;
import org.apache.axis.encoding.ser.JAFDataHandlerSerializerFactory;
import org.apache.log4j.Logger;

/**
 * SOAP client for HWSession. Each method calls the service through the generated stub or through a
 * dynamic Axis Call. Transport errors become HWException codes: 19301 for a malformed URL, 19302
 * for a ServiceException, 19306 for a SOAP fault and 19303 for any other RemoteException.
 */
final public class HWSessionSOAPImpl implements HWSession {

    Logger Log = Logger.getLogger("bizflow.hwsa.jar");

	/**
	 * Uploads global relevant data as XML plus the named files as SOAP attachments. Returns the
	 * server's result XML as a stream.
	 */
	public InputStream updateGlobalRelevantData(String sessionInfoXML, byte[] VariableXML,
			String[] VariableFileNames) throws HWException
	{
		try
		{
            Log.debug("[HWSessionSOAPImpl] updateGlobalRelevantData");
			Call wsCall = createWSCall("BizGlobalUpdateRelevantData");

			//DataHandler[] 데이터 핸들러로 hwattachment 처리
			DataHandler[] filesXML = getAttachmentsAsDataHandlers(VariableFileNames);
			QName qnameAttachment = new QName("http://www.handysoft.com", "DataHandler");
			// This namespace differs from the empty one used by the file-returning calls below.
			// Both ends of the upload must agree on it.
			wsCall.registerTypeMapping(
					DataHandler.class,
					qnameAttachment,
					JAFDataHandlerSerializerFactory.class,
					JAFDataHandlerDeserializerFactory.class
			);

			wsCall.addParameter( "sessionInfoXML",  XMLType.XSD_STRING, ParameterMode.IN);
			wsCall.addParameter( "RecordSetXML",	XMLType.XSD_STRING, ParameterMode.IN);
			wsCall.addParameter( "FilesXML", 		XMLType.SOAP_ARRAY, ParameterMode.IN);
			wsCall.addParameter( "ResultXML",		XMLType.XSD_STRING, ParameterMode.OUT);
			wsCall.setReturnType(XMLType.AXIS_VOID);
			// Attachments go out as MIME multipart. The file-returning calls leave this unset and
			// so use the Call default.
			wsCall.setProperty(Call.ATTACHMENT_ENCAPSULATION_FORMAT, Call.ATTACHMENT_ENCAPSULATION_FORMAT_MIME);
			// Values must follow the order of the IN parameters declared above. The OUT parameter
			// ResultXML gets no slot here. The bytes are decoded with the platform default
			// charset.
			wsCall.invoke(new Object[]{ sessionInfoXML, new String(VariableXML), filesXML});

			Map outParams = wsCall.getOutputParams();
			// A null namespace gives the same key as an empty one. Output params are looked up by
			// local name only.
			String resultXML = (String)outParams.get(new QName(null, "ResultXML"));
			// A missing ResultXML returns null instead of an empty stream.
			if (null == resultXML) return null;

			// Re-encoded with the platform default charset, so a reader must decode with that same
			// charset.
			ByteArrayInputStream is = new ByteArrayInputStream(resultXML.getBytes());
			return is;
		}

		catch(MalformedURLException e)
		{
			throw new HWException(19301);
		}
		catch(ServiceException e)
		{
			this.Log.error(e);
			throw new HWException(19302);
		}
		catch(AxisFault e)
		{
			// A SOAP fault gets its own code and is not logged, the same as the malformed URL
			// case.
			throw new HWException(19306);
		}
		catch(RemoteException e)
		{
			this.Log.error(e);
			throw new HWException(19303);
		}
	}

	/**
	 * Reads one global relevant data value. dataType is in-out: its current value is sent and it
	 * is overwritten with the type the server reports.
	 */
	public String getGlobalRelevantDataValue(String sessionInfoXML, String serverID, String name, String index, HWInteger dataType)
	throws HWException
	{
		try
		{
            Log.debug("[HWSessionSOAPImpl] getGlobalRelevantDataValue");
		    IntHolder dataTypeInt = new IntHolder(dataType.getValue());
			StringHolder value = new StringHolder("");

			getWebServiceStub().bizGetGlobalRelevantDataValue(sessionInfoXML, serverID, name, index, dataTypeInt, value);
			// Written back only after the call succeeds. On any exception the caller's dataType
			// stays as it was.
			dataType.setValue(dataTypeInt.value);

			return value.value;
		}

		catch(MalformedURLException e)
		{
			throw new HWException(19301);
		}
		catch(ServiceException e)
		{
			this.Log.error(e);
			throw new HWException(19302);
		}
		catch(AxisFault e)
		{
			throw new HWException(19306);
		}
		catch(RemoteException e)
		{
			this.Log.error(e);
			throw new HWException(19303);
		}
	}

	public String getRelevantDataValue(String sessionInfoXML, String serverID, int processID, String name, String index, HWInteger dataType)
	throws HWException
	{
		try
		{
            Log.debug("[HWSessionSOAPImpl] getRelevantDataValue");
            IntHolder dataTypeInt = new IntHolder(dataType.getValue());
			StringHolder value = new StringHolder("");

			// Same as the scoped overload with the scope fixed to "I".
			getWebServiceStub().bizGetRelevantDataValueWithScope(sessionInfoXML, serverID, processID, "I", name, index, dataTypeInt, value);
			dataType.setValue(dataTypeInt.value);

			return value.value;
		}

		catch(MalformedURLException e)
		{
			throw new HWException(19301);
		}
		catch(ServiceException e)
		{
			this.Log.error(e);
			throw new HWException(19302);
		}
		catch(AxisFault e)
		{
			throw new HWException(19306);
		}
		catch(RemoteException e)
		{
			this.Log.error(e);
			throw new HWException(19303);
		}
	}

	/**
	 * Reads a relevant data value for an explicit scope. dataType is updated in place as in the
	 * global variant.
	 */
	public String getRelevantDataValue(String sessionInfoXML, String serverID, int processID, String scope, String name, String index, HWInteger dataType)
	throws HWException
	{
		try
		{
            Log.debug("[HWSessionSOAPImpl] getRelevantDataValue");
			IntHolder dataTypeInt = new IntHolder(dataType.getValue());
			StringHolder value = new StringHolder("");

			getWebServiceStub().bizGetRelevantDataValueWithScope(sessionInfoXML, serverID, processID, scope, name, index, dataTypeInt, value);
			dataType.setValue(dataTypeInt.value);

			return value.value;
		}

		catch(MalformedURLException e)
		{
			throw new HWException(19301);
		}
		catch(ServiceException e)
		{
			this.Log.error(e);
			throw new HWException(19302);
		}
		catch(AxisFault e)
		{
			throw new HWException(19306);
		}
		catch(RemoteException e)
		{
			this.Log.error(e);
			throw new HWException(19303);
		}
	}

	public InputStream getProjectRole(String sessionInfoXML, byte[] filterXML) throws HWException
	{
		try
		{
            Log.debug("[HWSessionSOAPImpl] getProjectRole");
			String xmlReturn = null;
			String filterXMLStr = new String(filterXML);

			xmlReturn = getWebServiceStub().bizGetProjectRole(sessionInfoXML, filterXMLStr);
			ByteArrayInputStream is = new ByteArrayInputStream(xmlReturn.toString().getBytes());
			return is;

		}

		catch(MalformedURLException e)
		{
			throw new HWException(19301);
		}
		catch(ServiceException e)
		{
			this.Log.error(e);
			throw new HWException(19302);
		}
		catch(AxisFault e)
		{
			throw new HWException(19306);
		}
		catch(RemoteException e)
		{
			this.Log.error(e);
			throw new HWException(19303);
		}
	}

	/**
	 * Paged query. QueryHandle, TotalPageCount and CurrentRecordCount are in-out. Pass the
	 * returned handle back to fetch further pages of the same query.
	 */
	public InputStream getGlobalRelevantDataCollectionEx(String sessionInfoXML, byte[] filterBytes, HWQueryHandle QueryHandle,
            int ItemCountInPage, int RequestPageIndex, HWInteger TotalPageCount, HWInteger CurrentRecordCount) throws HWException
	{
	    try
	    {
            Log.debug("[HWSessionSOAPImpl] getGlobalRelevantDataCollectionEx");
			String filterXML = new String(filterBytes);
            // The holders start with the caller's current values, because the stub sends them
            // before it replaces them.
            StringHolder queryHandle = new StringHolder(QueryHandle.getQueryHandle());
            IntHolder totalPageCount = new IntHolder(TotalPageCount.getValue());
			IntHolder currentRecordCount = new IntHolder(CurrentRecordCount.getValue());
	        StringHolder resultXML = new StringHolder(new String());

			getWebServiceStub().bizGetGlobalRelevantDataCollectionEx(sessionInfoXML, filterXML, queryHandle, ItemCountInPage, RequestPageIndex,
	                    totalPageCount, currentRecordCount, resultXML);

			// Copied back only when the call returns normally. A failure leaves the caller's
			// paging state untouched.
			QueryHandle.setQueryHandle(queryHandle.value);
			TotalPageCount.setValue(totalPageCount.value);
			CurrentRecordCount.setValue(currentRecordCount.value);

			ByteArrayInputStream is = new ByteArrayInputStream(resultXML.value.getBytes());
			return is;
		}

		catch(MalformedURLException e)
		{
			throw new HWException(19301);
		}
		catch(ServiceException e)
		{
			this.Log.error(e);
			throw new HWException(19302);
		}
		catch(AxisFault e)
		{
			throw new HWException(19306);
		}
		catch(RemoteException e)
		{
			this.Log.error(e);
			throw new HWException(19303);
		}
	}

	/**
	 * Same paged query, but the result comes back as an attachment. The return value is a File
	 * named after the attachment's DataHandler.
	 */
	public File getGlobalRelevantDataCollectionExFile(String sessionInfoXML, byte[] filterXML, HWQueryHandle QueryHandle,
            int ItemCountInPage, int RequestPageIndex, boolean RequestXML, HWInteger TotalPageCount, HWInteger CurrentRecordCount) throws HWException
	{
		try
		{
            Log.debug("[HWSessionSOAPImpl] getGlobalRelevantDataCollectionExFile");
			Call wsCall = createWSCall("BizGetGlobalRelevantDataCollectionExFile");

			// The same QName object is the declared type of ResultXMLFile at the end of the
			// parameter list, so the mapping and that parameter always match.
			QName qnameAttachment = new QName("", "DataHandler");
			wsCall.registerTypeMapping(
				DataHandler.class,
				qnameAttachment,
				JAFDataHandlerSerializerFactory.class,
				JAFDataHandlerDeserializerFactory.class
			);
			wsCall.addParameter( "sessionInfoXML",  XMLType.XSD_STRING, ParameterMode.IN);
			wsCall.addParameter( "filterXML", XMLType.XSD_STRING, ParameterMode.IN);

			// INOUT, so the handle is both sent and read back from the output params.
			wsCall.addParameter( "QueryHandle",  XMLType.XSD_STRING, ParameterMode.INOUT);

			wsCall.addParameter( "ItemCountInPage",  XMLType.XSD_INT, ParameterMode.IN);
			wsCall.addParameter( "RequestPageIndex",  XMLType.XSD_INT, ParameterMode.IN);
			wsCall.addParameter( "RequestXML",  XMLType.XSD_BOOLEAN, ParameterMode.IN);

			wsCall.addParameter( "TotalPageCount", XMLType.XSD_INT, ParameterMode.OUT);
			wsCall.addParameter( "CurrentRecordCount", XMLType.XSD_INT, ParameterMode.OUT);
			wsCall.addParameter( "ResultXMLFile", qnameAttachment, ParameterMode.OUT);

			wsCall.setReturnType(XMLType.AXIS_VOID);
			// The IN and INOUT values are passed in declaration order. The four OUT parameters
			// take no slot.
			wsCall.invoke(new Object[]{sessionInfoXML, new String(filterXML), QueryHandle.getQueryHandle(), new Integer(ItemCountInPage), new Integer(RequestPageIndex), new Boolean(RequestXML)});

			Map outParams = wsCall.getOutputParams();
			String QueryHandle_OUT =(String)outParams.get(new QName(null, "QueryHandle"));
			QueryHandle.setQueryHandle(QueryHandle_OUT);
            Integer TotalPageCount_OUT =(Integer)outParams.get(new QName(null, "TotalPageCount"));
            TotalPageCount.setValue(TotalPageCount_OUT);
			Integer CurrentRecordCount_OUT = (Integer)outParams.get(new QName(null, "CurrentRecordCount"));
			CurrentRecordCount.setValue(CurrentRecordCount_OUT);
			DataHandler aFileHandler = (DataHandler)outParams.get(new QName(null, "ResultXMLFile"));
			return new File(aFileHandler.getName());
		}

		catch(MalformedURLException e)
		{
			throw new HWException(19301);
		}
		catch(ServiceException e)
		{
			this.Log.error(e);
			throw new HWException(19302);
		}
		catch(AxisFault e)
		{
			throw new HWException(19306);
		}
		catch(RemoteException e)
		{
			this.Log.error(e);
			throw new HWException(19303);
		}
	}

	/**
	 * Returns the attachment name of a global relevant data file, or null when the server reports
	 * none.
	 */
	public String getGlobalRelevantDataFile(String sessionInfoXML, String serverID, String Name, String Index) throws HWException
	{
		try
		{
            Log.debug("[HWSessionSOAPImpl] getGlobalRelevantDataFile");
			Call wsCall = createWSCall("BizGetGlobalRelevantDataFile");

			QName qnameAttachment = new QName("", "DataHandler");
			wsCall.registerTypeMapping(
					DataHandler.class,
					qnameAttachment,
					JAFDataHandlerSerializerFactory.class,
					JAFDataHandlerDeserializerFactory.class
			);
			wsCall.addParameter( "sessionInfoXML",  XMLType.XSD_STRING, ParameterMode.IN);
			wsCall.addParameter( "ServerID",  XMLType.XSD_STRING, ParameterMode.IN);
			wsCall.addParameter( "Name",  XMLType.XSD_STRING, ParameterMode.IN);
			wsCall.addParameter( "Index",  XMLType.XSD_STRING, ParameterMode.IN);

			wsCall.addParameter( "ExistFileFlag",  XMLType.XSD_LONG, ParameterMode.OUT);
			wsCall.addParameter( "DataFilePath",    qnameAttachment, ParameterMode.OUT);

			wsCall.setReturnType(XMLType.AXIS_VOID);
			wsCall.invoke(new Object[]{sessionInfoXML, serverID, Name, Index});

			Map outParams = wsCall.getOutputParams();
			Long ExistFileFlag   = (Long)outParams.get(new QName(null, "ExistFileFlag"));
			DataHandler handler  = (DataHandler)outParams.get(new QName(null, "DataFilePath"));

			//no data file...
			if (null == ExistFileFlag || 1 != ExistFileFlag.intValue()) return null;

			return handler.getName();
		}

		catch(MalformedURLException e)
		{
			throw new HWException(19301);
		}
		catch(ServiceException e)
		{
			this.Log.error(e);
			throw new HWException(19302);
		}
		catch(AxisFault e)
		{
			throw new HWException(19306);
		}
		catch(RemoteException e)
		{
			this.Log.error(e);
			throw new HWException(19303);
		}
	}

	/**
	 * Returns the history for the filter as a stream of the reply XML. Both the filter and the
	 * reply go through the platform default charset.
	 */
	public InputStream getGlobalRelevantDataHistory(String sessionInfoXML, byte[] filterBytes) throws HWException
	{
		try
		{
            Log.debug("[HWSessionSOAPImpl] getGlobalRelevantDataHistory");
            String filterXML = new String(filterBytes);

			String xmlReturn = getWebServiceStub().bizGetGlobalRelevantDataHistory(sessionInfoXML, filterXML);
			ByteArrayInputStream is = new ByteArrayInputStream(xmlReturn.toString().getBytes());
			return is;
		}

		catch(MalformedURLException e)
		{
			throw new HWException(19301);
		}
		catch(ServiceException e)
		{
			this.Log.error(e);
			throw new HWException(19302);
		}
		catch(AxisFault e)
		{
			throw new HWException(19306);
		}
		catch(RemoteException e)
		{
			this.Log.error(e);
			throw new HWException(19303);
		}
	}

	/**
	 * Paged history query with the same in-out handle and counters as
	 * getGlobalRelevantDataCollectionEx.
	 */
	public InputStream getGlobalRelevantDataHistoryEx(String sessionInfoXML, byte[] filterXML, HWQueryHandle QueryHandle,
			int ItemCountInPage, int RequestPageIndex, HWInteger TotalPageCount, HWInteger CurrentRecordCount) throws HWException
	{
		try
		{
            Log.debug("[HWSessionSOAPImpl] getGlobalRelevantDataHistoryEx");
			StringHolder queryHandle = new StringHolder(QueryHandle.getQueryHandle());
			IntHolder totalPageCount = new IntHolder(TotalPageCount.getValue());
			IntHolder currentRecordCount = new IntHolder(CurrentRecordCount.getValue());
			StringHolder resultXML = new StringHolder(new String());

			getWebServiceStub().bizGetGlobalRelevantDataHistoryEx(sessionInfoXML, new String(filterXML), queryHandle,
					ItemCountInPage, RequestPageIndex,
					totalPageCount, currentRecordCount, resultXML);

		 	QueryHandle.setQueryHandle(queryHandle.value);
	        TotalPageCount.setValue(totalPageCount.value);
		    CurrentRecordCount.setValue(currentRecordCount.value);

			ByteArrayInputStream is = new ByteArrayInputStream(resultXML.value.getBytes());
			return is;
		}
		catch(MalformedURLException e)
		{
			throw new HWException(19301);
		}
		catch(ServiceException e)
		{
			this.Log.error(e);
			throw new HWException(19302);
		}
		catch(AxisFault e)
		{
			throw new HWException(19306);
		}
		catch(RemoteException e)
		{
			this.Log.error(e);
			throw new HWException(19303);
		}
	}

	/**
	 * Attachment-returning form of the paged history query. Its parameter list must stay in the
	 * same order as the invoke arguments.
	 */
	public File getGlobalRelevantDataHistoryExFile(String sessionInfoXML, byte[] filterXML, HWQueryHandle QueryHandle,
            int ItemCountInPage, int RequestPageIndex, boolean RequestXML, HWInteger TotalPageCount, HWInteger CurrentRecordCount) throws HWException
	{
		try
		{
            Log.debug("[HWSessionSOAPImpl] getGlobalRelevantDataHistoryExFile");
			Call wsCall = createWSCall("BizGetGlobalRelevantDataHistoryExFile");

			QName qnameAttachment = new QName("", "DataHandler");
			wsCall.registerTypeMapping(
				DataHandler.class,
				qnameAttachment,
				JAFDataHandlerSerializerFactory.class,
				JAFDataHandlerDeserializerFactory.class
			);
			wsCall.addParameter( "sessionInfoXML",  XMLType.XSD_STRING, ParameterMode.IN);
			wsCall.addParameter( "filterXML", XMLType.XSD_STRING, ParameterMode.IN);

			wsCall.addParameter( "QueryHandle",  XMLType.XSD_STRING, ParameterMode.INOUT);

			wsCall.addParameter( "ItemCountInPage",  XMLType.XSD_INT, ParameterMode.IN);
			wsCall.addParameter( "RequestPageIndex",  XMLType.XSD_INT, ParameterMode.IN);
			wsCall.addParameter( "RequestXML",  XMLType.XSD_BOOLEAN, ParameterMode.IN);

			wsCall.addParameter( "TotalPageCount", XMLType.XSD_INT, ParameterMode.OUT);
			wsCall.addParameter( "CurrentRecordCount", XMLType.XSD_INT, ParameterMode.OUT);
			wsCall.addParameter( "ResultXMLFile", qnameAttachment, ParameterMode.OUT);

			wsCall.setReturnType(XMLType.AXIS_VOID);

			wsCall.invoke(new Object[]{sessionInfoXML, new String(filterXML), QueryHandle.getQueryHandle(), new Integer(ItemCountInPage), new Integer(RequestPageIndex), new Boolean(RequestXML)});

			Map outParams = wsCall.getOutputParams();
			String QueryHandle_OUT =(String)outParams.get(new QName(null, "QueryHandle"));
			QueryHandle.setQueryHandle(QueryHandle_OUT);
            Integer TotalPageCount_OUT =(Integer)outParams.get(new QName(null, "TotalPageCount"));
            TotalPageCount.setValue(TotalPageCount_OUT);
			Integer CurrentRecordCount_OUT = (Integer)outParams.get(new QName(null, "CurrentRecordCount"));
			CurrentRecordCount.setValue(CurrentRecordCount_OUT);
			DataHandler aFileHandler = (DataHandler)outParams.get(new QName(null, "ResultXMLFile"));
			return new File(aFileHandler.getName());
		}

		catch(MalformedURLException e)
		{
			throw new HWException(19301);
		}
		catch(ServiceException e)
		{
			this.Log.error(e);
			throw new HWException(19302);
		}
		catch(AxisFault e)
		{
			throw new HWException(19306);
		}
		catch(RemoteException e)
		{
			this.Log.error(e);
			throw new HWException(19303);
		}
	}
}
