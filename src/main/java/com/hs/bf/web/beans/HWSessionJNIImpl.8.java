package com.hs.bf.web.beans;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Vector;

/**
 * Bridge from the HWSession calls to the Dispatcher. Every method follows one pattern. It sets the
 * shared Param encoding, packs the arguments into named Params in a fixed order and dispatches a
 * "Biz" operation by name. A return code of 0 means success. Any other code is thrown unchanged
 * inside an HWException, and in that case endProfiling is never reached.
 */
public class HWSessionJNIImpl implements HWSession
{
   /**
    * Stays null until something assigns it. Every method here dereferences it, so it has to be set
    * before the first call.
    */
   protected Dispatcher disp = null;
	/**
	 *
	 * @return String
	 */
	public String downloadAppDefinition(String sessionInfoXML, String serverID, int appDefinitionID, String fileExtention) throws
		HWException
	{
		startProfiling("downloadAppDefinition");
		Vector InParams = new Vector();
		Vector OutParams = new Vector();
		Param outParam = null;
		// setEncodingType is called on the class, so the encoding is shared by every Param rather
		// than scoped to this call. It is set before this call's Params are built.
		Param.setEncodingType(getEncodingType());
		// The name strings travel with the values as the keys the Biz operation receives. Keep
		// their spelling, including the sz prefixes and fileExtention, and keep the order of the
		// addElement calls, which the Vector preserves.
		InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
		InParams.addElement(new Param("ServerID", serverID));
		InParams.addElement(new Param("appDefinitionID", appDefinitionID));
		InParams.addElement(new Param("fileExtention", fileExtention));

		int r = disp.dispatch2("BizDownloadAppDefinition", Param.class, InParams, OutParams);
		if (0 == r)
		{
			// Only the first out parameter is used, and its text form is the result.
			outParam = (Param) OutParams.elementAt(0);
			endProfiling("downloadAppDefinition");
			return outParam.toString();
		}
		else
		{
			throw new HWException(r);
		}
	}
	
	/**
	 *
	 * @return String
	 */
	public String downloadAppDefinitionEx(String sessionInfoXML, String serverID, int originalId, char environmentType, int version, String fileExtention) throws
		HWException
	{
		startProfiling("downloadAppDefinitionEx");
		Vector InParams = new Vector();
		Vector OutParams = new Vector();
		Param outParam = null;
		Param.setEncodingType(getEncodingType());
		InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
		InParams.addElement(new Param("ServerID", serverID));
		// Identifies the definition by originalId plus environment type and version, instead of
		// the single appDefinitionID used by downloadAppDefinition.
		InParams.addElement(new Param("originalId", originalId));
		InParams.addElement(new Param("environmentType", environmentType));
		InParams.addElement(new Param("version", version));
		InParams.addElement(new Param("fileExtention", fileExtention));

		int r = disp.dispatch2("BizDownloadAppDefinitionEx", Param.class, InParams, OutParams);
		if (0 == r)
		{
			outParam = (Param) OutParams.elementAt(0);
			endProfiling("downloadAppDefinitionEx");
			return outParam.toString();
		}
		else
		{
			throw new HWException(r);
		}
	}
	
	/**
	 * 从指定服务器获取已发布的所有的应用系统webService服务的wsdl地址，并以string的形式返回
	 * @param sessionInfoXML SessionInfo文档
	 * @param processServerID 服务器名称
	 * @return String 结果集，字符串形式
	 */
	public String getWSDLListFormServer (String sessionInfoXML, String processServerID)  throws HWException{
		startProfiling("getWSDLListFormServer");
		
		Vector InParams = new Vector();
		Vector OutParams = new Vector();
		Param outParam = null;
		Param.setEncodingType(getEncodingType());
		InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
		InParams.addElement(new Param("szProcessServerID", processServerID));
		
		int r = disp.dispatch2("BizGetWSDLListFormServer", Param.class, InParams, OutParams);
		if (0 == r)
		{
			outParam = (Param) OutParams.elementAt(0);
			endProfiling("BizGetWSDLListFormServer");
			return outParam.toString();
		}
		else
		{
			throw new HWException(r);
		}
	}
	
	/**
	 *
	 * @return String
	 */
	public String downloadDMDocument(String sessionInfoXML, String serverID, String DMServerID, String DMDocumentID, String version, String extName) throws
		HWException
	{
		startProfiling("downloadDMDocument");
		Vector InParams = new Vector();
		Vector OutParams = new Vector();
		Param outParam = null;
		Param.setEncodingType(getEncodingType());
		InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
		InParams.addElement(new Param("ServerID", serverID));
		InParams.addElement(new Param("DMServerID", DMServerID));
		InParams.addElement(new Param("DMDocumentID", DMDocumentID));
		InParams.addElement(new Param("version", version));
		InParams.addElement(new Param("extName", extName));
		int r = disp.dispatch2("BizDownloadDMDocument", Param.class, InParams, OutParams);
		if (0 == r)
		{
			outParam = (Param) OutParams.elementAt(0);
			endProfiling("downloadDMDocument");
			return outParam.toString();
		}
		else
		{
			throw new HWException(r);
		}
	}



	
	/**
	 *
	 * @param RecordSetXML byte[]
	 */
	public void updateDMServer(String sessionInfoXML, byte[] RecordSetXML) throws
		HWException
	{
		startProfiling("updateDMServer");
		Vector InParams = new Vector();
		Vector OutParams = new Vector();
		Param.setEncodingType(getEncodingType());
		InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
		InParams.addElement(new Param("RecordSetXML", RecordSetXML));
		int r = disp.dispatch2("BizUpdateDMServer", Param.class, InParams, OutParams);
		// This operation reads no out parameters. Its only result is the return code.
		if (0 != r)
		{
			throw new HWException(r);
		}
		endProfiling("updateDMServer");
	}

	/**
	 *
	 * @param sessionInfoXML String
	 * @param mode String
	 * @param targetFolderServerID String
	 * @param targetFolderID int
	 * @param serverIDs String
	 * @param appDefIDs String
	 * @param folderServerIDs String
	 * @param folderIDs String
	 * @param appDefIDCount int
	 */

	public void moveAppDefinitions(String sessionInfoXML, String mode,
								   String targetFolderServerID,
								   int targetFolderID, String serverIDs,
								   String appDefIDs, String folderServerIDs,
								   String folderIDs, int appDefIDCount) throws
		HWException
	{
		startProfiling("moveAppDefinitions");
		Vector InParams = new Vector();
		Vector OutParams = new Vector();
		Param.setEncodingType(getEncodingType());
		InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
		InParams.addElement(new Param("mode", mode));
		InParams.addElement(new Param("targetFolderServerID",
									  targetFolderServerID));
		InParams.addElement(new Param("targetFolderID", targetFolderID));
		InParams.addElement(new Param("serverIDs", serverIDs));
		InParams.addElement(new Param("appDefIDs", appDefIDs));
		InParams.addElement(new Param("folderServerIDs", folderServerIDs));
		InParams.addElement(new Param("folderIDs", folderIDs));
		// The count travels as a separate int next to the ID list strings. Nothing here checks it
		// against them.
		InParams.addElement(new Param("appDefIDCount", appDefIDCount));

		int r = disp.dispatch2("BizMoveAppDefinitions", Param.class, InParams, OutParams);
		if (0 != r)
		{
			throw new HWException(r);
		}
		endProfiling("moveAppDefinitions");
	}

	/**
	 *
	 * @return InputStream
	 */
	public InputStream getDMDocKindLists(String sessionInfoXML, byte[] filterXML) throws
		HWException
	{
		startProfiling("getDMDocKindLists");
		Vector InParams = new Vector();
		Vector OutParams = new Vector();
		Param outParam = null;
		Param.setEncodingType(getEncodingType());
		InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
		InParams.addElement(new Param("szfilterXML", filterXML));

		int r =disp.dispatch2("BizGetDMDocKindLists",Param.class, InParams, OutParams);
		if (0 == r) {
			if (0 < OutParams.size()) {
				outParam = (Param) OutParams.elementAt(0);

			}
			endProfiling("getDMDocKindLists");
			// The stream wraps the raw bytes of the first out parameter. Nothing is decoded here.
			return new ByteArrayInputStream(outParam.getValue());
		} else
			throw new HWException(r);
	}


	/**
	 * Maps a category letter to its category name ('D' EDMS, 'N' NT, 'P' PKI,
	 * anything else an empty name) and fetches the lists for it.
	 * @param sessionInfoXML
	 * @param category
	 * @return InputStream
	 */

	public InputStream getSSOLists(String sessionInfoXML, char category) throws HWException
	{
		startProfiling("getSSOLists");
		String tempCategory = "";
		switch (category)
		{
			case 'D':
				tempCategory = "EDMS";
				break;
			case 'N':
				tempCategory = "NT";
				break;
			case 'P':
				tempCategory = "PKI";
				break;
			default:
				break;
		}
		// Any letter other than D, N or P reaches the String overload with an empty category
		// instead of failing here.
		return getSSOLists(sessionInfoXML, tempCategory);
	}


	/**
	 * @param sessionInfoXML
	 * @param category
	 * @return InputStream
	 */

	public InputStream getSSOLists(String sessionInfoXML, String category) throws HWException
	{
		startProfiling("getSSOLists");
		Vector InParams = new Vector();
		Vector OutParams = new Vector();
		Param outParam = null;
		Param.setEncodingType(getEncodingType());
		InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
		// The category is passed as given. The char overload supplies "EDMS", "NT", "PKI" or an
		// empty string.
		InParams.addElement(new Param("category", category));

		int r = disp.dispatch2("BizGetSSOLists", Param.class, InParams, OutParams);

		if (0 == r)
		{
			if (0 < OutParams.size())
			{
				outParam = (Param) OutParams.elementAt(0);
			}

			endProfiling("getSSOLists");
			return new ByteArrayInputStream(outParam.getValue());
		}
		else
			throw new HWException(r);
	}


	/**
	 * @param sessionInfoXML
	 * @param exServerID
	 * @param exMemberID
	 * @param exOldPassword
	 * @param exNewPassword
	 */

	public void updateSSO(String sessionInfoXML, String exServerID,
		String exMemberID, String exOldPassword, String exNewPassword)
		throws HWException
	{
		startProfiling("updateSSO");
		// This overload always sends the category "EDMS". Use the six-argument form for any other
		// category.
		updateSSO(sessionInfoXML,"EDMS",exServerID, exMemberID, exOldPassword, exNewPassword);

	}
	
	/**
	 * @param sessionInfoXML
	 * @param category
	 * @param exServerID
	 * @param exMemberID
	 * @param exOldPassword
	 * @param exNewPassword
	 */
	public void updateSSO(String sessionInfoXML, String category,String exServerID,
		String exMemberID, String exOldPassword, String exNewPassword)
		throws HWException
	{
		startProfiling("updateSSO");
		Vector InParams = new Vector();
		Vector OutParams = new Vector();
		Param.setEncodingType(getEncodingType());
		InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));	
		InParams.addElement(new Param("category", category));
		InParams.addElement(new Param("exServerID", exServerID));
		InParams.addElement(new Param("exMemberID", exMemberID));
		InParams.addElement(new Param("exOldPassword", exOldPassword));
		InParams.addElement(new Param("exNewPassword", exNewPassword));

		int r = disp.dispatch("BizUpdateSSO", Param.class, InParams, OutParams);
		if (0 != r)
		{
			throw new HWException(r);
		}
		endProfiling("updateSSO");
	}


	/**
	 * @param sessionInfoXML
	 * @return String
	 */

	public String getScriptUser(String sessionInfoXML) throws HWException
	{
		startProfiling("getScriptUser");
		Vector InParams = new Vector();
		Vector OutParams = new Vector();
		Param outParam = null;
		Param.setEncodingType(getEncodingType());
		InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));

		int r = disp.dispatch2("BizGetScriptUser", Param.class, InParams, OutParams);
		if (0 == r)
		{
			if (0 < OutParams.size())
			{
				outParam = (Param) OutParams.elementAt(0);
			}
			endProfiling("BizGetScriptUser");
			return outParam.toString();
		}
		else
		{
			throw new HWException(r);
		}
	}

	/**
	 *
	 * @param sessionInfoXML String
	 * @param loginID String
	 * @param password String
	 */
	public void updateScriptUser(String sessionInfoXML, String loginID, String password) throws HWException
	{
		startProfiling("updateScriptUser");
		Vector InParams = new Vector();
		Vector OutParams = new Vector();
		Param.setEncodingType(getEncodingType());
		InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
		// The login ID goes out under the key "ScriptUser" and the password under "Password".
		InParams.addElement(new Param("ScriptUser", loginID));
		InParams.addElement(new Param("Password", password));
		int r = disp.dispatch("BizUpdateScriptUser", Param.class, InParams, OutParams);
		if (0 != r)
		{
			throw new HWException(r);
		}
		endProfiling("updateScriptUser");
	}


	/**
	 *
	 * @param sessionInfoXML String
	 * @param filterXML byte[]
	 * @return InputStream
	 */
	public InputStream getResponseGroups(String sessionInfoXML, byte[] filterXML) throws HWException
	{
		startProfiling("getResponseGroups");
		Vector InParams = new Vector();
		Vector OutParams = new Vector();
		Param outParam = null;
		Param.setEncodingType(getEncodingType());
		InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
		InParams.addElement(new Param("szfilterXML", filterXML));

		int r = disp.dispatch2("BizGetResponseGroups", Param.class, InParams, OutParams);
		if (0 == r)
		{
			if (0 < OutParams.size())
			{
				outParam = (Param) OutParams.elementAt(0);
			}
			endProfiling("getResponseGroups");
			return new ByteArrayInputStream(outParam.getValue());
		}
		else
			throw new HWException(r);
	}

	/**
	 * @param sessionInfoXML
	 * @param ForceCheckOut
	 * @param checkOutUserID
	 */

	public void checkOutSystemConfiguration(String sessionInfoXML,
		boolean ForceCheckOut, HWString checkOutUserID) throws HWException
	{
		startProfiling("checkOutSystemConfiguration");
		Vector InParams = new Vector();
		Vector OutParams = new Vector();
		Param outParam = null;
		Param.setEncodingType(getEncodingType());
		InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
		InParams.addElement(new Param("ForceCheckOut", ForceCheckOut));

		// The out parameter is read before the return code is checked. So checkOutUserID is filled
		// whenever the server returned a value, even when the call then throws, and a caller can
		// read the holder from its catch block.
		int r = disp.dispatch2("BizCheckOutSystemConfiguration", Param.class, InParams, OutParams);
		if (0 < OutParams.size())
		{
			outParam = (Param) OutParams.elementAt(0);
			checkOutUserID.setValue(outParam.toString());
		}
		if (0 == r)
		{
			endProfiling("checkOutSystemConfiguration");
			return;
		}
		else
			throw new HWException(r);
	}


	/**
	 * @param sessionInfoXML
	 */

	public void checkInSystemConfiguration(String sessionInfoXML)
		throws HWException
	{
		startProfiling("checkInSystemConfiguration");
		Vector InParams = new Vector();
		Vector OutParams = new Vector();
		Param.setEncodingType(getEncodingType());
		InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));

		int r = disp.dispatch2("BizCheckInSystemConfiguration", Param.class, InParams, OutParams);
		if (0 != r)
		{
			throw new HWException(r);
		}
		endProfiling("chckInSystemConfiguration");
	}


	/**
	 * @param sessionInfoXML
	 * @param RecordSetXML
	 */

	public void resubmitQueueError(String sessionInfoXML, byte[] RecordSetXML)
		throws HWException
	{
		startProfiling("resubmitQueueError");
		Vector InParams = new Vector();
		Vector OutParams = new Vector();
		Param.setEncodingType(getEncodingType());
		InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
		InParams.addElement(new Param("RecordSetXML", RecordSetXML));
		int r = disp.dispatch2("BizResubmitQueueError", Param.class, InParams, OutParams);
		if (0 != r)
		{
			throw new HWException(r);
		}
		endProfiling("resubmitQueueError");
	}


	/**
	 * @param sessionInfoXML
	 * @param RecordSetXML
	 */

	public void deleteQueueError(String sessionInfoXML, byte[] RecordSetXML)
		throws HWException
	{
		startProfiling("deleteQueueError");
		Vector InParams = new Vector();
		Vector OutParams = new Vector();
		Param.setEncodingType(getEncodingType());
		InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
		InParams.addElement(new Param("RecordSetXML", RecordSetXML));
		int r = disp.dispatch2("BizDeleteQueueError", Param.class, InParams, OutParams);
		if (0 != r)
		{
			throw new HWException(r);
		}
		endProfiling("deleteQueueError");
	}


	/**
	 * @param sessionInfoXML
	 * @param serversRS
	 */

	public void updateServers(String sessionInfoXML, byte[] serversRS)
		throws HWException
	{
		startProfiling("updateServers");
		Vector InParams = new Vector();
		Vector OutParams = new Vector();
		Param.setEncodingType(getEncodingType());
		InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
		InParams.addElement(new Param("szServersRS", serversRS));
		int r = disp.dispatch2("BizUpdateServers", Param.class, InParams, OutParams);
		if (0 != r)
		{
			throw new HWException(r);
		}
		endProfiling("updateServers");
	}


	/**
	 * @param sessionInfoXML
	 * @param licenseGroupID
	 * @param authGroupRSXML
	 * @param participantRSXML
	 * @param folderRSXML
	 */

	public void addAuthorityGroup(String sessionInfoXML, String licenseGroupID, byte[] authGroupRSXML,
								  byte[] participantRSXML,
								  byte[] folderRSXML) throws HWException
	{
		startProfiling("addAuthorityGroup");
		Vector InParams = new Vector();
		Vector OutParams = new Vector();
		Param.setEncodingType(getEncodingType());
		InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
		InParams.addElement(new Param("szLicenseGroupID", licenseGroupID));
		InParams.addElement(new Param("szAuthGroupRSXML", authGroupRSXML));
		InParams.addElement(new Param("szParticipantRSXML", participantRSXML));
		InParams.addElement(new Param("szFolderRSXML", folderRSXML));

		int r = disp.dispatch2("BizAddAuthorityGroup", Param.class, InParams, OutParams);
		if (0 != r)
		{
			throw new HWException(r);
		}
		endProfiling("addAuthorityGroup");
	}


	/**
	 * @param sessionInfoXML
	 * @param authGroupRSXML
	 * @param participantRSXML
	 * @param folderRSXML
	 */

	public void modifyAuthorityGroup(String sessionInfoXML,
									 byte[] authGroupRSXML,
									 byte[] participantRSXML, byte[] folderRSXML)
		throws HWException
	{
		startProfiling("modifyAuthorityGroup");
		Vector InParams = new Vector();
		Vector OutParams = new Vector();
		Param.setEncodingType(getEncodingType());
		InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
		InParams.addElement(new Param("szAuthGroupRSXML", authGroupRSXML));
		InParams.addElement(new Param("szParticipantRSXML", participantRSXML));
		InParams.addElement(new Param("szFolderRSXML", folderRSXML));

		int r = disp.dispatch2("BizModifyAuthorityGroup", Param.class, InParams, OutParams);
		if (0 != r)
		{
			throw new HWException(r);
		}
		endProfiling("modifyAuthorityGroup");
	}

	/**
	 * @param sessionInfoXML
	 * @param projectID
	 * @param projectRoleRSXML
	 * @param participantRSXML
	 * @param folderMemberRSXML
	 * @param folderAdminRSXML
	 * @return InputStream, or null when the server returns no data
	 * @throws HWException
	 */
	public InputStream addProjectRole(String sessionInfoXML,
									  int projectID,byte[] projectRoleRSXML,
									  byte[] participantRSXML,
									  byte[] folderMemberRSXML,
									  byte[] folderAdminRSXML) throws
		HWException
	{
		startProfiling("addProjectRole");
		Vector InParams = new Vector();
		Vector OutParams = new Vector();
                Param outParam = null;
                // Stays null unless the server returned at least one byte.
                InputStream resultStream = null;

		Param.setEncodingType(getEncodingType());
		InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
		InParams.addElement(new Param("szProjectID", projectID));
		InParams.addElement(new Param("szProjectRoleRSXML", projectRoleRSXML));
		InParams.addElement(new Param("szParticipantRSXML", participantRSXML));
		InParams.addElement(new Param("szFolderMemberRSXML", folderMemberRSXML));
		InParams.addElement(new Param("szFolderAdminRSXML", folderAdminRSXML));

                int r = disp.dispatch2("BizAddProjectRole", Param.class, InParams, OutParams);
		if (0 == r)
                {
                  if (0 < OutParams.size()) {
                        outParam = (Param) OutParams.elementAt(0);
                    }
                 // With a zero return code, a null or zero-length value gives a null stream rather
                 // than an empty one, so callers have to test for null before reading.
                 byte[] bytes = outParam.getValue();
                 if(null==bytes||bytes.length <= 0){
                    resultStream = null;
                 }else {
                    resultStream = new ByteArrayInputStream(bytes);
                 }

			endProfiling("addProjectRole");
		    return resultStream;
		}
		else
		{
			throw new HWException(r);
		}
	}

}
