package com.hs.bf.web.beans;

import com.hs.bf.web.xmlrs.SimpleXMLDataSet;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Vector;

/**
 * Each method packs its arguments into a Vector of named Params, hands them to the dispatcher
 * under a "Biz..." operation name, and reads results from the output Vector. A return code of 0
 * means success; any other code is thrown as an HWException carrying that code.
 */
public class HWSessionJNIImpl implements HWSession
{
	/**
	 * Null until assigned; every method dereferences it, so it must be set before any call.
	 */
	protected Dispatcher disp = null;
	/**
	 * @see com.hs.bf.web.beans.HWSession#testExtServer(String,String,String,String,int,String,String)
	 */
	public int testExtServer(String sessionInfoXML,String type,String uri,String ip, int port, String userID, String password)
			throws HWException
	{
		// startProfiling and endProfiling are paired by name. endProfiling is reached only on the
		// success path, because a nonzero code throws first.
		startProfiling("testExtServer");
		Vector InParams = new Vector();
		Vector OutParams = new Vector();
		Param param = null;
        // setEncodingType is static, so it is shared by every Param; it is set here before any
        // Param of this call is built.
        Param.setEncodingType(getEncodingType());
        
		// The Param names are the keys the dispatcher receives; renaming one changes the request.
		InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
		InParams.addElement(new Param("type", type));
		InParams.addElement(new Param("uri", uri));
		InParams.addElement(new Param("ip", ip));
		InParams.addElement(new Param("port", port));
		InParams.addElement(new Param("userID", userID));
		InParams.addElement(new Param("password", password));
			
		// The output Vector is filled by the dispatcher. An empty Vector with code 0 makes
		// elementAt(0) below throw ArrayIndexOutOfBoundsException.
		int s = disp.dispatch("BizTestExtServer", Param.class, InParams, OutParams);
        if (0 == s)
        {
			param=(Param)OutParams.elementAt(0);
			
			endProfiling("testExtServer");
            return param.getIntValue();
        }
        else
            throw new HWException(s);
	}

	/**
	 * @see com.hs.bf.web.beans.HWSession#getLDAPObjects(String,String,int,String,String,String)
	 */
	public String getLDAPObjects(String sessionInfoXML, String ip, int port,
	        					 String userID, String password, String dn) 
		   throws HWException
	{
		startProfiling("getLDAPObjects");
	
		Vector InParams = new Vector();
        Vector OutParams = new Vector();
        Param p = null;
        Param.setEncodingType(getEncodingType());
        
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));   
        InParams.addElement(new Param("ServerIP", ip));
        InParams.addElement(new Param("ServerPort", port));
        InParams.addElement(new Param("LoginID", userID));
        InParams.addElement(new Param("Passwd", password));
        InParams.addElement(new Param("DN", dn)); 
        
        int s = disp.dispatch("BizGetLDAPObjects", Param.class, InParams, OutParams);
        if (0 == s)
        {
        	// The first output is read only if one came back.
        	if(0 < OutParams.size()){
                p=(Param)OutParams.elementAt(0);
        	}        		        
        	
        	endProfiling("getLDAPObjects");
            return p.toString();
        }
        else
        	throw new HWException(s);
	}
	
	
	/**
	 * @see com.hs.bf.web.beans.HWSession#getTotalRecordCount(String,String,byte[])
	 */
	public int getTotalRecordCount(String sessionInfoXML, 
			   String functionName, byte[] filterXML)
			    	  throws HWException
	{
		startProfiling("getTotalRecordCount");
		
		Vector InParams = new Vector();
        Vector OutParams = new Vector();
        Param p = null;
        Param.setEncodingType(getEncodingType());
        
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));   
        InParams.addElement(new Param("FunctionName", functionName));
        // The filter is passed as raw bytes, not as a String, so it is not rebuilt from text here.
        InParams.addElement(new Param("filterXML", filterXML));
        
        int s = disp.dispatch2("BizGetTotalRecordCount", Param.class, InParams, OutParams);
        if (0 == s)
        {
            // Requires at least one output value; the result is its int value.
            p=(Param)OutParams.elementAt(0);
            
            endProfiling("getTotalRecordCount");
            
            return p.getIntValue();
        }
        else
            throw new HWException(s);
	}

	/**
	 * @see com.hs.bf.web.beans.HWSession#downloadSystemIniFile(String,int)
	 */
	public String downloadSystemIniFile(String serverIP, int serverPort)
	   throws HWException
	{
		startProfiling("downloadSystemIniFile");
	
		Vector InParams = new Vector();
        Vector OutParams = new Vector();
        Param p = null;
        String path = "";
        Param.setEncodingType(getEncodingType());
        
        InParams.addElement(new Param("ServerIP", serverIP));
        InParams.addElement(new Param("ServerPort", serverPort)); 
        
        int s = disp.dispatch2("BizDownloadSystemIniFile", Param.class, InParams, OutParams);
        if (0 == s)
        {
        	// An empty output list leaves path as "", so callers get an empty string rather than
        	// null when nothing comes back.
        	if(0 < OutParams.size()){
                p=(Param)OutParams.elementAt(0);
                path=p.getStringValue();
        	}        		        
        	
        	endProfiling("downloadSystemIniFile");
            return path;
        }
        else
        	throw new HWException(s);
	}
	
	
	/**
	 * get the maximum recordset size from Dispatcher
	 * @param sessionInfoXML  session info
	 * @return int max recordset size
	 * @throws HWException if return code is not zero
	 */	
	public int getMaxRecordsetSize(String sessionInfoXML)throws HWException{
		
		startProfiling("getMaxRecordsetSize");
		
		Vector InParams = new Vector();
        Vector OutParams = new Vector();
        Param  p = null;
        
        Param.setEncodingType(getEncodingType());
        
        // The only input is the session info; the size limit comes back as the first output.
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));       
                      
		int s = disp.dispatch2("BizGetMaxRecordsetSize", Param.class, InParams, OutParams);

		 if (0 == s)
	        {
			 p=(Param)OutParams.elementAt(0);
	            
			 endProfiling("getMaxRecordsetSize");
	            
	            return p.getIntValue();
	        }
		else
		{		    
			throw new HWException(s);
		    
	     }        
		
	}
	
	public InputStream getPublicationFolders(String sessionInfoXML,byte[] filterXML) throws HWException{
		
		startProfiling("getPublicationFolders");
		// The profiling pair wraps the delegated call; if that call throws, endProfiling is not
		// run.
		InputStream retval = getFilteredXMLInputStream("BizGetPublicationFolders",sessionInfoXML,filterXML);
		endProfiling("getPublicationFolders");
		
		return retval;	
	}
	
    /**
     * @see com.hs.bf.web.beans.HWSession#downloadLDAPImportLogFile(String, String, int)
     */
    public String downloadLDAPImportLogFile(String sessionInfoXML, 
            String packageID, int logID) throws HWException {
            
            startProfiling("downloadLDAPImportLogFile");

            Vector InParams  = new Vector();
            Vector OutParams = new Vector();
            String retString = null;

            Param p = null;
            Param.setEncodingType(getEncodingType());

            InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
            InParams.addElement(new Param("PackageID", packageID));
            InParams.addElement(new Param("LogID", logID));

            int s = disp.dispatch2("BizDownloadLDAPImportLogFile", Param.class, InParams, OutParams);
            if (0 == s) {
                // The log contents are returned as the String form of the first output.
                p = (Param)OutParams.elementAt(0);
				retString = p.toString();
				 
                endProfiling("downloadLDAPImportLogFile");
				System.out.println("cs16537: "+"downloadLDAPImportLogFile("+packageID+", "+logID+")  = "+retString+" DONE");
				return retString;
			} else
				throw new HWException(s);
	}
        
	/**
	 * @see com.hs.bf.web.beans.HWSession#deleteLDAPImportHistory(String,byte[])
	 */
	public void deleteLDAPImportHistory(String sessionInfoXML,byte[] recordsetXML) throws HWException
	{
		startProfiling("deleteLDAPImportHistory");
		Vector InParams = new Vector();
        Vector OutParams = new Vector();
        
        Param.setEncodingType(getEncodingType());
        
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));       
		InParams.addElement(new Param("RecordSetXML", recordsetXML));
		
		int s = disp.dispatch2("BizDeleteLDAPImportHistory", Param.class, InParams, OutParams);
        // Void calls give no outputs; only the return code is checked.
        if (0 != s)
        {
            throw new HWException(s);
        }
        
		endProfiling("deleteLDAPImportHistory");
	}

	public InputStream getLDAPImportHistory(String sessionInfoXML, byte[] filterXML)
		throws HWException
	{
		startProfiling("getLDAPImportHistory");
		InputStream retval = getFilteredXMLInputStream("BizGetLDAPImportHistory", sessionInfoXML, filterXML);
		endProfiling("getLDAPImportHistory");
		return retval;
	}

	public void changeProcessDefinitionState(String sessionInfoXML,
											 String serverID,
											 int processDefinitionID,
											 char publicationState)
											 throws HWException
	{
		startProfiling("changeProcessDefinitionState");
		Vector InParams = new Vector();
        Vector OutParams = new Vector();
        Param.setEncodingType(getEncodingType());
        	
		InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
		InParams.addElement(new Param("ServerID", serverID));
		// Sent as an int Param; the state is sent as a String below.
		InParams.addElement(new Param("ProcessDefinitionID", processDefinitionID));
		// Appending "" turns the char into a one-character String, so 'Y' is sent as "Y".
		InParams.addElement(new Param("PublicationState", publicationState+""));
			
		int s = disp.dispatch2("BizChangeProcessDefinitionState", Param.class, InParams, OutParams);
        if (0 != s)
        {
            throw new HWException(s);
        }
		endProfiling("changeProcessDefinitionState");
	}
	
	
    /**
	 * method downloadMetaDataFile
	 *
	 * @param    location             File location
	 * @param    id                   ID
	 * @param    sequence             Sequence
	 * @param    fileExtension        File extension
	 *
	 * @return   String               the result returned by the dispatcher
	 */
	public String downloadMetaDataFile(String sessionInfoXML,String serverID,String location,int id, int sequence, String fileExtension) throws HWException{
		startProfiling("downloadMetaDataFile");
		
		Vector InParams = new Vector();
        Vector OutParams = new Vector();
        Param p = null;
        String retString = null;
        Param.setEncodingType(getEncodingType());
        
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("serverID", serverID));
        InParams.addElement(new Param("location", location));
        InParams.addElement(new Param("id", id)); 
        InParams.addElement(new Param("sequence", sequence));
        InParams.addElement(new Param("fileExtension", fileExtension));
        
        int s = disp.dispatch2("BizDownloadMetaDataFile", Param.class, InParams, OutParams);
        if (0 == s)
        {
                p=(Param)OutParams.elementAt(0);
                retString=p.toString();
             
                endProfiling("downloadMetaDataFile");
                return retString;
        }
        else
                throw new HWException(s);
	}


	public InputStream getManageAuthority(String sessionInfoXML, byte[] filterXML)
		throws HWException
	{
		startProfiling("getManageAuthority");			
		InputStream retval = getFilteredXMLInputStream("BizGetManageAuthority",sessionInfoXML,filterXML);		
		endProfiling("getManageAuthority");
		return retval;
	}
	
	
	public InputStream getFormWSDLData(String sessionInfoXML, String serverID) throws HWException
	{
		
		startProfiling("getFormWSDLData");
		Vector InParams = new Vector();
        Vector OutParams = new Vector();
        Param p = null;
        Param.setEncodingType(getEncodingType());
        
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));   
        InParams.addElement(new Param("ServerID", serverID));
        
        int s = disp.dispatch2("BizGetFormWSDLData", Param.class, InParams, OutParams);
        if (0 == s)
        {
        	if(0 < OutParams.size()){
                p=(Param)OutParams.elementAt(0);
        	}        		        
        	
        	endProfiling("getFormWSDLData");
            // Returns a stream over the raw bytes of the first output value and does not decode
            // them to text.
            return new ByteArrayInputStream(p.getValue());
        }
        else
        	throw new HWException(s);
	}
	
	
	
	public InputStream getFormWebAppData(String sessionInfoXML, String serverID) throws HWException
	{
		
		startProfiling("getFormWebAppData");
		Vector InParams = new Vector();
        Vector OutParams = new Vector();
        Param p = null;
        Param.setEncodingType(getEncodingType());
        
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));   
        InParams.addElement(new Param("ServerID", serverID));
        
        int s = disp.dispatch2("BizGetFormWebAppData", Param.class, InParams, OutParams);
        if (0 == s)
        {
        	if(0 < OutParams.size()){
                p=(Param)OutParams.elementAt(0);
        	}        		        
        	
        	endProfiling("getFormWebAppData");
            // Same shape as getFormWSDLData, but for the web application data operation.
            return new ByteArrayInputStream(p.getValue());
        }
        else
        	throw new HWException(s);
		
	}
	
	
	public void updateFormWSDLData(String sessionInfoXML, byte[] recordsetXML) throws HWException
	{
		startProfiling("updateFormWSDLData");
		Vector InParams = new Vector();
        Vector OutParams = new Vector();
        Param.setEncodingType(getEncodingType());

        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));   
        // The recordset goes as raw bytes, like the other update and delete calls.
        InParams.addElement(new Param("RecordSetXML", recordsetXML)); 
        
        int s = disp.dispatch2("BizUpdateFormWSDLData", Param.class, InParams, OutParams);
        if (0 != s)
        {
            throw new HWException(s);
        }
        endProfiling("updateFormWSDLData");
	}	
	
	public InputStream getCustomAttributeDefinitionByFilter(String sessionInfoXML, byte[] filterXML) throws HWException
	{		
		startProfiling("getCustomAttributeDefinitionByFilter");
		InputStream retval = getFilteredXMLInputStream("BizGetCustomAttributeDefinitionByFilter",sessionInfoXML,filterXML);
		endProfiling("getCustomAttributeDefinitionByFilter");		
		return retval;	
	}
	
	public InputStream getDefinitionRelevantDataValueCollection(String sessionInfoXML, byte[] filterXML) throws HWException
	{
		startProfiling("getDefinitionRelevantDataValueCollection");
		InputStream retval = getFilteredXMLInputStream("BizGetDefinitionRelevantDataValueCollection",sessionInfoXML,filterXML);
		endProfiling("getDefinitionRelevantDataValueCollection");		
		return retval;	
	}
	
	
    private SimpleXMLDataSet toFilesXML(String[] filePaths) {
    	
    	SimpleXMLDataSet sxdsFileNamesXML = new SimpleXMLDataSet();
    	
    	// A null or empty array returns a dataset with no name and no rows; "FILES" and "FILE" are
    	// set only when there is at least one entry.
    	if(null != filePaths && filePaths.length > 0){
    		sxdsFileNamesXML.setName("FILES");
		    // This test is always true: a null first entry makes the "".equals check false, so the
		    // right side passes. Null entries are filtered one by one in the loop below.
		    if(null!=filePaths[0]||!"".equals(filePaths[0])){
		    	sxdsFileNamesXML.setRowName("FILE");
		    	for(int i=0; i< filePaths.length; i++){
		    		
		    		String Filename = filePaths[i];
		    		// Null paths are skipped, so {"a", null, "b"} yields two FILE rows, each with
		    		// a PATH attribute.
		    		if (Filename != null){
		    			int row = sxdsFileNamesXML.add();
		    			sxdsFileNamesXML.setAttribute(row, "PATH", filePaths[i]);
		    		}
		   		}
		    }
    	}
        
    	return sxdsFileNamesXML;
    }	
    
	
	/**method to download the web service of an application
	 */
	public String downloadWebService(String sessionInfoXML, String serverID, int applicationID) throws HWException{
	    
		// This method runs no profiling, unlike the other dispatcher calls.
		Vector InParams = new Vector();
		Vector OutParams = new Vector();
		Param p = null;
		Param.setEncodingType(getEncodingType());
		String retString = null;
								
		InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
		InParams.addElement(new Param("ServerID", serverID)); 
		InParams.addElement(new Param("ApplicationID", applicationID));
		
		int s =  disp.dispatch2("BizDownloadWebService", Param.class, InParams, OutParams);
		
		if (0 == s) {
			if(0 < OutParams.size()){
		        p=(Param)OutParams.elementAt(0);
			}
			retString = p.toString();
			}            
		  else
			throw new HWException(s);
	  
	   // Reached only when the code was 0, since the other branch throws.
	   return retString;  
	  }
	 
	 
	public void setLastestProcessDefinition(String sessionInfoXML, String ServerID, int ProcessDefinitionID, int ProcessDefinitionVersion) throws HWException
	{
		
		startProfiling("setLastestProcessDefinition");
		
		Vector InParams = new Vector();
        Vector OutParams = new Vector();
        Param.setEncodingType(getEncodingType());
		
		InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
		InParams.addElement(new Param("ServerID", ServerID));
		InParams.addElement(new Param("ProcessDefinitionID", ProcessDefinitionID));
		// Both the ID and the version are sent, which selects one specific version of the
		// definition.
		InParams.addElement(new Param("ProcessDefinitionVersion", ProcessDefinitionVersion));
		
		int s =  disp.dispatch2("BizSetLastestProcessDefinition", Param.class, InParams, OutParams);
		if (0 != s)
        {
            throw new HWException(s);
        }
		endProfiling("setLastestProcessDefinition");
	}
	
}
