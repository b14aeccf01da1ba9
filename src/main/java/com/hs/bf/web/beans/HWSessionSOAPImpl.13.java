package com.hs.bf.web.beans;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Map;

import javax.activation.DataHandler;
import javax.xml.namespace.QName;
import javax.xml.rpc.ParameterMode;
import javax.xml.rpc.holders.IntHolder;
import javax.xml.rpc.holders.StringHolder;

import org.apache.axis.client.Call;
import org.apache.axis.encoding.XMLType;
import org.apache.axis.encoding.ser.JAFDataHandlerDeserializerFactory;
import org.apache.axis.encoding.ser.JAFDataHandlerSerializerFactory;
import org.apache.log4j.Logger;

/**
 * Client side of HWSession that forwards each call to a SOAP service through Axis. Every method
 * maps the same four failures to HWException codes: malformed URL to 19301, ServiceException to
 * 19302, AxisFault to 19306 and any other RemoteException to 19303. Only the 19302 and 19303 paths
 * log the cause.
 */
public final class HWSessionSOAPImpl implements HWSession {

	/**
	 * Each instance gets this logger under the category "bizflow.hwsa.jar". Each method logs its
	 * own name at debug level before the remote call.
	 */
	Logger Log = Logger.getLogger("bizflow.hwsa.jar");

	/**
	 * @see com.hs.bf.web.beans.HWSession#updateCoveList(String,String,byte[],String,String[])
	 */
	public String updateCoveList(String sessionInfoXML, String serverID,
			byte[] coveListXML, String baseDir, String[] filePaths)
			throws HWException {
		// Sends the cove list XML as a string and the files named in filePaths as MIME
		// attachments, all in one call. coveListXML is decoded with the platform default charset.
		// A null array throws NullPointerException, which is not mapped to HWException.
		try {
			Log.debug("[HWSessionSOAPImpl] updateCoveList");
			Call wsCall = this.createWSCall("BizUpdateCoveList");

			DataHandler[] fileHandlers = getAttachmentsAsDataHandlers(filePaths);

			// register type mapping
			QName qnameAttachment = new QName("http://www.handysoft.com",
					"DataHandler");
			// Registers the JAF factories for DataHandler so the FileList array is serialized
			// through them.
			wsCall
					.registerTypeMapping(
							DataHandler.class,
							qnameAttachment,
							JAFDataHandlerSerializerFactory.class,
							JAFDataHandlerDeserializerFactory.class);

			// Axis pairs these parameters with the values in the invoke array by position, not by
			// name. Keep both in the same order.
			wsCall.addParameter("sessionInfoXML", XMLType.XSD_STRING,
					ParameterMode.IN);
			wsCall.addParameter("ServerID", XMLType.XSD_STRING,
					ParameterMode.IN);
			wsCall.addParameter("CoveListXML", XMLType.XSD_STRING,
					ParameterMode.IN);
			wsCall.addParameter("BasePath", XMLType.XSD_STRING,
					ParameterMode.IN);
			wsCall.addParameter("FileList", XMLType.SOAP_ARRAY,
					ParameterMode.IN);
			wsCall.setReturnType(XMLType.XSD_STRING);
			// send the attachments as MIME
			wsCall.setProperty("attachment_encapsulation_format",
					"axis.attachment.style.mime");

			// Invoke the operation.
			return (String) wsCall.invoke(new Object[] { sessionInfoXML,
					serverID, new String(coveListXML), baseDir, fileHandlers });
		} catch (java.net.MalformedURLException e) {
			throw new HWException(19301);
		} catch (javax.xml.rpc.ServiceException e) {
			Log.error(e);
			throw new HWException(19302);
		} catch (org.apache.axis.AxisFault e) {
			// AxisFault extends RemoteException, so this handler must stay above the
			// RemoteException one. If they are swapped, the later catch is unreachable and the
			// class does not compile. Faults that land here are not logged.
			throw new HWException(19306);
		} catch (java.rmi.RemoteException e) {
			Log.error(e);
			throw new HWException(19303);
		}
	}

	/**
	 * @see com.hs.bf.web.beans.HWSession#checkOutObject(String,String,int,String,boolean)
	 */
	public String checkOutObject(String sessionInfoXML, String serverID,
			int ulType, String objectID, boolean forceCheckOut)
			throws HWException {
		try {
			Log.debug("[HWSessionSOAPImpl] checkOutObject");
			// ulType is sent as its decimal text, so 3 becomes "3".
			return getWebServiceStub().bizCheckOutObject(sessionInfoXML,
					serverID, String.valueOf(ulType), objectID, forceCheckOut);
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
	 * @see com.hs.bf.web.beans.HWSession#checkInObject(String,String,int,String)
	 */
	public void checkInObject(String sessionInfoXML, String serverID,
			int ulType, String objectID) throws HWException {
		try {
			Log.debug("[HWSessionSOAPImpl] checkInObject");
			// ulType is converted the same way as in checkOutObject. This method always passes
			// false as the trailing boolean.
			getWebServiceStub().bizCheckInObject(sessionInfoXML, serverID,
					String.valueOf(ulType), objectID, false);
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
	 * @see com.hs.bf.web.beans.HWSession#getCoveList(String,byte[])
	 */
	public InputStream getCoveList(String sessionInfoXML, byte[] filterBytes)
			throws HWException {
		try {
			Log.debug("[HWSessionSOAPImpl] getCoveList");
			String xmlReturn = null;
			// The filter bytes are decoded with the JVM default charset, so non-ASCII text
			// survives only if the caller encoded it the same way. Null filterBytes throws
			// NullPointerException, which is not mapped to HWException.
			String filterXML = new String(filterBytes);
			xmlReturn = getWebServiceStub().bizGetCoveList(sessionInfoXML,
					filterXML);
			// The reply is re-encoded with the default charset. A null reply throws
			// NullPointerException here instead of HWException.
			ByteArrayInputStream is = new ByteArrayInputStream(xmlReturn
					.toString().getBytes());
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
	 * @see com.hs.bf.web.beans.HWSession#isRemovable(String,byte[])
	 */
	public void isRemovable(String sessionInfoXML, byte[] filterBytes)
			throws HWException {
		try {
			Log.debug("[HWSessionSOAPImpl] isRemovable");
			// Decoded with the default charset, as in getCoveList. This method returns nothing, so
			// any result other than a normal return reaches the caller only as an exception.
			String filterXML = new String(filterBytes);
			getWebServiceStub().bizIsRemovable(sessionInfoXML, filterXML);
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
	 * @see com.hs.bf.web.beans.HWSession#updateSystemUser(String,byte[])
	 */
	public void updateSystemUser(String sessionInfoXML, byte[] systemUserXML)
			throws HWException {
		try {
			Log.debug("[HWSessionSOAPImpl] updateSystemUser");
			String systemUserXMLString = new String(systemUserXML);
			getWebServiceStub().bizUpdateSystemUser(sessionInfoXML,
					systemUserXMLString);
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
	 * @see com.hs.bf.web.beans.HWSession#moveObjects(String,boolean,byte[],String,int)
	 */
	public void moveObjects(String sessionInfoXML, boolean moveFlag,
			byte[] objectXML, String folderServerID, int folderID)
			throws HWException {
		try {
			Log.debug("[HWSessionSOAPImpl] moveObjects");
			String objectXMLString = new String(objectXML);
			getWebServiceStub().bizMoveObjects(sessionInfoXML, moveFlag,
					objectXMLString, folderServerID, folderID);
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
	 * @see com.hs.bf.web.beans.HWSession#getParentCheckoutXML(String,String,String)
	 */
	public InputStream getParentCheckoutXML(String sessionInfoXML,
			String serverID, String deptID) throws HWException {
		try {
			Log.debug("[HWSessionSOAPImpl] getParentCheckoutXML");
			String xmlReturn = null;
			xmlReturn = getWebServiceStub().bizGetParentCheckoutXML(
					sessionInfoXML, serverID, deptID);
			// Re-encoded with the default charset. A null reply throws NullPointerException
			// instead of HWException.
			ByteArrayInputStream is = new ByteArrayInputStream(xmlReturn
					.toString().getBytes());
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
	 * @see com.hs.bf.web.beans.HWSession#synchronizeLDAP(String, String, String)
	 */
	public void synchronizeLDAP(String sessionInfoXML, String packageID ,String dnPassword)
			throws HWException {
		try {
			Log.debug("[HWSessionSOAPImpl] synchronizeLDAP");
			getWebServiceStub().bizSynchronizeLDAP(sessionInfoXML, packageID, dnPassword);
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
	 * @see com.hs.bf.web.beans.HWSession#updateNewLicenseFile(String,
	 *      boolean, String, HWInteger)
	 */
	public void updateNewLicenseFile(String sessionInfoXML,
			boolean ForceCheckout, String licenseFilePath,
			HWInteger overRecordCount) throws HWException {
		// overRecordCount is written only after invoke returns, so on any exception it keeps its
		// old value. If overRecordCount is null, the NullPointerException comes after the server
		// has already handled the upload.
		try {
			Log.debug("[HWSessionSOAPImpl] updateNewLicenseFile");
			Call wsCall = this.createWSCall("BizUpdateNewLicenseFile");

			// The single license file goes in a one-element array because its parameter is
			// declared SOAP_ARRAY.
			DataHandler[] licenseFileHandlers = getAttachmentsAsDataHandlers(new String[] { licenseFilePath });

			// register type mapping
			QName qnameAttachment = new QName("http://www.handysoft.com",
					"DataHandler");
			wsCall
					.registerTypeMapping(
							DataHandler.class,
							qnameAttachment,
							JAFDataHandlerSerializerFactory.class,
							JAFDataHandlerDeserializerFactory.class);

			// The order here must match the invoke array: session XML, Boolean flag, then
			// handlers.
			wsCall.addParameter("sessionInfoXML", XMLType.XSD_STRING,
					ParameterMode.IN);
			wsCall.addParameter("ForceCheckout", XMLType.XSD_BOOLEAN,
					ParameterMode.IN);
			wsCall.addParameter("LicenseFilePath", XMLType.SOAP_ARRAY,
					ParameterMode.IN);
			// An xsd:int reply comes back from Axis as an Integer, which is why the result is cast
			// to Integer.
			wsCall.setReturnType(XMLType.XSD_INT);
			// send the attachments as MIME
			wsCall.setProperty("attachment_encapsulation_format",
					"axis.attachment.style.mime");

			// Invoke the operation.
			Integer retVal = (Integer) wsCall.invoke(new Object[] {
					sessionInfoXML, new Boolean(ForceCheckout),
					licenseFileHandlers });

			// put result into output param,overRecordCount
			overRecordCount.setValue(retVal);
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
	 * @see com.hs.bf.web.beans.HWSession#updateUserGroupHierarchy(String,
	 *      String, byte[], byte[], byte[])
	 */
	public void updateUserGroupHierarchy(String sessionInfoXML,
			String serverID, byte[] userGroupHierarchyRecordSetXML,
			byte[] authGroupPrtcpRecordSetXML, byte[] managerRecordSetXML)
			throws HWException {
		try {
			Log.debug("[HWSessionSOAPImpl] updateUserGroupHierarchy");
			// Each record set is decoded separately with the default charset. If any one is null,
			// NullPointerException is thrown before the remote call is made, so nothing is sent.
			String userGroupHierarchyRecordSetXMLString = new String(
					userGroupHierarchyRecordSetXML);
			String authGroupPrtcpRecordSetXMLString = new String(
					authGroupPrtcpRecordSetXML);
			String managerRecordSetXMLString = new String(managerRecordSetXML);
			getWebServiceStub().bizUpdateUserGroupHierarchy(sessionInfoXML,
					serverID, userGroupHierarchyRecordSetXMLString,
					authGroupPrtcpRecordSetXMLString, managerRecordSetXMLString);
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
	 * @see com.hs.bf.web.beans.HWSession#copyUserGroupHierarchy(String, String,
	 *      String, String)
	 */
	public void copyUserGroupHierarchy(String sessionInfoXML, String serverID,
			String userGroupHierarchyID, String userGroupHierarchyName)
			throws HWException {
		try {
			Log.debug("[HWSessionSOAPImpl] copyUserGroupHierarchy");
			getWebServiceStub().bizCopyUserGroupHierarchy(sessionInfoXML,
					serverID, userGroupHierarchyID, userGroupHierarchyName);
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
	 * @see com.hs.bf.web.beans.HWSession#updateUserGroup(String,String,byte[],byte[],byte[],byte[])
	 */
	public void updateUserGroup(String sessionInfoXML, String serverID,
			byte[] userGroupRecordSetXML, byte[] userGroupPrtcpRecordSetXML,
			byte[] authGroupPrtcpRecordSetXML, byte[] managerRecordSetXML)
			throws HWException {
		try {
			Log.debug("[HWSessionSOAPImpl] updateUserGroup");
			// As in updateUserGroupHierarchy: if any of the four arrays is null, the call fails
			// before anything is sent.
			String userGroupRecordSetXMLString = new String(
					userGroupRecordSetXML);
			String userGroupPrtcpRecordSetXMLString = new String(
					userGroupPrtcpRecordSetXML);
			String authGroupPrtcpRecordSetXMLString = new String(
					authGroupPrtcpRecordSetXML);
			String managerRecordSetXMLString = new String(managerRecordSetXML);
			getWebServiceStub().bizUpdateUserGroup(sessionInfoXML, serverID,
					userGroupRecordSetXMLString,
					userGroupPrtcpRecordSetXMLString,
					authGroupPrtcpRecordSetXMLString,
					managerRecordSetXMLString);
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
	 * @see com.hs.bf.web.beans.HWSession#checkOutUserGroup(String, String,
	 *      String, String, boolean, HWInteger)
	 */
	public InputStream checkOutUserGroup(String sessionInfoXML,
			String serverID, String userGroupID, String groupType,
			boolean forceCheckOut, HWInteger reasonNumber) throws HWException {
		try {
			Log.debug("[HWSessionSOAPImpl] checkOutUserGroup");
			// The holder starts from the caller's current reasonNumber, so that value is sent.
			// After the call the holder's value is copied back over it.
			IntHolder reasonNumberHolder = new IntHolder(reasonNumber
					.getValue());
			// resultXML starts as an empty string, so if the stub leaves it unchanged the returned
			// stream is empty rather than null.
			StringHolder resultXML = new StringHolder(new String());
			getWebServiceStub().bizCheckOutUserGroup(sessionInfoXML, serverID,
					userGroupID, groupType, forceCheckOut, resultXML,
					reasonNumberHolder);
			reasonNumber.setValue(reasonNumberHolder.value);
			ByteArrayInputStream is = new ByteArrayInputStream(resultXML.value
					.getBytes());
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
	 * @see com.hs.bf.web.beans.HWSession#checkInUserGroup(String,String,String,String)
	 */
	public void checkInUserGroup(String sessionInfoXML, String serverID,
			String userGroupID, String groupType) throws HWException {
		try {
			Log.debug("[HWSessionSOAPImpl] checkInUserGroup");
			getWebServiceStub().bizCheckInUserGroup(sessionInfoXML, serverID,
					userGroupID, groupType);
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
	 * @see com.hs.bf.web.beans.HWSession#getTerminology(String,int,String,HWString)
	 */
	public InputStream getTerminology(String serverIP, int portNo,
			String LanguageID, HWString Locales) throws HWException {
		// Unlike the other methods, this one takes no session XML and addresses the server by IP
		// and port. Locales and the file list come back as output parameters, not as a return
		// value.
		try {
			Log.debug("[HWSessionSOAPImpl] getTerminology");
			Call wsCall = this.createWSCall("BizGetTerminology");

			// define the DataHandler type
			QName qnameAttachment = new QName("HWSOAP", "DataHandler");
			// This call registers DataHandler under the "HWSOAP" namespace, while the two upload
			// methods use a different namespace.
			wsCall
					.registerTypeMapping(
							DataHandler.class,
							qnameAttachment,
							JAFDataHandlerSerializerFactory.class,
							JAFDataHandlerDeserializerFactory.class);

			// Add parameters
			wsCall.addParameter("ServerIP", XMLType.XSD_STRING,
					ParameterMode.IN);
			wsCall.addParameter("ServerPort", XMLType.XSD_INT, ParameterMode.IN);
			wsCall.addParameter("LanguageID", XMLType.XSD_STRING,
					ParameterMode.IN);
			// Locales and FileList are OUT parameters, so only the first three values go into the
			// invoke array. Their names here must match the keys read from getOutputParams below.
			wsCall.addParameter("Locales", XMLType.XSD_STRING,
					ParameterMode.OUT);
			wsCall.addParameter("FileList", XMLType.SOAP_ARRAY,
					ParameterMode.OUT);
			wsCall.setReturnType(XMLType.AXIS_VOID);

			// Invoke the operation.
			wsCall.invoke(new Object[] { serverIP, new Integer(portNo),
					LanguageID });

			// results come back as output parameters
			Map outParams = wsCall.getOutputParams();

			// The keys have no namespace and use the names given to addParameter. If the entry is
			// missing, Map.get gives null and that null is passed to Locales as is.
			String localesOut = (String) outParams
					.get(new QName(null, "Locales"));
			Locales.setValue(localesOut);

			// A null FileList makes the loop throw NullPointerException. An empty array yields
			// "<FILES></FILES>".
			DataHandler[] handlers = (DataHandler[]) outParams.get(new QName(
					null, "FileList"));
			// For example, handlers named a.xml and b.xml give <FILES><FILE PATH="a.xml"/><FILE
			// PATH="b.xml"/></FILES>. Names are inserted exactly as returned.
			StringBuffer sb = new StringBuffer("<FILES>");
			for (int i = 0; i < handlers.length; i++) {
				sb.append("<FILE PATH=\"" + handlers[i].getName() + "\"/>");
			}
			sb.append("</FILES>");

			// Encoded with the platform default charset.
			return new ByteArrayInputStream(sb.toString().getBytes());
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
	 * @see com.hs.bf.web.beans.HWSession#setTerminology(String, String,
	 *      byte[])
	 */
	public void setTerminology(String sessionInfoXML, String LanguageID,
			byte[] terminologyRecordSetXML) throws HWException {
		try {
			Log.debug("[HWSessionSOAPImpl] setTerminology");
			String terminologyRecordSetXMLString = new String(
					terminologyRecordSetXML);
			getWebServiceStub().bizSetTerminology(sessionInfoXML, LanguageID,
					terminologyRecordSetXMLString);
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
	 * @see com.hs.bf.web.beans.HWSession#deleteLDAPSupportFiles(String,
	 *      String)
	 */
	public void deleteLDAPSupportFiles(String sessionInfoXML, String PackageID)
			throws HWException {
		try {
			Log.debug("[HWSessionSOAPImpl] deleteLDAPSupportFiles");
			getWebServiceStub().bizDeleteLDAPSupportFiles(sessionInfoXML,
					PackageID);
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
	 * @see com.hs.bf.web.beans.HWSession#getSupportedEJBContainers(String)
	 */
	public InputStream getSupportedEJBContainers(String sessionInfoXML)
			throws HWException {
		try {
			Log.debug("[HWSessionSOAPImpl] getSupportedEJBContainers");
			String result = null;
			result = getWebServiceStub().bizGetSupportedEJBContainers(
					sessionInfoXML);
			// A null result throws NullPointerException here instead of HWException.
			ByteArrayInputStream is = new ByteArrayInputStream(result
					.getBytes());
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

}
