package com.hs.bf.web.beans;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.rmi.RemoteException;
import java.util.Map;

import javax.activation.DataHandler;
import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;

import org.apache.axis.AxisFault;
import org.apache.axis.client.Call;
import org.apache.axis.client.Service;
import org.apache.axis.encoding.XMLType;
import org.apache.axis.encoding.ser.JAFDataHandlerDeserializerFactory;
import org.apache.axis.encoding.ser.JAFDataHandlerSerializerFactory;
import org.apache.log4j.Logger;
import org.xml.sax.SAXException;

/**
 * SOAP implementation of HWSession. Each method turns transport failures into HWException codes:
 * 19301 for a MalformedURLException, 19302 for a ServiceException, 19306 for an AxisFault and
 * 19303 for any other RemoteException. AxisFault is a subclass of RemoteException, so its catch
 * must stay ahead of the RemoteException catch or it becomes unreachable and the class will not
 * compile. Outside the start methods, faults are not logged before rethrowing.
 */
public final class HWSessionSOAPImpl implements HWSession{
    Logger Log = Logger.getLogger("bizflow.hwsa.jar");
    /**
     * Endpoint for every call built by createWSCall. An unparsable value surfaces as
     * MalformedURLException and is reported as 19301.
     */
    String m_soapURL;
    
    public InputStream checkOutFolder(String sessionInfoXML, boolean fForceCheckOut, String folderServerID, int folderID) throws HWException {
        try{
            Log.debug("[HWSessionSOAPImpl] checkOutFolder");
             String xmlReturn = null;
            //call remote web method
            xmlReturn = getWebServiceStub().bizCheckOutFolder(sessionInfoXML, fForceCheckOut, folderServerID, folderID);
            //transfer returned string to inputstream
            ByteArrayInputStream is= new ByteArrayInputStream(xmlReturn.toString().getBytes());
            return is;
        }catch(MalformedURLException e){
            throw new HWException(19301);
        }catch(ServiceException e){
            Log.error(e);
            throw new HWException(19302);
        }catch(AxisFault e){
            throw new HWException(19306);
        }catch(RemoteException e){
            Log.error(e);
            throw new HWException(19303);
        }
    }
    
    public void checkInFolder(String sessionInfoXML, String folderServerID, int folderID) throws HWException {
        try{
            Log.debug("[HWSessionSOAPImpl] checkInFolder");
            getWebServiceStub().bizCheckInFolder(sessionInfoXML, folderServerID, folderID);
        }catch(MalformedURLException e){
            throw new HWException(19301);
        }catch(ServiceException e){
            Log.error(e);
            throw new HWException(19302);
        }catch(AxisFault e){
            throw new HWException(19306);
        }catch(RemoteException e){
            Log.error(e);
            throw new HWException(19303);
        }
    }
    
    public InputStream getManageMembers(String sessionInfoXML, byte[] filterBytes) throws HWException {
        try{
            Log.debug("[HWSessionSOAPImpl] getManageMembers");
            String xmlReturn = null;
            // Decoded with the platform default charset. A null filterBytes throws
            // NullPointerException before any remote call is made.
            String filterXML = new String(filterBytes);
            xmlReturn = getWebServiceStub().bizGetManageMembers(sessionInfoXML, filterXML);
            //transfer returned string to inputstream
            ByteArrayInputStream is= new ByteArrayInputStream(xmlReturn.toString().getBytes());
            return is;
        }catch(MalformedURLException e){
            throw new HWException(19301);
        }catch(ServiceException e){
            Log.error(e);
            throw new HWException(19302);
        }catch(AxisFault e){
            throw new HWException(19306);
        }catch(RemoteException e){
            Log.error(e);
            throw new HWException(19303);
        }
    }

    public void addNewLicenseFile(String sessionInfoXML, String licenseFilePath, HWInteger overRecordCount) throws HWException {
        try{
            Log.debug("[HWSessionSOAPImpl] addNewLicenseFile");
            Call wsCall = createWSCall("BizAddNewLicenseFile");    
            DataHandler [] licenseFilePath_dh = getAttachmentsAsDataHandlers(new String[]{licenseFilePath});
            QName qnameAttachment = new QName("http://www.handysoft.com", "DataHandler");        
            // Registers DataHandler so the attachment array is serialized as SOAP attachments
            // instead of as an ordinary parameter.
            wsCall.registerTypeMapping(DataHandler.class, qnameAttachment, JAFDataHandlerSerializerFactory.class, JAFDataHandlerDeserializerFactory.class);
            wsCall.addParameter("sessionInfoXML", XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);
            wsCall.addParameter("LicenseFilePath", XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);
            wsCall.setReturnType(XMLType.XSD_INT);
            // MIME attachment encapsulation. The server must accept this format for the attachment
            // to arrive.
            wsCall.setProperty("attachment_encapsulation_format","axis.attachment.style.mime");
            // The reply is declared as XSD_INT and is cast to Integer. A reply of another type
            // throws ClassCastException, which escapes unwrapped.
            Integer retVal  = (Integer)wsCall.invoke(new Object[]{sessionInfoXML, licenseFilePath_dh});
            overRecordCount.setValue(retVal);
        }catch(MalformedURLException e){
            throw new HWException(19301);
        }catch(ServiceException e){
            Log.error(e);
            throw new HWException(19302);
        }catch(AxisFault e){
            throw new HWException(19306);
        }catch(RemoteException e){
            Log.error(e);
            throw new HWException(19303);
        }        
    }
    
    public void modifyProcessInfo(String sessionInfoXML, String processServerID, int processID, byte[] processRecordSet) throws HWException {
        try{
            Log.debug("[HWSessionSOAPImpl] modifyProcessInfo");
            // Decoded with the platform default charset. A null record set throws
            // NullPointerException before the call.
            String processRSXML_str = new String(processRecordSet);
            getWebServiceStub().bizModifyProcessInfo(sessionInfoXML, processServerID, processID, processRSXML_str);
        }catch(MalformedURLException e){
            throw new HWException(19301);
        }catch(ServiceException e){
            Log.error(e);
            throw new HWException(19302);
        }catch(AxisFault e){
            throw new HWException(19306);
        }catch(RemoteException e){
            Log.error(e);
            throw new HWException(19303);
        }
    }
    
    public void addLicenseUser(String sessionInfoXML, char licType, String licenseGroupID, int licenseCount) throws HWException {
        try{
            Log.debug("[HWSessionSOAPImpl] addLicenseUser");
            getWebServiceStub().bizAddLicenseUser(sessionInfoXML, licenseGroupID, licenseCount);
        }catch(MalformedURLException e){
            throw new HWException(19301);
        }catch(ServiceException e){
            Log.error(e);
            throw new HWException(19302);
        }catch(AxisFault e){
            throw new HWException(19306);
        }catch(RemoteException e){
            Log.error(e);
            throw new HWException(19303);
        }        
    }
    
    public void deleteLicenseUser(String sessionInfoXML, char licType, String licenseGroupID, int licenseCount) throws HWException {
        try{
            Log.debug("[HWSessionSOAPImpl] deleteLicenseUser");
            getWebServiceStub().bizDeleteLicenseUser(sessionInfoXML, licenseGroupID, licenseCount);
        }catch(MalformedURLException e){
            throw new HWException(19301);
        }catch(ServiceException e){
            Log.error(e);
            throw new HWException(19302);
        }catch(AxisFault e){
            throw new HWException(19306);
        }catch(RemoteException e){
            Log.error(e);
            throw new HWException(19303);
        }        
    }
    
    public void checkOutLDAP(String sessionInfoXML, boolean ForceCheckOut, HWString checkOutUserID) throws HWException {
        try{
            Log.debug("[HWSessionSOAPImpl] checkOutLDAP");
            // The server's reply is stored in the caller's holder. Nothing is stored if the call
            // fails.
            checkOutUserID.setValue(getWebServiceStub().bizCheckOutLDAP(sessionInfoXML, ForceCheckOut));
        }catch(MalformedURLException e){
            throw new HWException(19301);
        }catch(ServiceException e){
            Log.error(e);
            throw new HWException(19302);
        }catch(AxisFault e){
            throw new HWException(19306);
        }catch(RemoteException e){
            Log.error(e);
            throw new HWException(19303);
        }        
    }
    
    public void checkInLDAP(String sessionInfoXML) throws HWException {
        try{
            Log.debug("[HWSessionSOAPImpl] checkInLDAP");
            getWebServiceStub().bizCheckInLDAP(sessionInfoXML);
        }catch(MalformedURLException e){
            throw new HWException(19301);
        }catch(ServiceException e){
            Log.error(e);
            throw new HWException(19302);
        }catch(AxisFault e){
            throw new HWException(19306);
        }catch(RemoteException e){
            Log.error(e);
            throw new HWException(19303);
        }        
    }
    
    public void getAllWebFiles(String serverIP, int portNo, String absolutePath, int currentVersion, HWInteger newVersion) throws HWException {
      throw new UnsupportedOperationException("getAllWebFiles");
    }
    
    public void addWebFiles(String sessionInfoXML, String baseDir, String fileListXML) throws HWException {
        try{
            Log.debug("[HWSessionSOAPImpl] addWebFiles");
            Call wsCall = createWSCall("BizAddWebFiles");            
            // Of the calls in this block, only getFilePaths can raise SAXException; elsewhere
            // getAttachmentsAsDataHandlers is called without handling it. A malformed file list
            // therefore fails here with 19304 before anything is sent.
            String [] fileListPaths = getFilePaths(fileListXML);            
            DataHandler [] fileListXML_dh = getAttachmentsAsDataHandlers(fileListPaths);   
            QName qnameAttachment = new QName("http://www.handysoft.com", "DataHandler");        
            wsCall.registerTypeMapping(DataHandler.class, qnameAttachment, JAFDataHandlerSerializerFactory.class, JAFDataHandlerDeserializerFactory.class);
            wsCall.addParameter("sessionInfoXML", XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);
            wsCall.addParameter("BasePath", XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);
            wsCall.addParameter("FileList", XMLType.SOAP_ARRAY, javax.xml.rpc.ParameterMode.IN);
            wsCall.setReturnType(XMLType.AXIS_VOID);
            wsCall.setProperty("attachment_encapsulation_format","axis.attachment.style.mime");
            // Values must follow the addParameter order above: session, base path, then the
            // attachment array.
            wsCall.invoke(new Object[]{sessionInfoXML, baseDir, fileListXML_dh});            
        }catch(MalformedURLException e){
            throw new HWException(19301);
        }catch(ServiceException e){
            Log.error(e);
            throw new HWException(19302);
        }catch(AxisFault e){
            throw new HWException(19306);
        }catch(RemoteException e){
            Log.error(e);
            throw new HWException(19303);
        } catch(SAXException e){
            Log.error(e);
            throw new HWException(19304);
        } catch(IOException e){
            Log.error(e);
            throw new HWException(19305);
        }
    }
    
    public void delWebFiles(String sessionInfoXML, String baseDir, String fileListXML) throws HWException {
        try{
            Log.debug("[HWSessionSOAPImpl] delWebFiles");
            getWebServiceStub().bizDelWebFiles(sessionInfoXML, baseDir, fileListXML);
        }catch(MalformedURLException e){
            throw new HWException(19301);
        }catch(ServiceException e){
            Log.error(e);
            throw new HWException(19302);
        }catch(AxisFault e){
            throw new HWException(19306);
        }catch(RemoteException e){
            Log.error(e);
            throw new HWException(19303);
        }
    }
    
    public void getWebFiles(String sessionInfoXML, String baseDir, String fileListXML) throws HWException {
     throw new UnsupportedOperationException("getWebFiles");
    }
   
    /**
     * A new Service and Call are created on every invocation, so no parameter or type
     * registrations carry over between operations. The operation namespace must match the
     * namespace the server publishes.
     */
    private Call createWSCall(String operationName) throws ServiceException, MalformedURLException{
        Service  service = new Service();
        Call call = (Call) service.createCall();
        call.setTargetEndpointAddress(new java.net.URL(m_soapURL));
        call.setOperationName(new QName("http://www.handysoft.com", operationName));
        return call;
    }
     
    public InputStream createProcessInstance(String sessionInfoXML, String DefServerID, int DefinitionID, String ProcessName, String Description, boolean Urgent, boolean UsePassword, int InstanceFolderID, int ArchiveFolderID, boolean Synchronous, boolean IsStartProcess, boolean NeedWorkitem, String CustomID, byte [] VariableXML, String [] VariableFileNamesXML, byte [] AttachmentXML, String [] AttachmentFileNamesXML,  HWInteger ProcessID) throws HWException {
        try{   
            Log.debug("[HWSessionSOAPImpl] createProcessInstance");
            Call wsCall = createWSCall("BizCreateProcessInstance");            
            getAttachmentsAsDataHandlers(VariableFileNamesXML);
            DataHandler [] attachFiles = getAttachmentsAsDataHandlers(AttachmentFileNamesXML);
            Log.debug("attachFiles's size is " + attachFiles.length);
            QName qnameAttachment = new QName("http://www.handysoft.com", "DataHandler");        
            wsCall.registerTypeMapping(DataHandler.class, qnameAttachment, JAFDataHandlerSerializerFactory.class, JAFDataHandlerDeserializerFactory.class);
            wsCall.addParameter("sessionInfoXML", XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);
            wsCall.addParameter("DefServerID", XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);
            wsCall.addParameter("DefinitionID", XMLType.XSD_INT, javax.xml.rpc.ParameterMode.IN);
            wsCall.addParameter("ProcessName", XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);
            wsCall.addParameter("Description", XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);      
            wsCall.addParameter("Urgent", XMLType.XSD_BOOLEAN, javax.xml.rpc.ParameterMode.IN);  
            wsCall.addParameter("UsePassword", XMLType.XSD_BOOLEAN, javax.xml.rpc.ParameterMode.IN);    
            wsCall.addParameter("InstanceFolderID", XMLType.XSD_INT, javax.xml.rpc.ParameterMode.IN);      
            wsCall.addParameter("ArchiveFolderID", XMLType.XSD_INT, javax.xml.rpc.ParameterMode.IN); 
            wsCall.addParameter("IsSynchronous", XMLType.XSD_BOOLEAN, javax.xml.rpc.ParameterMode.IN);      
            wsCall.addParameter("IsStartProcess", XMLType.XSD_BOOLEAN, javax.xml.rpc.ParameterMode.IN);
            wsCall.addParameter("NeedWorkitem", XMLType.XSD_BOOLEAN, javax.xml.rpc.ParameterMode.IN);  
            wsCall.addParameter("CustomID", XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);
            wsCall.addParameter("AttachXML", XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);
            wsCall.addParameter("AttachFileNames", XMLType.SOAP_ARRAY, javax.xml.rpc.ParameterMode.IN);
            // INOUT, so the caller's current ProcessID is sent and the server may replace it.
            wsCall.addParameter("ProcessID", XMLType.XSD_INT, javax.xml.rpc.ParameterMode.INOUT);
            // OUT parameter, so it receives no slot in the invoke array. That array holds one
            // value for each IN and INOUT parameter, 16 in all.
            wsCall.addParameter("ResultXML", XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.OUT);            
            //results come back through the out parameters
            wsCall.setReturnType(XMLType.AXIS_VOID);
            wsCall.setProperty("attachment_encapsulation_format","axis.attachment.style.mime");
            String variableXMLStr = "";
            String attachXMLStr = "";
            if(null != VariableXML){
                variableXMLStr = new String(VariableXML);
            }
            if(null != AttachmentXML){
                attachXMLStr = new String(AttachmentXML);
            }
            // Values must follow the addParameter order exactly. A shift in position sends a value
            // under the wrong parameter name.
            wsCall.invoke(new Object[]{sessionInfoXML, DefServerID, String.valueOf(DefinitionID), ProcessName, Description, String.valueOf(Urgent), String.valueOf(UsePassword), String.valueOf(InstanceFolderID), String.valueOf(ArchiveFolderID), String.valueOf(Synchronous), String.valueOf(IsStartProcess), String.valueOf(NeedWorkitem), CustomID, attachXMLStr, attachFiles, ProcessID.toString()});
            //read the out parameters
            Map outParams = wsCall.getOutputParams();
            // Output parameters are looked up by unqualified names, which must match the element
            // names in the server's response.
            Integer newProcID = (Integer)outParams.get(new QName(null, "ProcessID"));
            String resultXML = (String)outParams.get(new QName(null, "ResultXML"));
            // If the server returns no ProcessID, the caller's holder keeps the value it was sent
            // with.
            if(null != newProcID){
                ProcessID.setValue(newProcID);
            }
            // A missing ResultXML throws NullPointerException here, outside the HWException
            // mapping. The stream uses the platform default charset.
            ByteArrayInputStream is = new ByteArrayInputStream(resultXML.getBytes());
            return is;
        }catch(MalformedURLException e){
            throw new HWException(19301);
        }catch(ServiceException e){
            Log.error(e);
            throw new HWException(19302);
        }catch(AxisFault e){
            throw new HWException(19306);
        }catch(RemoteException e){
            Log.error(e);
            throw new HWException(19303);
        }
    }
    
    public InputStream startProcessInstance(String sessionInfoXML, String ServerID, int processID, boolean NeedWorkitem) throws HWException {
        try{
            Log.debug("[HWSessionSOAPImpl] startProcessInstance");
            // Sends the numeric ID as a string with the ID type "PROCESSID", so the server treats
            // it as a process ID. For example, processID 42 goes out as "42".
            String xmlReturn = getWebServiceStub().bizStartProcessInstance(sessionInfoXML, ServerID, Integer.toString(processID), "PROCESSID", NeedWorkitem);
            //transfer returned string to inputstream
            ByteArrayInputStream is= new ByteArrayInputStream(xmlReturn.toString().getBytes());
            return is;
        }catch(MalformedURLException e){
            throw new HWException(19301);
        }catch(ServiceException e){
            Log.error(e);
            throw new HWException(19302);
        }catch(AxisFault e){
            Log.error(e);
            throw new HWException(19306);
        }catch(RemoteException e){
            Log.error(e);
            throw new HWException(19303);
        }
    }
    
    public InputStream startProcessInstance(String sessionInfoXML, String ServerID, String userDefineID, String IDType, boolean NeedWorkitem) throws HWException {
        try{
            Log.debug("[HWSessionSOAPImpl] startProcessInstance");
            String xmlReturn = getWebServiceStub().bizStartProcessInstance(sessionInfoXML, ServerID, userDefineID, IDType, NeedWorkitem);
            //transfer returned string to inputstream
            ByteArrayInputStream is= new ByteArrayInputStream(xmlReturn.toString().getBytes());
            return is;
        }catch(MalformedURLException e){
            throw new HWException(19301);
        }catch(ServiceException e){
            Log.error(e);
            throw new HWException(19302);
        }catch(AxisFault e){
            Log.error(e);
            throw new HWException(19306);
        }catch(RemoteException e){
            Log.error(e);
            throw new HWException(19303);
        }
    }
    
    public InputStream startProcessInstance(String sessionInfoXML, String ServerID, int processID, boolean NeedWorkitem, boolean Synchronous) throws HWException {
        try{
            Log.debug("[HWSessionSOAPImpl] startProcessInstance");
            // Sends NeedWorkitem||Synchronous, so a synchronous start always sends true even when
            // NeedWorkitem is false.
            String xmlReturn = getWebServiceStub().bizStartProcessInstance(sessionInfoXML, ServerID, Integer.toString(processID), "PROCESSID", NeedWorkitem||Synchronous);
            //transfer returned string to inputstream
            if (!Synchronous) //asynchronous start returns no result
                return null;
            ByteArrayInputStream is= new ByteArrayInputStream(xmlReturn.toString().getBytes());
            return is;
        }catch(MalformedURLException e){
            throw new HWException(19301);
        }catch(ServiceException e){
            Log.error(e);
            throw new HWException(19302);
        }catch(AxisFault e){
            Log.error(e);
            throw new HWException(19306);
        }catch(RemoteException e){
            Log.error(e);
            throw new HWException(19303);
        }
    }
    
    public InputStream startProcessInstance(String sessionInfoXML, String ServerID, String userDefineID, String IDType, boolean NeedWorkitem, boolean Synchronous) throws HWException {
        try{
            Log.debug("[HWSessionSOAPImpl] startProcessInstance");
            // Sends NeedWorkitem||Synchronous, so a synchronous start always sends true. The ID
            // type is passed through unchanged from the caller.
            String xmlReturn = getWebServiceStub().bizStartProcessInstance(sessionInfoXML, ServerID, userDefineID, IDType, NeedWorkitem||Synchronous);
            // The reply is discarded and null is returned when Synchronous is false, even though
            // the remote call has already completed.
            if (!Synchronous) //asynchronous start returns no result
                return null;
            //transfer returned string to inputstream
            ByteArrayInputStream is= new ByteArrayInputStream(xmlReturn.toString().getBytes());
            return is;
        }catch(MalformedURLException e){
            throw new HWException(19301);
        }catch(ServiceException e){
            Log.error(e);
            throw new HWException(19302);
        }catch(AxisFault e){
            Log.error(e);
            throw new HWException(19306);
        }catch(RemoteException e){
            Log.error(e);
            throw new HWException(19303);
        }
    }
}
