package com.hs.bf.web.beans;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.rmi.RemoteException;

import javax.activation.DataHandler;
import javax.xml.namespace.QName;
import javax.xml.rpc.ParameterMode;
import javax.xml.rpc.ServiceException;

import org.apache.axis.AxisFault;
import org.apache.axis.client.Call;
import org.apache.axis.encoding.XMLType;
import org.apache.axis.encoding.ser.JAFDataHandlerDeserializerFactory;
import org.apache.axis.encoding.ser.JAFDataHandlerSerializerFactory;
import org.apache.log4j.Logger;

/**
 * Implements HWSession by forwarding each call to the SOAP service. Every failure is rethrown as
 * an HWException code: 19301 for a malformed URL, 19302 for a ServiceException, 19306 for an
 * AxisFault and 19303 for any other RemoteException. Only 19302 and 19303 are logged before
 * rethrowing.
 */
public final class HWSessionSOAPImpl implements HWSession {
	
	/**
	 * All instances log under the category "bizflow.hwsa.jar".
	 */
	Logger Log = Logger.getLogger("bizflow.hwsa.jar");
	
	public void completeWorkitemBySync(
		String sessionInfoXML,
		String ServerID,
		int ProcessID,
		int ActivitySequence,
		int WorkitemSequence,
		int ResponseID,
		int Completed,
		int Priority,
		byte[] ApplicationXML,
		String[] ApplicationFiles,
		byte[] AttachXML,
		String[] AttachFiles,
		String XMLSubProcInfoFile,
		String SignFilePath,
		byte[] CommentXML,
		String SQLParameters,
		byte[] VariablesXML,
		String[] VariableFiles)
		throws HWException {
			try {
				Log.debug("[HWSessionSOAPImpl] completeWorkitemBySync");
				
				Call wsCall = createWSCall("BizCompleteWorkitemBySync");
				
				DataHandler[] aFileHandler = getAttachmentsAsDataHandlers(ApplicationFiles);
				DataHandler[] attachFiles = getAttachmentsAsDataHandlers(AttachFiles);
				// The single path is always wrapped in a one-element array, even when it is null,
				// so the service receives an array in this slot.
				DataHandler[] subProcInfoFiles = getAttachmentsAsDataHandlers(new String[] {XMLSubProcInfoFile});
				DataHandler[] signFile = getAttachmentsAsDataHandlers(new String[] {SignFilePath});
				DataHandler[] fileVariableFileNames = getAttachmentsAsDataHandlers(VariableFiles);
				
				QName qnameAttachment = new QName("http://www.handysoft.com", "DataHandler");
				// The DataHandler type must be mapped before invoke so the handler arrays are
				// serialized as attachments instead of plain beans.
				wsCall.registerTypeMapping(DataHandler.class, qnameAttachment, JAFDataHandlerSerializerFactory.class, JAFDataHandlerDeserializerFactory.class);
				
				// The order of addParameter calls sets the position of each value in the invoke
				// array below. Both lists hold 18 entries and must change together. The wire names
				// are the ones given here, so VariableFiles travels as "VariableFileNames".
				wsCall.addParameter("sessionInfoXML", XMLType.XSD_STRING, ParameterMode.IN);
				wsCall.addParameter("ServerID", XMLType.XSD_STRING, ParameterMode.IN);
				wsCall.addParameter("ProcessID", XMLType.XSD_INT, ParameterMode.IN);
				wsCall.addParameter("ActivitySequence", XMLType.XSD_INT, ParameterMode.IN);
				wsCall.addParameter("WorkitemSequence", XMLType.XSD_INT, ParameterMode.IN);
				wsCall.addParameter("ResponseID", XMLType.XSD_INT, ParameterMode.IN);
				wsCall.addParameter("Completed", XMLType.XSD_INT, ParameterMode.IN);
				wsCall.addParameter("Priority", XMLType.XSD_INT, ParameterMode.IN);
				wsCall.addParameter("ApplicationXML", XMLType.XSD_STRING, ParameterMode.IN);
				wsCall.addParameter("ApplicationFiles", XMLType.SOAP_ARRAY, ParameterMode.IN);
				wsCall.addParameter("AttachXML", XMLType.XSD_STRING, ParameterMode.IN);
				wsCall.addParameter("AttachFiles", XMLType.SOAP_ARRAY, ParameterMode.IN);
				wsCall.addParameter("XMLSubProcInfoFile", XMLType.SOAP_ARRAY, ParameterMode.IN);
				wsCall.addParameter("SignFilePath", XMLType.SOAP_ARRAY, ParameterMode.IN);
				wsCall.addParameter("CommentXML", XMLType.XSD_STRING, ParameterMode.IN);
				// Unlike the other text arguments, SQLParameters is sent as base64 of its
				// default-charset bytes.
				wsCall.addParameter("SQLParameters", XMLType.XSD_BASE64, ParameterMode.IN);
				wsCall.addParameter("VariablesXML", XMLType.XSD_STRING, ParameterMode.IN);
				wsCall.addParameter("VariableFileNames", XMLType.SOAP_ARRAY, ParameterMode.IN);
				
				wsCall.setReturnType(XMLType.AXIS_VOID);
				
				// Sends the attachments as a MIME multipart message rather than DIME.
				wsCall.setProperty("attachment_encapsulation_format", "axis.attachment.style.mime");
				// The byte arrays are decoded with the platform default charset. A null
				// ApplicationXML, AttachXML, CommentXML or VariablesXML, or a null SQLParameters,
				// throws NullPointerException, which none of the catches below convert into an
				// HWException.
				wsCall.invoke(new Object[] {
						sessionInfoXML,
						ServerID,
						new Integer(ProcessID),
						new Integer(ActivitySequence),
						new Integer(WorkitemSequence),
						new Integer(ResponseID),
						new Integer(Completed),
						new Integer(Priority),
						new String(ApplicationXML),
						aFileHandler,
						new String(AttachXML),
						attachFiles,
						subProcInfoFiles,
						signFile,
						new String(CommentXML),
						SQLParameters.getBytes(),
						new String(VariablesXML),
						fileVariableFileNames
						});		
			} catch (MalformedURLException e) {
				throw new HWException(19301);
			} catch (ServiceException e) {
				Log.error(e);
				throw new HWException(19302);
			} catch (AxisFault f) {
				throw new HWException(19306);
			} catch (RemoteException e) {
				Log.error(e);
				throw new HWException(19303);
			}
	
	}
	
	/**
	 * Same as the overload below with isArchive set to false.
	 */
	public InputStream getApplications(
		String sessionInfoXML,
		String ServerID,
		int ProcessID,
		int ActivitySequence,
		int WorkitemSequence)
		throws HWException {
			try {
				Log.debug("[HWSessionSOAPImpl] getApplications");
				String xmlReturn = null;
				
				xmlReturn = getWebServiceStub().bizGetApplications(sessionInfoXML,ServerID,ProcessID,ActivitySequence,WorkitemSequence,false);
				
				// The reply text is re-encoded with the platform default charset, so readers of
				// the stream must decode with that same charset. A null reply from the stub throws
				// NullPointerException here.
				ByteArrayInputStream is = new ByteArrayInputStream(xmlReturn.toString().getBytes());
				return is;				
			} catch (MalformedURLException e) {
				throw new HWException(19301);
			} catch (ServiceException e) {
				Log.error(e);
				throw new HWException(19302);
			} catch (AxisFault f) {
				throw new HWException(19306);
			} catch (RemoteException f) {
				Log.error(f);
				throw new HWException(19303);
			} 		
	}
	
	public InputStream getApplications(
		String sessionInfoXML,
		String ServerID,
		int ProcessID,
		int ActivitySequence,
		int WorkitemSequence,
		boolean isArchive)
		throws HWException {
			try {
				Log.debug("[HWSessionSOAPImpl] getApplications");
				String xmlReturn = null;
				
				xmlReturn = getWebServiceStub().bizGetApplications(sessionInfoXML,ServerID,ProcessID,ActivitySequence,WorkitemSequence,isArchive);
				
				ByteArrayInputStream is = new ByteArrayInputStream(xmlReturn.toString().getBytes());
				return is;				
			} catch (MalformedURLException e) {
				throw new HWException(19301);
			} catch (ServiceException e) {
				Log.error(e);
				throw new HWException(19302);
			} catch (AxisFault f) {
				throw new HWException(19306);
			} catch (RemoteException f) {
				Log.error(f);
				throw new HWException(19303);
			} 		
	}

	public void changeProcessState(
		String sessionInfoXML,
		String ServerID,
		int ProcessID,
		char ProcessState)
		throws HWException {
			try {
				Log.debug("[HWSessionSOAPImpl] changeProcessState");
					
				// The state char travels as a one-character string.
				getWebServiceStub().bizChangeProcessState(sessionInfoXML,ServerID,ProcessID, String.valueOf(ProcessState));
			} catch (MalformedURLException e) {
				throw new HWException(19301);
			} catch (ServiceException e) {
				Log.error(e);
				throw new HWException(19302);
			} catch (AxisFault f) {
				throw new HWException(19306);
			} catch (RemoteException f) {
				Log.error(f);
				throw new HWException(19303);
			} 		


	}
	
	
	/**
	 * Same as the overload below with isArchive set to false.
	 */
	public InputStream getTransitions(
		String sessionInfoXML,
		String ServerID,
		int ProcessID) throws HWException {
			try {
				Log.debug("[HWSessionSOAPImpl] getTransitions");
				String xmlReturn = null;
				
				xmlReturn = getWebServiceStub().bizGetTransitions(sessionInfoXML,ServerID,ProcessID,false);
				
				ByteArrayInputStream is = new ByteArrayInputStream(xmlReturn.toString().getBytes());
				return is;				
			} catch (MalformedURLException e) {
				throw new HWException(19301);
			} catch (ServiceException e) {
				Log.error(e);
				throw new HWException(19302);
			} catch (AxisFault f) {
				throw new HWException(19306);
			} catch (RemoteException f) {
				Log.error(f);
				throw new HWException(19303);
			} 
		
	}
	
	public InputStream getTransitions(
		String sessionInfoXML,
		String ServerID,
		int ProcessID, 
		boolean isArchive) 
		throws HWException {
			try {
				Log.debug("[HWSessionSOAPImpl] getTransitions");
				String xmlReturn = null;
				
				xmlReturn = getWebServiceStub().bizGetTransitions(sessionInfoXML,ServerID,ProcessID,isArchive);
				
				ByteArrayInputStream is = new ByteArrayInputStream(xmlReturn.toString().getBytes());
				return is;				
			} catch (MalformedURLException e) {
				throw new HWException(19301);
			} catch (ServiceException e) {
				Log.error(e);
				throw new HWException(19302);
			} catch (AxisFault f) {
				throw new HWException(19306);
			} catch (RemoteException f) {
				Log.error(f);
				throw new HWException(19303);
			}
	}
	
	public InputStream getWorkitemCount(
		String sessionInfoXML,
		char WorkitemCountType) throws HWException {
			try {
				Log.debug("[HWSessionSOAPImpl] getWorkitemCount");
				String xmlReturn = null;
				
				// The count type char is sent as a one-character string.
				xmlReturn = getWebServiceStub().bizGetWorkitemCount(sessionInfoXML,String.valueOf(WorkitemCountType));
				
				ByteArrayInputStream is = new ByteArrayInputStream(xmlReturn.toString().getBytes());
				return is;				
			} catch (MalformedURLException e) {
				throw new HWException(19301);
			} catch (ServiceException e) {
				Log.error(e);
				throw new HWException(19302);
			} catch (AxisFault f) {
				throw new HWException(19306);
			} catch (RemoteException e) {
				Log.error(e);
				throw new HWException(19303);
			}

	}
	
	public InputStream getResponses(
		String sessionInfoXML, 
		String ServerID, 
		int processID, 
		int GroupID)
		throws HWException {
			try {
				Log.debug("[HWSessionSOAPImpl] getResponses");
				String xmlReturn = null;
				
				xmlReturn = getWebServiceStub().bizGetResponses(sessionInfoXML,ServerID,processID,GroupID);
				
				ByteArrayInputStream is = new ByteArrayInputStream(xmlReturn.toString().getBytes());
				return is;				
			} catch (MalformedURLException e) {
				throw new HWException(19301);
			} catch (ServiceException e) {
				Log.error(e);
				throw new HWException(19302);
			} catch (AxisFault f) {
				throw new HWException(19306);
			} catch (RemoteException e) {
				Log.error(e);
				throw new HWException(19303);
			}
	}
	
	public void updateOrg(String sessionInfoXML,
								byte[] departmentRS,
								byte[] userRS,
								byte[] authGrpPrtcpRS,
								byte[] licsGrpPrtcpRS,
								byte[] manageMemberListRS) throws HWException {
			try {
				Log.debug("[HWSessionSOAPImpl] updateOrg");
				
				String departmentRS_str = new String(departmentRS );	
				// departmentRS is required because it is decoded without a null check. The other
				// record sets may be null and are then forwarded as null.
				String userRS_str = userRS == null ? null : new String(userRS);
				String authGrpPrtcpRS_str = authGrpPrtcpRS == null ? null : new String(authGrpPrtcpRS);
				String licsGrpPrtcpRS_str = licsGrpPrtcpRS == null ? null : new String(licsGrpPrtcpRS);
				String manageMemberListRS_str = manageMemberListRS == null ? null : new String(manageMemberListRS);
				
				getWebServiceStub().bizUpdateOrg(sessionInfoXML,
								departmentRS_str,
								userRS_str,
								authGrpPrtcpRS_str,
								licsGrpPrtcpRS_str,
								manageMemberListRS_str);
				
			} catch (MalformedURLException e) {
				throw new HWException(19301);
			} catch (ServiceException e) {
				Log.error(e);
				throw new HWException(19302);
			} catch (AxisFault f) {
				throw new HWException(19306);
			} catch (RemoteException e) {
				Log.error(e);
				throw new HWException(19303);
			}	
	}
	
	public void updateJobTitles(String sessionInfoXML,byte[] jobTitleRS) 
		throws HWException {
			try {
				Log.debug("[HWSessionSOAPImpl] updateJobTitles");
				
				// jobTitleRS must not be null, because it is decoded without a check.
				String jobTitleRS_str = new String(jobTitleRS);
			
				getWebServiceStub().bizUpdateJobTitles(sessionInfoXML,jobTitleRS_str);
					
			} catch (MalformedURLException e) {
				throw new HWException(19301);
			} catch (ServiceException e) {
				Log.error(e);
				throw new HWException(19302);
			} catch (AxisFault f) {
				throw new HWException(19306);
			} catch (RemoteException e) {
				Log.error(e);
				throw new HWException(19303);
			}	
	}
	
	public void checkDeleteJobTitle(String sessionInfoXML,String jobTitleID) 
		throws HWException {
			try {
				Log.debug("[HWSessionSOAPImpl] checkDeleteJobTitle");
				
				getWebServiceStub().bizCheckDeleteJobTitle(sessionInfoXML,jobTitleID);
					
			} catch (MalformedURLException e) {
				throw new HWException(19301);

			} catch (ServiceException e) {
					Log.error(e);
					throw new HWException(19302);
			} catch (AxisFault f) {
				throw new HWException(19306);
			} catch (RemoteException e) {
				Log.error(e);
				throw new HWException(19303);
			}	
	}
	
	public void changePassword(String loginID, String oldPassword, String newPassword) 
		throws HWException {
		try {
			Log.debug("[HWSessionSOAPImpl] changePassword");
			
			getWebServiceStub().bizChangePassword(loginID, oldPassword, newPassword);
				
		} catch (MalformedURLException e) {
			throw new HWException(19301);
		} catch (ServiceException e) {
				Log.error(e);
				throw new HWException(19302);
		} catch (AxisFault f) {
			throw new HWException(19306);
		} catch (RemoteException e) {
			Log.error(e);
			throw new HWException(19303);
		}	
	}
	
	public InputStream getUserSigns(String sessionInfoXML,String userID) 
		throws HWException {
			try {
				Log.debug("[HWSessionSOAPImpl] getUserSigns");
				String xmlReturn = null;
				
				xmlReturn = getWebServiceStub().bizGetUserSigns(sessionInfoXML,userID);
				
				ByteArrayInputStream is = new ByteArrayInputStream(xmlReturn.toString().getBytes());
				return is;				
			} catch (MalformedURLException e) {
				throw new HWException(19301);
			} catch (ServiceException e) {
				Log.error(e);
				throw new HWException(19302);
			} catch (AxisFault f) {
				throw new HWException(19306);
			} catch (RemoteException e) {
				Log.error(e);
				throw new HWException(19303);
			}	
	}
	
	public String downloadUserSign(
		String sessionInfoXML, 
		String SignUserID, 
		int SignID, 
		String ExtName)
		throws HWException {
			try {
				Log.debug("[HWSessionSOAPImpl] downloadUserSign");
				Call wsCall = createWSCall("BizDownloadUserSign");
				
				// The same QName serves as both the registered type and the return type, so the
				// reply is deserialized into a DataHandler. This mapping uses an empty namespace,
				// unlike the upload calls.
				QName qnameAttachment = new QName("", "DataHandler");
				
				wsCall.registerTypeMapping(DataHandler.class, qnameAttachment, JAFDataHandlerSerializerFactory.class, JAFDataHandlerDeserializerFactory.class);
				
				wsCall.addParameter("sessionInfoXML", XMLType.XSD_STRING, ParameterMode.IN);
				wsCall.addParameter("SignUserID", XMLType.XSD_STRING, ParameterMode.IN);
				wsCall.addParameter("SignID", XMLType.XSD_INT, ParameterMode.IN);
				wsCall.addParameter("ExtName", XMLType.XSD_STRING, ParameterMode.IN);

				wsCall.setReturnType(qnameAttachment);

				DataHandler aFileHandler = (DataHandler)wsCall.invoke(new Object[] {sessionInfoXML, SignUserID, new Integer(SignID), ExtName});
				
				// Only the handler's name is returned; its content is not read here.
				return aFileHandler.getName();
				
			} catch (MalformedURLException e) {
				throw new HWException(19301);
			} catch (ServiceException e) {
				Log.error(e);
				throw new HWException(19302);
			} catch (AxisFault f) {
				throw new HWException(19306);
			} catch (RemoteException e) {
				Log.error(e);
				throw new HWException(19303);
			}
	}
	
	public void updateUserSigns(
		String sessionInfoXML,
		byte[] userSignXML,
		int signID,
		String SignImageFilePath)
		throws HWException{
			try {
				Log.debug("[HWSessionSOAPImpl] updateUserSigns");
				Call wsCall = createWSCall("BizUpdateUserSigns");
				
				// A one-element array is always sent, matching the SOAP_ARRAY parameter declared
				// for SignImageFilePath.
				DataHandler[] aFileHandler = getAttachmentsAsDataHandlers(new String[] {SignImageFilePath});
				QName qnameAttachment = new QName("http://www.handysoft.com", "DataHandler");
				wsCall.registerTypeMapping(DataHandler.class, qnameAttachment, JAFDataHandlerSerializerFactory.class, JAFDataHandlerDeserializerFactory.class);

				wsCall.addParameter("sessionInfoXML", XMLType.XSD_STRING, ParameterMode.IN);
				wsCall.addParameter("XMLRecordSet", XMLType.XSD_STRING, ParameterMode.IN);
				wsCall.addParameter("SignID", XMLType.XSD_INT, ParameterMode.IN);
				wsCall.addParameter("SignImageFilePath", XMLType.SOAP_ARRAY, ParameterMode.IN);
				
				wsCall.setReturnType(XMLType.AXIS_VOID);
				
				wsCall.setProperty("attachment_encapsulation_format", "axis.attachment.style.mime");
				// userSignXML must not be null. It is decoded with the platform default charset
				// and sent as the XMLRecordSet parameter.
				wsCall.invoke(new Object[] {sessionInfoXML, new String(userSignXML), new Integer(signID), aFileHandler});			

			} catch (MalformedURLException e) {
				throw new HWException(19301);
			} catch (ServiceException e) {
				Log.error(e);
				throw new HWException(19302);
			} catch (AxisFault f) {
				throw new HWException(19306);
			} catch (RemoteException e) {
				Log.error(e);
				throw new HWException(19303);
			}
	}
	
	/**
	 * Removes a definition identified by folder server, folder and definition ID; failures are
	 * mapped to HWException codes like every other call.
	 */
	public void deleteProcessDefinition(String sessionInfoXML, String folderServerID, int folderID, int processDefinitionID)  throws HWException {
		try {
			Log.debug("[HWSessionSOAPImpl] deleteProcessDefinition");
			
			getWebServiceStub().bizDeleteProcessDefinition(sessionInfoXML, folderServerID, folderID, processDefinitionID);
			
		} catch (MalformedURLException e) {
			throw new HWException(19301);
		} catch (ServiceException e) {
			Log.error(e);
			throw new HWException(19302);
		} catch (AxisFault f) {
			throw new HWException(19306);
		} catch (RemoteException e) {
			Log.error(e);
			throw new HWException(19303);
		}		
	}
	
	/**
	 * Forwards with isArchive set to false; the four-argument overload lets the caller choose.
	 */
	public void deleteProcess(String sessionInfoXML, int processID, boolean forceRemove) throws HWException {
		try {
			Log.debug("[HWSessionSOAPImpl] deleteProcess");
			
			getWebServiceStub().bizDeleteProcess(sessionInfoXML, processID, forceRemove, false);
				
		} catch (MalformedURLException e) {
			throw new HWException(19301);

		} catch (ServiceException e) {
				Log.error(e);
				throw new HWException(19302);
		} catch (AxisFault f) {
			throw new HWException(19306);
		} catch (RemoteException e) {
			Log.error(e);
			throw new HWException(19303);
		}
	}
	
	public void deleteProcess(String sessionInfoXML, int processID, boolean forceRemove, boolean isArchive) 
		throws HWException {
			try {
				Log.debug("[HWSessionSOAPImpl] deleteProcess");
				
				getWebServiceStub().bizDeleteProcess(sessionInfoXML, processID, forceRemove, isArchive);
					
			} catch (MalformedURLException e) {
				throw new HWException(19301);

			} catch (ServiceException e) {
					Log.error(e);
					throw new HWException(19302);
			} catch (AxisFault f) {
				throw new HWException(19306);
			} catch (RemoteException e) {
				Log.error(e);
				throw new HWException(19303);
			}
	}
}
