package com.hs.bf.web.beans;

import com.hs.bf.web.xmlrs.SimpleXMLDataSet;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Vector;

/**
 * Client-side HWSession that packs each call into a vector of named Params and hands it to the
 * Dispatcher under a "Biz..." operation name. A zero result code means success. Any other code is
 * thrown as an HWException carrying that code, and in that case endProfiling is never reached.
 */
public class HWSessionJNIImpl implements HWSession {

    /**
     * Every method dereferences this, so it must be assigned before the first call.
     */
    protected Dispatcher disp = null;

    /**
     * Caches the Class object for Param. Each dispatch call fills it on first use when it is still
     * null and reuses it after that.
     */
    static Class class$com$hs$bf$web$beans$Param;


    public void updateUserGroup(String sessionInfoXML, String serverID,
                                byte[] userGroupRecordSetXML,
                                byte[] userGroupPrtcpRecordSetXML,
                                byte[] authGroupPrtcpRecordSetXML,
                                byte[] managerRecordSetXML)
    throws HWException {
        startProfiling("updateUserGroup");

        Vector InParams = new Vector();
        Vector OutParams = new Vector();

        // This encoding type is set on the Param class itself, not on one instance. It is set
        // before any Param of this call is built.
        Param.setEncodingType(getEncodingType());

        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("ServerID", serverID));
        InParams.addElement(new Param("UserGroupRecordSetXML", userGroupRecordSetXML));
        InParams.addElement(new Param("UserGroupPrtcpRecordSetXML", userGroupPrtcpRecordSetXML));
        InParams.addElement(new Param("AuthGroupPrtcpRecordSetXML", authGroupPrtcpRecordSetXML));
        InParams.addElement(new Param("ManagerRecordSetXML", managerRecordSetXML));

        // The out vector stays empty on input-only operations, so it is never read here.
        int i = disp.dispatch2("BizUpdateUserGroup", (class$com$hs$bf$web$beans$Param = (class$com$hs$bf$web$beans$Param == null) ? class$("com.hs.bf.web.beans.Param") : class$com$hs$bf$web$beans$Param), InParams, OutParams);

        if (i != 0) {
            throw new HWException(i);
        }

        endProfiling("updateUserGroup");
    }

    /**
     * Returns null when the server sends back zero bytes. reasonNumber is updated only when the
     * dispatch succeeds and returns output.
     */
    public InputStream checkOutUserGroup(String sessionInfoXML,
                                   String serverID,
                                   String userGroupID,
                                   String groupType,
                                   boolean forceCheckOut,
                                   HWInteger reasonNumber)
        throws HWException {

        startProfiling("checkOutUserGroup");

        Vector InParams = new Vector();
        Vector OutParams = new Vector();
        Param outParam = null,reasonOutParam = null;

        Param.setEncodingType(getEncodingType());

        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("ServerID", serverID));
        InParams.addElement(new Param("UserGroupID", userGroupID));
        InParams.addElement(new Param("GroupType", groupType));
        InParams.addElement(new Param("ForceCheckOut", forceCheckOut));

        int i = disp.dispatch2("BizCheckOutUserGroup", (class$com$hs$bf$web$beans$Param = (class$com$hs$bf$web$beans$Param == null) ? class$("com.hs.bf.web.beans.Param") : class$com$hs$bf$web$beans$Param), InParams, OutParams);

        if (i == 0) {
            if (OutParams.size() > 0) {
                outParam = (Param) OutParams.elementAt(0);
                // A non-empty out list is expected to hold at least two entries: the group content
                // first and the reason code second.
                reasonOutParam = (Param) OutParams.elementAt(1);
                reasonNumber.setValue(reasonOutParam.getIntValue());
            }

            // Profiling ends before the stream is built, so the timing does not cover wrapping the
            // result.
            endProfiling("checkOutUserGroup");
	    //if the returned string is empty, we might be receiving a non-NULL stream with zero bytes
	    //hence we need to check for it and return null
	    ByteArrayInputStream bais = new ByteArrayInputStream(outParam.getValue());
	    if ( bais.available() > 0 )
		return bais;
	    else
		return null;
        }
        else
        {
            throw new HWException(i);
        }
    }

    public void checkInUserGroup(String sessionInfoXML,
                                   String serverID,
                                   String userGroupID,
                                   String groupType)
                                   throws HWException {

        startProfiling("checkInUserGroup");

        Vector InParams = new Vector();
        Vector OutParams = new Vector();

        Param.setEncodingType(getEncodingType());

        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("ServerID", serverID));
        InParams.addElement(new Param("UserGroupID", userGroupID));
        InParams.addElement(new Param("GroupType", groupType));

        int i = disp.dispatch2("BizCheckInUserGroup", (class$com$hs$bf$web$beans$Param = (class$com$hs$bf$web$beans$Param == null) ? class$("com.hs.bf.web.beans.Param") : class$com$hs$bf$web$beans$Param), InParams, OutParams);

        if (i != 0) {
            throw new HWException(i);
        }

        endProfiling("checkInUserGroup");
    }

    /**
     * Returns the terminology bytes as a stream and writes the locales into Locales as a side
     * effect.
     */
    public InputStream getTerminology(String serverIP, int portNo,
                                      String LanguageID, HWString Locales)
        throws HWException {

        startProfiling("getTerminology");

        Vector InParams = new Vector();
        Vector OutParams = new Vector();

        Param outParam = null;

        Param.setEncodingType(getEncodingType());

	InParams.addElement(new Param("ServerIP", serverIP));
	// The port goes over as an int Param and the host as a string.
	InParams.addElement(new Param("ServerPort", portNo));
        InParams.addElement(new Param("LanguageID", LanguageID));

        int i = disp.dispatch2("BizGetTerminology", (class$com$hs$bf$web$beans$Param = (class$com$hs$bf$web$beans$Param == null) ? class$("com.hs.bf.web.beans.Param") : class$com$hs$bf$web$beans$Param), InParams, OutParams);

        if (i == 0) {

            if (OutParams.size() > 0) {
                outParam = (Param) OutParams.elementAt(0);
		// The first out entry is the locale string. The second replaces outParam and holds the
		// terminology body that is returned below.
		Locales.setValue(outParam.toString());
		outParam = (Param) OutParams.elementAt(1);
            }

            endProfiling("getTerminology");
        }
        else
        {
            throw new HWException(i);
        }

	return new ByteArrayInputStream(outParam.getValue());
    }

    /**
     * The record set is sent under "RecordSetXML" together with the language ID. No output is
     * read.
     */
    public void setTerminology(String sessionInfoXML, String LanguageID, byte[] terminologyRecordSetXML)
                            throws HWException {
        startProfiling("setTerminology");

        Vector InParams = new Vector();
        Vector OutParams = new Vector();

        Param.setEncodingType(getEncodingType());

        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("LanguageID", LanguageID));
	InParams.addElement(new Param("RecordSetXML", terminologyRecordSetXML));

        int i = disp.dispatch2("BizSetTerminology", (class$com$hs$bf$web$beans$Param = (class$com$hs$bf$web$beans$Param == null) ? class$("com.hs.bf.web.beans.Param") : class$com$hs$bf$web$beans$Param), InParams, OutParams);

        if (i != 0) {
            throw new HWException(i);
        }

        endProfiling("setTerminologyt");
    }

/***************************ldap operations***************************/

    public void deleteLDAPSupportFiles(String sessionInfoXML, String PackageID)
                                throws HWException {

        startProfiling("deleteLDAPSupportFiles");

        Vector InParams = new Vector();
        Vector OutParams = new Vector();

        Param.setEncodingType(getEncodingType());

        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("PackageID", PackageID));

        int i = disp.dispatch2("BizDeleteLDAPSupportFiles", (class$com$hs$bf$web$beans$Param = (class$com$hs$bf$web$beans$Param == null) ? class$("com.hs.bf.web.beans.Param") : class$com$hs$bf$web$beans$Param), InParams, OutParams);

        if (i != 0) {
            throw new HWException(i);
        }

        endProfiling("deleteLDAPSupportFiles");
    }

/**************************Supported EJB Related Operations***********************/
    public InputStream getSupportedEJBContainers(String sessionInfoXML)  throws HWException
    {
	startProfiling("getSupportedEJBContainers");

	Vector InParams = new Vector();
        Vector OutParams = new Vector();

        Param.setEncodingType(getEncodingType());
	Param outParam = null;

        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));

        int i = disp.dispatch2("BizGetSupportedEJBContainers", (class$com$hs$bf$web$beans$Param = (class$com$hs$bf$web$beans$Param == null) ? class$("com.hs.bf.web.beans.Param") : class$com$hs$bf$web$beans$Param), InParams, OutParams);

        if (i == 0) {

            if (OutParams.size() > 0) {
                outParam = (Param) OutParams.elementAt(0);
            }

            endProfiling("getSupportedEJBContainers");
        }
        else
        {
            throw new HWException(i);
        }

	// The caller gets a fresh in-memory stream over the first out entry. Nothing here needs
	// closing.
	return new ByteArrayInputStream(outParam.getValue());
    }

    public InputStream getEJBMethods(String sessionInfoXML, String serviceID, String jndiName)  throws HWException
    {
	startProfiling("getEJBMethods");

	Vector InParams = new Vector();
        Vector OutParams = new Vector();

        Param.setEncodingType(getEncodingType());
	Param outParam = null;

        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
	InParams.addElement(new Param("ServiceID", serviceID));
	InParams.addElement(new Param("JNDIName", jndiName));

        int i = disp.dispatch2("BizGetEJBMethods", (class$com$hs$bf$web$beans$Param = (class$com$hs$bf$web$beans$Param == null) ? class$("com.hs.bf.web.beans.Param") : class$com$hs$bf$web$beans$Param), InParams, OutParams);

        if (i == 0) {

            if (OutParams.size() > 0) {
                outParam = (Param) OutParams.elementAt(0);
            }

            endProfiling("getEJBMethods");
        }
        else
        {
            throw new HWException(i);
        }

	return new ByteArrayInputStream(outParam.getValue());
    }

    /**
     * Throws rather than returning false when the dispatch fails, so false always means a
     * successful check that found nothing.
     */
    public boolean isObjectPresent(String sessionInfoXML, byte[] FilterXml)  throws HWException
    {
	startProfiling("isObjectPresent");

	Vector InParams = new Vector();
        Vector OutParams = new Vector();

        Param.setEncodingType(getEncodingType());
	Param outParam = null;

        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
	InParams.addElement(new Param("filterXML", FilterXml));

        int i = disp.dispatch2("BizIsObjectPresent", (class$com$hs$bf$web$beans$Param = (class$com$hs$bf$web$beans$Param == null) ? class$("com.hs.bf.web.beans.Param") : class$com$hs$bf$web$beans$Param), InParams, OutParams);

        if (i == 0) {

            if (OutParams.size() > 0) {
                outParam = (Param) OutParams.elementAt(0);
            }

            endProfiling("isObjectPresent");
        }
        else
        {
            throw new HWException(i);
        }

	// The answer is whatever boolean the first out entry carries.
	return outParam.getBooleanValue();
    }

    /**
     * Any output the server returns is not used. Only the result code matters.
     */
    public void purgeFolder(String sessionInfoXML, byte[] FilterXml)  throws HWException
    {
	startProfiling("purgeFolder");

	Vector InParams = new Vector();
        Vector OutParams = new Vector();

        Param.setEncodingType(getEncodingType());
	Param outParam = null;

        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
	InParams.addElement(new Param("filterXML", FilterXml));

        int i = disp.dispatch2("BizPurgeFolder", (class$com$hs$bf$web$beans$Param = (class$com$hs$bf$web$beans$Param == null) ? class$("com.hs.bf.web.beans.Param") : class$com$hs$bf$web$beans$Param), InParams, OutParams);

        if (i == 0) {

            if (OutParams.size() > 0) {
                outParam = (Param) OutParams.elementAt(0);
            }

            endProfiling("purgeFolder");
        }
        else
        {
            throw new HWException(i);
        }

	return;
    }

    /**
     * The record set travels under the name "szProcRS". modifyWorkitemInfo uses the same name for
     * its XML.
     */
    public void modifyActivityInfo(String sessionInfoXML, String processServerID, int processID, byte[] activityRecordSet)
								throws HWException {
	startProfiling("modifyActivityInfo");
	Vector InParams = new Vector();
        Vector OutParams = new Vector();

        Param.setEncodingType(getEncodingType());
	InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
	InParams.addElement(new Param("processServerID", processServerID));
	InParams.addElement(new Param("processID", processID));
	InParams.addElement(new Param("szProcRS", activityRecordSet));

	int i = disp.dispatch2("BizModifyActivityInfo", (class$com$hs$bf$web$beans$Param = (class$com$hs$bf$web$beans$Param == null) ? class$("com.hs.bf.web.beans.Param") : class$com$hs$bf$web$beans$Param), InParams, OutParams);

	if (i != 0) {
            throw new HWException(i);
        }

	endProfiling("modifyActivityInfo");
	return;
    }

    /**
     * Same parameter layout as modifyActivityInfo. Only the operation name differs.
     */
    public void modifyWorkitemInfo(String sessionInfoXML, String processServerID, int processID, byte[] workitemXML)
								throws HWException
    {
	startProfiling("modifyWorkitemInfo");
	Vector InParams = new Vector();
        Vector OutParams = new Vector();

        Param.setEncodingType(getEncodingType());
	InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
	InParams.addElement(new Param("processServerID", processServerID));
	InParams.addElement(new Param("processID", processID));
	InParams.addElement(new Param("szProcRS", workitemXML));

	int i = disp.dispatch2("BizModifyWorkitemInfo", (class$com$hs$bf$web$beans$Param = (class$com$hs$bf$web$beans$Param == null) ? class$("com.hs.bf.web.beans.Param") : class$com$hs$bf$web$beans$Param), InParams, OutParams);

	if (i != 0) {
            throw new HWException(i);
        }

	endProfiling("modifyWorkitemInfo");
	return;

    }

    /**
     * Builds two parallel lists that are passed as semicolon-terminated strings, and passes
     * availableCount alongside them unchanged.
     */
    public void setAlternativeServer(int availableCount, String[] serverIPs, String[] serverPorts)
								throws HWException
    {

	startProfiling("setAlternativeServer");

	Vector InParams = new Vector();
        Vector OutParams = new Vector();
	// 128 is only the initial capacity. The buffers grow as hosts are appended.
	StringBuffer serverIP = new StringBuffer(128);
	StringBuffer serverPort = new StringBuffer(128);

	//each host and each port is terminated by a semicolon
	final String STRING_DELIM = ";";
	// The loop runs over serverIPs.length, so serverPorts needs at least that many entries. For
	// hosts {"hostA","hostB"} and ports {"80","81"}, it sends "hostA;hostB;" and "80;81;". Empty
	// arrays send two empty strings.
	for(int i=0;i<serverIPs.length;i++)
	{
		serverIP.append(serverIPs[i]);
		serverIP.append(STRING_DELIM);
		serverPort.append(serverPorts[i]);
		serverPort.append(STRING_DELIM);
	}

        // This is set after the strings are built but still before the first Param of this call is
        // created.
        Param.setEncodingType(getEncodingType());
	InParams.addElement(new Param("AvailableCount", availableCount));
	InParams.addElement(new Param("ServerIPs", serverIP.toString()));
	InParams.addElement(new Param("ServerPorts", serverPort.toString()));

	int i = disp.dispatch2("BizSetAlternativeServer", (class$com$hs$bf$web$beans$Param = (class$com$hs$bf$web$beans$Param == null) ? class$("com.hs.bf.web.beans.Param") : class$com$hs$bf$web$beans$Param), InParams, OutParams);

	if (i != 0) {
	    throw new HWException(i);
	}

	endProfiling("setAlternativeServer");
    }

    /**
     * Sends the template, definitions, enum lists, managers and a file list. It returns the
     * server's output stream on success and also on result code 4093.
     */
    public InputStream updateCustomAttributeTemplates(String sessionInfoXML, String serverID,
                                                    byte[] templateXML, byte[] defintionXML,
                                                    byte[] listDefinitionXML,byte[] managersXML,
                                                    String[] fileNames, HWInteger returnCode) throws HWException {
        startProfiling("updateCustomAttributeTemplates");
        Vector InParams = new Vector();
        Vector OutParams = new Vector();
	Param outParam = null;

        // The file names go over as one XML dataset, in byte form, under "DataFiles".
        SimpleXMLDataSet sxdsFilesXML = toFilesXML(fileNames);

        Param.setEncodingType(getEncodingType());

        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
	InParams.addElement(new Param("ServerID", serverID));
        InParams.addElement(new Param("szTemplateRSXML", templateXML));
        InParams.addElement(new Param("szDefinitionRSXML", defintionXML));
        InParams.addElement(new Param("EnumDataXML", listDefinitionXML));
        InParams.addElement(new Param("ManagersXML", managersXML));
        InParams.addElement(new Param("DataFiles", sxdsFilesXML.toByteArray()));

        int i = disp.dispatch2("BizUpdateCustomAttributeTemplates", (class$com$hs$bf$web$beans$Param = (class$com$hs$bf$web$beans$Param == null) ? class$("com.hs.bf.web.beans.Param") : class$com$hs$bf$web$beans$Param), InParams, OutParams);

	// The raw result code goes to the caller before any throw. This is the only way to tell a 4093
	// result from a plain success, and on a throw the holder still carries the failing code.
	returnCode.setValue(i);
	if (i != 0 && i != 4093)  //code 4093 still returns the output stream
        {
            throw new HWException(i);
        }

        // This runs for both 0 and 4093, so output is read in both cases.
        if (OutParams.size() > 0) {
                outParam = (Param) OutParams.elementAt(0);
        }

        endProfiling("updateCustomAttributeTemplates");
	return new ByteArrayInputStream(outParam.getValue());
    }

    /**
     * Uses the shared filtered-query helper with this operation name. Profiling wraps the whole
     * helper call.
     */
    public InputStream getCustomAttributeTemplates(String sessionInfoXML, byte[] filterXML) throws HWException
    {
	startProfiling("getCustomAttributeTemplates");
	InputStream v = getFilteredXMLInputStream("BizGetCustomAttributeTemplates", sessionInfoXML, filterXML);
	endProfiling("getCustomAttributeTemplates");
	return v;
    }

    /**
     * Returns the definition for one template, identified by server and template ID.
     */
    public InputStream getCustomAttributeDefinition(String sessionInfoXML, String serverID,
					int templateID) throws HWException
    {
	startProfiling("getCustomAttributeDefinition");

	Vector InParams = new Vector();
        Vector OutParams = new Vector();
        Param outParam = null;

        Param.setEncodingType(getEncodingType());

        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("ServerID", serverID));
	InParams.addElement(new Param("TemplateID", templateID));

        int i = disp.dispatch2("BizGetCustomAttributeDefinition", (class$com$hs$bf$web$beans$Param = (class$com$hs$bf$web$beans$Param == null) ? class$("com.hs.bf.web.beans.Param") : class$com$hs$bf$web$beans$Param), InParams, OutParams);

        if (i == 0) {

            if (OutParams.size() > 0) {
                outParam = (Param) OutParams.elementAt(0);
            }

            endProfiling("getCustomAttributeDefinition");
        }
        else
        {
            throw new HWException(i);
        }

	return new ByteArrayInputStream(outParam.getValue());
    }

    public InputStream getCustomAttributes(String sessionInfoXML, byte[] filterXML) throws HWException
    {
        startProfiling("getCustomAttributes");
	InputStream v = getFilteredXMLInputStream("BizGetCustomAttributes", sessionInfoXML, filterXML);
	endProfiling("getCustomAttributes");
	return v;
    }


    //___project management operations____

    public InputStream getProject(String sessionInfoXML, byte[] filterXML) throws HWException
    {
        startProfiling("getProject");
	InputStream v = getFilteredXMLInputStream("BizGetProject", sessionInfoXML, filterXML);
	endProfiling("getProjects");
	return v;
    }

    /**
     * Returns a stream over the first out entry, which is the stored project. It returns null when
     * the call succeeds without output.
     */
    public InputStream addProject(String sessionInfoXML, byte[] projectXML, byte[] membersXML, byte[] managersXML) throws HWException
    {
        startProfiling("addProject");
        Vector InParams = new Vector();
        Vector OutParams = new Vector();

        Param.setEncodingType(getEncodingType());

        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("ProjectXML", projectXML));
        InParams.addElement(new Param("MembersXML", membersXML));
        InParams.addElement(new Param("ManagersXML", managersXML));

        int i = disp.dispatch2("BizAddProject", (class$com$hs$bf$web$beans$Param = (class$com$hs$bf$web$beans$Param == null) ? class$("com.hs.bf.web.beans.Param") : class$com$hs$bf$web$beans$Param), InParams, OutParams);

        if (i == 0) {

            if (OutParams.size() > 0) {

		    // Returning here skips the endProfiling call below. That call runs only when the call
		    // succeeds with an empty out list.
		    InputStream projectXMLIS = new ByteArrayInputStream(((Param) OutParams.elementAt(0)).getValue());

		return projectXMLIS;
            }

            endProfiling("addProject");
        }
        else
        {
            throw new HWException(i);
        }

	// Reached only on success with an empty out list, since failures throw above.
	return null;
    }

    public void modifyProject(String sessionInfoXML, byte[] projectXML, byte[] managersXML) throws HWException
    {
        startProfiling("modifyProject");

        Vector InParams = new Vector();
        Vector OutParams = new Vector();
	Param outParam = null;

        Param.setEncodingType(getEncodingType());

        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("ProjectXML", projectXML));
        InParams.addElement(new Param("ManagersXML", managersXML));

        int i = disp.dispatch2("BizModifyProject", (class$com$hs$bf$web$beans$Param = (class$com$hs$bf$web$beans$Param == null) ? class$("com.hs.bf.web.beans.Param") : class$com$hs$bf$web$beans$Param), InParams, OutParams);

        if (i != 0)
        {
            throw new HWException(i);
        }

        endProfiling("modifyProject");
    }

    /**
     * The project to delete is identified by the XML passed in. No output is read.
     */
    public void deleteProject(String sessionInfoXML, byte[] projectXML) throws HWException
    {
        startProfiling("deleteProject");

        Vector InParams = new Vector();
        Vector OutParams = new Vector();
	Param outParam = null;

        Param.setEncodingType(getEncodingType());

        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("ProjectXML", projectXML));

        int i = disp.dispatch2("BizDeleteProject", (class$com$hs$bf$web$beans$Param = (class$com$hs$bf$web$beans$Param == null) ? class$("com.hs.bf.web.beans.Param") : class$com$hs$bf$web$beans$Param), InParams, OutParams);

        if (i != 0)
        {
            throw new HWException(i);
        }

        endProfiling("deleteProject");
    }

    public InputStream getProjectRole(String sessionInfoXML, byte[] filterXML) throws HWException
    {
        startProfiling("getProjectRole");
	InputStream v = getFilteredXMLInputStream("BizGetProjectRole", sessionInfoXML, filterXML);
	endProfiling("getProjectRole");
	return v;
    }

    /**
     * Imports the listed objects into the given project. Any nonzero code is thrown.
     */
    public void importObjectFromOperationalEnv(String sessionInfoXML, int projectID, byte[] objectsXML) throws HWException
    {
        startProfiling("importObjectFromOperationalEnv");
        Vector InParams = new Vector();
        Vector OutParams = new Vector();
	Param outParam = null;
        Param.setEncodingType(getEncodingType());

        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
	InParams.addElement(new Param("ProjectID", projectID));
        InParams.addElement(new Param("ObjectsXML", objectsXML));

        int i = disp.dispatch2("BizImportObjectFromOperationalEnv", (class$com$hs$bf$web$beans$Param = (class$com$hs$bf$web$beans$Param == null) ? class$("com.hs.bf.web.beans.Param") : class$com$hs$bf$web$beans$Param), InParams, OutParams);

        if (i != 0) {
            throw new HWException(i);
        }

        endProfiling("importObjectFromOperationalEnv");
    }
}
