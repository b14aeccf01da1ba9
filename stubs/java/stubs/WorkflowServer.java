/*
 * Stand-in for the workflow server, which can't be had here. The native stand-ins libhwsa (the
 * server's client library behind com.hs.bf.web.beans.Dispatcher) and libhwsbrdg (behind
 * SoapBridge) hand every call to this class. It answers each operation the way the calling session
 * method reads it, with values computed from that call's inputs: a result document is an
 * HWRECORDSET listing the operation and the parameters it received, a file is one it writes with
 * that document, numbers and flags come from the inputs and server time is the clock.
 */
package stubs;

import com.hs.bf.web.beans.Param;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;
import java.util.Vector;

public class WorkflowServer {
	/** The code a call gets when its session XML is empty. */
	public static final int ERR_INVALID_SESSION = 1002;
	/** The code every licence file installation gets. */
	public static final int ERR_LICENSE_REFUSED = 1501;

	/**
	 * What each operation gives back, in the order its callers read it: X a result document,
	 * S a string, F the path of a file holding a result document, I a number, B a flag, D the time.
	 * An operation not listed gives nothing back but its return code.
	 */
	static final String OUTPUTS =
		"BizLogin=S BizLoginWeb=S BizLoginByWebService=SS BizLoginBySSO=S BizGetProcesses=X " +
		"BizGetProcessesEx=SIIX BizGetProcessesExFile=SIIF BizGetSurrogaters=X BizGetFolders=X " +
		"BizGetProcessDefinitions=X BizGetProcessDefinitionsEx=SIIX " +
		"BizGetProcessDefinitionsExFile=SIIF BizStartProcessEx=IX BizGetWorkitems=X " +
		"BizGetWorkitemsEx=SIIX BizGetWorkitemsExFile=SIIF BizGetWorkitemResponses=X " +
		"BizCheckOutWorkitem=S BizGetWorkitemCheckOutUser=X BizGetUsers=X BizGetDepartments=X " +
		"BizGetCheckOutList=X BizGetGroups=X BizCheckOutOrg=XI BizGetCurrentServerTime=D " +
		"BizGetCurrentServerTimeEx=D BizGetJobTitles=X BizGetServers=X BizGetQueueErrors=X " +
		"BizGetFolderMembers=X BizGetFolderMembersByFilter=X BizGetCalendars=X " +
		"BizGetMemberCalendars=X BizGetCalendarHead=X BizGetActivities=X BizGetAuthority=I " +
		"BizGetAuthorities=S BizGetWorkitemSigns=X BizGetComments=X BizGetRelevantDataCollection=X " +
		"BizGetRelevantDataFileWithScope=IF BizGetAttachments=X BizDownloadProcess=FF " +
		"BizDownloadProcessDefinition=FF BizDownloadProcessDefinitionEx=FF BizCheckOutProcess=S " +
		"BizModifyProcess=X BizGetAudits=X BizGetParticipants=X BizDownloadActivity=F " +
		"BizDownloadApplication=FF BizDownloadAttachment=F BizDownloadSign=F BizGetApplications=X " +
		"BizGetWorkitemCount=X BizGetTransitions=X BizGetResponses=X BizGetUserSigns=X " +
		"BizDownloadUserSign=F BizGetAppDefinitions=X BizAddProcessDefinitionEx=X " +
		"BizAddProcessDefinition=X BizGetSystemFilePath=FF BizGetSystemFilePathEx=FF " +
		"BizGetSubProcesses=X BizAddGroup=S BizEncryptString=S BizDownloadApplicationEx=XF " +
		"BizPKIEnabled=B BizIsFeatureEnabled=B BizGetReportQuery=X BizGetDMServerList=X " +
		"BizGetDMServer=SX BizGetDMFolders=X BizGetDMDocumentLists=X BizGetDMProcDocHistory=X " +
		"BizGetDMProcDocumentLists=X BizGetDMDocumentHistory=X BizAddAppDefinition=I " +
		"BizModifyAppDefinition=I BizDownloadAppDefinition=F BizDownloadAppDefinitionEx=F " +
		"BizGetWSDLListFormServer=S BizDownloadDMDocument=F BizGetDMDocKindLists=X BizGetSSOLists=X " +
		"BizGetScriptUser=S BizGetResponseGroups=X BizCheckOutSystemConfiguration=S " +
		"BizAddProjectRole=X BizGetDependencyList=X BizUpdateProjectFolders=X BizUpdateFolders=X " +
		"BizCheckOutGroups=X BizGetMyLicenseGroups=X BizGetLicenseInfoXML=X BizGetLicenseUserInfo=X " +
		"BizGetLicenseInfoXMLEx=X BizCheckOutFolder=X BizGetManageMembers=X BizAddNewLicenseFile=I " +
		"BizCheckOutLDAP=S BizGetAllWebFiles=I BizCreateProcessInstance=IX " +
		"BizStartProcessInstance=X BizUpdateCoveList=S BizCheckOutObject=S BizGetCoveList=X " +
		"BizGetParentCheckoutXML=X BizUpdateNewLicenseFile=I BizCheckOutUserGroup=XI " +
		"BizGetTerminology=SX BizGetSupportedEJBContainers=X BizGetEJBMethods=X " +
		"BizIsObjectPresent=B BizUpdateCustomAttributeTemplates=X BizGetCustomAttributeTemplates=X " +
		"BizGetCustomAttributeDefinition=X BizGetCustomAttributes=X BizGetProject=X BizAddProject=X " +
		"BizGetProjectRole=X BizCheckPublishConstraints=X BizPublishObjects=X " +
		"BizGetGlobalRelevantDataCollection=X BizUpdateGlobalRelevantData=X " +
		"BizGetGlobalRelevantDataValue=IS BizGetRelevantDataValueWithScope=IS " +
		"BizGetGlobalRelevantDataCollectionEx=SIIX BizGetGlobalRelevantDataCollectionExFile=SIIF " +
		"BizGetGlobalRelevantDataFile=IF BizGetGlobalRelevantDataHistory=X " +
		"BizGetGlobalRelevantDataHistoryEx=SIIX BizGetGlobalRelevantDataHistoryExFile=SIIF " +
		"BizGetExtServers=X BizGetCustomAttributeEnumData=X BizTestExtServer=I BizGetLDAPObjects=S " +
		"BizGetTotalRecordCount=I BizDownloadSystemIniFile=F BizGetMaxRecordsetSize=I " +
		"BizGetPublicationFolders=X BizDownloadLDAPImportLogFile=F BizGetLDAPImportHistory=X " +
		"BizDownloadMetaDataFile=F BizGetManageAuthority=X BizGetFormWSDLData=X " +
		"BizGetFormWebAppData=X BizGetCustomAttributeDefinitionByFilter=X " +
		"BizGetDefinitionRelevantDataValueCollection=X BizDownloadWebService=F";

	static final Map outputs = new HashMap();
	static {
		String[] entries = OUTPUTS.trim().split("\\s+");
		for (int i = 0; i < entries.length; i++) {
			int eq = entries[i].indexOf('=');
			outputs.put(entries[i].substring(0, eq), entries[i].substring(eq + 1));
		}
	}

	/**
	 * Answers one Dispatcher call: dispatch fills the outputs with setValue(String), dispatch2
	 * with setValue(byte[]). Returns 0, or the code of a refused call.
	 */
	public static int dispatch(String operation, Vector in, Vector out, boolean asBytes) throws IOException {
		String[] names = new String[in.size()];
		String[] values = new String[in.size()];
		for (int i = 0; i < names.length; i++) {
			Param p = (Param) in.elementAt(i);
			names[i] = p.getName();
			values[i] = null == p.getValue() ? "" : new String(p.getValue(), "UTF-8");
		}
		int code = check(operation, names, values);
		if (0 != code) {
			return code;
		}
		String kinds = outputs.containsKey(operation) ? (String) outputs.get(operation) : "";
		for (int i = 0; i < kinds.length(); i++) {
			Param p = new Param();
			p.setName(operation + "." + i);
			String value = answer(kinds.charAt(i), operation, names, values);
			if (asBytes) {
				p.setValue(value.getBytes("UTF-8"));
			} else {
				p.setValue(value);
			}
			out.addElement(p);
		}
		return 0;
	}

	/**
	 * Refuses a call whose session XML is empty, and every licence file installation.
	 */
	public static int check(String operation, String[] names, String[] values) {
		if (operation.endsWith("NewLicenseFile")) {
			return ERR_LICENSE_REFUSED;
		}
		for (int i = 0; i < names.length; i++) {
			if ("sessionInfoXML".equalsIgnoreCase(names[i]) && "".equals(values[i].trim())) {
				return ERR_INVALID_SESSION;
			}
		}
		return 0;
	}

	/**
	 * One output value of the given kind, computed from the call.
	 */
	public static String answer(char kind, String operation, String[] names, String[] values) throws IOException {
		switch (kind) {
			case 'I':
				return Integer.toString(names.length);
			case 'B':
				for (int i = 0; i < values.length; i++) {
					if ("".equals(values[i])) {
						return "FALSE";
					}
				}
				return "TRUE";
			case 'D':
				SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
				format.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
				return format.format(new Date());
			case 'F':
				return writeFile(operation, document(operation, names, values)).getAbsolutePath();
			default:
				return document(operation, names, values);
		}
	}

	/**
	 * The result document: an HWRECORDSET named after the operation with one PARAM row for each
	 * parameter received.
	 */
	public static String document(String operation, String[] names, String[] values) {
		StringBuffer sb = new StringBuffer("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
		sb.append("<HWRECORDSET NAME=\"").append(operation).append("\" RECORD=\"PARAM\"><HWRECBODY>");
		for (int i = 0; i < names.length; i++) {
			sb.append("<PARAM><NAME>").append(escape(names[i])).append("</NAME><VALUE>")
				.append(escape(values[i])).append("</VALUE></PARAM>");
		}
		return sb.append("</HWRECBODY></HWRECORDSET>").toString();
	}

	public static File writeFile(String operation, String content) throws IOException {
		File file = File.createTempFile(operation, ".xml");
		FileOutputStream fos = new FileOutputStream(file);
		try {
			fos.write(content.getBytes("UTF-8"));
		} finally {
			fos.close();
		}
		return file;
	}

	static String escape(String value) {
		StringBuffer sb = new StringBuffer(value.length());
		for (int i = 0; i < value.length(); i++) {
			char ch = value.charAt(i);
			switch (ch) {
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '&': sb.append("&amp;"); break;
				case '"': sb.append("&quot;"); break;
				default:
					if (ch < 0x20 && ch != '\t' && ch != '\n' && ch != '\r') {
						sb.append(' ');
					} else {
						sb.append(ch);
					}
			}
		}
		return sb.toString();
	}
}
