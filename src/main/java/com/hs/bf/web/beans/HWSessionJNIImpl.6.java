package com.hs.bf.web.beans;

import com.hs.bf.web.xmlrs.SimpleXMLDataSet;

import java.io.ByteArrayInputStream;
import java.util.Vector;

/**
 * Each method packs named Params into an in-vector, dispatches them by a "Biz..." routine name
 * through disp, and turns a nonzero return code into an HWException. Results come back in the
 * out-vector, in the order the routine fills it.
 */
public class HWSessionJNIImpl implements HWSession
{
	/**
	 * Every call in this class goes through this dispatcher, so it must be assigned before any
	 * method runs; each method calls disp.dispatch2 on it directly.
	 */
	protected Dispatcher disp = null;

	/**
	 
	  updateUserSigns

	  This method updates the information of the logged-in user signatures.

	  @params  SessionInfoXML (in)
				Xml string of the session information.
				UserSignXML (in)
				The update information.
				SignID (in)
				If specified a value greater than "0", the information of new
				signs takes up the sign information in the original ID.
				SignImageFilePath (in) 
				Local path of the sign image file.
	  @returns NONE
	  @throws  HWException

	 */
	public void updateUserSigns(
		String SessionInfoXML, byte[] UserSignXML, int SignID, String SignImageFilePath ) throws HWException
	{
		startProfiling("updateUserSigns");
		Vector InParams = new Vector();
		Vector OutParams = new Vector();

		// The encoding type is set on the Param class, not on one instance, so every method sets
		// it again from getEncodingType() before building its params.
		Param.setEncodingType(getEncodingType());
		
        InParams.addElement( new Param("SessionInfoXML", SessionInfoXML) );
        // The routine sees each Param by its name string, not by the Java parameter name;
        // UserSignXML goes as "szXMLRecordSet".
        InParams.addElement( new Param("szXMLRecordSet", UserSignXML) );
        InParams.addElement( new Param("lSignID", SignID) );
        InParams.addElement( new Param("szSignImageFilePath", SignImageFilePath) );

		// A return code of 0 means success. Any other code is thrown as an HWException carrying
		// that code, before endProfiling is reached, so profiling is ended only on success.
		int r = disp.dispatch2("BizUpdateUserSigns",Param.class,InParams,OutParams);
		if( 0 != r )
		{
			throw new HWException(r);
		}
		endProfiling("updateUserSigns");
	}

	/**
	
	  deleteProcessDefinition
	
	  This method deletes specified process definition ID from specified folder ID. 
	
	  @params  SessionInfoXML (in)
			   ProcessDefinitionServerID (in)
			   ProcessDefinitionFolderID (in)
			   ProcessDefinitionID (in)
	
	  @returns NONE
	  @throws  HWException
	
	 */	
	public void deleteProcessDefinition(
		String SessionInfoXML, String ProcessDefinitionServerID, int ProcessDefinitionFolderID, int ProcessDefinitionID ) throws HWException
	{
		startProfiling("deleteProcessDefinition");
		Vector InParams = new Vector();
		Vector OutParams = new Vector();

		Param.setEncodingType(getEncodingType());
		
        InParams.addElement(new Param("SessionInfoXML", SessionInfoXML) );
        // The process definition server and folder IDs are sent under the folder names
        // "szFolderServerID" and "lFolderID".
        InParams.addElement(new Param("szFolderServerID", ProcessDefinitionServerID) );
        InParams.addElement(new Param("lFolderID", ProcessDefinitionFolderID) );
        InParams.addElement(new Param("lProcessDefinitionID", ProcessDefinitionID) );
		
		int r = disp.dispatch2("BizDeleteProcessDefinition",Param.class,InParams,OutParams);
		if( 0 != r )
			throw new HWException(r);

		endProfiling("deleteProcessDefinition");
	}

	/**
	 
	 deleteProcess 
	 
	 This method(s) deletes the process specified by the process ID from the archive or delete the archived application by force remove.	
	
	 @params  SessionInfoXML (in)
			  ProcessID (in)
			  ForceRemove (in)
			  isArchive (in)
	 
	 @returns NONE
	 @throws  HWException
	 
	 */
	public void deleteProcess( 
		String SessionInfoXML, int ProcessID, boolean ForceRemove ) throws HWException
	{
		startProfiling("deleteProcess");

		// Delegates with isArchive set to false; the four-argument overload builds and dispatches
		// the request.
		this.deleteProcess(SessionInfoXML,ProcessID,ForceRemove,false);
	}

	public void deleteProcess(
		String SessionInfoXML, int ProcessID, boolean ForceRemove, boolean isArchive ) throws HWException
	{
		startProfiling("deleteProcess");
		Vector InParams = new Vector();
		Vector OutParams = new Vector();

		Param.setEncodingType(getEncodingType());
		
		InParams.addElement( new Param("SessionInfoXML", SessionInfoXML) );
		InParams.addElement( new Param("lProcessID", ProcessID) );
		InParams.addElement( new Param("ForceRemove", ForceRemove) );
		InParams.addElement( new Param("isArchive", isArchive) );
		
		int r = disp.dispatch2("BizDeleteProcess",Param.class,InParams,OutParams);
		if( 0 != r )
			throw new HWException(r);
			
		endProfiling("deleteProcess");
	}

	public java.io.InputStream getAppDefinitions( 
		String sessionInfoXML, byte[] filterXML )	throws HWException
	{
		startProfiling("getAppDefinitions");
		Vector InParams = new Vector();
		Vector OutParams = new Vector();
		Param outParam  = null;
		
		Param.setEncodingType(getEncodingType());
		
        InParams.addElement( new Param("SessionInfoXML", sessionInfoXML) );
        InParams.addElement( new Param("szfilterXML", filterXML) );

		int r = disp.dispatch2("BizGetAppDefinitions",Param.class,InParams,OutParams);
		if( 0 == r )
		{
			// On success the first out param holds the result bytes, which are returned as an
			// in-memory stream.
			if( 0 < OutParams.size() )
				outParam = (Param)OutParams.elementAt(0);
			
			endProfiling("getAppDefinitions");
			return new ByteArrayInputStream(outParam.getValue());
		}
		throw new HWException(r);
	}
     	      
	/**
	
	  addProcessDefinitionEx
	
	  This method adds a new process definition to specified folder, and returns a resource id of definition about the inserted process definition template. 
	
	  @params  SessionInfoXML (in)
			   ProcessDefinitionServerID (in)
			   ProcessDefinitionFolderID (in)
			   DiagramFile (in)
			   DefinitionInfoFile (in)
			   mDataFileIDs (in)
			   mDataFilePaths (in)

	  @returns ProcessDefinitionResourceID (out)
	  @throws  HWException
	
	 */	
	public java.io.InputStream addProcessDefinitionEx( String SessionInfoXML, String ProcessDefinitionServerID, int ProcessDefinitionFolderID, 
		String DiagramFile, String DefinitionInfoFile, String[] mDataFileIDs, String[] mDataFilePaths) throws HWException
	{
		startProfiling("addProcessDefinitionEx");
		Vector InParams = new Vector();
		Vector OutParams = new Vector();
		Param outParam  = null;
		SimpleXMLDataSet simplexds = null;

        simplexds = new SimpleXMLDataSet();
        simplexds.setName("IDList");
		
		// The IDList data set is sent even when mDataFileIDs is null. It then has no rows and no
		// row name set.
		if(null != mDataFileIDs){			
			simplexds.setRowName("ID");
			int row;
			for(int i = 0; i < mDataFileIDs.length; i++){
				// Null entries are skipped, so the IDList can hold fewer rows than
				// mDataFileIDs.length. For example, {"a", null, "b"} gives two rows, "a" and "b".
				if(mDataFileIDs[i] != null){
					row = simplexds.add();
					simplexds.setText(row, mDataFileIDs[i]);
				}
			}
		}
		// The data file paths are packed into a data set by toFilesXML and sent as bytes next to
		// the IDList.
		SimpleXMLDataSet XmlFilesKeyInfo = toFilesXML(mDataFilePaths);

		Param.setEncodingType(getEncodingType());

        InParams.addElement( new Param("SessionInfoXML", SessionInfoXML) );
        InParams.addElement( new Param("szFolderServerID", ProcessDefinitionServerID) );
        InParams.addElement( new Param("lFolderID", ProcessDefinitionFolderID) ); 
        InParams.addElement( new Param("szDiagramFile", DiagramFile) ); 
        InParams.addElement( new Param("szDefInfoFile", DefinitionInfoFile) ); 
		// Both data sets go to the routine serialized as byte arrays, not as data set objects.
		InParams.addElement( new Param("mDataFileIDs", simplexds.toByteArray()) ); 
		InParams.addElement( new Param("mDataFilePaths", XmlFilesKeyInfo.toByteArray()) ); 


		int r = disp.dispatch2("BizAddProcessDefinitionEx",Param.class,InParams,OutParams);
		if( 0 == r )
		{
			if( 0 < OutParams.size() )
				outParam = (Param)OutParams.elementAt(0);
							
			endProfiling("addProcessDefinitionEx");
			return new ByteArrayInputStream(outParam.getValue());
		}
		throw new HWException(r);
	}
	
	/**
	
	  addProcessDefinition
	
	  This method adds a new process definition to specified folder, and returns a resource id of definition about the inserted process definition template. 
	
	  @params  SessionInfoXML (in)
			   ProcessDefinitionServerID (in)
			   ProcessDefinitionFolderID (in)
			   DiagramFile (in)
			   DefinitionInfoFile (in)

	  @returns ProcessDefinitionResourceID (out)
	  @throws  HWException

	 */
	public java.io.InputStream addProcessDefinition( 
		String SessionInfoXML, String ProcessDefinitionServerID, int ProcessDefinitionFolderID, 
		String DiagramFile, String DefinitionInfoFile ) throws HWException
	{
		startProfiling("addProcessDefinition");
		Vector InParams = new Vector();
		Vector OutParams = new Vector();
		Param outParam  = null;

		Param.setEncodingType(getEncodingType());

        InParams.addElement( new Param("SessionInfoXML", SessionInfoXML) );
        InParams.addElement( new Param("szFolderServerID", ProcessDefinitionServerID) );
        InParams.addElement( new Param("lFolderID", ProcessDefinitionFolderID) ); 
        InParams.addElement( new Param("szDiagramFile", DiagramFile) ); 
        InParams.addElement( new Param("szDefInfoFile", DefinitionInfoFile) ); 

		int r = disp.dispatch2("BizAddProcessDefinition",Param.class,InParams,OutParams);
		if( 0 == r )
		{
			if( 0 < OutParams.size() )
				outParam = (Param)OutParams.elementAt(0);
			
			endProfiling("addProcessDefinition");
			return new ByteArrayInputStream(outParam.getValue());
		}
		throw new HWException(r);
	}

    public void updateAbsentInfo(
		String SessionInfoXML, byte[] UserRecordSetXML ) throws HWException
	{
		startProfiling("updateAbsentInfo");
		Vector InParams = new Vector();
		Vector OutParams = new Vector();
		
		Param.setEncodingType(getEncodingType());
		
        InParams.addElement( new Param("SessionInfoXML", SessionInfoXML) );
        InParams.addElement( new Param("szUserRS", UserRecordSetXML) );
		
		int r = disp.dispatch2("BizUpdateAbsentInfo",Param.class,InParams,OutParams);
		if( 0 != r )
			throw new HWException(r);
		
		endProfiling("updateAbsentInfo");
	}
	
	/**
	  getSystemFilePath
	
	  This method returns local path of user.ini and system.ini in the web server PC, those files contain user defined values. 
	
	  @params  SessionInfoXML (in)
	
	  @returns ReturnUserINIFilePath (out)
			   ReturnSystemINIFilePath (out)
	 
	  @throws  HWException
	 */
	public void getSystemFilePath( 
		String SessionInfoXML, HWString UserINIFilePath, HWString SystemINIFilePath ) throws HWException
	{
		startProfiling("getSystemFilePath");
		Vector InParams = new Vector();
		Vector OutParams = new Vector();
		Param outParam  = null;
		
		Param.setEncodingType(getEncodingType());
		
        InParams.addElement( new Param("SessionInfoXML", SessionInfoXML) );

		int r = disp.dispatch2("BizGetSystemFilePath",Param.class,InParams,OutParams);
		if( 0 == r )
		{
			// The two paths are set only when at least two out params come back: element 0 is the
			// user.ini path and element 1 the system.ini path. With fewer, an r of 0 still returns
			// normally and both holders keep their old values.
			if( 1 < OutParams.size() )
			{
				outParam = (Param)OutParams.elementAt(0);
				UserINIFilePath.setValue(outParam.toString());
				outParam = (Param)OutParams.elementAt(1);
				SystemINIFilePath.setValue(outParam.toString());
			}
			endProfiling("getSystemFilePath");
			return;
		}
		throw new HWException(r);
	}
    /** Gets the paths of user.ini and system.ini for the specified user ID.
    */

    public void getSystemFilePathEx(
		String UserID, HWString UserINIFilePath, HWString SystemINIFilePath ) throws HWException
	{
		startProfiling("getSystemFilePathEx");
		Vector InParams = new Vector();
		Vector OutParams = new Vector();
		Param outParam  = null;
		
		Param.setEncodingType(getEncodingType());
		
        InParams.addElement( new Param("UserID", UserID) );

		int r = disp.dispatch2("BizGetSystemFilePathEx",Param.class,InParams,OutParams);
		if( 0 == r )
		{
			// Element 0 is the user.ini path and element 1 the system.ini path. Both are set only
			// when two or more out params arrive; otherwise the holders are left unchanged.
			if( 1 < OutParams.size() )
			{
				outParam = (Param)OutParams.elementAt(0);
				UserINIFilePath.setValue(outParam.toString());
				outParam = (Param)OutParams.elementAt(1);
				SystemINIFilePath.setValue(outParam.toString());
			}
			endProfiling("getSystemFilePathEx");
			return;
		}
		throw new HWException(r);
	}

	/**
	  uploadUserINIFile
	
	  This method uploads user.ini file to the OM server and replaces the existing user.ini file. 
	
	  @params  SessionInfoXML (in)
	 
	  @returns NONE
	  @throws  HWException
	 */
    public void uploadUserINIFile(
		String SessionInfoXML ) throws HWException
	{
		startProfiling("uploadUserINIFile");
		Vector InParams = new Vector();
		Vector OutParams = new Vector();
		
		Param.setEncodingType(getEncodingType());
		
        InParams.addElement( new Param("SessionInfoXML", SessionInfoXML) );
		
		int r = disp.dispatch2("BizUploadUserINIFile",Param.class,InParams,OutParams);
		if( 0 != r )
			throw new HWException(r);
		
		endProfiling("uploadUserINIFile");
	}

	/**
	  uploadSystemINIFile
	  This method uploads system.ini file to the OM server and replaces the existing system.ini file. 
	  @params  SessionInfoXML (in)
	  @returns NONE
	  @throws  HWException
	 */
    public void uploadSystemINIFile(
		String SessionInfoXML ) throws HWException
	{
		startProfiling("uploadSystemINIFile");
		Vector InParams = new Vector();
		Vector OutParams = new Vector();
		
		Param.setEncodingType(getEncodingType());

        InParams.addElement( new Param("SessionInfoXML", SessionInfoXML) );

        int r = disp.dispatch2("BizUploadSystemINIFile",Param.class,InParams,OutParams);
		if( 0 != r )
			throw new HWException(r);
	
		endProfiling("uploadSystemINIFile");
	}
	/**
	
	  updateRelevantData	
	
	  This method update or add the information of task data and description by specified server id, application ID of the task, ASID ,workitem ID, and sequence ID, group ID, participant ID, and so on.
	
	  @params  SessionInfoXML (in)
			   VariableXML (in)
			   VariableFileNames (in)
	
	  @returns NONE
	  @throws  HWException
	
	 */	
	public void updateRelevantData(
			String SessionInfoXML, byte[] VariableXML, String[] VariableFileNames) throws HWException
	{
		startProfiling("updateRelevantData");
		Vector InParams = new Vector();
		Vector OutParams = new Vector();
		
		// VariableFileNames are packed by toFilesXML and sent as the bytes of the third param.
		SimpleXMLDataSet sxdsFilesXML = toFilesXML(VariableFileNames);

		Param.setEncodingType(getEncodingType());

        InParams.addElement( new Param("SessionInfoXML", SessionInfoXML) );
        InParams.addElement( new Param("RecordSetXML", VariableXML) ); 
        InParams.addElement( new Param("SessionInfoXML", sxdsFilesXML.toByteArray()) ); 

		int r = disp.dispatch2("BizUpdateRelevantData",Param.class,InParams,OutParams);
		if( 0 != r )
			throw new HWException(r);

		endProfiling("updateRelevantData");

	}
	
	/**	
		updateComment
	
	  This method updates a application comment on the specified ASID and workitem ID, and sequence ID. In the <wd:Comment> element of XML parameter, if a sub element <wd:FileID> contains a file ID and a sub element <wd:FileNameByteLength> contains the byte length of the file name, the <wd:Data> element hold the real file name.
	
	  @params  SessionInfoXML (in)
			   CommentXML (in)
	
	  @returns NONE
	  @throws  HWException
	
	 */	   
	public void updateComment( 
		String SessionInfoXML, byte[] CommentXML ) throws HWException
	{
		startProfiling("updateComment");
		Vector InParams = new Vector();
		Vector OutParams = new Vector();
		
		Param.setEncodingType(getEncodingType());

        InParams.addElement( new Param("SessionInfoXML", SessionInfoXML) );
        InParams.addElement( new Param("RecordSetXML", CommentXML) ); 

		int r = disp.dispatch2("BizUpdateComment",Param.class,InParams,OutParams);
		if( 0 != r )
			throw new HWException(r);
			
		endProfiling("updateComment");
	}
	
	/**	
		getSubProcesses
	
	  This method returns the specified application information according to the parameters of the parent process specified by the server id and process ID and the activity sequence.          
	
	  @params  SessionInfoXML (in)
			   TargetServerID (in)
			   ParentServerID (in)
			   ParentProcessID (in)
			   ParentActivitySequence (in)
			   isArchive (in)
	
	  @returns SubProcessInfoXML (out)
				 XML structure of process information.
	
	  @throws  HWException
	
	 */	    
	public java.io.InputStream getSubProcesses( 
		String SessionInfoXML, String TargetServerID, String ParentServerID, int ParentProcessID, int ParentActivitySequence ) throws HWException
	{
		startProfiling("getSubProcesses");
		// Delegates with isArchive set to false; the six-argument overload builds and dispatches
		// the request.
		return getSubProcesses(SessionInfoXML,TargetServerID,ParentServerID,ParentProcessID,ParentActivitySequence,false);	
	}
	
    public java.io.InputStream getSubProcesses(
		String SessionInfoXML, String TargetServerID, String ParentServerID, int ParentProcessID, int ParentActivitySequence, boolean isArchive ) throws HWException
	{
		startProfiling("getSubProcesses");
		Vector InParams = new Vector();
		Vector OutParams = new Vector();
		Param outParam  = null;

		Param.setEncodingType(getEncodingType());
		
        InParams.addElement( new Param("SessionInfoXML", SessionInfoXML) );
        InParams.addElement( new Param("TargetServerID", TargetServerID) );
        InParams.addElement( new Param("ParentServerID", ParentServerID) );
        InParams.addElement( new Param("ParentProcessID", ParentProcessID) );
        InParams.addElement( new Param("ParentActivitySequence", ParentActivitySequence) );
        InParams.addElement( new Param("isArchive", isArchive) );
		
		int r = disp.dispatch2("BizGetSubProcesses",Param.class,InParams,OutParams);
		if( 0 == r )
		{
			if( 0 < OutParams.size() )
				outParam = (Param)OutParams.elementAt(0);
			
			endProfiling("getSubProcesses");
			return new ByteArrayInputStream(outParam.getValue());
		}	
    	throw new HWException(r);
	}

	/**	
		addGroup
	
	  This method adds a new user or group in the group tree.	
	
	  @params  SessionInfoXML (in)
			   Type (in)
			   GroupRecordsetXML (in)
			   ParticipantXML (in)
	
	  @returns NewNodeID (out)
	  @throws  HWException
	
	 */
	public String addGroup(
		String SessionInfoXML, String Type, byte[] GroupRecordsetXML, byte[] ParticipantXML ) throws HWException
	{
		startProfiling("addGroup");
		Vector InParams = new Vector();
		Vector OutParams = new Vector();
		Param outParam  = null;
		
		Param.setEncodingType(getEncodingType());
		
        InParams.addElement( new Param("SessionInfoXML", SessionInfoXML) );
        InParams.addElement( new Param("szType", Type) );
        InParams.addElement( new Param("szGroupRS", GroupRecordsetXML) );
        InParams.addElement( new Param("participantRS", ParticipantXML) );
		
		int r = disp.dispatch2("BizAddGroup",Param.class,InParams,OutParams);
		if( 0 == r )
		{
			if( 0 < OutParams.size() )
				outParam = (Param)OutParams.elementAt(0);
			
			endProfiling("addGroup");
			// The new node ID is the string form of the first out param.
			return outParam.toString();
		}
		throw new HWException(r);
	}

	/**	
		modifyGroup
	
	  This method modifies designated node on the group tree.
	
	  @params  SessionInfoXML (in)
			   Type (in)
			   GroupRecordsetXML (in)
			   ParticipantXML (in)
	
	  @returns NONE
	  @throws  HWException
	
	 */	
	public void modifyGroup( 
		String SessionInfoXML, String Type, byte[] GroupRecordsetXML, byte[] ParticipantXML ) throws HWException
	{
		startProfiling("modifyGroup");
		Vector InParams = new Vector();
		Vector OutParams = new Vector();

		Param.setEncodingType(getEncodingType());
		
	    InParams.addElement( new Param("SessionInfoXML", SessionInfoXML) );
        InParams.addElement( new Param("szType", Type) );
        InParams.addElement( new Param("szGroupRS", GroupRecordsetXML) ); 
        InParams.addElement( new Param("participantRS", ParticipantXML) ); 

		int r = disp.dispatch2("BizModifyGroup",Param.class,InParams,OutParams);
		if( 0 != r )
			throw new HWException(r);
			
		endProfiling("modifyGroup");
	}
	
    /**
		deleteGroup
	
	  This method removes designated node on the group tree.
	
	  @params  SessionInfoXML (in)
			   Type (in)
			   GroupRecordsetXML (in)
	
	  @returns NONE
	  @throws  HWException
	
	 */
	public void deleteGroup( 
		String SessionInfoXML, String Type, byte[] GroupRecordsetXML ) throws HWException
	{
		startProfiling("deleteGroup");
		Vector InParams = new Vector();
		Vector OutParams = new Vector();
		
		Param.setEncodingType(getEncodingType());
		
        InParams.addElement( new Param("SessionInfoXML", SessionInfoXML) );
        InParams.addElement( new Param("szType", Type) );
        InParams.addElement( new Param("szGroupRS", GroupRecordsetXML) ); 
		
		// The routine name is the plural "BizDeleteGroups", while the method is deleteGroup.
		int r = disp.dispatch2("BizDeleteGroups",Param.class,InParams,OutParams);
		if( 0 != r )
			throw new HWException(r);

		endProfiling("deleteGroup");
	}
	
	/**
		encryptString
	
	  @purpose This method encrypts specified string via OM.
	 */
	public void encryptString( 
			String szOld, HWString szNew ) throws HWException
	{
		startProfiling("encryptString");
		Vector InParams = new Vector();
		Vector OutParams = new Vector();
		Param outParam  = null;
		
		Param.setEncodingType(getEncodingType());
		
        InParams.addElement( new Param("szOld", szOld) );
		
		int r = disp.dispatch2("BizEncryptString",Param.class,InParams,OutParams);
		if( 0 == r )
		{
			// With no out param the call still returns normally, and szNew keeps its previous
			// value.
			if( 0 < OutParams.size() )
			{
				outParam = (Param)OutParams.elementAt(0);
				szNew.setValue(outParam.toString());
			}
			endProfiling("encryptString");
			return;
		}
		throw new HWException(r);
	}
	
    /**	
		downloadApplicationEx
	
	  This method retrieves an application instance to a user. 
	
	  @params  SessionInfoXML (in)
			   ServerID (in)
			   ProcessID (in)
			   ActivitySequence (in)
			   WorkitemSequence (in)
			   WorkitemAppSequence (in)
			   AppDefinitionID (in)
			   MapID (in) 
			   State (in)
			   Type (in)
			   InitOption (in)
			   CompletionCount (in)
			   ReadOnly (in)
			   ForceCheckOut (in)
			   FileExtension (in) 
	  
	  @returns ApplicationData (inout) - The application data formatted in XML structure of application profile with <ASD> element in it. <NumberOfFiles> element indicates the number of additional data files, so that <AppWB>(workbook binary), <AppDocIndex><Index...>(rich text definition ...), or <AppData><FI>...</FI>(data elements ...)> elements can be followed after the <ASD> element. XML structure should be put in the buffer of the application profile.
			   
			   CheckOutUserID (inout)
	
	  @throws  HWException

	 */
	public java.io.InputStream downloadApplicationEx( 
		String SessionInfoXML, String ServerID, int ProcessID, int ActivitySequence, int WorkitemSequence, int WorkitemAppSequence,
		int AppDefinitionID, int MapID, char State, char Type, char InitOption, int CompletionCount, boolean ReadOnly, 
		boolean ForceCheckOut, String FileExtension, HWUser CheckOutUserID) throws HWException
	{
		startProfiling("downloadApplicationEx");
		Vector InParams = new Vector();
		Vector OutParams = new Vector();
		Param outParam  = null;
		
		Param.setEncodingType(getEncodingType());
		
        InParams.addElement( new Param("SessionInfoXML", SessionInfoXML) );
        InParams.addElement( new Param("ServerID", ServerID) );
        InParams.addElement( new Param("ProcessID", ProcessID) );
        InParams.addElement( new Param("ActivitySequence", ActivitySequence) );
        InParams.addElement( new Param("WorkitemSequence", WorkitemSequence) );
        InParams.addElement( new Param("WorkitemAppSequence", WorkitemAppSequence) );
        InParams.addElement( new Param("AppDefinitionID", AppDefinitionID) );
        InParams.addElement( new Param("MapID", MapID) );
        // The char arguments State, Type and InitOption are sent as one-character strings, so
        // State 'A' goes as "A".
        InParams.addElement( new Param("State", ""+State) );
        InParams.addElement( new Param("Type", ""+Type) );
        InParams.addElement( new Param("InitOption", ""+InitOption) );
        InParams.addElement( new Param("CompletionCount", CompletionCount) ); 
        InParams.addElement( new Param("ReadOnly", ReadOnly) );
        InParams.addElement( new Param("ForceCheckOut", ForceCheckOut) );
		InParams.addElement( new Param("FileExtension", FileExtension) );
				
		int r = disp.dispatch2("BizDownloadApplicationEx",Param.class,InParams,OutParams);
		if( 0 == r )
		{
			// Element 1 carries the check-out user ID and element 0 the application data. Element
			// 1 is read first so that outParam is left on element 0 for the returned stream. With
			// fewer than two out params, CheckOutUserID keeps its old value.
			if( 1 < OutParams.size() ){
				outParam = (Param)OutParams.elementAt(1);
				// The check-out user is reported by setting the user ID on the caller's HWUser,
				// not by a return value.
				CheckOutUserID.setUserID(outParam.toString());
				outParam = (Param)OutParams.elementAt(0);
			}			
			endProfiling("downloadApplicationEx");
			return new ByteArrayInputStream(outParam.getValue());
		}
		throw new HWException(r);	
	}

}
