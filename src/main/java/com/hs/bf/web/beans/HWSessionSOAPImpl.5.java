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
 * Implements HWSession by calling the workflow web service through Apache Axis. Every method maps
 * failures the same way: MalformedURLException to 19301, ServiceException to 19302, AxisFault to
 * 19306 and any other RemoteException to 19303. Only the 19302 and 19303 cases are logged.
 */
public final class HWSessionSOAPImpl implements HWSession {
    /**
     * The logger uses a fixed category rather than the class name, so log4j output for this class
     * is configured under "bizflow.hwsa.jar".
     */
    Logger Log = Logger.getLogger("bizflow.hwsa.jar");
  
	public InputStream modifyProcess(String sessionInfoXML, String ServerID, int ProcessID, 
			String GraphFilePath, String TotalFlowFilePath, String ModifiedFlowFilePath
			,String idListXML, String fileIdXML, String mDataFileNameXML)
			throws HWException {
        try {
            Log.debug("[HWSessionSOAPImpl] modifyProcess");
            
            Call wsCall = createWSCall("BizModifyProcess");
                    
            // Each single file path is wrapped in a one-element array because the service declares
            // these parameters as SOAP arrays.
            DataHandler[] graphFilePath = getAttachmentsAsDataHandlers(new String[]{GraphFilePath});
            DataHandler[] totalFlowFilePath = getAttachmentsAsDataHandlers(new String[]{TotalFlowFilePath});
            DataHandler[] modifiedFlowFilePath = getAttachmentsAsDataHandlers(new String[]{ModifiedFlowFilePath});
            
            // DataHandler values are registered under this namespace with the JAF serializer
            // factories. That mapping is what lets the file arrays be sent as attachments instead
            // of inline XML.
            QName qnameAttachment = new QName("http://www.handysoft.com","DataHandler");
            wsCall.registerTypeMapping(
            		DataHandler.class,
                    		qnameAttachment, 
            		JAFDataHandlerSerializerFactory.class,
                    		JAFDataHandlerDeserializerFactory.class);
            
            wsCall.addParameter("SessionInfoXML", XMLType.XSD_STRING, ParameterMode.IN);
            wsCall.addParameter("ServerID", XMLType.XSD_STRING, ParameterMode.IN);
            wsCall.addParameter("ProcessID", XMLType.XSD_INT, ParameterMode.IN);
            wsCall.addParameter("GraphFilePath",XMLType.SOAP_ARRAY, ParameterMode.IN);
            wsCall.addParameter("TotalFlowFilePath",XMLType.SOAP_ARRAY, ParameterMode.IN);
            wsCall.addParameter("ModifiedFlowFilePath",XMLType.SOAP_ARRAY, ParameterMode.IN);
            wsCall.addParameter("ProcessIDListXML", XMLType.XSD_STRING, ParameterMode.IN);
            wsCall.addParameter("FileIDXML", XMLType.XSD_STRING, ParameterMode.IN);
            wsCall.addParameter("MDataFileNameXML", XMLType.XSD_STRING, ParameterMode.IN);
            
            wsCall.setReturnType(XMLType.AXIS_VOID);
            // Attachments are sent as MIME parts. The service side has to accept this
            // encapsulation format.
            wsCall.setProperty("attachment_encapsulation_format", "axis.attachment.style.mime");
            
            // Arguments are matched to the addParameter declarations by position, not by name. Any
            // change to the parameter list must be made in both places in the same order.
            String resultXML = (String) wsCall.invoke(new Object[]{sessionInfoXML, ServerID, new Integer(ProcessID)
            		,graphFilePath,	totalFlowFilePath, modifiedFlowFilePath, idListXML, fileIdXML, mDataFileNameXML});
            
            ByteArrayInputStream is = new ByteArrayInputStream(resultXML.getBytes());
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
     * <p>본 Method 는 ModifyProcessDefinition 를 수행합니다.</p>
     * @param sessionInfoXML 세션 정보(Session을 생성할때 임시의 정보를 제공해 주는 역할을 담당)
     * @param ServerID 접근하고자 하는 업무흐름정의가 설정된 서버의 ID
     * @param FolderID 프로세스 정의가 위치한 곳의 FolderID
     * @param ProcessDefinitionID 수정하고자 하는 프로세스 정의의 ID
     * @param TotalFlowFilePath 컴파일된 프로세스 정의 파일의 위치
     * @param GraphFilePath 다이어그램 파일의 위치
     * @param ModifiedFlowFilePath 수정된 흐름 파일의 위치
     * @see HWException
     */
	public void modifyProcessDefinition(String sessionInfoXML, String ServerID, int FolderID,
			int ProcessDefinitionID, String TotalFlowFilePath, String GraphFilePath, String ModifiedFlowFilePath) throws HWException {
		try {
			Log.debug("[HWSessionSOAPImpl] modifyProcessDefinition");
			
			Call wsCall = createWSCall("BizModifyProcessDefinition");
		            
			// The file order here is total flow, graph, modified. This differs from
			// BizModifyProcess, which starts with graph. Keep these lines, the addParameter calls
			// and the invoke array in step.
			DataHandler[] totalFlowFilePath = getAttachmentsAsDataHandlers(new String[]{TotalFlowFilePath});
			DataHandler[] graphFilePath = getAttachmentsAsDataHandlers(new String[]{GraphFilePath});
			DataHandler[] modifiedFlowFilePath = getAttachmentsAsDataHandlers(new String[]{ModifiedFlowFilePath});
			
			QName qnameAttachment = new QName("http://www.handysoft.com","DataHandler");
			wsCall.registerTypeMapping(
					DataHandler.class,
							qnameAttachment, 
							JAFDataHandlerSerializerFactory.class,
							JAFDataHandlerDeserializerFactory.class);
			
			wsCall.addParameter("sessionInfoXML", XMLType.XSD_STRING, ParameterMode.IN);
			// The parameter is declared as "FolderServerID" but receives ServerID. Only its
			// position in the invoke array ties the two together.
			wsCall.addParameter("FolderServerID", XMLType.XSD_STRING, ParameterMode.IN);
			wsCall.addParameter("FolderID", XMLType.XSD_INT, ParameterMode.IN);
			wsCall.addParameter("ProcessDefinitionID", XMLType.XSD_INT, ParameterMode.IN);
			wsCall.addParameter("TotalFlowFilePath",XMLType.SOAP_ARRAY, ParameterMode.IN);
			wsCall.addParameter("GraphFilePath",XMLType.SOAP_ARRAY, ParameterMode.IN);
			wsCall.addParameter("ModifiedFlowFilePath",XMLType.SOAP_ARRAY, ParameterMode.IN);
			
			wsCall.setReturnType(XMLType.AXIS_VOID);
			wsCall.setProperty("attachment_encapsulation_format", "axis.attachment.style.mime");
			
			wsCall.invoke(new Object[]{sessionInfoXML, ServerID, new Integer(FolderID), new Integer(ProcessDefinitionID)
					,totalFlowFilePath, graphFilePath, modifiedFlowFilePath});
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

	public InputStream getAudits(String sessionInfoXML, String ServerID, int ProcessID)
			throws HWException {
		try {
			Log.debug("[HWSessionSOAPImpl] getAudits");
			
			String xmlReturn = null;
			
			// This overload always requests non-archived audits, since isArchive is fixed to
			// false.
			xmlReturn = getWebServiceStub().bizGetAudits(sessionInfoXML, ServerID, ProcessID, false);
			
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

	public InputStream getAudits(String sessionInfoXML, String ServerID, int ProcessID, boolean isArchive)
			throws HWException {
		try {
			Log.debug("[HWSessionSOAPImpl] getAudits");
			
			String xmlReturn = null;
			
			xmlReturn = getWebServiceStub().bizGetAudits(sessionInfoXML, ServerID, ProcessID, isArchive);
			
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

	public InputStream getParticipants(String sessionInfoXML, byte[] filterBytes)
			throws HWException {
		try { 
			Log.debug("[HWSessionSOAPImpl] getParticipants");
			
			String xmlReturn = null;
			
			// The filter bytes are decoded with the platform default charset, so callers must
			// encode them the same way. The same applies to every byte[] XML argument in this
			// class.
			String filterXML = new String(filterBytes);
			
			xmlReturn = getWebServiceStub().bizGetParticipants(sessionInfoXML, filterXML);
			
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

	public void setParticipants(String sessionInfoXML, String ServerID, int ProcessID,
			int ActivitySequence, byte[] ParticipantXML) throws HWException {
		try {
			Log.debug("[HWSessionSOAPImpl] setParticipants");
			
			String participantXML = new String(ParticipantXML);
			
			getWebServiceStub().bizSetParticipants(sessionInfoXML, ServerID, ProcessID, ActivitySequence, participantXML);
			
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

	public void updateParticipants(String sessionInfoXML, String ServerID, int ProcessID,
			int ActivitySequence, byte[] ParticipantXML) throws HWException {
		try {
			Log.debug("[HWSessionSOAPImpl] updateParticipants");
			
			String participantXML = new String(ParticipantXML);
			
			// Zero is passed for both the complete and route-back options. This is the value 0,
			// which differs from the character '0' (48). Callers that need specific options use
			// the overload below.
			getWebServiceStub().bizUpdateParticipants(sessionInfoXML, ServerID, ProcessID, ActivitySequence
					, 0, 0, participantXML);
			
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

	public void updateParticipants(String sessionInfoXML, String ServerID, int ProcessID,
			int ActivitySequence, char completeOption, char routeBackOption,
			byte[] ParticipantXML) throws HWException {
		try {
			Log.debug("[HWSessionSOAPImpl] updateParticipants");
			
			String participantXML = new String(ParticipantXML);
			
			getWebServiceStub().bizUpdateParticipants(sessionInfoXML, ServerID, ProcessID, ActivitySequence
					, completeOption, routeBackOption, participantXML);
			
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

	public String downloadActivity(String sessionInfoXML, String ServerID, int ProcessID,
			int ActivitySequence) throws HWException {
		try {
			Log.debug("[HWSessionSOAPImpl] downloadActivity");
			
			Call wsCall = createWSCall("BizDownloadActivity");
			
			// This mapping uses an empty namespace, unlike the upload methods. The return type is
			// declared with this same QName, so the reply is deserialized into a DataHandler
			// through it.
			QName qnameAttachment = new QName("", "DataHandler");
			wsCall.registerTypeMapping(
					DataHandler.class,
							qnameAttachment, 
							JAFDataHandlerSerializerFactory.class,
							JAFDataHandlerDeserializerFactory.class);
			
			wsCall.addParameter("sessionInfoXML", XMLType.XSD_STRING, ParameterMode.IN);
			wsCall.addParameter("ServerID", XMLType.XSD_STRING, ParameterMode.IN);
			wsCall.addParameter("ProcessID", XMLType.XSD_INT, ParameterMode.IN);
			wsCall.addParameter("ActivitySequence", XMLType.XSD_INT, ParameterMode.IN);
			
			wsCall.setReturnType(qnameAttachment);
			
			DataHandler ret = (DataHandler) wsCall.invoke(new Object[]{sessionInfoXML, ServerID, new Integer(ProcessID), new Integer(ActivitySequence)});
			
			// Only the handler's name is returned, not its content, so callers get a name rather
			// than the downloaded data.
			return ret.getName();
			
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

	public void restartActivity(String sessionInfoXML, String ServerID, int ProcessID,
			int ActivitySequence) throws HWException {
		try {
			Log.debug("[HWSessionSOAPImpl] restartActivity");
			
			getWebServiceStub().bizRestartActivity(sessionInfoXML, ServerID, ProcessID, ActivitySequence);
			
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
	
	public void completeActivity(String sessionInfoXML, String ServerID, int ProcessID,
			int ActivitySequence, String SQLParameters, byte[] CommentXML, byte[] AttachXML,
			String[] AttachFiles, byte[] VariablesXML, String[] VariableFiles)
			throws HWException{
		try {
			Log.debug("[HWSessionSOAPImpl] completeActivity");
			
			// This overload calls BizCompleteActivityWS, which also accepts SQL parameters,
			// comments and variable files. The shorter overload calls BizCompleteActivity.
			Call wsCall = createWSCall("BizCompleteActivityWS");
					
			// There is one DataHandler per file name, so the attachment order follows the order of
			// the AttachFiles and VariableFiles arrays.
			DataHandler[] attachFiles = getAttachmentsAsDataHandlers(AttachFiles);
			DataHandler[] variableFileNames = getAttachmentsAsDataHandlers(VariableFiles);
					
			QName qnameAttachment = new QName("http://www.handysoft.com","DataHandler");
			wsCall.registerTypeMapping(
					DataHandler.class,
							qnameAttachment, 
							JAFDataHandlerSerializerFactory.class,
							JAFDataHandlerDeserializerFactory.class);
			
			wsCall.addParameter("sessionInfoXML", XMLType.XSD_STRING, ParameterMode.IN);
			wsCall.addParameter("ServerID", XMLType.XSD_STRING, ParameterMode.IN);
			wsCall.addParameter("ProcessID", XMLType.XSD_INT, ParameterMode.IN);
			wsCall.addParameter("ActivitySequence", XMLType.XSD_INT, ParameterMode.IN);
			// SQLParameters is declared as base64, so its bytes are sent, encoded with the
			// platform default charset.
			wsCall.addParameter("SQLParameters", XMLType.XSD_BASE64, ParameterMode.IN);
			wsCall.addParameter("CommentXML", XMLType.XSD_STRING, ParameterMode.IN);
			wsCall.addParameter("AttachXML", XMLType.XSD_STRING, ParameterMode.IN);
			wsCall.addParameter("AttachFiles",XMLType.SOAP_ARRAY, ParameterMode.IN);
			wsCall.addParameter("VariablesXML", XMLType.XSD_STRING, ParameterMode.IN);
			wsCall.addParameter("VariableFileNames",XMLType.SOAP_ARRAY, ParameterMode.IN);
			
			wsCall.setReturnType(XMLType.AXIS_VOID);
			wsCall.setProperty("attachment_encapsulation_format", "axis.attachment.style.mime");
			
			// A null AttachXML is sent as an empty string. SQLParameters, CommentXML and
			// VariablesXML get no such handling and must not be null.
			String attachXMLStr = "";
			
			if(null != AttachXML) {
				attachXMLStr = new String(AttachXML);
			}
			
			// ProcessID and ActivitySequence are passed as decimal strings here. For example, 42
			// is sent as "42".
			wsCall.invoke(new Object[]{sessionInfoXML, ServerID, String.valueOf(ProcessID), 
					String.valueOf(ActivitySequence),SQLParameters.getBytes()
					, new String(CommentXML), attachXMLStr
					,attachFiles, new String(VariablesXML)
					,variableFileNames});
			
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
     * <p>본 Method 는 Activity 를 완료시킵니다..</p>
     * @param sessionInfoXML 세션 정보(Session을 생성할때 임시의 정보를 제공해 주는 역할을 담당)
     * @param ServerID 접근하고자 하는 업무흐름정의가 설정된 서버의 ID
     * @param ProcessID Activity가 위치한 프로세스의 ID
     * @param ActivitySequence 완료시키고자 하는 Activity의 Sequence
     * @param AttachXML <ATTACHLIST CNT="2"><ATTACH FileName="1234.doc" OrgFileName="1234.doc" FileSize="1234"/><ATTACH .../></ATTACHLIST> 
     * @param AttachFiles 첨부 파일의 파일명 배열
     * @see HWException
     */
	public void completeActivity(String sessionInfoXML, String ServerID, int ProcessID,
			int ActivitySequence, byte[] AttachXML, String[] AttachFiles)
			throws HWException {
		// This variant sends only the attachment list and files. AttachXML follows the ATTACHLIST
		// form shown in the doc comment, and its ATTACH entries describe the files passed in
		// AttachFiles.
		try {
			Log.debug("[HWSessionSOAPImpl] completeActivity");
			
			Call wsCall = createWSCall("BizCompleteActivity");
			
			DataHandler[] attachFiles = getAttachmentsAsDataHandlers(AttachFiles);
			
			QName qnameAttachment = new QName("http://www.handysoft.com","DataHandler");
			wsCall.registerTypeMapping(
					DataHandler.class,
							qnameAttachment, 
							JAFDataHandlerSerializerFactory.class,
							JAFDataHandlerDeserializerFactory.class);
			
			wsCall.addParameter("sessionInfoXML", XMLType.XSD_STRING, ParameterMode.IN);
			wsCall.addParameter("ServerID", XMLType.XSD_STRING, ParameterMode.IN);
			wsCall.addParameter("ProcessID", XMLType.XSD_INT, ParameterMode.IN);
			wsCall.addParameter("ActivitySequence", XMLType.XSD_INT, ParameterMode.IN);
			wsCall.addParameter("AttachXML", XMLType.XSD_STRING, ParameterMode.IN);
			wsCall.addParameter("AttachFiles",XMLType.SOAP_ARRAY, ParameterMode.IN);
			
			wsCall.setReturnType(XMLType.AXIS_VOID);
			wsCall.setProperty("attachment_encapsulation_format", "axis.attachment.style.mime");
			
			String attachXMLStr = "";
			
			// A null AttachXML is sent as an empty string rather than failing.
			if(null != AttachXML) {
				attachXMLStr = new String(AttachXML);
			}
			
			wsCall.invoke(new Object[]{sessionInfoXML, ServerID, String.valueOf(ProcessID), 
					String.valueOf(ActivitySequence), attachXMLStr, attachFiles});
			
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
}
