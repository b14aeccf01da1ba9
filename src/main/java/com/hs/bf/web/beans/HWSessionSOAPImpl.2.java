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
 * SOAP implementation of HWSession. Every method maps transport failures to the same HWException
 * codes: 19301 for MalformedURLException, 19302 for ServiceException, 19306 for AxisFault and
 * 19303 for any other RemoteException. Only the 19302 and 19303 cases are logged. XML replies are
 * returned as in-memory streams built with the platform default charset.
 */
public final class HWSessionSOAPImpl
                implements HWSession
{
	/**
	 * This logger is per instance. Every method logs at debug level on entry and at error level
	 * for service and remote failures, under this category.
	 */
	Logger Log = Logger.getLogger("bizflow.hwsa.jar");

	/**
	 *
	 * Start a process based on the definition server ID, definition ID, and so on.
	 *
	 * @param sessionInfoXML The Bizflow Session Handle in XML
	 * @param DefServerID The ID of the server holding the definition
	 * @param DefinitionID ID of the process definition to be started
	 * @param ProcessName Name for the new process
	 * @param Urgent A boolean value indicating the urgency level of the new process
	 * @param UsePassword Password usage flag of the new process
	 * @param InstanceFolderID ID of the folder in which the process will be placed
	 * @param ArchiveFolderID ID of the folder for process archiving
	 * @param Description Description of this process instance
	 * @param CustomID User-defined key for this process instance
	 * @param VariableXML Variable information in xml
	 * @param VariableFileNames File names for variables
	 * @param AttachmentXML Attachment information in xml
	 * @param AttachmentFileNames File names for attachments
	 * @param NeedWorkitem true if the first workitem is needed
	 * @param ProcessID new process identifier
	 * @return The result XML of the call as an input stream.
	 * @exception HWException The exception class for the Bizflow APIs
	 *
	 *
	 */
	public InputStream startProcess(String sessionInfoXML
			, String DefServerID
			, int DefinitionID
			, String ProcessName
			, boolean Urgent
			, boolean UsePassword
			, int InstanceFolderID
			, int ArchiveFolderID
			, String Description
			, String CustomID
			, byte[] VariableXML
			, String[] VariableFileNames
			, byte[] AttachmentXML
			, String[] AttachmentFileNames
			, boolean NeedWorkitem
			, HWInteger ProcessID
			)
	throws HWException
	{
        try {
        	Log.debug("[HWSessionSOAPImpl] startProcess");

        	// The call is built by hand rather than through the stub, because the file names are
        	// sent as DataHandler attachments.
        	Call wsCall = createWSCall("BizStartProcessEx");
        	DataHandler[] variableFiles = getAttachmentsAsDataHandlers(VariableFileNames);
        	DataHandler[] attachFiles = getAttachmentsAsDataHandlers(AttachmentFileNames);

			// for DataHandler
			QName qnameAttachment = new QName("http://www.handysoft.com", "DataHandler");
			// This mapping gives Axis a serializer for the DataHandler arrays passed in invoke.
			wsCall.registerTypeMapping(DataHandler.class,
					qnameAttachment,
					JAFDataHandlerSerializerFactory.class,
					JAFDataHandlerDeserializerFactory.class);

        	//add parameters to the Call
        	wsCall.addParameter( "sessionInfoXML", XMLType.XSD_STRING , ParameterMode.IN );
        	wsCall.addParameter( "DefServerID", XMLType.XSD_STRING , ParameterMode.IN );
        	wsCall.addParameter( "DefinitionID", XMLType.XSD_INT , ParameterMode.IN );
        	wsCall.addParameter( "ProcessName", XMLType.XSD_STRING , ParameterMode.IN );
        	wsCall.addParameter( "Urgent", XMLType.XSD_BOOLEAN , ParameterMode.IN );
        	wsCall.addParameter( "UsePassword", XMLType.XSD_BOOLEAN , ParameterMode.IN );
        	wsCall.addParameter( "InstanceFolderID", XMLType.XSD_INT , ParameterMode.IN );
        	wsCall.addParameter( "ArchiveFolderID", XMLType.XSD_INT , ParameterMode.IN );
        	wsCall.addParameter( "Description", XMLType.XSD_STRING , ParameterMode.IN );
        	// CustomID travels under the wire name AlternativeKey. Of the two startProcess
        	// overloads, only this one declares it.
        	wsCall.addParameter( "AlternativeKey", XMLType.XSD_STRING , ParameterMode.IN );
        	wsCall.addParameter( "NeedWorkitem", XMLType.XSD_BOOLEAN , ParameterMode.IN );
        	wsCall.addParameter( "VariableXML", XMLType.XSD_STRING , ParameterMode.IN );
        	wsCall.addParameter( "VariableFileNames", XMLType.SOAP_ARRAY , ParameterMode.IN );
        	wsCall.addParameter( "AttachXML", XMLType.XSD_STRING , ParameterMode.IN );
        	wsCall.addParameter( "AttachFileNames", XMLType.SOAP_ARRAY , ParameterMode.IN );

        	// OUT values are not returned by invoke. They are read from getOutputParams by these
        	// exact names afterwards.
        	wsCall.addParameter( "ProcessID", XMLType.XSD_INT , ParameterMode.OUT );
        	wsCall.addParameter( "ResultXML", XMLType.XSD_STRING , ParameterMode.OUT );

        	// Void return, because every result arrives as an OUT parameter.
        	wsCall.setReturnType( XMLType.AXIS_VOID );
        	// The DataHandler arrays are sent as MIME multipart attachments.
        	wsCall.setProperty( "attachment_encapsulation_format", "axis.attachment.style.mime" );

        	// Null XML bytes are sent as an empty string. Non-null bytes are decoded with the
        	// platform default charset, so callers must encode them the same way.
        	String variableXMLStr = "";
        	String attachXMLStr = "";
        	if (null != VariableXML)
        		variableXMLStr = new String(VariableXML);

        	if (null != AttachmentXML)
        		attachXMLStr = new String(AttachmentXML);

        	// Call binds these values by position, in the order the IN parameters were added
        	// above, so CustomID is sent under AlternativeKey. OUT parameters take no slot here.
        	// Numbers and flags go as their text forms, e.g. 42 as "42" and true as "true".
        	wsCall.invoke( new Object[] {
        			sessionInfoXML,
        			DefServerID,
        			String.valueOf(DefinitionID),
        			ProcessName,
        			String.valueOf(Urgent),
        			String.valueOf(UsePassword),
        			String.valueOf(InstanceFolderID),
        			String.valueOf(ArchiveFolderID),
        			Description,
        			CustomID,
        			String.valueOf(NeedWorkitem),
        			variableXMLStr,
        			variableFiles,
        			attachXMLStr,
        			attachFiles
        	} );

			Map outParams = wsCall.getOutputParams();
			// These keys use a null namespace to match the unqualified names declared as OUT
			// above.
			Integer newProcID = (Integer)outParams.get(new QName(null, "ProcessID"));
			String resultXML = (String) outParams.get(new QName(null, "ResultXML"));

			// When no ProcessID comes back, the caller's holder keeps its earlier value.
			if (null != newProcID)
				ProcessID.setValue(newProcID);

			// ResultXML must be present. If it is missing, getBytes throws NullPointerException,
			// which no catch below maps to HWException. The bytes use the platform default
			// charset.
			ByteArrayInputStream is = new ByteArrayInputStream(resultXML.getBytes());

			return is;

        } catch (MalformedURLException e) {
        	throw new HWException(19301);
        } catch (ServiceException e) {
        	Log.error(e);
        	throw new HWException(19302);
        } catch (org.apache.axis.AxisFault m) {
        	// AxisFault is a subclass of RemoteException, so this catch must stay ahead of the
        	// RemoteException one or the code stops compiling. A fault maps to 19306 and is not
        	// logged, while other remote errors are logged and map to 19303.
        	throw new HWException(19306);
        } catch (RemoteException r) {
        	Log.error(r);
        	throw new HWException(19303);
        }
	}

	/**
	 * Start a process based on the definition server ID, definition ID, and so on.
	 *
	 * @param sessionInfoXML The Bizflow Session Handle in XML
	 * @param DefServerID The ID of the server holding the definition
	 * @param DefinitionID ID of the process definition to be started
	 * @param ProcessName Name for the new process
	 * @param Urgent A boolean value indicating the urgency level of the new process
	 * @param UsePassword Password usage flag of the new process
	 * @param InstanceFolderID ID of the folder in which the process will be placed
	 * @param ArchiveFolderID ID of the folder for process archiving
	 * @param Description Description of this process instance
	 * @param VariableXML Variable information
	 * @param VariableFileNames File names for variables
	 * @param AttachmentXML Attachment information
	 * @param AttachmentFileNames File names for attachments
	 * @param NeedWorkitem true if the first workitem is needed
	 * @param ProcessID new process identifier
	 * @return The result XML of the call as an input stream.
	 * @exception HWException The exception class for the Bizflow APIs
	 *
	 */
	public InputStream startProcess(String sessionInfoXML
			, String DefServerID
			, int DefinitionID
			, String ProcessName
			, boolean Urgent
			, boolean UsePassword
			, int InstanceFolderID
			, int ArchiveFolderID
			, String Description
			, byte[] VariableXML
			, String[] VariableFileNames
			, byte[] AttachmentXML
			, String[] AttachmentFileNames
			, boolean NeedWorkitem
			, HWInteger ProcessID
			)
	throws HWException
	{
        try {
        	Log.debug("[HWSessionSOAPImpl] startProcess");

        	// This uses the same operation name as the overload that takes CustomID, but declares
        	// no AlternativeKey parameter.
        	Call wsCall = createWSCall("BizStartProcessEx");
        	DataHandler[] variableFiles = getAttachmentsAsDataHandlers(VariableFileNames);
        	DataHandler[] attachFiles = getAttachmentsAsDataHandlers(AttachmentFileNames);

			// for DataHandler
			QName qnameAttachment = new QName("http://www.handysoft.com", "DataHandler");
			wsCall.registerTypeMapping(DataHandler.class,
					qnameAttachment,
					JAFDataHandlerSerializerFactory.class,
					JAFDataHandlerDeserializerFactory.class);

        	//add parameters to the Call
        	wsCall.addParameter( "sessionInfoXML", XMLType.XSD_STRING , ParameterMode.IN );
        	wsCall.addParameter( "DefServerID", XMLType.XSD_STRING , ParameterMode.IN );
        	wsCall.addParameter( "DefinitionID", XMLType.XSD_INT , ParameterMode.IN );
        	wsCall.addParameter( "ProcessName", XMLType.XSD_STRING , ParameterMode.IN );
        	wsCall.addParameter( "Urgent", XMLType.XSD_BOOLEAN , ParameterMode.IN );
        	wsCall.addParameter( "UsePassword", XMLType.XSD_BOOLEAN , ParameterMode.IN );
        	wsCall.addParameter( "InstanceFolderID", XMLType.XSD_INT , ParameterMode.IN );
        	wsCall.addParameter( "ArchiveFolderID", XMLType.XSD_INT , ParameterMode.IN );
        	wsCall.addParameter( "Description", XMLType.XSD_STRING , ParameterMode.IN );
        	wsCall.addParameter( "NeedWorkitem", XMLType.XSD_BOOLEAN , ParameterMode.IN );
        	wsCall.addParameter( "VariableXML", XMLType.XSD_STRING , ParameterMode.IN );
        	wsCall.addParameter( "VariableFileNames", XMLType.SOAP_ARRAY , ParameterMode.IN );
        	wsCall.addParameter( "AttachXML", XMLType.XSD_STRING , ParameterMode.IN );
        	wsCall.addParameter( "AttachFileNames", XMLType.SOAP_ARRAY , ParameterMode.IN );

        	wsCall.addParameter( "ProcessID", XMLType.XSD_INT , ParameterMode.OUT );
        	wsCall.addParameter( "ResultXML", XMLType.XSD_STRING , ParameterMode.OUT );

        	wsCall.setReturnType( XMLType.AXIS_VOID );
        	wsCall.setProperty( "attachment_encapsulation_format", "axis.attachment.style.mime" );

        	String variableXMLStr = "";
        	String attachXMLStr = "";
        	if (null != VariableXML)
        		variableXMLStr = new String(VariableXML);

        	if (null != AttachmentXML)
        		attachXMLStr = new String(AttachmentXML);

        	// This array binds by position like the overload above, but has fourteen values and no
        	// AlternativeKey slot. Adding or moving a parameter means changing both lists
        	// together.
        	wsCall.invoke( new Object[] {
        			sessionInfoXML,
        			DefServerID,
        			String.valueOf(DefinitionID),
        			ProcessName,
        			String.valueOf(Urgent),
        			String.valueOf(UsePassword),
        			String.valueOf(InstanceFolderID),
        			String.valueOf(ArchiveFolderID),
        			Description,
        			String.valueOf(NeedWorkitem),
        			variableXMLStr,
        			variableFiles,
        			attachXMLStr,
        			attachFiles
        	} );

			Map outParams = wsCall.getOutputParams();
			Integer newProcID = (Integer)outParams.get(new QName(null, "ProcessID"));
			String resultXML = (String) outParams.get(new QName(null, "ResultXML"));

			// The holder is left unchanged when the service returns no ProcessID.
			if (null != newProcID)
				ProcessID.setValue(newProcID);

			// The same rule applies as in the other overload: ResultXML must be present, and the
			// bytes use the platform default charset.
			ByteArrayInputStream is = new ByteArrayInputStream(resultXML.getBytes());

			return is;

        } catch (MalformedURLException e) {
        	throw new HWException(19301);
        } catch (ServiceException e) {
        	Log.error(e);
        	throw new HWException(19302);
        } catch (org.apache.axis.AxisFault m) {
        	throw new HWException(19306);
        } catch (RemoteException r) {
        	Log.error(r);
        	throw new HWException(19303);
        }
	}

	/**
	 *
	 * In this method, Bizflow returns all Workitems assigned to the current user
	 * that satisfy given filter
	 *
	 * @param  sessionInfoXML the Bizflow Session Handle in XML
	 * @param  filterBytes A filter in XML used to query workItems. This filter has a
	 *         standard XML format.
	 * @exception HWException The exception class for the Bizflow APIs.
	 *
	 * @return If a filter is given, only the Workitems that satisfy the filter will
	 * 		   be returned.  If a filter is not given, the returned XML will contain
	 *         all user workItems. The format of the Workitem information is:
	 *
	 * <pre>
	 * <!-- The Workitems to be retrieved. -->
	 * <BizProcess:Workitems Version="1.0" Encoding="UTF-8">
	 *
	 *     <!--  a user workitem information unit. -->
	 *     <BizWorkitem:SingleWorkitem>
	 *
	 *         <BizWorkitem:DocaseID>A process id</BizWorkitem:DocaseID>
	 *
	 *         <BizWorkitem:Subject>Process Subject.</BizWorkitem:Subject>
	 *
	 *         <BizWorkitem:Activity>An activity description..</BizWorkitem:Activity>
	 *
	 *         <BizWorkitem:AssignComment>Time to arrive</BizWorkitem:AssignComment>
	 *
	 *         <BizWorkitem:AssignmentTime>2006-01-15T23:50:43+09:00</BizWorkitem:AssignmentTime>
	 *
	 *         <BizWorkitem:Priority>50</BizWorkitem:Priority>
	 *
	 *         <BizWorkitem:RemainingTime>1314</BizWorkitem:RemainingTime>
	 *
	 *         <BizWorkitem:FieldName>ID</BizWorkitem:FieldName>
	 *
	 *         <BizWorkitem:FieldValue>987654321 </BizWorkitem:FieldValue>
	 *           <!-- For multiple workitem in exclusive sequential subprocess, this
	 *                field will contain the workitem variable value that can uniquely
	 *                identify an workitem, otherwise it is empty-->
	 *
	 *         <BizWorkitem:CanReassign>Y </BizWorkitem:CanReassign>
	 *
	 *         <BizWorkitem:SerializedTime>2006-01-15T23:12:43+09:00</BizWorkitem:SerializedTime>
	 *
	 *         <BizWorkitem:ProcessType>0</BizWorkitem:ProcessType>
	 *
	 *         <BizWorkitem:WorkitemState>0</BizWorkitem:WorkitemState>
	 *
	 *         <BizWorkitem:WorkitemType>0</BizWorkitem:WorkitemType>
	 *
	 *         <BizWorkitem:CanReservate>Y</BizWorkitem:CanReservate>
	 *
	 *         <BizWorkitem:Ticket>Y</BizWorkitem:Ticket>
	 *           <!-- Additional workitem information like startramp, endramp in Process. -->
	 *
	 *         <BizWorkitem:AttachCount>2</BizWorkitem:AttachCount>
	 *
	 *         <BizWorkitem:WorkitemID>10053</BizWorkitem:WorkitemID>
	 *         <BizWorkitem:AttentionServerID>test1        </BizWorkitem:AttentionServerID>
	 *         <BizWorkitem:AttentionUserID>000000000180830f</BizWorkitem:AttentionUserID>
	 *
	 *         <BizWorkitem:ResComment>A response comment</BizWorkitem:ResComment>
	 *
	 *         <BizWorkitem:KeyField>PART</BizWorkitem:KeyField>
	 *
	 *         <BizWorkitem:KeyFieldValue>E105    </BizWorkitem:KeyFieldValue>
	 *           <!-- For multiple workitem in exclusive sequential subprocess, this
	 *                field will contain the so called prompting information value -->
	 *
	 *         <BizWorkitem:WorkitemSubject>Please input the InP/SL/OutP for this part.</BizWorkitem:WorkitemSubject>
	 *
	 *         <BizWorkitem:ProcessSubject>Process Subject.</BizWorkitem:ProcessSubject>
	 *
	 *         <BizWorkitem:ReservateKey>FFFFFFFFFFF1FCAFEED</BizWorkitem:ReservateKey>
	 *
	 *     </BizWorkitem:SingleWorkitem>
	 *
	 * </BizProcess:Workitems>
	 *
	 * </pre>
	 *
	 */
	public InputStream getWorkitems(
		String sessionInfoXML,
		byte[] filterBytes
	)
	throws HWException
	{
        try {
        	Log.debug("[HWSessionSOAPImpl] getWorkitems");

    		String xmlReturn;
			// filterBytes must be non-null. It is decoded with the platform default charset before
			// being sent.
			String filterXML = new String(filterBytes);

			xmlReturn = getWebServiceStub().bizGetWorkitems(sessionInfoXML, filterXML);

			// toString on a String returns the same object. A null reply throws
			// NullPointerException here.
			ByteArrayInputStream is = new ByteArrayInputStream(xmlReturn.toString().getBytes());

			return is;

        } catch (MalformedURLException e) {
        	throw new HWException(19301);
        } catch (ServiceException e) {
        	Log.error(e);
        	throw new HWException(19302);
        } catch (org.apache.axis.AxisFault m) {
        	throw new HWException(19306);
        } catch (RemoteException r) {
        	Log.error(r);
        	throw new HWException(19303);
        }
	}

	/**
	 * In this method, Bizflow returns all Workitems assigned to the current user
	 * in the qualified page
	 *
	 * @param sessionInfoXML  the Bizflow Session Handle in XML
	 * @param filterBytes  A filter in XML used to query workItems
	 * @param QueryHandle [in/out]QueryHandle returned from the Bizflow Engine, used to request
	 *					further pages
	 * @param ItemCountInPage The number of items in a page
	 * @param RequestPageIndex The index of the requested page
	 * @param TotalPageCount [in/out]Set to the total page count
	 * @param CurrentRecordCount [in/out]Set to the current record count
	 * @exception HWException The exception class for the Bizflow APIs.
	 * @return The Workitems of the requested page in XML.
	 *
	 */
	public InputStream getWorkitemsEx(
		String sessionInfoXML
		, byte[] filterBytes
		, HWQueryHandle QueryHandle
		, int ItemCountInPage
		, int RequestPageIndex
		, HWInteger TotalPageCount
		, HWInteger CurrentRecordCount
	)
	throws HWException
	{
        try {
        	Log.debug("[HWSessionSOAPImpl] getWorkitemsEx");

    		String filterXML = new String(filterBytes);

    		// The holders are seeded with the caller's current values because the stub treats them
    		// as in and out. The query handle from an earlier call lets the engine serve later
    		// pages of the same query.
    		StringHolder queryHandle = new StringHolder(QueryHandle.getQueryHandle());
    		IntHolder totalPageCount = new IntHolder(TotalPageCount.getValue());
    		IntHolder currentRecordCount = new IntHolder(CurrentRecordCount.getValue());
        	StringHolder resultXML = new StringHolder(new String());

			getWebServiceStub().bizGetWorkitemsEx(sessionInfoXML, filterXML, queryHandle, ItemCountInPage, RequestPageIndex, totalPageCount, currentRecordCount, resultXML);


			// The results are copied back into the caller's objects. This happens only when the
			// stub call returned without an exception.
			QueryHandle.setQueryHandle(queryHandle.value);
			TotalPageCount.setValue(totalPageCount.value);
			CurrentRecordCount.setValue(currentRecordCount.value);


			// A null result value throws NullPointerException here rather than HWException.
			ByteArrayInputStream is = new ByteArrayInputStream(resultXML.value.getBytes());

			return is;

        } catch (MalformedURLException e) {
        	throw new HWException(19301);
        } catch (ServiceException e) {
        	Log.error(e);
        	throw new HWException(19302);
        } catch (org.apache.axis.AxisFault m) {
        	throw new HWException(19306);
        } catch (RemoteException r) {
        	Log.error(r);
        	throw new HWException(19303);
        }
	}

	/**
	 * In this method, Bizflow returns all Workitems assigned to the current user
	 * in the qualified page
	 *
	 * @param sessionInfoXML  the Bizflow Session Handle in XML
	 * @param filterXML  A filter in XML used to query workItems
	 * @param QueryHandle [in/out]QueryHandle returned from the Bizflow Engine, used to request
	 *					further pages
	 * @param ItemCountInPage The number of items in a page
	 * @param RequestPageIndex The index of the requested page
	 * @param RequestXML The RequestXML flag passed to the service
	 * @param TotalPageCount [out]Set to the total page count
	 * @param CurrentRecordCount [out]Set to the current record count
	 * @exception HWException The exception class for the Bizflow APIs.
	 * @return The file that holds the resulting XML, or null if none was returned
	 *
	 */
	public File getWorkitemsExFile(String sessionInfoXML, byte[] filterXML, HWQueryHandle QueryHandle,
			int ItemCountInPage, int RequestPageIndex, boolean RequestXML,
			HWInteger TotalPageCount, HWInteger CurrentRecordCount)
	throws HWException
	{
        try
		{
        	Log.debug("[HWSessionSOAPImpl] getWorkitemsExFile");

	        // The call is built by hand because the result comes back as a MIME attachment, not as
	        // a string.
	        Call wsCall = createWSCall("BizGetWorkitemsExFileMIME");
	        // for DataHandler
	        QName qnameAttachment = new QName("", "DataHandler");
	        wsCall.registerTypeMapping(DataHandler.class,
	                qnameAttachment,
	                JAFDataHandlerSerializerFactory.class,
	                JAFDataHandlerDeserializerFactory.class);

	        // Add parameters to the Call
	        wsCall.addParameter("sessionInfoXML", XMLType.XSD_STRING , ParameterMode.IN );
	        wsCall.addParameter("filterXML", XMLType.XSD_STRING , ParameterMode.IN );
	        // INOUT means the caller's handle is sent in the invoke array and the new one is read
	        // back from the output map.
	        wsCall.addParameter("QueryHandle", XMLType.XSD_STRING , ParameterMode.INOUT );
	        wsCall.addParameter("ItemCountInPage", XMLType.XSD_INT , ParameterMode.IN );
	        wsCall.addParameter("RequestPageIndex", XMLType.XSD_INT , ParameterMode.IN );
	        wsCall.addParameter("RequestXML", XMLType.XSD_BOOLEAN , ParameterMode.IN );
	        wsCall.addParameter("TotalPageCount", XMLType.XSD_INT , ParameterMode.OUT );
	        wsCall.addParameter("CurrentRecordCount", XMLType.XSD_INT , ParameterMode.OUT );
	        wsCall.addParameter("ResultXMLFile", qnameAttachment , ParameterMode.OUT );

	        wsCall.setReturnType( XMLType.AXIS_VOID );

	        // Now that it's defined, let's do the invoke...
	        wsCall.invoke( new Object[] { sessionInfoXML, new String(filterXML), QueryHandle.getQueryHandle(),
	        		new Integer(ItemCountInPage), new Integer(RequestPageIndex), new Boolean(RequestXML) } );

			Map outParams = wsCall.getOutputParams();
			String QueryHandle_OUT = (String) outParams.get(new QName(null, "QueryHandle"));
			// Whatever the service returns for each OUT value is stored unchanged, including null.
			QueryHandle.setQueryHandle(QueryHandle_OUT);
			Integer TotalPageCount_OUT = (Integer) outParams.get(new QName(null, "TotalPageCount"));
			TotalPageCount.setValue(TotalPageCount_OUT);
			Integer CurrentRecordCount_OUT = (Integer) outParams.get(new QName(null, "CurrentRecordCount"));
			CurrentRecordCount.setValue(CurrentRecordCount_OUT);
			DataHandler aFileHandler = (DataHandler) outParams.get(new QName(null, "ResultXMLFile"));

			// A reply with no ResultXMLFile attachment yields null, not an exception.
			if (null == aFileHandler)
				return null;
			// The File only wraps the name the handler reports. Nothing is read or copied here.
			return new File(aFileHandler.getName());
        }
	    catch (MalformedURLException e) {
	    	throw new HWException(19301);
	    } catch (ServiceException e) {
	    	Log.error(e);
	    	throw new HWException(19302);
	    } catch (org.apache.axis.AxisFault m) {
	    	throw new HWException(19306);
	    } catch (RemoteException r) {
	    	Log.error(r);
	    	throw new HWException(19303);
	    }
	}

	/**
	 *
	 * <p>Forward a user's workitem to another user.  This is used
	 * for doing the manual forwarding tasks.
	 *
	 * @param sessionInfoXML  the Bizflow Session Handle in XML
	 * @param ServerID The server ID of the forwarding workitem.
	 * @param ProcessID The process ID of the forwarding workitem.
	 * @param ActivitySequence The activity sequence of the forwarding workitem.
	 * @param WorkitemSequence The workitem sequence of the forwarding workitem.
	 * @param UserServerID The server ID of the target user.
	 * @param UserID The user ID of the target user.
	 * @exception HWException The exception class for the Bizflow APIs.
	 *
	 */
	public void forwardWorkitem(
		String sessionInfoXML,
		String ServerID,
		int ProcessID,
		int ActivitySequence,
		int WorkitemSequence,
		String UserServerID,
		String UserID
	)
	throws HWException
	{
        try {
        	Log.debug("[HWSessionSOAPImpl] forwardWorkitem");

    		// No result is returned. Success means only that the stub threw nothing.
    		getWebServiceStub().bizForwardWorkitem(sessionInfoXML,
	    			ServerID,
	    			ProcessID,
	    			ActivitySequence,
	    			WorkitemSequence,
	    			UserServerID,
	    			UserID);

        } catch (MalformedURLException e) {
        	throw new HWException(19301);
        } catch (ServiceException e) {
        	Log.error(e);
        	throw new HWException(19302);
        } catch (org.apache.axis.AxisFault m) {
        	throw new HWException(19306);
        } catch (RemoteException r) {
        	Log.error(r);
        	throw new HWException(19303);
        }
	}

	/**
	 *
	 * <p>Get the responses of a workitem.
	 *
	 * @param sessionInfoXML  the Bizflow Session Handle in XML
	 * @param ServerID Server ID of a process.
	 * @param ProcessID Process ID of a process.
	 * @param WorkitemSequence A user's workitem sequence in the target activity
	 * @exception HWException The exception class for the Bizflow APIs.
	 *
	 * @return the responses in XML format.
	 * <pre>
	 *<Sender>
	 *  <User DefaultGroupId="1" Organization="0" EmployeeNumber="11111">
	 *    <Name>ts1</Name>
	 *  </User>
	 *</Sender>
	 *<ResponseDate>2005-08-25</ResponseDate>
	 *<ResponseTime>07:39:23</ResponseTime>
	 *<ActivityNOKey>10021</ActivityNOKey>
	 *<ResponseKey></ResponseKey>
	 *<ResponseText>
	 *	Process Comment
	 *</ResponseText>
	 *</pre>
	 *
	 */
	public InputStream getWorkitemResponses(
		String sessionInfoXML
		, String ServerID
		, int ProcessID
		, int WorkitemSequence
	)
	throws HWException
	{

        try {
        	Log.debug("[HWSessionSOAPImpl] getWorkitemResponses");

    		String xmlReturn;

			xmlReturn = getWebServiceStub().bizGetWorkitemResponses(
					sessionInfoXML, ServerID, ProcessID, WorkitemSequence);

			// The reply string is turned into bytes with the platform default charset.
			ByteArrayInputStream is = new ByteArrayInputStream(xmlReturn.toString().getBytes());

			return is;

        } catch (MalformedURLException e) {
        	throw new HWException(19301);
        } catch (ServiceException e) {
        	Log.error(e);
        	throw new HWException(19302);
        } catch (org.apache.axis.AxisFault m) {
        	throw new HWException(19306);
        } catch (RemoteException r) {
        	Log.error(r);
        	throw new HWException(19303);
        }
	}

	/**
	 *
	 * <p>The method is to check out a workitem.
	 *
	 * @param sessionInfoXML The Bizflow Session Handle in XML.
	 * @param ServerID The ID of server holding the process
	 * @param ProcessID The ID of the process
	 * @param WorkitemSequence The sequence of the workitem
	 * @param ForceCheckOut True to force to check out a workitem.
	 * @param checkOutUserID [out]Retrieve the checked out UserID.
	 * @exception HWException The exception class for the Bizflow APIs.
	 *
	 */
	public void checkOutWorkitem(
		String sessionInfoXML,
		String ServerID,
		int ProcessID,
		int WorkitemSequence,
		boolean ForceCheckOut,
		HWString checkOutUserID
	)
	throws HWException
	{
        try {
        	Log.debug("[HWSessionSOAPImpl] checkOutWorkitem");

    		// The returned string goes to the caller's holder as it is, and that holder is the
    		// only output of the call.
    		String ret = getWebServiceStub().bizCheckOutWorkitem(sessionInfoXML, ServerID, ProcessID, WorkitemSequence, ForceCheckOut);
    		checkOutUserID.setValue(ret);

        } catch (MalformedURLException e) {
        	throw new HWException(19301);
        } catch (ServiceException e) {
        	Log.error(e);
        	throw new HWException(19302);
        } catch (org.apache.axis.AxisFault m) {
        	throw new HWException(19306);
        } catch (RemoteException r) {
        	Log.error(r);
        	throw new HWException(19303);
        }
	}

	/**
	 *
	 * <p>The method is to check in a workitem.
	 *
	 * @param sessionInfoXML The Bizflow Session Handle in XML.
	 * @param ServerID The ID of server holding the process
	 * @param ProcessID The ID of the process
	 * @param WorkitemSequence The sequence of the workitem
	 * @exception HWException The exception class for the Bizflow APIs.
	 *
	 */
	public void checkInWorkitem(
		String sessionInfoXML,
		String ServerID,
		int ProcessID,
		int WorkitemSequence
	)
	throws HWException
	{
		try {
			Log.debug("[HWSessionSOAPImpl] checkInWorkitem");

			getWebServiceStub().bizCheckInWorkitem(sessionInfoXML, ServerID, ProcessID, WorkitemSequence);

        } catch (MalformedURLException e) {
        	throw new HWException(19301);
        } catch (ServiceException e) {
        	Log.error(e);
        	throw new HWException(19302);
        } catch (org.apache.axis.AxisFault m) {
        	throw new HWException(19306);
        } catch (RemoteException r) {
        	Log.error(r);
        	throw new HWException(19303);
        }
	}

	/**
	 * Get the CheckOut user of a workitem.
	 *
	 * @param sessionInfoXML The Bizflow Session Handle in XML.
	 * @param ServerID The ID of server holding the process
	 * @param ProcessID The process ID of the activity
	 * @param WorkitemSequence The workitem sequence of an user in the activity
	 * @return The CheckOut user information in XML.
	 * @exception HWException The exception class for the Bizflow APIs.
	 *
	 * <pre>
	 *		BizProcess:CheckOutUser	 The CheckOutUser information.
	 *		CheckOutKey	NChar(21)		The CheckOut key.
	 *		CheckOutReserate	NChar(1)	The checkout reserate sign.
	 *		CheckOutTime	DateTime		The checkout time. Should in standard XML date-time
	 *		Format.
	 *		CheckOutUserID	NChar(16)		The CheckOut user ID.
	 *		CheckOutUserServerID	NChar(16)		The CheckOut user server ID.
	 *</pre>
	 */
	public InputStream getWorkitemCheckOutUser(String sessionInfoXML,
			String ServerID,
			int ProcessID,
			int WorkitemSequence )
	throws HWException
	{
        try {
        	Log.debug("[HWSessionSOAPImpl] getWorkitemCheckOutUser");

    		String xmlReturn;

			xmlReturn = getWebServiceStub().bizGetWorkitemCheckOutUser(
					sessionInfoXML, ServerID, ProcessID, WorkitemSequence);

			// The reply string is turned into bytes with the platform default charset. A null
			// reply throws NullPointerException here.
			ByteArrayInputStream is = new ByteArrayInputStream(xmlReturn.toString().getBytes());

			return is;

        } catch (MalformedURLException e) {
        	throw new HWException(19301);
        } catch (ServiceException e) {
        	Log.error(e);
        	throw new HWException(19302);
        } catch (org.apache.axis.AxisFault m) {
        	throw new HWException(19306);
        } catch (RemoteException r) {
        	Log.error(r);
        	throw new HWException(19303);
        }
	}
}
