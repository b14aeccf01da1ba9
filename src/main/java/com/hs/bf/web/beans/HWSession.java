/*
 * Declares every operation the web tier can ask of the workflow server. The log-in calls take a
 * server address, port and credentials and return a String, while nearly every other call takes a
 * sessionInfoXML string as its first argument. A few, such as changePassword, encryptString,
 * getTerminology and downloadSystemIniFile, take neither. Queries mostly take their criteria as
 * filterXML bytes and answer with an InputStream, File, String or String[]. Extra results come
 * back through HWInteger and other holder arguments, and the paged Ex and ExFile variants share
 * one parameter layout.
 */
package com.hs.bf.web.beans;

import java.io.File;
import java.io.InputStream;
import java.util.Date;

/**
 * The calls that the web tier makes on the workflow server. HWSessionFactory creates the
 * implementation: HWSessionJNIImpl through the native dispatcher, or HWSessionSOAPImpl through the
 * SOAP web service. Every call throws HWException with the server's error code when it fails.
 */
public interface HWSession {
	/**
	 * Takes the server address, port and credentials directly and returns a String; unlike almost
	 * every other method here it takes no sessionInfoXML.
	 */
	public String logIn(String ServerIP, int ServerPort, String LoginID, String Password,
			boolean ForceLogin) throws HWException;
	/**
	 * Same inputs as the five-argument logIn plus an HWString UserInfoPath as a sixth argument;
	 * the String is still the return value.
	 */
	public String logIn(String ServerIP, int ServerPort, String LoginID, String Password,
			boolean ForceLogin, HWString UserInfoPath) throws HWException;
	/**
	 * Differs from the six-argument logIn only by browserIP, placed between ServerPort and
	 * LoginID; both are Strings, so passing them in swapped order still compiles.
	 */
	public String logInWeb(String ServerIP, int ServerPort, String browserIP, String LoginID,
			String Password, boolean ForceLogin, HWString UserInfoPath) throws HWException;
	/**
	 * The only log-in form without a ForceLogin flag, and it returns a String array instead of a
	 * single String.
	 */
	public String[] logInByWebService(String ServerIP, int ServerPort, String LoginID,
			String Password) throws HWException;
	/**
	 * Returns void, so the HWException is the only sign of failure; a caller that swallows it
	 * cannot tell a failed log-out from a successful one.
	 */
	public void logOut(String sessionInfoXML) throws HWException;
	/**
	 * Follows logInWeb's argument order, with category and SID in the places of LoginID and
	 * Password; all four are Strings, so any mix-up among them compiles.
	 */
	public String loginBySSO(String serverIP, int serverPort, String browserIP, String category,
			String SID, boolean forceLogin, HWString UserInfoPath) throws HWException;
	/**
	 * The filter arrives as raw bytes rather than a String, so the caller chooses the character
	 * encoding when it turns the filter text into bytes.
	 */
	public InputStream getProcesses(String sessionInfoXML, byte[] filterXML) throws HWException;
	/**
	 * Paged form of getProcesses with the same two leading arguments, followed by the
	 * HWQueryHandle, ItemCountInPage and RequestPageIndex. TotalPageCount and CurrentRecordCount
	 * are HWInteger OUT holders, so non-null instances must be passed for them to receive
	 * anything.
	 */
	public InputStream getProcessesEx(String sessionInfoXML, byte[] filterXML,
			HWQueryHandle QueryHandle, int ItemCountInPage, int RequestPageIndex,
			HWInteger TotalPageCount, HWInteger CurrentRecordCount) throws HWException;
	/**
	 * Same arguments as getProcessesEx plus RequestXML, placed just before the two OUT holders;
	 * the result is a java.io.File rather than an InputStream.
	 */
	public File getProcessesExFile(String sessionInfoXML, byte[] filterXML,
			HWQueryHandle QueryHandle, int ItemCountInPage, int RequestPageIndex,
			boolean RequestXML, HWInteger TotalPageCount, HWInteger CurrentRecordCount)
			throws HWException;
	/**
	 * Takes a single user ID string instead of filterXML, unlike the filtered get calls around it.
	 */
	public InputStream getSurrogaters(String sessionInfoXML, String usrID) throws HWException;
	/**
	 * Has no paged Ex or ExFile counterpart in this interface, unlike getProcesses and
	 * getProcessDefinitions.
	 */
	public InputStream getFolders(String sessionInfoXML, byte[] filterXML) throws HWException;
	public InputStream getProcessDefinitions(String sessionInfoXML, byte[] filterXML)
			throws HWException;
	/**
	 * Mirrors getProcessesEx argument for argument, so the OUT-holder rule given there applies
	 * unchanged.
	 */
	public InputStream getProcessDefinitionsEx(String sessionInfoXML, byte[] filterXML,
			HWQueryHandle QueryHandle, int ItemCountInPage, int RequestPageIndex,
			HWInteger TotalPageCount, HWInteger CurrentRecordCount) throws HWException;
	/**
	 * Mirrors getProcessesExFile; RequestXML again sits between RequestPageIndex and
	 * TotalPageCount.
	 */
	public File getProcessDefinitionsExFile(String sessionInfoXML, byte[] filterXML,
			HWQueryHandle QueryHandle, int ItemCountInPage, int RequestPageIndex,
			boolean RequestXML, HWInteger TotalPageCount, HWInteger CurrentRecordCount)
			throws HWException;
	/**
	 * Takes two XML byte arrays, each followed by its String array of file names (VariableXML with
	 * VariableFileNames, AttachmentXML with AttachmentFileNames). Besides the InputStream, the
	 * call hands back an int through the HWInteger ProcessID holder. The 16-argument overload
	 * further down inserts CustomID after Description.
	 */
	public InputStream startProcess(String sessionInfoXML, String DefServerID, int DefinitionID,
			String ProcessName, boolean Urgent, boolean UsePassword, int InstanceFolderID,
			int ArchiveFolderID, String Description, byte[] VariableXML,
			String[] VariableFileNames, byte[] AttachmentXML, String[] AttachmentFileNames,
			boolean NeedWorkitem, HWInteger ProcessID) throws HWException;
	public InputStream getWorkitems(String sessionInfoXML, byte[] filterXML) throws HWException;
	/**
	 * Same paging layout as getProcessesEx, applied to work items; the two HWInteger arguments are
	 * again OUT holders.
	 */
	public InputStream getWorkitemsEx(String sessionInfoXML, byte[] filterXML,
			HWQueryHandle QueryHandle, int ItemCountInPage, int RequestPageIndex,
			HWInteger TotalPageCount, HWInteger CurrentRecordCount) throws HWException;
	/**
	 * Same layout as the other ExFile calls, returning a File and taking RequestXML before the OUT
	 * holders.
	 */
	public File getWorkitemsExFile(String sessionInfoXML, byte[] filterXML,
			HWQueryHandle QueryHandle, int ItemCountInPage, int RequestPageIndex,
			boolean RequestXML, HWInteger TotalPageCount, HWInteger CurrentRecordCount)
			throws HWException;
	/**
	 * Names the work item by ServerID, ProcessID, ActivitySequence and WorkitemSequence, and the
	 * target user by the UserServerID and UserID pair that follows.
	 */
	public void forwardWorkitem(String sessionInfoXML, String ServerID, int ProcessID,
			int ActivitySequence, int WorkitemSequence, String UserServerID, String UserID)
			throws HWException;
	/**
	 * Identifies the work item without an ActivitySequence, unlike forwardWorkitem: only ServerID,
	 * ProcessID and WorkitemSequence are passed.
	 */
	public InputStream getWorkitemResponses(String sessionInfoXML, String ServerID, int ProcessID,
			int WorkitemSequence) throws HWException;
	/**
	 * Pairs with checkInWorkitem, which takes the same ServerID, ProcessID and WorkitemSequence;
	 * ForceCheckOut and the HWString checkOutUserID holder appear only on this side.
	 */
	public void checkOutWorkitem(String sessionInfoXML, String ServerID, int ProcessID,
			int WorkitemSequence, boolean ForceCheckOut, HWString checkOutUserID)
			throws HWException;
	public void checkInWorkitem(String sessionInfoXML, String ServerID, int ProcessID,
			int WorkitemSequence) throws HWException;
	/**
	 * Takes the same three identifiers as checkInWorkitem but returns an InputStream instead of
	 * void.
	 */
	public InputStream getWorkitemCheckOutUser(String sessionInfoXML, String ServerID,
			int ProcessID, int WorkitemSequence) throws HWException;
	/**
	 * Unlike getWorkitemResponses it needs activitySequence as well, placed between ProcessID and
	 * WorkitemSequence.
	 */
	public void updateWorkitemStartDate(String sessionInfoXML, String ServerID, int ProcessID,
			int activitySequence, int WorkitemSequence) throws HWException;
	public InputStream getUsers(String sessionInfoXML, byte[] filterXML) throws HWException;
	public InputStream getDepartments(String sessionInfoXML, byte[] filterXML) throws HWException;
	public InputStream getCheckOutList(String sessionInfoXML, byte[] filterXML) throws HWException;
	public InputStream getGroups(String sessionInfoXML, byte[] filterXML) throws HWException;
	/**
	 * Returns void, so its outcome can only be reported through HWException; checkType is a plain
	 * int code.
	 */
	public void checkDuplicateInHierarchy(String sessionInfoXML, int checkType, String hierarchyID,
			String checkUserID) throws HWException;
	/**
	 * Returns a stream and also sets reasonNumber, an HWInteger OUT holder. It pairs with
	 * checkInOrg, which takes only the departmentID.
	 */
	public InputStream checkOutOrg(String sessionInfoXML, boolean ForceCheckOut,
			String departmentID, HWInteger reasonNumber) throws HWException;
	public void checkInOrg(String sessionInfoXML, String departmentID) throws HWException;
	/**
	 * Both server-time calls take only sessionInfoXML and return java.util.Date, which holds an
	 * instant with no time zone of its own, so the zone is chosen only when it is formatted.
	 */
	public Date getCurrentServerTime(String sessionInfoXML) throws HWException;
	public Date getCurrentServerTimeEx(String sessionInfoXML) throws HWException;
	public InputStream getJobTitles(String sessionInfoXML) throws HWException;
	public InputStream getServers(String sessionInfoXML) throws HWException;
	/**
	 * The query is bounded by a FromDate and ToDate pair instead of filterXML, as getCalendars and
	 * getMemberCalendars also do.
	 */
	public InputStream getQueueErrors(String sessionInfoXML, Date FromDate, Date ToDate)
			throws HWException;
	/**
	 * Two overloads that Java tells apart by argument count: this one names a single folder by
	 * FolderServerID and int FolderID, the other takes filterXML.
	 */
	public InputStream getFolderMembers(String sessionInfoXML, String FolderServerID, int FolderID)
			throws HWException;
	public InputStream getFolderMembers(String sessionInfoXML, byte[] filterXML) throws HWException;
	/**
	 * One of the few calls that answer with a plain boolean rather than a stream or string.
	 */
	public boolean checkUserPassword(String sessionInfoXML, String password) throws HWException;
	public InputStream getCalendars(String sessionInfoXML, Date FromDate, Date ToDate)
			throws HWException;
	/**
	 * Like getCalendars but scoped to one member by id, with the same FromDate and ToDate pair.
	 */
	public InputStream getMemberCalendars(String sessionInfoXML, String id, Date FromDate,
			Date ToDate) throws HWException;
	public InputStream getCalendarHead(String sessionInfoXML, String id) throws HWException;
	public void deleteCalendar(String sessionInfoXML, String memberID) throws HWException;
	/**
	 * Both IDs are Strings, so passing sourceID and targetID in swapped order compiles.
	 */
	public void copyCalendar(String sessionInfoXML, String sourceID, String targetID)
			throws HWException;
	public InputStream getActivities(String sessionInfoXML, byte[] filterXML) throws HWException;
	/**
	 * Returns an int for one folder; getAuthorities below covers several folders and returns a
	 * String instead.
	 */
	public int getAuthority(String sessionInfoXML, String FolderServerID, int FolderID)
			throws HWException;
	/**
	 * Takes the folders as two arrays plus a separate folderIDCount; for two folders, each array
	 * holds two entries and the count is 2. The folder IDs are Strings here, while getAuthority
	 * takes an int FolderID.
	 */
	public String getAuthorities(String sessionInfoXML, String[] folderServerIDs,
			String[] folderIDs, int folderIDCount) throws HWException;
	public InputStream getWorkitemSigns(String sessionInfoXML, String ServerID, int ProcessID,
			int WorkitemSequence) throws HWException;
	public InputStream getComments(String sessionInfoXML, byte[] filterXML) throws HWException;
	public InputStream getRelevantDataCollection(String sessionInfoXML, byte[] filterXML)
			throws HWException;
	/**
	 * The six-argument overload adds scope between ProcessID and Name. Since both forms are all
	 * Strings after ProcessID, dropping one argument from the scoped call still compiles and
	 * silently selects this unscoped one.
	 */
	public String getRelevantDataFile(String sessionInfoXML, String serverID, int ProcessID,
			String Name, String Index) throws HWException;
	public String getRelevantDataFile(String sessionInfoXML, String serverID, int ProcessID,
			String scope, String Name, String Index) throws HWException;
	public InputStream getAttachments(String sessionInfoXML, byte[] filterXML) throws HWException;
	/**
	 * The three overloads grow by trailing arguments, Version, then isArchive, then Option, and
	 * all return a String array.
	 */
	public String[] downloadProcess(String sessionInfoXML, String ServerID, int ProcessID,
			int Version) throws HWException;
	public String[] downloadProcess(String sessionInfoXML, String ServerID, int ProcessID,
			int Version, boolean isArchive) throws HWException;
	public String[] downloadProcess(String sessionInfoXML, String ServerID, int ProcessID,
			int Version, boolean isArchive, int Option) throws HWException;
	public String[] downloadProcessDefinition(String sessionInfoXML, String ServerID,
			int DefinitionID, int Version) throws HWException;
	public String[] downloadProcessDefinition(String sessionInfoXML, String ServerID,
			int DefinitionID, int Version, int Option) throws HWException;
	/**
	 * Identifies the definition by originalID and a char environmentType instead of DefinitionID,
	 * with version and option following.
	 */
	public String[] downloadProcessDefinitionEx(String sessionInfoXML, String serverID,
			int originalID, char environmentType, int version, int option) throws HWException;
	/**
	 * Returns a String and pairs with checkInProcess, which takes the same ServerID and ProcessID
	 * but no force flag.
	 */
	public String checkOutProcess(String sessionInfoXML, String ServerID, int ProcessID,
			boolean ForceCheckOut) throws HWException;
	public void checkInProcess(String sessionInfoXML, String ServerID, int ProcessID)
			throws HWException;
	/**
	 * All nine arguments after ProcessID are Strings, three file paths followed by three XML
	 * strings, so the compiler checks none of their order.
	 */
	public InputStream modifyProcess(String sessionInfoXML, String ServerID, int ProcessID,
			String GraphFilePath, String TotalFlowFilePath, String ModifiedFlowFilePath,
			String idListXML, String fileIdXML, String mDataFileNameXML) throws HWException;
	/**
	 * The path order here is TotalFlowFilePath then GraphFilePath, the reverse of modifyProcess;
	 * both are Strings, so a swap compiles.
	 */
	public void modifyProcessDefinition(String sessionInfoXML, String ServerID, int FolderID,
			int ProcessDefinitionID, String TotalFlowFilePath, String GraphFilePath,
			String ModifiedFlowFilePath) throws HWException;
	/**
	 * Adds two String arrays, mDatafileIDs and mDatafilePaths, to the modifyProcessDefinition
	 * arguments; they are passed as separate arrays.
	 */
	public void modifyProcessDefinitionEx(String sessionInfoXML, String ServerID, int FolderID,
			int ProcessDefinitionID, String TotalFlowFilePath, String GraphFilePath,
			String ModifiedFlowFilePath, String[] mDatafileIDs, String[] mDatafilePaths)
			throws HWException;
	public InputStream getAudits(String sessionInfoXML, String ServerID, int ProcessID)
			throws HWException;
	/**
	 * The isArchive overload lets the same lookup target archived processes; the shorter form has
	 * no flag.
	 */
	public InputStream getAudits(String sessionInfoXML, String ServerID, int ProcessID,
			boolean isArchive) throws HWException;
	public InputStream getParticipants(String sessionInfoXML, byte[] filterXML) throws HWException;
	/**
	 * setParticipants and the five-argument updateParticipants share one signature shape and
	 * differ only in name.
	 */
	public void setParticipants(String sessionInfoXML, String ServerID, int ProcessID,
			int ActivitySequence, byte[] ParticipantXML) throws HWException;
	public void updateParticipants(String sessionInfoXML, String ServerID, int ProcessID,
			int ActivitySequence, byte[] ParticipantXML) throws HWException;
	/**
	 * Adds two char codes, completeOption and routeBackOption, just before ParticipantXML; two
	 * adjacent chars can be swapped without a compile error.
	 */
	public void updateParticipants(String sessionInfoXML, String ServerID, int ProcessID,
			int ActivitySequence, char completeOption, char routeBackOption, byte[] ParticipantXML)
			throws HWException;
	public String downloadActivity(String sessionInfoXML, String ServerID, int ProcessID,
			int ActivitySequence) throws HWException;
	public void restartActivity(String sessionInfoXML, String ServerID, int ProcessID,
			int ActivitySequence) throws HWException;
	/**
	 * Three overloads: the bare one, one adding the AttachXML and AttachFiles pair, and a wide one
	 * taking several XML blocks.
	 */
	public void completeActivity(String sessionInfoXML, String ServerID, int ProcessID,
			int ActivitySequence) throws HWException;
	public void completeActivity(String sessionInfoXML, String ServerID, int ProcessID,
			int ActivitySequence, byte[] AttachXML, String[] AttachFiles) throws HWException;
	/**
	 * The wide form puts SQLParameters, a plain String, before the byte[] blocks, and keeps
	 * AttachXML before AttachFiles and VariablesXML before VariableFiles.
	 */
	public void completeActivity(String sessionInfoXML, String ServerID, int ProcessID,
			int ActivitySequence, String SQLParameters, byte[] CommentXML, byte[] AttachXML,
			String[] AttachFiles, byte[] VariablesXML, String[] VariableFiles) throws HWException;
	/**
	 * Shares completeActivity's attachment pair, AttachXML then AttachFiles, but does not complete
	 * anything by its signature.
	 */
	public void updateAttachments(String sessionInfoXML, String serverID, int processID,
			int activitySequence, byte[] attachXML, String[] attachFiles) throws HWException;
	/**
	 * The long form identifies the application by ActivitySequence, WorkitemSequence,
	 * WorkitemAppSequence, AppDefinitionID and MapID and also takes CompletionCount. State, Type
	 * and InitOption are adjacent chars, so their order is not checked by the compiler.
	 */
	public String downloadApplication(String sessionInfoXML, String ServerID, int ProcessID,
			int ActivitySequence, int WorkitemSequence, int WorkitemAppSequence,
			int AppDefinitionID, int MapID, char State, char Type, char InitOption,
			int CompletionCount, boolean ReadOnly, boolean ForceCheckOut, String FileExtension,
			HWUser CheckOutUserID) throws HWException;
	/**
	 * Short form without ActivitySequence, AppDefinitionID, MapID and CompletionCount; the HWUser
	 * CheckOutUserID is still the last argument.
	 */
	public String downloadApplication(String sessionInfoXML, String ServerID, int ProcessID,
			int WorkitemSequence, int WorkitemAppSequence, char State, char Type, char InitOption,
			boolean ReadOnly, boolean ForceCheckOut, String FileExtension, HWUser CheckOutUserID)
			throws HWException;
	/**
	 * Takes MapID as its last argument, which only the long downloadApplication form also passes.
	 */
	public void checkInApplication(String sessionInfoXML, String ServerID, int ProcessID,
			int WorkitemSequence, int WorkitemAppSequence, int MapID) throws HWException;
	public String downloadAttachment(String sessionInfoXML, String ServerID, int ProcessID, int ID,
			String FileExtension) throws HWException;
	public String downloadSign(String sessionInfoXML, String ServerID, int ProcessID, int ID)
			throws HWException;
	/**
	 * Eighteen arguments in fixed order. ResponseID, Completed and Priority are three adjacent
	 * ints, so a swap among them compiles. Each byte[] XML block (ApplicationXML, AttachXML,
	 * VariablesXML) comes directly before its String array of files; the Java form String
	 * ApplicationFiles[] means the same as String[].
	 */
	public void completeWorkitem(String sessionInfoXML, String ServerID, int ProcessID,
			int ActivitySequence, int WorkitemSequence, int ResponseID, int Completed,
			int Priority, byte[] ApplicationXML, String ApplicationFiles[], byte[] AttachXML,
			String AttachFiles[], String XMLSubProcInfoFile, String SignFilePath,
			byte[] CommentXML, String SQLParameters, byte[] VariablesXML, String VariableFiles[])
			throws HWException;
	/**
	 * Same eighteen-argument signature as completeWorkitem; only the method name differs, so
	 * switching between the two needs no argument changes.
	 */
	public void completeWorkitemBySync(String sessionInfoXML, String ServerID, int ProcessID,
			int ActivitySequence, int WorkitemSequence, int ResponseID, int Completed,
			int Priority, byte[] ApplicationXML, String ApplicationFiles[], byte[] AttachXML,
			String AttachFiles[], String XMLSubProcInfoFile, String SignFilePath,
			byte[] CommentXML, String SQLParameters, byte[] VariablesXML, String VariableFiles[])
			throws HWException;
	public InputStream getApplications(String sessionInfoXML, String ServerID, int ProcessID,
			int ActivitySequence, int WorkitemSequence) throws HWException;
	/**
	 * The isArchive overload is the only difference from the five-argument getApplications.
	 */
	public InputStream getApplications(String sessionInfoXML, String ServerID, int ProcessID,
			int ActivitySequence, int WorkitemSequence, boolean isArchive) throws HWException;
	/**
	 * Selects the count by a single char code and takes no filterXML.
	 */
	public InputStream getWorkitemCount(String sessionInfoXML, char WorkitemCountType)
			throws HWException;
	/**
	 * The new state is passed as a single char code.
	 */
	public void changeProcessState(String sessionInfoXML, String ServerID, int ProcessID,
			char ProcessState) throws HWException;
	public InputStream getTransitions(String sessionInfoXML, String ServerID, int ProcessID)
			throws HWException;
	public InputStream getTransitions(String sessionInfoXML, String ServerID, int ProcessID,
			boolean isArchive) throws HWException;
	/**
	 * Takes an int GroupID after processID instead of a work item sequence.
	 */
	public InputStream getResponses(String sessionInfoXML, String ServerID, int processID,
			int GroupID) throws HWException;
	/**
	 * Takes five byte[] record sets in a row; any two can be swapped without a compile error, so
	 * their order must be kept by hand.
	 */
	public void updateOrg(String sessionInfoXML, byte[] departmentRS, byte[] userRS,
			byte[] authGrpPrtcpRS, byte[] licsGrpPrtcpRS, byte[] manageMemberListRS)
			throws HWException;
	public void updateJobTitles(String sessionInfoXML, byte[] jobTitleRS) throws HWException;
	public void checkDeleteJobTitle(String sessionInfoXML, String jobTitleID) throws HWException;
	/**
	 * Takes loginID and both passwords but no sessionInfoXML.
	 */
	public void changePassword(String loginID, String oldPassword, String newPassword)
			throws HWException;
	public InputStream getUserSigns(String sessionInfoXML, String userID) throws HWException;
	public String downloadUserSign(String sessionInfoXML, String userID, int signID, String extName)
			throws HWException;
	/**
	 * Takes the sign record as XML bytes and its image as a file path, with the int SignID between
	 * them.
	 */
	public void updateUserSigns(String SessionInfoXML, byte[] UserSignXML, int SignID,
			String SignImageFilePath) throws HWException;
	public void deleteProcessDefinition(String SessionInfoXML, String ProcessDefinitionServerID,
			int ProcessDefinitionFolderID, int ProcessDefinitionID) throws HWException;
	/**
	 * Identifies the process by ProcessID alone, with no ServerID, unlike most process calls here;
	 * the second overload adds isArchive.
	 */
	public void deleteProcess(String SessionInfoXML, int ProcessID, boolean ForceRemove)
			throws HWException;
	public void deleteProcess(String SessionInfoXML, int ProcessID, boolean ForceRemove,
			boolean isArchive) throws HWException;
	public InputStream getAppDefinitions(String sessionInfoXML, byte[] filterXML)
			throws HWException;
	/**
	 * Adds the parallel mDataFileIDs and mDataFilePaths arrays to addProcessDefinition's
	 * arguments; both forms return an InputStream.
	 */
	public InputStream addProcessDefinitionEx(String SessionInfoXML,
			String ProcessDefinitionServerID, int ProcessDefinitionFolderID, String DiagramFile,
			String DefinitionInfoFile, String[] mDataFileIDs, String[] mDataFilePaths)
			throws HWException;
	public InputStream addProcessDefinition(String SessionInfoXML,
			String ProcessDefinitionServerID, int ProcessDefinitionFolderID, String DiagramFile,
			String DefinitionInfoFile) throws HWException;
	public void updateAbsentInfo(String SessionInfoXML, byte[] UserRecordSetXML) throws HWException;
	/**
	 * Returns void and passes two HWString arguments; getSystemFilePathEx below takes a UserID
	 * instead of sessionInfoXML.
	 */
	public void getSystemFilePath(String SessionInfoXML, HWString UserINIFilePath,
			HWString SystemINIFilePath) throws HWException;
	public void getSystemFilePathEx(String UserID, HWString UserINIFilePath,
			HWString SystemINIFilePath) throws HWException;
	/**
	 * Both INI uploads take only sessionInfoXML, so nothing in the signature names a file.
	 */
	public void uploadUserINIFile(String SessionInfoXML) throws HWException;
	public void uploadSystemINIFile(String SessionInfoXML) throws HWException;
	/**
	 * The variable XML comes with a separate String array of file names, the same pairing
	 * startProcess uses.
	 */
	public void updateRelevantData(String SessionInfoXML, byte[] VariableXML,
			String[] VariableFileNames) throws HWException;
	public void updateComment(String SessionInfoXML, byte[] CommentXML) throws HWException;
	public InputStream getSubProcesses(String SessionInfoXML, String TargetServerID,
			String ParentServerID, int ParentProcessID, int ParentActivitySequence)
			throws HWException;
	/**
	 * The isArchive overload is the only difference from the five-argument getSubProcesses.
	 */
	public InputStream getSubProcesses(String SessionInfoXML, String TargetServerID,
			String ParentServerID, int ParentProcessID, int ParentActivitySequence,
			boolean isArchive) throws HWException;
	/**
	 * Returns a String, while modifyGroup and deleteGroup return void; Type is a free String in
	 * all three.
	 */
	public String addGroup(String SessionInfoXML, String Type, byte[] GroupRecordsetXML,
			byte[] ParticipantXML) throws HWException;
	public void modifyGroup(String SessionInfoXML, String Type, byte[] GroupRecordsetXML,
			byte[] ParticipantXML) throws HWException;
	public void deleteGroup(String SessionInfoXML, String Type, byte[] GroupRecordsetXML)
			throws HWException;
	/**
	 * Takes no sessionInfoXML and returns void, so the result can only come back through the
	 * HWString szNew argument.
	 */
	public void encryptString(String szOld, HWString szNew) throws HWException;
	/**
	 * Same arguments as the long downloadApplication but returns an InputStream instead of a
	 * String.
	 */
	public InputStream downloadApplicationEx(String SessionInfoXML, String ServerID, int ProcessID,
			int ActivitySequence, int WorkitemSequence, int WorkitemAppSequence,
			int AppDefinitionID, int MapID, char State, char Type, char InitOption,
			int CompletionCount, boolean ReadOnly, boolean ForceCheckOut, String FileExtension,
			HWUser CheckOutUserID) throws HWException;
	/**
	 * Stream-returning twin of the short downloadApplication form.
	 */
	public InputStream downloadApplicationEx(String sessionInfoXML, String ServerID, int ProcessID,
			int WorkitemSequence, int WorkitemAppSequence, char State, char Type, char InitOption,
			boolean ReadOnly, boolean ForceCheckOut, String FileExtension, HWUser CheckOutUserID)
			throws HWException;
	/**
	 * Names the work item by processID, workitemSequence and workitemActSequence with no ServerID.
	 */
	public void recoverWorkitem(String sessionInfoXML, int processID, int workitemSequence,
			int workitemActSequence) throws HWException;
	public void recallWorkitem(String sessionInfoXML, String ServerID, int ProcessID,
			int ActivitySequence, int WorkitemSequence) throws HWException;
	/**
	 * Carries ApplicationXML with ApplicationFiles and AttachXML with AttachFiles like
	 * completeWorkitem, plus CommentXML, but no response or variable data.
	 */
	public void rejectWorkitem(String sessionInfoXML, String ServerID, int ProcessID,
			int ActivitySequence, int WorkitemSequence, byte[] ApplicationXML,
			String[] ApplicationFiles, byte[] AttachXML, String[] AttachFiles, byte[] CommentXML)
			throws HWException;
	/**
	 * Takes both a sessionInfoXML and an explicit serverIP and serverPort, and answers with a
	 * boolean.
	 */
	public boolean pkiEnabled(String sessionInfoXML, String serverIP, int serverPort)
			throws HWException;
	/**
	 * Like pkiEnabled but also names a userID and a featureType string.
	 */
	public boolean isFeatureEnabled(String sessionInfoXML, String serverIP, int serverPort,
			String userID, String featureType) throws HWException;
	/**
	 * updatePublicKey and updateNTSID share one signature shape.
	 */
	public void updatePublicKey(String sessionInfoXML, String publicKey) throws HWException;
	public void updateNTSID(String sessionInfoXML, String publicKey) throws HWException;
	public InputStream getReportQuery(String sessionInfoXML, byte[] filterXML) throws HWException;
	public InputStream getDMServerList(String sessionInfoXML) throws HWException;
	/**
	 * The second overload adds an HWString retdmServerID holder at the end; otherwise the
	 * arguments match.
	 */
	public InputStream getDMServer(String sessionInfoXML, String serverID, int dmIDType,
			String dmServerID, int processID, int relevantDataSequence) throws HWException;
	public InputStream getDMServer(String sessionInfoXML, String serverID, int dmIDType,
			String dmServerID, int processID, int relevantDataSequence, HWString retdmServerID)
			throws HWException;
	public InputStream getDMFolders(String sessionInfoXML, byte[] filterXML) throws HWException;
	public InputStream getDMDocumentLists(String sessionInfoXML, byte[] filterXML)
			throws HWException;
	public InputStream getDMProcDocHistory(String sessionInfoXML, byte[] filterXML)
			throws HWException;
	public InputStream getDMProcDocumentLists(String sessionInfoXML, byte[] filterXML)
			throws HWException;
	/**
	 * All four arguments after sessionInfoXML are Strings, version included.
	 */
	public InputStream getDMDocumentHistory(String sessionInfoXML, String serverID,
			String DMServerID, String DMDocumentID, String version) throws HWException;
	/**
	 * All four add and modify forms return an int; the overloads with metaFilePath add it after
	 * applicationFilePath. The form byte appDefinitionXML[] is the same type as byte[].
	 */
	public int addAppDefinition(String sessionInfoXML, byte appDefinitionXML[],
			String applicationFilePath) throws HWException;
	public int addAppDefinition(String sessionInfoXML, byte appDefinitionXML[],
			String applicationFilePath, String metaFilePath) throws HWException;
	public int modifyAppDefinition(String sessionInfoXML, int appDefinitionID,
			byte appDefinitionXML[], String applicationFilePath) throws HWException;
	public int modifyAppDefinition(String sessionInfoXML, int appDefinitionID,
			byte appDefinitionXML[], String applicationFilePath, String metaFilePath)
			throws HWException;
	/**
	 * The permanent-removal flag comes before the XML here, not after it.
	 */
	public void deleteAppDefinition(String sessionInfoXML, boolean fPermanentlyRemove,
			byte appDefinitionXML[]) throws HWException;
	public String downloadAppDefinition(String sessionInfoXML, String serverID,
			int appDefinitionID, String fileExtention) throws HWException;
	/**
	 * Identifies the definition by originalId and a char environmentType, as
	 * downloadProcessDefinitionEx does.
	 */
	public String downloadAppDefinitionEx(String sessionInfoXML, String serverID, int originalId,
			char environmentType, int version, String fileExtention) throws HWException;
	public String getWSDLListFormServer(String sessionInfoXML, String processServerID)
			throws HWException;
	/**
	 * Returns a String, as the other download calls do, and takes the file extension last.
	 */
	public String downloadDMDocument(String sessionInfoXML, String serverID, String DMServerID,
			String DMDocumentID, String version, String extName) throws HWException;
	public void updateDMServer(String sessionInfoXML, byte[] RecordSetXML) throws HWException;
	/**
	 * Passes the IDs as four plain Strings plus appDefIDCount rather than as arrays, so how they
	 * are separated is up to the caller and the implementation.
	 */
	public void moveAppDefinitions(String sessionInfoXML, String mode, String targetFolderServerID,
			int targetFolderID, String serverIDs, String appDefIDs, String folderServerIDs,
			String folderIDs, int appDefIDCount) throws HWException;
	public InputStream getDMDocKindLists(String sessionInfoXML, byte[] filterXML)
			throws HWException;
	/**
	 * Overloaded only on the type of category: a char literal such as 'A' picks this form, while
	 * the String "A" picks the next one.
	 */
	public InputStream getSSOLists(String sessionInfoXML, char category) throws HWException;
	public InputStream getSSOLists(String sessionInfoXML, String category) throws HWException;
	public void updateSSO(String sessionInfoXML, String exServerID, String exMemberID,
			String exOldPassword, String exNewPassword) throws HWException;
	/**
	 * Adds category before exServerID; every argument is a String, so a dropped argument can
	 * silently select the five-argument overload.
	 */
	public void updateSSO(String sessionInfoXML, String category, String exServerID,
			String exMemberID, String exOldPassword, String exNewPassword) throws HWException;
	public String getScriptUser(String sessionInfoXML) throws HWException;
	/**
	 * Takes the loginID and password as plain Strings.
	 */
	public void updateScriptUser(String sessionInfoXML, String loginID, String password)
			throws HWException;
	public InputStream getResponseGroups(String sessionInfoXML, byte[] filterXML)
			throws HWException;
	/**
	 * Pairs with checkInSystemConfiguration; checkOutUserID is an HWString holder, as in
	 * checkOutWorkitem.
	 */
	public void checkOutSystemConfiguration(String sessionInfoXML, boolean ForceCheckOut,
			HWString checkOutUserID) throws HWException;
	public void checkInSystemConfiguration(String sessionInfoXML) throws HWException;
	/**
	 * resubmitQueueError and deleteQueueError share one signature, a record set passed as XML
	 * bytes.
	 */
	public void resubmitQueueError(String sessionInfoXML, byte[] RecordSetXML) throws HWException;
	public void deleteQueueError(String sessionInfoXML, byte[] RecordSetXML) throws HWException;
	public void updateServers(String sessionInfoXML, byte[] serversRS) throws HWException;
	/**
	 * Adds licenseGroupID before the three record sets; modifyAuthorityGroup omits it.
	 */
	public void addAuthorityGroup(String sessionInfoXML, String licenseGroupID,
			byte[] authGroupRSXML, byte[] participantRSXML, byte[] folderRSXML) throws HWException;
	public void modifyAuthorityGroup(String sessionInfoXML, byte[] authGroupRSXML,
			byte[] participantRSXML, byte[] folderRSXML) throws HWException;
	/**
	 * Returns an InputStream and takes projectID first, while modifyProjectRole and
	 * deleteProjectRole do not.
	 */
	public InputStream addProjectRole(String sessionInfoXML, int projectID,
			byte[] projectRoleRSXML, byte[] participantRSXML, byte[] folderMemberRSXML,
			byte[] folderAdminRSXML) throws HWException;
	public void modifyProjectRole(String sessionInfoXML, byte[] projectRoleRSXML,
			byte[] participantRSXML, byte[] folderMemberRSXML, byte[] folderAdminRSXML)
			throws HWException;
	public void deleteProjectRole(String sessionInfoXML, byte[] projectRoleRSXML)
			throws HWException;
	public InputStream getDependencyList(String sessionInfoXML, byte[] filterXML)
			throws HWException;
	/**
	 * Adds prtcpRSXML after managerRSXML; otherwise matches updateFolders.
	 */
	public InputStream updateProjectFolders(String sessionInfoXML, byte[] folderRSXML,
			byte[] memberRSXML, byte[] managerRSXML, byte[] prtcpRSXML) throws HWException;
	public InputStream updateFolders(String sessionInfoXML, byte[] folderRSXML, byte[] memberRSXML,
			byte[] managerRSXML) throws HWException;
	public void updateCalendars(String sessionInfoXML, byte[] calendarHeaderXML,
			byte[] calendarsRSXML, byte[] memberCalendarRSXML) throws HWException;
	/**
	 * forceCheckOut is the last argument here, while checkOutOrg and checkOutFolder take it
	 * second.
	 */
	public InputStream checkOutGroups(String sessionInfoXML, String groupType, byte[] groupRS,
			boolean forceCheckOut) throws HWException;
	public void checkInGroups(String sessionInfoXML, String groupType, byte[] groupRS)
			throws HWException;
	public void updateFolderMembers(String sessionInfoXML, byte[] calendarsRSXML)
			throws HWException;
	public InputStream getMyLicenseGroups(String sessionInfoXML, String userID) throws HWException;
	public void updateUserInfo(String sessionInfoXML, byte[] userRS) throws HWException;
	public InputStream getLicenseInfoXML(String sessionInfoXML) throws HWException;
	public InputStream getLicenseUserInfo(String sessionInfoXML, String type, String name)
			throws HWException;
	/**
	 * Needs only serverIP and portNo, with no sessionInfoXML, unlike getLicenseInfoXML.
	 */
	public InputStream getLicenseInfoXMLEx(String serverIP, int portNo) throws HWException;
	/**
	 * Pairs with checkInFolder, which takes the same folderServerID and folderID but no force
	 * flag.
	 */
	public InputStream checkOutFolder(String sessionInfoXML, boolean fForceCheckOut,
			String folderServerID, int folderID) throws HWException;
	public void checkInFolder(String sessionInfoXML, String folderServerID, int folderID)
			throws HWException;
	public InputStream getManageMembers(String sessionInfoXML, byte[] filterXML) throws HWException;
	/**
	 * overRecordCount is an HWInteger OUT holder; updateNewLicenseFile has the same shape plus a
	 * ForceCheckout flag.
	 */
	public void addNewLicenseFile(String sessionInfoXML, String licenseFilePath,
			HWInteger overRecordCount) throws HWException;
	public void modifyProcessInfo(String sessionInfoXML, String processServerID, int processID,
			byte[] processRecordSet) throws HWException;
	/**
	 * The licence type is a single char code, and licenseCount is an int.
	 */
	public void addLicenseUser(String sessionInfoXML, char licType, String licenseGroupID,
			int licenseCount) throws HWException;
	public void deleteLicenseUser(String sessionInfoXML, char cLicType, String licenseGroupID,
			int licenseCount) throws HWException;
	/**
	 * Same shape as checkOutSystemConfiguration, with an HWString checkOutUserID holder.
	 */
	public void checkOutLDAP(String sessionInfoXML, boolean ForceCheckOut, HWString checkOutUserID)
			throws HWException;
	public void checkInLDAP(String sessionInfoXML) throws HWException;
	/**
	 * Takes no sessionInfoXML: currentVersion is passed in and newVersion is an HWInteger OUT
	 * holder.
	 */
	public void getAllWebFiles(String serverIP, int portNo, String absolutePath,
			int currentVersion, HWInteger newVersion) throws HWException;
	/**
	 * addWebFiles, delWebFiles and getWebFiles share one signature: a base directory and a file
	 * list XML string.
	 */
	public void addWebFiles(String sessionInfoXML, String baseDir, String fileListXML)
			throws HWException;
	public void delWebFiles(String sessionInfoXML, String baseDir, String fileListXML)
			throws HWException;
	public void getWebFiles(String sessionInfoXML, String baseDir, String fileListXML)
			throws HWException;
	/**
	 * Argument order differs from startProcess: Description comes before Urgent here. The five
	 * booleans run in two groups, Urgent and UsePassword, then Synchronous, IsStartProcess and
	 * NeedWorkitem; within a group a swap compiles. ProcessID is an HWInteger OUT holder.
	 */
	public InputStream createProcessInstance(String sessionInfoXML, String DefServerID,
			int DefinitionID, String ProcessName, String Description, boolean Urgent,
			boolean UsePassword, int InstanceFolderID, int ArchiveFolderID, boolean Synchronous,
			boolean IsStartProcess, boolean NeedWorkitem, String CustomID, byte[] VariableXML,
			String[] VariableFileNamesXML, byte[] AttachmentXML, String[] AttachmentFileNamesXML,
			HWInteger ProcessID) throws HWException;
	/**
	 * Four overloads: the process is named by an int processID or by a String userDefineID with
	 * IDType, and Synchronous is an optional last flag. The int versus String third argument keeps
	 * them apart.
	 */
	public InputStream startProcessInstance(String sessionInfoXML, String ServerID, int processID,
			boolean NeedWorkitem) throws HWException;
	public InputStream startProcessInstance(String sessionInfoXML, String ServerID,
			String userDefineID, String IDType, boolean NeedWorkitem) throws HWException;
	public InputStream startProcessInstance(String sessionInfoXML, String ServerID, int processID,
			boolean NeedWorkitem, boolean Synchronous) throws HWException;
	public InputStream startProcessInstance(String sessionInfoXML, String ServerID,
			String userDefineID, String IDType, boolean NeedWorkitem, boolean Synchronous)
			throws HWException;
	/**
	 * Takes the file paths as a String array next to baseDir and returns a String.
	 */
	public String updateCoveList(String sessionInfoXML, String serverID, byte[] coveListXML,
			String baseDir, String[] filePaths) throws HWException;
	/**
	 * Returns a String and pairs with checkInObject, which takes the same serverID, int objectType
	 * and objectID.
	 */
	public String checkOutObject(String sessionInfoXML, String serverID, int objectType,
			String objectID, boolean forceCheckOut) throws HWException;
	public void checkInObject(String sessionInfoXML, String serverID, int objectType,
			String objectID) throws HWException;
	public InputStream getCoveList(String sessionInfoXML, byte[] filterXML) throws HWException;
	/**
	 * Returns void, so its answer can only surface as HWException.
	 */
	public void isRemovable(String sessionInfoXML, byte[] filterXML) throws HWException;
	public void updateSystemUser(String sessionInfoXML, byte[] systemUserXML) throws HWException;
	/**
	 * The moveFlag boolean comes before the object XML and the target folder.
	 */
	public void moveObjects(String sessionInfoXML, boolean moveFlag, byte[] objectXML,
			String folderServerID, int folderID) throws HWException;
	public InputStream getParentCheckoutXML(String sessionInfoXML, String serverID, String deptID)
			throws HWException;
	/**
	 * Takes a packageID and dnPassword as plain Strings.
	 */
	public void synchronizeLDAP(String sessionInfoXML, String packageID, String dnPassword)
			throws HWException;
	public void updateNewLicenseFile(String sessionInfoXML, boolean ForceCheckout,
			String licenseFilePath, HWInteger overRecordCount) throws HWException;
	public void updateUserGroupHierarchy(String sessionInfoXML, String serverID,
			byte[] userGroupHierarchyRecordSetXML, byte[] authGroupPrtcpRecordSetXML,
			byte[] managerRecordSetXML) throws HWException;
	/**
	 * Copies by ID and new name, both Strings, so passing them swapped compiles.
	 */
	public void copyUserGroupHierarchy(String sessionInfoXML, String serverID,
			String userGroupHierarchyID, String userGroupHierarchyName) throws HWException;
	public void updateUserGroup(String sessionInfoXML, String serverID,
			byte[] userGroupRecordSetXML, byte[] userGroupPrtcpRecordSetXML,
			byte[] authGroupPrtcpRecordSetXML, byte[] managerRecordSetXML) throws HWException;
	/**
	 * Like checkOutOrg, it returns a stream and sets an HWInteger reasonNumber holder; the force
	 * flag sits just before it.
	 */
	public InputStream checkOutUserGroup(String sessionInfoXML, String serverID,
			String userGroupID, String groupType, boolean forceCheckOut, HWInteger reasonNumber)
			throws HWException;
	public void checkInUserGroup(String sessionInfoXML, String serverID, String userGroupID,
			String groupType) throws HWException;
	/**
	 * Needs no sessionInfoXML; Locales is an HWString holder passed last.
	 */
	public InputStream getTerminology(String serverIP, int portNo, String LanguageID,
			HWString Locales) throws HWException;
	/**
	 * Takes a LanguageID with the terminology record set as XML bytes.
	 */
	public void setTerminology(String sessionInfoXML, String LanguageID,
			byte[] terminologyRecordSetXML) throws HWException;
	public void deleteLDAPSupportFiles(String sessionInfoXML, String PackageID) throws HWException;
	public InputStream getSupportedEJBContainers(String sessionInfoXML) throws HWException;
	public InputStream getEJBMethods(String sessionInfoXML, String serviceID, String jndiName)
			throws HWException;
	/**
	 * Returns a boolean, whereas purgeFolder, with the same arguments, returns void.
	 */
	public boolean isObjectPresent(String sessionInfoXML, byte[] FilterXml) throws HWException;
	public void purgeFolder(String sessionInfoXML, byte[] FilterXml) throws HWException;
	public void modifyActivityInfo(String sessionInfoXML, String processServerID, int processID,
			byte[] activityRecordSet) throws HWException;
	/**
	 * modifyActivityInfo and modifyWorkitemInfo share one shape: a process key plus an XML byte
	 * array.
	 */
	public void modifyWorkitemInfo(String sessionInfoXML, String processServerID, int processID,
			byte[] workitemXML) throws HWException;
	/**
	 * Takes no sessionInfoXML; availableCount goes with two arrays, and ports are Strings here
	 * though int elsewhere.
	 */
	public void setAlternativeServer(int availableCount, String[] serverIPs, String[] serverPorts)
			throws HWException;
	/**
	 * Returns an InputStream and also an int through the HWInteger returnCode holder; the file
	 * names come as a String array after four XML blocks.
	 */
	public InputStream updateCustomAttributeTemplates(String sessionInfoXML, String serverID,
			byte[] templateXML, byte[] defintionXML, byte[] listDefinitionXML, byte[] managersXML,
			String[] fileNames, HWInteger returnCode) throws HWException;
	public InputStream getCustomAttributeTemplates(String sessionInfoXML, byte[] filterXML)
			throws HWException;
	public InputStream getCustomAttributeDefinition(String sessionInfoXML, String serverID,
			int templateID) throws HWException;
	public InputStream getCustomAttributes(String sessionInfoXML, byte[] filterXML)
			throws HWException;
	public InputStream getProject(String sessionInfoXML, byte[] filterXML) throws HWException;
	/**
	 * Takes three XML blocks, while modifyProject takes only the project and managers XML.
	 */
	public InputStream addProject(String sessionInfoXML, byte[] projectXML, byte[] membersXML,
			byte[] managersXML) throws HWException;
	public void modifyProject(String sessionInfoXML, byte[] projectXML, byte[] managersXML)
			throws HWException;
	public void deleteProject(String sessionInfoXML, byte[] projectXML) throws HWException;
	public InputStream getProjectRole(String sessionInfoXML, byte[] filterXML) throws HWException;
	/**
	 * importObjectFromOperationalEnv and updateProjectPublicationFolder share one signature.
	 */
	public void importObjectFromOperationalEnv(String sessionInfoXML, int projectID,
			byte[] objectsXML) throws HWException;
	public void updateProjectPublicationFolder(String sessionInfoXML, int projectID,
			byte[] objectsXML) throws HWException;
	/**
	 * Same arguments as publishObjects; only the return value is used to report constraints.
	 */
	public InputStream checkPublishConstraints(String sessionInfoXML, int projectID,
			byte[] objectXML) throws HWException;
	public InputStream publishObjects(String sessionInfoXML, int projectID, byte[] objectsXML)
			throws HWException;
	public InputStream getGlobalRelevantDataCollection(String sessionInfoXML, byte[] filterXML)
			throws HWException;
	public InputStream updateGlobalRelevantData(String sessionInfoXML, byte[] VariableXML,
			String[] VariableFileNames) throws HWException;
	/**
	 * The value always comes back as a String; the HWInteger dataType holder is the call's second
	 * result.
	 */
	public String getGlobalRelevantDataValue(String sessionInfoXML, String serverID, String name,
			String index, HWInteger dataType) throws HWException;
	/**
	 * Same scope-overload trap as getRelevantDataFile: dropping one String from the seven-argument
	 * form still compiles.
	 */
	public String getRelevantDataValue(String sessionInfoXML, String serverID, int processID,
			String name, String index, HWInteger dataType) throws HWException;
	public String getRelevantDataValue(String sessionInfoXML, String serverID, int processID,
			String scope, String name, String index, HWInteger dataType) throws HWException;
	/**
	 * Same paging layout as getProcessesEx, including the two HWInteger OUT holders.
	 */
	public InputStream getGlobalRelevantDataCollectionEx(String sessionInfoXML, byte[] filterXML,
			HWQueryHandle QueryHandle, int ItemCountInPage, int RequestPageIndex,
			HWInteger TotalPageCount, HWInteger CurrentRecordCount) throws HWException;
	/**
	 * ExFile form with RequestXML before the OUT holders, returning a File.
	 */
	public File getGlobalRelevantDataCollectionExFile(String sessionInfoXML, byte[] filterXML,
			HWQueryHandle QueryHandle, int ItemCountInPage, int RequestPageIndex,
			boolean RequestXML, HWInteger TotalPageCount, HWInteger CurrentRecordCount)
			throws HWException;
	public String getGlobalRelevantDataFile(String sessionInfoXML, String serverID, String Name,
			String Index) throws HWException;
	public InputStream getGlobalRelevantDataHistory(String sessionInfoXML, byte[] filterXML)
			throws HWException;
	/**
	 * Paged history query with the same parameter layout as the other Ex calls.
	 */
	public InputStream getGlobalRelevantDataHistoryEx(String sessionInfoXML, byte[] filterXML,
			HWQueryHandle QueryHandle, int ItemCountInPage, int RequestPageIndex,
			HWInteger TotalPageCount, HWInteger CurrentRecordCount) throws HWException;
	/**
	 * File-returning history query with the usual RequestXML position.
	 */
	public File getGlobalRelevantDataHistoryExFile(String sessionInfoXML, byte[] filterXML,
			HWQueryHandle QueryHandle, int ItemCountInPage, int RequestPageIndex,
			boolean RequestXML, HWInteger TotalPageCount, HWInteger CurrentRecordCount)
			throws HWException;
	public InputStream getExtServers(String sessionInfoXML, String serviceType) throws HWException;
	/**
	 * Takes serviceType as a String, matching getExtServers.
	 */
	public void updateExtServers(String sessionInfoXML, String serviceType, byte[] RecordSetXML)
			throws HWException;
	public InputStream getCustomAttributeEnumData(String sessionInfoXML, byte [] filterXML)
			throws HWException;
	/**
	 * Returns an int and takes connection details (uri, ip, port and credentials) as separate
	 * arguments.
	 */
	public int testExtServer(String sessionInfoXML, String type, String uri, String ip, int port,
			String userID, String password) throws HWException;
	public String getLDAPObjects(String sessionInfoXML, String ip, int port, String userID,
			String password, String dn) throws HWException;
	/**
	 * The function to count is named by a String, with the filter as XML bytes.
	 */
	public int getTotalRecordCount(String sessionInfoXML, String functionName, byte[] filterXML)
			throws HWException;
	/**
	 * Needs only serverIP and serverPort, no sessionInfoXML, and returns a String.
	 */
	public String downloadSystemIniFile(String serverIP, int serverPort) throws HWException;
	public int getMaxRecordsetSize(String sessionInfoXML) throws HWException;
	public InputStream getPublicationFolders(String sessionInfoXML, byte[] filterXML)
			throws HWException;
	public String downloadLDAPImportLogFile(String sessionInfoXML, String packageID, int logID)
			throws HWException;
	public void deleteLDAPImportHistory(String sessionInfoXML, byte[] recordsetXML)
			throws HWException;
	public InputStream getLDAPImportHistory(String sessionInfoXML, byte[] filterXML)
			throws HWException;
	public void changeProcessDefinitionState(String sessionInfoXML, String serverID,
			int processDefinitionID, char publicationState) throws HWException;
	/**
	 * Takes location as a String and both id and sequence as ints, with the file extension last.
	 */
	public String downloadMetaDataFile(String sessionInfoXML, String serverID, String location,
			int id, int sequence, String fileExtension) throws HWException;
	public InputStream getManageAuthority(String sessionInfoXML, byte[] filterXML)
			throws HWException;
	public InputStream getFormWSDLData(String sessionInfoXML, String serverID) throws HWException;
	public InputStream getFormWebAppData(String sessionInfoXML, String serverID) throws HWException;
	public void updateFormWSDLData(String sessionInfoXML, byte[] recordsetXML) throws HWException;
	public InputStream getCustomAttributeDefinitionByFilter(String sessionInfoXML, byte[] filterXML)
			throws HWException;
	public InputStream getDefinitionRelevantDataValueCollection(String sessionInfoXML,
			byte[] filterXML) throws HWException;
	public String downloadWebService(String sessionInfoXML, String serverID, int applicationID)
			throws HWException;
	/**
	 * Identifies the definition by ServerID, ID and version, all passed as separate arguments.
	 */
	public void setLastestProcessDefinition(String sessionInfoXML, String ServerID,
			int ProcessDefinitionID, int ProcessDefinitionVersion) throws HWException;
	/**
	 * Sixteen-argument overload of startProcess: CustomID comes after Description, so the extra
	 * argument count alone picks this form over the fifteen-argument one.
	 */
	public InputStream startProcess(String sessionInfoXML, String DefServerID, int DefinitionID,
			String ProcessName, boolean Urgent, boolean UsePassword, int InstanceFolderID,
			int ArchiveFolderID, String Description, String CustomID, byte[] VariableXML,
			String[] VariableFileNames, byte[] AttachmentXML, String[] AttachmentFileNames,
			boolean NeedWorkitem, HWInteger ProcessID) throws HWException;
}
