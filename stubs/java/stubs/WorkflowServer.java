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

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class WorkflowServer {
	/** The code a call gets when its session XML is empty. */
	public static final int ERR_INVALID_SESSION = 1002;
	/** The code every licence file installation gets. */
	public static final int ERR_LICENSE_REFUSED = 1501;
	/** The code of a SOAP call or WSDL dictionary call that names a missing file or operation. */
	public static final int ERR_NOT_FOUND = 1404;

	/**
	 * What each operation gives back, in the order its callers read it: X a result document,
	 * S a string, F the path of a file holding a result document, I a number, B a flag, N a flag
	 * as the number 1 or 0, D the time.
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
		"BizGetRelevantDataFileWithScope=NF BizGetAttachments=X BizDownloadProcess=FF " +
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
		"BizGetGlobalRelevantDataFile=NF BizGetGlobalRelevantDataHistory=X " +
		"BizGetGlobalRelevantDataHistoryEx=SIIX BizGetGlobalRelevantDataHistoryExFile=SIIF " +
		"BizGetExtServers=X BizGetCustomAttributeEnumData=X BizTestExtServer=I BizGetLDAPObjects=S " +
		"BizGetTotalRecordCount=I BizDownloadSystemIniFile=F BizGetMaxRecordsetSize=I " +
		"BizGetPublicationFolders=X BizDownloadLDAPImportLogFile=F BizGetLDAPImportHistory=X " +
		"BizDownloadMetaDataFile=F BizGetManageAuthority=X BizGetFormWSDLData=X " +
		"BizGetFormWebAppData=X BizGetCustomAttributeDefinitionByFilter=X " +
		"BizGetDefinitionRelevantDataValueCollection=X BizDownloadWebService=F";

	static final Map outputs = table(OUTPUTS);

	/**
	 * The entries OPERATION=OUTPUTS of a table, keyed by operation.
	 */
	static Map table(String entries) {
		Map map = new HashMap();
		String[] list = entries.trim().split("\\s+");
		for (int i = 0; i < list.length; i++) {
			int eq = list[i].indexOf('=');
			map.put(list[i].substring(0, eq), list[i].substring(eq + 1));
		}
		return map;
	}

	/**
	 * Answers one Dispatcher call: dispatch fills the outputs with setValue(String), dispatch2
	 * with setValue(byte[]). A refused call still gets its outputs, each empty. Returns 0, or the
	 * code of a refused call.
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
		String kinds = outputs.containsKey(operation) ? (String) outputs.get(operation) : "";
		for (int i = 0; i < kinds.length(); i++) {
			Param p = new Param();
			p.setName(operation + "." + i);
			String value = 0 != code ? "" : answer(kinds.charAt(i), operation, names, values);
			if (asBytes) {
				p.setValue(value.getBytes("UTF-8"));
			} else {
				p.setValue(value);
			}
			out.addElement(p);
		}
		return code;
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
			case 'N':
				for (int i = 0; i < values.length; i++) {
					if ("".equals(values[i])) {
						return 'B' == kind ? "FALSE" : "0";
					}
				}
				return 'B' == kind ? "TRUE" : "1";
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
		return writeFile(operation, content.getBytes("UTF-8"));
	}

	static File writeFile(String operation, byte[] content) throws IOException {
		File file = File.createTempFile(operation, ".xml");
		FileOutputStream fos = new FileOutputStream(file);
		try {
			fos.write(content);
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

	// ---- the SOAP side (libhwsbrdg) ----

	static final String SOAP_ENV = "http://schemas.xmlsoap.org/soap/envelope/";
	static final String SOAP_ENVELOPE = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
		+ "<SOAP-ENV:Envelope xmlns:SOAP-ENV=\"" + SOAP_ENV + "\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\""
		+ " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:hs=\"http://www.handysoft.com\""
		+ " xmlns:soapenc=\"http://schemas.xmlsoap.org/soap/encoding/\" xmlns:apachesoap=\"http://xml.apache.org/xml-soap\"><SOAP-ENV:Body>";

	/**
	 * What each SOAP operation gives back: the response elements in order, each NAME:KIND, where a
	 * kind is one of those above, L a long number, H a file sent back as a MIME attachment or A an
	 * array holding one such file. An operation not listed answers with one result document.
	 */
	static final String SOAP_OUTPUTS =
		"BizLoginByWebService=out0:X,out1:X BizGetProcessesEx=out0:X,out1:I,out2:I,out3:X " +
		"BizGetProcessDefinitionsEx=out0:X,out1:I,out2:I,out3:X " +
		"BizGetWorkitemsEx=out0:X,out1:I,out2:I,out3:X BizCheckOutOrg=out0:X,out1:I " +
		"BizGetCurrentServerTime=return:D BizGetCurrentServerTimeEx=return:D " +
		"BizGetAuthority=return:L BizIsObjectPresent=return:B BizPKIEnabled=return:B " +
		"BizIsFeatureEnabled=return:B BizGetDMServer=out0:X,out1:X " +
		"BizCheckOutUserGroup=out0:X,out1:I BizGetGlobalRelevantDataValue=out0:I,out1:X " +
		"BizGetRelevantDataValueWithScope=out0:I,out1:X " +
		"BizGetGlobalRelevantDataCollectionEx=out0:X,out1:I,out2:I,out3:X " +
		"BizGetGlobalRelevantDataHistoryEx=out0:X,out1:I,out2:I,out3:X BizTestExtServer=return:L " +
		"BizGetTotalRecordCount=return:L BizGetMaxRecordsetSize=return:L " +
		"BizGetProcessesExFileMIME=QueryHandle:X,TotalPageCount:I,CurrentRecordCount:I,ResultXMLFile:H " +
		"BizGetProcessDefinitionsExFileMIME=QueryHandle:X,TotalPageCount:I,CurrentRecordCount:I,ResultXMLFile:H " +
		"BizStartProcessEx=ProcessID:I,ResultXML:X " +
		"BizGetWorkitemsExFileMIME=QueryHandle:X,TotalPageCount:I,CurrentRecordCount:I,ResultXMLFile:H " +
		"BizGetAuthorities=return:H BizGetRelevantDataFileWithScope=ExistFileFlag:N,DataFilePath:H " +
		"BizDownloadProcess=XMLFilePath:H,FlowFilePath:H " +
		"BizDownloadProcessDefinition=XMLFilePath:H,FlowFilePath:H " +
		"BizDownloadProcessDefinitionEx=XMLFilePath:H,FlowFilePath:H BizDownloadActivity=return:H " +
		"BizDownloadApplicationEx=CheckOutUserID:X,FilePath:A BizDownloadAttachment=return:H " +
		"BizDownloadSign=return:H BizDownloadUserSign=return:H " +
		"BizGetSystemFilePath=UserIniFilePath:H,SystemIniFilePath:H " +
		"BizGetSystemFilePathEx=UserIniFilePath:H,SystemIniFilePath:H BizAddAppDefinition=return:I " +
		"BizModifyAppDefinition=return:I BizDownloadAppDefinition=return:H " +
		"BizDownloadAppDefinitionEx=return:H BizDownloadDMDocumentMIME=return:H " +
		"BizAddNewLicenseFile=return:I BizCreateProcessInstance=ProcessID:I,ResultXML:X " +
		"BizUpdateNewLicenseFile=return:I BizGetTerminology=Locales:X,FileList:A " +
		"BizUpdateGlobalRelevantData=ResultXML:X " +
		"BizGetGlobalRelevantDataCollectionExFile=QueryHandle:X,TotalPageCount:I,CurrentRecordCount:I,ResultXMLFile:H " +
		"BizGetGlobalRelevantDataFile=ExistFileFlag:N,DataFilePath:H " +
		"BizGetGlobalRelevantDataHistoryExFile=QueryHandle:X,TotalPageCount:I,CurrentRecordCount:I,ResultXMLFile:H " +
		"BizGetLDAPObjects=return:H BizDownloadLDAPImportLogFile=return:H " +
		"BizDownloadMetaDataFile=return:H BizDownloadWebService=return:H";

	static final Map soapOutputs = table(SOAP_OUTPUTS);

	/** The WSDL dictionary: operation name to WSDL file. */
	static final Map dictionary = new HashMap();

	public static int initSOAPService() {
		return 0;
	}

	/**
	 * Succeeds when the property file and the home directory exist.
	 */
	public static int initSOAPServiceWithProperty(String propertyFilePath, String appHomeDirPath) {
		return new File(propertyFilePath).isFile() && new File(appHomeDirPath).isDirectory() ? 0 : ERR_NOT_FOUND;
	}

	/**
	 * Adds, deletes or modifies a WSDL dictionary entry. Adding needs a new operation, modifying a
	 * known one, and both an existing WSDL file; deleting needs a known operation.
	 */
	public static synchronized int wsdl(String action, String operation, String wsdlFilePath) {
		boolean known = dictionary.containsKey(operation);
		if ("delete".equals(action)) {
			return null == dictionary.remove(operation) ? ERR_NOT_FOUND : 0;
		}
		if (known != "modify".equals(action) || !new File(wsdlFilePath).isFile()) {
			return ERR_NOT_FOUND;
		}
		dictionary.put(operation, wsdlFilePath);
		return 0;
	}

	/**
	 * Answers one SOAP request: the operation is the first element of the body, each of its child
	 * elements a parameter; an attachment (href="cid:...") is read from the file handed in for its
	 * content ID. A refused call is answered with a fault whose faultcode is the code. An answer
	 * that carries files is written as a MIME message to a file whose path goes back in
	 * responseFilePath; any other goes to responseStream.
	 */
	public static int processSoapRequest(byte[] request, int size, String[] attachFilePath, String[] attachContentID,
			int count, ByteArrayOutputStream responseStream, boolean[] responseByFile, StringBuffer responseFilePath) {
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			Element body = firstElement(factory.newDocumentBuilder().parse(new ByteArrayInputStream(request, 0, size))
					.getDocumentElement(), "Body");
			Element call = firstElement(body, null);
			String operation = call.getLocalName();
			List names = new ArrayList();
			List values = new ArrayList();
			for (Node n = call.getFirstChild(); n != null; n = n.getNextSibling()) {
				if (n.getNodeType() == Node.ELEMENT_NODE) {
					names.add(n.getLocalName());
					values.add(value((Element) n, body, attachFilePath, attachContentID, count));
				}
			}
			String[] nameArray = (String[]) names.toArray(new String[names.size()]);
			String[] valueArray = (String[]) values.toArray(new String[values.size()]);
			int code = check(operation, nameArray, valueArray);
			if (0 != code) {
				responseStream.write((SOAP_ENVELOPE + "<SOAP-ENV:Fault><faultcode>" + code + "</faultcode><faultstring>"
					+ operation + " refused</faultstring></SOAP-ENV:Fault></SOAP-ENV:Body></SOAP-ENV:Envelope>").getBytes("UTF-8"));
				return 0;
			}
			String[] outs = (soapOutputs.containsKey(operation) ? (String) soapOutputs.get(operation) : "return:X").split(",");
			StringBuffer xml = new StringBuffer(SOAP_ENVELOPE).append("<hs:").append(operation).append("Response")
				.append(" SOAP-ENV:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\">");
			List files = new ArrayList();
			for (int i = 0; i < outs.length; i++) {
				String name = outs[i].substring(0, outs[i].indexOf(':'));
				char kind = outs[i].charAt(outs[i].length() - 1);
				if ('H' == kind || 'A' == kind) {
					files.add(writeFile(operation, document(operation, nameArray, valueArray)));
					String ref = "href=\"cid:part" + files.size() + "\"";
					xml.append('<').append(name).append('H' == kind ? " " + ref + " xsi:type=\"apachesoap:DataHandler\"/>"
						: " xsi:type=\"soapenc:Array\" soapenc:arrayType=\"apachesoap:DataHandler[1]\"><item " + ref + "/></" + name + ">");
				} else {
					String type = 'I' == kind ? "int" : 'L' == kind || 'N' == kind ? "long" : 'B' == kind ? "boolean" : "string";
					String value = answer('L' == kind ? 'I' : kind, operation, nameArray, valueArray);
					value = 'B' == kind ? value.toLowerCase() : value;
					xml.append('<').append(name).append(" xsi:type=\"xsd:").append(type).append("\">")
						.append(escape(value)).append("</").append(name).append('>');
				}
			}
			xml.append("</hs:").append(operation).append("Response></SOAP-ENV:Body></SOAP-ENV:Envelope>");
			if (files.isEmpty()) {
				responseStream.write(xml.toString().getBytes("UTF-8"));
			} else {
				responseFilePath.append(writeMime(xml.toString(), files).getAbsolutePath());
				responseByFile[0] = true;
			}
			return 0;
		} catch (Exception e) {
			e.printStackTrace();
			return ERR_NOT_FOUND;
		}
	}

	/**
	 * A parameter's value: its text, the content of the file it refers to, or the values of its
	 * items (an array) one a line.
	 */
	static String value(Element p, Element body, String[] attachFilePath, String[] attachContentID, int count)
			throws IOException {
		String href = p.getAttribute("href");
		if (href.startsWith("#")) {
			for (Node n = body.getFirstChild(); n != null; n = n.getNextSibling()) {
				if (n.getNodeType() == Node.ELEMENT_NODE && href.substring(1).equals(((Element) n).getAttribute("id"))) {
					return value((Element) n, body, attachFilePath, attachContentID, count);
				}
			}
			return "";
		}
		if (href.startsWith("cid:")) {
			for (int i = 0; i < count; i++) {
				if (attachContentID[i].equals("<" + href.substring(4) + ">")) {
					return new String(read(new File(attachFilePath[i])), "UTF-8");
				}
			}
			return "";
		}
		StringBuffer items = null;
		for (Node n = p.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n.getNodeType() == Node.ELEMENT_NODE) {
				items = null == items ? new StringBuffer() : items.append('\n');
				items.append(value((Element) n, body, attachFilePath, attachContentID, count));
			}
		}
		return null == items ? p.getTextContent() : items.toString();
	}

	static Element firstElement(Element parent, String localName) {
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n.getNodeType() == Node.ELEMENT_NODE && (null == localName || localName.equals(n.getLocalName()))) {
				return (Element) n;
			}
		}
		throw new IllegalArgumentException("no " + localName + " element in the request");
	}

	static File writeMime(String envelope, List files) throws IOException {
		String boundary = "----=_StandInPart_" + System.nanoTime();
		ByteArrayOutputStream mime = new ByteArrayOutputStream();
		mime.write(("--" + boundary + "\r\nContent-Type: text/xml; charset=UTF-8\r\nContent-Transfer-Encoding: binary\r\n"
			+ "Content-Id: <soapPart>\r\n\r\n" + envelope + "\r\n").getBytes("UTF-8"));
		for (int i = 0; i < files.size(); i++) {
			File file = (File) files.get(i);
			mime.write(("--" + boundary + "\r\nContent-Type: application/octet-stream\r\nContent-Transfer-Encoding: binary\r\n"
				+ "Content-Id: <part" + (i + 1) + ">\r\n\r\n").getBytes("UTF-8"));
			mime.write(read(file));
			mime.write("\r\n".getBytes("UTF-8"));
			file.delete();
		}
		mime.write(("--" + boundary + "--\r\n").getBytes("UTF-8"));
		return writeFile("response", mime.toByteArray());
	}

	static byte[] read(File file) throws IOException {
		return Files.readAllBytes(file.toPath());
	}
}
