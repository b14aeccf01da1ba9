package com.hs.bf.web.beans;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.util.Date;
import java.util.Vector;

/**
 * Implements HWSession by packing each call's arguments into a Vector of named Params and handing
 * it, with the operation name, to disp.dispatch2. Results come back in OutParams and are read by
 * position, not by name. disp starts null and must be set before any method here dispatches,
 * because the calls below use it without a check.
 */
public class HWSessionJNIImpl implements HWSession {
    protected Dispatcher disp = null;
    /**
     * Holds the Param Class object once it has been looked up. It is filled on the first dispatch,
     * when it is still null, and reused after that. Every dispatch2 call here passes it along with
     * the parameter vectors.
     */
    static Class class$com$hs$bf$web$beans$Param;

    /**
     * Starts a process by delegating to the overload that takes one more argument after
     * Description, passing null for it.
     */
    public InputStream startProcess(String sessionInfoXML, String DefServerID,
                                    int DefinitionID, String ProcessName,
                                    boolean Urgent,
                                    boolean UsePassword,
                                    int InstanceFolderID,
                                    int ArchiveFolderID,
                                    String Description,
                                    byte[] VariableXML,
                                    String[] VariableFileNames, byte[] AttachmentXML,
                                    String[] AttachmentFileNames,
                                    boolean NeedWorkitem,
                                    HWInteger ProcessID) throws HWException {
        return startProcess(sessionInfoXML, DefServerID,
                DefinitionID, ProcessName,
                Urgent,
                UsePassword,
                InstanceFolderID,
                ArchiveFolderID, Description,
                null,
                VariableXML, VariableFileNames, AttachmentXML,
                AttachmentFileNames,
                NeedWorkitem, ProcessID);
    }

    /**
     * Thin wrapper that times the shared filtered-XML helper. getUsers, getDepartments,
     * getCheckOutList and getGroups follow the same pattern and differ only in the operation name.
     */
    public InputStream getWorkitems(String sessionInfoXML, byte[] filterXML) throws HWException {
        startProfiling("getWorkitems");
        InputStream v = getFilteredXMLInputStream("BizGetWorkitems", sessionInfoXML, filterXML);
        endProfiling("getWorkitems");
        return v;
    }

    public InputStream getWorkitemsEx(String sessionInfoXML, byte[] filterXML, HWQueryHandle QueryHandle, int ItemCountInPage, int RequestPageIndex, HWInteger TotalPageCount, HWInteger CurrentRecordCount) throws HWException {

        startProfiling("getWorkitemsEx");

        Vector InParams = new Vector();
        Vector OutParams = new Vector();

        Param outParam = null;
        // setEncodingType is a static call, so it applies to Param as a whole rather than to any
        // single instance. It is set here before any Param below is created.
        Param.setEncodingType(getEncodingType());
        // Setting input parameters
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("filterXML", filterXML));
        InParams.addElement(new Param("QueryHandle", QueryHandle.getQueryHandle()));
        InParams.addElement(new Param("ItemCountInPage", ItemCountInPage));
        InParams.addElement(new Param("RequestPageIndex", RequestPageIndex));
        // TotalPageCount is both sent and, when at least four results come back, overwritten. The
        // value passed in reaches the server, and afterwards the caller holds the server's count.
        InParams.addElement(new Param("TotalPageCount", TotalPageCount.getValue()));


        int r = disp.dispatch2("BizGetWorkitemsEx",
                class$com$hs$bf$web$beans$Param == null
                ? (class$com$hs$bf$web$beans$Param = class$("com.hs.bf.web.beans.Param"))
                : class$com$hs$bf$web$beans$Param, InParams, OutParams);

        // dispatch2 returns 0 for success. Any other value is passed unchanged into HWException,
        // and endProfiling is reached only on the success path.
        if (0 == r) {
            // Results are read by position: 0 is the query handle, 1 the total page count, 2 the
            // current record count and 3 the page data. At least four entries are required. With
            // three or fewer, none of QueryHandle, TotalPageCount or CurrentRecordCount is
            // changed.
            if (3 < OutParams.size()) {
                // An empty handle means no query has been opened yet, so the handle the server
                // returns is adopted. A non-empty handle is kept as given, which lets the caller
                // ask for further pages against the same query by passing it back.
                if ("".equals(QueryHandle.getQueryHandle())) {
                    outParam = (Param) OutParams.elementAt(0);
                    QueryHandle.setQueryHandle(outParam.getStringValue());
                }

                outParam = (Param) OutParams.elementAt(1);

                TotalPageCount.setValue(outParam.getIntValue());

                outParam = (Param) OutParams.elementAt(2);

                CurrentRecordCount.setValue(outParam.getIntValue());

                outParam = (Param) OutParams.elementAt(3);

            }

            endProfiling("getWorkitemsEx");

            return new ByteArrayInputStream(outParam.getValue());
        } else {
            throw new HWException(r);
        }
    }

    public File getWorkitemsExFile(String sessionInfoXML, byte[] filterXML, HWQueryHandle QueryHandle, int ItemCountInPage, int RequestPageIndex, boolean RequestXML, HWInteger TotalPageCount, HWInteger CurrentRecordCount) throws HWException {

        startProfiling("getWorkitemsExFile");

        Vector InParams = new Vector();
        Vector OutParams = new Vector();

        Param outParam = null;
        Param.setEncodingType(getEncodingType());
        // Setting input parameters
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("filterXML", filterXML));
        InParams.addElement(new Param("QueryHandle", QueryHandle.getQueryHandle()));
        InParams.addElement(new Param("ItemCountInPage", ItemCountInPage));
        InParams.addElement(new Param("RequestPageIndex", RequestPageIndex));
        // RequestXML is the only input this variant adds to the getWorkitemsEx set, and it sits
        // between RequestPageIndex and TotalPageCount.
        InParams.addElement(new Param("RequestXML", RequestXML));
        InParams.addElement(new Param("TotalPageCount", TotalPageCount.getValue()));

        int r = disp.dispatch2("BizGetWorkitemsExFile",
                class$com$hs$bf$web$beans$Param == null
                ? (class$com$hs$bf$web$beans$Param = class$("com.hs.bf.web.beans.Param"))
                : class$com$hs$bf$web$beans$Param, InParams, OutParams);

        if (0 == r) {
            // Same positional layout as getWorkitemsEx: handle, total page count, current record
            // count, then the result at index 3.
            if (3 < OutParams.size()) {
                if ("".equals(QueryHandle.getQueryHandle())) {
                    outParam = (Param) OutParams.elementAt(0);
                    QueryHandle.setQueryHandle(outParam.getStringValue());
                }

                outParam = (Param) OutParams.elementAt(1);

                TotalPageCount.setValue(outParam.getIntValue());

                outParam = (Param) OutParams.elementAt(2);

                CurrentRecordCount.setValue(outParam.getIntValue());

                outParam = (Param) OutParams.elementAt(3);

            }

            endProfiling("getWorkitemsExFile");

            // Element 3 is read as a string and used as a file path. The File only names that
            // path; nothing here checks that the file exists.
            return new File(outParam.getStringValue());
        } else {
            throw new HWException(r);
        }
    }

    public void forwardWorkitem(String sessionInfoXML, String ServerID, int ProcessID, int ActivitySequence, int WorkitemSequence, String UserServerID, String UserID) throws HWException {

        startProfiling("forwardWorkitem");

        Vector InParams = new Vector();
        Vector OutParams = new Vector();

        Param.setEncodingType(getEncodingType());
        // Setting input parameters
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("ServerID", ServerID));
        InParams.addElement(new Param("ProcessID", ProcessID));
        InParams.addElement(new Param("ActivitySequence", ActivitySequence));
        InParams.addElement(new Param("WorkitemSequence", WorkitemSequence));
        InParams.addElement(new Param("UserServerID", UserServerID));
        InParams.addElement(new Param("UserID", UserID));

        int r = disp.dispatch2("BizForwardWorkitem",
                class$com$hs$bf$web$beans$Param == null
                ? (class$com$hs$bf$web$beans$Param = class$("com.hs.bf.web.beans.Param"))
                : class$com$hs$bf$web$beans$Param, InParams, OutParams);

        // OutParams is passed to dispatch2 even though nothing is read back from it. The result
        // code alone tells success from failure.
        if (0 != r) {
            throw new HWException(r);
        } else {

            endProfiling("forwardWorkItem");

            return;
        }
    }

    public InputStream getWorkitemResponses(String sessionInfoXML, String ServerID, int ProcessID, int WorkitemSequence) throws HWException {

        startProfiling("getWorkitemResponses");

        Vector InParams = new Vector();
        Vector OutParams = new Vector();

        Param outParam = null;

        Param.setEncodingType(getEncodingType());

        // Setting input parameters
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("ServerID", ServerID));
        InParams.addElement(new Param("ProcessID", ProcessID));
        InParams.addElement(new Param("WorkitemSequence", WorkitemSequence));

        // The response XML is taken from the first output parameter.
        int r = disp.dispatch2("BizGetWorkitemResponses",
                class$com$hs$bf$web$beans$Param == null
                ? (class$com$hs$bf$web$beans$Param = class$("com.hs.bf.web.beans.Param"))
                : class$com$hs$bf$web$beans$Param, InParams, OutParams);

        if (0 == r) {

            if (0 < OutParams.size()) {
                outParam = (Param) OutParams.elementAt(0);
            }

            endProfiling("getWorkitemResponses");

            return new ByteArrayInputStream(outParam.getValue());
        } else {
            throw new HWException(r);
        }
    }

    public void checkOutWorkitem(String sessionInfoXML, String ServerID, int ProcessID, int WorkitemSequence, boolean ForceCheckOut, HWString checkOutUserID) throws HWException {

        startProfiling("checkOutWorkitem");

        Vector InParams = new Vector();
        Vector OutParams = new Vector();

        Param outParam = null;

        Param.setEncodingType(getEncodingType());

        // Setting input parameters
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("ServerID", ServerID));
        InParams.addElement(new Param("ProcessID", ProcessID));
        InParams.addElement(new Param("WorkitemSequence", WorkitemSequence));
        // ForceCheckOut is sent as a boolean Param next to the workitem's server, process and
        // sequence.
        InParams.addElement(new Param("ForceCheckOut", ForceCheckOut));

        int r = disp.dispatch2("BizCheckOutWorkitem",
                class$com$hs$bf$web$beans$Param == null
                ? (class$com$hs$bf$web$beans$Param = class$("com.hs.bf.web.beans.Param"))
                : class$com$hs$bf$web$beans$Param, InParams, OutParams);

        // The check-out user is copied out before the result code is tested. So it is set even
        // when the call fails and HWException is thrown, and a caller that catches the exception
        // can still read whatever user the server returned.
        if (0 < OutParams.size()) {
            outParam = (Param) OutParams.elementAt(0);
            // The value is taken with toString on the Param, not with getStringValue as in the
            // other methods.
            checkOutUserID.setValue(outParam.toString());
        }

        if (0 == r) {
            endProfiling("checkOutWorkitem");
            return;
        } else {
            throw new HWException(r);
        }
    }

    public void checkInWorkitem(String sessionInfoXML, String ServerID, int ProcessID, int WorkitemSequence) throws HWException {

        startProfiling("checkInWorkitem");

        Vector InParams = new Vector();
        Vector OutParams = new Vector();

        Param.setEncodingType(getEncodingType());

        // Setting input parameters
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("ServerID", ServerID));
        InParams.addElement(new Param("ProcessID", ProcessID));
        InParams.addElement(new Param("WorkitemSequence", WorkitemSequence));

        int r = disp.dispatch2("BizCheckInWorkitem",
                class$com$hs$bf$web$beans$Param == null
                ? (class$com$hs$bf$web$beans$Param = class$("com.hs.bf.web.beans.Param"))
                : class$com$hs$bf$web$beans$Param, InParams, OutParams);

        if (0 != r) {
            throw new HWException(r);
        } else {
            endProfiling("chckInWorkitem");

            return;
        }
    }

    public InputStream getWorkitemCheckOutUser(String sessionInfoXML, String ServerID, int ProcessID, int WorkitemSequence) throws HWException {
        startProfiling("getWorkitemCheckOutUser");

        Vector InParams = new Vector();
        Vector OutParams = new Vector();

        Param outParam = null;

        Param.setEncodingType(getEncodingType());

        // Setting input parameters
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("ServerID", ServerID));
        InParams.addElement(new Param("ProcessID", ProcessID));
        InParams.addElement(new Param("WorkitemSequence", WorkitemSequence));

        // The check-out user comes back as raw bytes in the first output parameter and is returned
        // as a stream.
        int r = disp.dispatch2("BizGetWorkitemCheckOutUser",
                class$com$hs$bf$web$beans$Param == null
                ? (class$com$hs$bf$web$beans$Param = class$("com.hs.bf.web.beans.Param"))
                : class$com$hs$bf$web$beans$Param, InParams, OutParams);

        if (0 == r) {

            if (0 < OutParams.size()) {
                outParam = (Param) OutParams.elementAt(0);
            }

            endProfiling("getWorkitemCheckOutUser");

            return new ByteArrayInputStream(outParam.getValue());
        } else {
            throw new HWException(r);
        }
    }

    public void updateWorkitemStartDate(String sessionInfoXML, String ServerID, int ProcessID, int activitySequence, int WorkitemSequence) throws HWException {
        startProfiling("updateWorkitemStartDate");

        Vector InParams = new Vector();
        Vector OutParams = new Vector();

        Param.setEncodingType(getEncodingType());

        // Setting input parameters
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("ServerID", ServerID));
        InParams.addElement(new Param("ProcessID", ProcessID));
        // Unlike check-in and check-out, this call also identifies the workitem by its activity
        // sequence.
        InParams.addElement(new Param("ActivitySequence", activitySequence));
        InParams.addElement(new Param("WorkitemSequence", WorkitemSequence));

        int r = disp.dispatch2("BizUpdateWorkitemStartDate",
                class$com$hs$bf$web$beans$Param == null
                ? (class$com$hs$bf$web$beans$Param = class$("com.hs.bf.web.beans.Param"))
                : class$com$hs$bf$web$beans$Param, InParams, OutParams);

        if (0 != r) {
            throw new HWException(r);
        } else {
            endProfiling("updateWorkitemStartDate");

            return;
        }
    }

    public InputStream getUsers(String sessionInfoXML, byte[] filterXML) throws HWException {
        startProfiling("getUsers");
        InputStream v = getFilteredXMLInputStream("BizGetUsers", sessionInfoXML, filterXML);
        endProfiling("getUsers");
        return v;
    }

    public InputStream getDepartments(String sessionInfoXML, byte[] filterXML) throws HWException {

        startProfiling("getDepartments");

        InputStream v = getFilteredXMLInputStream("BizGetDepartments", sessionInfoXML, filterXML);

        endProfiling("getDepartments");

        return v;
    }

    public InputStream getCheckOutList(String sessionInfoXML, byte[] filterXML) throws HWException {

        startProfiling("getCheckOutList");

        InputStream v = getFilteredXMLInputStream("BizGetCheckOutList", sessionInfoXML, filterXML);

        endProfiling("getCheckOutList");

        return v;
    }

    public InputStream getGroups(String sessionInfoXML, byte[] filterXML) throws HWException {

        startProfiling("getGroups");

        InputStream v = getFilteredXMLInputStream("BizGetGroups", sessionInfoXML, filterXML);

        endProfiling("getGroups");

        return v;
    }

    /**
     * No output is read. The outcome of the check is carried only by the result code, and any
     * non-zero code becomes HWException.
     */
    public void checkDuplicateInHierarchy(String sessionInfoXML, int checkType, String hierarchyID, String checkUserID) throws HWException {
        startProfiling("checkDuplicateInHierarchy");

        Vector InParams = new Vector();
        Vector OutParams = new Vector();

        // Setting input parameters

        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("CHeckType", checkType));
        InParams.addElement(new Param("HierarchyID", hierarchyID));
        InParams.addElement(new Param("CheckUserID", checkUserID));

        int r = disp.dispatch2("BizCheckDuplicateInHierarchy",
                class$com$hs$bf$web$beans$Param == null
                ? (class$com$hs$bf$web$beans$Param = class$("com.hs.bf.web.beans.Param"))
                : class$com$hs$bf$web$beans$Param, InParams, OutParams);

        // Returns normally only for result code 0.
        if (0 == r) {
            endProfiling("checkDupUserInHierarchy");

            return;
        } else
            throw new HWException(r);
    }

    public InputStream checkOutOrg(String sessionInfoXML, boolean ForceCheckOut, String departmentID, HWInteger reasonNumber) throws HWException {

        startProfiling("checkOutOrg");

        Vector InParams = new Vector();
        Vector OutParams = new Vector();

        Param outParam = null;
        Param reasonOutParam = null;

        Param.setEncodingType(getEncodingType());

        // Setting input parameters
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        // ForceCheckOut and departmentID are the only inputs besides the session XML.
        InParams.addElement(new Param("ForceCheckOut", ForceCheckOut));
        InParams.addElement(new Param("departmentID", departmentID));

        int r = disp.dispatch2("BizCheckOutOrg",
                class$com$hs$bf$web$beans$Param == null
                ? (class$com$hs$bf$web$beans$Param = class$("com.hs.bf.web.beans.Param"))
                : class$com$hs$bf$web$beans$Param, InParams, OutParams);

        if (0 == r) {

            if (0 < OutParams.size()) {
                outParam = (Param) OutParams.elementAt(0);
                // Element 0 carries the department data returned by the check-out and element 1
                // the reason number copied into reasonNumber.
                reasonOutParam = (Param) OutParams.elementAt(1);
                reasonNumber.setValue(reasonOutParam.getIntValue());
            }

            endProfiling("checkOutOrg");

            ByteArrayInputStream bais = new ByteArrayInputStream(outParam.getValue());
            // An empty payload is returned as null rather than as an empty stream, so callers must
            // test for null before reading.
            if (bais.available() > 0)
                return bais;
            else
                return null;

        } else {
            throw new HWException(r);
        }
    }

    public void checkInOrg(String sessionInfoXML, String departmentID) throws HWException {

        startProfiling("checkInOrg");

        Vector InParams = new Vector();
        Vector OutParams = new Vector();

        Param.setEncodingType(getEncodingType());

        // Setting input parameters
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("departmentID", departmentID));

        int r = disp.dispatch2("BizCheckInOrg",
                class$com$hs$bf$web$beans$Param == null
                ? (class$com$hs$bf$web$beans$Param = class$("com.hs.bf.web.beans.Param"))
                : class$com$hs$bf$web$beans$Param, InParams, OutParams);

        if (0 != r) {
            throw new HWException(r);
        } else {
            endProfiling("checkInOrg");

            return;
        }
    }

    public java.util.Date getCurrentServerTime(String sessionInfoXML) throws HWException {

        startProfiling("getCurrentServerTime");

        Vector InParams = new Vector();
        Vector OutParams = new Vector();

        java.util.Date time = null;

        Param.setEncodingType(getEncodingType());

        // Setting input parameters
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));

        int r = disp.dispatch2("BizGetCurrentServerTime",
                class$com$hs$bf$web$beans$Param == null
                ? (class$com$hs$bf$web$beans$Param = class$("com.hs.bf.web.beans.Param"))
                : class$com$hs$bf$web$beans$Param, InParams, OutParams);

        if (0 == r) {

            if (0 < OutParams.size()) {
                Param outParam = (Param) OutParams.elementAt(0);
                // time stays null when the server returns no output parameter, so null is a
                // possible result on success.
                time = outParam.getDateValue();
            }

            endProfiling("getCurrentServerTime");

            return time;

        } else {
            throw new HWException(r);
        }
    }

    public java.util.Date getCurrentServerTimeEx(String sessionInfoXML) throws HWException {

        startProfiling("getCurrentServerTimeEx");

        Vector InParams = new Vector();
        Vector OutParams = new Vector();

        java.util.Date time = null;

        Param.setEncodingType(getEncodingType());

        // Setting input parameters
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));

        int r = disp.dispatch2("BizGetCurrentServerTimeEx",
                class$com$hs$bf$web$beans$Param == null
                ? (class$com$hs$bf$web$beans$Param = class$("com.hs.bf.web.beans.Param"))
                : class$com$hs$bf$web$beans$Param, InParams, OutParams);

        if (0 == r) {

            if (0 < OutParams.size()) {
                Param outParam = (Param) OutParams.elementAt(0);
                // Same handling as getCurrentServerTime: the first output parameter is read as a
                // Date, and the result is null when none comes back.
                time = outParam.getDateValue();
            }

            endProfiling("getCurrentServerTimeEx");

            return time;

        } else {
            throw new HWException(r);
        }
    }

    /**
     * Lookups that take only the session XML go through getSimpleXMLInputStream, with the
     * operation name as the only difference.
     */
    public InputStream getJobTitles(String sessionInfoXML) throws HWException {

        startProfiling("getJobTitles");

        InputStream v = getSimpleXMLInputStream("BizGetJobTitles", sessionInfoXML);

        endProfiling("getJobTitles");

        return v;
    }

    public InputStream getServers(String sessionInfoXML) throws HWException {

        startProfiling("getServers");

        InputStream v = getSimpleXMLInputStream("BizGetServers", sessionInfoXML);

        endProfiling("getServers");

        return v;
    }

    public InputStream getQueueErrors(String sessionInfoXML, Date FromDate, Date ToDate) throws HWException {

        startProfiling("getQueueErrors");

        Vector InParams = new Vector();
        Vector OutParams = new Vector();

        Param outParam = null;

        Param.setEncodingType(getEncodingType());

        // Setting input parameters
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        // Both dates are sent as Date Params in the order FromDate, then ToDate.
        InParams.addElement(new Param("FromDate", FromDate));
        InParams.addElement(new Param("ToDate", ToDate));

        int r = disp.dispatch2("BizGetQueueErrors",
                class$com$hs$bf$web$beans$Param == null
                ? (class$com$hs$bf$web$beans$Param = class$("com.hs.bf.web.beans.Param"))
                : class$com$hs$bf$web$beans$Param, InParams, OutParams);

        if (0 == r) {

            if (0 < OutParams.size()) {
                outParam = (Param) OutParams.elementAt(0);
            }

            endProfiling("getQueueErrors");

            return new ByteArrayInputStream(outParam.getValue());
        } else {
            throw new HWException(r);
        }
    }

    /**
     * The folder is identified by the pair FolderServerID and FolderID, both sent as inputs. The
     * member list is the first output parameter.
     */
    public InputStream getFolderMembers(String sessionInfoXML, String FolderServerID, int FolderID) throws HWException {

        startProfiling("getFolderMembers");

        Vector InParams = new Vector();
        Vector OutParams = new Vector();

        Param outParam = null;

        Param.setEncodingType(getEncodingType());

        // Setting input parameters
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("FolderServerID", FolderServerID));
        InParams.addElement(new Param("FolderID", FolderID));

        int r = disp.dispatch2("BizGetFolderMembers",
                class$com$hs$bf$web$beans$Param == null
                ? (class$com$hs$bf$web$beans$Param = class$("com.hs.bf.web.beans.Param"))
                : class$com$hs$bf$web$beans$Param, InParams, OutParams);

        if (0 == r) {

            if (0 < OutParams.size()) {
                outParam = (Param) OutParams.elementAt(0);
            }

            endProfiling("getFlderMembers");

            return new ByteArrayInputStream(outParam.getValue());
        } else {
            throw new HWException(r);
        }
    }

    /**
     * Shares its public name with the folder-ID overload but dispatches a different operation,
     * choosing members by filter XML instead of by server and folder ID.
     */
    public InputStream getFolderMembers(String sessionInfoXML, byte[] filterXML) throws HWException {

        startProfiling("getFolderMembers");

        InputStream v = getFilteredXMLInputStream("BizGetFolderMembersByFilter", sessionInfoXML, filterXML);

        endProfiling("getFolderMembers");

        return v;
    }
}
