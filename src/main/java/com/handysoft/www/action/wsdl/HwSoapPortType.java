/*
 * Lists the operations a client can send to the workflow server; HwSoapServiceLocator's proxy
 * turns each call into one SOAP request named from the method, with one element per parameter, so
 * the method and parameter names here are the wire contract. Java types pick the wire types: int
 * and IntHolder go as xsd:int, boolean as xsd:boolean, arrays as a SOAP array, and everything
 * else, char included, as xsd:string. Most operations take a sessionInfoXML string first; the four
 * login operations, bizChangePassword and bizEncryptString take none. The interface holds no
 * state, so each call is independent.
 */
package com.handysoft.www.action.wsdl;

import java.rmi.Remote;
import java.rmi.RemoteException;

import javax.activation.DataHandler;
import javax.xml.rpc.holders.IntHolder;
import javax.xml.rpc.holders.StringHolder;

/**
 * The port type of the workflow server's SOAP web service, as HWSessionSOAPImpl calls it. Each
 * method is the operation of the same name with a capital letter (bizLogin is BizLogin); the
 * holders are filled from the answer's output values in order.
 */
public interface HwSoapPortType extends Remote {
	/**
	 * ServerIP is capitalised here but is serverIP in bizLoginWeb and bizLoginBySSO; each element
	 * goes out with exactly its Java name, so the two differ on the wire and renaming either one
	 * changes the request. ServerPort is sent as xsd:int and forceLogin as xsd:boolean, and the
	 * answer's first value comes back as its string form.
	 */
	public String bizLogin(String ServerIP, int ServerPort, String loginID, String password,
			boolean forceLogin) throws RemoteException;
	/**
	 * browserIP sits between the server address and the login ID; arguments are sent in
	 * declaration order as well as by name, so reordering these parameters changes the request.
	 */
	public String bizLoginWeb(String serverIP, int serverPort, String browserIP, String loginID,
			String password, boolean forceLogin) throws RemoteException;
	/**
	 * Because the method is void and has two holders, the answer's first value fills
	 * sessionInfoXMLHolder and the next output value fills isLogoutNeedHolder, both as text; their
	 * current values are also sent as xsd:string arguments. If only one value comes back,
	 * isLogoutNeedHolder keeps what it had.
	 */
	public void bizLoginByWebService(String serverIP, int serverPort, String loginID,
			String password, StringHolder sessionInfoXMLHolder, StringHolder isLogoutNeedHolder)
			throws RemoteException;
	/**
	 * Void with no holders, so whatever value the answer carries is dropped and the proxy returns
	 * null.
	 */
	public void bizLogout(String sessionInfoXML) throws RemoteException;
	/**
	 * Unlike bizLoginWeb, it takes category and SID in place of loginID and password; the element
	 * is named SID exactly.
	 */
	public String bizLoginBySSO(String serverIP, int serverPort, String browserIP, String category,
			String SID, boolean forceLogin) throws RemoteException;
	/**
	 * Unpaged: the whole answer comes back as one String, and an answer that is not a String is
	 * turned to text by toString.
	 */
	public String bizGetProcesses(String sessionInfoXML, String filterXML) throws RemoteException;
	/**
	 * The paged form: ItemCountInPage and RequestPageIndex go as xsd:int, and the four holders are
	 * sent too, queryHandle and resultXML as xsd:string and the two IntHolders as xsd:int. Because
	 * the method is void, the answer's first value fills queryHandle and the output values fill
	 * totalPageCount, currentRecordCount and resultXML in that order. Example: answers "h1", "3",
	 * "25", "<RS/>" give queryHandle h1, 3 pages, 25 records and that XML; a non-numeric count
	 * ends in NumberFormatException.
	 */
	public void bizGetProcessesEx(String sessionInfoXML, String filterXML,
			StringHolder queryHandle, int ItemCountInPage, int RequestPageIndex,
			IntHolder totalPageCount, IntHolder currentRecordCount, StringHolder resultXML)
			throws RemoteException;
	public String bizGetSurrogaters(String sessionInfoXML, String usrID) throws RemoteException;
	public String bizGetFolders(String sessionInfoXML, String filterXML) throws RemoteException;
	public String bizGetProcessDefinitions(String sessionInfoXML, String filterXML)
			throws RemoteException;
	/**
	 * Same holder layout and fill order as bizGetProcessesEx.
	 */
	public void bizGetProcessDefinitionsEx(String sessionInfoXML, String filterXML,
			StringHolder queryHandle, int ItemCountInPage, int RequestPageIndex,
			IntHolder totalPageCount, IntHolder currentRecordCount, StringHolder resultXML)
			throws RemoteException;
	public String bizGetWorkitems(String sessionInfoXML, String filterXML) throws RemoteException;
	/**
	 * Same layout as bizGetProcessesEx; RequestPageIndex and ItemCountInPage are passed through as
	 * given, and no paging is done on this side.
	 */
	public void bizGetWorkitemsEx(String sessionInfoXML, String filterXML,
			StringHolder queryHandle, int ItemCountInPage, int RequestPageIndex,
			IntHolder totalPageCount, IntHolder currentRecordCount, StringHolder resultXML)
			throws RemoteException;
	/**
	 * The ProcessID and both sequences go as xsd:int and the ID strings as xsd:string; the method
	 * returns nothing, so the caller learns only whether an exception was thrown.
	 */
	public void bizForwardWorkitem(String sessionInfoXML, String ServerID, int ProcessID,
			int ActivitySequence, int WorkitemSequence, String UserServerID, String UserID)
			throws RemoteException;
	public String bizGetWorkitemResponses(String sessionInfoXML, String ServerID, int ProcessID,
			int WorkitemSequence) throws RemoteException;
	/**
	 * ForceCheckOut is sent as xsd:boolean; the answer's first value is returned as text.
	 */
	public String bizCheckOutWorkitem(String sessionInfoXML, String ServerID, int ProcessID,
			int WorkitemSequence, boolean ForceCheckOut) throws RemoteException;
	public void bizCheckInWorkitem(String sessionInfoXML, String ServerID, int ProcessID,
			int WorkitemSequence) throws RemoteException;
	public String bizGetWorkitemCheckOutUser(String sessionInfoXML, String ServerID, int ProcessID,
			int WorkitemSequence) throws RemoteException;
	/**
	 * activitySequence is lower-case here, while the neighbouring operations use ActivitySequence,
	 * and this spelling is the element name that is sent.
	 */
	public void bizUpdateWorkitemStartDate(String sessionInfoXML, String ServerID, int ProcessID,
			int activitySequence, int WorkitemSequence) throws RemoteException;
	public String bizGetUsers(String sessionInfoXML, String filterXML) throws RemoteException;
	public String bizGetDepartments(String sessionInfoXML, String filterXML) throws RemoteException;
	public String bizGetCheckOutList(String sessionInfoXML, String filterXML)
			throws RemoteException;
	public String bizGetGroups(String sessionInfoXML, String filterXML) throws RemoteException;
	/**
	 * Void with no holders: the caller learns only whether an exception was thrown, not any answer
	 * value.
	 */
	public void bizCheckDuplicateInHierarchy(String sessionInfoXML, int checkType,
			String hierarchyID, String checkUserID) throws RemoteException;
	/**
	 * The answer's first value fills checkOutUserID as text and the second fills reasonNumberInt
	 * through Integer.valueOf, so a non-numeric second value ends in NumberFormatException.
	 */
	public void bizCheckOutOrg(String sessionInfoXML, boolean ForceCheckOut, String departmentID,
			StringHolder checkOutUserID, IntHolder reasonNumberInt) throws RemoteException;
	public void bizCheckInOrg(String sessionInfoXML, String departmentID) throws RemoteException;
	public String bizGetCurrentServerTime(String sessionInfoXML) throws RemoteException;
	public String bizGetCurrentServerTimeEx(String sessionInfoXML) throws RemoteException;
	public String bizGetJobTitles(String sessionInfoXML) throws RemoteException;
	public String bizGetServers(String sessionInfoXML) throws RemoteException;
	/**
	 * fromDate and toDate are plain strings; no date parsing or formatting happens on this side.
	 */
	public String bizGetQueueErrors(String sessionInfoXML, String fromDate, String toDate)
			throws RemoteException;
	public String bizGetFolderMembers(String sessionInfoXML, String FolderServerID, int FolderID)
			throws RemoteException;
	public String bizGetFolderMembersByFilter(String sessionInfoXML, String filterXML)
			throws RemoteException;
	/**
	 * Void with no holders: only whether an exception is thrown tells one outcome from another.
	 */
	public void bizCheckUserPassword(String sessionInfoXML, String password) throws RemoteException;
	public String bizGetCalendars(String sessionInfoXML, String fromDate, String toDate)
			throws RemoteException;
	public String bizGetMemberCalendars(String sessionInfoXML, String id, String fromDate,
			String toDate) throws RemoteException;
	public String bizGetCalendarHead(String sessionInfoXML, String id) throws RemoteException;
	public void bizDeleteCalendar(String sessionInfoXML, String memberID) throws RemoteException;
	public void bizCopyCalendar(String sessionInfoXML, String sourceID, String targetID)
			throws RemoteException;
	public String bizGetActivities(String sessionInfoXML, String filterXML) throws RemoteException;
	/**
	 * The long is rebuilt from the answer's text: "12" gives 12L through Long.valueOf. A missing
	 * answer becomes null, which the proxy turns into a NullPointerException because the return
	 * type is primitive.
	 */
	public long bizGetAuthority(String sessionInfoXML, String FolderServerID, int FolderID)
			throws RemoteException;
	public String bizGetWorkitemSigns(String sessionInfoXML, String ServerID, int ProcessID,
			int WorkitemSequence) throws RemoteException;
	public String bizGetComments(String sessionInfoXML, String filterXML) throws RemoteException;
	public String bizGetRelevantDataCollection(String sessionInfoXML, String filterXML)
			throws RemoteException;
	public String bizGetAttachments(String sessionInfoXML, String filterXML) throws RemoteException;
	public String bizCheckOutProcess(String sessionInfoXML, String ServerID, int ProcessID,
			boolean ForceCheckOut) throws RemoteException;
	public void bizCheckInProcess(String sessionInfoXML, String ServerID, int ProcessID)
			throws RemoteException;
	public String bizGetAudits(String sessionInfoXML, String ServerID, int ProcessID,
			boolean isArchive) throws RemoteException;
	public String bizGetParticipants(String sessionInfoXML, String filterXML)
			throws RemoteException;
	public void bizSetParticipants(String sessionInfoXML, String ServerID, int ProcessID,
			int ActivitySequence, String participantXML) throws RemoteException;
	/**
	 * completeOption and routeBackOption are sent as one-character xsd:string values, so 'Y' goes
	 * out as "Y".
	 */
	public void bizUpdateParticipants(String sessionInfoXML, String ServerID, int ProcessID,
			int ActivitySequence, char completeOption, char routeBackOption, String participantXML)
			throws RemoteException;
	public void bizRestartActivity(String sessionInfoXML, String ServerID, int ProcessID,
			int ActivitySequence) throws RemoteException;
	/**
	 * The boolean comes from Boolean.valueOf on the answer's text: "true" or "TRUE" gives true,
	 * while "1", "yes" or any other text gives false.
	 */
	public boolean bizIsObjectPresent(String sessionInfoXML, String filterXML)
			throws RemoteException;
	/**
	 * in4 and in5 go out under those names whether or not parameter names are kept, since the
	 * fallback names for indexes 4 and 5 are also in4 and in5. in5 is sent as a SOAP array of
	 * DataHandlers using the attachment type mapping.
	 */
	public void bizCompleteActivity(String sessionInfoXML, String ServerID, int ProcessID,
			int ActivitySequence, String in4, DataHandler[] in5) throws RemoteException;
	public void bizCheckInApplication(String sessionInfoXML, String ServerID, int ProcessID,
			int WorkitemSequence, int WorkitemAppSequence, int MapID) throws RemoteException;
	public String bizGetApplications(String sessionInfoXML, String ServerID, int ProcessID,
			int ActivitySequence, int WorkitemSequence, boolean isArchive) throws RemoteException;
	/**
	 * in3 is the element name whether or not parameter names are kept, since it is the argument at
	 * index 3.
	 */
	public void bizChangeProcessState(String sessionInfoXML, String ServerID, int ProcessID,
			String in3) throws RemoteException;
	public String bizGetTransitions(String sessionInfoXML, String ServerID, int ProcessID,
			boolean isArchive) throws RemoteException;
	/**
	 * The return type is String, so the answer is passed back as text without any number parsing.
	 */
	public String bizGetWorkitemCount(String sessionInfoXML, String in1) throws RemoteException;
	public String bizGetResponses(String sessionInfoXML, String ServerID, int processID, int GroupID)
			throws RemoteException;
	public void bizUpdateOrg(String sessionInfoXML, String departmentRS_str, String userRS_str,
			String authGrpPrtcpRS_str, String licsGrpPrtcpRS_str, String manageMemberListRS_str)
			throws RemoteException;
	public void bizUpdateJobTitles(String sessionInfoXML, String jobTitleRS_str)
			throws RemoteException;
	public void bizCheckDeleteJobTitle(String sessionInfoXML, String jobTitleID)
			throws RemoteException;
	/**
	 * Takes no sessionInfoXML; the login ID and both passwords go as xsd:string elements.
	 */
	public void bizChangePassword(String loginID, String oldPassword, String newPassword)
			throws RemoteException;
	public String bizGetUserSigns(String sessionInfoXML, String userID) throws RemoteException;
	public void bizDeleteProcessDefinition(String sessionInfoXML, String folderServerID,
			int folderID, int processDefinitionID) throws RemoteException;
	/**
	 * Unlike most process operations it takes no ServerID; processID goes as xsd:int and both
	 * flags as xsd:boolean.
	 */
	public void bizDeleteProcess(String sessionInfoXML, int processID, boolean forceRemove,
			boolean isArchive) throws RemoteException;
	public String bizGetAppDefinitions(String sessionInfoXML, String filterXML)
			throws RemoteException;
	public void bizUpdateAbsentInfo(String sessionInfoXML, String userRSStr) throws RemoteException;
	public void bizUploadUserINIFile(String sessionInfoXML) throws RemoteException;
	public void bizUploadSystemINIFile(String sessionInfoXML) throws RemoteException;
	public void bizUpdateComment(String sessionInfoXML, String recordSetXML) throws RemoteException;
	public String bizGetSubProcesses(String sessionInfoXML, String targetServerID,
			String parentServerID, int parentProcessID, int parentActivitySequence,
			boolean isArchive) throws RemoteException;
	public void bizUpdatePublicKey(String sessionInfoXML, String publicKey) throws RemoteException;
	/**
	 * Its second element is named publicKey, the same as in bizUpdatePublicKey, so only the
	 * operation name tells the two apart on the wire.
	 */
	public void bizUpdateNTSID(String sessionInfoXML, String publicKey) throws RemoteException;
	public String bizAddGroup(String sessionInfoXML, String type, String groupRS_str,
			String participantRS_str) throws RemoteException;
	public void bizModifyGroup(String sessionInfoXML, String type, String groupRS_str,
			String participantRS_str) throws RemoteException;
	public void bizDeleteGroups(String sessionInfoXML, String type, String groupRS_str)
			throws RemoteException;
	/**
	 * One of the operations that take no sessionInfoXML; the string goes out and comes back as
	 * text.
	 */
	public String bizEncryptString(String oldString) throws RemoteException;
	public void bizRecoverWorkitem(String sessionInfoXML, int processID, int workitemSequence,
			int workitemActSequence) throws RemoteException;
	public void bizRecallWorkitem(String sessionInfoXML, String ServerID, int ProcessID,
			int ActivitySequence, int WorkitemSequence) throws RemoteException;
	public boolean bizPKIEnabled(String sessionInfoXML, String serverIP, int serverPort)
			throws RemoteException;
	/**
	 * serverPort goes as xsd:int, and the result is parsed the same way as bizIsObjectPresent's.
	 */
	public boolean bizIsFeatureEnabled(String sessionInfoXML, String serverIP, int serverPort,
			String userID, String featureType) throws RemoteException;
	public String bizGetReportQuery(String sessionInfoXML, String filterXML) throws RemoteException;
	public String bizGetDMServerList(String sessionInfoXML) throws RemoteException;
	/**
	 * The answer's first value fills retdmServerID_str and the next fills resultXML, both as text;
	 * dmIDType, processID and relevantDataSequence go as xsd:int.
	 */
	public void bizGetDMServer(String sessionInfoXML, String serverID, int dmIDType,
			String dmServerID, int processID, int relevantDataSequence,
			StringHolder retdmServerID_str, StringHolder resultXML) throws RemoteException;
	public String bizGetDMFolders(String sessionInfoXML, String filterXML) throws RemoteException;
	public String bizGetDMDocumentList(String sessionInfoXML, String filterXML)
			throws RemoteException;
	public String bizGetDMProcDocHistory(String sessionInfoXML, String filterXML)
			throws RemoteException;
	public String bizGetDMProcDocumentLists(String sessionInfoXML, String filterXML)
			throws RemoteException;
	public String bizGetDMDocumentHistory(String sessionInfoXML, String serverID,
			String DMServerID, String DMDocumentID, String version) throws RemoteException;
	public void bizDeleteAppDefinition(String sessionInfoXML, boolean fPermanentlyRemove,
			String appDefinitionXML_str) throws RemoteException;
	public void bizUpdateDMServer(String sessionInfoXML, String filterXML) throws RemoteException;
	/**
	 * The five ID lists travel as single xsd:string values, with appDefIDCount sent alongside as
	 * xsd:int.
	 */
	public void bizMoveAppDefinitions(String sessionInfoXML, String mode,
			String targetFolderServerID, int targetFolderID, String serverIDs, String appDefIDs,
			String folderServerIDs, String folderIDs, int appDefIDCount) throws RemoteException;
	public String bizGetDMDocKindLists(String sessionInfoXML, String filterXML)
			throws RemoteException;
	public String bizGetSSOLists(String sessionInfoXML, String category) throws RemoteException;
	public void bizUpdateSSO(String sessionInfoXML, String category, String exServerID,
			String exMemberID, String exOldPassword, String exNewPassword) throws RemoteException;
	public String bizGetResponseGroups(String sessionInfoXML, String filterXML)
			throws RemoteException;
	public String bizCheckOutSystemConfiguration(String sessionInfoXML, boolean ForceCheckOut)
			throws RemoteException;
	public void bizCheckInSystemConfiguration(String sessionInfoXML) throws RemoteException;
	public void bizResubmitQueueError(String sessionInfoXML, String recordSetXML)
			throws RemoteException;
	public void bizDeleteQueueError(String sessionInfoXML, String recordSetXML)
			throws RemoteException;
	public void bizUpdateServers(String sessionInfoXML, String ServersRS) throws RemoteException;
	public void bizAddAuthorityGroup(String sessionInfoXML, String licenseGroupID,
			String authGroupRSXML_str, String participantRSXML_str, String folderRSXML_str)
			throws RemoteException;
	public void bizModifyAuthorityGroup(String sessionInfoXML, String authGroupRSXML_str,
			String participantRSXML_str, String folderRSXML_str) throws RemoteException;
	public String bizAddProjectRole(String sessionInfoXML, int projectID,
			String projectRoleRSXML_str, String participantRSXML_str, String folderMemberRSXML_str,
			String folderAdminRSXML_str) throws RemoteException;
	public void bizModifyProjectRole(String sessionInfoXML, String projectRoleRSXML_str,
			String participantRSXML_str, String folderMemberRSXML_str, String folderAdminRSXML_str)
			throws RemoteException;
	public void bizDeleteProjectRole(String sessionInfoXML, String projectRoleRSXML_str)
			throws RemoteException;
	public String bizGetDependencyList(String sessionInfoXML, String in1) throws RemoteException;
	public String bizUpdateProjectFolders(String sessionInfoXML, String folderRSXML_str,
			String memberRSXML_str, String managerRSXML_str, String prtcpRSXML_str)
			throws RemoteException;
	public String bizUpdateFolders(String sessionInfoXML, String folderRSXML_str,
			String memberRSXML_str, String managerRSXML_str) throws RemoteException;
	public void bizUpdateCalendars(String sessionInfoXML, String calendarHeaderXML_str,
			String calendarsRSXML_str, String memberCalendarsRSXML_str) throws RemoteException;
	public String bizCheckOutGroups(String sessionInfoXML, String groupType, String groupRS_str,
			boolean forceCheckOut) throws RemoteException;
	public void bizCheckInGroups(String sessionInfoXML, String groupType, String groupRS_str)
			throws RemoteException;
	public void bizUpdateFolderMembers(String sessionInfoXML, String folderMembersRSXML_str)
			throws RemoteException;
	public String bizGetMyLicenseGroups(String sessionInfoXML, String userID)
			throws RemoteException;
	public void bizUpdateUserInfo(String sessionInfoXML, String userRS_str) throws RemoteException;
	public String bizGetLicenseInfoXML(String sessionInfoXML) throws RemoteException;
	public String bizGetLicenseUserInfo(String sessionInfoXML, String type, String name)
			throws RemoteException;
	public String bizCheckOutFolder(String sessionInfoXML, boolean fForceCheckOut,
			String folderServerID, int folderID) throws RemoteException;
	public void bizCheckInFolder(String sessionInfoXML, String folderServerID, int folderID)
			throws RemoteException;
	public String bizGetManageMembers(String sessionInfoXML, String filterXML)
			throws RemoteException;
	public void bizModifyProcessInfo(String sessionInfoXML, String processServerID, int processID,
			String processRSXML_str) throws RemoteException;
	public void bizAddLicenseUser(String sessionInfoXML, String licenseGroupID, int licenseCount)
			throws RemoteException;
	public void bizDeleteLicenseUser(String sessionInfoXML, String licenseGroupID, int licenseCount)
			throws RemoteException;
	public String bizCheckOutLDAP(String sessionInfoXML, boolean ForceCheckOut)
			throws RemoteException;
	public void bizCheckInLDAP(String sessionInfoXML) throws RemoteException;
	public void bizDelWebFiles(String sessionInfoXML, String baseDir, String fileListXML)
			throws RemoteException;
	/**
	 * NeedWorkitem is sent as xsd:boolean and IDType as a string; the answer comes back as text.
	 */
	public String bizStartProcessInstance(String sessionInfoXML, String ServerID,
			String userDefineID, String IDType, boolean NeedWorkitem) throws RemoteException;
	public String bizCheckOutObject(String sessionInfoXML, String serverID, String in2,
			String objectID, boolean forceCheckOut) throws RemoteException;
	/**
	 * in2 and in4 match the fallback names for indexes 2 and 4, so they go out unchanged either
	 * way; in4 is sent as xsd:boolean.
	 */
	public void bizCheckInObject(String sessionInfoXML, String serverID, String in2,
			String objectID, boolean in4) throws RemoteException;
	public String bizGetCoveList(String sessionInfoXML, String filterXML) throws RemoteException;
	public void bizIsRemovable(String sessionInfoXML, String filterXML) throws RemoteException;
	public void bizUpdateSystemUser(String sessionInfoXML, String systemUserXMLString)
			throws RemoteException;
	public void bizMoveObjects(String sessionInfoXML, boolean moveFlag, String objectXMLString,
			String folderServerID, int folderID) throws RemoteException;
	public String bizGetParentCheckoutXML(String sessionInfoXML, String serverID, String deptID)
			throws RemoteException;
	public void bizSynchronizeLDAP(String sessionInfoXML, String packageID, String dnPassword)
			throws RemoteException;
	public void bizUpdateUserGroupHierarchy(String sessionInfoXML, String serverID,
			String userGroupHierarchyRecordSetXMLString, String authGroupPrtcpRecordSetXMLString,
			String managerRecordSetXMLString) throws RemoteException;
	public void bizCopyUserGroupHierarchy(String sessionInfoXML, String serverID,
			String userGroupHierarchyID, String userGroupHierarchyName) throws RemoteException;
	public void bizUpdateUserGroup(String sessionInfoXML, String serverID,
			String userGroupRecordSetXMLString, String userGroupPrtcpRecordSetXMLString,
			String authGroupPrtcpRecordSetXMLString, String managerRecordSetXMLString)
			throws RemoteException;
	/**
	 * The answer's first value fills resultXML as text, and the second fills reasonNumberHolder
	 * through Integer.valueOf.
	 */
	public void bizCheckOutUserGroup(String sessionInfoXML, String serverID, String userGroupID,
			String groupType, boolean forceCheckOut, StringHolder resultXML,
			IntHolder reasonNumberHolder) throws RemoteException;
	public void bizCheckInUserGroup(String sessionInfoXML, String serverID, String userGroupID,
			String groupType) throws RemoteException;
	public void bizSetTerminology(String sessionInfoXML, String LanguageID,
			String terminologyRecordSetXMLString) throws RemoteException;
	public void bizDeleteLDAPSupportFiles(String sessionInfoXML, String PackageID)
			throws RemoteException;
	public String bizGetSupportedEJBContainers(String sessionInfoXML) throws RemoteException;
	public String bizGetEJBMethods(String sessionInfoXML, String serviceID, String jndiName)
			throws RemoteException;
	public void bizPurgeFolder(String sessionInfoXML, String filterXML) throws RemoteException;
	public void bizModifyActivityInfo(String sessionInfoXML, String processServerID, int processID,
			String activityXML_str) throws RemoteException;
	public void bizModifyWorkitemInfo(String sessionInfoXML, String processServerID, int processID,
			String workitemXML_str) throws RemoteException;
	public String bizGetScriptUser(String sessionInfoXML) throws RemoteException;
	public void bizUpdateScriptUser(String sessionInfoXML, String loginID, String password)
			throws RemoteException;
	public String bizGetCustomAttributeTemplates(String sessionInfoXML, String filterXMLStr)
			throws RemoteException;
	public String bizGetCustomAttributeDefinition(String sessionInfoXML, String serverID,
			int templateID) throws RemoteException;
	public String bizGetCustomAttributes(String sessionInfoXML, String filterXMLStr)
			throws RemoteException;
	public String bizGetProject(String sessionInfoXML, String filterXMLStr) throws RemoteException;
	public void bizModifyProject(String sessionInfoXML, String projectXMLStr, String managerXMLStr)
			throws RemoteException;
	public String bizAddProject(String sessionInfoXML, String projectXMLStr, String membersXMLStr,
			String managerXMLStr) throws RemoteException;
	public void bizDeleteProject(String sessionInfoXML, String projectXMLStr)
			throws RemoteException;
	public void bizImportObjectFromOperationalEnv(String sessionInfoXML, int projectID,
			String objectsXMLStr) throws RemoteException;
	public void bizUpdateProjectPublicationFolder(String sessionInfoXML, int projectID,
			String objectsXMLStr) throws RemoteException;
	public String bizCheckPublishConstraints(String sessionInfoXML, int projectID,
			String filterXMLStr) throws RemoteException;
	public String bizPublishObjects(String sessionInfoXML, int projectID, String objectsXMLStr)
			throws RemoteException;
	public String bizGetGlobalRelevantDataCollection(String sessionInfoXML, String filterXML)
			throws RemoteException;
	/**
	 * The first answer value is parsed into dataTypeInt and the next fills value as text; index is
	 * sent as a string, not an int.
	 */
	public void bizGetGlobalRelevantDataValue(String sessionInfoXML, String serverID, String name,
			String index, IntHolder dataTypeInt, StringHolder value) throws RemoteException;
	/**
	 * Same output order as bizGetGlobalRelevantDataValue, with processID added as xsd:int.
	 */
	public void bizGetRelevantDataValueWithScope(String sessionInfoXML, String serverID,
			int processID, String scope, String name, String index, IntHolder dataTypeInt,
			StringHolder value) throws RemoteException;
	public String bizGetProjectRole(String sessionInfoXML, String filterXMLStr)
			throws RemoteException;
	/**
	 * Paged like bizGetProcessesEx, with the same four holders filled in the same order.
	 */
	public void bizGetGlobalRelevantDataCollectionEx(String sessionInfoXML, String filterXML,
			StringHolder queryHandle, int ItemCountInPage, int RequestPageIndex,
			IntHolder totalPageCount, IntHolder currentRecordCount, StringHolder resultXML)
			throws RemoteException;
	public String bizGetGlobalRelevantDataHistory(String sessionInfoXML, String filterXML)
			throws RemoteException;
	/**
	 * Paged like bizGetProcessesEx; its second element is sent as in1, which is also the fallback
	 * name for index 1.
	 */
	public void bizGetGlobalRelevantDataHistoryEx(String sessionInfoXML, String in1,
			StringHolder queryHandle, int ItemCountInPage, int RequestPageIndex,
			IntHolder totalPageCount, IntHolder currentRecordCount, StringHolder resultXML)
			throws RemoteException;
	public String bizGetExtServers(String sessionInfoXML, String serviceType)
			throws RemoteException;
	public void bizUpdateExtServers(String sessionInfoXML, String serviceType, String xrsXML)
			throws RemoteException;
	public String bizGetCustomAttributeEnumData(String sessionInfoXML, String filterXML)
			throws RemoteException;
	/**
	 * port goes as xsd:int, and the long result is rebuilt with Long.valueOf, as in
	 * bizGetAuthority.
	 */
	public long bizTestExtServer(String sessionInfoXML, String type, String uri, String ip,
			int port, String userID, String password) throws RemoteException;
	/**
	 * functionName and filterXML are strings; the count comes back through Long.valueOf on the
	 * answer's text.
	 */
	public long bizGetTotalRecordCount(String sessionInfoXML, String functionName, String filterXML)
			throws RemoteException;
	public long bizGetMaxRecordsetSize(String sessionInfoXML) throws RemoteException;
	public String bizGetPublicationFolders(String sessionInfoXML, String in1)
			throws RemoteException;
	public void bizDeleteLDAPImportHistory(String sessionInfoXML, String xrs_str)
			throws RemoteException;
	public String bizGetLDAPImportHistory(String sessionInfoXML, String filterXML)
			throws RemoteException;
	public void bizChangeProcessDefinitionState(String sessionInfoXML, String serverID, int id,
			String in3) throws RemoteException;
	public String bizGetManageAuthority(String sessionInfoXML, String in1) throws RemoteException;
	public String bizGetCustomAttributeDefinitionByFilter(String sessionInfoXML, String filterXML)
			throws RemoteException;
	public String bizGetDefinitionRelevantDataValueCollection(String sessionInfoXML,
			String filterXML) throws RemoteException;
	/**
	 * Sent as BizSetLastestProcessDefinition, spelled as the method is; the two definition numbers
	 * go as xsd:int.
	 */
	public void bizSetLastestProcessDefinition(String sessionInfoXML, String ServerID,
			int ProcessDefinitionID, int ProcessDefinitionVersion) throws RemoteException;
}
