package com.hs.bf.web.beans;

import com.hs.bf.web.xmlrs.SimpleXMLDataSet;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Vector;

/**
 * Implements HWSession by packing each call's arguments into named Param entries, sending them by
 * operation name through disp, and turning any nonzero return code into an HWException that
 * carries the code. Results come back in OutParams and are read by position, not by name.
 */
public class HWSessionJNIImpl implements HWSession {

    /**
     * Every operation in this class goes through this dispatcher, so it must be set before any
     * method here is called.
     */
    protected Dispatcher disp = null;

    /**
     * Class object for Param, looked up by name on first use and cached here, so every later
     * dispatch2 call reuses it instead of resolving the class again.
     */
    static Class class$com$hs$bf$web$beans$Param;

    /**
    Download processes application.
    */
    public InputStream downloadApplicationEx(String sessionInfoXML, String ServerID, int ProcessID,
            int WorkitemSequence, int WorkitemAppSequence, char State, char Type, char InitOption, 
            boolean ReadOnly, boolean ForceCheckOut, String FileExtension, 
            HWUser CheckOutUserID) throws HWException {
        startProfiling("downloadApplicationEx");
        // Delegates to the fuller overload and passes 0 for the four extra int arguments it takes.
        // Only the arguments given here come from the caller.
        return downloadApplicationEx(sessionInfoXML, ServerID, ProcessID, 0, WorkitemSequence, 
                                WorkitemAppSequence, 0, 0, State, Type, InitOption, 
                                0, ReadOnly, ForceCheckOut, FileExtension, CheckOutUserID);
    }


    /**
     * Sends BizRecoverWorkitem for one workitem activity. Nothing is returned, and a nonzero code
     * is raised as HWException.
     */
    public void recoverWorkitem(
            String sessionInfoXML,
            int processID,
            int workitemSequence,
            int workitemActSequence)
            throws HWException {
        startProfiling("recoverWorkitem");
        Vector InParams = new Vector();
        Vector OutParams = new Vector();

        // The encoding type is a static setting on Param shared by all instances, so each call
        // refreshes it from this session before building its parameters.
        Param.setEncodingType(getEncodingType());
        // The dispatched operation receives these entries under these names and in this order.
        // Every call in this class puts SessionInfoXML first.
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("ProcessID", processID));
        InParams.addElement(new Param("WorkitemSequence", workitemSequence));
        InParams.addElement(new Param("WorkitemActSequence", workitemActSequence));
        int r = disp.dispatch2("BizRecoverWorkitem", 
                    (class$com$hs$bf$web$beans$Param == null) ? (class$com$hs$bf$web$beans$Param = class$("com.hs.bf.web.beans.Param")) : class$com$hs$bf$web$beans$Param, 
                    InParams, OutParams);
        // Zero is the only success code. Any other value is raised with that code and the
        // remaining steps are not run.
        if (0 != r) {
            throw new HWException(r);
        }
        endProfiling("recoverWorkitem");
    }

    /**
     * Sends BizRecallWorkitem for the workitem named by server, process, activity and workitem
     * sequence.
     */
    public void recallWorkitem(
            String sessionInfoXML,
            String ServerID,
            int ProcessID,
            int ActivitySequence,
            int WorkitemSequence)
            throws HWException {
        startProfiling("recallWorkitem");
        Vector InParams = new Vector();
        Vector OutParams = new Vector();

        Param.setEncodingType(getEncodingType());
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("ServerID", ServerID));
        InParams.addElement(new Param("ProcessID", ProcessID));
        InParams.addElement(new Param("ActivitySequence", ActivitySequence));
        InParams.addElement(new Param("WorkitemSequence", WorkitemSequence));
        int r = disp.dispatch2("BizRecallWorkitem", 
                    (class$com$hs$bf$web$beans$Param == null) ? (class$com$hs$bf$web$beans$Param = class$("com.hs.bf.web.beans.Param")) : class$com$hs$bf$web$beans$Param, 
                    InParams, OutParams);
        if (0 != r) {
            throw new HWException(r);
        }
        endProfiling("recallWorkitem");
    }

    /**
     * Sends BizRejectWorkitem with the application, attachment and comment payloads. The file name
     * arrays travel as XML data sets, not as string arrays.
     */
    public void rejectWorkitem(
            String sessionInfoXML,
            String ServerID,
            int ProcessID,
            int ActivitySequence,
            int WorkitemSequence,
            byte[] ApplicationXML,
            String[] ApplicationFiles,
            byte[] AttachXML,
            String[] AttachFiles,
            byte[] CommentXML)
            throws HWException {
        startProfiling("rejectWorkitem");
        Vector InParams = new Vector();
        Vector OutParams = new Vector();

        // Both file lists are converted before any Param is built, so the arrays are turned into
        // byte form first.
        SimpleXMLDataSet sxdsApplicationFiles = toFilesXML(ApplicationFiles);
        SimpleXMLDataSet sxdsAttachFiles = toFilesXML(AttachFiles);

        Param.setEncodingType(getEncodingType());
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("ServerID", ServerID));
        InParams.addElement(new Param("ProcessID", ProcessID));
        InParams.addElement(new Param("ActivitySequence", ActivitySequence));
        InParams.addElement(new Param("WorkitemSequence", WorkitemSequence));
        InParams.addElement(new Param("ApplicationXML", ApplicationXML));
        // The file lists are sent as the byte form of the data sets built above, each placed after
        // its matching XML payload.
        InParams.addElement(new Param("ApplicationFiles", sxdsApplicationFiles.toByteArray()));
        InParams.addElement(new Param("AttachXML", AttachXML));
        InParams.addElement(new Param("AttachFiles", sxdsAttachFiles.toByteArray()));
        InParams.addElement(new Param("CommentXML", CommentXML));
        // The check keeps the loop and the string building from running unless debug output is
        // enabled. When it is enabled, every parameter is logged, including the byte payloads as
        // returned by getStringValue.
        if (logger.isDebugEnabled()) {
            logger.debug("Call BizRejectWorkitem");
            for (int di=0;di<InParams.size(); di++){
                Param p = (Param) InParams.elementAt(di);
                logger.debug("Parameter: " + p.getName() + "=" +p.getStringValue());
            }
        }
        int r = disp.dispatch2("BizRejectWorkitem",
                (class$com$hs$bf$web$beans$Param == null) ? (class$com$hs$bf$web$beans$Param = class$("com.hs.bf.web.beans.Param")) : class$com$hs$bf$web$beans$Param, 
                InParams, OutParams);
        if (0 != r) {
            throw new HWException(r);
        }
        endProfiling("rejectWorkitem");
    }

    /**
     * Asks the server through BizPKIEnabled and returns the boolean carried by the first output
     * parameter.
     */
    public boolean pkiEnabled(
            String sessionInfoXML,
            String serverIP,
		    int serverPort)
            throws HWException {
        startProfiling("pkiEnabled");
        Vector InParams = new Vector();
        Vector OutParams = new Vector();

        Param outParam = null;
        Param.setEncodingType(getEncodingType());
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("ServerIP", serverIP));
        InParams.addElement(new Param("serverPort", serverPort));
        int r = disp.dispatch2("BizPKIEnabled", 
                    (class$com$hs$bf$web$beans$Param == null) ? (class$com$hs$bf$web$beans$Param = class$("com.hs.bf.web.beans.Param")) : class$com$hs$bf$web$beans$Param, 
                    InParams, OutParams);
        if (0 == r) {
            // Only the first output entry is read. Any further outputs are ignored.
            if (0 < OutParams.size()) {
                outParam = (Param) OutParams.elementAt(0);
            }
            endProfiling("pkiEnabled");
            return outParam.getBooleanValue();
        }
        else {
            throw new HWException(r);
        }
    }

    /**
     * Sends BizIsFeatureEnabled for the given user and feature type and returns the first output
     * as a boolean.
     */
    public boolean isFeatureEnabled(
            String sessionInfoXML,
            String serverIP,
		    int serverPort,
		    String userID,
		    String featureType)
            throws HWException {
        startProfiling("isFeatureEnabled");
        Vector InParams = new Vector();
        Vector OutParams = new Vector();

        Param outParam = null;
        Param.setEncodingType(getEncodingType());
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("ServerIP", serverIP));
        InParams.addElement(new Param("serverPort", serverPort));
        InParams.addElement(new Param("userID", userID));
        InParams.addElement(new Param("featureType", featureType));
        int r = disp.dispatch2("BizIsFeatureEnabled", 
                    (class$com$hs$bf$web$beans$Param == null) ? (class$com$hs$bf$web$beans$Param = class$("com.hs.bf.web.beans.Param")) : class$com$hs$bf$web$beans$Param, 
                    InParams, OutParams);
        if (0 == r) {
            if (0 < OutParams.size()) {
                outParam = (Param) OutParams.elementAt(0);
            }
            endProfiling("isFeatureEnabled");
            return outParam.getBooleanValue();
        }
        else {
            throw new HWException(r);
        }
    }

    /**
     * Sends the key string to BizUpdatePublicKey under the name szPublicKey. No result is read
     * back.
     */
    public void updatePublicKey(String sessionInfoXML, String publicKey)
            throws HWException {
        startProfiling("updatePublicKey");
        Vector InParams = new Vector();
        Vector OutParams = new Vector();

        Param.setEncodingType(getEncodingType());
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("szPublicKey", publicKey));
        int r = disp.dispatch2("BizUpdatePublicKey", 
                    (class$com$hs$bf$web$beans$Param == null) ? (class$com$hs$bf$web$beans$Param = class$("com.hs.bf.web.beans.Param")) : class$com$hs$bf$web$beans$Param, 
                    InParams, OutParams);
        if (0 != r) {
            throw new HWException(r);
        }
        endProfiling("updatePublicKey");
    }

    /**
     * Sends BizUpdateNTSID with the given string under the parameter name szPublicKey.
     */
    public void updateNTSID(String sessionInfoXML, String publicKey)
            throws HWException {
        startProfiling("updateNTSID");
        Vector InParams = new Vector();
        Vector OutParams = new Vector();

        Param.setEncodingType(getEncodingType());
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("szPublicKey", publicKey));
        int r = disp.dispatch2("BizUpdateNTSID", 
                    (class$com$hs$bf$web$beans$Param == null) ? (class$com$hs$bf$web$beans$Param = class$("com.hs.bf.web.beans.Param")) : class$com$hs$bf$web$beans$Param, 
                    InParams, OutParams);
        if (0 != r) {
            throw new HWException(r);
        }
        endProfiling("updateNTSID");
    }

    /**
     * Runs BizGetReportQuery with the filter bytes and returns the first output's raw bytes as a
     * stream.
     */
    public InputStream getReportQuery(String sessionInfoXML, byte[] filterXML) throws HWException {
        startProfiling("getReportQuery");
        Vector InParams = new Vector();
        Vector OutParams = new Vector();

        Param outParam = null;
        Param.setEncodingType(getEncodingType());
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("szfilterXML", filterXML));
        int r = disp.dispatch2("BizGetReportQuery", 
                    (class$com$hs$bf$web$beans$Param == null) ? (class$com$hs$bf$web$beans$Param = class$("com.hs.bf.web.beans.Param")) : class$com$hs$bf$web$beans$Param, 
                    InParams, OutParams);
        if (0 == r) {
            if (0 < OutParams.size()) {
                outParam = (Param) OutParams.elementAt(0);
            }
            endProfiling("getReportQuery");
            // The output bytes are wrapped as they are. Nothing is parsed or decoded here.
            return new ByteArrayInputStream(outParam.getValue());
        }
        else {
            throw new HWException(r);
        }
    }

//=============================Document Management API =======================

    /**
     * Retrieves a list of available DM servers.
     */
    public InputStream getDMServerList(String sessionInfoXML) throws HWException {
        // The list comes back as the raw bytes of the first output parameter.
        startProfiling("getDMServerList");
        Vector InParams = new Vector();
        Vector OutParams = new Vector();

        Param outParam = null;
        Param.setEncodingType(getEncodingType());
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        int r = disp.dispatch2("BizGetDMServerList", 
                    (class$com$hs$bf$web$beans$Param == null) ? (class$com$hs$bf$web$beans$Param = class$("com.hs.bf.web.beans.Param")) : class$com$hs$bf$web$beans$Param, 
                    InParams, OutParams);
        if (0 == r) {
            if (0 < OutParams.size()) {
                outParam = (Param) OutParams.elementAt(0);
            }
            endProfiling("getDMServerList");
            return new ByteArrayInputStream(outParam.getValue());
        }
        else {
            throw new HWException(r);
        }
    }

    /**
     * Retrieves a DM server.
     */
    public InputStream getDMServer(String sessionInfoXML, String serverID, int dmIDType,
                String dmServerID, int processID, int relevantDataSequence) throws HWException {
        startProfiling("getDMServer");
        // A throwaway holder receives the returned DM server ID, which this overload drops and
        // does not return.
        HWString temp = new HWString();
        return getDMServer(sessionInfoXML, serverID, dmIDType, dmServerID, processID, 
                            relevantDataSequence, temp);
    }

    /**
     * Retrieves a DM server; the returned DM server ID is stored in retdmServerID.
     */
    public InputStream getDMServer(String sessionInfoXML, String serverID, int dmIDType, 
            String dmServerID, int processID, int relevantDataSequence, HWString retdmServerID) 
            throws HWException {
        // Unlike the other lookups, this one reads two outputs: the DM server ID and then the data
        // that is returned as a stream.
        startProfiling("getDMServer");
        Vector InParams = new Vector();
        Vector OutParams = new Vector();

        Param outParam = null;
        Param.setEncodingType(getEncodingType());
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("ServerID", serverID));
        InParams.addElement(new Param("DMIDType", dmIDType));
        InParams.addElement(new Param("DMServerID", dmServerID));
        InParams.addElement(new Param("ProcessID", processID));
        InParams.addElement(new Param("RelevantDataSequence", relevantDataSequence));
        int r = disp.dispatch2("BizGetDMServer", 
                    (class$com$hs$bf$web$beans$Param == null) ? (class$com$hs$bf$web$beans$Param = class$("com.hs.bf.web.beans.Param")) : class$com$hs$bf$web$beans$Param, 
                    InParams, OutParams);
        if (0 == r) {
            // Output order matters here. Element 0 is the DM server ID, written into retdmServerID
            // as text, and element 1 is the server data returned to the caller.
            if (0 < OutParams.size()) {
                outParam = (Param) OutParams.elementAt(0);
                retdmServerID.setValue(outParam.toString());
                outParam = (Param) OutParams.elementAt(1);
            }
            endProfiling("getDMServer");
            return new ByteArrayInputStream(outParam.getValue());
        }
        else {
            throw new HWException(r);
        }
    }

    /**
     * Retrieves a list of folders that match the specified filter.
     */
    public InputStream getDMFolders(String sessionInfoXML, byte[] filterXML) throws HWException {
        // The folder list is returned as the first output's bytes. The filter is sent under the
        // name szfilterXML.
        startProfiling("getDMFolders");
        Vector InParams = new Vector();
        Vector OutParams = new Vector();

        Param outParam = null;
        Param.setEncodingType(getEncodingType());
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("szfilterXML", filterXML));
        int r = disp.dispatch2("BizGetDMFolders", 
                    (class$com$hs$bf$web$beans$Param == null) ? (class$com$hs$bf$web$beans$Param = class$("com.hs.bf.web.beans.Param")) : class$com$hs$bf$web$beans$Param, 
                    InParams, OutParams);
        if (0 == r) {
            if (0 < OutParams.size()) {
                outParam = (Param) OutParams.elementAt(0);
            }
            endProfiling("getDMFolders");
            return new ByteArrayInputStream(outParam.getValue());
        }
        else {
            throw new HWException(r);
        }
    }

    /**
     * Retrieves a list of all saved documents that match the filter set in the FilterXML.
     */
    public InputStream getDMDocumentLists(String sessionInfoXML, byte[] filterXML) throws HWException {
        // Same pattern as the folder lookup, sent as BizGetDMDocumentLists.
        startProfiling("getDMDocumentLists");
        Vector InParams = new Vector();
        Vector OutParams = new Vector();

        Param outParam = null;
        Param.setEncodingType(getEncodingType());
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("szfilterXML", filterXML));
        int r = disp.dispatch2("BizGetDMDocumentLists", 
                    (class$com$hs$bf$web$beans$Param == null) ? (class$com$hs$bf$web$beans$Param = class$("com.hs.bf.web.beans.Param")) : class$com$hs$bf$web$beans$Param, 
                    InParams, OutParams);
        if (0 == r) {
            if (0 < OutParams.size()) {
                outParam = (Param) OutParams.elementAt(0);
            }
            endProfiling("getDMDocumentLists");
            return new ByteArrayInputStream(outParam.getValue());
        }
        else {
            throw new HWException(r);
        }
    }

    /**
     * Retrieves a list of DMProcDoc entries filtered on criteria specified in FilterXML.
     */
    public InputStream getDMProcDocHistory(String sessionInfoXML, byte[] filterXML) throws HWException {
        // Same pattern as the folder lookup, sent as BizGetDMProcDocHistory.
        startProfiling("getDMProcDocHistory");
        Vector InParams = new Vector();
        Vector OutParams = new Vector();

        Param outParam = null;
        Param.setEncodingType(getEncodingType());
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("szfilterXML", filterXML));
        int r = disp.dispatch2("BizGetDMProcDocHistory", 
                    (class$com$hs$bf$web$beans$Param == null) ? (class$com$hs$bf$web$beans$Param = class$("com.hs.bf.web.beans.Param")) : class$com$hs$bf$web$beans$Param, 
                    InParams, OutParams);
        if (0 == r) {
            if (0 < OutParams.size()) {
                outParam = (Param) OutParams.elementAt(0);
            }
            endProfiling("getDMProcDocHistory");
            return new ByteArrayInputStream(outParam.getValue());
        }
        else {
            throw new HWException(r);
        }
    }

    /**
     * Retrieves a list of process documents that match the specified filter.
     */
    public InputStream getDMProcDocumentLists(String sessionInfoXML, byte[] filterXML) throws HWException {
        // Same pattern as the folder lookup, sent as BizGetDMProcDocumentLists.
        startProfiling("getDMProcDocumentLists");
        Vector InParams = new Vector();
        Vector OutParams = new Vector();

        Param outParam = null;
        Param.setEncodingType(getEncodingType());
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("szfilterXML", filterXML));
        int r = disp.dispatch2("BizGetDMProcDocumentLists", 
                    (class$com$hs$bf$web$beans$Param == null) ? (class$com$hs$bf$web$beans$Param = class$("com.hs.bf.web.beans.Param")) : class$com$hs$bf$web$beans$Param, 
                    InParams, OutParams);
        if (0 == r) {
            if (0 < OutParams.size()) {
                outParam = (Param) OutParams.elementAt(0);
            }
            endProfiling("getDMProcDocumentLists");
            return new ByteArrayInputStream(outParam.getValue());
        }
        else {
            throw new HWException(r);
        }
    }

    /**
     * Retrieves a single DMDocument entry and the history data for this entry.
     */
    public InputStream getDMDocumentHistory(String sessionInfoXML, String serverID, String DMServerID,
                String DMDocumentID, String version) throws HWException {
        // The document is identified by server, DM server, document ID and version. The result is
        // the first output's bytes.
        startProfiling("getDMDocumentHistory");
        Vector InParams = new Vector();
        Vector OutParams = new Vector();

        Param outParam = null;
        Param.setEncodingType(getEncodingType());
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("ServerID", serverID));
        InParams.addElement(new Param("DMServerID", DMServerID));
        InParams.addElement(new Param("DMDocumentID", DMDocumentID));
        InParams.addElement(new Param("version", version));
        int r = disp.dispatch2("BizGetDMDocumentHistory", 
                    (class$com$hs$bf$web$beans$Param == null) ? (class$com$hs$bf$web$beans$Param = class$("com.hs.bf.web.beans.Param")) : class$com$hs$bf$web$beans$Param, 
                    InParams, OutParams);
        if (0 == r) {
            if (0 < OutParams.size()) {
                outParam = (Param) OutParams.elementAt(0);
            }
            endProfiling("getDMDocumentHistory");
            return new ByteArrayInputStream(outParam.getValue());
        }
        else {
            throw new HWException(r);
        }
    }

    /**
     * Adds an application definition and an application object to a library. Note: the
     * method only supports one application file per application definition.
     */
    public int addAppDefinition(String sessionInfoXML, byte appDefinitionXML[], 
	            String applicationFilePath) throws HWException {
        startProfiling("addAppDefinition");
        // Passing null for the meta file path means this overload sends no meta file.
        return addAppDefinition(sessionInfoXML, appDefinitionXML, applicationFilePath, null);
    }

    /**
     * Adds an application definition and an application object to a library. Note: the
     * method only supports one application file/meta file per application definition.
     */
    public int addAppDefinition(String sessionInfoXML, byte appDefinitionXML[],
    	        String applicationFilePath, String metaFilePath) throws HWException {
        startProfiling("addAppDefinition");
        Vector InParams = new Vector();
        Vector OutParams = new Vector();

        Param outParam = null;
        // Stays 0 when a successful call returns no outputs, so a 0 result means no ID came back.
        int newID = 0;
        Param.setEncodingType(getEncodingType());
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("szXMLRecordSet", appDefinitionXML));
        InParams.addElement(new Param("szApplicationFilePath", applicationFilePath));
        InParams.addElement(new Param("szMetaFilePath", metaFilePath));
        int r = disp.dispatch2("BizAddAppDefinition", 
                    (class$com$hs$bf$web$beans$Param == null) ? (class$com$hs$bf$web$beans$Param = class$("com.hs.bf.web.beans.Param")) : class$com$hs$bf$web$beans$Param, 
                    InParams, OutParams);
        // The failure check comes before any output is read, so a failed call never reads
        // OutParams.
        if (0 != r) {
            throw new HWException(r);
        }
        // The new definition's ID is taken from the first output as an int.
        if (0 < OutParams.size()) {
            outParam = (Param) OutParams.elementAt(0);
            newID = outParam.getIntValue();
        }
        endProfiling("addAppDefinition");
        return newID;
    }

    /**
     * Modifies an application definition and its application object in a library.
     * Note: the method only supports one application file per application 
     * definition.
     */
    public int modifyAppDefinition(String sessionInfoXML, int appDefinitionID, 
                byte appDefinitionXML[], String applicationFilePath) 
                throws HWException {
        startProfiling("modifyAppDefinition");
        // Passing null for the meta file path means this overload sends no meta file.
        return modifyAppDefinition(sessionInfoXML, appDefinitionID, appDefinitionXML, 
                                    applicationFilePath, null);
    }

    /**
     * Modifies an application definition and its application object in a library.
     * Note: the method only supports one application file/meta file per application 
     * definition.
     */
    public int modifyAppDefinition(String sessionInfoXML, int appDefinitionID, 
                byte appDefinitionXML[], String applicationFilePath, 
                String metaFilePath) throws HWException {
        startProfiling("modifyAppDefinition");
        Vector InParams = new Vector();
        Vector OutParams = new Vector();

        Param outParam = null;
        // Stays 0 when the call succeeds without outputs. Otherwise the ID comes from the first
        // output.
        int newID = 0;
        Param.setEncodingType(getEncodingType());
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("appDefinitionID", appDefinitionID));
        InParams.addElement(new Param("szXMLRecordSet", appDefinitionXML));
        InParams.addElement(new Param("szApplicationFilePath", applicationFilePath));
        InParams.addElement(new Param("szMetaFilePath", metaFilePath));
        int r = disp.dispatch2("BizModifyAppDefinition", 
                    (class$com$hs$bf$web$beans$Param == null) ? (class$com$hs$bf$web$beans$Param = class$("com.hs.bf.web.beans.Param")) : class$com$hs$bf$web$beans$Param, 
                    InParams, OutParams);
        if (0 != r) {
            throw new HWException(r);
        }
        if (0 < OutParams.size()) {
            outParam = (Param) OutParams.elementAt(0);
            newID = outParam.getIntValue();
        }
        endProfiling("modifyAppDefinition");
        return newID;
    }

    /**
     * Deletes an application definition and an application object from a library.
     */
    public void deleteAppDefinition(String sessionInfoXML, boolean fPermanentlyRemove, 
            byte appDefinitionXML[]) throws HWException {
        // Sends BizDeleteAppDefinition. The flag is passed through unchanged as a boolean
        // parameter.
        startProfiling("deleteAppDefinition");
        Vector InParams = new Vector();
        Vector OutParams = new Vector();

        Param.setEncodingType(getEncodingType());
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        // The flag is sent as a boolean Param. Whether removal is permanent is decided by the
        // dispatched operation.
        InParams.addElement(new Param("fPermanentlyRemove", fPermanentlyRemove));
        InParams.addElement(new Param("appDefinitionXML", appDefinitionXML));
        int r = disp.dispatch2("BizDeleteAppDefinition", 
                    (class$com$hs$bf$web$beans$Param == null) ? (class$com$hs$bf$web$beans$Param = class$("com.hs.bf.web.beans.Param")) : class$com$hs$bf$web$beans$Param, 
                    InParams, OutParams);
        if (0 != r) {
            throw new HWException(r);
        }
        endProfiling("deleteAppDefinition");
    }
}
