package com.hs.bf.web.beans;

import com.hs.bf.web.xmlrs.SimpleXMLDataSet;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.rmi.RemoteException;
import java.util.Map;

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
 * SOAP client form of HWSession. Operations that carry only strings go through the web service
 * stub. Operations that carry files build an Axis Call and send the files as attachments. Every
 * caught failure becomes an HWException with code 19301, 19302, 19303 or 19306.
 */
public final class HWSessionSOAPImpl implements HWSession{
	
    /**
     * Each instance gets its own reference to a logger fetched by a fixed name, not by class.
     */
    Logger Log = Logger.getLogger("bizflow.hwsa.jar");
	
    /**
     * getAppDefinitions
     *  - 웹서비스 stub의 bizGetAppDefinitions()를 호출한다.
     *
     * @param sessionInfoXML String
     * @param filterBytes byte[]
     * @return InputStream
     * @throw HWException
     **/
    public InputStream getAppDefinitions(String sessionInfoXML, byte[] filterBytes) throws HWException{
        try {
            Log.debug("[HWSessionSOAPImpl] getAppDefinitions");
            String xmlReturn = null;
            // new String(byte[]) and getBytes() below both use the platform default charset, so
            // non-ASCII XML survives only when the caller encoded it that way. A null filterBytes
            // or a null reply throws a NullPointerException, which is not turned into an
            // HWException.
            String filterXML = new String(filterBytes);

            //call web-service
            xmlReturn = getWebServiceStub().bizGetAppDefinitions(sessionInfoXML, filterXML);

            //create inputstream
            ByteArrayInputStream is 
                = new ByteArrayInputStream(xmlReturn.toString().getBytes());
            return is;
        }
        catch(MalformedURLException e){
            // Each failure kind maps to a fixed HWException number and the cause is dropped. Only
            // ServiceException and plain RemoteException leave a log entry.
            throw new HWException(19301);
        }
        catch(ServiceException e){
        	Log.error(e);
            throw new HWException(19302);
        }       
        catch(AxisFault e) {  
            throw new HWException(19306);
        }       
        catch(RemoteException e){
        	Log.error(e);
            throw new HWException(19303);
        }
    }

    /**
     * Add a process definition
     *  - BizAddProcessDefinition operation을 호출한다.
     *
     * @param sessionInfoXML String
     * @param folderServerID String
     * @param folderID        int
     * @param diagramFile    String
     * @param defInfoFile   String
     * @return InputStream (resultXML  as simple string)
     * @throw HWException
     **/    
    public InputStream addProcessDefinition(String sessionInfoXML, String folderServerID, 
            			int folderID, String diagramFile, String defInfoFile) throws HWException{
        try {
            Log.debug("[HWSessionSOAPImpl] addProcessDefinition");

            //call web-service
            Call wsCall = createWSCall("BizAddProcessDefinition");
           
            // Each single path is wrapped in a one-element array because these parameters are
            // declared as SOAP_ARRAY.
            DataHandler diagramFile_dh[] = getAttachmentsAsDataHandlers(new String[] { diagramFile });
            DataHandler defInfoFile_dh[] = getAttachmentsAsDataHandlers(new String[] { defInfoFile });

            QName qnameAttachment = new QName("http://www.handysoft.com", "DataHandler");
            wsCall.registerTypeMapping(DataHandler.class,
                qnameAttachment,
                JAFDataHandlerSerializerFactory.class,
                JAFDataHandlerDeserializerFactory.class);
            
            // The addParameter order must match the positions in the invoke array: session, folder
            // server, folder ID, then the two attachment arrays. Adding or moving one without the
            // other shifts every later argument onto the wrong parameter.
            wsCall.addParameter("sessionInfoXML", XMLType.XSD_STRING, ParameterMode.IN);
            wsCall.addParameter("FolderServerID", XMLType.XSD_STRING, ParameterMode.IN);
            wsCall.addParameter("FolderID", XMLType.XSD_INT, ParameterMode.IN);
            wsCall.addParameter("DiagramFile", XMLType.SOAP_ARRAY, ParameterMode.IN);
            wsCall.addParameter("DefInfoFile", XMLType.SOAP_ARRAY, ParameterMode.IN);
            wsCall.setReturnType(XMLType.XSD_STRING);
            // Attachments are sent as MIME multipart parts rather than DIME.
            wsCall.setProperty("attachment_encapsulation_format", Call.ATTACHMENT_ENCAPSULATION_FORMAT_MIME);

            // The int is boxed because invoke takes Object[]. The String cast relies on the
            // XSD_STRING return type set above.
            String resultXML = (String) wsCall.invoke(new Object [] { sessionInfoXML,
                									folderServerID, new Integer(folderID), 
                							diagramFile_dh, defInfoFile_dh });
            
          //create inputstream
            ByteArrayInputStream is 
                = new ByteArrayInputStream(resultXML.getBytes());
            return is;
        }        
        catch(MalformedURLException e){
            throw new HWException(19301);
        }
        catch(ServiceException e){
        	Log.error(e);
            throw new HWException(19302);
        }      
        catch(AxisFault e) {
            throw new HWException(19306);
        }       
        catch(RemoteException e){
        	Log.error(e);
            throw new HWException(19303);
        }
    }

    /**
     * Add a process definition Ex (첨부파일이 추가 된것임.)
     *  - 프로세스 정의를 추가 한다.
     * @param sessionInfoXML String
     * @param folderServerID String
     * @param folderID        int
     * @param diagramFile    String
     * @param defInfoFile   String
     * @param mDatafileIDs		String[]
     * @param mDatafilePaths		String[]
     * @return InputStream (resultXML  as simple string)
     * @throw HWException
     **/    
    public InputStream addProcessDefinitionEx(String sessionInfoXML, String folderServerID, 
            			int folderID, String diagramFile, String defInfoFile, 
            			String[] mDatafileIDs, String[] mDatafilePaths)  throws HWException{
        try {
            Log.debug("[HWSessionSOAPImpl] addProcessDefinitionEx");

            //call web-service
            Call wsCall = createWSCall("BizAddProcessDefinitionEx");

            // Null entries in mDatafileIDs are skipped, so the ID rows are not aligned by index
            // with mDatafilePaths. For example, IDs {"a", null, "c"} give two ID rows while three
            // paths may still be sent. A null array leaves an IDList root with no rows and no row
            // name set.
            SimpleXMLDataSet mDatafileIDXML = new SimpleXMLDataSet();
            mDatafileIDXML.setName("IDList");			// 루트네임은 IDList으로 고정해줌.
          
            if(null != mDatafileIDs) {
            	mDatafileIDXML.setRowName("ID");  // 루트하위로 필드네임 들어 갈 이름 설정 해줌. 여기선 ID를 넣게됨.
	            for(int i=0; i<mDatafileIDs.length; i++) {
	            	if(mDatafileIDs[i] != null) {
		            	int row = mDatafileIDXML.add();
		            	mDatafileIDXML.setText(row, mDatafileIDs[i]);
	            	}
	            }
            }

            // The two definition files are wrapped singly, while mDatafilePaths is passed whole,
            // giving one DataHandler per path.
            DataHandler diagramFile_dh[] = getAttachmentsAsDataHandlers(new String[] { diagramFile });
            DataHandler defInfoFile_dh[] = getAttachmentsAsDataHandlers(new String[] { defInfoFile });
            DataHandler mDataFilePaths_dh[] = getAttachmentsAsDataHandlers(mDatafilePaths);

            QName qnameAttachment = new QName("http://www.handysoft.com", "DataHandler");
            wsCall.registerTypeMapping(DataHandler.class,
                qnameAttachment,
                JAFDataHandlerSerializerFactory.class,
                JAFDataHandlerDeserializerFactory.class);
            
            // There are seven parameters, and their order must match the invoke array: the ID list
            // is sixth and the data file paths seventh.
            wsCall.addParameter("sessionInfoXML", XMLType.XSD_STRING, ParameterMode.IN);
            wsCall.addParameter("FolderServerID", XMLType.XSD_STRING, ParameterMode.IN);
            wsCall.addParameter("FolderID", XMLType.XSD_INT, ParameterMode.IN);
            wsCall.addParameter("DiagramFile", XMLType.SOAP_ARRAY, ParameterMode.IN);
            wsCall.addParameter("DefInfoFile", XMLType.SOAP_ARRAY, ParameterMode.IN);
            // The ID list is declared as xsd:string but is passed as the SimpleXMLDataSet object
            // itself.
            wsCall.addParameter("mDataFileIDs", XMLType.XSD_STRING, ParameterMode.IN);
            wsCall.addParameter("mDataFilePaths", XMLType.SOAP_ARRAY, ParameterMode.IN);
            wsCall.setReturnType(XMLType.XSD_STRING);
            wsCall.setProperty("attachment_encapsulation_format", Call.ATTACHMENT_ENCAPSULATION_FORMAT_MIME);

            String resultXML = (String) wsCall.invoke(new Object [] { sessionInfoXML,
									folderServerID, new Integer(folderID), 
							diagramFile_dh, defInfoFile_dh, 
							mDatafileIDXML, mDataFilePaths_dh });
            
            //create inputstream
            ByteArrayInputStream is 
                = new ByteArrayInputStream(resultXML.getBytes());
            return is;
        }
        catch(MalformedURLException e){
            throw new HWException(19301);
        }
        catch(ServiceException e){
        	Log.error(e);
            throw new HWException(19302);
        }
        catch(AxisFault e) {
            throw new HWException(19306);
        }       
        catch(RemoteException e){
        	Log.error(e);
            throw new HWException(19303);
        }
    }
    
    /**
     * modify a process definition Ex
     *  -- 프로세스 정의 파일과 첨부파일, 첨부파일 ID 목록을 같이 전송한다.
     * 
     * @param sessionInfoXML String
     * @param ServerID	       String 
     * @param FolderID		   int
     * @param ProcessDefinitionID int
     * @param TotalFlowFilePath	String
     * @param GraphFilePath	String
     * @param ModifiedFlowFilePath String
     * @param mDatafileIDs	String[]	-- 첨부파일 ID 목록
     * @param mDatafilePaths	String[] -- 첨부파일 경로 목록
     * @throw HWException
     **/ 
    public void modifyProcessDefinitionEx(String sessionInfoXML, String ServerID, int FolderID, int ProcessDefinitionID, 
			String TotalFlowFilePath, String GraphFilePath, String ModifiedFlowFilePath,
			String[] mDatafileIDs, String[] mDatafilePaths) throws HWException{
		try {
			Log.debug("[HWSessionSOAPImpl] modifyProcessDefinitionEx");
			//create call obj.
      		Call wsCall = createWSCall("BizModifyProcessDefinitionEx");
          
      		// This uses the same IDList building as addProcessDefinitionEx, so null IDs are
      		// dropped and a null array yields an empty list.
      		SimpleXMLDataSet mDatafileIDXML = new SimpleXMLDataSet();
            mDatafileIDXML.setName("IDList");			// 루트네임은 IDList으로 고정해줌.
          
            if(null != mDatafileIDs) {
            	mDatafileIDXML.setRowName("ID");  // 루트하위로 필드네임 들어 갈 이름 설정 해줌. 여기선 ID를 넣게됨.
	            for(int i=0; i<mDatafileIDs.length; i++) {
	            	if(mDatafileIDs[i] != null) {
		            	int row = mDatafileIDXML.add();
		            	mDatafileIDXML.setText(row, mDatafileIDs[i]);
	            	}
	            }
            }

			// Each of the three flow and graph files travels as its own one-element attachment
			// array.
			DataHandler TotalFlowFilePath_dh[] = getAttachmentsAsDataHandlers(new String[] { TotalFlowFilePath });
			DataHandler GraphFilePath_dh[] = getAttachmentsAsDataHandlers(new String[] { GraphFilePath });
			DataHandler ModifiedFlowFilePath_dh[] = getAttachmentsAsDataHandlers(new String[] { ModifiedFlowFilePath });

			DataHandler mDataFilePaths_dh[] = getAttachmentsAsDataHandlers(mDatafilePaths);
			
			QName qnameAttachment = new QName("http://www.handysoft.com", "DataHandler");   
			wsCall.registerTypeMapping(DataHandler.class,
			qnameAttachment,
			JAFDataHandlerSerializerFactory.class,
			JAFDataHandlerDeserializerFactory.class);
            
            // There are nine parameters, and their order must match the invoke array below
            // one-for-one.
            wsCall.addParameter("sessionInfoXML", XMLType.XSD_STRING, ParameterMode.IN);
            wsCall.addParameter("FolderServerID", XMLType.XSD_STRING, ParameterMode.IN);
            wsCall.addParameter("FolderID", XMLType.XSD_INT, ParameterMode.IN);
            wsCall.addParameter("ProcessDefinitionID", XMLType.XSD_INT, ParameterMode.IN);
            wsCall.addParameter("TotalFlowFilePath", XMLType.SOAP_ARRAY, ParameterMode.IN);
            wsCall.addParameter("GraphFilePath", XMLType.SOAP_ARRAY, ParameterMode.IN);
            wsCall.addParameter("ModifiedFlowFilePath", XMLType.SOAP_ARRAY, ParameterMode.IN);
            wsCall.addParameter("mDataFileIDs", XMLType.XSD_STRING, ParameterMode.IN);
            wsCall.addParameter("mDataFilePaths", XMLType.SOAP_ARRAY, ParameterMode.IN);
            // With a void return type the invoke result is discarded, so failures show up only as
            // exceptions.
            wsCall.setReturnType(XMLType.AXIS_VOID);
            wsCall.setProperty("attachment_encapsulation_format", Call.ATTACHMENT_ENCAPSULATION_FORMAT_MIME);
            wsCall.invoke(new Object [] {sessionInfoXML,
                    ServerID,
                    new Integer(FolderID), 
					new Integer(ProcessDefinitionID),
					TotalFlowFilePath_dh,
					GraphFilePath_dh,
					ModifiedFlowFilePath_dh,
					mDatafileIDXML,
					mDataFilePaths_dh });            
		}
	    catch(MalformedURLException e){
	        throw new HWException(19301);
	    }
	    catch(ServiceException e){
	    	Log.error(e);
	        throw new HWException(19302);
	    }
	    catch(AxisFault e) {
	        throw new HWException(19306);
	    }       
	    catch(RemoteException e){
	    	Log.error(e);
	        throw new HWException(19303);
	    }
    }
    
    /**
     * update absent infomation
     *  - 웹서비스 stub의 bizUpdateAbsentInfo()를 호출한다.
     *
     * @param sessionInfoXML String
     * @param userRS          byte[]
     * @throw HWException
     **/
    public void updateAbsentInfo(String sessionInfoXML, byte[] userRS) throws HWException{
        try {
            Log.debug("[HWSessionSOAPImpl] updateAbsentInfo");       
            // The recordset bytes are decoded with the platform default charset, and a null array
            // throws a NullPointerException.
            String userRSStr = new String(userRS);
            
            //call web-service 
            getWebServiceStub().bizUpdateAbsentInfo(sessionInfoXML, userRSStr);
        }    
        catch(MalformedURLException e){
            throw new HWException(19301);
        }
        catch(ServiceException e){
        	Log.error(e);
            throw new HWException(19302);
        }       
        catch(AxisFault e) {
            throw new HWException(19306);
        }       
        catch(RemoteException e){
        	Log.error(e);
            throw new HWException(19303);
        }
    }

    /**
     * get the file paths of system ini and user ini
     *  - BizGetSystemFilePath operation을 호출한다.
     *
     * @param sessionInfoXML String
     * @param userIniFilePath HWString (user ini 파일 경로가 설정됨)
     * @param systemIniFilePath HWString (system ini 파일 경로가 설정됨)
     * @throw HWException
     **/
    public void getSystemFilePath(String sessionInfoXML, HWString userIniFilePath, HWString systemIniFilePath) throws HWException{
        try {
        	Log.debug("[HWSessionSOAPImpl] getSystemFilePath");       
            // call web-service
            Call wsCall = createWSCall("BizGetSystemFilePath");

            QName qnameAttachment = new QName("", "DataHandler");
            wsCall.registerTypeMapping(DataHandler.class,
                qnameAttachment,
                JAFDataHandlerSerializerFactory.class,
                JAFDataHandlerDeserializerFactory.class);

            wsCall.addParameter("sessionInfoXML", XMLType.XSD_STRING, ParameterMode.IN);
            // Both ini paths come back as OUT parameters, so invoke receives only the session
            // argument.
            wsCall.addParameter("UserIniFilePath", qnameAttachment, ParameterMode.OUT);
            wsCall.addParameter("SystemIniFilePath", qnameAttachment, ParameterMode.OUT);
            wsCall.setReturnType(XMLType.AXIS_VOID);
            wsCall.invoke(new Object[] { sessionInfoXML });
            Map outParams = wsCall.getOutputParams();
            // The QName constructor turns a null namespace into "", so this key matches the
            // unqualified "UserIniFilePath" part declared above. The path is taken from the
            // DataHandler's name, not its content. If the reply lacks this part, get returns null
            // and getName throws a NullPointerException, which none of the catches below handle.
            DataHandler UserIniFilePath_dh = (DataHandler)outParams.get(new QName(null, "UserIniFilePath"));
            DataHandler SystemIniFilePath_dh = (DataHandler)outParams.get(new QName(null, "SystemIniFilePath"));

            // The HWString holders are the method's outputs and are filled only if both parts came
            // back.
            userIniFilePath.setValue(UserIniFilePath_dh.getName());
            systemIniFilePath.setValue(SystemIniFilePath_dh.getName());
        }
        catch(MalformedURLException e){
            throw new HWException(19301);
        }
        catch(ServiceException e){
        	Log.error(e);
            throw new HWException(19302);
        }      
        catch(AxisFault e) {
            throw new HWException(19306);
        }       
        catch(RemoteException e){
        	Log.error(e);
            throw new HWException(19303);
        }
    }

    /**
     * get the file paths of system ini and user ini (simple)
     *  - BizGetSystemFilePathEx operation을 호출한다.
     *
     * @param UserID String
     * @param userIniFilePath HWString (user ini 파일 경로가 설정됨)
     * @param systemIniFilePath HWString (system ini 파일 경로가 설정됨)
     * @throw HWException
     **/
    public void getSystemFilePathEx(String UserID, HWString userIniFilePath, HWString systemIniFilePath) throws HWException{
        try {
        	Log.debug("[HWSessionSOAPImpl] getSystemFilePathEx");       
        	
            // call web-service
            Call wsCall = createWSCall("BizGetSystemFilePathEx");

            QName qnameAttachment = new QName("", "DataHandler");
            wsCall.registerTypeMapping(DataHandler.class,
                qnameAttachment,
                JAFDataHandlerSerializerFactory.class,
                JAFDataHandlerDeserializerFactory.class);

            // This mirrors getSystemFilePath, but it is keyed by UserID instead of a session.
            wsCall.addParameter("UserID", XMLType.XSD_STRING, ParameterMode.IN);
            wsCall.addParameter("UserIniFilePath", qnameAttachment, ParameterMode.OUT);
            wsCall.addParameter("SystemIniFilePath", qnameAttachment, ParameterMode.OUT);
            wsCall.setReturnType(XMLType.AXIS_VOID);
            wsCall.invoke(new Object[] { UserID });
            Map outParams = wsCall.getOutputParams();
            DataHandler UserIniFilePath_dh = (DataHandler)outParams.get(new QName(null, "UserIniFilePath"));
            DataHandler SystemIniFilePath_dh = (DataHandler)outParams.get(new QName(null, "SystemIniFilePath"));

			userIniFilePath.setValue(UserIniFilePath_dh.getName());
			systemIniFilePath.setValue(SystemIniFilePath_dh.getName());
        }
        catch(MalformedURLException e){
            throw new HWException(19301);
        }
        catch(ServiceException e){
        	Log.error(e);
            throw new HWException(19302);
        }     
        catch(AxisFault e) {
            throw new HWException(19306);
        }  
        catch(RemoteException e){
        	Log.error(e);
            throw new HWException(19303);
        }
    }
    
    /**
     * 사용자 ini 파일 업로드
     *  - 웹서비스 stub의 bizUploadUserINIFile()을 호출한다.
     * @param sessionInfoXML
     * @throws HWException
     */
    public void uploadUserINIFile(String sessionInfoXML) throws HWException{
        
    	try {
        	Log.debug("[HWSessionSOAPImpl] uploadUserINIFile");       
        	
        	// call web-service
        	getWebServiceStub().bizUploadUserINIFile(sessionInfoXML);
        }
    	 catch(MalformedURLException e){
             throw new HWException(19301);
         }
         catch(ServiceException e){
         	Log.error(e);
             throw new HWException(19302);
         }     
         catch(AxisFault e) {
             throw new HWException(19306);
         }  
         catch(RemoteException e){
         	Log.error(e);
             throw new HWException(19303);
         }
    }
    
    /**
     * 시스템 ini 파일 업로드
     *  - 웹서비스 stub의 bizUploadSystemINIFile()을 호출한다.
     * @param sessionInfoXML
     * @throws HWException
     */
    public void uploadSystemINIFile(String sessionInfoXML) throws HWException{
        
    	try {
        	Log.debug("[HWSessionSOAPImpl] uploadSystemINIFile");       
        	
            // call web-service
            getWebServiceStub().bizUploadSystemINIFile(sessionInfoXML);
        }
    	 catch(MalformedURLException e){
             throw new HWException(19301);
         }
         catch(ServiceException e){
         	Log.error(e);
             throw new HWException(19302);
         }     
         catch(AxisFault e) {
             throw new HWException(19306);
         }  
         catch(RemoteException e){
         	Log.error(e);
             throw new HWException(19303);
         }
    }
    
    /**
     * update relevant data
     *  - BizUpdateRelevantData operation을 호출한다. 변수 파일들은 첨부로 전송된다.
     *
     * @param sessionInfoXML String
     * @param VariableXML byte[]
     * @param VariableFileNames String[]
     * @throw HWException
     **/
    public void updateRelevantData(String sessionInfoXML, 
                                    byte[] VariableXML, 
                                    String[] VariableFileNames) throws HWException { 
        try { 
                Log.debug("[HWSessionSOAPImpl] updateRelevantData"); 

               // call web-service 
                Call wsCall = createWSCall("BizUpdateRelevantData"); 
               // The whole VariableFileNames array is attached, one DataHandler per name.
               DataHandler filesXML[] = getAttachmentsAsDataHandlers(VariableFileNames); 

               QName qnameAttachment = new QName("http://www.handysoft.com", "DataHandler");
               wsCall.registerTypeMapping(DataHandler.class,
                 qnameAttachment,
                 JAFDataHandlerSerializerFactory.class,
                 JAFDataHandlerDeserializerFactory.class);
                        
                wsCall.addParameter("sessionInfoXML", XMLType.XSD_STRING, ParameterMode.IN); 
                // The recordset is sent as a string decoded from VariableXML with the default
                // charset.
                wsCall.addParameter("RecordSetXML", XMLType.XSD_STRING, ParameterMode.IN); 
               wsCall.addParameter("FilesXML", XMLType.SOAP_ARRAY, ParameterMode.IN); 

              wsCall.setReturnType(XMLType.AXIS_VOID); 
              wsCall.setProperty("attachment_encapsulation_format", Call.ATTACHMENT_ENCAPSULATION_FORMAT_MIME); 

              wsCall.invoke(new Object [] { sessionInfoXML,                             
                            new String(VariableXML),
                            filesXML
                                               });
         } 
         catch(MalformedURLException e){ 
                        throw new HWException(19301);
         } 
         catch(ServiceException e){ 
                Log.error(e); 
                        throw new HWException(19302);
         } 
         catch(AxisFault e) { 
                throw new HWException(19306);
         } 
         catch(RemoteException e){ 
                Log.error(e); 
                        throw new HWException(19303);
         } 
 }
}
