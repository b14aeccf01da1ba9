package com.hs.bf.web.beans;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.rmi.RemoteException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.activation.DataHandler;
import javax.xml.namespace.QName;
import javax.xml.rpc.ParameterMode;
import javax.xml.rpc.ServiceException;
import javax.xml.rpc.holders.IntHolder;
import javax.xml.rpc.holders.StringHolder;

import org.apache.axis.AxisFault;
import org.apache.axis.client.Call;
import org.apache.axis.encoding.XMLType;
import org.apache.log4j.Logger;

/**
 * Every call goes through the web service stub, and checked failures are turned into HWException
 * codes. AxisFault is a subclass of RemoteException, so its catch must stay ahead of the
 * RemoteException catch in every method, or the code will not compile. AxisFault is rethrown
 * without logging, while RemoteException and ServiceException are logged first.
 */
public final class HWSessionSOAPImpl implements HWSession {

    /**
     * log4j returns the same logger for the same name, so every instance shares one logger.
     */
    Logger Log = Logger.getLogger("bizflow.hwsa.jar");

    public void updateWorkitemStartDate(String sessionInfoXML, String ServerID, int ProcessID, int activitySequence,
	    int WorkitemSequence) throws HWException {
	try {
	    Log.debug("[HWSessionSOAPImpl] updateWorkitemStartDate");
	    this.getWebServiceStub().bizUpdateWorkitemStartDate(sessionInfoXML, ServerID, ProcessID, activitySequence,
		    WorkitemSequence);
	} catch (MalformedURLException e) {
	    throw new HWException(19301);
	} catch (ServiceException e) {
	    Log.error(e);
	    throw new HWException(19302);
	} catch (AxisFault e) {
	    throw new HWException(19306);
	} catch (RemoteException e) {
	    Log.error(e);
	    throw new HWException(19303);
	}
    }

    public InputStream getUsers(String sessionInfoXML, byte[] filterBytes) throws HWException {
	String xmlReturn;
	try {
	    Log.debug("[HWSessionSOAPImpl] getUsers");
	    // The filter bytes are decoded with the platform default charset, and the reply is encoded
	    // again with it below, so the client and this JVM must agree on that charset. A null
	    // filterBytes or a null reply throws a NullPointerException that is not mapped.
	    String filterXML = new String(filterBytes);
	    xmlReturn = this.getWebServiceStub().bizGetUsers(sessionInfoXML, filterXML);
	    ByteArrayInputStream is = new ByteArrayInputStream(xmlReturn.toString().getBytes());
	    return is;
	} catch (MalformedURLException e) {
	    throw new HWException(19301);
	} catch (ServiceException e) {
	    Log.error(e);
	    throw new HWException(19302);
	} catch (AxisFault e) {
	    throw new HWException(19306);
	} catch (RemoteException e) {
	    Log.error(e);
	    throw new HWException(19303);
	}
    }

    public InputStream getDepartments(String sessionInfoXML, byte[] filterBytes) throws HWException {
	String xmlReturn;
	try {
	    Log.debug("[HWSessionSOAPImpl] getDepartments");
	    String filterXML = new String(filterBytes);
	    xmlReturn = this.getWebServiceStub().bizGetDepartments(sessionInfoXML, filterXML);
	    ByteArrayInputStream is = new ByteArrayInputStream(xmlReturn.toString().getBytes());
	    return is;
	} catch (MalformedURLException e) {
	    throw new HWException(19301);
	} catch (ServiceException e) {
	    Log.error(e);
	    throw new HWException(19302);
	} catch (AxisFault e) {
	    throw new HWException(19306);
	} catch (RemoteException e) {
	    Log.error(e);
	    throw new HWException(19303);
	}
    }

    public InputStream getCheckOutList(String sessionInfoXML, byte[] filterBytes) throws HWException {
	String xmlReturn = null;
	try {
	    Log.debug("[HWSessionSOAPImpl] getCheckOutList");
	    String filterXML = new String(filterBytes);
	    xmlReturn = this.getWebServiceStub().bizGetCheckOutList(sessionInfoXML, filterXML);
	    ByteArrayInputStream is = new ByteArrayInputStream(xmlReturn.toString().getBytes());
	    return is;
	} catch (MalformedURLException e) {
	    throw new HWException(19301);
	} catch (ServiceException e) {
	    Log.error(e);
	    throw new HWException(19302);
	} catch (AxisFault e) {
	    throw new HWException(19306);
	} catch (RemoteException e) {
	    Log.error(e);
	    throw new HWException(19303);
	}
    }

    public InputStream getGroups(String sessionInfoXML, byte[] filterBytes) throws HWException {
	String xmlReturn;
	try {
	    Log.debug("[HWSessionSOAPImpl] getGroups");
	    String filterXML = new String(filterBytes);
	    xmlReturn = this.getWebServiceStub().bizGetGroups(sessionInfoXML, filterXML);
	    ByteArrayInputStream is = new ByteArrayInputStream(xmlReturn.toString().getBytes());
	    return is;
	} catch (MalformedURLException e) {
	    throw new HWException(19301);
	} catch (ServiceException e) {
	    Log.error(e);
	    throw new HWException(19302);
	} catch (AxisFault e) {
	    throw new HWException(19306);
	} catch (RemoteException e) {
	    Log.error(e);
	    throw new HWException(19303);
	}
    }

    public void checkDuplicateInHierarchy(String sessionInfoXML, int checkType, String hierarchyID, String checkUserID)
	    throws HWException {
	try {
	    Log.debug("[HWSessionSOAPImpl] checkDuplicateInHierarchy");
	    this.getWebServiceStub().bizCheckDuplicateInHierarchy(sessionInfoXML, checkType, hierarchyID, checkUserID);
	} catch (MalformedURLException e) {
	    throw new HWException(19301);
	} catch (ServiceException e) {
	    Log.error(e);
	    throw new HWException(19302);
	} catch (AxisFault e) {
	    throw new HWException(19306);
	} catch (RemoteException e) {
	    Log.error(e);
	    throw new HWException(19303);
	}
    }

    public InputStream checkOutOrg(String sessionInfoXML, boolean ForceCheckOut, String departmentID,
	    HWInteger reasonNumber) throws HWException {
	try {
	    Log.debug("[HWSessionSOAPImpl] checkOutOrg");
	    StringHolder checkOutUserID = new StringHolder(new String());
	    // The reason number is both sent and received. It is copied back to the caller only after
	    // the call returns normally, so on any exception reasonNumber keeps its old value. A null
	    // reasonNumber throws a NullPointerException.
	    IntHolder reasonNumberInt = new IntHolder(reasonNumber.getValue());
	    this.getWebServiceStub().bizCheckOutOrg(sessionInfoXML, ForceCheckOut, departmentID, checkOutUserID,
		    reasonNumberInt);
	    reasonNumber.setValue(reasonNumberInt.value);
	    // The stream holds the check-out user ID set by the server, encoded in the platform
	    // default charset.
	    ByteArrayInputStream is = new ByteArrayInputStream(checkOutUserID.value.toString().getBytes());
	    return is;
	} catch (MalformedURLException e) {
	    throw new HWException(19301);
	} catch (ServiceException e) {
	    Log.error(e);
	    throw new HWException(19302);
	} catch (AxisFault e) {
	    throw new HWException(19306);
	} catch (RemoteException e) {
	    Log.error(e);
	    throw new HWException(19303);
	}
    }

    public void checkInOrg(String sessionInfoXML, String departmentID) throws HWException {
	try {
	    Log.debug("[HWSessionSOAPImpl] checkInOrg");
	    this.getWebServiceStub().bizCheckInOrg(sessionInfoXML, departmentID);
	} catch (MalformedURLException e) {
	    throw new HWException(19301);
	} catch (ServiceException e) {
	    Log.error(e);
	    throw new HWException(19302);
	} catch (AxisFault e) {
	    throw new HWException(19306);
	} catch (RemoteException e) {
	    Log.error(e);
	    throw new HWException(19303);
	}
    }

    public Date getCurrentServerTime(String sessionInfoXML) throws HWException {
	try {
	    Log.debug("[HWSessionSOAPImpl] getCurrentServerTime");
	    // A new SimpleDateFormat is created on each call because SimpleDateFormat is not
	    // thread-safe and must not be shared. The pattern uses a four-digit year and a 24-hour
	    // clock, and the text is read in the JVM's default time zone. Lenient parsing is the
	    // default, and text after a matching prefix is ignored.
	    DateFormat BizFlowTimeFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
	    String value = this.getWebServiceStub().bizGetCurrentServerTime(sessionInfoXML);
	    return BizFlowTimeFormat.parse(value);
	} catch (MalformedURLException e) {
	    throw new HWException(19301);
	} catch (ServiceException e) {
	    Log.error(e);
	    throw new HWException(19302);
	} catch (AxisFault e) {
	    throw new HWException(19306);
	} catch (RemoteException e) {
	    Log.error(e);
	    throw new HWException(19303);
	} catch (ParseException e) {
	    Log.error(e);
	    throw new HWException(19302);
	}
    }

    public Date getCurrentServerTimeEx(String sessionInfoXML) throws HWException {
	try {
	    Log.debug("[HWSessionSOAPImpl] getCurrentServerTimeEx");
	    // Same format, time zone and thread-safety rule as getCurrentServerTime.
	    DateFormat BizFlowTimeFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
	    String value = this.getWebServiceStub().bizGetCurrentServerTimeEx(sessionInfoXML);
	    return BizFlowTimeFormat.parse(value);
	} catch (MalformedURLException e) {
	    throw new HWException(19301);
	} catch (ServiceException e) {
	    Log.error(e);
	    throw new HWException(19302);
	} catch (AxisFault e) {
	    throw new HWException(19306);
	} catch (RemoteException e) {
	    Log.error(e);
	    throw new HWException(19303);
	} catch (ParseException e) {
	    Log.error(e);
	    throw new HWException(19302);
	}
    }

    public InputStream getJobTitles(String sessionInfoXML) throws HWException {
	String xmlReturn;
	try {
	    Log.debug("[HWSessionSOAPImpl] getJobTitles");
	    xmlReturn = this.getWebServiceStub().bizGetJobTitles(sessionInfoXML);
	    // The reply is re-encoded in the platform default charset, and a null reply throws a
	    // NullPointerException.
	    ByteArrayInputStream is = new ByteArrayInputStream(xmlReturn.toString().getBytes());
	    return is;
	} catch (MalformedURLException e) {
	    throw new HWException(19301);
	} catch (ServiceException e) {
	    Log.error(e);
	    throw new HWException(19302);
	} catch (AxisFault e) {
	    throw new HWException(19306);
	} catch (RemoteException e) {
	    Log.error(e);
	    throw new HWException(19303);
	}
    }

    public InputStream getServers(String sessionInfoXML) throws HWException {
	String xmlReturn = null;
	try {
	    Log.debug("[HWSessionSOAPImpl] getServers");
	    xmlReturn = this.getWebServiceStub().bizGetServers(sessionInfoXML);
	    ByteArrayInputStream is = new ByteArrayInputStream(xmlReturn.toString().getBytes());
	    return is;
	} catch (MalformedURLException e) {
	    throw new HWException(19301);
	} catch (ServiceException e) {
	    Log.error(e);
	    throw new HWException(19302);
	} catch (AxisFault e) {
	    throw new HWException(19306);
	} catch (RemoteException e) {
	    Log.error(e);
	    throw new HWException(19303);
	}
    }

    public InputStream getQueueErrors(String sessionInfoXML, Date FromDate, Date ToDate) throws HWException {
	String xmlReturn = null;
	try {
	    Log.debug("[HWSessionSOAPImpl] getProcessDefinitions");
	    // Both bounds are formatted in the default time zone with the same pattern the server-time
	    // methods parse. A null date throws a NullPointerException that is not mapped.
	    DateFormat BizFlowTimeFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
	    String fromDate = new String(BizFlowTimeFormat.format(FromDate));
	    String toDate = new String(BizFlowTimeFormat.format(ToDate));
	    xmlReturn = this.getWebServiceStub().bizGetQueueErrors(sessionInfoXML, fromDate, toDate);
	    ByteArrayInputStream is = new ByteArrayInputStream(xmlReturn.toString().getBytes());
	    return is;
	} catch (MalformedURLException e) {
	    throw new HWException(19301);
	} catch (ServiceException e) {
	    Log.error(e);
	    throw new HWException(19302);
	} catch (AxisFault e) {
	    throw new HWException(19306);
	} catch (RemoteException e) {
	    Log.error(e);
	    throw new HWException(19303);
	}
    }

    public InputStream getFolderMembers(String sessionInfoXML, String FolderServerID, int FolderID) throws HWException {
	String xmlReturn = null;
	try {
	    Log.debug("[HWSessionSOAPImpl] getFolderMembers");
	    xmlReturn = this.getWebServiceStub().bizGetFolderMembers(sessionInfoXML, FolderServerID, FolderID);
	    ByteArrayInputStream is = new ByteArrayInputStream(xmlReturn.toString().getBytes());
	    return is;
	} catch (MalformedURLException e) {
	    throw new HWException(19301);
	} catch (ServiceException e) {
	    Log.error(e);
	    throw new HWException(19302);
	} catch (AxisFault e) {
	    throw new HWException(19306);
	} catch (RemoteException e) {
	    Log.error(e);
	    throw new HWException(19303);
	}
    }

    /**
     * This overload selects folder members by an XML filter instead of by folder ID. Bytes are
     * decoded as in getUsers.
     */
    public InputStream getFolderMembers(String sessionInfoXML, byte[] filterBytes) throws HWException {
	String xmlReturn = null;
	try {
	    Log.debug("[HWSessionSOAPImpl] getFolderMembers");
	    String filterXML = new String(filterBytes);
	    xmlReturn = this.getWebServiceStub().bizGetFolderMembersByFilter(sessionInfoXML, filterXML);
	    ByteArrayInputStream is = new ByteArrayInputStream(xmlReturn.toString().getBytes());
	    return is;
	} catch (MalformedURLException e) {
	    throw new HWException(19301);
	} catch (ServiceException e) {
	    Log.error(e);
	    throw new HWException(19302);
	} catch (AxisFault e) {
	    throw new HWException(19306);
	} catch (RemoteException e) {
	    Log.error(e);
	    throw new HWException(19303);
	}
    }

    public boolean checkUserPassword(String sessionInfoXML, String password) throws HWException {
	try {
	    Log.debug("[HWSessionSOAPImpl] checkUserPassword");
	    this.getWebServiceStub().bizCheckUserPassword(sessionInfoXML, password);
	    // true is returned only when the call completes. A rejected password arrives as an
	    // exception, so this method never returns false.
	    return true;
	} catch (MalformedURLException e) {
	    throw new HWException(19301);
	} catch (ServiceException e) {
	    Log.error(e);
	    throw new HWException(19302);
	} catch (AxisFault e) {
	    throw new HWException(19306);
	} catch (RemoteException e) {
	    Log.error(e);
	    throw new HWException(19303);
	}
    }

    public InputStream getCalendars(String sessionInfoXML, Date FromDate, Date ToDate) throws HWException {
	String xmlReturn = null;
	try {
	    Log.debug("[HWSessionSOAPImpl] getCalendars");
	    // Same formatting and null rule as getQueueErrors.
	    DateFormat BizFlowTimeFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
	    String fromDate = new String(BizFlowTimeFormat.format(FromDate));
	    String toDate = new String(BizFlowTimeFormat.format(ToDate));
	    xmlReturn = this.getWebServiceStub().bizGetCalendars(sessionInfoXML, fromDate, toDate);
	    ByteArrayInputStream is = new ByteArrayInputStream(xmlReturn.toString().getBytes());
	    return is;
	} catch (MalformedURLException e) {
	    throw new HWException(19301);
	} catch (ServiceException e) {
	    Log.error(e);
	    throw new HWException(19302);
	} catch (AxisFault e) {
	    throw new HWException(19306);
	} catch (RemoteException e) {
	    Log.error(e);
	    throw new HWException(19303);
	}
    }

    public InputStream getMemberCalendars(String sessionInfoXML, String id, Date FromDate, Date ToDate)
	    throws HWException {
	String xmlReturn = null;
	try {
	    Log.debug("[HWSessionSOAPImpl] getCalendars");
	    // Same formatting and null rule as getQueueErrors.
	    DateFormat BizFlowTimeFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
	    String fromDate = new String(BizFlowTimeFormat.format(FromDate));
	    String toDate = new String(BizFlowTimeFormat.format(ToDate));
	    xmlReturn = this.getWebServiceStub().bizGetMemberCalendars(sessionInfoXML, id, fromDate, toDate);
	    ByteArrayInputStream is = new ByteArrayInputStream(xmlReturn.toString().getBytes());
	    return is;
	} catch (MalformedURLException e) {
	    throw new HWException(19301);
	} catch (ServiceException e) {
	    Log.error(e);
	    throw new HWException(19302);
	} catch (AxisFault e) {
	    throw new HWException(19306);
	} catch (RemoteException e) {
	    Log.error(e);
	    throw new HWException(19303);
	}
    }

    public InputStream getCalendarHead(String sessionInfoXML, String id) throws HWException {
	String xmlReturn = null;
	try {
	    Log.debug("[HWSessionSOAPImpl] getCalendarHead");
	    xmlReturn = this.getWebServiceStub().bizGetCalendarHead(sessionInfoXML, id);
	    ByteArrayInputStream is = new ByteArrayInputStream(xmlReturn.toString().getBytes());
	    return is;
	} catch (MalformedURLException e) {
	    throw new HWException(19301);
	} catch (ServiceException e) {
	    Log.error(e);
	    throw new HWException(19302);
	} catch (AxisFault e) {
	    throw new HWException(19306);
	} catch (RemoteException e) {
	    Log.error(e);
	    throw new HWException(19303);
	}
    }

    public void deleteCalendar(String sessionInfoXML, String memberID) throws HWException {
	try {
	    Log.debug("[HWSessionSOAPImpl] deleteCalendar");
	    this.getWebServiceStub().bizDeleteCalendar(sessionInfoXML, memberID);
	} catch (MalformedURLException e) {
	    throw new HWException(19301);
	} catch (ServiceException e) {
	    Log.error(e);
	    throw new HWException(19302);
	} catch (AxisFault e) {
	    throw new HWException(19306);
	} catch (RemoteException e) {
	    Log.error(e);
	    throw new HWException(19303);
	}
    }

    public void copyCalendar(String sessionInfoXML, String sourceID, String targetID) throws HWException {
	try {
	    Log.debug("[HWSessionSOAPImpl] copyCalendar");
	    this.getWebServiceStub().bizCopyCalendar(sessionInfoXML, sourceID, targetID);
	} catch (MalformedURLException e) {
	    throw new HWException(19301);
	} catch (ServiceException e) {
	    Log.error(e);
	    throw new HWException(19302);
	} catch (AxisFault e) {
	    throw new HWException(19306);
	} catch (RemoteException e) {
	    Log.error(e);
	    throw new HWException(19303);
	}
    }

    public InputStream getActivities(String sessionInfoXML, byte[] filterBytes) throws HWException {
	String xmlReturn;
	try {
	    Log.debug("[HWSessionSOAPImpl] getActivities");
	    String filterXML = new String(filterBytes);
	    xmlReturn = this.getWebServiceStub().bizGetActivities(sessionInfoXML, filterXML);
	    ByteArrayInputStream is = new ByteArrayInputStream(xmlReturn.toString().getBytes());
	    return is;
	} catch (MalformedURLException e) {
	    throw new HWException(19301);
	} catch (ServiceException e) {
	    Log.error(e);
	    throw new HWException(19302);
	} catch (AxisFault e) {
	    throw new HWException(19306);
	} catch (RemoteException e) {
	    Log.error(e);
	    throw new HWException(19303);
	}
    }

    public int getAuthority(String sessionInfoXML, String FolderServerID, int FolderID) throws HWException {
	try {
	    Log.debug("[HWSessionSOAPImpl] getAuthority");
	    // The server value is a long and is narrowed to int, so anything outside the int range
	    // wraps; for example 4294967297 becomes 1.
	    long ret = this.getWebServiceStub().bizGetAuthority(sessionInfoXML, FolderServerID, FolderID);
	    return (int) ret;
	} catch (MalformedURLException e) {
	    throw new HWException(19301);
	} catch (ServiceException e) {
	    Log.error(e);
	    throw new HWException(19302);
	} catch (AxisFault e) {
	    throw new HWException(19306);
	} catch (RemoteException e) {
	    Log.error(e);
	    throw new HWException(19303);
	}
    }

    public String getAuthorities(String sessionInfoXML, String[] folderServerIDs, String[] folderIDs, int folderIDCount)
	    throws HWException {
	StringBuffer serverID = new StringBuffer(1024);
	StringBuffer folderID = new StringBuffer(1024);
	// Each entry is followed by the delimiter, including the last, so two folders "A" and "B"
	// produce "A;B;". A null element is appended as the text "null".
	final String STRING_DELIM = ";";
	// folderIDCount must not exceed the length of either array, or an
	// ArrayIndexOutOfBoundsException escapes unmapped. A count of zero or less sends two empty
	// strings, and the count itself is still sent unchanged.
	if (folderIDCount > 0) {
	    for (int i = 0; i < folderIDCount; ++i) {
		serverID.append(folderServerIDs[i]);
		serverID.append(STRING_DELIM);
		folderID.append(folderIDs[i]);
		folderID.append(STRING_DELIM);
	    }
	}

	try {
	    Log.debug("[HWSessionSOAPImpl] getAuthorities");
	    Call wsCall = createWSCall("BizGetAuthorities");
	    QName qnameAttachment = new QName("", "DataHandler");
	    // The response comes back as a DataHandler attachment, so this mapping must be registered
	    // before invoke; without it the returned part would not be turned into a DataHandler and
	    // the cast below would fail.
	    wsCall.registerTypeMapping(
		    (class$javax$activation$DataHandler == null)
			    ? class$javax$activation$DataHandler = class$("javax.activation.DataHandler")
			    : class$javax$activation$DataHandler,
		    qnameAttachment,
		    (class$org$apache$axis$encoding$ser$JAFDataHandlerSerializerFactory == null)
			    ? class$org$apache$axis$encoding$ser$JAFDataHandlerSerializerFactory = class$(
				    "org.apache.axis.encoding.ser.JAFDataHandlerSerializerFactory")
			    : class$org$apache$axis$encoding$ser$JAFDataHandlerSerializerFactory,
		    (class$org$apache$axis$encoding$ser$JAFDataHandlerDeserializerFactory == null)
			    ? class$org$apache$axis$encoding$ser$JAFDataHandlerDeserializerFactory = class$(
				    "org.apache.axis.encoding.ser.JAFDataHandlerDeserializerFactory")
			    : class$org$apache$axis$encoding$ser$JAFDataHandlerDeserializerFactory);

	    // The order of these parameters must match the order of the Object array passed to invoke,
	    // because the values are bound by position.
	    wsCall.addParameter("sessionInfoXML", XMLType.XSD_STRING, ParameterMode.IN);
	    wsCall.addParameter("FolderServerID", XMLType.XSD_STRING, ParameterMode.IN);
	    wsCall.addParameter("FolderIDs", XMLType.XSD_STRING, ParameterMode.IN);
	    wsCall.addParameter("FolderIDCount", XMLType.XSD_INT, ParameterMode.IN);
	    wsCall.setReturnType(qnameAttachment);

	    DataHandler aFileHandler;
	    aFileHandler = (DataHandler) wsCall.invoke(new Object[] { sessionInfoXML, serverID.toString(),
		    folderID.toString(), new Integer(folderIDCount) });

	    // Only the attachment's name is returned, not its content. A null result from invoke ends
	    // in a NullPointerException, which is not mapped to an HWException.
	    return aFileHandler.getName();
	} catch (MalformedURLException e) {
	    throw new HWException(19301);
	} catch (ServiceException e) {
	    Log.error(e);
	    throw new HWException(19302);
	} catch (AxisFault e) {
	    throw new HWException(19306);
	} catch (RemoteException e) {
	    Log.error(e);
	    throw new HWException(19303);
	}
    }

    /**
     * These hold the Class objects used in the type mapping above. Each is looked up on first use
     * and then reused by every later call, in all instances.
     */
    static Class class$org$apache$axis$encoding$ser$JAFDataHandlerSerializerFactory;
    static Class class$org$apache$axis$encoding$ser$JAFDataHandlerDeserializerFactory;
    static Class class$javax$activation$DataHandler;

}
