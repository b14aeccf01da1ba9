package com.hs.bf.web.beans;

import com.hs.bf.web.xmlrs.SimpleXMLDataSet;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Vector;

/**
 * Each call follows the same pattern. It packs named Params into InParams, dispatches a named
 * operation through disp and turns a non-zero result into an HWException carrying that code.
 * Outputs are then read from OutParams by position, not by name. disp starts null and every method
 * uses it, so it must be assigned before any method here is called.
 */
public class HWSessionJNIImpl implements HWSession {
    protected Dispatcher disp = null;
    // Param class, looked up by name on first use and cached
    static Class class$com$hs$bf$web$beans$Param;

    public void checkInLDAP(String sessionInfoXML) throws HWException {
        startProfiling("checkInLDAP");
        Vector InParams = new Vector();
        Vector OutParams = new Vector();
        // The encoding is set on the Param class, not on an instance. Each method therefore sets
        // it again before building its own parameters, taking the value from this session.
        Param.setEncodingType(getEncodingType());
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        int r = disp.dispatch2("BizCheckInLDAP", (class$com$hs$bf$web$beans$Param == null ? (class$com$hs$bf$web$beans$Param = class$("com.hs.bf.web.beans.Param")) : class$com$hs$bf$web$beans$Param), InParams, OutParams);
        // On failure endProfiling is not reached, so a started profile is left open whenever
        // HWException is thrown. The same holds in every method below.
        if (0 != r) {
            throw new HWException(r);
        }
        endProfiling("checkInLDAP");
    }

    public void getAllWebFiles(String serverIP, int portNo, String absolutePath, int currentVersion, HWInteger newVersion) throws HWException {
        startProfiling("getAllWebFiles");
        Vector InParams = new Vector();
        Vector OutParams = new Vector();
        Param outParam = null;
        Param.setEncodingType(getEncodingType());
        InParams.addElement(new Param("serverIP", serverIP));
        InParams.addElement(new Param("portNo", portNo));
        InParams.addElement(new Param("absolutePath", absolutePath));
        InParams.addElement(new Param("currentVersion", currentVersion));
        int r = disp.dispatch2("BizGetAllWebFiles", (class$com$hs$bf$web$beans$Param == null ? (class$com$hs$bf$web$beans$Param = class$("com.hs.bf.web.beans.Param")) : class$com$hs$bf$web$beans$Param), InParams, OutParams);
        if (0 != r) {
            throw new HWException(r);
        }
        // The new version is the first out param. The size is not checked, so a zero result code
        // must come with at least one output.
        outParam = (Param) OutParams.elementAt(0);
        // A value getIntValue cannot parse as an int is reported as version 0 instead of failing
        // the call.
        try {
            newVersion.setValue(outParam.getIntValue());
        } catch (NumberFormatException ne) {
            newVersion.setValue(0);
        }
        endProfiling("getAllWebFiles");
    }

    public void addWebFiles(String sessionInfoXML, String baseDir, String fileListXML) throws HWException {
        startProfiling("addWebFiles");
        Vector InParams = new Vector();
        Vector OutParams = new Vector();
        Param.setEncodingType(getEncodingType());
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("BaseDir", baseDir));
        InParams.addElement(new Param("FileListXML", fileListXML));
        int r = disp.dispatch2("BizAddWebFiles", (class$com$hs$bf$web$beans$Param == null ? (class$com$hs$bf$web$beans$Param = class$("com.hs.bf.web.beans.Param")) : class$com$hs$bf$web$beans$Param), InParams, OutParams);
        if (0 != r) {
            throw new HWException(r);
        }
        endProfiling("addWebFiles");
    }

    public void delWebFiles(String sessionInfoXML, String baseDir, String fileListXML) throws HWException {
        startProfiling("delWebFiles");
        Vector InParams = new Vector();
        Vector OutParams = new Vector();
        Param.setEncodingType(getEncodingType());
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("BaseDir", baseDir));
        InParams.addElement(new Param("FileListXML", fileListXML));
        int r = disp.dispatch2("BizDelWebFiles", (class$com$hs$bf$web$beans$Param == null ? (class$com$hs$bf$web$beans$Param = class$("com.hs.bf.web.beans.Param")) : class$com$hs$bf$web$beans$Param), InParams, OutParams);
        if (0 != r) {
            throw new HWException(r);
        }
        endProfiling("delWebFiles");
    }

    public void getWebFiles(String sessionInfoXML, String baseDir, String fileListXML) throws HWException {
        startProfiling("getWebFiles");
        Vector InParams = new Vector();
        Vector OutParams = new Vector();
        Param.setEncodingType(getEncodingType());
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("BaseDir", baseDir));
        InParams.addElement(new Param("FileListXML", fileListXML));
        int r = disp.dispatch2("BizGetWebFiles", (class$com$hs$bf$web$beans$Param == null ? (class$com$hs$bf$web$beans$Param = class$("com.hs.bf.web.beans.Param")) : class$com$hs$bf$web$beans$Param), InParams, OutParams);
        if (0 != r) {
            throw new HWException(r);
        }
        endProfiling("getWebFiles");
    }

    public InputStream createProcessInstance(String sessionInfoXML, String DefServerID, int DefinitionID, String ProcessName,
                                             String Description, boolean Urgent, boolean UsePassword, int InstanceFolderID,
                                             int ArchiveFolderID, boolean Synchronous, boolean IsStartProcess, boolean NeedWorkitem,
                                             String CustomID, byte[] VariableXML, String[] VariableFileNamesXML,
                                             byte[] AttachmentXML, String[] AttachmentFileNamesXML, HWInteger ProcessID) throws HWException {
        startProfiling("createProcessInstance");
        Vector InParams = new Vector();
        Vector OutParams = new Vector();
        Param outParam = null;
        // Both file-name arrays are turned into XML data sets up front. They are sent below as
        // byte arrays under VariableFileNames and AttachFileNames.
        SimpleXMLDataSet sxdsVariableFileNamesXML = toFilesXML(VariableFileNamesXML);
        SimpleXMLDataSet sxdsAttachFileNamesXML = toFilesXML(AttachmentFileNamesXML);
        Param.setEncodingType(getEncodingType());
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("DefServerID", DefServerID));
        InParams.addElement(new Param("DefinitionID", DefinitionID));
        InParams.addElement(new Param("ProcessName", ProcessName));
        InParams.addElement(new Param("Description", Description));
        InParams.addElement(new Param("Urgent", Urgent));
        InParams.addElement(new Param("UsePassword", UsePassword));
        InParams.addElement(new Param("InstanceFolderID", InstanceFolderID));
        InParams.addElement(new Param("ArchiveFolderID", ArchiveFolderID));
        // The Synchronous argument is sent under the name "IsSynchronous".
        InParams.addElement(new Param("IsSynchronous", Synchronous));
        InParams.addElement(new Param("IsStartProcess", IsStartProcess));
        InParams.addElement(new Param("NeedWorkitem", NeedWorkitem));
        InParams.addElement(new Param("CustomID", CustomID));
        InParams.addElement(new Param("VariableXML", VariableXML));
        InParams.addElement(new Param("VariableFileNames", sxdsVariableFileNamesXML.toByteArray()));
        InParams.addElement(new Param("AttachXML", AttachmentXML));
        InParams.addElement(new Param("AttachFileNames", sxdsAttachFileNamesXML.toByteArray()));
        int r = disp.dispatch2("BizCreateProcessInstance", (class$com$hs$bf$web$beans$Param == null ? (class$com$hs$bf$web$beans$Param = class$("com.hs.bf.web.beans.Param")) : class$com$hs$bf$web$beans$Param), InParams, OutParams);
        // The zero code is tested first here, so the success path holds the output handling and
        // the else branch only throws.
        if (0 == r) {
            // Output is read only when at least two out params came back: element 0 is the process
            // ID and element 1 is the workitem data. With fewer, ProcessID is left unchanged and
            // outParam stays null. So a request with NeedWorkitem set depends on both being
            // present.
            if (1 < OutParams.size()) {
                outParam = (Param) OutParams.elementAt(0);
                ProcessID.setValue(outParam.getIntValue());
                outParam = (Param) OutParams.elementAt(1);
            }
            endProfiling("createProcessInstance");
            // When no workitem was requested, null is returned even if the server sent data in
            // element 1.
            if (true == NeedWorkitem) {
                return new ByteArrayInputStream(outParam.getValue());
            } else {
                return null;
            }
        } else {

            throw new HWException(r);
        }

    }

    public InputStream startProcessInstance(String sessionInfoXML,
                                            String ServerID, int processID, boolean NeedWorkitem) throws HWException {
        // Profiling starts here and starts again inside the delegated overload, while only that
        // overload ends it.
        startProfiling("startProcessInstance");
        // The numeric ID is sent as its decimal text, e.g. 42 becomes "42", with IDType
        // "PROCESSID". This lets the string-based overload serve both kinds of ID.
        String procID = String.valueOf(processID);
        String type = "PROCESSID";
        return startProcessInstance(sessionInfoXML, ServerID, procID, type, NeedWorkitem);
    }

    public InputStream startProcessInstance(String sessionInfoXML,
                                            String ServerID, String userDefineID, String IDType,
                                            boolean NeedWorkitem) throws HWException {
        startProfiling("startProcessInstance");
        Vector InParams = new Vector();
        Vector OutParams = new Vector();
        Param outParam = null;
        Param.setEncodingType(getEncodingType());
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("processServerID", ServerID));
        InParams.addElement(new Param("userDefineID", userDefineID));
        InParams.addElement(new Param("IDType", IDType));
        InParams.addElement(new Param("NeedWorkitem", NeedWorkitem));
        int r = disp.dispatch2("BizStartProcessInstance", (class$com$hs$bf$web$beans$Param == null ? (class$com$hs$bf$web$beans$Param = class$("com.hs.bf.web.beans.Param")) : class$com$hs$bf$web$beans$Param), InParams, OutParams);
        if (0 == r) {
            // On success the workitem is expected in element 0. If nothing came back and
            // NeedWorkitem is true, outParam is still null when the stream is built.
            if (0 < OutParams.size()) {
                outParam = (Param) OutParams.elementAt(0);
            }
            endProfiling("startProcessInstance");
            if (true == NeedWorkitem) {
                return new ByteArrayInputStream(outParam.getValue());
            } else {
                return null;
            }
        } else {
            throw new HWException(r);
        }
    }

    public InputStream startProcessInstance(String sessionInfoXML,
                                            String ServerID, int processID, boolean NeedWorkitem,
                                            boolean Synchronous) throws HWException {
        startProfiling("startProcessInstance");
        String procID = String.valueOf(processID);
        String type = "PROCESSID";
        // A synchronous start is also sent as a workitem request, so a stream comes back when
        // either flag is true. For example, NeedWorkitem=false with Synchronous=true still returns
        // a stream.
        return startProcessInstance(sessionInfoXML, ServerID, procID, type, NeedWorkitem || Synchronous);
    }

    public InputStream startProcessInstance(String sessionInfoXML,
                                            String ServerID, String userDefineID, String IDType,
                                            boolean NeedWorkitem, boolean Synchronous) throws HWException {
        // This overload records no profiling of its own. Timing comes from the overload it
        // delegates to.
        return startProcessInstance(sessionInfoXML, ServerID, userDefineID, IDType, NeedWorkitem || Synchronous);
    }

    public String updateCoveList(String sessionInfoXML, String serverID, byte[] coveListXML, String baseDir, String[] filePaths) throws HWException {
        startProfiling("updateCoveList");
        Vector InParams = new Vector();
        Vector OutParams = new Vector();
        Param outParam = null;
        // The file paths travel as one XML data set serialized to bytes, not as separate
        // parameters.
        SimpleXMLDataSet sxdsFileNamesXML = toFilesXML(filePaths);
        Param.setEncodingType(getEncodingType());
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("ServerID", serverID));
        InParams.addElement(new Param("coveListXML", coveListXML));
        InParams.addElement(new Param("baseDir", baseDir));
        InParams.addElement(new Param("FilePaths", sxdsFileNamesXML.toByteArray()));
        int r = disp.dispatch2("BizUpdateCoveList", (class$com$hs$bf$web$beans$Param == null ? (class$com$hs$bf$web$beans$Param = class$("com.hs.bf.web.beans.Param")) : class$com$hs$bf$web$beans$Param), InParams, OutParams);
        if (0 == r) {
            // The result string is the text of the first out param. One output must be present
            // whenever r is 0.
            outParam = (Param) OutParams.elementAt(0);
            endProfiling("updateCoveList");
            return outParam.toString();
        } else {
            throw new HWException(r);
        }
    }

    public String checkOutObject(String sessionInfoXML, String serverID, int objectType, String objectID, boolean forceCheckOut) throws HWException {
        startProfiling("checkOutObject");
        Vector InParams = new Vector();
        Vector OutParams = new Vector();
        Param outParam = null;
        Param.setEncodingType(getEncodingType());
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("ServerID", serverID));
        InParams.addElement(new Param("ulType", objectType));
        InParams.addElement(new Param("objectID", objectID));
        InParams.addElement(new Param("ForceCheckOut", forceCheckOut));
        int r = disp.dispatch2("BizCheckOutObject", (class$com$hs$bf$web$beans$Param == null ? (class$com$hs$bf$web$beans$Param = class$("com.hs.bf.web.beans.Param")) : class$com$hs$bf$web$beans$Param), InParams, OutParams);
        // Element 0 is read before the result code is checked, so the dispatcher must leave at
        // least one out param even when it reports failure.
        outParam = (Param) OutParams.elementAt(0);
        // A non-zero code alone does not fail this call. Any non-empty output string is returned
        // to the caller, whatever r is. HWException is thrown only when the code is non-zero and
        // the output is empty.
        if (0 == r || false == "".equals(outParam.toString())) {
            endProfiling("checkOutObject");
            return outParam.toString();
        } else {
            throw new HWException(r);
        }
    }

    public void checkInObject(String sessionInfoXML, String serverID, int objectType, String objectID) throws HWException {
        startProfiling("checkInObject");
        Vector InParams = new Vector();
        Vector OutParams = new Vector();
        Param outParam = null;
        Param.setEncodingType(getEncodingType());
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("ServerID", serverID));
        InParams.addElement(new Param("ulType", objectType));
        InParams.addElement(new Param("objectID", objectID));
        // The result code is discarded here, so a failed check-in does not become an HWException
        // in this method.
        disp.dispatch2("BizCheckInObject", (class$com$hs$bf$web$beans$Param == null ? (class$com$hs$bf$web$beans$Param = class$("com.hs.bf.web.beans.Param")) : class$com$hs$bf$web$beans$Param), InParams, OutParams);
        endProfiling("checkInObject");
    }

    public InputStream getCoveList(String sessionInfoXML, byte[] filterXML) throws HWException {
        startProfiling("getCoveList");
        // Building, dispatching and error mapping for this query are handled in
        // getFilteredXMLInputStream. Only the profiling wraps it here.
        InputStream coveListStream = getFilteredXMLInputStream("BizGetCoveList", sessionInfoXML, filterXML);
        endProfiling("getCoveList");
        return coveListStream;
    }

    public void isRemovable(String sessionInfoXML, byte[] filterXML) throws HWException {
        startProfiling("isRemovable");
        Vector InParams = new Vector();
        Vector OutParams = new Vector();
        Param.setEncodingType(getEncodingType());
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("filterXML", filterXML));
        int r = disp.dispatch2("BizIsRemovable", (class$com$hs$bf$web$beans$Param == null ? (class$com$hs$bf$web$beans$Param = class$("com.hs.bf.web.beans.Param")) : class$com$hs$bf$web$beans$Param), InParams, OutParams);
        if (0 != r) {
            throw new HWException(r);
        }
        endProfiling("isRemovable");
    }

    public void updateSystemUser(String sessionInfoXML, byte[] systemUserXML) throws HWException {
        startProfiling("updateSystemUser");
        Vector InParams = new Vector();
        Vector OutParams = new Vector();
        Param.setEncodingType(getEncodingType());
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("UserRS", systemUserXML));
        int r = disp.dispatch2("BizUpdateSystemUser", (class$com$hs$bf$web$beans$Param == null ? (class$com$hs$bf$web$beans$Param = class$("com.hs.bf.web.beans.Param")) : class$com$hs$bf$web$beans$Param), InParams, OutParams);
        if (0 != r) {
            throw new HWException(r);
        }
        endProfiling("updateSystemUser");
    }

    /**
     * moveFlag is sent as "Move" beside the target folder's server ID and numeric folder ID.
     */
    public void moveObjects(String sessionInfoXML, boolean moveFlag, byte[] objectXML, String folderServerID, int folderID) throws HWException {
        startProfiling("moveObjects");
        Vector InParams = new Vector();
        Vector OutParams = new Vector();
        Param.setEncodingType(getEncodingType());
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("Move", moveFlag));
        InParams.addElement(new Param("ObjectXML", objectXML));
        InParams.addElement(new Param("FolderServerID", folderServerID));
        InParams.addElement(new Param("FolderID", folderID));
        int r = disp.dispatch2("BizMoveObjects", (class$com$hs$bf$web$beans$Param == null ? (class$com$hs$bf$web$beans$Param = class$("com.hs.bf.web.beans.Param")) : class$com$hs$bf$web$beans$Param), InParams, OutParams);
        if (0 != r) {
            throw new HWException(r);
        }
        endProfiling("moveObjects");
    }

    public InputStream getParentCheckoutXML(String sessionInfoXML, String serverID, String deptID) throws HWException {
        startProfiling("getParentCheckoutXML");
        Vector InParams = new Vector();
        Vector OutParams = new Vector();
        Param outParam = null;
        Param.setEncodingType(getEncodingType());
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("ServerID", serverID));
        InParams.addElement(new Param("DeptID", deptID));
        int r = disp.dispatch2("BizGetParentCheckoutXML", (class$com$hs$bf$web$beans$Param == null ? (class$com$hs$bf$web$beans$Param = class$("com.hs.bf.web.beans.Param")) : class$com$hs$bf$web$beans$Param), InParams, OutParams);
        if (0 == r) {
            // A zero result with no outputs leaves outParam null, so the stream below needs at
            // least one out param on success.
            if (0 < OutParams.size()) {
                outParam = (Param) OutParams.elementAt(0);
            }
            endProfiling("getParentCheckoutXML");
            return new ByteArrayInputStream(outParam.getValue());

        } else {

            throw new HWException(r);
        }
    }

    public void synchronizeLDAP(String sessionInfoXML, String packageID, String dnPassword) throws HWException {
        startProfiling("synchronizeLDAP");
        Vector InParams = new Vector();
        Vector OutParams = new Vector();
        Param.setEncodingType(getEncodingType());
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("PackageID", packageID));
        InParams.addElement(new Param("DNPassword", dnPassword));
        // This operation goes through dispatch, while every other call in this class uses
        // dispatch2.
        int r = disp.dispatch("BizSynchronizeLDAP", (class$com$hs$bf$web$beans$Param == null ? (class$com$hs$bf$web$beans$Param = class$("com.hs.bf.web.beans.Param")) : class$com$hs$bf$web$beans$Param), InParams, OutParams);
        if (r != 0) {
            throw new HWException(r);
        }
        endProfiling("synchronizeLDAP");
    }

    /**
     * ForceCheckout and the license file path are sent as they are. The only output read back is
     * the over-record count.
     */
    public void updateNewLicenseFile(String sessionInfoXML, boolean ForceCheckout, String licenseFilePath, HWInteger overRecordCount) throws HWException {
        startProfiling("updateNewLicenseFile");
        Vector InParams = new Vector();
        Vector OutParams = new Vector();
        Param outParam = null;
        Param.setEncodingType(getEncodingType());
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("ForceCheckout", ForceCheckout));
        InParams.addElement(new Param("LicenseFilePath", licenseFilePath));
        int r = disp.dispatch2("BizUpdateNewLicenseFile", (class$com$hs$bf$web$beans$Param == null ? (class$com$hs$bf$web$beans$Param = class$("com.hs.bf.web.beans.Param")) : class$com$hs$bf$web$beans$Param), InParams, OutParams);
        if (0 == r) {
            // If the server returns no outputs, overRecordCount keeps whatever value the caller
            // passed in.
            if (0 < OutParams.size()) {
                outParam = (Param) OutParams.elementAt(0);
                overRecordCount.setValue(outParam.getIntValue());
            }
        } else {
            throw new HWException(r);
        }
        endProfiling("updateNewLicenseFile");
    }

    /**
     * The three record sets are sent as raw XML bytes in the order hierarchy, group participants,
     * managers. Outputs are not read.
     */
    public void updateUserGroupHierarchy(String sessionInfoXML,
                                         String serverID, byte[] userGroupHierarchyRecordSetXML, byte[] authGroupPrtcpRecordSetXML, byte[] managerRecordSetXML) throws HWException {
        startProfiling("updateUserGroupHierarchy");
        Vector InParams = new Vector();
        Vector OutParams = new Vector();
        Param.setEncodingType(getEncodingType());
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("ServerID", serverID));
        InParams.addElement(new Param("UserGroupHierarchyRecordSetXML", userGroupHierarchyRecordSetXML));
        InParams.addElement(new Param("AuthGroupPrtcpRecordSetXML", authGroupPrtcpRecordSetXML));
        InParams.addElement(new Param("ManagerRecordSetXML", managerRecordSetXML));
        int r = disp.dispatch2("BizUpdateUserGroupHierarchy", (class$com$hs$bf$web$beans$Param == null ? (class$com$hs$bf$web$beans$Param = class$("com.hs.bf.web.beans.Param")) : class$com$hs$bf$web$beans$Param), InParams, OutParams);
        if (0 != r) {
            throw new HWException(r);
        }
        endProfiling("updateUserGroupHierarchy");
    }

    public void copyUserGroupHierarchy(String sessionInfoXML, String serverID, String userGroupHierarchyID,
                                       String userGroupHierarchyName) throws HWException {
        startProfiling("copyUserGroupHierarchy");
        Vector InParams = new Vector();
        Vector OutParams = new Vector();
        Param.setEncodingType(getEncodingType());
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("ServerID", serverID));
        InParams.addElement(new Param("UserGroupHierarchyID", userGroupHierarchyID));
        InParams.addElement(new Param("UserGroupHierarchyName", userGroupHierarchyName));
        int r = disp.dispatch2("BizCopyUserGroupHierarchy", (class$com$hs$bf$web$beans$Param == null ? (class$com$hs$bf$web$beans$Param = class$("com.hs.bf.web.beans.Param")) : class$com$hs$bf$web$beans$Param), InParams, OutParams);
        if (0 != r) {
            throw new HWException(r);
        }
        endProfiling("copyUserGroupHierarchy");
    }

}
