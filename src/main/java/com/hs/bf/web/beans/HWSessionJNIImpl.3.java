package com.hs.bf.web.beans;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Date;
import java.util.Vector;

/**
 * Session implementation that sends business calls through a {@link Dispatcher} and returns the
 * results either as InputStreams or as parsed values.
 */
public class HWSessionJNIImpl implements HWSession {
	
    /**
     * Every method dereferences this dispatcher directly, so it must be set before any business
     * call is made.
     */
    protected Dispatcher disp = null;
    
	/**
	 * Check the validation of a user ID and password
	 *
	 * @param	sessionInfoXML	Session information XML
	 * @param	password		Password string. If no password is passed in, pass an empty string.
	 * @return	Returns true if successful. Otherwise, an exception is thrown.
	 * @exception com.hs.bf.web.beans.HWException	if the server call returns an error code
	 */
    public boolean checkUserPassword(String sessionInfoXML, String password)
            throws HWException
    {
		startProfiling("checkUserPassword");
	    
        Vector    InParams        = new Vector();
        Vector    OutParams       = new Vector();
        boolean      checked = false;
        // The encoding type is set on the Param class itself, not on each instance. It is set
        // here, before any Param for this call is built, so every Param created below uses the
        // encoding of this session.
        Param.setEncodingType(getEncodingType());
        
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("password", password));
        
        // Only this method goes through dispatch. All the other calls in this class use dispatch2.
        int r = disp.dispatch("BizCheckUserPassword",
                        class$com$hs$bf$web$beans$Param == null ? (class$com$hs$bf$web$beans$Param = class$("com.hs.bf.web.beans.Param")) : class$com$hs$bf$web$beans$Param,
                        InParams, OutParams);
        
        // A return code of 0 is the only success. Any other code is wrapped in an HWException, so
        // this method never returns false.
        if (0 == r) {
            checked = true;
        } else {
            // The server's return code is carried inside the exception. Because of that, profiling
            // is not closed on this path.
            throw new HWException(r);
        }
        
        endProfiling("checkUserPassword");
        return checked;
    }
    
	/**
	 * Returns an InputStream for a calendar XML description.
	 *
	 * @param	sessionInfoXML	Session information XML
	 * @param	FromDate		The lower-bound date value in a range of Date values of the "From"
	 * property to be returned for filtration.
	 * @param	ToDate			The upper-bound date value in a range of Date values of the "To"
	 * property to be returned for filtration.
	 * @return	Returns an InputStream for the calendar XML described above.
	 * @exception com.hs.bf.web.beans.HWException	if the server call returns an error code
	 */
    public InputStream getCalendars(String sessionInfoXML, Date FromDate, Date ToDate)
            throws HWException
    {
		startProfiling("getCalendars");
	    
        InputStream v;
        Vector    InParams        = new Vector();
        Vector    OutParams       = new Vector();
        Param     outParam        = null;
        Param.setEncodingType(getEncodingType());
        
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("FromDate", FromDate));
        InParams.addElement(new Param("ToDate", ToDate));
        
        int r = disp.dispatch2("BizGetCalendars",
                        class$com$hs$bf$web$beans$Param == null ? (class$com$hs$bf$web$beans$Param = class$("com.hs.bf.web.beans.Param")) : class$com$hs$bf$web$beans$Param,
                        InParams, OutParams);
        
        // On success the first output value holds the raw calendar XML bytes, and they are wrapped
        // in an in-memory stream.
        if (0 == r) {
            if (0 < OutParams.size()) {
                outParam = (Param)OutParams.elementAt(0);
            }
            v = new ByteArrayInputStream(outParam.getValue());
            
        } else {
            throw new HWException(r);
        }
        
        endProfiling("getCalendars");
        return v;
    }
    
	/**
	 * Returns an InputStream for a calendar XML description.
	 *
	 * @param	sessionInfoXML	Session information XML
	 * @param	id				The member ID whose calendars are returned
	 * @param	FromDate		The lower-bound date value in a range of Date values of the "From"
	 * property to be returned for filtration.
	 * @param	ToDate			The upper-bound date value in a range of Date values of the "To"
	 * property to be returned for filtration.
	 * @return	Returns an InputStream for the calendar XML described above.
	 * @exception com.hs.bf.web.beans.HWException	if the server call returns an error code
	 */
    public InputStream getMemberCalendars(String sessionInfoXML, String id, Date FromDate, Date ToDate)
            throws HWException
    {
		startProfiling("getMemberCalendars");
	    
        InputStream v;
        Vector    InParams        = new Vector();
        Vector    OutParams       = new Vector();
        Param     outParam        = null;
        Param.setEncodingType(getEncodingType());
        
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("MemberID", id));
        InParams.addElement(new Param("FromDate", FromDate));
        InParams.addElement(new Param("ToDate", ToDate));
        
        int r = disp.dispatch2("BizGetMemberCalendars",
                        class$com$hs$bf$web$beans$Param == null ? (class$com$hs$bf$web$beans$Param = class$("com.hs.bf.web.beans.Param")) : class$com$hs$bf$web$beans$Param,
                        InParams, OutParams);
        
        if (0 == r) {
            if (0 < OutParams.size()) {
                outParam = (Param)OutParams.elementAt(0);
            }
            // The stream reads from the bytes already returned, so closing it releases no server
            // resource.
            v = new ByteArrayInputStream(outParam.getValue());
        } else {
            throw new HWException(r);
        }
        
        endProfiling("getCalendars");
        return v;
    }
    
	/**
	 * Returns an InputStream for a calendar head XML description.
	 *
	 * @param	sessionInfoXML	Session information XML
	 * @param	id				The member ID whose calendar head is returned
	 * @return	Returns an InputStream for the calendar XML described above.
	 * @exception com.hs.bf.web.beans.HWException	if the server call returns an error code
	 */
    public InputStream getCalendarHead(String sessionInfoXML, String id)
            throws HWException
    {
		startProfiling("getCalendarHead");
	    
        InputStream v;
        Vector    InParams        = new Vector();
        Vector    OutParams       = new Vector();
        Param     outParam        = null;
        Param.setEncodingType(getEncodingType());
        
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("MemberID", id));
        
        int r = disp.dispatch2("BizGetCalendarHead",
                        class$com$hs$bf$web$beans$Param == null ? (class$com$hs$bf$web$beans$Param = class$("com.hs.bf.web.beans.Param")) : class$com$hs$bf$web$beans$Param,
                        InParams, OutParams);
        
        if (0 == r) {
            if (0 < OutParams.size()) {
                outParam = (Param)OutParams.elementAt(0);
            }
            // The calendar head comes back as bytes in the first output value, in the same way as
            // the other calendar calls.
            v = new ByteArrayInputStream(outParam.getValue());
            
        } else {
            throw new HWException(r);
        }
        
        endProfiling("getCalendarHead");
        return v;
    }
    
	/**
	 * Return no value. Deletes the calendar specified by the <CODE>memberID</CODE> argument.
	 *
	 * @param	sessionInfoXML	Session information XML
	 * @param	memberID		Identifier of the calendar to delete
	 * @exception com.hs.bf.web.beans.HWException	if the server call returns an error code
	 */
    public void deleteCalendar(String sessionInfoXML, String memberID)
    throws HWException
    {
		startProfiling("deleteCalendar");
	    
        Vector    InParams        = new Vector();
        Vector    OutParams       = new Vector();
        Param.setEncodingType(getEncodingType());
        
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("MemberID", memberID));
        
        int r = disp.dispatch2("BizDeleteCalendar",
                        class$com$hs$bf$web$beans$Param == null ? (class$com$hs$bf$web$beans$Param = class$("com.hs.bf.web.beans.Param")) : class$com$hs$bf$web$beans$Param,
                        InParams, OutParams);
        
        // Nothing is read from the output list, so success is signalled only by the absence of an
        // exception.
        if (0 != r) {
            throw new HWException(r);
        }
        
        endProfiling("deleteCalendars");
    }
    
	/**
	 * Return no value. Copies the calendar of the source member to the target member.
	 *
	 * @param	sessionInfoXML	Session information XML
	 * @param	sourceID		Identifier of the source calendar
	 * @param	targetID		Identifier of the target calendar
	 * @exception com.hs.bf.web.beans.HWException	if the server call returns an error code
	 */
    public void copyCalendar(String sessionInfoXML, String sourceID, String targetID)
            throws HWException
    {
		startProfiling("copyCalendar");
	    
        Vector    InParams        = new Vector();
        Vector    OutParams       = new Vector();
        Param.setEncodingType(getEncodingType());
        
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("SourceMemberID", sourceID));
        InParams.addElement(new Param("TargetMemberID", targetID));
        
        int r = disp.dispatch2("BizCopyCalendar",
                        class$com$hs$bf$web$beans$Param == null ? (class$com$hs$bf$web$beans$Param = class$("com.hs.bf.web.beans.Param")) : class$com$hs$bf$web$beans$Param,
                        InParams, OutParams);
        
        // Success is signalled only by returning normally. Any non-zero code becomes an
        // HWException.
        if (0 != r) {
            throw new HWException(r);
        }
        
        endProfiling("copyCalendars");
    }
    
    /**
     * Returns an InputStream that contains a list of activities in XML format.
	 *
	 * @param	sessionInfoXML	Session information XML
     * @param filterXML  Optional property name/value filter used to retrieve a subset of activities.
     * @return	Returns an InputStream for the activity list XML described above
	 * @exception com.hs.bf.web.beans.HWException	if the server call returns an error code
	 */
    public InputStream getActivities(String sessionInfoXML, byte[] filterXML)
    throws HWException
	{
    	startProfiling("getActivities");
    	
    	// The filter bytes are handed on as they are, and the whole request and response are
    	// handled by the shared filtered-XML helper.
    	InputStream v = getFilteredXMLInputStream("BizGetActivities", sessionInfoXML, filterXML);
    	
    	endProfiling("getActivities");
    	return v;
	}

    /**
     * Get the authority of the specified folder.
	 *
	 * @param	sessionInfoXML	Session information XML
     * @param FolderServerID The folder's server ID
     * @param FolderID The folder's ID
     * @return The authority value returned by the server.
     * @exception com.hs.bf.web.beans.HWException	if the server call returns an error code
     */
    public int getAuthority(String sessionInfoXML, String FolderServerID, int FolderID)
    throws HWException
    {
    	startProfiling("getAuthority");
    	
    	 Vector    InParams        = new Vector();
         Vector    OutParams       = new Vector();
         Param     outParam        = null;
         Param.setEncodingType(getEncodingType());
         
         InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
         InParams.addElement(new Param("FolderServerID", FolderServerID));
         // The folder ID is sent as an int here, while getAuthorities sends folder IDs as strings.
         InParams.addElement(new Param("FolderID", FolderID));
         
         int r = disp.dispatch2("BizGetAuthority",
                         class$com$hs$bf$web$beans$Param == null ? (class$com$hs$bf$web$beans$Param = class$("com.hs.bf.web.beans.Param")) : class$com$hs$bf$web$beans$Param,
                         InParams, OutParams);
         
         // The value starts at 0 but is only returned after a successful call has overwritten it.
         int authority = 0;
         if (0 == r) {
             // On success the authority is the integer held in the first output value.
             outParam = (Param)OutParams.elementAt(0);
             authority = outParam.getIntValue();
         } else {
             throw new HWException(r);
         }
         
         endProfiling("getAuthority");
         
         return authority;
    }
    
    /**
     * Get the authorities of the specified folders.
     * @param	sessionInfoXML	Session information XML
     * @param folderServerIDs array of folder server IDs.
     * @param folderIDs array of folder IDs.
     * @param folderIDCount count of the folders.
     * @return the authorities string returned by the server.
     * @exception com.hs.bf.web.beans.HWException	if the server call returns an error code
     */
    public String getAuthorities(String sessionInfoXML, String[] folderServerIDs, String[] folderIDs, int folderIDCount)
    throws HWException
    {
    	startProfiling("getAuthorities");
    	
		Vector    InParams        = new Vector();
        Vector    OutParams       = new Vector();
        Param     outParam        = null;
        // The initial capacity of 1024 is only a starting size. The buffer grows as longer ID
        // lists are appended.
        StringBuffer   serverID        = new StringBuffer(1024);
        StringBuffer   folderID        = new StringBuffer(1024);
        final String STRING_DELIM     = ";";
        
        // IDs are sent as ";"-terminated lists
        if (folderIDCount > 0) {
            // Only the first folderIDCount entries are used, so both arrays must hold at least
            // that many. For example, {"S1","S2"} and {"10","20"} with a count of 2 become
            // "S1;S2;" and "10;20;". A count of zero or less sends two empty strings together with
            // the count.
            for (int i = 0; i < folderIDCount; i++ ) {
            	serverID.append(folderServerIDs[i]);
            	serverID.append(STRING_DELIM);
            	folderID.append(folderIDs[i]);
            	folderID.append(STRING_DELIM);
            }       
        }   
        
        Param.setEncodingType(getEncodingType());
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
	    InParams.addElement(new Param("FolderServerIDs", serverID.toString()));
	    InParams.addElement(new Param("FolderIDs", folderID.toString()));
	    // The count is sent beside the joined strings. It must match the number of ";" terminators
	    // so the two lists can be paired up entry by entry.
	    InParams.addElement(new Param("count", folderIDCount));
        
        String authorities = null;          
        int r = disp.dispatch2("BizGetAuthorities",
                               class$com$hs$bf$web$beans$Param == null ? (class$com$hs$bf$web$beans$Param = class$("com.hs.bf.web.beans.Param")) : class$com$hs$bf$web$beans$Param,
                               InParams, OutParams);        
        if (0 == r) {
            // The authorities come back as one string in the first output value. This method
            // returns it unparsed.
            outParam = (Param)OutParams.elementAt(0);
            authorities = outParam.getStringValue();
        } else {
            throw new HWException(r);
        }
        
        endProfiling("getAuthorities");
        
        return authorities;
    }
    
    /**
     * Get the signs of the specified workitem.
     * @param	sessionInfoXML	Session information XML
     * @param ServerID server ID of the process
     * @param ProcessID process ID
     * @param WorkitemSequence sequence of the workitem
     * @exception com.hs.bf.web.beans.HWException	if the server call returns an error code
     */
    public InputStream getWorkitemSigns(String sessionInfoXML, String ServerID, int ProcessID, int WorkitemSequence)
    throws HWException
    {  
    	startProfiling("getWorkitemSigns");
    	
    	 InputStream v;
         Vector    InParams        = new Vector();
         Vector    OutParams       = new Vector();
         Param     outParam        = null;
         Param.setEncodingType(getEncodingType());
         
	     InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
	     InParams.addElement(new Param("ServerID", ServerID));
	     // The process ID and workitem sequence are sent as ints, and together with ServerID they
	     // identify the workitem.
	     InParams.addElement(new Param("ProcessID", ProcessID));
	     InParams.addElement(new Param("WorkitemSequence", WorkitemSequence));
	     
         int r = disp.dispatch2("BizGetWorkitemSigns",
                         class$com$hs$bf$web$beans$Param == null ? (class$com$hs$bf$web$beans$Param = class$("com.hs.bf.web.beans.Param")) : class$com$hs$bf$web$beans$Param,
                         InParams, OutParams);
         
         if (0 == r) {
             if (0 < OutParams.size()) {
                 outParam = (Param)OutParams.elementAt(0);
             }
             // The signs are returned as raw bytes wrapped in an in-memory stream.
             v = new ByteArrayInputStream(outParam.getValue());
         } else {
             throw new HWException(r);
         }
         
         endProfiling("getWorkitemSigns");
         return v;
    }
    
    /**
     * Returns an InputStream that contains comments in XML format.
	 *
	 * @param	sessionInfoXML	Session information XML
     * @param filterXML         Optional property name/value filter used to retrieve a subset of comments
     * @return Returns an InputStream for the comment collection XML described above.
     * @exception com.hs.bf.web.beans.HWException	if the server call returns an error code
     */
    public InputStream getComments(String sessionInfoXML, byte[] filterXML)
    throws HWException
    {
    	startProfiling("getComments");
    	
    	// This uses the same filtered-XML helper as getActivities, but with the comments call.
    	InputStream v = getFilteredXMLInputStream("BizGetComments", sessionInfoXML, filterXML);
    	
    	endProfiling("getcomments");
    	return v;
    }
    
    /**
     * Returns an InputStream that contains a collection of relevant data in XML format.
	 *
	 * @param	sessionInfoXML	Session information XML
     * @param filterXML		Optional property name/value filter used to retrieve a subset
     * of data.
     * @return	Returns an InputStream of the data collection XML
     * described above.
     * @exception com.hs.bf.web.beans.HWException	if the server call returns an error code
     */
    public InputStream getRelevantDataCollection(String sessionInfoXML, byte[] filterXML)
    throws HWException
    {
    	startProfiling("getRelevantDataCollection");
    	
    	// This uses the same filtered-XML helper, but with the relevant-data call.
    	InputStream v = getFilteredXMLInputStream("BizGetRelevantDataCollection", sessionInfoXML, filterXML);
    	
    	endProfiling("getRelevantDataCollection");
    	return v;
    }

    /**
     * Returns a string representing the path of a file containing relevant data, using
     * scope "I".
	 *
	 * @param	sessionInfoXML	Session information XML
     * @param serverID             Server ID of the process
     * @param ProcessID            Identifer of the process to which the relevant data belongs
     * @param Name                 Name of the relevant data for which a file is returned
     * @param Index                Index of the relevant data for which a file is returned
     * @return  Returns the file path, or null if the server reports no file.
     * @exception com.hs.bf.web.beans.HWException	if the server call returns an error code
     */
    public String getRelevantDataFile(String sessionInfoXML, String serverID, int ProcessID, String Name,
                              String Index)
            throws HWException
    {
    	startProfiling("getRelevantDataFile");
    	
    	Vector    InParams        = new Vector();
        Vector    OutParams       = new Vector();
        Param     outParam        = null;
    	String retString =null;
    	Param.setEncodingType(getEncodingType());
    	
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("ServerID", serverID));
        InParams.addElement(new Param("ProcessID", ProcessID));
        // This overload always asks for scope "I". The overload below sends the caller's scope to
        // the same server call.
        InParams.addElement(new Param("Scope", "I"));
        InParams.addElement(new Param("Name", Name));
        InParams.addElement(new Param("Index", Index));
        int r = disp.dispatch2("BizGetRelevantDataFileWithScope",
                               class$com$hs$bf$web$beans$Param == null ? (class$com$hs$bf$web$beans$Param = class$("com.hs.bf.web.beans.Param")) : class$com$hs$bf$web$beans$Param,
                               InParams, OutParams);

        if (0 == r) {
            if (0 < OutParams.size()) {
            	outParam = (Param)OutParams.elementAt(0);
                // The first output value is a flag. Only 1 means a file exists, and then the path
                // is read from the second output value. Any other flag, or an empty output list,
                // makes the method return null.
                if (1 == outParam.getIntValue()){
                	outParam = (Param)OutParams.elementAt(1);
                	retString = outParam.toString();
                }
                else retString = null;
            }
        }else {
            throw new HWException(r);
        }
        endProfiling("getRelevantDataFile");
        return retString;
    }

    /**
     * Same server call and result rules as the method above, except that the scope is chosen by
     * the caller instead of being fixed to "I".
     */
    public String getRelevantDataFile(String sessionInfoXML, String serverID, int ProcessID, String scope, String Name,
            String Index)
    throws HWException
    {
      startProfiling("getRelevantDataFile");
      
      Vector    InParams        = new Vector();
	  Vector    OutParams       = new Vector();
	  Param     outParam        = null;
      String retString =null;
      Param.setEncodingType(getEncodingType());
      
      InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
      InParams.addElement(new Param("ServerID", serverID));
      InParams.addElement(new Param("ProcessID", ProcessID));
      InParams.addElement(new Param("Scope", scope));
      InParams.addElement(new Param("Name", Name));
      InParams.addElement(new Param("Index", Index));
      // This uses the same BizGetRelevantDataFileWithScope call as the fixed-scope overload, so
      // the result follows the same flag-then-path layout.
      int r = disp.dispatch2("BizGetRelevantDataFileWithScope",
                             class$com$hs$bf$web$beans$Param == null ? (class$com$hs$bf$web$beans$Param = class$("com.hs.bf.web.beans.Param")) : class$com$hs$bf$web$beans$Param,
                             InParams, OutParams);

      if (0 == r) {
          if (0 < OutParams.size()) {
          	outParam = (Param)OutParams.elementAt(0);
              if (1 == outParam.getIntValue()){
              	outParam = (Param)OutParams.elementAt(1);
              	retString = outParam.toString();
              }
              else retString = null;
          }
      }else {
          throw new HWException(r);
      }
      endProfiling("getRelevantDataFile");
      return retString;
    }
    
	/**
	 * Returns an InputStream that contains a list of attachment descriptions in XML format.
	 *
	 * @param	sessionInfoXML	Session information XML
	 * @param filterXML         Optional property name/value filter used to retrieve a subset of attachments.
	 * @return	Returns an InputStream for the attachment collection XML described above.
	 * @exception com.hs.bf.web.beans.HWException	if the server call returns an error code
	 */
    public InputStream getAttachments(String sessionInfoXML, byte[] filterXML)
    throws HWException
    {
    	startProfiling("getAttachments");
    	
    	// This uses the same filtered-XML helper, but with the attachments call.
    	InputStream v = getFilteredXMLInputStream("BizGetAttachments", sessionInfoXML, filterXML);
    	
    	endProfiling("getAttachments");
    	return v;
    }
    
    /**
     * @param ServerID server ID of the process
     * @param ProcessID process ID
     * @param Version version to download
     */
    public String[] downloadProcess(String sessionInfoXML, String ServerID, int ProcessID, int Version)
    throws HWException
    {
    	startProfiling("downloadProcess");
    	
    	// This delegates with isArchive false and Option 0.
    	return downloadProcess(sessionInfoXML, ServerID, ProcessID, Version, false, 0);
    }
 
    public String[] downloadProcess(String sessionInfoXML, String ServerID, int ProcessID, int Version, boolean isArchive)
    throws HWException
    {
        startProfiling("downloadProcess");
    	
    	// This delegates with Option 0.
    	return downloadProcess(sessionInfoXML, ServerID, ProcessID, Version, isArchive, 0);
    }

    /**
     * Sends the process, version, archive flag and option, and returns the two file paths from the
     * first two output values in order.
     */
    public String[] downloadProcess(String sessionInfoXML, String ServerID, int ProcessID, int Version, boolean isArchive, int Option)
    throws HWException
    {
        startProfiling("downloadProcess");
        String[] filePaths =new String[2];
        Vector    InParams        = new Vector();
        Vector    OutParams       = new Vector();
        Param     outXMLFileParam = null;
	    Param     outFlowFileParam  = null;	
        Param.setEncodingType(getEncodingType());
        
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("ServerID", ServerID));
        InParams.addElement(new Param("ProcessID", ProcessID));
        InParams.addElement(new Param("Version", Version));
        InParams.addElement(new Param("isArchive", isArchive));
        InParams.addElement(new Param("Option", Option));
        
        int r = disp.dispatch2("BizDownloadProcess",
                class$com$hs$bf$web$beans$Param == null ? (class$com$hs$bf$web$beans$Param = class$("com.hs.bf.web.beans.Param")) : class$com$hs$bf$web$beans$Param,
                InParams, OutParams);
		
		if (0 == r) {
			// Both paths are filled only when at least two output values come back. Otherwise the
			// returned array still has length 2 and both entries stay null, so callers must check
			// each entry rather than the array.
			if(1< OutParams.size() ){
				outXMLFileParam = (Param)OutParams.elementAt(0);
                outFlowFileParam = (Param)OutParams.elementAt(1);
                filePaths[0] = outXMLFileParam.toString();
                filePaths[1] = outFlowFileParam.toString();
			}
		}else{
			throw new HWException(r);
		}
        endProfiling("downloadProcess");
        return filePaths;
    }

    public String[] downloadProcessDefinition(String sessionInfoXML, String ServerID, int DefinitionID, int Version)
    throws HWException
    {
    	startProfiling("downloadProcessDefinition");
    	
    	// This delegates with Option 0.
    	return downloadProcessDefinition(sessionInfoXML, ServerID, DefinitionID, Version, 0);
    }

    public String[] downloadProcessDefinition(String sessionInfoXML, String ServerID, int DefinitionID, int Version, int Option)
    throws HWException
    {
        startProfiling("downloadProcessDefinition");
        String[] filePaths =new String[2];
        Vector    InParams        = new Vector();
        Vector    OutParams       = new Vector();
        Param     outXMLFileParam = null;
        Param     outFlowFileParam  = null;
        Param.setEncodingType(getEncodingType());
        
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("ServerID", ServerID));
        InParams.addElement(new Param("DefinitionID", DefinitionID));
        InParams.addElement(new Param("Version", Version));
        InParams.addElement(new Param("Option", Option));
        
        int r = disp.dispatch2("BizDownloadProcessDefinition",
                               class$com$hs$bf$web$beans$Param == null ? (class$com$hs$bf$web$beans$Param = class$("com.hs.bf.web.beans.Param")) : class$com$hs$bf$web$beans$Param,
                               InParams, OutParams);
        
        if (0 == r) {
            // The array is always length 2: [0] is the first output value and [1] the second. When
            // fewer than two values come back, both entries stay null.
            if(1< OutParams.size() ){
                outXMLFileParam = (Param)OutParams.elementAt(0);
                outFlowFileParam = (Param)OutParams.elementAt(1);
                filePaths[0] = outXMLFileParam.toString();
                filePaths[1] = outFlowFileParam.toString();
            }
        }else{
            throw new HWException(r);
        }
        endProfiling("downloadProcessDefinition");
        return filePaths;
    }
    
    /**
     * Returns the same two-path array as downloadProcessDefinition, for a definition picked by its
     * ID together with an environment type.
     */
    public String[] downloadProcessDefinitionEx(String sessionInfoXML, String serverID, int originalID, char environmentType, int version, int option) throws HWException {
    	startProfiling("downloadProcessDefinitionEx");
    	
        String[] filePaths =new String[2];
        Vector    InParams        = new Vector();
        Vector    OutParams       = new Vector();
        Param     outXMLFileParam = null;
        Param     outFlowFileParam  = null;
        Param.setEncodingType(getEncodingType());
        
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("ServerID", serverID));
        // The originalID argument is sent under the name "DefinitionID", the same name the non-Ex
        // call uses for its definition ID.
        InParams.addElement(new Param("DefinitionID", originalID));
        // The char environment type is passed as its own Param next to the version and option.
        InParams.addElement(new Param("EnvironmentType", environmentType));
        InParams.addElement(new Param("Version", version));
        InParams.addElement(new Param("Option", option));
        
        int r = disp.dispatch2("BizDownloadProcessDefinitionEx",
                               class$com$hs$bf$web$beans$Param == null ? (class$com$hs$bf$web$beans$Param = class$("com.hs.bf.web.beans.Param")) : class$com$hs$bf$web$beans$Param,
                               InParams, OutParams);
        
        if (0 == r) {
            // The result has the same shape as downloadProcessDefinition: two entries, both null
            // unless at least two output values are returned.
            if(1< OutParams.size() ){
                outXMLFileParam = (Param)OutParams.elementAt(0);
                outFlowFileParam = (Param)OutParams.elementAt(1);
                filePaths[0] = outXMLFileParam.toString();
                filePaths[1] = outFlowFileParam.toString();
            }
        }else{
            throw new HWException(r);
        }
        endProfiling("downloadProcessDefinitionEx");
        return filePaths;
    }
    
    /**
     * Returns the first output value as a string. The ForceCheckOut flag is passed through to the
     * server unchanged.
     */
    public String checkOutProcess(String sessionInfoXML, String ServerID, int ProcessID, boolean ForceCheckOut)
    throws HWException
    {
        startProfiling("checkOutProcess");
        Vector    InParams        = new Vector();
        Vector    OutParams       = new Vector();
        Param     outParam        = null;
        Param.setEncodingType(getEncodingType());
        
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("ServerID", ServerID));
        InParams.addElement(new Param("ProcessID", ProcessID));
        InParams.addElement(new Param("ForceCheckOut", ForceCheckOut));
        
        int r = disp.dispatch2("BizCheckOutProcess",
                class$com$hs$bf$web$beans$Param == null ? (class$com$hs$bf$web$beans$Param = class$("com.hs.bf.web.beans.Param")) : class$com$hs$bf$web$beans$Param,
                InParams, OutParams);
		
		if (0 == r) {
	        // The first output value is kept and converted to a string when the method returns.
	        if (0 < OutParams.size()) {
	            outParam = (Param)OutParams.elementAt(0);
	        }
		}else{
			throw new HWException(r);
		}
		endProfiling("checkOutProcess");
        return outParam.toString();
    }
     
	/**
	 * Checks in the process specified in the ProcessID argument; returns no value.
	 *
	 * @param	sessionInfoXML	Session information XML
	 * @param ServerID              Identifier of the server to which the process belongs
	 * @param ProcessID                 Identifier of the process to check in
	 * @exception com.hs.bf.web.beans.HWException	if the server call returns an error code
	 */
    public void checkInProcess(String sessionInfoXML, String ServerID, int ProcessID)
             throws HWException
    {
        startProfiling("checkInProcess");
        Vector    InParams        = new Vector();
        Vector    OutParams       = new Vector();
        Param.setEncodingType(getEncodingType());
        
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("ServerID", ServerID));
        InParams.addElement(new Param("ProcessID", ProcessID));
        
        int r = disp.dispatch2("BizCheckInProcess",
                        class$com$hs$bf$web$beans$Param == null ? (class$com$hs$bf$web$beans$Param = class$("com.hs.bf.web.beans.Param")) : class$com$hs$bf$web$beans$Param,
                        InParams, OutParams);
        // A non-zero code aborts the call with an HWException. On success nothing is returned.
        if (0 != r) {
        	throw new HWException(r);
        }
         
        endProfiling("checkInProcess");
    }

	/**
	 * This holds the Param Class passed to every dispatch. It is resolved by name on first use and
	 * then reused for the rest of the run.
	 */
	static Class class$com$hs$bf$web$beans$Param;
}
