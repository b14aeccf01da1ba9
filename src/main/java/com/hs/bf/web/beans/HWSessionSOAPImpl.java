package com.hs.bf.web.beans;

import com.handysoft.www.action.wsdl.HwSoapPortType;
import com.handysoft.www.action.wsdl.HwSoapService;
import com.handysoft.www.action.wsdl.HwSoapServiceLocator;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.rmi.RemoteException;
import java.util.Map;
import java.util.Properties;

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
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import com.hs.bf.web.xmlrs.SimpleXMLDataSet;
import org.apache.axis.client.Service;
import org.xml.sax.SAXException;
import java.util.ArrayList;
import java.util.LinkedList;
import javax.activation.FileDataSource;
import org.apache.xerces.parsers.DOMParser;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * HWSession implementation that forwards its calls to the BizFlow SOAP web service.
 */
public final class HWSessionSOAPImpl implements HWSession 
{	
	Logger Log = Logger.getLogger("bizflow.hwsa.jar");
	/**
	 * Each error code stands for one exception class seen on a SOAP call: URL, service lookup,
	 * remote call, Axis fault, and so on. Callers receive only the code inside HWException.
	 */
	static final int HW_ERROR_SOAP_MALFORMED_URL = 19301;
	static final int HW_ERROR_SOAP_SERVICE_EXCEPTION = 19302;
	static final int HW_ERROR_SOAP_REMOTE_EXCEPTION = 19303;
	static final int HW_ERROR_SOAP_XML_PARSING_EXCEPTION = 19304;
	static final int HW_ERROR_SOAP_FILE_NOT_FOUND_EXCEPTION = 19305;
	static final int HW_ERROR_SOAP_AXIS_EXCEPTION = 19306;
	HwSoapService m_hwsoapService;
	HwSoapPortType m_hwsoap;
	String m_soapURL;
	Properties m_prop = new Properties();

	/**
	 * HWSessionSOAPImpl Constructor.
	 */
	public HWSessionSOAPImpl() throws HWException
	{
		// Settings are read once, from bf.properties on the context class loader. A missing file,
		// or an IOException, which is printed and not rethrown, leaves the object created with
		// whatever properties were loaded.
		InputStream is;
		try {
			is = Thread.currentThread().getContextClassLoader().getResourceAsStream("bf.properties");
			if (null != is) {
				try { m_prop.load(is); } finally { is.close(); }
			}
		} catch (IOException ex) {ex.printStackTrace();}
	}
	/**
	 * Retrieve Web Service Stub
	 */
	private HwSoapPortType getWebServiceStub() throws MalformedURLException, ServiceException
	{
		try 
		{
			// The stub is built on first use and then reused for the life of this object. A bad
			// URL therefore shows up on the first service call, not in the constructor.
			if (null == m_hwsoap)
			{
				m_hwsoapService = new HwSoapServiceLocator();
				m_soapURL = m_prop.getProperty("com.hs.bf.web.beans.HWSessionSOAPImpl.urlTarget");
				// A missing or unparsable urlTarget property makes new URL throw
				// MalformedURLException, which callers map to HW_ERROR_SOAP_MALFORMED_URL (19301).
				m_hwsoap = m_hwsoapService.gethwSoapPort(new java.net.URL(m_soapURL));				
			} 
			return m_hwsoap;
		} 
		catch (MalformedURLException e)
		{
			// Both exceptions are passed on unchanged, so each public method can map them to its
			// own error code.
			throw e;				
		} 
		catch (ServiceException e) 
		{
			throw e;
		}
	}
	/**
	 * Log-in
	 */
	public String logIn(String ServerIP, int ServerPort, String loginID, String password, boolean forceLogin) throws HWException
	{
		try 
		{
			Log.debug("[HWSessionSOAPImpl] logIn");
			String xmlReturn = getWebServiceStub().bizLogin(ServerIP, ServerPort, loginID, password, forceLogin);
			return 	xmlReturn.toString();
		} 
		catch (MalformedURLException e) 
		{
			throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);			
		} 
		catch (ServiceException e) 
		{
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
		}
		catch (AxisFault e) 
		{
			// AxisFault extends RemoteException, so this clause must stay ahead of the
			// RemoteException clause or the class will not compile. An AxisFault is mapped to its
			// own code and is not logged.
			throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
		} 
		catch (RemoteException e) 
		{
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);			
		}
	}
	/**
	 * Log-in (with UserInfoPath parameter)
	 * The UserInfoPath parameter is ignored.
	 */
	public String logIn(String ServerIP, int ServerPort, String loginID, String password, boolean forceLogin, HWString UserInfoPath) throws HWException
	{
		try 
		{
			Log.debug("[HWSessionSOAPImpl] logIn");
			// This overload sends the same request as the five-argument logIn. UserInfoPath is
			// never read or written.
			String xmlReturn = getWebServiceStub().bizLogin(ServerIP, ServerPort, loginID, password, forceLogin);
			return 	xmlReturn.toString();
		} 
		catch (MalformedURLException e) 
		{
			throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);			
		} 
		catch (ServiceException e) 
		{
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
		}
		catch (AxisFault e) 
		{
			throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
		} 
		catch (RemoteException e) 
		{
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);			
		}
	}
	/**
	 * Log-in from a web browser
	 */
	public String logInWeb(String serverIP, int serverPort, String browserIP,
		String loginID, String password, boolean forceLogin, HWString userInfoPath) throws HWException
	{
		try 
		{
			Log.debug("[HWSessionSOAPImpl] logInWeb");
			// userInfoPath is not passed to the service and is left untouched.
			String xmlReturn = getWebServiceStub().bizLoginWeb(serverIP, serverPort, browserIP, loginID, password, forceLogin);
			return 	xmlReturn.toString();
		} 
		catch (MalformedURLException e) 
		{
			throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);			
		} 
		catch (ServiceException e) 
		{
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);			
		}
		catch (org.apache.axis.AxisFault e) 
		{
			throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
		}
		catch (RemoteException e) 
		{
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);			
		}		
	}
	/**
	 * Log-in with Web Service
	 */
	public String[] logInByWebService(String serverIP, int serverPort, String loginID, String password) throws HWException
	{
		try 
		{
			Log.debug("[HWSessionSOAPImpl] logInByWebService");
			StringHolder sessionInfoXMLHolder = new StringHolder();
			StringHolder isLogoutNeedHolder = new StringHolder();
			String[] ret = new String [2];
			// The two holders are filled by the service. The result array carries the session XML
			// at index 0 and the logout-needed value at index 1.
			getWebServiceStub().bizLoginByWebService(serverIP, serverPort, loginID, password, sessionInfoXMLHolder, isLogoutNeedHolder);
			ret[0] = sessionInfoXMLHolder.value;
			ret[1] = isLogoutNeedHolder.value;
			return ret;
		} 
		catch (MalformedURLException e) 
		{
			throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);			
		} 
		catch (ServiceException e) 
		{
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);			
		}
		catch (org.apache.axis.AxisFault e) 
		{
			throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
		}
		catch (RemoteException e) 
		{
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);			
		}
	}
	/**
	 * Log-out
	 */
	public void logOut(String sessionInfoXML)throws HWException
	{
		try 
		{
			Log.debug("[HWSessionSOAPImpl] logOut");
			getWebServiceStub().bizLogout(sessionInfoXML);
		} 
		catch (MalformedURLException e) 
		{
			throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);			
		} 
		catch (ServiceException e) 
		{
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
		}
		catch (AxisFault e) 
		{
			throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
		} 
		catch (RemoteException e) 
		{
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);			
		}
	}
	/**
	 * Log-in with SSO
	 */
	public String loginBySSO(String serverIP, int serverPort, String browserIP, String category, String SID, boolean forceLogin, HWString UserInfoPath)
		throws HWException 
	{
		try 
		{
			Log.debug("[HWSessionSOAPImpl] loginBySSO");
			// UserInfoPath is not passed to the service and is left untouched.
			String xmlReturn = getWebServiceStub().bizLoginBySSO(serverIP, serverPort, browserIP, category, SID, forceLogin);
			return 	xmlReturn.toString();
		} 
		catch (MalformedURLException e) 
		{
			throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);			
		} 
		catch (ServiceException e) 
		{
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);			
		}
		catch (org.apache.axis.AxisFault e) 
		{
			throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
		}
		catch (RemoteException e) 
		{
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);			
		}		
	}
	/**
	 * Get process list
	 */
	public InputStream getProcesses(String sessionInfoXML, byte[] filterBytes)throws HWException
	{
		try 
		{
			Log.debug("[HWSessionSOAPImpl] getProcesses");
			// The filter bytes are decoded with the platform default charset, and the reply is
			// encoded the same way below, so both ends depend on that charset.
			String filterXML = new String (filterBytes);
			String xmlReturn = getWebServiceStub().bizGetProcesses(sessionInfoXML, filterXML);
			ByteArrayInputStream is = new ByteArrayInputStream(xmlReturn.toString().getBytes());
			return is;
		} 
		catch (MalformedURLException e) 
		{
			throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);			
		} 
		catch (ServiceException e) 
		{
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
		}
		catch (AxisFault e) 
		{
			throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
		} 
		catch (RemoteException e) 
		{
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);			
		}
	}
	/**
	 * Get Process List by Paging
	 */
	public InputStream getProcessesEx(String sessionInfoXML, byte[] filterBytes, HWQueryHandle QueryHandle,
		int ItemCountInPage, int RequestPageIndex, HWInteger TotalPageCount, HWInteger CurrentRecordCount)throws HWException
	{
		try 
		{
			Log.debug("[HWSessionSOAPImpl] getProcessesEx");
			String filterXML = new String (filterBytes);
			// The holders are seeded with the caller's current values so they can travel as in-out
			// parameters. The values the server returns are copied back into the caller's wrappers
			// after the call.
			StringHolder queryHandle = new StringHolder(QueryHandle.getQueryHandle());
			IntHolder totalPageCount = new IntHolder(TotalPageCount.getValue());
			IntHolder currentRecordCount = new IntHolder(CurrentRecordCount.getValue());
			// The result holder starts as an empty string before the service fills it.
			StringHolder resultXML = new StringHolder (new String());
			getWebServiceStub().bizGetProcessesEx(sessionInfoXML, filterXML, queryHandle, 
				ItemCountInPage, RequestPageIndex, totalPageCount, currentRecordCount, resultXML);
			// Assign parameters
			QueryHandle.setQueryHandle(queryHandle.value);
			// The wrappers are updated only after a successful call. On any exception they keep
			// the values they had on entry.
			TotalPageCount.setValue(totalPageCount.value);
			CurrentRecordCount.setValue(currentRecordCount.value);
			ByteArrayInputStream is = new ByteArrayInputStream(resultXML.value.getBytes());
			return is;
		} 
		catch (MalformedURLException e) 
		{
			throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);			
		} 
		catch (ServiceException e) 
		{
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
		}
		catch (AxisFault e) 
		{
			throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
		} 
		catch (RemoteException e) 
		{
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);			
		}
	}
	/**
	 * Get Process List by Paging, result returned as an attached file
	 */
	@SuppressWarnings("unchecked")
	public File getProcessesExFile(String sessionInfoXML, byte[] filterXML, HWQueryHandle QueryHandle,
		int ItemCountInPage, int RequestPageIndex, boolean RequestXML, HWInteger TotalPageCount, HWInteger CurrentRecordCount) throws HWException
	{
		try 
		{
			Log.debug("[HWSessionSOAPImpl] getProcessesExFile");
			Call wsCall = createWSCall("BizGetProcessesExFileMIME");
			// Register attachment
			QName qnameAttachment = new QName("", "DataHandler");
			// The attachment type is registered under the QName ("", "DataHandler"), and
			// ResultXMLFile below uses that same QName; the JAF factories turn the MIME attachment
			// into a DataHandler.
			wsCall.registerTypeMapping(DataHandler.class,
				qnameAttachment, 
				JAFDataHandlerSerializerFactory.class, 
				JAFDataHandlerDeserializerFactory.class);
			// Register IN parameters
			wsCall.addParameter("sessionInfoXML", XMLType.XSD_STRING, ParameterMode.IN);
			wsCall.addParameter("filterXML", XMLType.XSD_STRING, ParameterMode.IN);
			wsCall.addParameter("QueryHandle", XMLType.XSD_STRING, ParameterMode.INOUT);
			wsCall.addParameter("ItemCountInPage", XMLType.XSD_INT, ParameterMode.IN);
			wsCall.addParameter("RequestPageIndex", XMLType.XSD_INT, ParameterMode.IN);
			wsCall.addParameter("RequestXML", XMLType.XSD_BOOLEAN, ParameterMode.IN);
			// Register OUT parameters
			wsCall.addParameter("TotalPageCount", XMLType.XSD_INT, ParameterMode.OUT);
			wsCall.addParameter("CurrentRecordCount", XMLType.XSD_INT, ParameterMode.OUT);			
			wsCall.addParameter("ResultXMLFile", qnameAttachment, ParameterMode.OUT);
			// Set return type
			wsCall.setReturnType(XMLType.AXIS_VOID);
			// Invoke
			wsCall.invoke(new Object[] { sessionInfoXML, new String(filterXML), 
				QueryHandle.getQueryHandle(),
				new Integer(ItemCountInPage),
				new Integer(RequestPageIndex),
				new Boolean(RequestXML)});
			// Retrieve OUT parameter
			Map outParams = wsCall.getOutputParams();			
			// Get QueryHandle			
			String QueryHandle_OUT = (String) outParams.get(new QName(null, "QueryHandle"));
			// The caller's query handle is overwritten with the value returned for this page
			// request, to be used for the next page.
			QueryHandle.setQueryHandle(QueryHandle_OUT);	
			// Set total page count
			Integer TotalPageCount_OUT = (Integer) outParams.get(new QName(null, "TotalPageCount"));
			TotalPageCount.setValue(TotalPageCount_OUT);
			// Set record count
			Integer CurrentRecordCount_OUT = (Integer) outParams.get(new QName(null, "CurrentRecordCount"));	
			CurrentRecordCount.setValue(CurrentRecordCount_OUT);
			// get attachment and return it as a file
			DataHandler aFileHandler = (DataHandler) outParams.get(new QName(null, "ResultXMLFile"));
			// The File is built from the attachment name that the DataHandler reports, and the
			// stream content is not read here.
			return new File(aFileHandler.getName());
		} 
		catch (MalformedURLException e) 
		{
			throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);			
		} 
		catch (ServiceException e) 
		{
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
		}
		catch (AxisFault e) 
		{
			throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
		} 
		catch (RemoteException e) 
		{
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);			
		}
	}
	/**
	 * Get surrogater list
	 */
	public InputStream getSurrogaters(String sessionInfoXML, String usrID)throws HWException
	{
		try 
		{
			Log.debug("[HWSessionSOAPImpl] getSurrogaters");
			String xmlReturn = getWebServiceStub().bizGetSurrogaters(sessionInfoXML, usrID);
			ByteArrayInputStream is = new ByteArrayInputStream(xmlReturn.toString().getBytes());
			return is;
		} 
		catch (MalformedURLException e) 
		{
			throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);			
		} 
		catch (ServiceException e) 
		{
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
		}
		catch (AxisFault e) 
		{
			throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
		} 
		catch (RemoteException e) 
		{
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);			
		}
	}
	/**
	 * Get folder list
	 */
	public InputStream getFolders(String sessionInfoXML, byte[] filterBytes)throws HWException
	{
		try 
		{
			Log.debug("[HWSessionSOAPImpl] getFolders");
			String filterXML = new String (filterBytes);
			String xmlReturn = getWebServiceStub().bizGetFolders(sessionInfoXML, filterXML);
			ByteArrayInputStream is = new ByteArrayInputStream(xmlReturn.toString().getBytes());
			return is;
		} 
		catch (MalformedURLException e) 
		{
			throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);			
		} 
		catch (ServiceException e) 
		{
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
		}
		catch (AxisFault e) 
		{
			throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
		} 
		catch (RemoteException e) 
		{
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);			
		}
	}
	/**
	 * Get process definition list
	 */
	public InputStream getProcessDefinitions(String sessionInfoXML, byte[] filterBytes)throws HWException
	{
		try 
		{
			Log.debug("[HWSessionSOAPImpl] getProcessDefinitions");
			String filterXML = new String (filterBytes);
			String xmlReturn = getWebServiceStub().bizGetProcessDefinitions(sessionInfoXML, filterXML);
			ByteArrayInputStream is = new ByteArrayInputStream(xmlReturn.toString().getBytes());
			return is;
		} 
		catch (MalformedURLException e) 
		{
			throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);			
		} 
		catch (ServiceException e) 
		{
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
		}
		catch (AxisFault e) 
		{
			throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
		} 
		catch (RemoteException e) 
		{
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);			
		}
	}
	/**
	 * Get process definition list by Paging
	 */
	public InputStream getProcessDefinitionsEx(String sessionInfoXML, byte[] filterBytes, HWQueryHandle QueryHandle,
		int ItemCountInPage, int RequestPageIndex, HWInteger TotalPageCount, HWInteger CurrentRecordCount)throws HWException
	{
		try 
		{
			Log.debug("[HWSessionSOAPImpl] getProcessDefinitionsEx");
			String filterXML = new String (filterBytes);
			StringHolder queryHandle = new StringHolder(QueryHandle.getQueryHandle());
			IntHolder totalPageCount = new IntHolder(TotalPageCount.getValue());
			IntHolder currentRecordCount = new IntHolder(CurrentRecordCount.getValue());
			StringHolder resultXML = new StringHolder (new String());
			getWebServiceStub().bizGetProcessDefinitionsEx(sessionInfoXML, filterXML, queryHandle, 
				ItemCountInPage, RequestPageIndex, totalPageCount, currentRecordCount, resultXML);
			// Assign parameters
			QueryHandle.setQueryHandle(queryHandle.value);
			// The wrappers are updated only after a successful call, the same as in
			// getProcessesEx.
			TotalPageCount.setValue(totalPageCount.value);
			CurrentRecordCount.setValue(currentRecordCount.value);
			ByteArrayInputStream is = new ByteArrayInputStream(resultXML.value.getBytes());
			return is;
		} 
		catch (MalformedURLException e) 
		{
			throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);			
		} 
		catch (ServiceException e) 
		{
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
		}
		catch (AxisFault e) 
		{
			throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
		} 
		catch (RemoteException e) 
		{
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);			
		}
	}
	/**
	 * Get process definition list by Paging, result returned as an attached file
	 */
	@SuppressWarnings("unchecked")
	public File getProcessDefinitionsExFile(String sessionInfoXML, byte[] filterXML, HWQueryHandle QueryHandle,
		int ItemCountInPage, int RequestPageIndex, boolean RequestXML, HWInteger TotalPageCount, 
		HWInteger CurrentRecordCount) throws HWException
	{
		try 
		{
			Log.debug("[HWSessionSOAPImpl] getProcessDefinitionsExFile");
			Call wsCall = createWSCall("BizGetProcessDefinitionsExFileMIME");
			// Register attachment
			QName qnameAttachment = new QName("", "DataHandler");
			// This mirrors getProcessesExFile, except for the operation name, so keep any change
			// to the parameter list or the output handling in step with that method.
			wsCall.registerTypeMapping(DataHandler.class,
				qnameAttachment, 
				JAFDataHandlerSerializerFactory.class, 
				JAFDataHandlerDeserializerFactory.class);
			// Register IN parameters
			wsCall.addParameter("sessionInfoXML", XMLType.XSD_STRING, ParameterMode.IN);
			wsCall.addParameter("filterXML", XMLType.XSD_STRING, ParameterMode.IN);
			wsCall.addParameter("QueryHandle", XMLType.XSD_STRING, ParameterMode.INOUT);
			wsCall.addParameter("ItemCountInPage", XMLType.XSD_INT, ParameterMode.IN);
			wsCall.addParameter("RequestPageIndex", XMLType.XSD_INT, ParameterMode.IN);
			wsCall.addParameter("RequestXML", XMLType.XSD_BOOLEAN, ParameterMode.IN);
			// Register OUT parameters
			wsCall.addParameter("TotalPageCount", XMLType.XSD_INT, ParameterMode.OUT);
			wsCall.addParameter("CurrentRecordCount", XMLType.XSD_INT, ParameterMode.OUT);			
			wsCall.addParameter("ResultXMLFile", qnameAttachment, ParameterMode.OUT);
			// Set return type
			wsCall.setReturnType(XMLType.AXIS_VOID);
			// Invoke
			wsCall.invoke(new Object[] { sessionInfoXML, new String(filterXML), 
				QueryHandle.getQueryHandle(),
				new Integer(ItemCountInPage),
				new Integer(RequestPageIndex),
				new Boolean(RequestXML)});
			// Retrieve OUT parameter
			Map outParams = wsCall.getOutputParams();			
			// Get QueryHandle			
			String QueryHandle_OUT = (String) outParams.get(new QName(null, "QueryHandle"));
			QueryHandle.setQueryHandle(QueryHandle_OUT);	
			// Set total page count
			Integer TotalPageCount_OUT = (Integer) outParams.get(new QName(null, "TotalPageCount"));
			TotalPageCount.setValue(TotalPageCount_OUT);
			// Set record count
			Integer CurrentRecordCount_OUT = (Integer) outParams.get(new QName(null, "CurrentRecordCount"));	
			CurrentRecordCount.setValue(CurrentRecordCount_OUT);
			// get attachment and return it as a file
			DataHandler aFileHandler = (DataHandler) outParams.get(new QName(null, "ResultXMLFile"));
			return new File(aFileHandler.getName());
		} 
		catch (MalformedURLException e) 
		{
			throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);			
		} 
		catch (ServiceException e) 
		{
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
		}
		catch (AxisFault e) 
		{
			throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
		} 
		catch (RemoteException e) 
		{
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);			
		}
	}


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
        	throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
        } catch (ServiceException e) {
        	Log.error(e);
        	throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
        } catch (org.apache.axis.AxisFault m) {
        	// AxisFault is a subclass of RemoteException, so this catch must stay ahead of the
        	// RemoteException one or the code stops compiling. A fault maps to 19306 and is not
        	// logged, while other remote errors are logged and map to 19303.
        	throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        } catch (RemoteException r) {
        	Log.error(r);
        	throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
        	throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
        } catch (ServiceException e) {
        	Log.error(e);
        	throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
        } catch (org.apache.axis.AxisFault m) {
        	throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        } catch (RemoteException r) {
        	Log.error(r);
        	throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
			// A null filterBytes is sent as an empty filter. Otherwise it is decoded with the
			// platform default charset before being sent.
			String filterXML = null == filterBytes ? "" : new String(filterBytes);

			xmlReturn = getWebServiceStub().bizGetWorkitems(sessionInfoXML, filterXML);

			// toString on a String returns the same object. A null reply throws
			// NullPointerException here.
			ByteArrayInputStream is = new ByteArrayInputStream(xmlReturn.toString().getBytes());

			return is;

        } catch (MalformedURLException e) {
        	throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
        } catch (ServiceException e) {
        	Log.error(e);
        	throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
        } catch (org.apache.axis.AxisFault m) {
        	throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        } catch (RemoteException r) {
        	Log.error(r);
        	throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
        	throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
        } catch (ServiceException e) {
        	Log.error(e);
        	throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
        } catch (org.apache.axis.AxisFault m) {
        	throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        } catch (RemoteException r) {
        	Log.error(r);
        	throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
	    	throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
	    } catch (ServiceException e) {
	    	Log.error(e);
	    	throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
	    } catch (org.apache.axis.AxisFault m) {
	    	throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
	    } catch (RemoteException r) {
	    	Log.error(r);
	    	throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
        	throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
        } catch (ServiceException e) {
        	Log.error(e);
        	throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
        } catch (org.apache.axis.AxisFault m) {
        	throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        } catch (RemoteException r) {
        	Log.error(r);
        	throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
        	throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
        } catch (ServiceException e) {
        	Log.error(e);
        	throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
        } catch (org.apache.axis.AxisFault m) {
        	throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        } catch (RemoteException r) {
        	Log.error(r);
        	throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
        	throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
        } catch (ServiceException e) {
        	Log.error(e);
        	throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
        } catch (org.apache.axis.AxisFault m) {
        	throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        } catch (RemoteException r) {
        	Log.error(r);
        	throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
        	throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
        } catch (ServiceException e) {
        	Log.error(e);
        	throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
        } catch (org.apache.axis.AxisFault m) {
        	throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        } catch (RemoteException r) {
        	Log.error(r);
        	throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
        	throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
        } catch (ServiceException e) {
        	Log.error(e);
        	throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
        } catch (org.apache.axis.AxisFault m) {
        	throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        } catch (RemoteException r) {
        	Log.error(r);
        	throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
        }
	}




    public void updateWorkitemStartDate(String sessionInfoXML, String ServerID, int ProcessID, int activitySequence,
	    int WorkitemSequence) throws HWException {
	try {
	    Log.debug("[HWSessionSOAPImpl] updateWorkitemStartDate");
	    this.getWebServiceStub().bizUpdateWorkitemStartDate(sessionInfoXML, ServerID, ProcessID, activitySequence,
		    WorkitemSequence);
	} catch (MalformedURLException e) {
	    throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
	} catch (ServiceException e) {
	    Log.error(e);
	    throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
	} catch (AxisFault e) {
	    throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
	} catch (RemoteException e) {
	    Log.error(e);
	    throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
	    throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
	} catch (ServiceException e) {
	    Log.error(e);
	    throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
	} catch (AxisFault e) {
	    throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
	} catch (RemoteException e) {
	    Log.error(e);
	    throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
	    throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
	} catch (ServiceException e) {
	    Log.error(e);
	    throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
	} catch (AxisFault e) {
	    throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
	} catch (RemoteException e) {
	    Log.error(e);
	    throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
	    throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
	} catch (ServiceException e) {
	    Log.error(e);
	    throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
	} catch (AxisFault e) {
	    throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
	} catch (RemoteException e) {
	    Log.error(e);
	    throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
	    throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
	} catch (ServiceException e) {
	    Log.error(e);
	    throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
	} catch (AxisFault e) {
	    throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
	} catch (RemoteException e) {
	    Log.error(e);
	    throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
	}
    }

    public void checkDuplicateInHierarchy(String sessionInfoXML, int checkType, String hierarchyID, String checkUserID)
	    throws HWException {
	try {
	    Log.debug("[HWSessionSOAPImpl] checkDuplicateInHierarchy");
	    this.getWebServiceStub().bizCheckDuplicateInHierarchy(sessionInfoXML, checkType, hierarchyID, checkUserID);
	} catch (MalformedURLException e) {
	    throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
	} catch (ServiceException e) {
	    Log.error(e);
	    throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
	} catch (AxisFault e) {
	    throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
	} catch (RemoteException e) {
	    Log.error(e);
	    throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
	    throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
	} catch (ServiceException e) {
	    Log.error(e);
	    throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
	} catch (AxisFault e) {
	    throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
	} catch (RemoteException e) {
	    Log.error(e);
	    throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
	}
    }

    public void checkInOrg(String sessionInfoXML, String departmentID) throws HWException {
	try {
	    Log.debug("[HWSessionSOAPImpl] checkInOrg");
	    this.getWebServiceStub().bizCheckInOrg(sessionInfoXML, departmentID);
	} catch (MalformedURLException e) {
	    throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
	} catch (ServiceException e) {
	    Log.error(e);
	    throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
	} catch (AxisFault e) {
	    throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
	} catch (RemoteException e) {
	    Log.error(e);
	    throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
	    throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
	} catch (ServiceException e) {
	    Log.error(e);
	    throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
	} catch (AxisFault e) {
	    throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
	} catch (RemoteException e) {
	    Log.error(e);
	    throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
	} catch (ParseException e) {
	    Log.error(e);
	    throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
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
	    throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
	} catch (ServiceException e) {
	    Log.error(e);
	    throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
	} catch (AxisFault e) {
	    throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
	} catch (RemoteException e) {
	    Log.error(e);
	    throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
	} catch (ParseException e) {
	    Log.error(e);
	    throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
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
	    throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
	} catch (ServiceException e) {
	    Log.error(e);
	    throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
	} catch (AxisFault e) {
	    throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
	} catch (RemoteException e) {
	    Log.error(e);
	    throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
	    throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
	} catch (ServiceException e) {
	    Log.error(e);
	    throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
	} catch (AxisFault e) {
	    throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
	} catch (RemoteException e) {
	    Log.error(e);
	    throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
	    throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
	} catch (ServiceException e) {
	    Log.error(e);
	    throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
	} catch (AxisFault e) {
	    throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
	} catch (RemoteException e) {
	    Log.error(e);
	    throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
	    throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
	} catch (ServiceException e) {
	    Log.error(e);
	    throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
	} catch (AxisFault e) {
	    throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
	} catch (RemoteException e) {
	    Log.error(e);
	    throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
	    throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
	} catch (ServiceException e) {
	    Log.error(e);
	    throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
	} catch (AxisFault e) {
	    throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
	} catch (RemoteException e) {
	    Log.error(e);
	    throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
	    throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
	} catch (ServiceException e) {
	    Log.error(e);
	    throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
	} catch (AxisFault e) {
	    throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
	} catch (RemoteException e) {
	    Log.error(e);
	    throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
	    throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
	} catch (ServiceException e) {
	    Log.error(e);
	    throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
	} catch (AxisFault e) {
	    throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
	} catch (RemoteException e) {
	    Log.error(e);
	    throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
	    throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
	} catch (ServiceException e) {
	    Log.error(e);
	    throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
	} catch (AxisFault e) {
	    throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
	} catch (RemoteException e) {
	    Log.error(e);
	    throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
	    throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
	} catch (ServiceException e) {
	    Log.error(e);
	    throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
	} catch (AxisFault e) {
	    throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
	} catch (RemoteException e) {
	    Log.error(e);
	    throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
	}
    }

    public void deleteCalendar(String sessionInfoXML, String memberID) throws HWException {
	try {
	    Log.debug("[HWSessionSOAPImpl] deleteCalendar");
	    this.getWebServiceStub().bizDeleteCalendar(sessionInfoXML, memberID);
	} catch (MalformedURLException e) {
	    throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
	} catch (ServiceException e) {
	    Log.error(e);
	    throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
	} catch (AxisFault e) {
	    throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
	} catch (RemoteException e) {
	    Log.error(e);
	    throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
	}
    }

    public void copyCalendar(String sessionInfoXML, String sourceID, String targetID) throws HWException {
	try {
	    Log.debug("[HWSessionSOAPImpl] copyCalendar");
	    this.getWebServiceStub().bizCopyCalendar(sessionInfoXML, sourceID, targetID);
	} catch (MalformedURLException e) {
	    throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
	} catch (ServiceException e) {
	    Log.error(e);
	    throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
	} catch (AxisFault e) {
	    throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
	} catch (RemoteException e) {
	    Log.error(e);
	    throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
	    throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
	} catch (ServiceException e) {
	    Log.error(e);
	    throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
	} catch (AxisFault e) {
	    throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
	} catch (RemoteException e) {
	    Log.error(e);
	    throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
	    throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
	} catch (ServiceException e) {
	    Log.error(e);
	    throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
	} catch (AxisFault e) {
	    throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
	} catch (RemoteException e) {
	    Log.error(e);
	    throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
		    DataHandler.class,
		    qnameAttachment,
		    JAFDataHandlerSerializerFactory.class,
		    JAFDataHandlerDeserializerFactory.class);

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
	    throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
	} catch (ServiceException e) {
	    Log.error(e);
	    throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
	} catch (AxisFault e) {
	    throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
	} catch (RemoteException e) {
	    Log.error(e);
	    throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
	}
    }


	/**
	 * Wraps the server's XML reply in an in-memory stream. The full reply is held as a String and
	 * as a byte array at the same time.
	 */
	public InputStream getWorkitemSigns(String sessionInfoXML, String ServerID, 
	int ProcessID, int WorkitemSequence)	
	throws HWException {
		try {
			Log.debug("[HWSessionSOAPImpl] getWorkitemSigns");
			String xmlReturn;
			xmlReturn =  getWebServiceStub().bizGetWorkitemSigns(sessionInfoXML, ServerID, 
							ProcessID, WorkitemSequence);
			// getBytes() encodes with the platform default charset, so readers of this stream must
			// decode with that same charset for non-ASCII text to survive.
			ByteArrayInputStream is = new ByteArrayInputStream(xmlReturn.toString().getBytes());
			return is;

		} catch (java.net.MalformedURLException e) {
			throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
		} catch (javax.xml.rpc.ServiceException e) {
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
		} catch (org.apache.axis.AxisFault e) {
			// AxisFault extends RemoteException, so this catch must stay before the
			// RemoteException one. If the order is reversed, the compiler rejects the subclass
			// catch as unreachable.
			throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
		} catch (java.rmi.RemoteException e) {
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
		}
	}

	/**
	 * filterBytes must be non-null, because it is decoded into the filter XML before any remote
	 * call is made.
	 */
	public InputStream getComments(String sessionInfoXML, byte[] filterBytes)	
		throws HWException {
			try {
				Log.debug("[HWSessionSOAPImpl] getComments");
				// Decodes with the platform default charset, so the bytes must have been produced
				// in that charset.
				String filterXML = new String(filterBytes);
				String xmlReturn;
				xmlReturn =  getWebServiceStub().bizGetComments(sessionInfoXML, filterXML);
				ByteArrayInputStream is = new ByteArrayInputStream(xmlReturn.toString().getBytes());
				return is;
			} catch (java.net.MalformedURLException e) {
				throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
			} catch (javax.xml.rpc.ServiceException e) {
				Log.error(e);
				throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
			} catch (org.apache.axis.AxisFault e) {
				throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
			} catch (java.rmi.RemoteException e) {
				Log.error(e);
				throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
			}
		}

	public InputStream getRelevantDataCollection(String sessionInfoXML, byte[] filterBytes)
	throws HWException {
		try {
			Log.debug("[HWSessionSOAPImpl] getRelevantDataCollection");
			String filterXML = new String(filterBytes);
			String xmlReturn;
			xmlReturn =  getWebServiceStub().bizGetRelevantDataCollection(sessionInfoXML, filterXML);
			ByteArrayInputStream is = new ByteArrayInputStream(xmlReturn.toString().getBytes());
			return is;
		} catch (java.net.MalformedURLException e) {
			throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
		} catch (javax.xml.rpc.ServiceException e) {
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
		} catch (org.apache.axis.AxisFault e) {
			throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
		} catch (java.rmi.RemoteException e) {
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
		}
	}

	/**
	 * Fetches a relevant data file with the instance scope ("I").
	 */
	public String getRelevantDataFile(String sessionInfoXML, String serverID,
			int ProcessID, String Name, String Index)
	throws HWException {
		try {
			Log.debug("[HWSessionSOAPImpl] getRelevantDataFile");
			// Scope is fixed to "I". The overload below sends the same request but takes Scope
			// from the caller.
			org.apache.axis.client.Call wsCall = createWSCall("BizGetRelevantDataFileWithScope");
			QName qnameAttachment = new QName("", "DataHandler");
			
			// Maps the DataHandler QName to the JAF attachment serializers so the DataFilePath OUT
			// value is read back as a DataHandler. Without this mapping the cast below would not
			// receive a DataHandler.
			wsCall.registerTypeMapping(
			DataHandler.class,
			qnameAttachment,
			JAFDataHandlerSerializerFactory.class,
			JAFDataHandlerDeserializerFactory.class
			);
			
			// IN parameters are bound by position, so this order must match the Object[] passed to
			// invoke.
			wsCall.addParameter("sessionInfoXML", org.apache.axis.encoding.XMLType.XSD_STRING,     javax.xml.rpc.ParameterMode.IN);
			wsCall.addParameter("ServerID",       org.apache.axis.encoding.XMLType.XSD_STRING,     javax.xml.rpc.ParameterMode.IN);
			wsCall.addParameter("ProcessID",      org.apache.axis.encoding.XMLType.XSD_LONG,       javax.xml.rpc.ParameterMode.IN);
			wsCall.addParameter("Scope",          org.apache.axis.encoding.XMLType.XSD_STRING,     javax.xml.rpc.ParameterMode.IN);
			wsCall.addParameter("Name",           org.apache.axis.encoding.XMLType.XSD_STRING,     javax.xml.rpc.ParameterMode.IN);
			wsCall.addParameter("Index",          org.apache.axis.encoding.XMLType.XSD_STRING,     javax.xml.rpc.ParameterMode.IN);
			wsCall.addParameter("ExistFileFlag",  org.apache.axis.encoding.XMLType.XSD_LONG,       javax.xml.rpc.ParameterMode.OUT);
			wsCall.addParameter("DataFilePath",   qnameAttachment,                                 javax.xml.rpc.ParameterMode.OUT);
			// The operation has no direct return value. Results arrive only through the OUT
			// parameters read from getOutputParams.
			wsCall.setReturnType(org.apache.axis.encoding.XMLType.AXIS_VOID);
		
			wsCall.invoke(
			new Object[]
			{sessionInfoXML, serverID, String.valueOf(ProcessID), "I", Name, Index});
			Map outParams = wsCall.getOutputParams();
		
			// A null namespace in QName becomes the empty namespace, which matches the unqualified
			// names declared above.
			Long    ExistFileFlag = (Long)outParams.get(new QName(null, "ExistFileFlag"));
			DataHandler DataFilePath  = (DataHandler)outParams.get(new QName(null, "DataFilePath"));
			// Only a flag equal to 1 yields a file name. A missing flag or any other value returns
			// null. intValue keeps only the low 32 bits, so a flag of 4294967297 (2^32 + 1) also
			// counts as 1.
			if(null != ExistFileFlag && 1 == ExistFileFlag.intValue()) {
				// Returns the attachment's name, not its content; nothing here reads the data.
				return DataFilePath.getName();
			}else {
				return null;
			}		
		} catch (java.net.MalformedURLException e) {
			throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
		} catch (javax.xml.rpc.ServiceException e) {
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
		} catch (org.apache.axis.AxisFault e) {
			throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
		} catch (java.rmi.RemoteException e) {
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
		}
	}

		/**
		 * Same request as the fixed-scope overload, except that the caller chooses Scope.
		 */
		public String getRelevantDataFile(String sessionInfoXML, String serverID,
				int ProcessID, String scope, String Name, String Index)
		throws HWException {
			try {
				Log.debug("[HWSessionSOAPImpl] getRelevantDataFile");
				org.apache.axis.client.Call wsCall = createWSCall("BizGetRelevantDataFileWithScope");
				QName qnameAttachment = new QName("", "DataHandler");
				
				wsCall.registerTypeMapping(
				DataHandler.class,
				qnameAttachment,
				JAFDataHandlerSerializerFactory.class,
				JAFDataHandlerDeserializerFactory.class
				);
				
				wsCall.addParameter("sessionInfoXML", org.apache.axis.encoding.XMLType.XSD_STRING,     javax.xml.rpc.ParameterMode.IN);
				wsCall.addParameter("ServerID",       org.apache.axis.encoding.XMLType.XSD_STRING,     javax.xml.rpc.ParameterMode.IN);
				wsCall.addParameter("ProcessID",      org.apache.axis.encoding.XMLType.XSD_LONG,       javax.xml.rpc.ParameterMode.IN);
				wsCall.addParameter("Scope",          org.apache.axis.encoding.XMLType.XSD_STRING,     javax.xml.rpc.ParameterMode.IN);
				wsCall.addParameter("Name",           org.apache.axis.encoding.XMLType.XSD_STRING,     javax.xml.rpc.ParameterMode.IN);
				wsCall.addParameter("Index",          org.apache.axis.encoding.XMLType.XSD_STRING,     javax.xml.rpc.ParameterMode.IN);
				wsCall.addParameter("ExistFileFlag",  org.apache.axis.encoding.XMLType.XSD_LONG,       javax.xml.rpc.ParameterMode.OUT);
				wsCall.addParameter("DataFilePath",   qnameAttachment,                                 javax.xml.rpc.ParameterMode.OUT);
				wsCall.setReturnType(org.apache.axis.encoding.XMLType.AXIS_VOID);
			
				wsCall.invoke(
				new Object[]
				{sessionInfoXML, serverID, String.valueOf(ProcessID), scope, Name, Index});
				Map outParams = wsCall.getOutputParams();
			
				Long    ExistFileFlag = (Long)outParams.get(new QName(null, "ExistFileFlag"));
				DataHandler DataFilePath  = (DataHandler)outParams.get(new QName(null, "DataFilePath"));
				if(null != ExistFileFlag && 1 == ExistFileFlag.intValue()) {
					return DataFilePath.getName();
				}else {
					return null;
				}		
			} catch (java.net.MalformedURLException e) {
				throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
			} catch (javax.xml.rpc.ServiceException e) {
				Log.error(e);
				throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
			} catch (org.apache.axis.AxisFault e) {
				throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
			} catch (java.rmi.RemoteException e) {
				Log.error(e);
				throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
			}
		}

	public InputStream getAttachments(String sessionInfoXML, byte[] filterBytes)
	throws HWException {
		try {
			Log.debug("[HWSessionSOAPImpl] getAttachments");
			String xmlReturn = null;
			String filterXML = new String(filterBytes);
			xmlReturn = getWebServiceStub().bizGetAttachments(sessionInfoXML, filterXML);
			ByteArrayInputStream is = new ByteArrayInputStream(xmlReturn.toString().getBytes());
			return is;
		} catch (java.net.MalformedURLException e) {
			throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
		} catch (javax.xml.rpc.ServiceException e) {
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
		} catch (org.apache.axis.AxisFault e) {
			throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
		} catch (java.rmi.RemoteException e) {
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
		}
	}

	/**
	 * Defaults isArchive to false.
	 */
	public String[] downloadProcess(String sessionInfoXML, String ServerID,
		int ProcessID, int Version) throws HWException {
			
			return downloadProcess(sessionInfoXML, ServerID, ProcessID, Version, false);
		}
	
	/**
	 * isArchive is true for an archived process.
	 */
	public String[] downloadProcess(String sessionInfoXML, String ServerID,
		int ProcessID, int Version, boolean isArchive) throws HWException {
			
			// Defaults Option to 0.
			return downloadProcess(sessionInfoXML, ServerID, ProcessID, Version, isArchive, 0);
		}
	
	/**
	 * isArchive is true for an archived process.
	 */
	public String[] downloadProcess(String sessionInfoXML, String ServerID, 
		int ProcessID, int Version, boolean isArchive, int Option) throws HWException {
			try {
				Log.debug("[HWSessionSOAPImpl] downloadProcess");
				org.apache.axis.client.Call wsCall = createWSCall("BizDownloadProcess");
				QName qnameAttachment = new QName("", "DataHandler");	
				
				wsCall.registerTypeMapping(
				DataHandler.class,
				qnameAttachment,
				JAFDataHandlerSerializerFactory.class,
				JAFDataHandlerDeserializerFactory.class
				);
				
				wsCall.addParameter("sessionInfoXML", org.apache.axis.encoding.XMLType.XSD_STRING,      javax.xml.rpc.ParameterMode.IN);
				wsCall.addParameter("ServerID",       org.apache.axis.encoding.XMLType.XSD_STRING,      javax.xml.rpc.ParameterMode.IN);
				wsCall.addParameter("ProcessID",      org.apache.axis.encoding.XMLType.XSD_INT,         javax.xml.rpc.ParameterMode.IN);
				wsCall.addParameter("Version",        org.apache.axis.encoding.XMLType.XSD_INT,         javax.xml.rpc.ParameterMode.IN);
				wsCall.addParameter("IsArchive",      org.apache.axis.encoding.XMLType.XSD_BOOLEAN,     javax.xml.rpc.ParameterMode.IN);
				wsCall.addParameter("Option",      org.apache.axis.encoding.XMLType.XSD_INT,     javax.xml.rpc.ParameterMode.IN);
				// Both file results come back as attachments through the DataHandler mapping
				// registered above.
				wsCall.addParameter("XMLFilePath",    qnameAttachment,                                 javax.xml.rpc.ParameterMode.OUT);
				wsCall.addParameter("FlowFilePath",   qnameAttachment,                                 javax.xml.rpc.ParameterMode.OUT);
				wsCall.setReturnType(org.apache.axis.encoding.XMLType.AXIS_VOID);
			
				// Values are boxed to match the XSD_INT and XSD_BOOLEAN declarations, in the same
				// order as the IN parameters.
				wsCall.invoke(
				new Object[]
				{sessionInfoXML, ServerID, new Integer(ProcessID), new Integer(Version), new Boolean(isArchive), new Integer(Option)});
				Map outParams = wsCall.getOutputParams();
			
				DataHandler xmlFilePath_dhs = (DataHandler)outParams.get(new QName(null, "XMLFilePath"));
				DataHandler flowFilePath_dhs = (DataHandler)outParams.get(new QName(null, "FlowFilePath"));
				// Index 0 holds the XMLFilePath name and index 1 the FlowFilePath name, and
				// callers depend on this order. Both attachments are expected in every reply.
				String[] filePaths = new String[2];
				filePaths[0] = xmlFilePath_dhs.getName();
				filePaths[1] = flowFilePath_dhs.getName();
				return filePaths;
			} catch (java.net.MalformedURLException e) {
				throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
			} catch (javax.xml.rpc.ServiceException e) {
				Log.error(e);
				throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
			} catch (org.apache.axis.AxisFault e) {
				throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
			} catch (java.rmi.RemoteException e) {
				Log.error(e);
				throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
			}
		}

	/**
	 * Defaults Option to 0.
	 */
	public String[] downloadProcessDefinition(String sessionInfoXML, String ServerID,
		int DefinitionID, int Version) throws HWException {
			return downloadProcessDefinition(sessionInfoXML, ServerID, 
				DefinitionID, Version, 0);
		}

	public String[] downloadProcessDefinition(String sessionInfoXML, String ServerID, int DefinitionID, 
	int Version, int Option) throws HWException {
			try {
				Log.debug("[HWSessionSOAPImpl] downloadProcessDefinition");
				org.apache.axis.client.Call wsCall = createWSCall("BizDownloadProcessDefinition");
				QName qnameAttachment = new QName("", "DataHandler");	
				
				wsCall.registerTypeMapping(
				DataHandler.class,
				qnameAttachment,
				JAFDataHandlerSerializerFactory.class,
				JAFDataHandlerDeserializerFactory.class
				);
				
				wsCall.addParameter("sessionInfoXML", org.apache.axis.encoding.XMLType.XSD_STRING,     javax.xml.rpc.ParameterMode.IN);
				wsCall.addParameter("ServerID",       org.apache.axis.encoding.XMLType.XSD_STRING,     javax.xml.rpc.ParameterMode.IN);
				wsCall.addParameter("DefinitionID",   org.apache.axis.encoding.XMLType.XSD_INT,        javax.xml.rpc.ParameterMode.IN);
				wsCall.addParameter("Version",        org.apache.axis.encoding.XMLType.XSD_INT,        javax.xml.rpc.ParameterMode.IN);
				wsCall.addParameter("Option",   	  org.apache.axis.encoding.XMLType.XSD_INT,  	   javax.xml.rpc.ParameterMode.IN);
				wsCall.addParameter("XMLFilePath",    qnameAttachment,                                 javax.xml.rpc.ParameterMode.OUT);
				wsCall.addParameter("FlowFilePath",   qnameAttachment,                                 javax.xml.rpc.ParameterMode.OUT);
				wsCall.setReturnType(org.apache.axis.encoding.XMLType.AXIS_VOID);
			
				wsCall.invoke(
				new Object[]
				{sessionInfoXML, ServerID, new Integer(DefinitionID), new Integer(Version), new Integer(Option)});
				Map outParams = wsCall.getOutputParams();
			
				DataHandler xmlFilePath_dhs = (DataHandler)outParams.get(new QName(null, "XMLFilePath"));
				DataHandler flowFilePath_dhs = (DataHandler)outParams.get(new QName(null, "FlowFilePath"));
				String[] filePaths = new String[2];
				filePaths[0] = xmlFilePath_dhs.getName();
				filePaths[1] = flowFilePath_dhs.getName();
				return filePaths;
			} catch (java.net.MalformedURLException e) {
				throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
			} catch (javax.xml.rpc.ServiceException e) {
				Log.error(e);
				throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
			} catch (org.apache.axis.AxisFault e) {
				throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
			} catch (java.rmi.RemoteException e) {
				Log.error(e);
				throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
			}
		}

	/*
	 * @param originalID
	 * @param environmentType
	 * @param version
	 * @param option
	 */
	public String[] downloadProcessDefinitionEx(String sessionInfoXML, String serverID, int originalID, 
				char environmentType, int version, int option)
				throws HWException {
		try {
			Log.debug("[HWSessionSOAPImpl] downloadProcessDefinitionEx");
			org.apache.axis.client.Call wsCall = createWSCall("BizDownloadProcessDefinitionEx");
			QName qnameAttachment = new QName("", "DataHandler");	
			
			wsCall.registerTypeMapping(
			DataHandler.class,
			qnameAttachment,
			JAFDataHandlerSerializerFactory.class,
			JAFDataHandlerDeserializerFactory.class
			);
			
			wsCall.addParameter("sessionInfoXML",	 org.apache.axis.encoding.XMLType.XSD_STRING,     javax.xml.rpc.ParameterMode.IN);
			wsCall.addParameter("ServerID",		org.apache.axis.encoding.XMLType.XSD_STRING,     javax.xml.rpc.ParameterMode.IN);
			wsCall.addParameter("OriginalID",	org.apache.axis.encoding.XMLType.XSD_INT,        javax.xml.rpc.ParameterMode.IN);
			// EnvironmentType is sent as a one-character string; for example, 'A' becomes "A".
			wsCall.addParameter("EnvironmentType",org.apache.axis.encoding.XMLType.XSD_STRING,        javax.xml.rpc.ParameterMode.IN);
			wsCall.addParameter("Version",   	 	org.apache.axis.encoding.XMLType.XSD_INT,        javax.xml.rpc.ParameterMode.IN);
			wsCall.addParameter("Option",    		org.apache.axis.encoding.XMLType.XSD_INT,        javax.xml.rpc.ParameterMode.IN);
			wsCall.addParameter("XMLFilePath",	 qnameAttachment,                                 javax.xml.rpc.ParameterMode.OUT);
			wsCall.addParameter("FlowFilePath",	 qnameAttachment,                                 javax.xml.rpc.ParameterMode.OUT);
			wsCall.setReturnType(org.apache.axis.encoding.XMLType.AXIS_VOID);
		
			wsCall.invoke(
			new Object[]
			{ sessionInfoXML, serverID, new Integer(originalID), Character.toString(environmentType), new Integer(version), new Integer(option)});
			Map outParams = wsCall.getOutputParams();
		
			DataHandler xmlFilePath_dhs = (DataHandler)outParams.get(new QName(null, "XMLFilePath"));
			DataHandler flowFilePath_dhs = (DataHandler)outParams.get(new QName(null, "FlowFilePath"));
			String[] filePaths = new String[2];
			filePaths[0] = xmlFilePath_dhs.getName();
			filePaths[1] = flowFilePath_dhs.getName();
			return filePaths;
		} catch (java.net.MalformedURLException e) {
			throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
		} catch (javax.xml.rpc.ServiceException e) {
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
		} catch (org.apache.axis.AxisFault e) {
			throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
		} catch (java.rmi.RemoteException e) {
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
		}
	}

	public String checkOutProcess(String sessionInfoXML, String ServerID, int ProcessID, boolean ForceCheckOut) throws HWException {
		try {
			Log.debug("[HWSessionSOAPImpl] checkOutProcess");
			// The server's string is returned unchanged.
			return getWebServiceStub().bizCheckOutProcess(sessionInfoXML, ServerID, ProcessID, ForceCheckOut);
		} catch (java.net.MalformedURLException e) {
			throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
		} catch (javax.xml.rpc.ServiceException e) {
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
		} catch (org.apache.axis.AxisFault e) {
			throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
		} catch (java.rmi.RemoteException e) {
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
		}
	}

	public void checkInProcess(String sessionInfoXML, String ServerID, int ProcessID) throws HWException {
		try {
			Log.debug("[HWSessionSOAPImpl] checkInProcess");
			// Nothing is returned, so success means only that no exception was raised.
			getWebServiceStub().bizCheckInProcess(sessionInfoXML, ServerID, ProcessID);
		} catch (java.net.MalformedURLException e) {
			throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
		} catch (javax.xml.rpc.ServiceException e) {
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
		} catch (org.apache.axis.AxisFault e) {
			throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
		} catch (java.rmi.RemoteException e) {
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
		}
	}


  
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
            
            wsCall.setReturnType(XMLType.XSD_STRING);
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
            throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
        } catch (ServiceException e) {
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
        } catch (AxisFault e) {
            throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        } catch (RemoteException e) {
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
			throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
        } catch (ServiceException e) {
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
        } catch (AxisFault e) {
        	throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        } catch (RemoteException e) {
        	Log.error(e);
            throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
            throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
        } catch (ServiceException e) {
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
        } catch (AxisFault e) {
            throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        } catch (RemoteException e) {
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
            throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
        } catch (ServiceException e) {
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
        } catch (AxisFault e) {
            throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        } catch (RemoteException e) {
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
            throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
        } catch (ServiceException e) {
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
        } catch (AxisFault e) {
            throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        } catch (RemoteException e) {
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
        }
	}

	public void setParticipants(String sessionInfoXML, String ServerID, int ProcessID,
			int ActivitySequence, byte[] ParticipantXML) throws HWException {
		try {
			Log.debug("[HWSessionSOAPImpl] setParticipants");
			
			String participantXML = new String(ParticipantXML);
			
			getWebServiceStub().bizSetParticipants(sessionInfoXML, ServerID, ProcessID, ActivitySequence, participantXML);
			
		} catch (MalformedURLException e) {
            throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
        } catch (ServiceException e) {
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
        } catch (AxisFault e) {
            throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        } catch (RemoteException e) {
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
        }
	}

	public void updateParticipants(String sessionInfoXML, String ServerID, int ProcessID,
			int ActivitySequence, byte[] ParticipantXML) throws HWException {
		try {
			Log.debug("[HWSessionSOAPImpl] updateParticipants");
			
			String participantXML = new String(ParticipantXML);
			
			// The character '0' is passed for both the complete and route-back options, as the JNI
			// session does. Callers that need specific options use the overload below.
			getWebServiceStub().bizUpdateParticipants(sessionInfoXML, ServerID, ProcessID, ActivitySequence
					, '0', '0', participantXML);
			
		} catch (MalformedURLException e) {
            throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
        } catch (ServiceException e) {
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
        } catch (AxisFault e) {
            throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        } catch (RemoteException e) {
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
            throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
        } catch (ServiceException e) {
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
        } catch (AxisFault e) {
            throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        } catch (RemoteException e) {
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
            throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
        } catch (ServiceException e) {
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
        } catch (AxisFault e) {
            throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        } catch (RemoteException e) {
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
        }
	}

	public void restartActivity(String sessionInfoXML, String ServerID, int ProcessID,
			int ActivitySequence) throws HWException {
		try {
			Log.debug("[HWSessionSOAPImpl] restartActivity");
			
			getWebServiceStub().bizRestartActivity(sessionInfoXML, ServerID, ProcessID, ActivitySequence);
			
		} catch (MalformedURLException e) {
            throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
        } catch (ServiceException e) {
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
        } catch (AxisFault e) {
            throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        } catch (RemoteException e) {
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
			throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
        } catch (ServiceException e) {
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
        } catch (AxisFault e) {
        	throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        } catch (RemoteException e) {
        	Log.error(e);
            throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
			throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
        } catch (ServiceException e) {
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
        } catch (AxisFault e) {
        	throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        } catch (RemoteException e) {
        	Log.error(e);
            throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
		}
	}


    /*******************************
    *   ATTACHMENT
    *******************************/
    
    /*
     * @see com.hs.bf.web.beans.HWSession#updateAttachments(String, String, int, int, byte[], String[])
     */
    public void updateAttachments(String sessionInfoXML, String serverID, int processID,
            int activitySequence, byte[] attachXML, String[] attachFiles) throws HWException {
        try {
            this.Log.debug("[HWSessionSOAPImpl] updateAttachments");
            
            Call wsCall = createWSCall("BizUpdateAttachments");
            
            // Files are converted to DataHandlers before the call is configured, and the resulting
            // array is sent as the AttachFiles parameter.
            DataHandler[] attachFilesHandler = getAttachmentsAsDataHandlers(attachFiles);
            
            // register a handler for the DataHandler object
            QName qnameAttachment = new QName("http://www.vendor.example", "DataHandler");
            // The DataHandler type mapping must be registered before the parameters and invoke, or
            // the file arrays cannot be serialized as attachments. The QName namespace differs
            // between operations, so keep the one each operation uses.
            wsCall.registerTypeMapping(DataHandler.class,
                    qnameAttachment,
                    JAFDataHandlerSerializerFactory.class,
                    JAFDataHandlerDeserializerFactory.class);
                
            // setting input parameters
            wsCall.addParameter("SessionInfoXML", XMLType.XSD_STRING, ParameterMode.IN);
            wsCall.addParameter("ServerID", XMLType.XSD_STRING, ParameterMode.IN);
            wsCall.addParameter("ProcessID", XMLType.XSD_INT, ParameterMode.IN);
            wsCall.addParameter("ActivitySequence", XMLType.XSD_INT, ParameterMode.IN);
            wsCall.addParameter("AttachXML", XMLType.XSD_STRING, ParameterMode.IN);
            wsCall.addParameter("AttachFiles", XMLType.SOAP_ARRAY, ParameterMode.IN);
            
            // setting return type
            wsCall.setReturnType(XMLType.AXIS_VOID);
            
            // Attachments are packaged as MIME parts. completeWorkitem sets the same property for
            // its file arrays.
            wsCall.setProperty("attachment_encapsulation_format", "axis.attachment.style.mime");
            
            // A null attachXML is sent as an empty string, not omitted. Non-null bytes are decoded
            // with the platform default charset.
            String attachXMLStr = "";
            if (null != attachXML) {
            	attachXMLStr = new String(attachXML);
            }
            
            // Arguments are matched to the declared parameters by position, so this array must
            // keep the order of the addParameter calls above.
            wsCall.invoke(new Object[] {
                                 sessionInfoXML,
                                 serverID,
                                 String.valueOf(processID),
                                 String.valueOf(activitySequence),
                                 attachXMLStr,
                                 attachFilesHandler });
            
        } catch (java.net.MalformedURLException e) {
            // Every operation maps failures to the same codes: 19301 for a malformed URL, 19302
            // for a ServiceException, 19306 for a SOAP fault and 19303 for any other
            // RemoteException. Only 19302 and 19303 are logged. The HWException carries only the
            // code, never the caught exception.
            throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
        } catch (javax.xml.rpc.ServiceException e) {
            this.Log.error(e);

            throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
        } catch (org.apache.axis.AxisFault e) {
            // AxisFault is a RemoteException, so this catch must stay ahead of the RemoteException
            // catch. Otherwise faults would be reported as 19303 and the later catch would not
            // compile.
            throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        } catch (java.rmi.RemoteException e) {
            this.Log.error(e);

            throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
        }

    }

    /*
     * @see com.hs.bf.web.beans.HWSession#isObjectPresent(String, byte[])
     */
    public boolean isObjectPresent(String sessionInfoXML, byte[] FilterXml)
            throws HWException {
        try {
            this.Log.debug("[HWSessionSOAPImpl] isObjectPresent");

            // A null FilterXml throws NullPointerException here, and no catch below turns it into
            // an HWException. The bytes are decoded with the platform default charset.
            String filterXML = new String(FilterXml);
            
            return getWebServiceStub().bizIsObjectPresent(sessionInfoXML, filterXML);
        } catch (java.net.MalformedURLException e) {
            throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
        } catch (javax.xml.rpc.ServiceException e) {
            this.Log.error(e);

            throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
        } catch (org.apache.axis.AxisFault e) {
            throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        } catch (java.rmi.RemoteException e) {
            this.Log.error(e);

            throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
        }

    }
    /*******************************
    *   WORK ITEM SECTION
    *******************************/

    /*
     * @see com.hs.bf.web.beans.HWSession#completeActivity(String,String,int,int)
     */
    public void completeActivity(String sessionInfoXML,
            String ServerID, int ProcessID, int ActivitySequence)
            throws HWException {

        try {
            this.Log.debug("[HWSessionSOAPImpl] completeActivity");

            // The last two arguments of bizCompleteActivity are always passed as null from this
            // method.
            getWebServiceStub().bizCompleteActivity(sessionInfoXML,
                    ServerID, ProcessID, ActivitySequence, null, null);
        } catch (java.net.MalformedURLException e) {
            throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
        } catch (javax.xml.rpc.ServiceException e) {
            this.Log.error(e);

            throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
        } catch (org.apache.axis.AxisFault e) {
            throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        } catch (java.rmi.RemoteException e) {
            this.Log.error(e);

            throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
        }

    }
    
    /*******************************
    *   APPLICATION SECTION
    *******************************/

    /*
     * @see com.hs.bf.web.beans.HWSession#downloadApplication(String, String, int, int, int, int, int, int, char, char, char, int, boolean, boolean, String, HWUser) 
     */
    public String downloadApplication(String sessionInfoXML, String ServerID,
            int ProcessID, int ActivitySequence, int WorkitemSequence,
            int WorkitemAppSequence, int AppDefinitionID, int MapID, char State,
            char Type, char InitOption, int CompletionCount, boolean ReadOnly,
            boolean ForceCheckOut, String FileExtension,
            HWUser CheckOutUserID) throws HWException {
        try {
            this.Log.debug("[HWSessionSOAPImpl] downloadApplication");

            Call wsCall = createWSCall("BizDownloadApplicationEx");

            // register a handler for the DataHandler object
            QName qnameAttachment = new QName("HWSOAP", "DataHandler");
            // Here the mapping uses the "HWSOAP" namespace. FilePath below refers to this same
            // QName instance, so both must change together.
            wsCall.registerTypeMapping(DataHandler.class,
                            qnameAttachment,
                            JAFDataHandlerSerializerFactory.class,
                            JAFDataHandlerDeserializerFactory.class);

            // setting input parameters
            wsCall.addParameter("sessionInfoXML", XMLType.XSD_STRING,
                    ParameterMode.IN);
            wsCall.addParameter("ServerID", XMLType.XSD_STRING,
                    ParameterMode.IN);
            wsCall.addParameter("ProcessID", XMLType.XSD_INT, ParameterMode.IN);
            wsCall.addParameter("ActivitySequence", XMLType.XSD_INT,
                    ParameterMode.IN);
            wsCall.addParameter("WorkitemSequence", XMLType.XSD_INT,
                    ParameterMode.IN);
            wsCall.addParameter("WorkitemAppSequence", XMLType.XSD_INT,
                    ParameterMode.IN);
            wsCall.addParameter("AppDefinitionID", XMLType.XSD_INT,
                    ParameterMode.IN);
            wsCall.addParameter("MapID", XMLType.XSD_INT, ParameterMode.IN);
            wsCall.addParameter("State", XMLType.XSD_STRING, ParameterMode.IN);
            wsCall.addParameter("Type", XMLType.XSD_STRING, ParameterMode.IN);
            wsCall.addParameter("InitOption", XMLType.XSD_STRING,
                    ParameterMode.IN);
            wsCall.addParameter("CompletionCount", XMLType.XSD_INT,
                    ParameterMode.IN);
            wsCall.addParameter("ReadOnly", XMLType.XSD_BOOLEAN,
                    ParameterMode.IN);
            wsCall.addParameter("ForceCheckOut", XMLType.XSD_BOOLEAN,
                    ParameterMode.IN);
            wsCall.addParameter("FileExtension", XMLType.XSD_STRING,
                    ParameterMode.IN);

            // setting output parameters
            wsCall.addParameter("FilePath", qnameAttachment,
                    ParameterMode.OUT);
            wsCall.addParameter("CheckOutUserID", XMLType.XSD_STRING,
                    ParameterMode.OUT);

            // setting return type
            wsCall.setReturnType(XMLType.AXIS_VOID);

            // Whatever the caller passes, the request always carries 0 for ActivitySequence,
            // AppDefinitionID, MapID and CompletionCount, because these four are overwritten
            // before the Integer wrappers are built. The shorter overload passes 0 for the same
            // four, so both forms send the same values for them.
            ActivitySequence = 0;
            AppDefinitionID = 0;
            MapID = 0;
            CompletionCount = 0;

            wsCall.invoke(new Object[] { sessionInfoXML, ServerID,
                    new Integer(ProcessID), new Integer(ActivitySequence),
                    new Integer(WorkitemSequence),
                    new Integer(WorkitemAppSequence),
                    new Integer(AppDefinitionID), new Integer(MapID),
                    String.valueOf(State), String.valueOf(Type),
                    String.valueOf(InitOption), new Integer(CompletionCount),
                    new Boolean(ReadOnly), new Boolean(ForceCheckOut),
                    FileExtension });

            // get output parameters
            Map outParams = wsCall.getOutputParams();

            // CheckOutUserID
            CheckOutUserID.setUserID((String) outParams.get(new QName(null,
                    "CheckOutUserID")));

            // return value
            DataHandler[] aFileHandler = (DataHandler[]) outParams
                    .get(new QName(null, "FilePath"));
            
            // Only the first DataHandler of the FilePath output is used, and the caller receives
            // its name rather than its content. If FilePath is absent or empty, an unchecked
            // exception escapes, because none of the catches below handle it.
            return aFileHandler[0].getName();
        } catch (java.net.MalformedURLException e) {
            throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
        } catch (javax.xml.rpc.ServiceException e) {
            this.Log.error(e);

            throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
        } catch (org.apache.axis.AxisFault e) {
            throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        } catch (java.rmi.RemoteException e) {
            this.Log.error(e);

            throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
        }

    }

    /*
     * @see com.hs.bf.web.beans.HWSession#downloadApplication(String, String, int, int, int, char, char, char, boolean, boolean, String, HWUser) 
     */
    public String downloadApplication(String sessionInfoXML, String ServerID,
            int ProcessID, int WorkitemSequence, int WorkitemAppSequence,
            char State, char Type, char InitOption, boolean ReadOnly,
            boolean ForceCheckOut, String FileExtension,
            HWUser CheckOutUserID) throws HWException {
        // This shorter overload delegates to the full form, passing 0 for ActivitySequence,
        // AppDefinitionID, MapID and CompletionCount.
        return downloadApplication(sessionInfoXML, ServerID, ProcessID,
                0, WorkitemSequence,
                WorkitemAppSequence, 0,
                0, State, Type, InitOption,
                0, ReadOnly, ForceCheckOut,
                FileExtension, CheckOutUserID);
    }

    /*
     * @see com.hs.bf.web.beans.HWSession#checkInApplication(String, String, int, int, int, int)
     */
    public void checkInApplication(String sessionInfoXML, String ServerID,
            int ProcessID, int WorkitemSequence, int WorkitemAppSequence,
            int MapID) throws HWException {
        try {
            this.Log.debug("[HWSessionSOAPImpl] checkInApplication");

            getWebServiceStub().bizCheckInApplication(sessionInfoXML,
                            ServerID, ProcessID, WorkitemSequence,
                            WorkitemAppSequence, MapID);
        } catch (java.net.MalformedURLException e) {
            throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
        } catch (javax.xml.rpc.ServiceException e) {
            this.Log.error(e);

            throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
        } catch (org.apache.axis.AxisFault e) {
            throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        } catch (java.rmi.RemoteException e) {
            this.Log.error(e);

            throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
        }
    }
    
    /*******************************
    *   ATTACHMENT SECTION
    *******************************/

    /*
     * @see com.hs.bf.web.beans.HWSession#downloadAttachment(String, String, int, int, String)
     */
    public String downloadAttachment(String sessionInfoXML, String ServerID,
            int ProcessID, int ID, String FileExtension) throws HWException {
        try {
            this.Log.debug("[HWSessionSOAPImpl] downloadAttachment");

            Call wsCall = createWSCall("BizDownloadAttachment");

            // register a handler for the DataHandler object
            QName qnameAttachment = new QName("", "DataHandler");
            // The mapping uses an empty namespace, and the same QName doubles as the return type
            // below.
            wsCall.registerTypeMapping(DataHandler.class,
                            qnameAttachment,
                            JAFDataHandlerSerializerFactory.class,
                            JAFDataHandlerDeserializerFactory.class);

            // setting input parameters
            wsCall.addParameter("sessionInfoXML", XMLType.XSD_STRING,
                    ParameterMode.IN);
            wsCall.addParameter("ServerID", XMLType.XSD_STRING,
                    ParameterMode.IN);
            wsCall.addParameter("ProcessID", XMLType.XSD_INT, ParameterMode.IN);
            wsCall.addParameter("ID", XMLType.XSD_INT, ParameterMode.IN);
            wsCall.addParameter("FileExtension", XMLType.XSD_STRING,
                    ParameterMode.IN);

            // setting return type
            wsCall.setReturnType(qnameAttachment);
            
            // Because the return type is set to qnameAttachment, Axis deserializes the result into
            // a DataHandler. A null result makes the getName call below throw
            // NullPointerException.
            DataHandler handler = (DataHandler)wsCall.invoke(new Object[] { sessionInfoXML, ServerID,
                    new Integer(ProcessID), new Integer(ID), FileExtension });

            return handler.getName();
        } catch (java.net.MalformedURLException e) {
            throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
        } catch (javax.xml.rpc.ServiceException e) {
            this.Log.error(e);

            throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
        } catch (org.apache.axis.AxisFault e) {
            throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        } catch (java.rmi.RemoteException e) {
            this.Log.error(e);

            throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
        }

    }
    /*******************************
    *   SIGN SECTION
    *******************************/

    /*
     * @see com.hs.bf.web.beans.HWSession#downloadSign(String, String, int, int)
     */
    public String downloadSign(String sessionInfoXML, String ServerID,
            int ProcessID, int ID) throws HWException {
        try {
            this.Log.debug("[HWSessionSOAPImpl] downloadSign");

            Call wsCall = createWSCall("BizDownloadSign");

            // register a handler for the DataHandler object
            QName qnameAttachment = new QName("", "DataHandler");
            wsCall.registerTypeMapping(DataHandler.class,
                            qnameAttachment,
                            JAFDataHandlerSerializerFactory.class,
                            JAFDataHandlerDeserializerFactory.class);

            // setting input parameters
            wsCall.addParameter("sessionInfoXML", XMLType.XSD_STRING,
                    ParameterMode.IN);
            wsCall.addParameter("ServerID", XMLType.XSD_STRING,
                    ParameterMode.IN);
            wsCall.addParameter("ProcessID", XMLType.XSD_INT, ParameterMode.IN);
            wsCall.addParameter("ID", XMLType.XSD_INT, ParameterMode.IN);
            
            // setting return type
            wsCall.setReturnType(qnameAttachment);
            
            // As in downloadAttachment, the call returns a DataHandler, and only its name is
            // handed back to the caller.
            DataHandler aFileHandler = (DataHandler)wsCall.invoke(new Object[] { sessionInfoXML, ServerID,
                    new Integer(ProcessID), new Integer(ID) });

            return aFileHandler.getName();
        } catch (java.net.MalformedURLException e) {
            throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
        } catch (javax.xml.rpc.ServiceException e) {
            this.Log.error(e);

            throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
        } catch (org.apache.axis.AxisFault e) {
            throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        } catch (java.rmi.RemoteException e) {
            this.Log.error(e);

            throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
        }
    }

    /*******************************
    *   WORK ITEM SECTION
    *******************************/

    /*
     * @see com.hs.bf.web.beans.HWSession#completeWorkitem(String, String, int, int, int, int, int, int, byte[], String[], byte[], String[], String, String, byte[], String, byte[], String[])
     */
    public void completeWorkitem(String sessionInfoXML, String ServerID,
            int ProcessID, int ActivitySequence, int WorkitemSequence,
            int ResponseID, int Completed, int Priority,
            byte[] ApplicationXML, String[] ApplicationFiles,
            byte[] AttachXML, String[] AttachFiles,
            String XMLSubProcInfoFile, String SignFilePath,
            byte[] CommentXML, String SQLParameters,
            byte[] VariablesXML, String[] VariableFiles)
            throws HWException {
        try {
        	this.Log.debug("[HWSessionSOAPImpl] completeWorkitem");
            
            Call wsCall = createWSCall("BizCompleteWorkitem");
            
            // wrap the files as DataHandlers to send them as attachments
            DataHandler[] applicationFiles = getAttachmentsAsDataHandlers(ApplicationFiles);
            DataHandler[] attachFiles = getAttachmentsAsDataHandlers(AttachFiles);
            // XMLSubProcInfoFile and SignFilePath are single paths. They are wrapped in
            // one-element arrays because their parameters are declared SOAP_ARRAY.
            DataHandler[] xMLSubProcInfoFile = getAttachmentsAsDataHandlers(new String[] {XMLSubProcInfoFile});
            DataHandler[] signFilePath = getAttachmentsAsDataHandlers(new String[] {SignFilePath});
            DataHandler[] variableFileNames = getAttachmentsAsDataHandlers(VariableFiles);
            
            // register a handler for the DataHandler object
            QName qnameAttachment = new QName("http://www.vendor.example", "DataHandler");
            wsCall.registerTypeMapping(DataHandler.class,
                            qnameAttachment,
                            JAFDataHandlerSerializerFactory.class,
                            JAFDataHandlerDeserializerFactory.class);
            
            // setting input parameters
            wsCall.addParameter("sessionInfoXML", XMLType.XSD_STRING, ParameterMode.IN);
            // The invoke array below is positional and must follow these calls exactly. Parameter
            // names are part of the request, and this operation spells sessionInfoXML in lower
            // case while updateAttachments uses SessionInfoXML, so keep each operation's own
            // spelling.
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
            // SQLParameters goes out as base64 of its default-charset bytes, not as an XML string
            // like the other text fields.
            wsCall.addParameter("SQLParameters", XMLType.XSD_BASE64, ParameterMode.IN);
            wsCall.addParameter("VariablesXML", XMLType.XSD_STRING, ParameterMode.IN);
            wsCall.addParameter("VariableFileNames", XMLType.SOAP_ARRAY, ParameterMode.IN);
            
            // setting return type
            wsCall.setReturnType(XMLType.AXIS_VOID);

            // mime format
            wsCall.setProperty("attachment_encapsulation_format", "axis.attachment.style.mime");
            
            // invoke SOAP
            wsCall.invoke(new Object[] { sessionInfoXML, ServerID,
                    new Integer(ProcessID), new Integer(ActivitySequence),
                    new Integer(WorkitemSequence), new Integer(ResponseID),
                    new Integer(Completed), new Integer(Priority),
                    null == ApplicationXML ? "" : new String(ApplicationXML), applicationFiles,
                    null == AttachXML ? "" : new String(AttachXML), attachFiles,
                    xMLSubProcInfoFile, signFilePath,
                    null == CommentXML ? "" : new String(CommentXML),
                    null == SQLParameters ? new byte[0] : SQLParameters.getBytes(),
                    null == VariablesXML ? "" : new String(VariablesXML), 
                    variableFileNames});

        } catch (java.net.MalformedURLException e) {
            throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
        } catch (javax.xml.rpc.ServiceException e) {
        	this.Log.error(e);

        	throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
        } catch (org.apache.axis.AxisFault e) {
            throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        } catch (java.rmi.RemoteException e) {
        	this.Log.error(e);

        	throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
        }
    }


	
	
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
				// is sent as an empty value.
				wsCall.invoke(new Object[] {
						sessionInfoXML,
						ServerID,
						new Integer(ProcessID),
						new Integer(ActivitySequence),
						new Integer(WorkitemSequence),
						new Integer(ResponseID),
						new Integer(Completed),
						new Integer(Priority),
						null == ApplicationXML ? "" : new String(ApplicationXML),
						aFileHandler,
						null == AttachXML ? "" : new String(AttachXML),
						attachFiles,
						subProcInfoFiles,
						signFile,
						null == CommentXML ? "" : new String(CommentXML),
						null == SQLParameters ? new byte[0] : SQLParameters.getBytes(),
						null == VariablesXML ? "" : new String(VariablesXML),
						fileVariableFileNames
						});		
			} catch (MalformedURLException e) {
				throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
			} catch (ServiceException e) {
				Log.error(e);
				throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
			} catch (AxisFault f) {
				throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
			} catch (RemoteException e) {
				Log.error(e);
				throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
				throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
			} catch (ServiceException e) {
				Log.error(e);
				throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
			} catch (AxisFault f) {
				throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
			} catch (RemoteException f) {
				Log.error(f);
				throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
				throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
			} catch (ServiceException e) {
				Log.error(e);
				throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
			} catch (AxisFault f) {
				throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
			} catch (RemoteException f) {
				Log.error(f);
				throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
				throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
			} catch (ServiceException e) {
				Log.error(e);
				throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
			} catch (AxisFault f) {
				throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
			} catch (RemoteException f) {
				Log.error(f);
				throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
				throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
			} catch (ServiceException e) {
				Log.error(e);
				throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
			} catch (AxisFault f) {
				throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
			} catch (RemoteException f) {
				Log.error(f);
				throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
				throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
			} catch (ServiceException e) {
				Log.error(e);
				throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
			} catch (AxisFault f) {
				throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
			} catch (RemoteException f) {
				Log.error(f);
				throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
				throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
			} catch (ServiceException e) {
				Log.error(e);
				throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
			} catch (AxisFault f) {
				throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
			} catch (RemoteException e) {
				Log.error(e);
				throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
				throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
			} catch (ServiceException e) {
				Log.error(e);
				throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
			} catch (AxisFault f) {
				throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
			} catch (RemoteException e) {
				Log.error(e);
				throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
				throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
			} catch (ServiceException e) {
				Log.error(e);
				throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
			} catch (AxisFault f) {
				throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
			} catch (RemoteException e) {
				Log.error(e);
				throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
				throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
			} catch (ServiceException e) {
				Log.error(e);
				throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
			} catch (AxisFault f) {
				throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
			} catch (RemoteException e) {
				Log.error(e);
				throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
			}	
	}
	
	public void checkDeleteJobTitle(String sessionInfoXML,String jobTitleID) 
		throws HWException {
			try {
				Log.debug("[HWSessionSOAPImpl] checkDeleteJobTitle");
				
				getWebServiceStub().bizCheckDeleteJobTitle(sessionInfoXML,jobTitleID);
					
			} catch (MalformedURLException e) {
				throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);

			} catch (ServiceException e) {
					Log.error(e);
					throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
			} catch (AxisFault f) {
				throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
			} catch (RemoteException e) {
				Log.error(e);
				throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
			}	
	}
	
	public void changePassword(String loginID, String oldPassword, String newPassword) 
		throws HWException {
		try {
			Log.debug("[HWSessionSOAPImpl] changePassword");
			
			getWebServiceStub().bizChangePassword(loginID, oldPassword, newPassword);
				
		} catch (MalformedURLException e) {
			throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
		} catch (ServiceException e) {
				Log.error(e);
				throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
		} catch (AxisFault f) {
			throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
		} catch (RemoteException e) {
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
				throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
			} catch (ServiceException e) {
				Log.error(e);
				throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
			} catch (AxisFault f) {
				throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
			} catch (RemoteException e) {
				Log.error(e);
				throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
				throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
			} catch (ServiceException e) {
				Log.error(e);
				throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
			} catch (AxisFault f) {
				throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
			} catch (RemoteException e) {
				Log.error(e);
				throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
				throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
			} catch (ServiceException e) {
				Log.error(e);
				throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
			} catch (AxisFault f) {
				throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
			} catch (RemoteException e) {
				Log.error(e);
				throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
			throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
		} catch (ServiceException e) {
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
		} catch (AxisFault f) {
			throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
		} catch (RemoteException e) {
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
			throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);

		} catch (ServiceException e) {
				Log.error(e);
				throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
		} catch (AxisFault f) {
			throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
		} catch (RemoteException e) {
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
		}
	}
	
	public void deleteProcess(String sessionInfoXML, int processID, boolean forceRemove, boolean isArchive) 
		throws HWException {
			try {
				Log.debug("[HWSessionSOAPImpl] deleteProcess");
				
				getWebServiceStub().bizDeleteProcess(sessionInfoXML, processID, forceRemove, isArchive);
					
			} catch (MalformedURLException e) {
				throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);

			} catch (ServiceException e) {
					Log.error(e);
					throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
			} catch (AxisFault f) {
				throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
			} catch (RemoteException e) {
				Log.error(e);
				throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
			}
	}


	
	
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
            throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
        }
        catch(ServiceException e){
        	Log.error(e);
            throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
        }       
        catch(AxisFault e) {  
            throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        }       
        catch(RemoteException e){
        	Log.error(e);
            throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
            throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
        }
        catch(ServiceException e){
        	Log.error(e);
            throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
        }      
        catch(AxisFault e) {
            throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        }       
        catch(RemoteException e){
        	Log.error(e);
            throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
            // The ID list is declared as xsd:string and is passed as the XML text of the data set.
            wsCall.addParameter("mDataFileIDs", XMLType.XSD_STRING, ParameterMode.IN);
            wsCall.addParameter("mDataFilePaths", XMLType.SOAP_ARRAY, ParameterMode.IN);
            wsCall.setReturnType(XMLType.XSD_STRING);
            wsCall.setProperty("attachment_encapsulation_format", Call.ATTACHMENT_ENCAPSULATION_FORMAT_MIME);

            String resultXML = (String) wsCall.invoke(new Object [] { sessionInfoXML,
									folderServerID, new Integer(folderID), 
							diagramFile_dh, defInfoFile_dh, 
							new String(mDatafileIDXML.toByteArray()), mDataFilePaths_dh });
            
            //create inputstream
            ByteArrayInputStream is 
                = new ByteArrayInputStream(resultXML.getBytes());
            return is;
        }
        catch(MalformedURLException e){
            throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
        }
        catch(ServiceException e){
        	Log.error(e);
            throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
        }
        catch(AxisFault e) {
            throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        }       
        catch(RemoteException e){
        	Log.error(e);
            throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
					new String(mDatafileIDXML.toByteArray()),
					mDataFilePaths_dh });            
		}
	    catch(MalformedURLException e){
	        throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
	    }
	    catch(ServiceException e){
	    	Log.error(e);
	        throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
	    }
	    catch(AxisFault e) {
	        throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
	    }       
	    catch(RemoteException e){
	    	Log.error(e);
	        throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
            throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
        }
        catch(ServiceException e){
        	Log.error(e);
            throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
        }       
        catch(AxisFault e) {
            throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        }       
        catch(RemoteException e){
        	Log.error(e);
            throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
            throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
        }
        catch(ServiceException e){
        	Log.error(e);
            throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
        }      
        catch(AxisFault e) {
            throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        }       
        catch(RemoteException e){
        	Log.error(e);
            throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
            throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
        }
        catch(ServiceException e){
        	Log.error(e);
            throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
        }     
        catch(AxisFault e) {
            throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        }  
        catch(RemoteException e){
        	Log.error(e);
            throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
             throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
         }
         catch(ServiceException e){
         	Log.error(e);
             throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
         }     
         catch(AxisFault e) {
             throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
         }  
         catch(RemoteException e){
         	Log.error(e);
             throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
             throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
         }
         catch(ServiceException e){
         	Log.error(e);
             throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
         }     
         catch(AxisFault e) {
             throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
         }  
         catch(RemoteException e){
         	Log.error(e);
             throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
                        throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
         } 
         catch(ServiceException e){ 
                Log.error(e); 
                        throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
         } 
         catch(AxisFault e) { 
                throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
         } 
         catch(RemoteException e){ 
                Log.error(e); 
                        throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
         } 
 }


	/**
	 * Web Service Comment를 update함 
	 * @param sessionInfoXML 요청하는 사용자의 정보를 가지고 있는 XML
	 * @param CommentXML Comment 내용
	 * @throw HWException 내부 오류(RemoteException, ExcuteException 등)가 발생한 경우
	 */
	public void updateComment(String sessionInfoXML, byte[] CommentXML) throws HWException
	{
		// Every method here converts failures the same way. MalformedURLException becomes 19301
		// and ServiceException becomes 19302, which is logged. AxisFault becomes 19306 and any
		// other RemoteException becomes 19303, which is logged. Only the code is carried and the
		// cause is not attached. AxisFault is a subclass of RemoteException, so its catch must
		// stay ahead of the RemoteException catch or the class will not compile.
		try
		{
			// Only the listed exception types are converted. A NullPointerException from a null
			// argument or a null reply reaches the caller unwrapped.
			Log.debug("[HWSessionSOAPImpl] updateComment");	

			// new String(byte[]) decodes with the platform default charset, so the caller must
			// encode CommentXML in that same charset. A null array throws before any remote call
			// is made.
			String recordSetXML = new String(CommentXML);
			getWebServiceStub().bizUpdateComment(sessionInfoXML, recordSetXML);
			return;
		}
		catch(MalformedURLException e)
		{
			throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
		}
		catch(ServiceException e)
		{
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
		}
		catch(AxisFault e)
		{
			throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
		}
		catch(RemoteException e)
		{
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
		}
	}

	/**
	 * Web Service 진행중인 프로세스에 대한 서브프로세스 조회
	 * 
	 * @param sessionInfoXML 요청하는 사용자의 정보를 가지고 있는 XML
	 * @param targetServerID 요청하고자 하는 서버의 ServerID
	 * @param parentServerID 부모 프로세스의 ServerID
	 * @param parentProcessID 조회 할 Sub 프로세스 부모 프로세스 ID
	 * @param parentActivitySequence 부모 Activity 순번
	 * @return Sub 프로세스 정보를 포함하고 있는 XML
	 * @throw HWException 내부 오류(RemoteException, ExcuteException 등)가 발생한 경우
	 */
	public InputStream getSubProcesses(String sessionInfoXML, String targetServerID,
		String parentServerID, int parentProcessID, int parentActivitySequence) throws HWException
	{
		// The short form always queries with isArchive false.
		return getSubProcesses(sessionInfoXML, targetServerID, parentServerID, parentProcessID, parentActivitySequence, false);
	}
	public InputStream getSubProcesses(String sessionInfoXML, String targetServerID,
		String parentServerID, int parentProcessID, int parentActivitySequence, boolean isArchive) throws HWException
	{
		try
		{
			Log.debug("[HWSessionSOAPImpl] getSubProcesses");	

			String xmlReturn = null;

			xmlReturn = getWebServiceStub().bizGetSubProcesses(sessionInfoXML, targetServerID, parentServerID,
				parentProcessID, parentActivitySequence, isArchive);

			// getBytes encodes with the platform default charset, the same one used to decode
			// byte[] inputs in this class. A null reply throws NullPointerException here.
			ByteArrayInputStream is = new ByteArrayInputStream(xmlReturn.toString().getBytes());

			return is;
		}
		catch(MalformedURLException e)
		{
			throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
		}
		catch(ServiceException e)
		{
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
		}
		catch(AxisFault e)
		{
			throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
		}
		catch(RemoteException e)
		{
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
		}
	}

	/**
	 * Web Service 사용자의 Public Key를 update함
	 * @param sessionInfoXML 요청하는 사용자의 정보를 가지고 있는 XML
	 * @param publicKey 저장할 Public Key
	 * @throws HWException 내부 오류(RemoteException, ExcuteException 등)가 발생한 경우
	 */
	public void updatePublicKey(String sessionInfoXML, String publicKey) throws HWException    
	{
		try
		{
			Log.debug("[HWSessionSOAPImpl] updatePublicKey");

			getWebServiceStub().bizUpdatePublicKey(sessionInfoXML, publicKey);
			return;
				
		}
		catch(MalformedURLException e)
		{
			throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
		}
		catch(ServiceException e)
		{
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
		}
		catch(AxisFault e)
		{
			throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
		}
		catch(RemoteException e)
		{
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
		}
		
	}
	
	public void updateNTSID(String sessionInfoXML, String publicKey) throws HWException    
	{
		try
		{
			Log.debug("[HWSessionSOAPImpl] updateNTSID");

			// The second argument is forwarded as given, whatever its parameter name.
			getWebServiceStub().bizUpdateNTSID(sessionInfoXML, publicKey);
			return;
				
		}
		catch(MalformedURLException e)
		{
			throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
		}
		catch(ServiceException e)
		{
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
		}
		catch(AxisFault e)
		{
			throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
		}
		catch(RemoteException e)
		{
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
		}
		
	}
	
	/**
	 * Web Service Group 추가
	 * @param sessionInfoXML 요청하는 사용자의 정보를 가지고 있는 XML(ServerID, UserID)
	 * @param type Group type
	 * @param groupRS 추가할 그룹에 대한 정보
	 * @param participantRS 그룹 참여자 정보
	 * @return 성공시 추가된 그룹 ID 리턴
	 * @throws HWException 내부 오류(RemoteException, ExcuteException 등)가 발생한 경우
	 */
	public String addGroup(String sessionInfoXML, String type, byte[] groupRS, byte[] participantRS) throws HWException
	{
		try
		{
			Log.debug("[HWSessionSOAPImpl] addGroup");

			// Both arrays are decoded before the call, so if either is null nothing is sent.
			String groupRS_str = new String(groupRS);
			String participantRS_str = new String(participantRS);
			
			return getWebServiceStub().bizAddGroup(sessionInfoXML, type, groupRS_str, participantRS_str);
			
		}
		catch(MalformedURLException e)
		{
			throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
		}
		catch(ServiceException e)
		{
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
		}
		catch(AxisFault e)
		{
			throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
		}
		catch(RemoteException e)
		{
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
		}
	}

	/**
	 * Web Service Group 수정
	 * @param sessionInfoXML 요청하는 사용자의 정보를 가지고 있는 XML(ServerID, UserID)
	 * @param type Group type
	 * @param groupRS 수정할 그룹에 대한 정보
	 * @param participantRS 그룹 참여자 정보
	 * @throws HWException 내부 오류(RemoteException, ExcuteException 등)가 발생한 경우
	 */
	public void modifyGroup(String sessionInfoXML, String type, byte[] groupRS, byte[] participantRS) throws HWException
	{
		try
		{
			Log.debug("[HWSessionSOAPImpl] modifyGroup");
			
			String groupRS_str = new String(groupRS);
			String participantRS_str = new String(participantRS);

			getWebServiceStub().bizModifyGroup(sessionInfoXML, type, groupRS_str, participantRS_str);
			return;
				
		}
		catch(MalformedURLException e)
		{
			throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
		}
		catch(ServiceException e)
		{
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
		}
		catch(AxisFault e)
		{
			throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
		}
		catch(RemoteException e)
		{
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
		}
	}

	/**
	 * Web Service Group 삭제
	 * @param sessionInfoXML 요청하는 사용자의 정보를 가지고 있는 XML(ServerID, UserID)
	 * @param type Group type
	 * @param groupRS 삭제할 그룹에 대한 정보
	 * @throws HWException 내부 오류(RemoteException, ExcuteException 등)가 발생한 경우
	 */
	public void deleteGroup(String sessionInfoXML, String type, byte[] groupRS) throws HWException
	{
		try
		{
			Log.debug("[HWSessionSOAPImpl] deleteGroup");
			
			String groupRS_str = new String(groupRS);

			getWebServiceStub().bizDeleteGroups(sessionInfoXML, type, groupRS_str);
			return;
				
		}
		catch(MalformedURLException e)
		{
			throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
		}
		catch(ServiceException e)
		{
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
		}
		catch(AxisFault e)
		{
			throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
		}
		catch(RemoteException e)
		{
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
		}
	}

	/**
	 * Encrypt
	 * @param oldString Encrypt할 문자열
	 * @param newString 리턴된 결과값
	 * @throws HWException 내부 오류(RemoteException, ExcuteException 등)가 발생한 경우
	 */
	public void encryptString(String oldString, HWString newString) throws HWException
	{
		try
		{
			Log.debug("[HWSessionSOAPImpl] encryptString");
			
			// newString is set only after the remote call returns, so on any failure it keeps its
			// previous value.
			newString.setValue(getWebServiceStub().bizEncryptString(oldString));

			return;
		}
		catch(MalformedURLException e)
		{
			throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
		}
		catch(ServiceException e)
		{
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
		}
		catch(AxisFault e)
		{
			throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
		}
		catch(RemoteException e)
		{
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
		}
	}


	/**
	 * Web Service Download Application
	 * @param sessionInfoXML 요청하는 사용자의 정보를 가지고 있는 XML
	 * @param ServerID 요청하고자 하는 EIP/BPE 서버의 ServerID
	 * @param ProcessID 어플리케이션을 다운로드하려는 프로세스 ID
	 * @param ActivitySequence 어플리케이션을 다운로드하려는 액티비티 순번(항상 0으로 전송)
	 * @param WorkitemSequence 어플리케이션을 다운로드하려는 액티비티의 워크아이템 순번
	 * @param WorkitemAppSequence 워크아이템의 App 순번
	 * @param AppDefinitionID Application Definition ID(항상 0으로 전송)
	 * @param MapID 다운 받을 MapID(항상 0으로 전송)
	 * @param State Workitem 상태
	 * @param Type Application Type
	 * @param InitOption Application Init Option
	 * @param CompletionCount 다운 받을 Completion Count(항상 0으로 전송)
	 * @param ReadOnly App을 Read Only 모드로 다운받을 지 여부
	 * @param ForceCheckOut 이미 CheckOutUserID가 존재하지만 강제로 Check Out 할 지 여부
	 * @param FileExtension 반환받을 응용프로그램의 확장명
	 * @param CheckOutUserID Out Parameter로 CheckOutUserID 반환
	 * @return 다운로드된 파일 목록 XML
	 * @throws HWException 내부 오류(RemoteException, ExcuteException 등)가 발생한 경우
	 */
	public InputStream downloadApplicationEx(String sessionInfoXML, String ServerID, int ProcessID, int ActivitySequence,
		int WorkitemSequence, int WorkitemAppSequence, int AppDefinitionID, int MapID, char State, char Type, char InitOption,
		int CompletionCount, boolean ReadOnly, boolean ForceCheckOut, String FileExtension, HWUser CheckOutUserID) throws HWException
	{
		try
		{
			Log.debug("[HWSessionSOAPImpl] downloadApplicationEx");
	
			// This call is assembled by hand because its reply carries two OUT values,
			// CheckOutUserID and the FilePath attachment array, which are read below from
			// getOutputParams.
			Call wsCall = createWSCall("BizDownloadApplicationEx");
			
			// The DataHandler type mapping routes attachments through the JAF serializer
			// factories. Without it the FilePath array cannot be deserialized into DataHandler
			// objects.
			QName qnameAttachment = new QName("HWSOAP", "DataHandler");
			wsCall.registerTypeMapping(
				DataHandler.class,
				qnameAttachment,
				JAFDataHandlerSerializerFactory.class,
				JAFDataHandlerDeserializerFactory.class
			);
			
			// The IN parameters must be declared in the same order as the values in the invoke
			// array below. The OUT parameters are declared here too, but they get no slot in that
			// array.
			wsCall.addParameter("sessionInfoXML", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);
			wsCall.addParameter("ServerID", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);
			wsCall.addParameter("ProcessID", org.apache.axis.encoding.XMLType.XSD_INT, javax.xml.rpc.ParameterMode.IN);
			wsCall.addParameter("ActivitySequence", org.apache.axis.encoding.XMLType.XSD_INT, javax.xml.rpc.ParameterMode.IN);
			wsCall.addParameter("WorkitemSequence", org.apache.axis.encoding.XMLType.XSD_INT, javax.xml.rpc.ParameterMode.IN);
			wsCall.addParameter("WorkitemAppSequence", org.apache.axis.encoding.XMLType.XSD_INT, javax.xml.rpc.ParameterMode.IN);
			wsCall.addParameter("AppDefinitionID", org.apache.axis.encoding.XMLType.XSD_INT, javax.xml.rpc.ParameterMode.IN);
			wsCall.addParameter("MapID", org.apache.axis.encoding.XMLType.XSD_INT, javax.xml.rpc.ParameterMode.IN);
			// The char arguments are declared as xsd:string and are sent as one-character strings
			// built with String.valueOf.
			wsCall.addParameter("State", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);
			wsCall.addParameter("Type", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);
			wsCall.addParameter("InitOption", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);
			wsCall.addParameter("CompletionCount", org.apache.axis.encoding.XMLType.XSD_INT, javax.xml.rpc.ParameterMode.IN);
			wsCall.addParameter("ReadOnly", org.apache.axis.encoding.XMLType.XSD_BOOLEAN, javax.xml.rpc.ParameterMode.IN);
			wsCall.addParameter("ForceCheckOut", org.apache.axis.encoding.XMLType.XSD_BOOLEAN, javax.xml.rpc.ParameterMode.IN);
			wsCall.addParameter("FileExtension", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);
			wsCall.addParameter("CheckOutUserID", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.OUT);
			wsCall.addParameter("FilePath", org.apache.axis.encoding.XMLType.SOAP_ARRAY, javax.xml.rpc.ParameterMode.OUT);

			
			wsCall.setReturnType(org.apache.axis.encoding.XMLType.AXIS_VOID);

			// ActivitySequence, AppDefinitionID, MapID, CompletionCount 는 항상 0으로 전송
			ActivitySequence = 0;
			AppDefinitionID = 0;
			MapID = 0;
			CompletionCount = 0;

			// The 15 values here line up one-to-one with the 15 IN declarations above. Reordering
			// either list without the other sends values under the wrong names.
			wsCall.invoke(new Object[] { sessionInfoXML, ServerID, new Integer(ProcessID), new Integer(ActivitySequence), new Integer(WorkitemSequence), 
				new Integer(WorkitemAppSequence), new Integer(AppDefinitionID), new Integer(MapID), String.valueOf(State), String.valueOf(Type), String.valueOf(InitOption), 
				new Integer(CompletionCount), new Boolean(ReadOnly), new Boolean(ForceCheckOut), FileExtension});
			Map outParams = wsCall.getOutputParams();
			// OUT values are looked up by namespace-less QName, so these names must match the
			// addParameter names exactly or get returns null. A missing CheckOutUserID is stored
			// in the user as null.
			String CheckOutUserID_OUT = (String) outParams.get( new QName( null, "CheckOutUserID" ) );
			CheckOutUserID.setUserID(CheckOutUserID_OUT);
			// If the reply has no FilePath entry, handlers is null and the loop below throws
			// NullPointerException.
			DataHandler[] handlers = (DataHandler[]) outParams.get( new QName( null, "FilePath" ) );
	
			// Each handler name becomes one FILE element. For example, handlers named a.doc and
			// b.xls give <FILES><FILE PATH="a.doc"/><FILE PATH="b.xls"/></FILES>, and an empty
			// array gives <FILES></FILES>. Names are inserted without escaping.
			StringBuffer sb = new StringBuffer("<FILES>");
			for(int i=0; i<handlers.length; i++)
				sb.append("<FILE PATH=\"" + handlers[i].getName() + "\"/>");
			sb.append("</FILES>");
			return new ByteArrayInputStream(sb.toString().getBytes());
	
		}
		catch(MalformedURLException e)
		{
			throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
		}
		catch(ServiceException e)
		{
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
		}
		catch(AxisFault e)
		{
			throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
		}
		catch(RemoteException e)
		{
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
		}
	}
	public InputStream downloadApplicationEx(String sessionInfoXML, String ServerID, int ProcessID, 
		int WorkitemSequence, int WorkitemAppSequence, char State, char Type, char InitOption,
		boolean ReadOnly, boolean ForceCheckOut, String FileExtension, HWUser CheckOutUserID) throws HWException
	{
		// The short form passes 0 for ActivitySequence, AppDefinitionID, MapID and
		// CompletionCount. The long form forces those four to 0 anyway before sending.
		return downloadApplicationEx(sessionInfoXML, ServerID, ProcessID, 0,
			WorkitemSequence, WorkitemAppSequence, 0, 0,
			State, Type, InitOption, 0,
			ReadOnly, ForceCheckOut, FileExtension, CheckOutUserID);
	}

	//프로세스복구 처리
	/**
	 * 폐기된 Activity에서 Workitem을 생성해 처리할 수 있도록 지원한다. 
	 * @param sessionInfoXML
	 * @param processID 폐기된 Activity를 포함한 프로세스ID
	 * @param workitemSequence 폐기된 Activity의 Workitem 순번
	 * @param workitemActSequence Workitem의 Activity 순번
	 * @throws HWException 내부 오류(RemoteException, ExcuteException 등)가 발생한 경우
	 */
	public void recoverWorkitem(String sessionInfoXML, int processID,
		int workitemSequence, int workitemActSequence) throws HWException
	{
		try
		{
			Log.debug("[HWSessionSOAPImpl] recoverWorkitem");	

			getWebServiceStub().bizRecoverWorkitem(sessionInfoXML, processID, workitemSequence, workitemActSequence);
		}
		catch(MalformedURLException e)
		{
			throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
		}
		catch(ServiceException e)
		{
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
		}
		catch(AxisFault e)
		{
			throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
		}
		catch(RemoteException e)
		{
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
		}
	}

	/**
	 * 자신이 처리한 Workitem을 회수한다.
	 * @param sessionInfoXML
	 * @param ServerID 회수하려는 EIP/BPE 서버의 ServerID
	 * @param ProcessID  회수하려는 Workitem을 포함한 프로세스ID
	 * @param ActivitySequence 회수할 Workitem의 Activity 순번
	 * @param WorkitemSequence 회수할 Workitem의 순번
	 * @throws HWException 내부 오류(RemoteException, ExcuteException 등)가 발생한 경우
	 */
	public void recallWorkitem(String sessionInfoXML, String ServerID, int ProcessID, 
		int ActivitySequence, int WorkitemSequence) throws HWException
	{
		try
		{
			Log.debug("[HWSessionSOAPImpl] recallWorkitem");	

			getWebServiceStub().bizRecallWorkitem(sessionInfoXML, ServerID, ProcessID, ActivitySequence, WorkitemSequence);
		}
		catch(MalformedURLException e)
		{
			throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
		}
		catch(ServiceException e)
		{
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
		}
		catch(AxisFault e)
		{
			throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
		}
		catch(RemoteException e)
		{
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
		}
	}

	/**
	 * Workitem 반송
	 * @param sessionInfoXML
	 * @param ServerID 반송하려는 EIP/BPE 서버의 ServerID
	 * @param ProcessID  반송하려는 Workitem을 포함한 프로세스ID
	 * @param ActivitySequence 반송하려는 Workitem의 Activity 순번
	 * @param WorkitemSequence 반송하려는 Workitem의 순번
	 * @param ApplicationXML Workitem의 Application변경사항을 Update하는 XML
	 * @param ApplicationFiles Workitem의 Application변경사항을 Update하는 파일들
	 * @param AttachXML Workitem의 AttachDocument변경사항을 Update하는 XML
	 * @param AttachFiles Workitem의 AttachDocument변경사항을 Update하는 파일들
	 * @param CommentXML Workitem의 Comment변경사항을 Update하는 XML
	 * @throws HWException 내부 오류(RemoteException, ExcuteException 등)가 발생한 경우
	 */
	public void rejectWorkitem(String sessionInfoXML, String ServerID,  int ProcessID,  int ActivitySequence,  int WorkitemSequence,
		byte[] ApplicationXML, String[] ApplicationFiles, byte[] AttachXML, String[] AttachFiles, byte[] CommentXML) throws HWException
	{
		try
		{
			Log.debug("[HWSessionSOAPImpl] rejectWorkitem");	
			
			Call wsCall = createWSCall("BizRejectWorkitem");
	
			DataHandler[] applicationFiles = getAttachmentsAsDataHandlers(ApplicationFiles);
			
			DataHandler[] attachFiles = getAttachmentsAsDataHandlers(AttachFiles);

			// This namespace differs from the one registered in downloadApplicationEx. Each
			// mapping applies only to the Call it is registered on.
			QName qnameAttachment = new QName("http://www.vendor.example", "DataHandler");
			wsCall.registerTypeMapping(
				DataHandler.class,
				qnameAttachment,
				JAFDataHandlerSerializerFactory.class,
				JAFDataHandlerDeserializerFactory.class
			);
			
			// As in downloadApplicationEx, this declaration order must match the value order in
			// the invoke array below.
			wsCall.addParameter("sessionInfoXML", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);
			wsCall.addParameter("ServerID", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);
			wsCall.addParameter("ProcessID", org.apache.axis.encoding.XMLType.XSD_INT, javax.xml.rpc.ParameterMode.IN);
			wsCall.addParameter("ActivitySequence", org.apache.axis.encoding.XMLType.XSD_INT, javax.xml.rpc.ParameterMode.IN);
			wsCall.addParameter("WorkitemSequence", org.apache.axis.encoding.XMLType.XSD_INT, javax.xml.rpc.ParameterMode.IN);
			wsCall.addParameter("ApplicationXML", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);
			wsCall.addParameter("ApplicationFiles", org.apache.axis.encoding.XMLType.SOAP_ARRAY, javax.xml.rpc.ParameterMode.IN);
			wsCall.addParameter("AttachXML", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);
			wsCall.addParameter("AttachFiles", org.apache.axis.encoding.XMLType.SOAP_ARRAY, javax.xml.rpc.ParameterMode.IN);
			wsCall.addParameter("CommentXML", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);
			wsCall.setReturnType(org.apache.axis.encoding.XMLType.AXIS_VOID);
			// 첨부파일을 MIME 형식으로 전송
			wsCall.setProperty("attachment_encapsulation_format", "axis.attachment.style.mime"); 

			// ApplicationXML, AttachXML and CommentXML are decoded with the platform default
			// charset, and any null among them throws before sending. The file lists travel as
			// DataHandler arrays in MIME attachments.
			wsCall.invoke(new Object[] { sessionInfoXML, ServerID,  new Integer(ProcessID),  new Integer(ActivitySequence),  new Integer(WorkitemSequence),
				new String(ApplicationXML), applicationFiles, new String(AttachXML), attachFiles, new String(CommentXML)});
		}
		catch(MalformedURLException e)
		{
			throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
		}
		catch(ServiceException e)
		{
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
		}
		catch(AxisFault e)
		{
			throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
		}
		catch(RemoteException e)
		{
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
		}
	}

	/**
	 * 해당 서버가 PKI 부가기능의 설치여부를 구별한다.
	 */
	public boolean pkiEnabled(String sessionInfoXML, String serverIP, int serverPort) throws HWException {
		try
		{
			Log.debug("[HWSessionSOAPImpl] pkiEnabled");	
			boolean ret = getWebServiceStub().bizPKIEnabled(sessionInfoXML, serverIP, serverPort);
			return ret;
				
		}
		catch(MalformedURLException e)
		{
			throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
		}
		catch(ServiceException e)
		{
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
		}
		catch(AxisFault e)
		{
			throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
		}
		catch(RemoteException e)
		{
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
		}
	}
	
	public boolean isFeatureEnabled(String sessionInfoXML, String serverIP, int serverPort, String userID, String featureType) throws HWException
	{
		try
		{
			Log.debug("[HWSessionSOAPImpl] pkiEnabled");	
			boolean ret = getWebServiceStub().bizIsFeatureEnabled(sessionInfoXML, serverIP, serverPort, userID, featureType);
			
			return ret;
				
		}
		catch(MalformedURLException e)
		{
			throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
		}
		catch(ServiceException e)
		{
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
		}
		catch(AxisFault e)
		{
			throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
		}
		catch(RemoteException e)
		{
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
		}		
	}
	
	/** 
	 * Webservice Report Query
	 * @param sessionInfoXML 사용자 인증 정보
	 * @param filterBytes 조회 조건
	 * @return 성공시 리포트 쿼리 리스트
	 * @throws HWException
	 */
	public InputStream getReportQuery(String sessionInfoXML, byte[] filterBytes) throws HWException
	{
		try
		{
			Log.debug("[HWSessionSOAPImpl] getReportQuery");	
	
			String xmlReturn = null;
			
			String filterXML = new String(filterBytes);
	
			xmlReturn = getWebServiceStub().bizGetReportQuery(sessionInfoXML, filterXML);
			
			ByteArrayInputStream is = new ByteArrayInputStream(xmlReturn.toString().getBytes());
			
			return is;	
	
		}
		catch(MalformedURLException e)
		{
			throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
		}
		catch(ServiceException e)
		{
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
		}
		catch(AxisFault e)
		{
			throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
		}
		catch(RemoteException e)
		{
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
		}
	}
	
	// 다중 서버 지원 - DM 연동
	public InputStream getDMServerList(String sessionInfoXML) throws HWException
	{
		try
		{
			Log.debug("[HWSessionSOAPImpl] getProcessDefinitions");	
	
			String xmlReturn = null;
	
			xmlReturn = getWebServiceStub().bizGetDMServerList(sessionInfoXML);
			
			ByteArrayInputStream is = new ByteArrayInputStream(xmlReturn.toString().getBytes());
			
			return is;	
	
		}
		catch(MalformedURLException e)
		{
			throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
		}
		catch(ServiceException e)
		{
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
		}
		catch(AxisFault e)
		{
			throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
		}
		catch(RemoteException e)
		{
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
		}
	}
	
	// 다중 서버 지원 - DM 연동
	public InputStream getDMServer(String sessionInfoXML, String serverID,
		int dmIDType, String dmServerID, int processID, int relevantDataSequence) throws HWException
	{
		// The short form passes a fresh HWString, so the DM server ID returned by the call is
		// discarded.
		return getDMServer(sessionInfoXML, serverID, dmIDType, dmServerID, processID,
			relevantDataSequence, new HWString());
	}
	public InputStream getDMServer(String sessionInfoXML, String serverID,
		int dmIDType, String dmServerID, int processID, int relevantDataSequence, HWString retdmServerID) throws HWException
	{
		try
		{
			Log.debug("[HWSessionSOAPImpl] getDMServer");	
			
			// retdmServerID works both ways: its current value is sent, and it is then overwritten
			// with the value the server returns.
			StringHolder retdmServerID_str = new StringHolder(retdmServerID.getValue());
			StringHolder resultXML = new StringHolder(new String());
			
			getWebServiceStub().bizGetDMServer(sessionInfoXML, serverID, dmIDType, dmServerID,
				processID, relevantDataSequence,
				retdmServerID_str, resultXML);
			
			retdmServerID.setValue(retdmServerID_str.value);
			// If the server leaves resultXML.value null, this line throws NullPointerException,
			// which is not converted to HWException.
			ByteArrayInputStream is = new ByteArrayInputStream(resultXML.value.toString().getBytes());
			
			return is;	
	
		}
		catch(MalformedURLException e)
		{
			throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
		}
		catch(ServiceException e)
		{
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
		}
		catch(AxisFault e)
		{
			throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
		}
		catch(RemoteException e)
		{
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
		}
	}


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
            throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
        } catch (ServiceException e) {
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
        } catch (AxisFault e) {
            // AxisFault extends RemoteException, so this clause must stay ahead of the
            // RemoteException one or it becomes unreachable and the class no longer compiles. A
            // SOAP fault maps to 19306 and, unlike a plain remote error, is not logged.
            throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        } catch (RemoteException e) {
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
            throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
        } catch (ServiceException e) {
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
        } catch (AxisFault e) {
            throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        } catch (RemoteException e) {
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
            throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
        } catch (ServiceException e) {
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
        } catch (AxisFault e) {
            throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        } catch (RemoteException e) {
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
            throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
        } catch (ServiceException e) {
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
        } catch (AxisFault e) {
            throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        } catch (RemoteException e) {
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
            throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
        } catch (ServiceException e) {
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
        } catch (AxisFault e) {
            throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        } catch (RemoteException e) {
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
            wsCall.registerTypeMapping(DataHandler.class, qnameAttachment,
        		JAFDataHandlerSerializerFactory.class,
                JAFDataHandlerDeserializerFactory.class);	// needed for deserialization
			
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
            throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
        } catch (ServiceException e) {
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
        } catch (AxisFault e) {
            throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        } catch (RemoteException e) {
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
            wsCall.registerTypeMapping(DataHandler.class, qnameAttachment,
        		JAFDataHandlerSerializerFactory.class,
                JAFDataHandlerDeserializerFactory.class);	// needed for deserialization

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
            throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
        } catch (ServiceException e) {
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
        } catch (AxisFault e) {
            throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        } catch (RemoteException e) {
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
            throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
        } catch (ServiceException e) {
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
        } catch (AxisFault e) {
            throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        } catch (RemoteException e) {
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
                DataHandler.class, qnameAttachment,              //$NON-NLS-1$
                JAFDataHandlerSerializerFactory.class, //$NON-NLS-1$ 
                JAFDataHandlerDeserializerFactory.class); // needed for deserialization  //$NON-NLS-1$ //$NON-NLS-2$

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
            throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
        } catch (ServiceException e) {
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
        } catch (AxisFault e) {
            throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        } catch (RemoteException e) {
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
        }
    }

    public String downloadAppDefinitionEx(String sessionInfoXML, String serverID, int originalID, char environmentType, int version, String fileExtention)  throws  com.hs.bf.web.beans.HWException {
        try {
            Log.debug("[HWSessionSOAPImpl] downloadAppDefinitionEx");          //$NON-NLS-1$

            Call wsCall = createWSCall("BizDownloadAppDefinitionEx"); 		                //$NON-NLS-1$
            
            QName qnameAttachment = new QName("", "DataHandler");                   // needed to set a binding  //$NON-NLS-1$ //$NON-NLS-2$
            
            wsCall.registerTypeMapping(
                DataHandler.class, qnameAttachment,                 //$NON-NLS-1$
                JAFDataHandlerSerializerFactory.class, //$NON-NLS-1$
                JAFDataHandlerDeserializerFactory.class);	// needed for deserialization //$NON-NLS-1$ //$NON-NLS-2$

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
            throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
        } catch (ServiceException e) {
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
        } catch (AxisFault e) {
            throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        } catch (RemoteException e) {
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
            	DataHandler.class, qnameAttachment,             //$NON-NLS-1$
                JAFDataHandlerSerializerFactory.class,     //$NON-NLS-1$
                JAFDataHandlerDeserializerFactory.class);	// needed for deserialization  //$NON-NLS-1$ //$NON-NLS-2$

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
            throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
        } catch (ServiceException e) {
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
        } catch (AxisFault e) {
            throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        } catch (RemoteException e) {
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
            throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
        } catch (ServiceException e) {
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
        } catch (AxisFault e) {
            throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        } catch (RemoteException e) {
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
            throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
        } catch (ServiceException e) {
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
        } catch (AxisFault e) {
            throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        } catch (RemoteException e) {
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
            throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
        } catch (ServiceException e) {
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
        } catch (AxisFault e) {
            throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        } catch (RemoteException e) {
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
        }
    }



	/**
	 * Sends the category as a one-character string, so 'S' goes out as "S". Otherwise this is the
	 * same call as the String overload below.
	 */
	public InputStream getSSOLists(String sessionInfoXML, char category) throws HWException 
	{
    	try
    	{
    		Log.debug("[HWSessionSOAPImpl] getSSOLists");
    		String xmlReturn = null;
    		xmlReturn = getWebServiceStub().bizGetSSOLists(sessionInfoXML, String.valueOf(category));
    		// The reply is buffered whole in memory and encoded with the platform default charset.
    		// A null reply throws NullPointerException here, which none of the catch blocks map to
    		// an HWException.
    		ByteArrayInputStream is = new ByteArrayInputStream(xmlReturn.toString().getBytes());
    		return is;
    	}
    	catch(MalformedURLException e)
    	{
            throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
    	}
    	catch(javax.xml.rpc.ServiceException e)
    	{
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
    	}
        catch(AxisFault e)
        {
            throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        }
    	catch(java.rmi.RemoteException e)
    	{
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
    	}
	}
	public InputStream getSSOLists(String sessionInfoXML, String category) throws HWException 
	{
    	try
    	{
    		Log.debug("[HWSessionSOAPImpl] getSSOLists");
    		String xmlReturn = null;
    		xmlReturn = getWebServiceStub().bizGetSSOLists(sessionInfoXML, category);
    		ByteArrayInputStream is = new ByteArrayInputStream(xmlReturn.toString().getBytes());
    		return is;
    	}
    	catch(MalformedURLException e)
    	{
            throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
    	}
    	catch(javax.xml.rpc.ServiceException e)
    	{
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
    	}
        catch(AxisFault e)
        {
            throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        }
    	catch(java.rmi.RemoteException e)
    	{
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
    	}
	}
	
	/**
	 * Five-argument form that always sends the fixed category "EDMS". Use the six-argument
	 * overload to choose the category.
	 */
	public void updateSSO(String sessionInfoXML, String exServerID, String exMemberID, String exOldPassword, String exNewPassword) throws HWException 
	{
    	try
    	{
    		Log.debug("[HWSessionSOAPImpl] updateSSO");
    		// Passwords go to the stub as plain strings and are never logged, because the debug
    		// line records only the method name.
    		getWebServiceStub().bizUpdateSSO(sessionInfoXML, "EDMS", exServerID, exMemberID, exOldPassword, exNewPassword);
    	}
    	catch(MalformedURLException e)
    	{
            throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
    	}
    	catch(javax.xml.rpc.ServiceException e)
    	{
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
    	}
        catch(AxisFault e)
        {
            throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        }
    	catch(java.rmi.RemoteException e)
    	{
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
    	}
	}

	public void updateSSO(String sessionInfoXML, String category, String exServerID, String exMemberID, String exOldPassword, String exNewPassword) throws HWException 
	{
    	try
    	{
    		Log.debug("[HWSessionSOAPImpl] updateSSO");
    		getWebServiceStub().bizUpdateSSO(sessionInfoXML, category, exServerID, exMemberID, exOldPassword, exNewPassword);
    	}
    	catch(MalformedURLException e)
    	{
            throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
    	}
    	catch(javax.xml.rpc.ServiceException e)
    	{
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
    	}
        catch(AxisFault e)
        {
            throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        }
    	catch(java.rmi.RemoteException e)
    	{
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
    	}
	}
	
	/**
	 * The filter bytes are decoded with the platform default charset, so client and server must
	 * agree on it for any non-ASCII content.
	 */
	public InputStream getResponseGroups(String sessionInfoXML, byte[] filterBytes) throws HWException
	{
    	try
    	{
    		Log.debug("[HWSessionSOAPImpl] getResponseGroups");
    		String xmlReturn = null;
    		
    	    // A null array throws NullPointerException before any remote call is made.
    	    String filterXML = new String(filterBytes);	    	
    		xmlReturn = getWebServiceStub().bizGetResponseGroups(sessionInfoXML, filterXML);

    		ByteArrayInputStream is = new ByteArrayInputStream(xmlReturn.toString().getBytes());
    		return is;
    	}
    	catch(MalformedURLException e)
    	{
            throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
    	}
    	catch(javax.xml.rpc.ServiceException e)
    	{
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
    	}
        catch(AxisFault e)
        {
            throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        }
    	catch(java.rmi.RemoteException e)
    	{
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
    	}
	}

	/**
	 * Out-parameter style: the stub's result is written into checkOutUserID. If the call fails,
	 * the holder keeps its previous value.
	 */
	public void checkOutSystemConfiguration(String sessionInfoXML, boolean ForceCheckOut, HWString checkOutUserID) throws HWException
	{
		try
		{
			Log.debug("[HWSessionSOAPImpl] checkOutSystemConfiguration");
			// checkOutUserID must not be null; otherwise the NullPointerException surfaces only
			// after the remote checkout has already run.
			checkOutUserID.setValue(getWebServiceStub().bizCheckOutSystemConfiguration(sessionInfoXML, ForceCheckOut));
		}
    	catch(MalformedURLException e)
    	{
            throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
    	}
    	catch(javax.xml.rpc.ServiceException e)
    	{
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
    	}
        catch(AxisFault e)
        {
            throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        }
    	catch(java.rmi.RemoteException e)
    	{
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
    	}
	}
	
	public void checkInSystemConfiguration(String sessionInfoXML) throws HWException
	{
		try
		{
			Log.debug("[HWSessionSOAPImpl] checkInSystemConfiguration");
		    
			getWebServiceStub().bizCheckInSystemConfiguration(sessionInfoXML);
		}
    	catch(MalformedURLException e)
    	{
            throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
    	}
    	catch(javax.xml.rpc.ServiceException e)
    	{
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
    	}
        catch(AxisFault e)
        {
            throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        }
    	catch(java.rmi.RemoteException e)
    	{
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
    	}
	}

	/**
	 * The record set arrives as bytes and is decoded to a string, using the platform default
	 * charset, before it is sent.
	 */
	public void resubmitQueueError(String sessionInfoXML, byte[] RecordSetXML) throws HWException
	{
		try
		{
			Log.debug("[HWSessionSOAPImpl] resubmitQueueError");
		    
		    String recordSetXML = new String(RecordSetXML);
		    
			getWebServiceStub().bizResubmitQueueError(sessionInfoXML, recordSetXML);
		}
    	catch(MalformedURLException e)
    	{
            throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
    	}
    	catch(javax.xml.rpc.ServiceException e)
    	{
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
    	}
        catch(AxisFault e)
        {
            throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        }
    	catch(java.rmi.RemoteException e)
    	{
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
    	}
	}

	public void deleteQueueError(String sessionInfoXML, byte[] RecordSetXML) throws HWException
	{
		try
		{
			Log.debug("[HWSessionSOAPImpl] deleteQueueError");
		    
		    String recordSetXML = new String(RecordSetXML);
		    
			getWebServiceStub().bizDeleteQueueError(sessionInfoXML, recordSetXML);
		}
    	catch(MalformedURLException e)
    	{
            throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
    	}
    	catch(javax.xml.rpc.ServiceException e)
    	{
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
    	}
        catch(AxisFault e)
        {
            throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        }
    	catch(java.rmi.RemoteException e)
    	{
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
    	}
	}

	public void updateServers(String sessionInfoXML, byte[] serversRS) throws HWException
	{
		try
		{
			Log.debug("[HWSessionSOAPImpl] resubmitQueueError");
		    
		    String ServersRS = new String(serversRS);
		    
			getWebServiceStub().bizUpdateServers(sessionInfoXML, ServersRS);
		}
    	catch(MalformedURLException e)
    	{
            throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
    	}
    	catch(javax.xml.rpc.ServiceException e)
    	{
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
    	}
        catch(AxisFault e)
        {
            throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        }
    	catch(java.rmi.RemoteException e)
    	{
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
    	}
	}

	/**
	 * All three record sets are decoded before the stub is called, so a null array in any position
	 * fails with nothing sent.
	 */
	public void addAuthorityGroup(String sessionInfoXML, String licenseGroupID, byte[] authGroupRSXML, byte[] participantRSXML, byte[] folderRSXML) throws HWException
	{
		try
		{
			Log.debug("[HWSessionSOAPImpl] addAuthorityGroup");
		    
		    // Decode order does not matter because every decode finishes before the single remote
		    // call.
		    String authGroupRSXML_str = new String(authGroupRSXML);
		    String participantRSXML_str = new String(participantRSXML);
		    String folderRSXML_str = new String(folderRSXML);
		    
			getWebServiceStub().bizAddAuthorityGroup(sessionInfoXML, licenseGroupID, authGroupRSXML_str, participantRSXML_str, folderRSXML_str);
		}
    	catch(MalformedURLException e)
    	{
            throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
    	}
    	catch(javax.xml.rpc.ServiceException e)
    	{
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
    	}
        catch(AxisFault e)
        {
            throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        }
    	catch(java.rmi.RemoteException e)
    	{
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
    	}
	}

	public void modifyAuthorityGroup(String sessionInfoXML, byte[] authGroupRSXML, byte[] participantRSXML, byte[] folderRSXML) throws HWException
	{
		try
		{
			Log.debug("[HWSessionSOAPImpl] modifyAuthorityGroup");
		    
		    String authGroupRSXML_str = new String(authGroupRSXML);
		    String participantRSXML_str = new String(participantRSXML);
		    String folderRSXML_str = new String(folderRSXML);
		    
			getWebServiceStub().bizModifyAuthorityGroup(sessionInfoXML, authGroupRSXML_str, participantRSXML_str, folderRSXML_str);
		}
    	catch(MalformedURLException e)
    	{
            throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
    	}
    	catch(javax.xml.rpc.ServiceException e)
    	{
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
    	}
        catch(AxisFault e)
        {
            throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        }
    	catch(java.rmi.RemoteException e)
    	{
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
    	}
	}

	/**
	 * Returns the server's reply as a stream. The project ID is passed through unchanged and is
	 * not checked here.
	 */
	public InputStream addProjectRole(String sessionInfoXML, int projectID, byte[] projectRoleRSXML, byte[] participantRSXML, byte[] folderMemberRSXML, byte[] folderAdminRSXML) throws HWException
	{
    	try
    	{
    		Log.debug("[HWSessionSOAPImpl] addProjectRole");
    		String xmlReturn = null;
    		
    	    // All four arrays must be non-null, because each one is decoded before the remote
    	    // call.
    	    String projectRoleRSXML_str = new String(projectRoleRSXML);
    	    String participantRSXML_str = new String(participantRSXML);
    	    String folderMemberRSXML_str = new String(folderMemberRSXML);
    	    String folderAdminRSXML_str = new String(folderAdminRSXML);
    		    		
    		xmlReturn = getWebServiceStub().bizAddProjectRole(sessionInfoXML, projectID, projectRoleRSXML_str, participantRSXML_str, folderMemberRSXML_str, folderAdminRSXML_str);
    		ByteArrayInputStream is = new ByteArrayInputStream(xmlReturn.toString().getBytes());
    		return is;
    	}
    	catch(MalformedURLException e)
    	{
            throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
    	}
    	catch(javax.xml.rpc.ServiceException e)
    	{
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
    	}
        catch(AxisFault e)
        {
            throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        }
    	catch(java.rmi.RemoteException e)
    	{
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
    	}
	}

	/**
	 * Same decoding rules as addProjectRole, but no reply is returned.
	 */
	public void modifyProjectRole(String sessionInfoXML, byte[] projectRoleRSXML, byte[] participantRSXML, byte[] folderMemberRSXML, byte[] folderAdminRSXML) throws HWException
	{
		try
		{
			Log.debug("[HWSessionSOAPImpl] modifyProjectRole");
		    
		    String projectRoleRSXML_str = new String(projectRoleRSXML);
		    String participantRSXML_str = new String(participantRSXML);
		    String folderMemberRSXML_str = new String(folderMemberRSXML);
		    String folderAdminRSXML_str = new String(folderAdminRSXML);
		    
			getWebServiceStub().bizModifyProjectRole(sessionInfoXML, projectRoleRSXML_str, participantRSXML_str, folderMemberRSXML_str, folderAdminRSXML_str);
		}
    	catch(MalformedURLException e)
    	{
            throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
    	}
    	catch(javax.xml.rpc.ServiceException e)
    	{
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
    	}
        catch(AxisFault e)
        {
            throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        }
    	catch(java.rmi.RemoteException e)
    	{
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
    	}
	}

	public void deleteProjectRole(String sessionInfoXML, byte[] projectRoleRSXML) throws HWException
	{
		try
		{
			Log.debug("[HWSessionSOAPImpl] deleteProjectRole");
		    
		    String projectRoleRSXML_str = new String(projectRoleRSXML);
		    
			getWebServiceStub().bizDeleteProjectRole(sessionInfoXML, projectRoleRSXML_str);
		}
    	catch(MalformedURLException e)
    	{
            throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
    	}
    	catch(javax.xml.rpc.ServiceException e)
    	{
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
    	}
        catch(AxisFault e)
        {
            throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        }
    	catch(java.rmi.RemoteException e)
    	{
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
    	}
	}

	/**
	 * The filter is decoded inline in the call arguments. A null array still fails before the
	 * request is sent.
	 */
	public InputStream getDependencyList(String sessionInfoXML, byte[] filterXML) throws HWException
	{
    	try
    	{
    		Log.debug("[HWSessionSOAPImpl] getDependencyList");
    		String xmlReturn = null;
    		
    		xmlReturn = getWebServiceStub().bizGetDependencyList(sessionInfoXML, new String(filterXML));
    		ByteArrayInputStream is = new ByteArrayInputStream(xmlReturn.toString().getBytes());	    	
    		return is;
    	}
    	catch(MalformedURLException e)
    	{
            throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
    	}
    	catch(javax.xml.rpc.ServiceException e)
    	{
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
    	}
        catch(AxisFault e)
        {
            e.getFaultCode();
            
            throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        }
    	catch(java.rmi.RemoteException e)
    	{
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
    	}
	}

	/**
	 * Four record sets are decoded with the platform charset, and the server's reply is handed
	 * back as a stream.
	 */
	public InputStream updateProjectFolders(String sessionInfoXML, byte[] folderRSXML, byte[] memberRSXML, byte[] managerRSXML, byte[] prtcpRSXML) throws HWException
	{
    	try
    	{
    		Log.debug("[HWSessionSOAPImpl] updateProjectFolders");
    		String xmlReturn = null;
    		
    		String folderRSXML_str = new String(folderRSXML);
    		String memberRSXML_str = new String(memberRSXML);
    		String managerRSXML_str = new String(managerRSXML);
    		String prtcpRSXML_str = new String(prtcpRSXML);
    		    		
    		xmlReturn = getWebServiceStub().bizUpdateProjectFolders(sessionInfoXML, folderRSXML_str, memberRSXML_str, managerRSXML_str, prtcpRSXML_str);
    		ByteArrayInputStream is = new ByteArrayInputStream(xmlReturn.toString().getBytes());
    		return is;
    	}
    	catch(MalformedURLException e)
    	{
            throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
    	}
    	catch(javax.xml.rpc.ServiceException e)
    	{
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
    	}
        catch(AxisFault e)
        {
            throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        }
    	catch(java.rmi.RemoteException e)
    	{
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
    	}
	}

	/**
	 * Same as updateProjectFolders without the participant record set.
	 */
	public InputStream updateFolders(String sessionInfoXML, byte[] folderRSXML, byte[] memberRSXML, byte[] managerRSXML) throws HWException
	{
    	try
    	{
    		Log.debug("[HWSessionSOAPImpl] updateFolders");
    		String xmlReturn = null;
    		
    		String folderRSXML_str = new String(folderRSXML);
    		String memberRSXML_str = new String(memberRSXML);
    		String managerRSXML_str = new String(managerRSXML);
    		    		
    		xmlReturn = getWebServiceStub().bizUpdateFolders(sessionInfoXML, folderRSXML_str, memberRSXML_str, managerRSXML_str);
    		ByteArrayInputStream is = new ByteArrayInputStream(xmlReturn.toString().getBytes());	    	
    		return is;
    	}
    	catch(MalformedURLException e)
    	{
            throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
    	}
    	catch(javax.xml.rpc.ServiceException e)
    	{
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
    	}
        catch(AxisFault e)
        {
            throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        }
    	catch(java.rmi.RemoteException e)
    	{
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
    	}
	}
	
	/**
	 * The header and both record sets are decoded before the call. Any of them being null aborts
	 * with NullPointerException, which is not wrapped in HWException.
	 */
	public void updateCalendars(String sessionInfoXML, byte[] calendarHeaderXML, byte[] calendarsRSXML, byte[] memberCalendarsRSXML) throws HWException
	{
		try
		{
			Log.debug("[HWSessionSOAPImpl] updateCalendars");
		    
		    String calendarHeaderXML_str = new String(calendarHeaderXML);
		    String calendarsRSXML_str = new String(calendarsRSXML);
		    String memberCalendarsRSXML_str = new String(memberCalendarsRSXML);
		    
			getWebServiceStub().bizUpdateCalendars(sessionInfoXML, calendarHeaderXML_str, calendarsRSXML_str, memberCalendarsRSXML_str);
		}
    	catch(MalformedURLException e)
    	{
            throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
    	}
    	catch(javax.xml.rpc.ServiceException e)
    	{
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
    	}
        catch(AxisFault e)
        {
            throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        }
    	catch(java.rmi.RemoteException e)
    	{
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
    	}
	}
	
	/**
	 * forceCheckOut is passed through unchanged. Any decision about taking over an existing
	 * checkout is made by the server.
	 */
	public InputStream checkOutGroups(String sessionInfoXML, String groupType, byte[] groupRS, boolean forceCheckOut) throws HWException
	{
    	try
    	{
    		Log.debug("[HWSessionSOAPImpl] checkOutGroups");
    		String xmlReturn = null;
    		
    	    String groupRS_str = new String(groupRS);    		
    		xmlReturn = getWebServiceStub().bizCheckOutGroups(sessionInfoXML, groupType, groupRS_str, forceCheckOut);

    		ByteArrayInputStream is = new ByteArrayInputStream(xmlReturn.toString().getBytes());
    		return is;
    	}
    	catch(MalformedURLException e)
    	{
            throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
    	}
    	catch(javax.xml.rpc.ServiceException e)
    	{
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
    	}
        catch(AxisFault e)
        {
            throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        }
    	catch(java.rmi.RemoteException e)
    	{
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
    	}
	}

	/**
	 * Counterpart of checkOutGroups. No reply is read, so success is signalled only by the absence
	 * of an exception.
	 */
	public void checkInGroups(String sessionInfoXML, String groupType, byte[] groupRS) throws HWException
	{
		try
		{
			Log.debug("[HWSessionSOAPImpl] checkInGroups");

		    String groupRS_str = new String(groupRS);
		    
			getWebServiceStub().bizCheckInGroups(sessionInfoXML, groupType, groupRS_str);
		}
    	catch(MalformedURLException e)
    	{
            throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
    	}
    	catch(javax.xml.rpc.ServiceException e)
    	{
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
    	}
        catch(AxisFault e)
        {
            throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        }
    	catch(java.rmi.RemoteException e)
    	{
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
    	}
	}
	
	public void updateFolderMembers(String sessionInfoXML, byte[] folderMembersRSXML) throws HWException
	{
		try
		{
			Log.debug("[HWSessionSOAPImpl] updateFolderMembers");

		    String folderMembersRSXML_str = new String(folderMembersRSXML);
		    
			getWebServiceStub().bizUpdateFolderMembers(sessionInfoXML, folderMembersRSXML_str);
		}
    	catch(MalformedURLException e)
    	{
            throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
    	}
    	catch(javax.xml.rpc.ServiceException e)
    	{
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
    	}
        catch(AxisFault e)
        {
            throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        }
    	catch(java.rmi.RemoteException e)
    	{
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
    	}
	}
	
	/**
	 * userID is forwarded as given. An empty or null value is not checked here.
	 */
	public InputStream getMyLicenseGroups(String sessionInfoXML, String userID) throws HWException
	{
    	try
    	{
    		Log.debug("[HWSessionSOAPImpl] getMyLicenseGroups");
    		String xmlReturn = null;
    		
    		xmlReturn = getWebServiceStub().bizGetMyLicenseGroups(sessionInfoXML, userID);
    		ByteArrayInputStream is = new ByteArrayInputStream(xmlReturn.toString().getBytes());	    	
    		return is;
    	}
    	catch(MalformedURLException e)
    	{
            throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
    	}
    	catch(javax.xml.rpc.ServiceException e)
    	{
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
    	}
        catch(AxisFault e)
        {
            throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        }
    	catch(java.rmi.RemoteException e)
    	{
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
    	}
	}
	
	/**
	 * The user record set is decoded with the platform default charset before sending.
	 */
	public void updateUserInfo(String sessionInfoXML, byte[] userRS) throws HWException
	{
		try
		{
			Log.debug("[HWSessionSOAPImpl] updateUserInfo");
		    
		    String userRS_str = new String(userRS);
		    
			getWebServiceStub().bizUpdateUserInfo(sessionInfoXML, userRS_str);
		}
    	catch(MalformedURLException e)
    	{
            throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
    	}
    	catch(javax.xml.rpc.ServiceException e)
    	{
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
    	}
        catch(AxisFault e)
        {
            throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        }
    	catch(java.rmi.RemoteException e)
    	{
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
    	}
	}
	
	/**
	 * The only input is the session XML. The reply is re-encoded to bytes with the platform
	 * default charset.
	 */
	public InputStream getLicenseInfoXML(String sessionInfoXML) throws HWException
	{
		try
		{
			Log.debug("[HWSessionSOAPImpl] getLicenseInfoXML");
			String xmlReturn = null;
		    
			xmlReturn = getWebServiceStub().bizGetLicenseInfoXML(sessionInfoXML);
    		ByteArrayInputStream is = new ByteArrayInputStream(xmlReturn.toString().getBytes());	    	
    		return is;
		}
    	catch(MalformedURLException e)
    	{
            throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
    	}
    	catch(javax.xml.rpc.ServiceException e)
    	{
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
    	}
        catch(AxisFault e)
        {
            throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        }
    	catch(java.rmi.RemoteException e)
    	{
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
    	}
	}
	
	public InputStream getLicenseInfoXMLEx(String serverIP, int portNo) throws HWException
	{
		return null;
	}
	
	/**
	 * type and name are forwarded unchanged. The caller reads the result as a byte stream.
	 */
	public InputStream getLicenseUserInfo(String sessionInfoXML, String type, String name) throws HWException
	{
		try
		{
			Log.debug("[HWSessionSOAPImpl] getLicenseUserInfo");
			String xmlReturn = null;
		    
			xmlReturn = getWebServiceStub().bizGetLicenseUserInfo(sessionInfoXML, type, name);
    		ByteArrayInputStream is = new ByteArrayInputStream(xmlReturn.toString().getBytes());	    	
    		return is;
		}
    	catch(MalformedURLException e)
    	{
            throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
    	}
    	catch(javax.xml.rpc.ServiceException e)
    	{
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
    	}
    	catch(AxisFault e)
        {
            throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        }
    	catch(java.rmi.RemoteException e)
    	{
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
    	}
	}

    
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
            throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
        }catch(ServiceException e){
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
        }catch(AxisFault e){
            throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        }catch(RemoteException e){
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
        }
    }
    
    public void checkInFolder(String sessionInfoXML, String folderServerID, int folderID) throws HWException {
        try{
            Log.debug("[HWSessionSOAPImpl] checkInFolder");
            getWebServiceStub().bizCheckInFolder(sessionInfoXML, folderServerID, folderID);
        }catch(MalformedURLException e){
            throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
        }catch(ServiceException e){
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
        }catch(AxisFault e){
            throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        }catch(RemoteException e){
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
            throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
        }catch(ServiceException e){
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
        }catch(AxisFault e){
            throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        }catch(RemoteException e){
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
            wsCall.addParameter("LicenseFilePath", XMLType.SOAP_ARRAY, javax.xml.rpc.ParameterMode.IN);
            wsCall.setReturnType(XMLType.XSD_INT);
            // MIME attachment encapsulation. The server must accept this format for the attachment
            // to arrive.
            wsCall.setProperty("attachment_encapsulation_format","axis.attachment.style.mime");
            // The reply is declared as XSD_INT and is cast to Integer. A reply of another type
            // throws ClassCastException, which escapes unwrapped.
            Integer retVal  = (Integer)wsCall.invoke(new Object[]{sessionInfoXML, licenseFilePath_dh});
            overRecordCount.setValue(retVal);
        }catch(MalformedURLException e){
            throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
        }catch(ServiceException e){
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
        }catch(AxisFault e){
            throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        }catch(RemoteException e){
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
            throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
        }catch(ServiceException e){
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
        }catch(AxisFault e){
            throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        }catch(RemoteException e){
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
        }
    }
    
    public void addLicenseUser(String sessionInfoXML, char licType, String licenseGroupID, int licenseCount) throws HWException {
        try{
            Log.debug("[HWSessionSOAPImpl] addLicenseUser");
            getWebServiceStub().bizAddLicenseUser(sessionInfoXML, licenseGroupID, licenseCount);
        }catch(MalformedURLException e){
            throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
        }catch(ServiceException e){
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
        }catch(AxisFault e){
            throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        }catch(RemoteException e){
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
        }        
    }
    
    public void deleteLicenseUser(String sessionInfoXML, char licType, String licenseGroupID, int licenseCount) throws HWException {
        try{
            Log.debug("[HWSessionSOAPImpl] deleteLicenseUser");
            getWebServiceStub().bizDeleteLicenseUser(sessionInfoXML, licenseGroupID, licenseCount);
        }catch(MalformedURLException e){
            throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
        }catch(ServiceException e){
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
        }catch(AxisFault e){
            throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        }catch(RemoteException e){
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
        }        
    }
    
    public void checkOutLDAP(String sessionInfoXML, boolean ForceCheckOut, HWString checkOutUserID) throws HWException {
        try{
            Log.debug("[HWSessionSOAPImpl] checkOutLDAP");
            // The server's reply is stored in the caller's holder. Nothing is stored if the call
            // fails.
            checkOutUserID.setValue(getWebServiceStub().bizCheckOutLDAP(sessionInfoXML, ForceCheckOut));
        }catch(MalformedURLException e){
            throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
        }catch(ServiceException e){
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
        }catch(AxisFault e){
            throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        }catch(RemoteException e){
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
        }        
    }
    
    public void checkInLDAP(String sessionInfoXML) throws HWException {
        try{
            Log.debug("[HWSessionSOAPImpl] checkInLDAP");
            getWebServiceStub().bizCheckInLDAP(sessionInfoXML);
        }catch(MalformedURLException e){
            throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
        }catch(ServiceException e){
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
        }catch(AxisFault e){
            throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        }catch(RemoteException e){
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
            throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
        }catch(ServiceException e){
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
        }catch(AxisFault e){
            throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        }catch(RemoteException e){
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
        } catch(SAXException e){
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_XML_PARSING_EXCEPTION);
        } catch(IOException e){
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_FILE_NOT_FOUND_EXCEPTION);
        }
    }
    
    public void delWebFiles(String sessionInfoXML, String baseDir, String fileListXML) throws HWException {
        try{
            Log.debug("[HWSessionSOAPImpl] delWebFiles");
            getWebServiceStub().bizDelWebFiles(sessionInfoXML, baseDir, fileListXML);
        }catch(MalformedURLException e){
            throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
        }catch(ServiceException e){
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
        }catch(AxisFault e){
            throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        }catch(RemoteException e){
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
        getWebServiceStub();    // sets m_soapURL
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
            DataHandler [] variableFiles = getAttachmentsAsDataHandlers(VariableFileNamesXML);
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
            wsCall.addParameter("VariableXML", XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);
            wsCall.addParameter("VariableFileNames", XMLType.SOAP_ARRAY, javax.xml.rpc.ParameterMode.IN);
            wsCall.addParameter("AttachXML", XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);
            wsCall.addParameter("AttachFileNames", XMLType.SOAP_ARRAY, javax.xml.rpc.ParameterMode.IN);
            // INOUT, so the caller's current ProcessID is sent and the server may replace it.
            wsCall.addParameter("ProcessID", XMLType.XSD_INT, javax.xml.rpc.ParameterMode.INOUT);
            // OUT parameter, so it receives no slot in the invoke array. That array holds one
            // value for each IN and INOUT parameter, 18 in all.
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
            wsCall.invoke(new Object[]{sessionInfoXML, DefServerID, String.valueOf(DefinitionID), ProcessName, Description, String.valueOf(Urgent), String.valueOf(UsePassword), String.valueOf(InstanceFolderID), String.valueOf(ArchiveFolderID), String.valueOf(Synchronous), String.valueOf(IsStartProcess), String.valueOf(NeedWorkitem), CustomID, variableXMLStr, variableFiles, attachXMLStr, attachFiles, ProcessID.toString()});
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
            throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
        }catch(ServiceException e){
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
        }catch(AxisFault e){
            throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        }catch(RemoteException e){
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
            throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
        }catch(ServiceException e){
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
        }catch(AxisFault e){
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        }catch(RemoteException e){
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
            throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
        }catch(ServiceException e){
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
        }catch(AxisFault e){
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        }catch(RemoteException e){
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
            throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
        }catch(ServiceException e){
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
        }catch(AxisFault e){
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        }catch(RemoteException e){
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
            throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
        }catch(ServiceException e){
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
        }catch(AxisFault e){
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        }catch(RemoteException e){
            Log.error(e);
            throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
        }
    }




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
			throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
		} catch (javax.xml.rpc.ServiceException e) {
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
		} catch (org.apache.axis.AxisFault e) {
			// AxisFault extends RemoteException, so this handler must stay above the
			// RemoteException one. If they are swapped, the later catch is unreachable and the
			// class does not compile. Faults that land here are not logged.
			throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
		} catch (java.rmi.RemoteException e) {
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
			throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
		} catch (javax.xml.rpc.ServiceException e) {
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
		} catch (org.apache.axis.AxisFault e) {
			throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
		} catch (java.rmi.RemoteException e) {
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
			throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
		} catch (javax.xml.rpc.ServiceException e) {
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
		} catch (org.apache.axis.AxisFault e) {
			throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
		} catch (java.rmi.RemoteException e) {
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
			throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
		} catch (javax.xml.rpc.ServiceException e) {
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
		} catch (org.apache.axis.AxisFault e) {
			throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
		} catch (java.rmi.RemoteException e) {
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
			throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
		} catch (javax.xml.rpc.ServiceException e) {
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
		} catch (org.apache.axis.AxisFault e) {
			throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
		} catch (java.rmi.RemoteException e) {
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
			throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
		} catch (javax.xml.rpc.ServiceException e) {
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
		} catch (org.apache.axis.AxisFault e) {
			throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
		} catch (java.rmi.RemoteException e) {
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
			throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
		} catch (javax.xml.rpc.ServiceException e) {
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
		} catch (org.apache.axis.AxisFault e) {
			throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
		} catch (java.rmi.RemoteException e) {
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
			throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
		} catch (javax.xml.rpc.ServiceException e) {
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
		} catch (org.apache.axis.AxisFault e) {
			throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
		} catch (java.rmi.RemoteException e) {
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
			throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
		} catch (javax.xml.rpc.ServiceException e) {
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
		} catch (org.apache.axis.AxisFault e) {
			throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
		} catch (java.rmi.RemoteException e) {
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
			throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
		} catch (javax.xml.rpc.ServiceException e) {
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
		} catch (org.apache.axis.AxisFault e) {
			throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
		} catch (java.rmi.RemoteException e) {
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
			throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
		} catch (javax.xml.rpc.ServiceException e) {
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
		} catch (org.apache.axis.AxisFault e) {
			throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
		} catch (java.rmi.RemoteException e) {
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
			throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
		} catch (javax.xml.rpc.ServiceException e) {
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
		} catch (org.apache.axis.AxisFault e) {
			throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
		} catch (java.rmi.RemoteException e) {
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
			throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
		} catch (javax.xml.rpc.ServiceException e) {
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
		} catch (org.apache.axis.AxisFault e) {
			throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
		} catch (java.rmi.RemoteException e) {
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
			throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
		} catch (javax.xml.rpc.ServiceException e) {
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
		} catch (org.apache.axis.AxisFault e) {
			throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
		} catch (java.rmi.RemoteException e) {
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
			throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
		} catch (javax.xml.rpc.ServiceException e) {
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
		} catch (org.apache.axis.AxisFault e) {
			throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
		} catch (java.rmi.RemoteException e) {
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
			throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
		} catch (javax.xml.rpc.ServiceException e) {
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
		} catch (org.apache.axis.AxisFault e) {
			throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
		} catch (java.rmi.RemoteException e) {
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
			throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
		} catch (javax.xml.rpc.ServiceException e) {
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
		} catch (org.apache.axis.AxisFault e) {
			throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
		} catch (java.rmi.RemoteException e) {
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
			throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
		} catch (javax.xml.rpc.ServiceException e) {
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
		} catch (org.apache.axis.AxisFault e) {
			throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
		} catch (java.rmi.RemoteException e) {
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
			throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
		} catch (javax.xml.rpc.ServiceException e) {
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
		} catch (org.apache.axis.AxisFault e) {
			throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
		} catch (java.rmi.RemoteException e) {
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
		}
	}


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
			throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
		}catch (javax.xml.rpc.ServiceException e) {
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
		} catch (AxisFault e) {
			// AxisFault is a subclass of RemoteException, so this clause must stay above the
			// RemoteException one; placed after it, it would be unreachable and the class would
			// not compile.
			throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
		} catch (java.rmi.RemoteException e) {
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
			throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
		}catch (javax.xml.rpc.ServiceException e) {
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
		} catch (AxisFault e) {
			throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
		} catch (java.rmi.RemoteException e) {
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
		}
	}

	public void modifyActivityInfo(  String sessionInfoXML, String processServerID, int processID, byte[] activityRecordSet) throws HWException {

		try {
			Log.debug("[HWSessionSOAPImpl] modifyActivityInfo");
			
			
			String activityXML_str = new String(activityRecordSet);
			getWebServiceStub().bizModifyActivityInfo(sessionInfoXML, processServerID, processID, activityXML_str);
			
		} catch (MalformedURLException e) {
			throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
		}catch (javax.xml.rpc.ServiceException e) {
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
		} catch (AxisFault e) {
			throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
		} catch (java.rmi.RemoteException e) {
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
		}
		
	}

	public void modifyWorkitemInfo(String sessionInfoXML, String processServerID, int processID, byte[] workitemXML) throws HWException {
		try {
			Log.debug("[HWSessionSOAPImpl] modifyWorkitemInfo");
			
			
			String workitemXML_str = new String(workitemXML);
			getWebServiceStub().bizModifyWorkitemInfo(sessionInfoXML, processServerID, processID, workitemXML_str);
			
		} catch (MalformedURLException e) {
			throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
		}catch (javax.xml.rpc.ServiceException e) {
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
		} catch (AxisFault e) {
			throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
		} catch (java.rmi.RemoteException e) {
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
			if(null == filePaths[i]) continue;	// no file given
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
			throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
		}catch (javax.xml.rpc.ServiceException e) {
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
		} catch (AxisFault e) {
			throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
		} catch (java.rmi.RemoteException e) {
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
		}
	}

	public void updateScriptUser(String sessionInfoXML, String loginID, String password) throws HWException {
		try {
			Log.debug("[HWSessionSOAPImpl] updateScriptUser");

			getWebServiceStub().bizUpdateScriptUser(sessionInfoXML, loginID, password);

		} catch (MalformedURLException e) {
			throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
		}catch (javax.xml.rpc.ServiceException e) {
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
		} catch (AxisFault e) {
			throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
		} catch (java.rmi.RemoteException e) {
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
					DataHandler.class, // Class to serialize. 
					qnameAttachment,  // The qname.  
					JAFDataHandlerSerializerFactory.class, // The serializer factory.  
					JAFDataHandlerDeserializerFactory.class);
 
			   // specify method parameters
			   wsCall.addParameter("sessionInfoXML",	XMLType.XSD_STRING, ParameterMode.IN);  
			   wsCall.addParameter("CustomAttributeTemplatesXML",	XMLType.XSD_STRING, ParameterMode.IN);  
			   wsCall.addParameter("DefinitionXML",					XMLType.XSD_STRING, ParameterMode.IN);
			   wsCall.addParameter("FldrMemberListXML",				XMLType.XSD_STRING, ParameterMode.IN);
			   wsCall.addParameter("ManagersXML",					XMLType.XSD_STRING, ParameterMode.IN);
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
			throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
		}catch (javax.xml.rpc.ServiceException e) {
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
		} catch (AxisFault e) {
			throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
		} catch (java.rmi.RemoteException e) {
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
			throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
		}catch (javax.xml.rpc.ServiceException e) {
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
		} catch (AxisFault e) {
			throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
		} catch (java.rmi.RemoteException e) {
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
			throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
		}catch (javax.xml.rpc.ServiceException e) {
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
		} catch (AxisFault e) {
			throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
		} catch (java.rmi.RemoteException e) {
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
			throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
		}catch (javax.xml.rpc.ServiceException e) {
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
		} catch (AxisFault e) {
			throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
		} catch (java.rmi.RemoteException e) {
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
			throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
		}catch (javax.xml.rpc.ServiceException e) {
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
		} catch (AxisFault e) {
			throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
		} catch (java.rmi.RemoteException e) {
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
			throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
		} catch (javax.xml.rpc.ServiceException e) {
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
		} catch (AxisFault e) {
			throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
		} catch (java.rmi.RemoteException e) {
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
			throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
		}catch (javax.xml.rpc.ServiceException e) {
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
		} catch (AxisFault e) {
			throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
		} catch (java.rmi.RemoteException e) {
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
		}
	}
		
	public void deleteProject(String sessionInfoXML, byte[] projectXML) throws HWException {
		try {
			Log.debug("[HWSessionSOAPImpl] modifyProject");
			
			String projectXMLStr = new String(projectXML);
			getWebServiceStub().bizDeleteProject(sessionInfoXML, projectXMLStr);
			
		} catch (MalformedURLException e) {
			throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
		}catch (javax.xml.rpc.ServiceException e) {
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
		} catch (AxisFault e) {
			throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
		} catch (java.rmi.RemoteException e) {
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
		}
	}
	
	public void importObjectFromOperationalEnv(String sessionInfoXML, int projectID, byte[] objectsXML) throws HWException {
		try {
			Log.debug("[HWSessionSOAPImpl] importObjectFromOperationalEnv");
			
			String objectsXMLStr = new String(objectsXML);
			getWebServiceStub().bizImportObjectFromOperationalEnv(sessionInfoXML, projectID, objectsXMLStr);
			
		} catch (MalformedURLException e) {
			throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
		}catch (javax.xml.rpc.ServiceException e) {
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
		} catch (AxisFault e) {
			throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
		} catch (java.rmi.RemoteException e) {
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
		}
	}
	
	public void updateProjectPublicationFolder(String sessionInfoXML, int projectID, byte[] objectsXML) throws HWException {
		try {
			Log.debug("[HWSessionSOAPImpl] updateProjectPublicationFolder");
			
			String objectsXMLStr = new String(objectsXML);
			getWebServiceStub().bizUpdateProjectPublicationFolder(sessionInfoXML, projectID, objectsXMLStr);
			
		} catch (MalformedURLException e) {
			throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
		} catch (javax.xml.rpc.ServiceException e) {
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
		} catch (AxisFault e) {
			throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
		} catch (java.rmi.RemoteException e) {
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
			throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
		} catch (javax.xml.rpc.ServiceException e) {
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
		} catch (AxisFault e) {
			throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
		} catch (java.rmi.RemoteException e) {
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
			throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
		} catch (javax.xml.rpc.ServiceException e) {
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
		} catch (AxisFault e) {
			throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
		} catch (java.rmi.RemoteException e) {
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
			throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
		} catch (javax.xml.rpc.ServiceException e) {
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
		} catch (AxisFault e) {
			throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
		} catch (java.rmi.RemoteException e) {
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
		}
		
	}


	/**
	 * Uploads global relevant data as XML plus the named files as SOAP attachments. Returns the
	 * server's result XML as a stream.
	 */
	public InputStream updateGlobalRelevantData(String sessionInfoXML, byte[] VariableXML,
			String[] VariableFileNames) throws HWException
	{
		try
		{
            Log.debug("[HWSessionSOAPImpl] updateGlobalRelevantData");
			Call wsCall = createWSCall("BizUpdateGlobalRelevantData");

			//DataHandler[] 데이터 핸들러로 hwattachment 처리
			DataHandler[] filesXML = getAttachmentsAsDataHandlers(VariableFileNames);
			QName qnameAttachment = new QName("http://www.handysoft.com", "DataHandler");
			// This namespace differs from the empty one used by the file-returning calls below.
			// Both ends of the upload must agree on it.
			wsCall.registerTypeMapping(
					DataHandler.class,
					qnameAttachment,
					JAFDataHandlerSerializerFactory.class,
					JAFDataHandlerDeserializerFactory.class
			);

			wsCall.addParameter( "sessionInfoXML",  XMLType.XSD_STRING, ParameterMode.IN);
			wsCall.addParameter( "RecordSetXML",	XMLType.XSD_STRING, ParameterMode.IN);
			wsCall.addParameter( "FilesXML", 		XMLType.SOAP_ARRAY, ParameterMode.IN);
			wsCall.addParameter( "ResultXML",		XMLType.XSD_STRING, ParameterMode.OUT);
			wsCall.setReturnType(XMLType.AXIS_VOID);
			// Attachments go out as MIME multipart. The file-returning calls leave this unset and
			// so use the Call default.
			wsCall.setProperty(Call.ATTACHMENT_ENCAPSULATION_FORMAT, Call.ATTACHMENT_ENCAPSULATION_FORMAT_MIME);
			// Values must follow the order of the IN parameters declared above. The OUT parameter
			// ResultXML gets no slot here. The bytes are decoded with the platform default
			// charset.
			wsCall.invoke(new Object[]{ sessionInfoXML, new String(VariableXML), filesXML});

			Map outParams = wsCall.getOutputParams();
			// A null namespace gives the same key as an empty one. Output params are looked up by
			// local name only.
			String resultXML = (String)outParams.get(new QName(null, "ResultXML"));
			// A missing ResultXML returns null instead of an empty stream.
			if (null == resultXML) return null;

			// Re-encoded with the platform default charset, so a reader must decode with that same
			// charset.
			ByteArrayInputStream is = new ByteArrayInputStream(resultXML.getBytes());
			return is;
		}

		catch(MalformedURLException e)
		{
			throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
		}
		catch(ServiceException e)
		{
			this.Log.error(e);
			throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
		}
		catch(AxisFault e)
		{
			// A SOAP fault gets its own code and is not logged, the same as the malformed URL
			// case.
			throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
		}
		catch(RemoteException e)
		{
			this.Log.error(e);
			throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
		}
	}

	/**
	 * Reads one global relevant data value. dataType is in-out: its current value is sent and it
	 * is overwritten with the type the server reports.
	 */
	public String getGlobalRelevantDataValue(String sessionInfoXML, String serverID, String name, String index, HWInteger dataType)
	throws HWException
	{
		try
		{
            Log.debug("[HWSessionSOAPImpl] getGlobalRelevantDataValue");
		    IntHolder dataTypeInt = new IntHolder(dataType.getValue());
			StringHolder value = new StringHolder("");

			getWebServiceStub().bizGetGlobalRelevantDataValue(sessionInfoXML, serverID, name, index, dataTypeInt, value);
			// Written back only after the call succeeds. On any exception the caller's dataType
			// stays as it was.
			dataType.setValue(dataTypeInt.value);

			return value.value;
		}

		catch(MalformedURLException e)
		{
			throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
		}
		catch(ServiceException e)
		{
			this.Log.error(e);
			throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
		}
		catch(AxisFault e)
		{
			throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
		}
		catch(RemoteException e)
		{
			this.Log.error(e);
			throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
		}
	}

	public String getRelevantDataValue(String sessionInfoXML, String serverID, int processID, String name, String index, HWInteger dataType)
	throws HWException
	{
		try
		{
            Log.debug("[HWSessionSOAPImpl] getRelevantDataValue");
            IntHolder dataTypeInt = new IntHolder(dataType.getValue());
			StringHolder value = new StringHolder("");

			// Same as the scoped overload with the scope fixed to "I".
			getWebServiceStub().bizGetRelevantDataValueWithScope(sessionInfoXML, serverID, processID, "I", name, index, dataTypeInt, value);
			dataType.setValue(dataTypeInt.value);

			return value.value;
		}

		catch(MalformedURLException e)
		{
			throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
		}
		catch(ServiceException e)
		{
			this.Log.error(e);
			throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
		}
		catch(AxisFault e)
		{
			throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
		}
		catch(RemoteException e)
		{
			this.Log.error(e);
			throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
		}
	}

	/**
	 * Reads a relevant data value for an explicit scope. dataType is updated in place as in the
	 * global variant.
	 */
	public String getRelevantDataValue(String sessionInfoXML, String serverID, int processID, String scope, String name, String index, HWInteger dataType)
	throws HWException
	{
		try
		{
            Log.debug("[HWSessionSOAPImpl] getRelevantDataValue");
			IntHolder dataTypeInt = new IntHolder(dataType.getValue());
			StringHolder value = new StringHolder("");

			getWebServiceStub().bizGetRelevantDataValueWithScope(sessionInfoXML, serverID, processID, scope, name, index, dataTypeInt, value);
			dataType.setValue(dataTypeInt.value);

			return value.value;
		}

		catch(MalformedURLException e)
		{
			throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
		}
		catch(ServiceException e)
		{
			this.Log.error(e);
			throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
		}
		catch(AxisFault e)
		{
			throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
		}
		catch(RemoteException e)
		{
			this.Log.error(e);
			throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
		}
	}

	public InputStream getProjectRole(String sessionInfoXML, byte[] filterXML) throws HWException
	{
		try
		{
            Log.debug("[HWSessionSOAPImpl] getProjectRole");
			String xmlReturn = null;
			String filterXMLStr = new String(filterXML);

			xmlReturn = getWebServiceStub().bizGetProjectRole(sessionInfoXML, filterXMLStr);
			ByteArrayInputStream is = new ByteArrayInputStream(xmlReturn.toString().getBytes());
			return is;

		}

		catch(MalformedURLException e)
		{
			throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
		}
		catch(ServiceException e)
		{
			this.Log.error(e);
			throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
		}
		catch(AxisFault e)
		{
			throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
		}
		catch(RemoteException e)
		{
			this.Log.error(e);
			throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
		}
	}

	/**
	 * Paged query. QueryHandle, TotalPageCount and CurrentRecordCount are in-out. Pass the
	 * returned handle back to fetch further pages of the same query.
	 */
	public InputStream getGlobalRelevantDataCollectionEx(String sessionInfoXML, byte[] filterBytes, HWQueryHandle QueryHandle,
            int ItemCountInPage, int RequestPageIndex, HWInteger TotalPageCount, HWInteger CurrentRecordCount) throws HWException
	{
	    try
	    {
            Log.debug("[HWSessionSOAPImpl] getGlobalRelevantDataCollectionEx");
			String filterXML = new String(filterBytes);
            // The holders start with the caller's current values, because the stub sends them
            // before it replaces them.
            StringHolder queryHandle = new StringHolder(QueryHandle.getQueryHandle());
            IntHolder totalPageCount = new IntHolder(TotalPageCount.getValue());
			IntHolder currentRecordCount = new IntHolder(CurrentRecordCount.getValue());
	        StringHolder resultXML = new StringHolder(new String());

			getWebServiceStub().bizGetGlobalRelevantDataCollectionEx(sessionInfoXML, filterXML, queryHandle, ItemCountInPage, RequestPageIndex,
	                    totalPageCount, currentRecordCount, resultXML);

			// Copied back only when the call returns normally. A failure leaves the caller's
			// paging state untouched.
			QueryHandle.setQueryHandle(queryHandle.value);
			TotalPageCount.setValue(totalPageCount.value);
			CurrentRecordCount.setValue(currentRecordCount.value);

			ByteArrayInputStream is = new ByteArrayInputStream(resultXML.value.getBytes());
			return is;
		}

		catch(MalformedURLException e)
		{
			throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
		}
		catch(ServiceException e)
		{
			this.Log.error(e);
			throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
		}
		catch(AxisFault e)
		{
			throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
		}
		catch(RemoteException e)
		{
			this.Log.error(e);
			throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
		}
	}

	/**
	 * Same paged query, but the result comes back as an attachment. The return value is a File
	 * named after the attachment's DataHandler.
	 */
	public File getGlobalRelevantDataCollectionExFile(String sessionInfoXML, byte[] filterXML, HWQueryHandle QueryHandle,
            int ItemCountInPage, int RequestPageIndex, boolean RequestXML, HWInteger TotalPageCount, HWInteger CurrentRecordCount) throws HWException
	{
		try
		{
            Log.debug("[HWSessionSOAPImpl] getGlobalRelevantDataCollectionExFile");
			Call wsCall = createWSCall("BizGetGlobalRelevantDataCollectionExFile");

			// The same QName object is the declared type of ResultXMLFile at the end of the
			// parameter list, so the mapping and that parameter always match.
			QName qnameAttachment = new QName("", "DataHandler");
			wsCall.registerTypeMapping(
				DataHandler.class,
				qnameAttachment,
				JAFDataHandlerSerializerFactory.class,
				JAFDataHandlerDeserializerFactory.class
			);
			wsCall.addParameter( "sessionInfoXML",  XMLType.XSD_STRING, ParameterMode.IN);
			wsCall.addParameter( "filterXML", XMLType.XSD_STRING, ParameterMode.IN);

			// INOUT, so the handle is both sent and read back from the output params.
			wsCall.addParameter( "QueryHandle",  XMLType.XSD_STRING, ParameterMode.INOUT);

			wsCall.addParameter( "ItemCountInPage",  XMLType.XSD_INT, ParameterMode.IN);
			wsCall.addParameter( "RequestPageIndex",  XMLType.XSD_INT, ParameterMode.IN);
			wsCall.addParameter( "RequestXML",  XMLType.XSD_BOOLEAN, ParameterMode.IN);

			wsCall.addParameter( "TotalPageCount", XMLType.XSD_INT, ParameterMode.OUT);
			wsCall.addParameter( "CurrentRecordCount", XMLType.XSD_INT, ParameterMode.OUT);
			wsCall.addParameter( "ResultXMLFile", qnameAttachment, ParameterMode.OUT);

			wsCall.setReturnType(XMLType.AXIS_VOID);
			// The IN and INOUT values are passed in declaration order. The four OUT parameters
			// take no slot.
			wsCall.invoke(new Object[]{sessionInfoXML, new String(filterXML), QueryHandle.getQueryHandle(), new Integer(ItemCountInPage), new Integer(RequestPageIndex), new Boolean(RequestXML)});

			Map outParams = wsCall.getOutputParams();
			String QueryHandle_OUT =(String)outParams.get(new QName(null, "QueryHandle"));
			QueryHandle.setQueryHandle(QueryHandle_OUT);
            Integer TotalPageCount_OUT =(Integer)outParams.get(new QName(null, "TotalPageCount"));
            TotalPageCount.setValue(TotalPageCount_OUT);
			Integer CurrentRecordCount_OUT = (Integer)outParams.get(new QName(null, "CurrentRecordCount"));
			CurrentRecordCount.setValue(CurrentRecordCount_OUT);
			DataHandler aFileHandler = (DataHandler)outParams.get(new QName(null, "ResultXMLFile"));
			return new File(aFileHandler.getName());
		}

		catch(MalformedURLException e)
		{
			throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
		}
		catch(ServiceException e)
		{
			this.Log.error(e);
			throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
		}
		catch(AxisFault e)
		{
			throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
		}
		catch(RemoteException e)
		{
			this.Log.error(e);
			throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
		}
	}

	/**
	 * Returns the attachment name of a global relevant data file, or null when the server reports
	 * none.
	 */
	public String getGlobalRelevantDataFile(String sessionInfoXML, String serverID, String Name, String Index) throws HWException
	{
		try
		{
            Log.debug("[HWSessionSOAPImpl] getGlobalRelevantDataFile");
			Call wsCall = createWSCall("BizGetGlobalRelevantDataFile");

			QName qnameAttachment = new QName("", "DataHandler");
			wsCall.registerTypeMapping(
					DataHandler.class,
					qnameAttachment,
					JAFDataHandlerSerializerFactory.class,
					JAFDataHandlerDeserializerFactory.class
			);
			wsCall.addParameter( "sessionInfoXML",  XMLType.XSD_STRING, ParameterMode.IN);
			wsCall.addParameter( "ServerID",  XMLType.XSD_STRING, ParameterMode.IN);
			wsCall.addParameter( "Name",  XMLType.XSD_STRING, ParameterMode.IN);
			wsCall.addParameter( "Index",  XMLType.XSD_STRING, ParameterMode.IN);

			wsCall.addParameter( "ExistFileFlag",  XMLType.XSD_LONG, ParameterMode.OUT);
			wsCall.addParameter( "DataFilePath",    qnameAttachment, ParameterMode.OUT);

			wsCall.setReturnType(XMLType.AXIS_VOID);
			wsCall.invoke(new Object[]{sessionInfoXML, serverID, Name, Index});

			Map outParams = wsCall.getOutputParams();
			Long ExistFileFlag   = (Long)outParams.get(new QName(null, "ExistFileFlag"));
			DataHandler handler  = (DataHandler)outParams.get(new QName(null, "DataFilePath"));

			//no data file...
			if (null == ExistFileFlag || 1 != ExistFileFlag.intValue()) return null;

			return handler.getName();
		}

		catch(MalformedURLException e)
		{
			throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
		}
		catch(ServiceException e)
		{
			this.Log.error(e);
			throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
		}
		catch(AxisFault e)
		{
			throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
		}
		catch(RemoteException e)
		{
			this.Log.error(e);
			throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
		}
	}

	/**
	 * Returns the history for the filter as a stream of the reply XML. Both the filter and the
	 * reply go through the platform default charset.
	 */
	public InputStream getGlobalRelevantDataHistory(String sessionInfoXML, byte[] filterBytes) throws HWException
	{
		try
		{
            Log.debug("[HWSessionSOAPImpl] getGlobalRelevantDataHistory");
            String filterXML = new String(filterBytes);

			String xmlReturn = getWebServiceStub().bizGetGlobalRelevantDataHistory(sessionInfoXML, filterXML);
			ByteArrayInputStream is = new ByteArrayInputStream(xmlReturn.toString().getBytes());
			return is;
		}

		catch(MalformedURLException e)
		{
			throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
		}
		catch(ServiceException e)
		{
			this.Log.error(e);
			throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
		}
		catch(AxisFault e)
		{
			throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
		}
		catch(RemoteException e)
		{
			this.Log.error(e);
			throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
		}
	}

	/**
	 * Paged history query with the same in-out handle and counters as
	 * getGlobalRelevantDataCollectionEx.
	 */
	public InputStream getGlobalRelevantDataHistoryEx(String sessionInfoXML, byte[] filterXML, HWQueryHandle QueryHandle,
			int ItemCountInPage, int RequestPageIndex, HWInteger TotalPageCount, HWInteger CurrentRecordCount) throws HWException
	{
		try
		{
            Log.debug("[HWSessionSOAPImpl] getGlobalRelevantDataHistoryEx");
			StringHolder queryHandle = new StringHolder(QueryHandle.getQueryHandle());
			IntHolder totalPageCount = new IntHolder(TotalPageCount.getValue());
			IntHolder currentRecordCount = new IntHolder(CurrentRecordCount.getValue());
			StringHolder resultXML = new StringHolder(new String());

			getWebServiceStub().bizGetGlobalRelevantDataHistoryEx(sessionInfoXML, new String(filterXML), queryHandle,
					ItemCountInPage, RequestPageIndex,
					totalPageCount, currentRecordCount, resultXML);

		 	QueryHandle.setQueryHandle(queryHandle.value);
	        TotalPageCount.setValue(totalPageCount.value);
		    CurrentRecordCount.setValue(currentRecordCount.value);

			ByteArrayInputStream is = new ByteArrayInputStream(resultXML.value.getBytes());
			return is;
		}
		catch(MalformedURLException e)
		{
			throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
		}
		catch(ServiceException e)
		{
			this.Log.error(e);
			throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
		}
		catch(AxisFault e)
		{
			throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
		}
		catch(RemoteException e)
		{
			this.Log.error(e);
			throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
		}
	}

	/**
	 * Attachment-returning form of the paged history query. Its parameter list must stay in the
	 * same order as the invoke arguments.
	 */
	public File getGlobalRelevantDataHistoryExFile(String sessionInfoXML, byte[] filterXML, HWQueryHandle QueryHandle,
            int ItemCountInPage, int RequestPageIndex, boolean RequestXML, HWInteger TotalPageCount, HWInteger CurrentRecordCount) throws HWException
	{
		try
		{
            Log.debug("[HWSessionSOAPImpl] getGlobalRelevantDataHistoryExFile");
			Call wsCall = createWSCall("BizGetGlobalRelevantDataHistoryExFile");

			QName qnameAttachment = new QName("", "DataHandler");
			wsCall.registerTypeMapping(
				DataHandler.class,
				qnameAttachment,
				JAFDataHandlerSerializerFactory.class,
				JAFDataHandlerDeserializerFactory.class
			);
			wsCall.addParameter( "sessionInfoXML",  XMLType.XSD_STRING, ParameterMode.IN);
			wsCall.addParameter( "filterXML", XMLType.XSD_STRING, ParameterMode.IN);

			wsCall.addParameter( "QueryHandle",  XMLType.XSD_STRING, ParameterMode.INOUT);

			wsCall.addParameter( "ItemCountInPage",  XMLType.XSD_INT, ParameterMode.IN);
			wsCall.addParameter( "RequestPageIndex",  XMLType.XSD_INT, ParameterMode.IN);
			wsCall.addParameter( "RequestXML",  XMLType.XSD_BOOLEAN, ParameterMode.IN);

			wsCall.addParameter( "TotalPageCount", XMLType.XSD_INT, ParameterMode.OUT);
			wsCall.addParameter( "CurrentRecordCount", XMLType.XSD_INT, ParameterMode.OUT);
			wsCall.addParameter( "ResultXMLFile", qnameAttachment, ParameterMode.OUT);

			wsCall.setReturnType(XMLType.AXIS_VOID);

			wsCall.invoke(new Object[]{sessionInfoXML, new String(filterXML), QueryHandle.getQueryHandle(), new Integer(ItemCountInPage), new Integer(RequestPageIndex), new Boolean(RequestXML)});

			Map outParams = wsCall.getOutputParams();
			String QueryHandle_OUT =(String)outParams.get(new QName(null, "QueryHandle"));
			QueryHandle.setQueryHandle(QueryHandle_OUT);
            Integer TotalPageCount_OUT =(Integer)outParams.get(new QName(null, "TotalPageCount"));
            TotalPageCount.setValue(TotalPageCount_OUT);
			Integer CurrentRecordCount_OUT = (Integer)outParams.get(new QName(null, "CurrentRecordCount"));
			CurrentRecordCount.setValue(CurrentRecordCount_OUT);
			DataHandler aFileHandler = (DataHandler)outParams.get(new QName(null, "ResultXMLFile"));
			return new File(aFileHandler.getName());
		}

		catch(MalformedURLException e)
		{
			throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
		}
		catch(ServiceException e)
		{
			this.Log.error(e);
			throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
		}
		catch(AxisFault e)
		{
			throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
		}
		catch(RemoteException e)
		{
			this.Log.error(e);
			throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
		}
	}


    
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
            throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
        } catch (javax.xml.rpc.ServiceException e) {
        	Log.error(e);
            throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
        } catch (org.apache.axis.AxisFault af) {
        	throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        } catch (RemoteException e) {
        	Log.error(e);
            throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
            throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
        } catch (javax.xml.rpc.ServiceException e) {
        	Log.error(e);
            throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
        } catch (org.apache.axis.AxisFault af) {
        	throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        } catch (RemoteException e) {
        	Log.error(e);
            throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
            throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
        } catch (javax.xml.rpc.ServiceException e) {
        	Log.error(e);
            throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
        } catch (org.apache.axis.AxisFault af) {
        	throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        } catch (RemoteException e) {
        	Log.error(e);
            throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
            throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
        } catch (javax.xml.rpc.ServiceException e) {
        	Log.error(e);
            throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
        } catch (org.apache.axis.AxisFault af) {
        	throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        } catch (RemoteException e) {
        	Log.error(e);
            throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
            throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
        } catch (javax.xml.rpc.ServiceException e) {
        	Log.error(e);
            throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
        } catch (org.apache.axis.AxisFault af) {
        	throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        } catch (RemoteException e) {
        	Log.error(e);
            throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
            throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
        } catch (javax.xml.rpc.ServiceException e) {
        	Log.error(e);
            throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
        } catch (org.apache.axis.AxisFault af) {
        	throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        } catch (RemoteException e) {
        	Log.error(e);
            throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
            throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
        } catch (javax.xml.rpc.ServiceException e) {
        	Log.error(e);
            throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
        } catch (org.apache.axis.AxisFault af) {
        	throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        } catch (RemoteException e) {
        	Log.error(e);
            throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
            throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
        } catch (javax.xml.rpc.ServiceException e) {
        	Log.error(e);
            throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
        } catch (org.apache.axis.AxisFault af) {
        	throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        } catch (RemoteException e) {
        	Log.error(e);
            throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
            throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
        } catch (javax.xml.rpc.ServiceException e) {
        	Log.error(e);
            throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
        } catch (org.apache.axis.AxisFault af) {
        	throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        } catch (RemoteException e) {
        	Log.error(e);
            throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
        } 
    }
    
    public void deleteLDAPImportHistory(String sessionInfoXML, byte recordSetXML[]) throws HWException {
       
        try {
        	Log.debug("[HWSessionSOAPImpl] deleteLDAPImportHistory" );
        	// Default-charset decoding; a null array fails before the remote call.
        	String xrs_str = new String(recordSetXML);           
            getWebServiceStub().bizDeleteLDAPImportHistory(sessionInfoXML, xrs_str);
        } catch (MalformedURLException e) {
            throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
        } catch (javax.xml.rpc.ServiceException e) {
        	Log.error(e);
            throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
        } catch (org.apache.axis.AxisFault af) {
        	throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        } catch (RemoteException e) {
        	Log.error(e);
            throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
            throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
        } catch (javax.xml.rpc.ServiceException e) {
        	Log.error(e);
            throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
        } catch (org.apache.axis.AxisFault af) {
        	throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        } catch (RemoteException e) {
        	Log.error(e);
            throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
        } 
    }
    
    public void changeProcessDefinitionState(String sessionInfoXML, String serverID, int id, char state) throws HWException {
        try {
        	Log.debug("[HWSessionSOAPImpl] changeProcessDefinitionState" );
        	// The state char is sent as a one-character string, so 'A' goes out as "A".
        	getWebServiceStub().bizChangeProcessDefinitionState(sessionInfoXML, serverID, id, String.valueOf(state));
        } catch (MalformedURLException e) {
            throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
        } catch (javax.xml.rpc.ServiceException e) {
        	Log.error(e);
            throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
        } catch (org.apache.axis.AxisFault af) {
        	throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        } catch (RemoteException e) {
        	Log.error(e);
            throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
            throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
        } catch (javax.xml.rpc.ServiceException e) {
        	Log.error(e);
            throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
        } catch (org.apache.axis.AxisFault af) {
        	throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        } catch (RemoteException e) {
        	Log.error(e);
            throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
			throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
		} catch (javax.xml.rpc.ServiceException e) {
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
		} catch (org.apache.axis.AxisFault af) {
			throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
		} catch (RemoteException e) {
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
			throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
		} catch (javax.xml.rpc.ServiceException e) {
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
		} catch (org.apache.axis.AxisFault af) {
			throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
		} catch (RemoteException e) {
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
			throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
		} catch (javax.xml.rpc.ServiceException e) {
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
		} catch (org.apache.axis.AxisFault af) {
			throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
		} catch (RemoteException e) {
			Log.error(e);
			throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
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
            throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
        } catch (javax.xml.rpc.ServiceException e) {
        	Log.error(e);
            throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
        } catch (org.apache.axis.AxisFault af) {
        	// Unlike the other methods, a fault here is logged and its own code is passed on.
        	// getFaultCode() is a QName, and its toString() gives "{namespace}local" when a
        	// namespace is set. So only a fault code with no namespace and a decimal local part
        	// is passed on; any other fault gets HW_ERROR_SOAP_AXIS_EXCEPTION, as elsewhere.
        	Log.error(af);
        	// the server reports the error code as the fault code
        	int errCode = HW_ERROR_SOAP_AXIS_EXCEPTION;
        	try { errCode = Integer.parseInt(af.getFaultCode().toString()); } catch (NumberFormatException e) {}
        	throw new HWException(errCode);
        } catch (RemoteException e) {
        	Log.error(e);
            throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
        }
	}
	
	public void setLastestProcessDefinition(String sessionInfoXML, 
		String ServerID, int ProcessDefinitionID, int ProcessDefinitionVersion) throws HWException {
		try {
        	Log.debug("[HWSessionSOAPImpl] setLastestProcessDefinition" );
        	getWebServiceStub().bizSetLastestProcessDefinition(sessionInfoXML, 
        		ServerID, ProcessDefinitionID, ProcessDefinitionVersion);
        } catch (MalformedURLException e) {
            throw new HWException(HW_ERROR_SOAP_MALFORMED_URL);
        } catch (javax.xml.rpc.ServiceException e) {
        	Log.error(e);
            throw new HWException(HW_ERROR_SOAP_SERVICE_EXCEPTION);
        } catch (org.apache.axis.AxisFault af) {
        	throw new HWException(HW_ERROR_SOAP_AXIS_EXCEPTION);
        } catch (RemoteException e) {
        	Log.error(e);
            throw new HWException(HW_ERROR_SOAP_REMOTE_EXCEPTION);
        } 
	}
}
