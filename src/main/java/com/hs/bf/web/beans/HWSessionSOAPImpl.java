package com.hs.bf.web.beans;

import com.handysoft.www.action.wsdl.HwSoapPortType;
import com.handysoft.www.action.wsdl.HwSoapService;
import com.handysoft.www.action.wsdl.HwSoapServiceLocator;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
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
		// Settings are read once, from bf.properties on the context class loader. An IOException
		// is printed and not rethrown, so the object is created with whatever properties were
		// loaded.
		InputStream is;
		try {
			is = Thread.currentThread().getContextClassLoader().getResourceAsStream("bf.properties");
			m_prop.load(is);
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
}
