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
 * SOAP-backed HWSession. Each remote method calls the service, converts the reply and turns
 * transport failures into an HWException code: 19301 for a malformed endpoint URL, 19302 for a
 * ServiceException, 19306 for a SOAP fault and 19303 for any other RemoteException. Only 19302 and
 * 19303 are logged before the rethrow; 19301 and 19306 drop the cause.
 */
public final class HWSessionSOAPImpl implements HWSession
{
    /**
     * The logger is an instance field, so each session object holds its own reference to the
     * shared named logger.
     */
    Logger Log = Logger.getLogger("bizflow.hwsa.jar");
    
	public InputStream getExtServers(String sessionInfoXML, String serviceType) throws HWException {
       
        try {
        	Log.debug("[HWSessionSOAPImpl] getExtServers" );
			String xmlReturn = null;
          	xmlReturn = getWebServiceStub().bizGetExtServers(sessionInfoXML, serviceType);
            // The reply is encoded with the platform default charset, so the caller must decode
            // the stream with that same charset. A null reply throws NullPointerException here,
            // outside the HWException mapping.
            ByteArrayInputStream is = new ByteArrayInputStream(xmlReturn.toString().getBytes());
            return is;                        
        } catch (MalformedURLException e) {
            throw new HWException(19301);
        } catch (javax.xml.rpc.ServiceException e) {
        	Log.error(e);
            throw new HWException(19302);
        } catch (org.apache.axis.AxisFault af) {
        	throw new HWException(19306);
        } catch (RemoteException e) {
        	Log.error(e);
            throw new HWException(19303);
        } 
    }
	
	public void updateExtServers(String sessionInfoXML, String serviceType, byte xrsBytes[]) throws HWException {
      
        try {
        	Log.debug("[HWSessionSOAPImpl] updateExtServers" );
        	// The bytes are decoded with the platform default charset, so the caller must have
        	// encoded them with it too. A null array throws NullPointerException, which is not
        	// mapped to an HWException.
        	String xrsXML = new String(xrsBytes);
           	getWebServiceStub().bizUpdateExtServers(sessionInfoXML, serviceType, xrsXML);
        } catch (MalformedURLException e) {
            throw new HWException(19301);
        } catch (javax.xml.rpc.ServiceException e) {
        	Log.error(e);
            throw new HWException(19302);
        } catch (org.apache.axis.AxisFault af) {
        	throw new HWException(19306);
        } catch (RemoteException e) {
        	Log.error(e);
            throw new HWException(19303);
        } 
    }
	
	public InputStream getCustomAttributeEnumData(String sessionInfoXML, byte filterBytes[]) throws HWException {
       
        try {
        	Log.debug("[HWSessionSOAPImpl] getCustomAttributeEnumData" );
			// Same default-charset decoding as updateExtServers; a null array fails before any
			// remote call is made.
			String filterXML = new String(filterBytes);
			String xmlReturn = getWebServiceStub().bizGetCustomAttributeEnumData(sessionInfoXML, filterXML);
            ByteArrayInputStream is = new ByteArrayInputStream(xmlReturn.toString().getBytes());               
            return is;
        } catch (MalformedURLException e) {
            throw new HWException(19301);
        } catch (javax.xml.rpc.ServiceException e) {
        	Log.error(e);
            throw new HWException(19302);
        } catch (org.apache.axis.AxisFault af) {
        	throw new HWException(19306);
        } catch (RemoteException e) {
        	Log.error(e);
            throw new HWException(19303);
        } 
    }
	
	public int testExtServer(String sessionInfoXML, String type, String uri, String ip, 
		int port, String userID, String password) throws HWException {
      
        try {
        	Log.debug("[HWSessionSOAPImpl] testExtServer" );
        	long ret = getWebServiceStub().bizTestExtServer(sessionInfoXML, type, uri, ip, port, userID, password);
            // Narrowing the long reply keeps only its low 32 bits. For example, a reply of
            // 2147483648 comes back as -2147483648, and 4294967297 comes back as 1.
            return (int) ret;
        } catch (MalformedURLException e) {
            throw new HWException(19301);
        } catch (javax.xml.rpc.ServiceException e) {
        	Log.error(e);
            throw new HWException(19302);
        } catch (org.apache.axis.AxisFault af) {
        	throw new HWException(19306);
        } catch (RemoteException e) {
        	Log.error(e);
            throw new HWException(19303);
        } 
    }
	
	public String getLDAPObjects(String sessionInfoXML, String ip, int port, String userID, String password, String dn) throws HWException {
       
        try {
        	Log.debug("[HWSessionSOAPImpl] getLDAPObjects" );

            // The reply is a SOAP attachment. The DataHandler type mapping must be registered
            // before invoke so the attachment deserializes to a DataHandler for the cast below.
            Call wsCall = createWSCall("BizGetLDAPObjects");		
			QName qnameAttachment = new QName("", "DataHandler");
    
            wsCall.registerTypeMapping(DataHandler.class,
                qnameAttachment, 
                JAFDataHandlerSerializerFactory.class, 
                JAFDataHandlerDeserializerFactory.class);
                
			// Parameter names, XML types and order make up the request. The Object array given to
			// invoke must list its values in this same order, with ints boxed as Integer to match
			// XSD_INT.
			wsCall.addParameter("sessionInfoXML", XMLType.XSD_STRING, ParameterMode.IN);
			wsCall.addParameter("ServerIP", XMLType.XSD_STRING, ParameterMode.IN);
			wsCall.addParameter("ServerPort", XMLType.XSD_INT, ParameterMode.IN);
			wsCall.addParameter("LoginID", XMLType.XSD_STRING, ParameterMode.IN);
			wsCall.addParameter("Passwd", XMLType.XSD_STRING, ParameterMode.IN);
			wsCall.addParameter("DN", XMLType.XSD_STRING, ParameterMode.IN);
			wsCall.setReturnType(qnameAttachment);
			
			javax.activation.DataHandler handler = (javax.activation.DataHandler)wsCall.invoke( new Object[] { sessionInfoXML, 
				ip, new Integer(port), userID, password, dn} );
		
            // Only the attachment's name is returned, not its content. A null reply throws
            // NullPointerException here instead of an HWException.
            return handler.getName();                        
        } catch (MalformedURLException e) {
            throw new HWException(19301);
        } catch (javax.xml.rpc.ServiceException e) {
        	Log.error(e);
            throw new HWException(19302);
        } catch (org.apache.axis.AxisFault af) {
        	throw new HWException(19306);
        } catch (RemoteException e) {
        	Log.error(e);
            throw new HWException(19303);
        } 
    }
	
	public int getTotalRecordCount(String sessionInfoXML, String functionName, byte filterBytes[]) throws HWException {
      
        try {
        	Log.debug("[HWSessionSOAPImpl] getTotalRecordCount" );
        	
			String filterXML = new String(filterBytes);
        	long ret = getWebServiceStub().bizGetTotalRecordCount(sessionInfoXML, functionName, filterXML);
            // Same narrowing as testExtServer: a count beyond the int range wraps instead of
            // failing.
            return (int) ret;
        } catch (MalformedURLException e) {
            throw new HWException(19301);
        } catch (javax.xml.rpc.ServiceException e) {
        	Log.error(e);
            throw new HWException(19302);
        } catch (org.apache.axis.AxisFault af) {
        	throw new HWException(19306);
        } catch (RemoteException e) {
        	Log.error(e);
            throw new HWException(19303);
        } 
    }
	
	public String downloadSystemIniFile( String serverIP, int port ) throws HWException {
		return "";
	}
	
	public int getMaxRecordsetSize( String sessionInfoXML) throws HWException {
        try {
        	Log.debug("[HWSessionSOAPImpl] getMaxRecordsetSize" );
        	long ret = getWebServiceStub().bizGetMaxRecordsetSize(sessionInfoXML);
            // Same narrowing as testExtServer: values beyond the int range wrap.
            return (int) ret;
        } catch (MalformedURLException e) {
            throw new HWException(19301);
        } catch (javax.xml.rpc.ServiceException e) {
        	Log.error(e);
            throw new HWException(19302);
        } catch (org.apache.axis.AxisFault af) {
        	throw new HWException(19306);
        } catch (RemoteException e) {
        	Log.error(e);
            throw new HWException(19303);
        } 
    }
	
	public InputStream getPublicationFolders(String sessionInfoXML, byte filterXML[]) throws HWException {

		try {
        	Log.debug("[HWSessionSOAPImpl] getPublicationFolders" );
        	// The filter bytes are decoded and the reply re-encoded with the platform default
        	// charset, as in getExtServers.
        	String xmlReturn = getWebServiceStub().bizGetPublicationFolders(sessionInfoXML, new String(filterXML));
            ByteArrayInputStream is = new ByteArrayInputStream(xmlReturn.toString().getBytes());                        
            return is;                        
        } catch (MalformedURLException e) {
            throw new HWException(19301);
        } catch (javax.xml.rpc.ServiceException e) {
        	Log.error(e);
            throw new HWException(19302);
        } catch (org.apache.axis.AxisFault af) {
        	throw new HWException(19306);
        } catch (RemoteException e) {
        	Log.error(e);
            throw new HWException(19303);
        } 
	}
    
    public String downloadLDAPImportLogFile(String sessionInfoXML, String packageID, int logID) throws HWException {
        try {
        	Log.debug("[HWSessionSOAPImpl] downloadLDAPLogFile" );
            // Same hand-built attachment call as getLDAPObjects. The three values passed to invoke
            // must follow the parameter order declared below.
            Call wsCall = createWSCall("BizDownloadLDAPImportLogFile");		
			QName qnameAttachment = new QName("", "DataHandler");
    
            wsCall.registerTypeMapping(DataHandler.class,
                qnameAttachment, 
                JAFDataHandlerSerializerFactory.class, 
                JAFDataHandlerDeserializerFactory.class);
                
			wsCall.addParameter("sessionInfoXML", XMLType.XSD_STRING, ParameterMode.IN);
			wsCall.addParameter("PackageID", XMLType.XSD_STRING, ParameterMode.IN);
			wsCall.addParameter("LogID", XMLType.XSD_INT, ParameterMode.IN);
			wsCall.setReturnType(qnameAttachment);
			
			javax.activation.DataHandler aFileHandler = (javax.activation.DataHandler)wsCall.invoke( new Object[] { sessionInfoXML, 
				packageID, new Integer(logID) } );
        	
        	// Returns the attachment's name only; a null reply throws NullPointerException.
        	return aFileHandler.getName();
        } catch (MalformedURLException e) {
            throw new HWException(19301);
        } catch (javax.xml.rpc.ServiceException e) {
        	Log.error(e);
            throw new HWException(19302);
        } catch (org.apache.axis.AxisFault af) {
        	throw new HWException(19306);
        } catch (RemoteException e) {
        	Log.error(e);
            throw new HWException(19303);
        } 
    }
    
    public void deleteLDAPImportHistory(String sessionInfoXML, byte recordSetXML[]) throws HWException {
       
        try {
        	Log.debug("[HWSessionSOAPImpl] deleteLDAPImportHistory" );
        	// Default-charset decoding; a null array fails before the remote call.
        	String xrs_str = new String(recordSetXML);           
            getWebServiceStub().bizDeleteLDAPImportHistory(sessionInfoXML, xrs_str);
        } catch (MalformedURLException e) {
            throw new HWException(19301);
        } catch (javax.xml.rpc.ServiceException e) {
        	Log.error(e);
            throw new HWException(19302);
        } catch (org.apache.axis.AxisFault af) {
        	throw new HWException(19306);
        } catch (RemoteException e) {
        	Log.error(e);
            throw new HWException(19303);
        } 
    }
    
    public InputStream getLDAPImportHistory(String sessionInfoXML, byte filterBytes[]) throws HWException {

    	try {
        	Log.debug("[HWSessionSOAPImpl] getLDAPImportHistory" );
        	String filterXML = new String(filterBytes);
        	 String xmlReturn = getWebServiceStub().bizGetLDAPImportHistory(sessionInfoXML, filterXML);
            ByteArrayInputStream is = new ByteArrayInputStream(xmlReturn.toString().getBytes());               
            return is;
        } catch (MalformedURLException e) {
            throw new HWException(19301);
        } catch (javax.xml.rpc.ServiceException e) {
        	Log.error(e);
            throw new HWException(19302);
        } catch (org.apache.axis.AxisFault af) {
        	throw new HWException(19306);
        } catch (RemoteException e) {
        	Log.error(e);
            throw new HWException(19303);
        } 
    }
    
    public void changeProcessDefinitionState(String sessionInfoXML, String serverID, int id, char state) throws HWException {
        try {
        	Log.debug("[HWSessionSOAPImpl] changeProcessDefinitionState" );
        	// The state char is sent as a one-character string, so 'A' goes out as "A".
        	getWebServiceStub().bizChangeProcessDefinitionState(sessionInfoXML, serverID, id, String.valueOf(state));
        } catch (MalformedURLException e) {
            throw new HWException(19301);
        } catch (javax.xml.rpc.ServiceException e) {
        	Log.error(e);
            throw new HWException(19302);
        } catch (org.apache.axis.AxisFault af) {
        	throw new HWException(19306);
        } catch (RemoteException e) {
        	Log.error(e);
            throw new HWException(19303);
        } 
    }
    
    public String downloadMetaDataFile(String sessionInfoXML, String serverID, String location, int id, int sequence, String fileExtension) throws HWException {
        try {
        	Log.debug("[HWSessionSOAPImpl] downloadMetaDataFile" );
            // Same attachment pattern as getLDAPObjects. The six values given to invoke must match
            // the parameter order below, with id and sequence boxed as Integer.
            Call wsCall = createWSCall("BizDownloadMetaDataFile");
			QName qnameAttachment = new QName("", "DataHandler");
    
            wsCall.registerTypeMapping(DataHandler.class,
                qnameAttachment, 
                JAFDataHandlerSerializerFactory.class, 
                JAFDataHandlerDeserializerFactory.class);
                
			wsCall.addParameter("sessionInfoXML", XMLType.XSD_STRING, ParameterMode.IN);
			wsCall.addParameter("serverID", XMLType.XSD_STRING, ParameterMode.IN);
			wsCall.addParameter("location", XMLType.XSD_STRING, ParameterMode.IN);
			wsCall.addParameter("id", XMLType.XSD_INT, ParameterMode.IN);
			wsCall.addParameter("sequence", XMLType.XSD_INT, ParameterMode.IN);
			wsCall.addParameter("fileExtension", XMLType.XSD_STRING, ParameterMode.IN);
			wsCall.setReturnType(qnameAttachment);
			
			javax.activation.DataHandler aFileHandler = (javax.activation.DataHandler)wsCall.invoke( new Object[] { sessionInfoXML, serverID, 
				location, new Integer(id), new Integer(sequence), fileExtension } );
        	
        	return aFileHandler.getName();
        } catch (MalformedURLException e) {
            throw new HWException(19301);
        } catch (javax.xml.rpc.ServiceException e) {
        	Log.error(e);
            throw new HWException(19302);
        } catch (org.apache.axis.AxisFault af) {
        	throw new HWException(19306);
        } catch (RemoteException e) {
        	Log.error(e);
            throw new HWException(19303);
        } 
    }
    
    public InputStream getManageAuthority(String sessionInfoXML, byte filterXML[]) throws HWException {

		try {
			Log.debug("[HWSessionSOAPImpl] getManageAuthority" );
			// The filter is decoded and the reply re-encoded with the platform default charset. A
			// null filter or a null reply throws NullPointerException instead of an HWException.
			String xmlReturn = getWebServiceStub().bizGetManageAuthority(sessionInfoXML, new String(filterXML));
			ByteArrayInputStream is = new ByteArrayInputStream(xmlReturn.toString().getBytes());
			return is;
		} catch (MalformedURLException e) {
			throw new HWException(19301);
		} catch (javax.xml.rpc.ServiceException e) {
			Log.error(e);
			throw new HWException(19302);
		} catch (org.apache.axis.AxisFault af) {
			throw new HWException(19306);
		} catch (RemoteException e) {
			Log.error(e);
			throw new HWException(19303);
		}
	}
    
	public InputStream getFormWSDLData( String sessionInfoXML, String serverID ) throws HWException {
		return null;
	}

	public InputStream getFormWebAppData( String sessionInfoXML, String serverID ) throws HWException {
		return null;
	}
	
	public void updateFormWSDLData(String sessionInfoXML, byte recordSetXML[]) throws HWException {
	
	}
	
	public InputStream getCustomAttributeDefinitionByFilter(String sessionInfoXML, byte filterBytes[]) throws HWException {
	 
		try {
			Log.debug("[HWSessionSOAPImpl] getCustomAttributeDefinitionByFilter" );
			String filterXML = new String(filterBytes);		
			String xmlReturn = getWebServiceStub().bizGetCustomAttributeDefinitionByFilter(sessionInfoXML, filterXML);
			ByteArrayInputStream is = new ByteArrayInputStream(xmlReturn.toString().getBytes());               
			return is;
		} catch (MalformedURLException e) {
			throw new HWException(19301);
		} catch (javax.xml.rpc.ServiceException e) {
			Log.error(e);
			throw new HWException(19302);
		} catch (org.apache.axis.AxisFault af) {
			throw new HWException(19306);
		} catch (RemoteException e) {
			Log.error(e);
			throw new HWException(19303);
		} 

	}

	public InputStream getDefinitionRelevantDataValueCollection( String sessionInfoXML, byte filterBytes[] ) throws HWException {
	 
		try {
			Log.debug("[HWSessionSOAPImpl] getDefinitionRelevantDataValueCollection" );
			String filterXML = new String(filterBytes);
			String xmlReturn = getWebServiceStub().bizGetDefinitionRelevantDataValueCollection(sessionInfoXML, filterXML);
			ByteArrayInputStream is = new ByteArrayInputStream(xmlReturn.toString().getBytes());               
			return is;
		} catch (MalformedURLException e) {
			throw new HWException(19301);
		} catch (javax.xml.rpc.ServiceException e) {
			Log.error(e);
			throw new HWException(19302);
		} catch (org.apache.axis.AxisFault af) {
			throw new HWException(19306);
		} catch (RemoteException e) {
			Log.error(e);
			throw new HWException(19303);
		} 
	}
	
	public String downloadWebService(String sessionInfoXML, String serverID, int applicationID ) throws HWException {
		try {
        	Log.debug("[HWSessionSOAPImpl] downloadWebService" );
            // Same attachment pattern as getLDAPObjects. Parameter names here start with a capital
            // letter, and the values given to invoke must follow this order.
            Call wsCall = createWSCall("BizDownloadWebService");		
			QName qnameAttachment = new QName("", "DataHandler");
    
            wsCall.registerTypeMapping(DataHandler.class,
                qnameAttachment, 
                JAFDataHandlerSerializerFactory.class, 
                JAFDataHandlerDeserializerFactory.class);
                
			wsCall.addParameter("SessionInfoXML", XMLType.XSD_STRING, ParameterMode.IN);
			wsCall.addParameter("ServerID", XMLType.XSD_STRING, ParameterMode.IN);
			wsCall.addParameter("ApplicationID", XMLType.XSD_INT, ParameterMode.IN);
			wsCall.setReturnType(qnameAttachment);
			
			javax.activation.DataHandler ret = 
				(javax.activation.DataHandler)wsCall.invoke( new Object[] { sessionInfoXML, 
				serverID, new Integer(applicationID) } );
        	
        	return ret.getName();
		} catch (MalformedURLException e) {
            throw new HWException(19301);
        } catch (javax.xml.rpc.ServiceException e) {
        	Log.error(e);
            throw new HWException(19302);
        } catch (org.apache.axis.AxisFault af) {
        	// Unlike the other methods, a fault here is logged and its own code is passed on.
        	// getFaultCode() is a QName, and its toString() gives "{namespace}local" when a
        	// namespace is set. So only a fault code with no namespace and a decimal local part
        	// parses. Anything else throws NumberFormatException, which escapes as an unchecked
        	// exception, not an HWException.
        	Log.error(af);
        	// the server reports the error code as the fault code
        	int errCode = Integer.parseInt(af.getFaultCode().toString());
        	throw new HWException(errCode);
        } catch (RemoteException e) {
        	Log.error(e);
            throw new HWException(19303);
        }
	}
	
	public void setLastestProcessDefinition(String sessionInfoXML, 
		String ServerID, int ProcessDefinitionID, int ProcessDefinitionVersion) throws HWException {
		try {
        	Log.debug("[HWSessionSOAPImpl] setLastestProcessDefinition" );
        	getWebServiceStub().bizSetLastestProcessDefinition(sessionInfoXML, 
        		ServerID, ProcessDefinitionID, ProcessDefinitionVersion);
        } catch (MalformedURLException e) {
            throw new HWException(19301);
        } catch (javax.xml.rpc.ServiceException e) {
        	Log.error(e);
            throw new HWException(19302);
        } catch (org.apache.axis.AxisFault af) {
        	throw new HWException(19306);
        } catch (RemoteException e) {
        	Log.error(e);
            throw new HWException(19303);
        } 
	}
}
