package com.hs.bf.web.beans;

import com.hs.bf.web.xmlrs.SimpleXMLDataSet;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Vector;

/**
 * Each method packs its arguments into a Vector of Param objects, calls disp.dispatch2 with a
 * "Biz..." operation name and treats a result of 0 as success. Any other result is thrown as an
 * HWException carrying that code, so callers never see a partial result.
 */
public class HWSessionJNIImpl implements HWSession {

	/**
	 * Every method dispatches through this field, so it must be assigned before any call. While it
	 * is still null, each method fails on its dispatch2 call.
	 */
	protected Dispatcher disp = null;


	/**
	 * Modify the process instance variable, activity, and attach file information informed in XML format
	 * @param sessionInfoXML the session class of character set type
	 * @param ServerID the server ID
	 * @param ProcessID the process ID
	 * @param GraphFilePath an BPL graph file path is informed.
	 * @param TotalFlowFilePath an Entire process file path is informed.
	 * @param ModifiedFlowFilePath a modified process file path of the background is informed.
	 * @param idListXML the process Instance Variable ID list of character set type is informed.
	 * @param fileIdXML the process Instance Variable file identifier list of character set type is informed.
	 * @param mDataFileNameXML the process Instance Variable file name list of character set type is informed.
	 * @return the stream to read the modified process data from.
	 * @throws HWException if the dispatch returns a non-zero result
	 */
	public InputStream modifyProcess(String sessionInfoXML, String ServerID, int ProcessID, String GraphFilePath, String TotalFlowFilePath, String ModifiedFlowFilePath, String idListXML, String fileIdXML, String mDataFileNameXML) throws HWException	{
		Vector InParams = new Vector(), OutParams = new Vector();
		int result = 0;
		Param outParam = null;

		// The encoding is set on the Param class itself, not on one parameter. It is set before
		// this call's parameters are built, and every method here repeats this step first.
		Param.setEncodingType(getEncodingType());

		InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
		InParams.addElement(new Param("ServerID", ServerID));
		InParams.addElement(new Param("ProcessID", ProcessID));
		InParams.addElement(new Param("GraphFilePath", GraphFilePath));
		InParams.addElement(new Param("TotalFlowFilePath", TotalFlowFilePath));
		// The Param names are the keys the dispatched call receives and must stay exactly as
		// spelled. That includes the lower-case "p" in "ModifiedFlowFilepath", which is used the
		// same way in every method here.
		InParams.addElement(new Param("ModifiedFlowFilepath", ModifiedFlowFilePath));
		InParams.addElement(new Param("ProcessIDListXML", idListXML));
		InParams.addElement(new Param("FileIDXML", fileIdXML));
		InParams.addElement(new Param("MDataFileNameXML", mDataFileNameXML));

		// modifyProcess has no profiling calls, unlike the other methods in this class.
		result = disp.dispatch2("BizModifyProcess", Param.class, InParams, OutParams);
		if (0 == result) {
			if (0 <  OutParams.size()) {
				outParam = (Param)OutParams.elementAt(0);
			}
			// Only the first output value is returned, wrapped as a stream over its bytes.
			return new ByteArrayInputStream(outParam.getValue());
		} else {
			throw new HWException(result);
		}
	}
	/**
	 * Modifies the process definition of the version identifier specified in BPL form in the process definition storage area of the server.
	 * @param sessionInfoXML the session class of character set type.
	 * @param ServerID the server ID
	 * @param FolderID the process folder ID
	 * @param ProcessDefinitionID the process definition ID
	 * @param TotalFlowFilePath the path where the transaction process file is saved.
	 * @param GraphFilePath the path where the BPL graph file is saved.
	 * @param ModifiedFlowFilePath the path where the modified transaction process file is saved.
	 */
	public void modifyProcessDefinition(String sessionInfoXML, String ServerID, int FolderID, int ProcessDefinitionID, String TotalFlowFilePath, String GraphFilePath, String ModifiedFlowFilePath) throws HWException {
		startProfiling("modifyProcessDefinition");
		Vector InParams = new Vector(), OutParams = new Vector();
		int result = 0;
		Param.setEncodingType(getEncodingType());

		InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
		InParams.addElement(new Param("ServerID", ServerID));
		InParams.addElement(new Param("FolderID", FolderID));
		InParams.addElement(new Param("ProcessDefinitionID", ProcessDefinitionID));
		InParams.addElement(new Param("TotalFlowFilePath", TotalFlowFilePath));
		InParams.addElement(new Param("GraphFilePath", GraphFilePath));
		InParams.addElement(new Param("ModifiedFlowFilepath", ModifiedFlowFilePath));

		result = disp.dispatch2("BizModifyProcessDefinition", Param.class, InParams, OutParams);
		if (0 != result) 
			throw new HWException(result);
		// Like the other methods, endProfiling is reached only when the dispatch returns 0. A
		// non-zero result throws before this line.
		endProfiling("modifyProcessDefinition");
	}
	/**
	 * Modifies the process definition of the version identifier specified in BPL form in process storage area, together with a list of data file IDs and the paths of the files to send.
	 * @param sessionInfoXML the session class of character set type.
	 * @param ServerID the server ID
	 * @param FolderID the process folder ID
	 * @param ProcessDefinitionID the process definition ID
	 * @param TotalFlowFilePath the path where the transaction process file is saved.
	 * @param GraphFilePath the path where the BPL graph file is saved.
	 * @param ModifiedFlowFilePath the path where the modified transaction process file is saved.
	 * @param mDatafileIDs the array of file IDs; null entries are skipped.
	 * @param mDatafilePaths the array of file paths.
	 */
	public void modifyProcessDefinitionEx(String sessionInfoXML, String ServerID, int FolderID, int ProcessDefinitionID, String TotalFlowFilePath, String GraphFilePath, String ModifiedFlowFilePath, String[] mDatafileIDs, String[] mDatafilePaths) throws HWException {
		// This overload is profiled under the same name and dispatches the same
		// "BizModifyProcessDefinition" operation as the shorter one. It adds the two file lists as
		// extra parameters.
		startProfiling("modifyProcessDefinition");
		Vector InParams = new Vector(), OutParams = new Vector();
		int result = 0;
		// With a null ID array the "IDList" set stays empty and no row name is set, but it is
		// still sent.
		SimpleXMLDataSet fileIDXML = new SimpleXMLDataSet();
		fileIDXML.setName("IDList");
		if (null != mDatafileIDs) {
			int idx = 0;
			fileIDXML.setRowName("ID");
			for (int i = 0; i<mDatafileIDs.length; i++) {
				// Null IDs are dropped, so the ID list can be shorter than the array. For example,
				// {"a", null, "b"} yields two ID rows. The path list is built separately from the
				// full mDatafilePaths array by toFilesXML, so row positions in the two lists need
				// not line up.
				if (mDatafileIDs[i] == null) continue;
				idx = fileIDXML.add();
				fileIDXML.setText(idx, mDatafileIDs[i]);
			}
		}

		// The file paths are sent as a serialized SimpleXMLDataSet rather than as a raw String
		// array.
		SimpleXMLDataSet filePathXML = toFilesXML(mDatafilePaths);

		Param.setEncodingType(getEncodingType());

		InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
		InParams.addElement(new Param("ServerID", ServerID));
		InParams.addElement(new Param("FolderID", FolderID));
		InParams.addElement(new Param("ProcessDefinitionID", ProcessDefinitionID));
		InParams.addElement(new Param("TotalFlowFilePath", TotalFlowFilePath));
		InParams.addElement(new Param("GraphFilePath", GraphFilePath));
		InParams.addElement(new Param("ModifiedFlowFilepath", ModifiedFlowFilePath));
		InParams.addElement(new Param("mDataFileIDs", fileIDXML.toByteArray()));
		InParams.addElement(new Param("mDataFilePaths", filePathXML.toByteArray()));

		result = disp.dispatch2("BizModifyProcessDefinition", Param.class, InParams, OutParams);
		if (0 != result) 
			throw new HWException(result);
		endProfiling("modifyProcessDefinition");
	}

	/**
	 * Get the audit information of the process instance of the Run State to view it.
	 * @param sessionInfoXML the session class of character set type
	 * @param ServerID the server ID
	 * @param ProcessID the process ID
	 * @return the audit information of the process instance
	 */
	//--------------- Methods for Audit -------------------------------------------
	public InputStream getAudits(String sessionInfoXML, String ServerID, int ProcessID) throws HWException{
		startProfiling("getAudits");
		// Defaults to the running state (isArchive false). The delegate does the dispatch and ends
		// the "getAudits" profiling.
		return getAudits(sessionInfoXML,ServerID,ProcessID,false);
	}
	
	/**
	 * Get the audit information of the process instance of the Run/Archive State to view it.
	 * @param sessionInfoXML the session class of character set type
	 * @param ServerID the server ID
	 * @param ProcessID the process ID
	 * @param isArchive true to read the archived audit information
	 * @return the audit information of the process instance
	 */
	public InputStream getAudits(String sessionInfoXML, String ServerID, int ProcessID ,boolean isArchive) throws HWException{
		startProfiling("getAudits");
		Vector InParams = new Vector(), OutParams = new Vector();
		int result = 0;
		Param outParam = null;

		Param.setEncodingType(getEncodingType());

		InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
		InParams.addElement(new Param("ServerID", ServerID));
		InParams.addElement(new Param("ProcessID", ProcessID));
		// The archive flag is sent as its own parameter. The same "BizGetAudits" operation serves
		// both running and archived audits.
		InParams.addElement(new Param("isArchive", isArchive));

		
		result = disp.dispatch2("BizGetAudits", Param.class, InParams, OutParams);
		if (0 == result) {
			if (0 <  OutParams.size()) {
				outParam = (Param)OutParams.elementAt(0);
			}
			endProfiling("getAudits");
			return new ByteArrayInputStream(outParam.getValue());
		} else {
			throw new HWException(result);
		}
	}
	/**
	 * Get the transaction Participants information.
	 * @param sessionInfoXML the session class of character set type
	 * @param filterXML the filter XML of character set type
	 * @return the input stream of an XML containing the participants information.
	 */
	//--------------- Methods for Participants ------------------------------------
	public InputStream getParticipants(String sessionInfoXML, byte[] filterXML) throws HWException {
		startProfiling("getParticipants");
		// The participants query is built from the filter by getFilteredXMLInputStream under the
		// "BizGetParticipants" operation. No parameter Vector is assembled here.
		InputStream participants = getFilteredXMLInputStream("BizGetParticipants", sessionInfoXML, filterXML);
		endProfiling("getParticipants");
		return participants;
	}
	/**
	 * Set the information of the Participant and Participants of the activity.
	 * @param sessionInfoXML the session class of character set type
	 * @param ServerID the server ID
	 * @param ProcessID the process ID
	 * @param ActivitySequence the activity sequence
	 * @param ParticipantXML the participants information of the character set
	 */
	public void setParticipants(String sessionInfoXML, String ServerID, int ProcessID, int ActivitySequence, byte[] ParticipantXML)	throws HWException {
		startProfiling("setParticipants");
		Vector InParams = new Vector(), OutParams = new Vector();
		int result = 0;
		Param.setEncodingType(getEncodingType());

		InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
		InParams.addElement(new Param("ServerID", ServerID));
		InParams.addElement(new Param("ProcessID", ProcessID));
		InParams.addElement(new Param("ActivitySequence", ActivitySequence));
		InParams.addElement(new Param("ParticipantXML", ParticipantXML));

		result = disp.dispatch2("BizSetParticipants", Param.class, InParams, OutParams);
		if (0 != result) 
			throw new HWException(result);

		endProfiling("setParticipants");
	}
	/**
	 * Update the participants of the activity with the default complete and route-back options ('0').
	 * @param sessionInfoXML the session class of character set type
	 * @param ServerID the server ID
	 * @param ProcessID the process ID
	 * @param ActivitySequence the activity sequence
	 * @param ParticipantXML the participants information of the character set
	 */
	public void updateParticipants(String sessionInfoXML, String ServerID, int ProcessID, int ActivitySequence, byte[] ParticipantXML)	throws HWException {
		startProfiling("updateParticipants");
		// '0' is passed for both the complete and route-back options. They go out as char values,
		// not as one-character Strings.
		updateParticipants(sessionInfoXML, ServerID, ProcessID, ActivitySequence, '0', '0', ParticipantXML);
	}
	/**
	 * Update the participants of the activity.
	 * @param sessionInfoXML the session class of character set type
	 * @param ServerID the server ID
	 * @param ProcessID the process ID
	 * @param ActivitySequence the activity sequence
	 * @param completeOption the complete option
	 * @param routeBackOption the route-back option
	 * @param ParticipantXML the participants information of the character set
	 */
	public void updateParticipants(String sessionInfoXML, String ServerID, int ProcessID, int ActivitySequence,char completeOption, char routeBackOption, byte[] ParticipantXML)	throws HWException {
		startProfiling("updateParticipants");
		Vector InParams = new Vector(), OutParams = new Vector();
		int result = 0;

		Param.setEncodingType(getEncodingType());

		InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
		InParams.addElement(new Param("ServerID", ServerID));
		InParams.addElement(new Param("ProcessID", ProcessID));
		InParams.addElement(new Param("ActivitySequence", ActivitySequence));
		// completeOption and routeBackOption are sent as char Params. downloadApplication instead
		// converts its char arguments to Strings.
		InParams.addElement(new Param("CompleteOption", completeOption));
		InParams.addElement(new Param("RouteBackOption", routeBackOption));
		InParams.addElement(new Param("ParticipantXML", ParticipantXML));

		result = disp.dispatch2("BizUpdateParticipants", Param.class, InParams, OutParams);
		if (0 != result) 
			throw new HWException(result);

		endProfiling("updateParticipants");
	}
	/**
	 * Download the activity information.
	 * @param sessionInfoXML the session class of character set type
	 * @param ServerID the server ID
	 * @param ProcessID the process ID
	 * @param ActivitySequence the activity sequence
	 * @return the first output value returned by the server
	 */
	//--------------- Methods for Activity ----------------------------------------
	public String downloadActivity(String sessionInfoXML, String ServerID, int ProcessID, int ActivitySequence) throws HWException {
		startProfiling("downloadActivity");
		Vector InParams = new Vector(), OutParams = new Vector();
		int result = 0;
		Param outParam = null;

		Param.setEncodingType(getEncodingType());

		InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
		InParams.addElement(new Param("ServerID", ServerID));
		InParams.addElement(new Param("ProcessID", ProcessID));
		InParams.addElement(new Param("ActivitySequence", ActivitySequence));

		result = disp.dispatch2("BizDownloadActivity", Param.class, InParams, OutParams);
		if (0 == result) {
			if (0 <  OutParams.size()) {
				outParam = (Param)OutParams.elementAt(0); 
			}
			endProfiling("downloadActivity");
			// The first output value is returned through its toString form, not as a stream.
			return outParam.toString();
		} else {
			throw new HWException(result);
		}
	}
	/**
	 * Restart the activity.
	 * @param sessionInfoXML the session class of character set type
	 * @param ServerID the server ID
	 * @param ProcessID the process ID
	 * @param ActivitySequence the activity sequence
	 */
	public void restartActivity(String sessionInfoXML, String ServerID, int ProcessID, int ActivitySequence) throws HWException {
		startProfiling("restartActivity");
		Vector InParams = new Vector(), OutParams = new Vector();
		int result = 0;

		Param.setEncodingType(getEncodingType());

		InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
		InParams.addElement(new Param("ServerID", ServerID));
		InParams.addElement(new Param("ProcessID", ProcessID));
		InParams.addElement(new Param("ActivitySequence", ActivitySequence));

		result = disp.dispatch2("BizRestartActivity", Param.class, InParams, OutParams);
		if (0 != result) 
			throw new HWException(result);

		endProfiling("restartActivity");
	}
	/**
	 * Complete the activity without attachment information; AttachXML and AttachFiles are sent as null.
	 * @param sessionInfoXML the session class of character set type
	 * @param ServerID the server ID
	 * @param ProcessID the process ID
	 * @param ActivitySequence the activity sequence
	 */
	public void completeActivity(String sessionInfoXML, String ServerID, int ProcessID, int ActivitySequence) throws HWException {
		startProfiling("completeActivity");
		Vector InParams = new Vector(), OutParams = new Vector();
		int result = 0;
		// A typed null is used here because Param has both String and byte[] constructors, and a
		// bare null literal would be ambiguous between them. Declaring it as byte[] selects the
		// byte[] constructor for both attachment parameters.
		byte[] noBytes = null;

		Param.setEncodingType(getEncodingType());

		InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
		InParams.addElement(new Param("ServerID", ServerID));
		InParams.addElement(new Param("ProcessID", ProcessID));
		InParams.addElement(new Param("ActivitySequence", ActivitySequence));
		InParams.addElement(new Param("AttachXML", noBytes));
		InParams.addElement(new Param("AttachFiles", noBytes));

		// Both attachment parameters are still sent, as null, so this call carries the same
		// parameter names as the overload with attachments.
		result = disp.dispatch2("BizCompleteActivity", Param.class, InParams, OutParams);
		if (0 != result) 
			throw new HWException(result);

		endProfiling("completeActivity");
	}
	/**
	 * Complete the activity together with its attachment information.
	 * @param sessionInfoXML the session class of character set type
	 * @param ServerID the server ID
	 * @param ProcessID the process ID
	 * @param ActivitySequence the activity sequence
	 * @param AttachXML the Attach File Information of the XML format
	 * @param AttachFiles the array of the file name list
	 */
	public void completeActivity(String sessionInfoXML, String ServerID, int ProcessID, int ActivitySequence, byte[] AttachXML, String[] AttachFiles) throws HWException {
		startProfiling("completeActivity");
		Vector InParams = new Vector(), OutParams = new Vector();
		int result = 0;
		// The file name array is serialized into a SimpleXMLDataSet before dispatch. Its bytes are
		// what the server receives under "AttachFiles".
		SimpleXMLDataSet sxdsAttachFiles = toFilesXML(AttachFiles);

		Param.setEncodingType(getEncodingType());

		InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
		InParams.addElement(new Param("ServerID", ServerID));
		InParams.addElement(new Param("ProcessID", ProcessID));
		InParams.addElement(new Param("ActivitySequence", ActivitySequence));
		InParams.addElement(new Param("AttachXML", AttachXML));
		InParams.addElement(new Param("AttachFiles", sxdsAttachFiles.toByteArray()));

		result = disp.dispatch2("BizCompleteActivity", Param.class, InParams, OutParams);
		if (0 != result) 
			throw new HWException(result);

		endProfiling("completeActivity");
	}
	/**
	 * Complete the activity with SQL parameters, comments, attachments and variables, using the BizCompleteActivityWS call.
	 * @param sessionInfoXML the session class of character set type
	 * @param ServerID the server ID
	 * @param ProcessID the process ID
	 * @param ActivitySequence the activity sequence
	 * @param SQLParameters the SQL parameters
	 * @param CommentXML the comment information of the XML format
	 * @param AttachXML the Attach File Information of the XML format
	 * @param AttachFiles the array of the attachment file name list
	 * @param VariablesXML the variable information of the XML format
	 * @param VariableFiles the array of the variable file name list
	 */
	public void completeActivity(String sessionInfoXML, String ServerID, int ProcessID, int ActivitySequence, String SQLParameters, byte[] CommentXML, byte[] AttachXML, String[] AttachFiles, byte[] VariablesXML, String[] VariableFiles) throws HWException {
		startProfiling("completeActivity");
		Vector InParams = new Vector(), OutParams = new Vector();
		int result = 0;

		// The attachment names and the variable file names are serialized separately. Each becomes
		// its own byte-array parameter.
		SimpleXMLDataSet sxdsAttachFiles = toFilesXML(AttachFiles);
		SimpleXMLDataSet sxdsVariableFileNamesXML = toFilesXML(VariableFiles);

		Param.setEncodingType(getEncodingType());

		InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
		InParams.addElement(new Param("ServerID", ServerID));
		InParams.addElement(new Param("ProcessID", ProcessID));
		InParams.addElement(new Param("ActivitySequence", ActivitySequence));
		InParams.addElement(new Param("SQLParameters", SQLParameters));
		InParams.addElement(new Param("CommentXML", CommentXML));
		InParams.addElement(new Param("AttachXML", AttachXML));
		InParams.addElement(new Param("AttachFiles", sxdsAttachFiles.toByteArray()));
		InParams.addElement(new Param("VariablesXML", VariablesXML));
		InParams.addElement(new Param("VariableFileNames", sxdsVariableFileNamesXML.toByteArray()));

		// This overload dispatches "BizCompleteActivityWS", not "BizCompleteActivity". It adds the
		// SQL parameters, comments and variables to the attachment data.
		result = disp.dispatch2("BizCompleteActivityWS", Param.class, InParams, OutParams);
		if (0 != result) 
			throw new HWException(result);

		endProfiling("completeActivity");
	}
	/**
	 * Update the attached file information of the workitem of the activity.
	 * @param sessionInfoXML the session class of character set type
	 * @param serverID the server ID
	 * @param processID the process ID
	 * @param activitySequence the activity sequence
	 * @param attachXML the Attach File Information of the XML format
	 * @param attachFiles the array of the file name list
	 */
	//--------------- Methods for Attachments -------------------------------------
	public void updateAttachments(String sessionInfoXML, String serverID, int processID, int activitySequence, byte[] attachXML, String[] attachFiles) throws HWException {
		startProfiling("updateAttachments");
		Vector InParams = new Vector(), OutParams = new Vector();
		int result = 0;

		SimpleXMLDataSet sxdsAttachFiles = toFilesXML(attachFiles);

		Param.setEncodingType(getEncodingType());

		InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
		// The names in this call start in lower case ("serverID", "processID", ...), unlike the
		// other calls in this class. They must stay as spelled.
		InParams.addElement(new Param("serverID", serverID));
		InParams.addElement(new Param("processID", processID));
		InParams.addElement(new Param("activitySequence", activitySequence));
		InParams.addElement(new Param("attachXML", attachXML));
		InParams.addElement(new Param("attachFiles", sxdsAttachFiles.toByteArray()));

		result = disp.dispatch2("BizUpdateAttachments", Param.class, InParams, OutParams);
		if (0 != result) 
			throw new HWException(result);

		endProfiling("updateAttachments");
	}

	/**
	 * Download an application instance from the server.
	 * ActivitySequence, AppDefinitionID, MapID and CompletionCount are ignored and always sent as 0.
	 * @param sessionInfoXML the session class of character set type
	 * @param ServerID the server ID
	 * @param ProcessID the process ID
	 * @param ActivitySequence the activity sequence (ignored)
	 * @param WorkitemSequence the workitem sequence
	 * @param WorkitemAppSequence the application instance sequence assigned to the workitem
	 * @param AppDefinitionID the application definition ID (ignored)
	 * @param MapID the application instance MapID (ignored)
	 * @param State the application state
	 * @param Type the application type which will be downloaded
	 * @param InitOption the application instance initialization option
	 * @param CompletionCount the completion count (ignored)
	 * @param ReadOnly true to download the application read-only
	 * @param ForceCheckOut true to forcefully check out
	 * @param FileExtension the file extension
	 * @param CheckOutUserID HWUser type CheckedOutUserID (the in-out parameter)
	 * @return the first output value returned by the server
	 */
	//--------------- Methods for Application -------------------------------------
	public String downloadApplication(String sessionInfoXML, String ServerID, int ProcessID, int ActivitySequence, int WorkitemSequence, int WorkitemAppSequence, int AppDefinitionID, int MapID,char State, char Type, char InitOption, int CompletionCount, boolean ReadOnly, boolean ForceCheckOut, String FileExtension, HWUser CheckOutUserID) throws HWException	{
		startProfiling("downloadApplication");
		Vector InParams = new Vector(), OutParams = new Vector();
		int result = 0;
		Param outParam = null;
		// These four arguments are overwritten with 0 before use. Whatever the caller passes, the
		// server always receives 0 for ActivitySequence, AppDefinitionID, MapID and
		// CompletionCount.
		ActivitySequence = 0;
		AppDefinitionID = 0;
		MapID = 0;
		CompletionCount = 0;

		Param.setEncodingType(getEncodingType());

		InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
		InParams.addElement(new Param("ServerID", ServerID));
		InParams.addElement(new Param("ProcessID", ProcessID));
		InParams.addElement(new Param("ActivitySequence", ActivitySequence));
		InParams.addElement(new Param("WorkitemSequence", WorkitemSequence));
		InParams.addElement(new Param("WorkitemAppSequence", WorkitemAppSequence));
		InParams.addElement(new Param("AppDefinitionID", AppDefinitionID));
		InParams.addElement(new Param("MapID", MapID));
		// The State, Type and InitOption chars are sent as one-character Strings; for example, '0'
		// becomes "0".
		InParams.addElement(new Param("State", ""+State));
		InParams.addElement(new Param("Type", ""+Type));
		InParams.addElement(new Param("InitOption", ""+InitOption));
		InParams.addElement(new Param("CompletionCount", CompletionCount));
		InParams.addElement(new Param("ReadOnly", ReadOnly));
		InParams.addElement(new Param("ForceCheckOut", ForceCheckOut));
		InParams.addElement(new Param("FileExtension", FileExtension));

		result = disp.dispatch2("BizDownloadApplication", Param.class, InParams, OutParams);

		if (0 == result) {
			// The checked-out user is read from the second output value and written into the
			// caller's HWUser, which acts as an out-parameter. The first output value is what this
			// method returns.
			if (1 < OutParams.size()) {
				outParam = (Param)OutParams.elementAt(1);
				// CheckOutUserID is written to only when at least two outputs come back, so the
				// caller's HWUser keeps its previous user ID otherwise.
				CheckOutUserID.setUserID(outParam.toString());
				outParam = (Param)OutParams.elementAt(0);
			}
			endProfiling("downloadApplication");
			return outParam.toString();
		} else {
			throw new HWException(result);
		}
	}
	/**
	 * Download an application instance from the server.
	 * This overload leaves out ActivitySequence, AppDefinitionID, MapID and CompletionCount, which are not used.
	 * @param sessionInfoXML the session class of character set type
	 * @param ServerID the server ID
	 * @param ProcessID the process ID
	 * @param WorkitemSequence the workitem sequence identifier
	 * @param WorkitemAppSequence the application instance sequence assigned to the workitem
	 * @param State an application state
	 * @param Type the application type which will be downloaded
	 * @param InitOption the application initialization option
	 * @param ReadOnly true to download the application read-only
	 * @param ForceCheckOut true to forcefully check out
	 * @param FileExtension the file extension
	 * @param CheckOutUserID the HWUser type CheckedOutUserID (the in-out parameter)
	 * @return the first output value returned by the server
	 */
	public String downloadApplication(String sessionInfoXML, String ServerID, int ProcessID, int WorkitemSequence, int WorkitemAppSequence, char State, char Type, char InitOption, boolean ReadOnly, boolean ForceCheckOut, String FileExtension, HWUser CheckOutUserID) throws HWException	{
		startProfiling("downloadApplication");
		// The zeros here match the values the full overload forces anyway. The full overload
		// starts its own "downloadApplication" profiling and ends it only on success.
		return downloadApplication(sessionInfoXML,ServerID,ProcessID,0,WorkitemSequence,WorkitemAppSequence,0,0,State,Type,InitOption,0,ReadOnly,ForceCheckOut,FileExtension,CheckOutUserID);
	}
	/**
	 * Check in the application instance.
	 * @param sessionInfoXML the session class of character set type
	 * @param ServerID the server ID
	 * @param ProcessID the process ID
	 * @param WorkitemSequence the workitem sequence identifier
	 * @param WorkitemAppSequence the application instance sequence assigned to the workitem
	 * @param MapID the application instance MapID
	 */
	public void checkInApplication(String sessionInfoXML, String ServerID, int ProcessID, int WorkitemSequence, int WorkitemAppSequence, int MapID) throws HWException {
		startProfiling("checkInApplication");
		Vector InParams = new Vector(), OutParams = new Vector();
		int result = 0;
		Param.setEncodingType(getEncodingType());

		InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
		InParams.addElement(new Param("ServerID", ServerID));
		InParams.addElement(new Param("ProcessID", ProcessID));
		InParams.addElement(new Param("WorkitemSequence", WorkitemSequence));
		InParams.addElement(new Param("WorkitemAppSequence", WorkitemAppSequence));
		InParams.addElement(new Param("MapID", MapID));

		// Only a non-zero result is acted on. Any output values from the check-in are not read.
		result = disp.dispatch2("BizCheckInApplication", Param.class, InParams, OutParams);
		if (0 != result) 
			throw new HWException(result);
		endProfiling("checkInApplication");
	}
}
