package com.hs.bf.web.beans;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.LinkedList;

import javax.activation.DataHandler;
import javax.activation.FileDataSource;
import javax.xml.namespace.QName;
import javax.xml.rpc.ParameterMode;

import org.apache.axis.AxisFault;
import org.apache.axis.client.Call;
import org.apache.axis.encoding.XMLType;
import org.apache.log4j.Logger;
import org.apache.xerces.parsers.DOMParser;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Implements HWSession over SOAP. Each method turns its byte[] XML arguments into Strings with the
 * platform default charset, calls the matching biz operation, and wraps any String result in a
 * ByteArrayInputStream.
 */
public final class HWSessionSOAPImpl implements HWSession {
	Logger Log = Logger.getLogger("bizflow.hwsa.jar");
	static Class class$javax$activation$DataHandler;
	static Class class$org$apache$axis$encoding$ser$JAFDataHandlerSerializerFactory;
	static Class class$org$apache$axis$encoding$ser$JAFDataHandlerDeserializerFactory;

	public java.io.InputStream getEJBMethods(String sessionInfoXML, String serviceID, String jndiName) throws HWException {
		try {
			Log.debug("[HWSessionSOAPImpl] getEJBMethods");
			
			String result = 
				getWebServiceStub().bizGetEJBMethods(sessionInfoXML, serviceID, jndiName);
			
			// A null result from the service throws NullPointerException here. It is not mapped to
			// an HWException code.
			ByteArrayInputStream is = new ByteArrayInputStream(result.getBytes()); 
			
			return is;
		} catch (MalformedURLException e) {
			// Every remote method maps failures to the same codes: 19301 for a bad URL, 19302 for
			// a ServiceException, 19306 for an AxisFault, and 19303 for any other RemoteException.
			// The cause is not attached, and only the 19302 and 19303 cases are logged.
			throw new HWException(19301);
		}catch (javax.xml.rpc.ServiceException e) {
			Log.error(e);
			throw new HWException(19302);
		} catch (AxisFault e) {
			// AxisFault is a subclass of RemoteException, so this clause must stay above the
			// RemoteException one; placed after it, it would be unreachable and the class would
			// not compile.
			throw new HWException(19306);
		} catch (java.rmi.RemoteException e) {
			Log.error(e);
			throw new HWException(19303);
		}
	}

	public void purgeFolder(String sessionInfoXML, byte[] FilterXml) throws HWException {
		try {
			Log.debug("[HWSessionSOAPImpl] purgeFolder");

			// A null FilterXml throws NullPointerException before any remote call is made. The
			// same holds for every byte[] argument converted this way below.
			String filterXML = new String(FilterXml);
			
			getWebServiceStub().bizPurgeFolder(sessionInfoXML, filterXML);
			
		} catch (MalformedURLException e) {
			throw new HWException(19301);
		}catch (javax.xml.rpc.ServiceException e) {
			Log.error(e);
			throw new HWException(19302);
		} catch (AxisFault e) {
			throw new HWException(19306);
		} catch (java.rmi.RemoteException e) {
			Log.error(e);
			throw new HWException(19303);
		}
	}

	public void modifyActivityInfo(  String sessionInfoXML, String processServerID, int processID, byte[] activityRecordSet) throws HWException {

		try {
			Log.debug("[HWSessionSOAPImpl] modifyActivityInfo");
			
			
			String activityXML_str = new String(activityRecordSet);
			getWebServiceStub().bizModifyActivityInfo(sessionInfoXML, processServerID, processID, activityXML_str);
			
		} catch (MalformedURLException e) {
			throw new HWException(19301);
		}catch (javax.xml.rpc.ServiceException e) {
			Log.error(e);
			throw new HWException(19302);
		} catch (AxisFault e) {
			throw new HWException(19306);
		} catch (java.rmi.RemoteException e) {
			Log.error(e);
			throw new HWException(19303);
		}
		
	}

	public void modifyWorkitemInfo(String sessionInfoXML, String processServerID, int processID, byte[] workitemXML) throws HWException {
		try {
			Log.debug("[HWSessionSOAPImpl] modifyWorkitemInfo");
			
			
			String workitemXML_str = new String(workitemXML);
			getWebServiceStub().bizModifyWorkitemInfo(sessionInfoXML, processServerID, processID, workitemXML_str);
			
		} catch (MalformedURLException e) {
			throw new HWException(19301);
		}catch (javax.xml.rpc.ServiceException e) {
			Log.error(e);
			throw new HWException(19302);
		} catch (AxisFault e) {
			throw new HWException(19306);
		} catch (java.rmi.RemoteException e) {
			Log.error(e);
			throw new HWException(19303);
		}
	}

	public void setAlternativeServer(int availableCount, String[] serverIPs, String[] serverPorts) throws HWException {}

	//method that takes array of file paths and constructs an array of DataHandlers
	private DataHandler[] getAttachmentsAsDataHandlers(String[] filePaths){
		LinkedList retList = new LinkedList();
		DataHandler[] ret = {};
		// Returns the shared empty array for null or empty input, so callers can always pass the
		// result on.
		if(null == filePaths || filePaths.length == 0) return ret;
		for(int i=0;i < filePaths.length ;i++){
			Log.debug("//// File to attach:'"+filePaths[i]+"'");
			File cf = new File(filePaths[i]);
			// All three checks must hold; a directory or unreadable path is skipped instead of
			// failing later when the attachment is read.
			if(cf.exists() && cf.isFile() && cf.canRead()){				
				String fname = null;
				try {
					// A path that cannot be made canonical skips only that file. The loop goes on
					// with the next one.
					fname = cf.getAbsoluteFile().getCanonicalPath();
					Log.debug("fname: "+ fname);
				} catch (java.io.IOException e) {
					System.err.println("Couldn't get file \""+fname+"\" skipping...");
					continue;
				}
				retList.add(new DataHandler(new FileDataSource(fname)));
			}else{
				Log.debug("File '"+filePaths[i]+"' cannot be accessed!!!!!");
			}
		}
		// ret stays the empty array when nothing was added.
		if(!retList.isEmpty()){
			ret = new DataHandler[retList.size()];
			ret = (DataHandler[]) retList.toArray(ret);
		}
		return ret;
	}

	//parse XML return string to get an array of file paths 
	private String[] getFilePaths(String fileListXML) throws SAXException, IOException{
		DOMParser parser;
		try {
			parser = new DOMParser();
			// do not resolve external entities or DTDs
			parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
			parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			parser.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			// The string is turned into bytes with the platform default charset before the parser
			// reads it.
			InputSource isrc = new InputSource(new ByteArrayInputStream(fileListXML.getBytes()));
			parser.parse(isrc);
			Document document = parser.getDocument();
			Element rootEle = document.getDocumentElement();
			ArrayList filePaths = new ArrayList();

			// Matches FILE elements at any depth below the root, not only direct children.
			NodeList nodeList = rootEle.getElementsByTagName("FILE");
			for (int i = 0; i < nodeList.getLength(); i++) {
				// getElementsByTagName returns only elements, so this cast always holds.
				Element e = (Element)nodeList.item(i);
				String filePathStr = e.getAttribute("PATH");
				// A FILE element without PATH still adds an entry; it is not skipped.
				filePaths.add(filePathStr);
				}
			
			return (String[]) filePaths.toArray(new String[filePaths.size()]);	
		}catch (IOException e){
			throw e;
		}
	}

	public String getScriptUser(String sessionInfoXML) throws HWException {
		try {
			Log.debug("[HWSessionSOAPImpl] BizGetScriptUser");

			return getWebServiceStub().bizGetScriptUser(sessionInfoXML);

		} catch (MalformedURLException e) {
			throw new HWException(19301);
		}catch (javax.xml.rpc.ServiceException e) {
			Log.error(e);
			throw new HWException(19302);
		} catch (AxisFault e) {
			throw new HWException(19306);
		} catch (java.rmi.RemoteException e) {
			Log.error(e);
			throw new HWException(19303);
		}
	}

	public void updateScriptUser(String sessionInfoXML, String loginID, String password) throws HWException {
		try {
			Log.debug("[HWSessionSOAPImpl] updateScriptUser");

			getWebServiceStub().bizUpdateScriptUser(sessionInfoXML, loginID, password);

		} catch (MalformedURLException e) {
			throw new HWException(19301);
		}catch (javax.xml.rpc.ServiceException e) {
			Log.error(e);
			throw new HWException(19302);
		} catch (AxisFault e) {
			throw new HWException(19306);
		} catch (java.rmi.RemoteException e) {
			Log.error(e);
			throw new HWException(19303);
		}
		
	}


	
	public InputStream updateCustomAttributeTemplates(String sessionInfoXML,
			String serverID, byte[] templateXML, byte[] defintionXML, byte[] listDefinitionXML,
			byte[] managersXML, String[] fileNames, HWInteger returnCode) throws HWException {
			
		try {
			Log.debug("[HWSessionSOAPImpl] updateCustomAttributeTemplates");

			   // This call is set up by hand, with its own parameters, type mapping and return
			   // type, so that file attachments can go with the XML arguments.
			   Call wsCall = createWSCall("BizUpdateCustomAttributeTemplates");
			   
			   // A null or empty fileNames gives an empty array here, not null.
			   DataHandler[] filesXML = getAttachmentsAsDataHandlers(fileNames);
	
			   QName qnameAttachment = new QName("http://www.vendor.example", "DataHandler");
			   // Maps DataHandler to the Axis JAF serializer and deserializer factories under
			   // qnameAttachment, so the filesXML array can be sent as attachments. Each static
			   // field keeps its Class after the first lookup, so later calls skip the lookup.
			   wsCall.registerTypeMapping(
					(class$javax$activation$DataHandler == null) ? class$javax$activation$DataHandler = class$("javax.activation.DataHandler") : class$javax$activation$DataHandler, // Class to serialize. 
					qnameAttachment,  // The qname.  
					(class$org$apache$axis$encoding$ser$JAFDataHandlerSerializerFactory == null) ? class$org$apache$axis$encoding$ser$JAFDataHandlerSerializerFactory = class$("org.apache.axis.encoding.ser.JAFDataHandlerSerializerFactory") : class$org$apache$axis$encoding$ser$JAFDataHandlerSerializerFactory, // The serializer factory.  
					(class$org$apache$axis$encoding$ser$JAFDataHandlerDeserializerFactory == null) ? class$org$apache$axis$encoding$ser$JAFDataHandlerDeserializerFactory = class$("org.apache.axis.encoding.ser.JAFDataHandlerDeserializerFactory") : class$org$apache$axis$encoding$ser$JAFDataHandlerDeserializerFactory);
 
			   // specify method parameters
			   wsCall.addParameter("sessionInfoXML",	XMLType.XSD_STRING, ParameterMode.IN);  
			   wsCall.addParameter("CustomAttributeTemplatesXML",	XMLType.XSD_STRING, ParameterMode.IN);  
			   wsCall.addParameter("DefinitionXML",					XMLType.XSD_STRING, ParameterMode.IN);
			   wsCall.addParameter("FldrMemberListXML",				XMLType.XSD_STRING, ParameterMode.IN);
			   // Carries the DataHandler array built from fileNames. It may be empty, or shorter
			   // than fileNames, when files are skipped.
			   wsCall.addParameter("DataFiles",						XMLType.SOAP_ARRAY, ParameterMode.IN);
			   
			   wsCall.setReturnType(XMLType.XSD_STRING);

			   // Sends the attachments as MIME multipart parts rather than DIME.
			   wsCall.setProperty("attachment_encapsulation_format", org.apache.axis.client.Call.ATTACHMENT_ENCAPSULATION_FORMAT_MIME);
							   
			   String resultXML = (String) wsCall.invoke(new Object[] { sessionInfoXML, new String(templateXML), new String(defintionXML), new String(listDefinitionXML), new String(managersXML), filesXML });

			   // The result is encoded with the platform default charset, the same one used to
			   // build the outgoing Strings.
			   ByteArrayInputStream is = new ByteArrayInputStream(resultXML.getBytes());

			return is;
			

		} catch (MalformedURLException e) {
			throw new HWException(19301);
		}catch (javax.xml.rpc.ServiceException e) {
			Log.error(e);
			throw new HWException(19302);
		} catch (AxisFault e) {
			throw new HWException(19306);
		} catch (java.rmi.RemoteException e) {
			Log.error(e);
			throw new HWException(19303);
		}	

	}

	public InputStream getCustomAttributeTemplates(String sessionInfoXML, byte[] filterXML) throws HWException {
		try {
			Log.debug("[HWSessionSOAPImpl] getCustomAttributeTemplates");
			
			String filterXMLStr = new String(filterXML);
		
			String xmlReturn = getWebServiceStub().bizGetCustomAttributeTemplates(sessionInfoXML, filterXMLStr);

			// Calling toString on a String returns the same String. A null result still throws
			// NullPointerException here.
			ByteArrayInputStream is = 
				new ByteArrayInputStream(xmlReturn.toString().getBytes());
					
			return is;
			
		} catch (MalformedURLException e) {
			throw new HWException(19301);
		}catch (javax.xml.rpc.ServiceException e) {
			Log.error(e);
			throw new HWException(19302);
		} catch (AxisFault e) {
			throw new HWException(19306);
		} catch (java.rmi.RemoteException e) {
			Log.error(e);
			throw new HWException(19303);
		}
		
	}

	public InputStream getCustomAttributeDefinition(String sessionInfoXML, String serverID, int templateID) throws HWException {
		try {
			Log.debug("[HWSessionSOAPImpl] getCustomAttributeDefinition");

			String xmlReturn = getWebServiceStub().bizGetCustomAttributeDefinition(sessionInfoXML, serverID, templateID);

			ByteArrayInputStream is = 
				new ByteArrayInputStream(xmlReturn.toString().getBytes());
					
			return is;
			
		} catch (MalformedURLException e) {
			throw new HWException(19301);
		}catch (javax.xml.rpc.ServiceException e) {
			Log.error(e);
			throw new HWException(19302);
		} catch (AxisFault e) {
			throw new HWException(19306);
		} catch (java.rmi.RemoteException e) {
			Log.error(e);
			throw new HWException(19303);
		}
	}
	
	
	public InputStream getCustomAttributes(String sessionInfoXML, byte[] filterXML) throws HWException {
		try {
			Log.debug("[HWSessionSOAPImpl] getCustomAttributes");
			
			String filterXMLStr = new String(filterXML);
		
			String xmlReturn = getWebServiceStub().bizGetCustomAttributes(sessionInfoXML, filterXMLStr);

			ByteArrayInputStream is = 
				new ByteArrayInputStream(xmlReturn.toString().getBytes());
					
			return is;
			
		} catch (MalformedURLException e) {
			throw new HWException(19301);
		}catch (javax.xml.rpc.ServiceException e) {
			Log.error(e);
			throw new HWException(19302);
		} catch (AxisFault e) {
			throw new HWException(19306);
		} catch (java.rmi.RemoteException e) {
			Log.error(e);
			throw new HWException(19303);
		}
		
	}

	public InputStream getProject(String sessionInfoXML, byte[] filterXML) throws HWException{
		try {
			Log.debug("[HWSessionSOAPImpl] getProject");
			
			String filterXMLStr = new String(filterXML);
		
			String xmlReturn = getWebServiceStub().bizGetProject(sessionInfoXML, filterXMLStr);

			ByteArrayInputStream is = 
				new ByteArrayInputStream(xmlReturn.toString().getBytes());
					
			return is;
			
		} catch (MalformedURLException e) {
			throw new HWException(19301);
		}catch (javax.xml.rpc.ServiceException e) {
			Log.error(e);
			throw new HWException(19302);
		} catch (AxisFault e) {
			throw new HWException(19306);
		} catch (java.rmi.RemoteException e) {
			Log.error(e);
			throw new HWException(19303);
		}
		
	}
	
	public void modifyProject(String sessionInfoXML, byte[] projectXML, byte[] managersXML) throws HWException {
		try {
			Log.debug("[HWSessionSOAPImpl] modifyProject");
			
			String projectXMLStr = new String(projectXML);
			// Both arrays are converted before the call, so a null in either one stops the method
			// before anything is sent.
			String managerXMLStr = new String(managersXML);
			getWebServiceStub().bizModifyProject(sessionInfoXML, projectXMLStr, managerXMLStr);
			
		} catch (MalformedURLException e) {
			throw new HWException(19301);
		} catch (javax.xml.rpc.ServiceException e) {
			Log.error(e);
			throw new HWException(19302);
		} catch (AxisFault e) {
			throw new HWException(19306);
		} catch (java.rmi.RemoteException e) {
			Log.error(e);
			throw new HWException(19303);
		}
	}	
	
	public InputStream addProject(String sessionInfoXML, byte[] projectXML, byte[] membersXML, byte[] managersXML) throws HWException {
		try {
			Log.debug("[HWSessionSOAPImpl] addProject");
			
			String projectXMLStr = new String(projectXML);
			String membersXMLStr = new String(membersXML);
			// All three arrays must be non-null; they are converted before the remote call.
			String managerXMLStr = new String(managersXML);
			
			String xmlReturn = getWebServiceStub().bizAddProject(sessionInfoXML, projectXMLStr, membersXMLStr, managerXMLStr);
	
			ByteArrayInputStream is = 
				new ByteArrayInputStream(xmlReturn.toString().getBytes());
					
			return is;
			
		} catch (MalformedURLException e) {
			throw new HWException(19301);
		}catch (javax.xml.rpc.ServiceException e) {
			Log.error(e);
			throw new HWException(19302);
		} catch (AxisFault e) {
			throw new HWException(19306);
		} catch (java.rmi.RemoteException e) {
			Log.error(e);
			throw new HWException(19303);
		}
	}
		
	public void deleteProject(String sessionInfoXML, byte[] projectXML) throws HWException {
		try {
			Log.debug("[HWSessionSOAPImpl] modifyProject");
			
			String projectXMLStr = new String(projectXML);
			getWebServiceStub().bizDeleteProject(sessionInfoXML, projectXMLStr);
			
		} catch (MalformedURLException e) {
			throw new HWException(19301);
		}catch (javax.xml.rpc.ServiceException e) {
			Log.error(e);
			throw new HWException(19302);
		} catch (AxisFault e) {
			throw new HWException(19306);
		} catch (java.rmi.RemoteException e) {
			Log.error(e);
			throw new HWException(19303);
		}
	}
	
	public void importObjectFromOperationalEnv(String sessionInfoXML, int projectID, byte[] objectsXML) throws HWException {
		try {
			Log.debug("[HWSessionSOAPImpl] importObjectFromOperationalEnv");
			
			String objectsXMLStr = new String(objectsXML);
			getWebServiceStub().bizImportObjectFromOperationalEnv(sessionInfoXML, projectID, objectsXMLStr);
			
		} catch (MalformedURLException e) {
			throw new HWException(19301);
		}catch (javax.xml.rpc.ServiceException e) {
			Log.error(e);
			throw new HWException(19302);
		} catch (AxisFault e) {
			throw new HWException(19306);
		} catch (java.rmi.RemoteException e) {
			Log.error(e);
			throw new HWException(19303);
		}
	}
	
	public void updateProjectPublicationFolder(String sessionInfoXML, int projectID, byte[] objectsXML) throws HWException {
		try {
			Log.debug("[HWSessionSOAPImpl] updateProjectPublicationFolder");
			
			String objectsXMLStr = new String(objectsXML);
			getWebServiceStub().bizUpdateProjectPublicationFolder(sessionInfoXML, projectID, objectsXMLStr);
			
		} catch (MalformedURLException e) {
			throw new HWException(19301);
		} catch (javax.xml.rpc.ServiceException e) {
			Log.error(e);
			throw new HWException(19302);
		} catch (AxisFault e) {
			throw new HWException(19306);
		} catch (java.rmi.RemoteException e) {
			Log.error(e);
			throw new HWException(19303);
		}
	}

	public InputStream checkPublishConstraints(String sessionInfoXML, int projectID, byte[] filterXML) throws HWException {
		try {
			Log.debug("[HWSessionSOAPImpl] checkPublishConstraints");
			
			String filterXMLStr = new String(filterXML);
		
			
			String xmlReturn = getWebServiceStub().bizCheckPublishConstraints(sessionInfoXML, projectID, filterXMLStr);

			ByteArrayInputStream is = 
				new ByteArrayInputStream(xmlReturn.toString().getBytes());
					
			return is;
			
		} catch (MalformedURLException e) {
			throw new HWException(19301);
		} catch (javax.xml.rpc.ServiceException e) {
			Log.error(e);
			throw new HWException(19302);
		} catch (AxisFault e) {
			throw new HWException(19306);
		} catch (java.rmi.RemoteException e) {
			Log.error(e);
			throw new HWException(19303);
		}
		
	}

	public InputStream publishObjects(String sessionInfoXML, int projectID, byte[] objectsXML) throws HWException {
		try {
			Log.debug("[HWSessionSOAPImpl] publishObjects");
			
			String objectsXMLStr = new String(objectsXML);
		
			String xmlReturn = getWebServiceStub().bizPublishObjects(sessionInfoXML, projectID, objectsXMLStr);

			ByteArrayInputStream is = 
				new ByteArrayInputStream(xmlReturn.toString().getBytes());
					
			return is;
		} catch (MalformedURLException e) {
			throw new HWException(19301);
		} catch (javax.xml.rpc.ServiceException e) {
			Log.error(e);
			throw new HWException(19302);
		} catch (AxisFault e) {
			throw new HWException(19306);
		} catch (java.rmi.RemoteException e) {
			Log.error(e);
			throw new HWException(19303);
		}
		
	}

	public InputStream getGlobalRelevantDataCollection(String sessionInfoXML, byte[] filterBytes) throws HWException {
		try {
			Log.debug("[HWSessionSOAPImpl] getGlobalRelevantDataCollection");
			
			String filterXML = new String(filterBytes);
		
			String xmlReturn = getWebServiceStub().bizGetGlobalRelevantDataCollection(sessionInfoXML, filterXML);

			ByteArrayInputStream is = 
				new ByteArrayInputStream(xmlReturn.toString().getBytes());
					
			return is;
			
		}catch (MalformedURLException e) {
			throw new HWException(19301);
		} catch (javax.xml.rpc.ServiceException e) {
			Log.error(e);
			throw new HWException(19302);
		} catch (AxisFault e) {
			throw new HWException(19306);
		} catch (java.rmi.RemoteException e) {
			Log.error(e);
			throw new HWException(19303);
		}
		
	}

}
