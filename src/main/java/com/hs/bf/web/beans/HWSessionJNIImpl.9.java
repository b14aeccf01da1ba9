package com.hs.bf.web.beans;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Vector;

/**
 * Each method wraps one dispatcher call. It builds a vector of named Params, dispatches by
 * function name, and turns a nonzero return into an HWException carrying that code. endProfiling
 * is reached only on the success path, so a thrown error leaves the matching startProfiling
 * without an end.
 */
public class HWSessionJNIImpl implements HWSession {

	/**
	 * Every method dereferences disp without a check, so it must be assigned before the first
	 * call.
	 */
	protected Dispatcher disp = null;

	// 프로젝트 Role 정보를 변경

	public void modifyProjectRole(String sessionInfoXML,
			byte[] projectRoleRSXML, byte[] participantRSXML,
			byte[] folderMemberRSXML, byte[] folderAdminRSXML)
			throws HWException {
		startProfiling("modifyProjectRole");
		int retVal = 0;
		Vector InParams  = new Vector();
		Vector OutParams = new Vector();

		// setEncodingType is called on the Param class, not on an instance. Each method sets it
		// again before building its own parameters rather than relying on an earlier call.
		Param.setEncodingType(getEncodingType());

		InParams.addElement(new Param("SessionInfoXML",sessionInfoXML));
		InParams.addElement(new Param("szProjectRoleRSXML", projectRoleRSXML));
		InParams.addElement(new Param("szParticipantRSXML", participantRSXML));
		InParams.addElement(new Param("szFolderMemberRSXML", folderMemberRSXML));
		InParams.addElement(new Param("szFolderAdminRSXML", folderAdminRSXML));

		retVal = disp.dispatch2("BizModifyProjectRole", Param.class, InParams, OutParams);
		if (0 != retVal)
			throw new HWException(retVal);

		endProfiling("modifyProjectRole");
	}

	// 프로젝트 Role 삭제

	public void deleteProjectRole(String sessionInfoXML, byte[] projectRoleRSXML)
			throws HWException {
		startProfiling("deleteProjectRole");
		int retVal = 0;
		Vector InParams  = new Vector();
		Vector OutParams = new Vector();

		Param.setEncodingType(getEncodingType());
		InParams.addElement(new Param("SessionInfoXML",sessionInfoXML));
		InParams.addElement(new Param("szProjectRoleRSXML", projectRoleRSXML));
		retVal = disp.dispatch2("BizDeleteProjectRole", Param.class, InParams, OutParams);
		if (0 != retVal)
			throw new HWException(retVal);

		endProfiling("deleteProjectRole");
	}

	public InputStream getDependencyList(String sessionInfoXML, byte[] filterXML)
			throws HWException {
		startProfiling("getDependencyList");
		InputStream sr = getFilteredXMLInputStream("BizGetDependencyList",
				sessionInfoXML, filterXML);
		endProfiling("getDependencyList");
		return sr;
	}

	// 프로젝트 폴더를 갱신

	public InputStream updateProjectFolders(String sessionInfoXML,
									byte[] folderRSXML, 
									byte[] memberRSXML,
									byte[] managerRSXML,
									byte[] prtcpRSXML) throws HWException {
		startProfiling("updateProjectFolders");
		int retVal = 0;
		Vector InParams  = new Vector();
		Vector OutParams = new Vector();
		Param  p = null;
		InputStream is = null;

		Param.setEncodingType(getEncodingType());
		InParams.addElement(new Param("SessionInfoXML",sessionInfoXML));
		InParams.addElement(new Param("szFolderRSXML", folderRSXML));
		InParams.addElement(new Param("szMemberRSXML", memberRSXML));
		InParams.addElement(new Param("szManagerRSXML", managerRSXML));
		InParams.addElement(new Param("szPrtcpRSXML", prtcpRSXML));

		retVal = disp.dispatch2("BizUpdateProjectFolders", Param.class, InParams, OutParams);

		if (0 == retVal) {
			if (0 < OutParams.size()) {
				p = (Param) OutParams.elementAt(0);
			}

			byte[] data = p.getValue();

			// Null or empty data gives a null return rather than an empty stream, so callers must
			// check for null before reading.
			if (null != data && data.length > 0) {		
				is = new ByteArrayInputStream(data);
			}

			endProfiling("updateProjectFolders");

			return is;
			
		} else {
			throw new HWException(retVal);			
		}
	}
	
	// 폴더를 갱신

	public InputStream updateFolders(String sessionInfoXML, 
									byte[] folderRSXML, 
									byte[] memberRSXML, 
									byte[] managerRSXML) throws HWException {
		startProfiling("updateFolders");
		int retVal = 0;
		Vector InParams  = new Vector();
		Vector OutParams = new Vector();
		Param  p = null;
		InputStream is = null;

		Param.setEncodingType(getEncodingType());
		InParams.addElement(new Param("SessionInfoXML",sessionInfoXML));
		InParams.addElement(new Param("szFolderRSXML", folderRSXML));
		InParams.addElement(new Param("szMemberRSXML", memberRSXML));
		InParams.addElement(new Param("szManagerRSXML", managerRSXML));

		retVal = disp.dispatch2("BizUpdateFolders", Param.class, InParams, OutParams);

		if (0 == retVal) {
			if (0 < OutParams.size()) {
				p = (Param) OutParams.elementAt(0);
			}

			byte[] data = p.getValue();

			// Same rule as updateProjectFolders: null or empty data returns null, not an empty
			// stream.
			if (null != data && data.length > 0) {		
				is = new ByteArrayInputStream(data);
			}

			endProfiling("updateFolders");

			return is;
			
		} else {
			throw new HWException(retVal);			
		}
	}

	// 프로젝트안의 캘린더의 정보를 갱신


	public void updateCalendars(String sessionInfoXML, byte[] calendarHeaderXML,
			byte[] calendarsRSXML, byte[] memberCalendarRSXML)
			throws HWException {
		startProfiling("updateCalendars");
		int retVal = 0;
		Vector InParams  = new Vector();
		Vector OutParams = new Vector();

		Param.setEncodingType(getEncodingType());
		InParams.addElement(new Param("SessionInfoXML",sessionInfoXML));
		InParams.addElement(new Param("CalHeadXML", calendarHeaderXML));
		InParams.addElement(new Param("szCalendarsRSXML", calendarsRSXML));
		InParams.addElement(new Param("szMemberCalendarRSXML",memberCalendarRSXML));

		retVal = disp.dispatch2("BizUpdateCalendars", Param.class, InParams, OutParams);
		if (0 != retVal)
			throw new HWException(retVal);

		endProfiling("updateCalendars");
	}

	// 선택한 그룹을 CheckOut한다

	public InputStream checkOutGroups(String sessionInfoXML, String groupType,
			byte[] groupRS, boolean forceCheckOut) throws HWException {
		startProfiling("checkOutGroups");
		int   retVal = 0;
		byte[] data = null;
		InputStream is = null;
		Vector InParams  = new Vector();
		Vector OutParams = new Vector();
		Param  p = null;

		Param.setEncodingType(getEncodingType());
		InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
		InParams.addElement(new Param("szGroupType", groupType));
		InParams.addElement(new Param("szGroupRS", groupRS));
		InParams.addElement(new Param("fForceCheckOut", forceCheckOut));

		retVal = disp.dispatch2("BizCheckOutGroups", Param.class, InParams, OutParams);

		// The output is read before the return code is tested so that a 4030 result can still be
		// handed back. elementAt(0) throws ArrayIndexOutOfBoundsException if OutParams came back
		// empty, and that happens before any HWException is built.
		p = (Param) OutParams.elementAt(0);

		// 4030 은 오류로 보지 않고 결과를 그대로 돌려준다
		if (0 != retVal
				&& 4030 != retVal)
			throw new HWException(retVal);

		// Null or empty data returns null instead of an empty stream. This holds for both a 0 and
		// a 4030 return, so the caller cannot tell them apart by the stream alone.
		data = p.getValue();
		if (null != data && data.length > 0) {
			is = new ByteArrayInputStream(data);
		}

		endProfiling("checkOutGroups");

		return is;
	}

	// 선택한 그룹을 CheckIn한다 

	public void checkInGroups(String sessionInfoXML, String groupType,
			byte[] groupRS) throws HWException {
		startProfiling("checkInGroups");
		int retVal = 0;
		Vector InParams  = new Vector();
		Vector OutParams = new Vector();

		Param.setEncodingType(getEncodingType());
		InParams.addElement(new Param("SessionInfoXML",sessionInfoXML));
		InParams.addElement(new Param("szGroupType", groupType));
		InParams.addElement(new Param("SeGroupRS", groupRS));

		retVal = disp.dispatch2("BizCheckInGroups", Param.class, InParams, OutParams);
		if (0 != retVal)
			throw new HWException(retVal);

		endProfiling("checkInGroups");
	}

	// 폴더 멤버의 정보를 갱신한다

	public void updateFolderMembers(String sessionInfoXML, byte[] calendarsRSXML)
			throws HWException {
		startProfiling("updateFolderMembers");
		int retVal = 0;
		Vector InParams  = new Vector();
		Vector OutParams = new Vector();

		Param.setEncodingType(getEncodingType());
		InParams.addElement(new Param("SessionInfoXML",sessionInfoXML));
		// The calendarsRSXML argument is sent under the key szFolderMembersRSXML.
		InParams.addElement(new Param("szFolderMembersRSXML",calendarsRSXML));

		retVal = disp.dispatch2("BizUpdateFolderMembers", Param.class, InParams, OutParams);
		if (0 != retVal)
			throw new HWException(retVal);

		endProfiling("updateFolderMembers");
	}

	// 해당 라이센스의 그룹정보를 불러온다

	public InputStream getMyLicenseGroups(String sessionInfoXML, String userID)
			throws HWException {
		startProfiling("getMyLicenseGroups");
		int retVal = 0;
		Vector InParams  = new Vector();
		Vector OutParams = new Vector();
		Param  p = null;

		Param.setEncodingType(getEncodingType());
		InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
		InParams.addElement(new Param("UserID", userID));

		retVal = disp.dispatch2("BizGetMyLicenseGroups", Param.class, InParams,
				OutParams);
		if (0 != retVal)
			throw new HWException(retVal);

		p = (Param) OutParams.elementAt(0);

		endProfiling("getMyLicenseGroups");

		// Unlike the update methods, there is no null or empty check here. An empty value yields
		// an empty stream, never null. The license info methods below follow the same pattern.
		return new ByteArrayInputStream(p.getValue());
	}

	//사용자 정보 변경을 요청한다

	public void updateUserInfo(String sessionInfoXML, byte[] userRS)
			throws HWException {
		startProfiling("updateUserInfo");
		int retVal = 0;
		Vector InParams  = new Vector();
		Vector OutParams = new Vector();

		Param.setEncodingType(getEncodingType());
		InParams.addElement(new Param("SessionInfoXML",sessionInfoXML));
		InParams.addElement(new Param("szUserRS", userRS));

		retVal = disp.dispatch("BizUpdateUserInfo", Param.class, InParams, OutParams);
		if (0 != retVal)
			throw new HWException(retVal);

		endProfiling("updateUserInfo");
	}
	
	//해당 라이센스의 정보를 불러온다
	
	public InputStream getLicenseInfoXML(String sessionInfoXML)
			throws HWException {
		startProfiling("getLicenseInfoXML");
		int retVal = 0;
		Vector InParams  = new Vector();
		Vector OutParams = new Vector();
		Param  p = null;

		Param.setEncodingType(getEncodingType());
		InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));

		retVal = disp.dispatch2("BizGetLicenseInfoXML", Param.class, InParams,
				OutParams);
		if (0 != retVal)
			throw new HWException(retVal);

		p = (Param) OutParams.elementAt(0);

		endProfiling("getLicenseInfoXML");

		return new ByteArrayInputStream(p.getValue());
	}

	//해당 라이센스의 유저 리스트정보를 불러온다
	
	public InputStream getLicenseUserInfo(String sessionInfoXML, String type,
	    String name) throws HWException {
	    startProfiling("getLicenseUserInfo");
	    int    retVal = 0;
	    Vector InParams  = new Vector();
	    Vector OutParams = new Vector();
	    Param  p = null;

	    Param.setEncodingType(getEncodingType());
	    InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
	    InParams.addElement(new Param("Type", type));
	    InParams.addElement(new Param("Name", name));

	    retVal = disp.dispatch2("BizGetLicenseUserInfo", Param.class, InParams,
	        OutParams);
	    if (0 != retVal)
	        throw new HWException(retVal);

	    p = (Param) OutParams.elementAt(0);

	    endProfiling("getLicenseUserInfo");

	    return new ByteArrayInputStream(p.getValue());
	}

	//서버접속전 서버에 설치된 라이센스 정보를 얻어옴
	
	public InputStream getLicenseInfoXMLEx(String serverIP, int portNo)
			throws HWException {
		startProfiling("getLicenseInfoXMLEx");
		int retVal = 0;
		Vector InParams  = new Vector();
		Vector OutParams = new Vector();
		Param  p = null;

		Param.setEncodingType(getEncodingType());
		InParams.addElement(new Param("serverIP", serverIP));
		InParams.addElement(new Param("portNo", portNo));

		retVal = disp.dispatch2("BizGetLicenseInfoXMLEx", Param.class, InParams,
				OutParams);
		if (0 != retVal)
			throw new HWException(retVal);

		p = (Param) OutParams.elementAt(0);

		endProfiling("getLicenseInfoXMLEx");

		return new ByteArrayInputStream(p.getValue());
	}

	// 해당폴더를 CheckOut한다

	public InputStream checkOutFolder(String sessionInfoXML,
			boolean fForceCheckOut, String folderServerID, int folderID)
			throws HWException {
		startProfiling("checkOutFolder");
		int retVal = 0;
		Vector InParams  = new Vector();
		Vector OutParams = new Vector();
		Param  p = null;

		Param.setEncodingType(getEncodingType());
		InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
		InParams.addElement(new Param("ForceCheckOut", fForceCheckOut));
		InParams.addElement(new Param("FolderServerID", folderServerID));
		InParams.addElement(new Param("FolderID", folderID));

		retVal = disp.dispatch2("BizCheckOutFolder", Param.class, InParams, OutParams);

		// 결과는 4030 일 때만 읽는다
		if (retVal == 0) {

		} else if (retVal == 4030) {
			if (0 < OutParams.size()) {
				p = (Param) OutParams.elementAt(0);
			}
		} else {
			throw new HWException(retVal);
		}

		endProfiling("checkOutFolder");

		// Reached on a 0 return, and on a 4030 return that carried no output.
		if (p == null) {
			return null;
		}

		return new ByteArrayInputStream(p.getValue());
	}

	// CheckIn한다

	public void checkInFolder(String sessionInfoXML, String folderServerID,
			int folderID) throws HWException {
		startProfiling("checkInFolder");
		int    retVal = 0;
		Vector InParams  = new Vector();
		Vector OutParams = new Vector();
		Param.setEncodingType(getEncodingType());
		InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
		InParams.addElement(new Param("FolderServerID", folderServerID));
		InParams.addElement(new Param("FolderID", folderID));

		retVal = disp.dispatch2("BizCheckInFolder", Param.class, InParams, OutParams);
		if (retVal != 0)
			throw new HWException(retVal);

		endProfiling("checkInFolder");
	}

	// 관리 멤버 목록을 얻는다

	public InputStream getManageMembers(String sessionInfoXML, byte[] filterXML)
			throws HWException {
		startProfiling("getManageMembers");
		InputStream sr = getFilteredXMLInputStream("BizGetManageMembers",
				sessionInfoXML, filterXML);
		endProfiling("getManageMembers");
		return sr;
	}
	
	// 라이센스파일을 추가한다
	
	public void addNewLicenseFile(String sessionInfoXML,
		    String licenseFilePath, HWInteger overRecordCount) throws HWException
		{
	        startProfiling("addNewLicenseFile");
		    int retVal = 0;
		    Vector InParams  = new Vector();
		    Vector OutParams = new Vector();
		    Param  p = null;

		    Param.setEncodingType(getEncodingType());
		    InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
		    InParams.addElement(new Param("LicenseFilePath", licenseFilePath));

		    retVal = disp.dispatch2("BizAddNewLicenseFile",
		        Param.class, InParams, OutParams);
		    if (0 != retVal)
		        throw new HWException(retVal);

		    // overRecordCount is set only when the call returned output. Otherwise it keeps
		    // whatever value the caller put in.
		    if (0 < OutParams.size()) {
		        p = (Param) OutParams.elementAt(0);
		        overRecordCount.setValue(p.getIntValue());
		    }

		    endProfiling("addNewLicenseFile");
		}
	
	// ******** Object Admin Part *********
	
	// 해당 프로세스 Object의 정보를 변경한다

	public void modifyProcessInfo(String sessionInfoXML, String processServerID,
			int processID, byte[] processRecordSet) throws HWException {
		startProfiling("modifyProcessInfo");
		int retVal = 0;
		Vector InParams  = new Vector();
		Vector OutParams = new Vector();

		Param.setEncodingType(getEncodingType());
		InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
		InParams.addElement(new Param("processServerID", processServerID));
		InParams.addElement(new Param("processID", processID));
		InParams.addElement(new Param("szProcRS", processRecordSet));

		retVal = disp.dispatch2("BizModifyProcessInfo", Param.class, InParams, OutParams);
		if (0 != retVal)
			throw new HWException(retVal);

		endProfiling("modifyProcessInfo");
	}

	// ******** Administration Part *********
	
	// 해당 라이센스를 추가한다

	public void addLicenseUser(String sessionInfoXML, char licType,
			String licenseGroupID, int licenseCount) throws HWException {
		startProfiling("addLicenseUser");
		int retVal = 0;
		Vector InParams  = new Vector();
		Vector OutParams = new Vector();

		Param.setEncodingType(getEncodingType());
		InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
		InParams.addElement(new Param("licenseType", licType));
		InParams.addElement(new Param("licenseGroupID", licenseGroupID));
		InParams.addElement(new Param("licenseCount", licenseCount));

		retVal = disp.dispatch2("BizAddLicenseUser", Param.class, InParams, OutParams);
		if (0 != retVal)
			throw new HWException(retVal);

		endProfiling("addLicenseUser");
	}

	// 해당 라이센스 유저를 삭제한다.

	public void deleteLicenseUser(String sessionInfoXML, char cLicType,
			String licenseGroupID, int licenseCount) throws HWException {
		startProfiling("deleteLicenseUser");
		int retVal = 0;
		Vector InParams  = new Vector();
		Vector OutParams = new Vector();

		Param.setEncodingType(getEncodingType());
		InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
		InParams.addElement(new Param("licenseType", cLicType));
		InParams.addElement(new Param("licenseGroupID", licenseGroupID));
		InParams.addElement(new Param("licenseCount", licenseCount));

		retVal = disp.dispatch2("BizDeleteLicenseUser", Param.class, InParams,
				OutParams);
		if (0 != retVal)
			throw new HWException(retVal);

		endProfiling("deleteLicenseUser");
	}

	// LDAP을 CheckOut하고 CheckOut한 사용자 ID를 돌려준다

	public void checkOutLDAP(String sessionInfoXML, boolean ForceCheckOut,
			HWString checkOutUserID) throws HWException {
		startProfiling("checkOutLDAP");
		int retVal = 0;
		Vector InParams  = new Vector();
		Vector OutParams = new Vector();
		Param  p = null;

		Param.setEncodingType(getEncodingType());
		InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
		InParams.addElement(new Param("ForceCheckOut", ForceCheckOut));

		retVal = disp.dispatch2("BizCheckOutLDAP", Param.class, InParams, OutParams);

		// The user ID is copied out before the return code is checked, so checkOutUserID is filled
		// even when the call goes on to throw, and callers can still read it after catching the
		// HWException.
		if (0 < OutParams.size()) {
			p = (Param) OutParams.elementAt(0);

			checkOutUserID.setValue(p.toString());
		}

		// endProfiling runs only when retVal is 0. By then the output has already been written to
		// checkOutUserID.
		if (0 == retVal) {
			endProfiling("checkOutLDAP");
		} else
			throw new HWException(retVal);
	}
	
}
