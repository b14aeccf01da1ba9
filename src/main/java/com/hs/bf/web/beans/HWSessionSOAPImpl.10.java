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
import org.apache.log4j.Logger;

/**
 * SOAP implementation of HWSession.
 */
public final class HWSessionSOAPImpl implements HWSession {
    /**
     * The same error mapping is used by every method. A malformed endpoint URL gives 19301, a
     * service lookup failure 19302, a SOAP fault 19306 and any other remote error 19303. Only
     * 19302 and 19303 are logged.
     */
    Logger Log = Logger.getLogger("bizflow.hwsa.jar"); //$NON-NLS-1$
    /**
     * Class objects for the DataHandler type mappings, resolved by name on first use and cached
     * here. Null means not resolved yet; once set, the same Class is reused by every later call.
     */
    static Class class$javax$activation$DataHandler;
    static Class class$org$apache$axis$encoding$ser$JAFDataHandlerSerializerFactory;
    static Class class$org$apache$axis$encoding$ser$JAFDataHandlerDeserializerFactory;

	/**
	 * Returns the service's XML reply as a stream of default-charset bytes.
	 */
	public InputStream getDMFolders(String sessionInfoXML, byte[] filterBytes) throws HWException {
        try {
            Log.debug("[HWSessionSOAPImpl] getDMFolders");          //$NON-NLS-1$
            String xmlReturn = null;
            // The filter is decoded with the platform default charset, and the reply below is
            // re-encoded with that same default. A null filterBytes throws NullPointerException
            // before any remote call, outside the HWException mapping.
            String filterXML = new String(filterBytes);
            xmlReturn = getWebServiceStub().bizGetDMFolders(sessionInfoXML, filterXML);
            // The whole reply is held in memory as one byte stream. If the stub returns null,
            // NullPointerException is thrown here instead of HWException.
            ByteArrayInputStream is = new ByteArrayInputStream(xmlReturn.toString().getBytes());
            return is;
        } catch (MalformedURLException e) {
            throw new HWException(19301);
        } catch (ServiceException e) {
            Log.error(e);
            throw new HWException(19302);
        } catch (AxisFault e) {
            // AxisFault extends RemoteException, so this clause must stay ahead of the
            // RemoteException one or it becomes unreachable and the class no longer compiles. A
            // SOAP fault maps to 19306 and, unlike a plain remote error, is not logged.
            throw new HWException(19306);
        } catch (RemoteException e) {
            Log.error(e);
            throw new HWException(19303);
        }
    }

    public InputStream getDMDocumentLists(String sessionInfoXML, byte[] filterBytes) throws HWException {
        try {
            Log.debug("[HWSessionSOAPImpl] getDMDocumentLists");          //$NON-NLS-1$
            String xmlReturn = null;
            // The same default-charset decoding and null behaviour apply as in getDMFolders.
            String filterXML = new String(filterBytes);
            xmlReturn = getWebServiceStub().bizGetDMDocumentList(sessionInfoXML, filterXML);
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

    public InputStream getDMProcDocHistory(String sessionInfoXML, byte[] filterBytes) throws HWException {
        try {
            Log.debug("[HWSessionSOAPImpl] getDMProcDocHistory");          //$NON-NLS-1$
            String xmlReturn = null;
            // The same default-charset decoding and null behaviour apply as in getDMFolders.
            String filterXML = new String(filterBytes);
            xmlReturn = getWebServiceStub().bizGetDMProcDocHistory(sessionInfoXML, filterXML);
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

    public InputStream getDMProcDocumentLists(String sessionInfoXML, byte[] filterBytes) throws HWException {
        try {
            Log.debug("[HWSessionSOAPImpl] getDMProcDocumentLists");          //$NON-NLS-1$
            String xmlReturn = null;
            // The same default-charset decoding and null behaviour apply as in getDMFolders.
            String filterXML = new String(filterBytes);
            xmlReturn = getWebServiceStub().bizGetDMProcDocumentLists(sessionInfoXML, filterXML);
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

    public InputStream getDMDocumentHistory(String sessionInfoXML, String serverID, String DMServerID, String DMDocumentID, String version) throws HWException {
        try {
            Log.debug("[HWSessionSOAPImpl] getDMDocumentHistory");          //$NON-NLS-1$
            String xmlReturn = null;
            // The version is passed through as a string here, while downloadAppDefinitionEx sends
            // its version as an int.
            xmlReturn = getWebServiceStub().bizGetDMDocumentHistory(sessionInfoXML, serverID, DMServerID, DMDocumentID, version);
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

    /*
     * Application Management
     * */
    public int addAppDefinition(String sessionInfoXML, byte[] appDefinitionXML, String applicationFilePath) throws HWException{
        // No meta file is given, so the MetaFilePath attachment array is built from a single null
        // path.
        return addAppDefinition(sessionInfoXML, appDefinitionXML, applicationFilePath, null);
    }
    public int addAppDefinition(String sessionInfoXML, byte[] appDefinitionXML, String applicationFilePath, String metaFilePath) throws HWException {
        try {
            Log.debug("[HWSessionSOAPImpl] addAppDefinition");          //$NON-NLS-1$
    		// Type mapping, parameters and return type are all set on this wsCall for each
    		// invocation.
    		Call wsCall = createWSCall("BizAddAppDefinition");          //$NON-NLS-1$

    		DataHandler[] applicationFilePath_dh = getAttachmentsAsDataHandlers( new String[] { applicationFilePath } );
            DataHandler[] metaFilePath_dh = getAttachmentsAsDataHandlers( new String[] { metaFilePath } );
            QName qnameAttachment = new QName("http://www.vendor.example", "DataHandler");	// needed to set a binding
            // The DataHandler mapping has to be on the call before invoke. Without it Axis has no
            // serializer for the DataHandler arrays sent as SOAP_ARRAY below.
            wsCall.registerTypeMapping(class$javax$activation$DataHandler == null ? (class$javax$activation$DataHandler = class$("javax.activation.DataHandler")) : class$javax$activation$DataHandler, qnameAttachment,
        		class$org$apache$axis$encoding$ser$JAFDataHandlerSerializerFactory == null ? (class$org$apache$axis$encoding$ser$JAFDataHandlerSerializerFactory = class$("org.apache.axis.encoding.ser.JAFDataHandlerSerializerFactory")) : class$org$apache$axis$encoding$ser$JAFDataHandlerSerializerFactory,
                class$org$apache$axis$encoding$ser$JAFDataHandlerDeserializerFactory == null ? (class$org$apache$axis$encoding$ser$JAFDataHandlerDeserializerFactory = class$("org.apache.axis.encoding.ser.JAFDataHandlerDeserializerFactory")) : class$org$apache$axis$encoding$ser$JAFDataHandlerDeserializerFactory);	// needed for deserialization
			
			// input vars
			wsCall.addParameter("sessionInfoXML",XMLType.XSD_STRING, ParameterMode.IN );        //$NON-NLS-1$
			wsCall.addParameter("RecordSetXML",XMLType.XSD_STRING, ParameterMode.IN );          //$NON-NLS-1$
			wsCall.addParameter("ApplicationFilePath", XMLType.SOAP_ARRAY, ParameterMode.IN );  //$NON-NLS-1$
			wsCall.addParameter("MetaFilePath", XMLType.SOAP_ARRAY, ParameterMode.IN );         //$NON-NLS-1$
			// return var
			wsCall.setReturnType(XMLType.XSD_INT);
			
			// Sends the attachments as MIME multipart rather than DIME, so the service side has to
			// accept MIME.
			wsCall.setProperty("attachment_encapsulation_format", "axis.attachment.style.mime");    //$NON-NLS-1$ //$NON-NLS-2$

			// Axis matches these values to the declared parameters by position: session,
			// definition XML, application attachments, meta attachments. Reordering either this
			// array or the addParameter calls sends values under the wrong names.
			Integer newID = (Integer)(wsCall.invoke(new Object[] {sessionInfoXML, new String(appDefinitionXML), applicationFilePath_dh , metaFilePath_dh}));
			
			// The service returns xsd:int, which Axis hands back as Integer. A null response
			// throws NullPointerException here rather than HWException.
			return newID.intValue();
            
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

    public int modifyAppDefinition(String sessionInfoXML, int appDefinitionID,
            byte[] appDefinitionXML, String applicationFilePath) throws HWException {
        // As with addAppDefinition, null goes in the MetaFilePath slot.
        return modifyAppDefinition(sessionInfoXML, appDefinitionID, appDefinitionXML, applicationFilePath, null);
    }

    public int modifyAppDefinition(String sessionInfoXML, int appDefinitionID,
            byte[] appDefinitionXML, String applicationFilePath, String metaFilePath)
            throws HWException {
        try {
            Log.debug("[HWSessionSOAPImpl] modifyAppDefinition");          //$NON-NLS-1$
    		// Type mapping, parameters and return type are all set on this wsCall for each
    		// invocation.
    		Call wsCall = createWSCall("BizModifyAppDefinition");          //$NON-NLS-1$

    		DataHandler[] applicationFilePath_dh = getAttachmentsAsDataHandlers( new String[] { applicationFilePath } );
            DataHandler[] metaFilePath_dh = getAttachmentsAsDataHandlers( new String[] { metaFilePath } );
            QName qnameAttachment = new QName("http://www.vendor.example", "DataHandler");	// needed to set a binding
            wsCall.registerTypeMapping(class$javax$activation$DataHandler == null ? (class$javax$activation$DataHandler = class$("javax.activation.DataHandler")) : class$javax$activation$DataHandler, qnameAttachment,
        		class$org$apache$axis$encoding$ser$JAFDataHandlerSerializerFactory == null ? (class$org$apache$axis$encoding$ser$JAFDataHandlerSerializerFactory = class$("org.apache.axis.encoding.ser.JAFDataHandlerSerializerFactory")) : class$org$apache$axis$encoding$ser$JAFDataHandlerSerializerFactory,
                class$org$apache$axis$encoding$ser$JAFDataHandlerDeserializerFactory == null ? (class$org$apache$axis$encoding$ser$JAFDataHandlerDeserializerFactory = class$("org.apache.axis.encoding.ser.JAFDataHandlerDeserializerFactory")) : class$org$apache$axis$encoding$ser$JAFDataHandlerDeserializerFactory);	// needed for deserialization

			// input vars
			wsCall.addParameter("sessionInfoXML",XMLType.XSD_STRING, ParameterMode.IN );        //$NON-NLS-1$
			wsCall.addParameter("ApplicationID",XMLType.XSD_LONG, ParameterMode.IN );              //$NON-NLS-1$
			wsCall.addParameter("RecordSetXML",XMLType.XSD_STRING, ParameterMode.IN );          //$NON-NLS-1$
			wsCall.addParameter("ApplicationFilePath", XMLType.SOAP_ARRAY, ParameterMode.IN );  //$NON-NLS-1$
			wsCall.addParameter("MetaFilePath", XMLType.SOAP_ARRAY, ParameterMode.IN );         //$NON-NLS-1$
			// return var
			wsCall.setReturnType(XMLType.XSD_INT);
			
			wsCall.setProperty("attachment_encapsulation_format", "axis.attachment.style.mime");    //$NON-NLS-1$ //$NON-NLS-2$

			// The order must match the addParameter calls above, with appDefinitionID second,
			// right after the session XML.
			Integer newID = (Integer)(wsCall.invoke(new Object[] {sessionInfoXML, new Integer(appDefinitionID), new String(appDefinitionXML), applicationFilePath_dh , metaFilePath_dh}));
			
			// The same Integer unboxing applies, and a null response escapes as
			// NullPointerException.
			return newID.intValue();
            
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

    public void deleteAppDefinition(String sessionInfoXML, boolean fPermanentlyRemove, byte[] appDefinitionXML) throws com.hs.bf.web.beans.HWException {
        try {
            Log.debug("[HWSessionSOAPImpl] deleteAppDefinition");          //$NON-NLS-1$

			// Decoded with the default charset, like the filter bytes elsewhere. Null input throws
			// NullPointerException before the remote call.
			String appDefinitionXML_str = new String(appDefinitionXML);
            getWebServiceStub().bizDeleteAppDefinition(sessionInfoXML, fPermanentlyRemove, appDefinitionXML_str);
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

    public String downloadAppDefinition(String sessionInfoXML, String serverID, int appDefinitionID, String fileExtention)  throws com.hs.bf.web.beans.HWException {
        try {
            Log.debug("[HWSessionSOAPImpl] downloadAppDefinition");          //$NON-NLS-1$

            // Type mapping, parameters and return type are all set on this wsCall for each
            // invocation.
            Call wsCall = createWSCall("BizDownloadAppDefinition"); 		 //$NON-NLS-1$
            
            // This uses an empty namespace, unlike the upload methods, which bind DataHandler
            // under a vendor namespace. setReturnType below uses this same QName, so the two must
            // stay identical.
            QName qnameAttachment = new QName("", "DataHandler");       // needed to set a binding  //$NON-NLS-1$ //$NON-NLS-2$
            
            // The return type is this DataHandler QName, so the mapping must be registered before
            // invoke. That lets the response attachment come back as a DataHandler instead of
            // failing to deserialize.
            wsCall.registerTypeMapping(
                class$javax$activation$DataHandler == null ? (class$javax$activation$DataHandler = class$("javax.activation.DataHandler")) : class$javax$activation$DataHandler, qnameAttachment,              //$NON-NLS-1$
                class$org$apache$axis$encoding$ser$JAFDataHandlerSerializerFactory == null ? (class$org$apache$axis$encoding$ser$JAFDataHandlerSerializerFactory = class$("org.apache.axis.encoding.ser.JAFDataHandlerSerializerFactory")) : class$org$apache$axis$encoding$ser$JAFDataHandlerSerializerFactory, //$NON-NLS-1$ 
                class$org$apache$axis$encoding$ser$JAFDataHandlerDeserializerFactory == null ? (class$org$apache$axis$encoding$ser$JAFDataHandlerDeserializerFactory = class$("org.apache.axis.encoding.ser.JAFDataHandlerDeserializerFactory")) : class$org$apache$axis$encoding$ser$JAFDataHandlerDeserializerFactory); // needed for deserialization  //$NON-NLS-1$ //$NON-NLS-2$

			// input vars
			wsCall.addParameter("sessionInfoXML",XMLType.XSD_STRING, ParameterMode.IN );        //$NON-NLS-1$
			wsCall.addParameter("ServerID",XMLType.XSD_STRING, ParameterMode.IN );              //$NON-NLS-1$
			wsCall.addParameter("ID", XMLType.XSD_INT, ParameterMode.IN );                      //$NON-NLS-1$
			wsCall.addParameter("FileExtension", XMLType.XSD_STRING, ParameterMode.IN );        //$NON-NLS-1$
			// return var
			wsCall.setReturnType(qnameAttachment);

			// Only the DataHandler's name is returned, not its content. A null response throws
			// NullPointerException outside the HWException mapping.
			DataHandler aFileHandler = (DataHandler) wsCall.invoke(new Object[] { sessionInfoXML, serverID, new Integer(appDefinitionID), fileExtention});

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

    public String downloadAppDefinitionEx(String sessionInfoXML, String serverID, int originalID, char environmentType, int version, String fileExtention)  throws  com.hs.bf.web.beans.HWException {
        try {
            Log.debug("[HWSessionSOAPImpl] downloadAppDefinitionEx");          //$NON-NLS-1$

            Call wsCall = createWSCall("BizDownloadAppDefinitionEx"); 		                //$NON-NLS-1$
            
            QName qnameAttachment = new QName("", "DataHandler");                   // needed to set a binding  //$NON-NLS-1$ //$NON-NLS-2$
            
            wsCall.registerTypeMapping(
                class$javax$activation$DataHandler == null ? (class$javax$activation$DataHandler = class$("javax.activation.DataHandler")) : class$javax$activation$DataHandler, qnameAttachment,                 //$NON-NLS-1$
                class$org$apache$axis$encoding$ser$JAFDataHandlerSerializerFactory == null ? (class$org$apache$axis$encoding$ser$JAFDataHandlerSerializerFactory = class$("org.apache.axis.encoding.ser.JAFDataHandlerSerializerFactory")) : class$org$apache$axis$encoding$ser$JAFDataHandlerSerializerFactory, //$NON-NLS-1$
                class$org$apache$axis$encoding$ser$JAFDataHandlerDeserializerFactory == null ? (class$org$apache$axis$encoding$ser$JAFDataHandlerDeserializerFactory = class$("org.apache.axis.encoding.ser.JAFDataHandlerDeserializerFactory")) : class$org$apache$axis$encoding$ser$JAFDataHandlerDeserializerFactory);	// needed for deserialization //$NON-NLS-1$ //$NON-NLS-2$

			// input vars
			wsCall.addParameter("sessionInfoXML", XMLType.XSD_STRING, ParameterMode.IN );        //$NON-NLS-1$
			wsCall.addParameter("ServerID", XMLType.XSD_STRING, ParameterMode.IN );              //$NON-NLS-1$
			wsCall.addParameter("OriginalID", XMLType.XSD_INT, ParameterMode.IN );               //$NON-NLS-1$
			wsCall.addParameter("EnvironmentType", XMLType.XSD_STRING, ParameterMode.IN );       //$NON-NLS-1$
			wsCall.addParameter("Version", XMLType.XSD_INT, ParameterMode.IN );                  //$NON-NLS-1$
			wsCall.addParameter("FileExtension", XMLType.XSD_STRING, ParameterMode.IN );         //$NON-NLS-1$
			// return var
			wsCall.setReturnType(qnameAttachment);

			// environmentType travels as a one-character string because its parameter is declared
			// xsd:string, e.g. 'A' becomes "A". The version goes as an Integer to match XSD_INT.
			DataHandler aFileHandler = (DataHandler) wsCall.invoke(new Object[] { sessionInfoXML, serverID, new Integer(originalID), Character.toString(environmentType), new Integer(version), fileExtention});

			// Only the attachment's name is returned, not a stream of its content.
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


    /*
     * Not supported over SOAP; always returns null.
     * */
    public String getWSDLListFormServer(String sessionInfoXML, String processServerID) throws HWException {
        String returnXML = null;
        return returnXML;
    }
    
    
    /*
     * Document Management
     * */
    public String downloadDMDocument(String sessionInfoXML,
            String serverID, String DMServerID, String DMDocumentID,
            String version, String extName) throws HWException {
        try {
            Log.debug("[HWSessionSOAPImpl] downloadDMDocument");          //$NON-NLS-1$

            // The document arrives as a MIME attachment, and the caller gets back the attachment's
            // name.
            Call wsCall = createWSCall("BizDownloadDMDocumentMIME"); 	  //$NON-NLS-1$
            
            QName qnameAttachment = new QName("", "DataHandler");       // needed to set a binding  //$NON-NLS-1$ //$NON-NLS-2$
            
            wsCall.registerTypeMapping(
            	class$javax$activation$DataHandler == null ? (class$javax$activation$DataHandler = class$("javax.activation.DataHandler")) : class$javax$activation$DataHandler, qnameAttachment,             //$NON-NLS-1$
                class$org$apache$axis$encoding$ser$JAFDataHandlerSerializerFactory == null ? (class$org$apache$axis$encoding$ser$JAFDataHandlerSerializerFactory = class$("org.apache.axis.encoding.ser.JAFDataHandlerSerializerFactory")) : class$org$apache$axis$encoding$ser$JAFDataHandlerSerializerFactory,     //$NON-NLS-1$
                class$org$apache$axis$encoding$ser$JAFDataHandlerDeserializerFactory == null ? (class$org$apache$axis$encoding$ser$JAFDataHandlerDeserializerFactory = class$("org.apache.axis.encoding.ser.JAFDataHandlerDeserializerFactory")) : class$org$apache$axis$encoding$ser$JAFDataHandlerDeserializerFactory);	// needed for deserialization  //$NON-NLS-1$ //$NON-NLS-2$

			// input vars
			wsCall.addParameter("sessionInfoXML",XMLType.XSD_STRING, ParameterMode.IN );        //$NON-NLS-1$
			wsCall.addParameter("ServerID",XMLType.XSD_STRING, ParameterMode.IN );              //$NON-NLS-1$
			wsCall.addParameter("DMServerID", XMLType.XSD_STRING, ParameterMode.IN );           //$NON-NLS-1$
			wsCall.addParameter("DMDocumentID", XMLType.XSD_STRING, ParameterMode.IN );         //$NON-NLS-1$
			wsCall.addParameter("Version", XMLType.XSD_STRING, ParameterMode.IN );              //$NON-NLS-1$
			wsCall.addParameter("FileExtension", XMLType.XSD_STRING, ParameterMode.IN );        //$NON-NLS-1$
			// return var
			wsCall.setReturnType(qnameAttachment);

			DataHandler aFileHandler = (DataHandler) wsCall.invoke(new Object[] { sessionInfoXML, serverID, DMServerID, DMDocumentID, version, extName});

			// A null response throws NullPointerException here instead of HWException.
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
     * Nothing is returned; failures surface only as HWException.
     */
    public void updateDMServer(String sessionInfoXML, byte[] filterBytes) throws HWException {
        try {
            Log.debug("[HWSessionSOAPImpl] updateDMServer");          //$NON-NLS-1$
            // A null filterBytes throws NullPointerException before the remote call.
            String filterXML = new String(filterBytes);
            getWebServiceStub().bizUpdateDMServer(sessionInfoXML, filterXML);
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

    /*
     * Move appDefinitions of folder
     * */
	public void moveAppDefinitions(String sessionInfoXML, String mode, String targetFolderServerID, int targetFolderID,
							  		String serverIDs, String appDefIDs, String folderServerIDs, String folderIDs,
							  		int appDefIDCount) throws HWException {
		try {
			Log.debug("[HWSessionSOAPImpl] moveAppDefinitions");          //$NON-NLS-1$
            // appDefIDCount is forwarded alongside the id lists as given and is not checked
            // against them here.
            getWebServiceStub().bizMoveAppDefinitions(sessionInfoXML, mode, targetFolderServerID, targetFolderID, serverIDs, appDefIDs, folderServerIDs, folderIDs, appDefIDCount);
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

	public InputStream getDMDocKindLists(String sessionInfoXML, byte[] filterBytes) throws HWException {
        try {
            Log.debug("[HWSessionSOAPImpl] getDMDocKindLists");          //$NON-NLS-1$
            String xmlReturn = null;
            // The same default-charset decoding and null behaviour apply as in getDMFolders.
            String filterXML = new String(filterBytes);
            xmlReturn = getWebServiceStub().bizGetDMDocKindLists(sessionInfoXML, filterXML);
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

}
