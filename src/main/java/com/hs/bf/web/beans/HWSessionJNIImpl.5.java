package com.hs.bf.web.beans;

import com.hs.bf.web.xmlrs.SimpleXMLDataSet;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Vector;

/**
 * Client for the server calls behind HWSession. Each method packs its arguments into a Vector of
 * named Params, passes them to disp under a fixed function name, and turns any nonzero result into
 * an HWException that carries that code.
 */
public class HWSessionJNIImpl implements HWSession {
    /**
     * Starts null and every method dereferences it, so it must be assigned before any call is
     * made.
     */
    protected Dispatcher disp = null;

    /**
     * Returns the single output Param as a String. The name, ID and extension identify the
     * attachment on the server.
     */
    public String downloadAttachment(String sessionInfoXML,
            String ServerID,
            int ProcessID,
            int ID,
            String FileExtension)
            throws HWException {
        startProfiling("downloadAttachment");

        Vector InParams = new Vector();
        Vector OutParams = new Vector();
        Param outParam = null;
        // The encoding type is set on the Param class rather than on each instance. It is set
        // again at the start of every call, before any Param for that call is built.
        Param.setEncodingType(getEncodingType());
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("ServerID", ServerID));
        InParams.addElement(new Param("ProcessID", ProcessID));
        InParams.addElement(new Param("ID", ID));
        InParams.addElement(new Param("FileExtension", FileExtension));

        int r = disp.dispatch2("BizDownloadAttachment", Param.class, InParams,
                OutParams);

        if (0 == r) {
            // A zero result is expected to come with at least one output Param. If OutParams is
            // empty, outParam stays null and the return below throws NullPointerException. Only
            // the first element is read.
            if (0 < OutParams.size())
                outParam = (Param) OutParams.elementAt(0);

            endProfiling("downloadAttachment");
            return outParam.toString();
        } else {
            // On failure, endProfiling is never reached. The profile started above is left open
            // and the exception carries the raw dispatcher code.
            throw new HWException(r);
        }
    }

    /**
     * Same flow as downloadAttachment but with no file extension. The server's reply is returned
     * through toString().
     */
    public String downloadSign(String sessionInfoXML,
            String ServerID,
            int ProcessID,
            int ID)
            throws HWException {
        startProfiling("downloadSign");

        Vector InParams = new Vector();
        Vector OutParams = new Vector();
        Param outParam = null;
        Param.setEncodingType(getEncodingType());
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("ServerID", ServerID));
        InParams.addElement(new Param("ProcessID", ProcessID));
        InParams.addElement(new Param("ID", ID));

        int r = disp.dispatch2("BizDownloadSign", Param.class, InParams,
                OutParams);

        if (0 == r) {
            if (0 < OutParams.size())
                outParam = (Param) OutParams.elementAt(0);

            endProfiling("downloadSign");
            return outParam.toString();
        } else {
            throw new HWException(r);
        }
    }

    /**
     * Sends eighteen inputs in one call. The three String arrays are first turned into file-list
     * datasets and sent as bytes. The other byte[] arguments are passed through as given.
     */
    public void completeWorkitem(String sessionInfoXML,
            String ServerID,
            int ProcessID,
            int ActivitySequence,
            int WorkitemSequence,
            int ResponseID,
            int Completed,
            int Priority,
            byte[] ApplicationXML,
            String ApplicationFiles[],
            byte[] AttachXML,
            String AttachFiles[],
            String XMLSubProcInfoFile,
            String SignFilePath,
            byte[] CommentXML,
            String SQLParameters,
            byte[] VariablesXML,
            String VariableFiles[])
            throws HWException {
        startProfiling("completeWorkitem");

        Vector InParams = new Vector();
        Vector OutParams = new Vector();
        // All three conversions run before any Param is built, so a failure in toFilesXML happens
        // before anything is dispatched.
        SimpleXMLDataSet sxdsApplicationFiles = toFilesXML(ApplicationFiles);
        SimpleXMLDataSet sxdsAttachFiles = toFilesXML(AttachFiles);
        SimpleXMLDataSet sxdsVariableFileNamesXML = toFilesXML(VariableFiles);

        Param.setEncodingType(getEncodingType());
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("ServerID", ServerID));
        InParams.addElement(new Param("ProcessID", ProcessID));
        InParams.addElement(new Param("ActivitySequence", ActivitySequence));
        InParams.addElement(new Param("WorkitemSequence", WorkitemSequence));
        InParams.addElement(new Param("ResponseID", ResponseID));
        InParams.addElement(new Param("Completed", Completed));
        InParams.addElement(new Param("Priority", Priority));
        InParams.addElement(new Param("ApplicationXML", ApplicationXML));
        InParams.addElement(new Param("ApplicationFiles",
                sxdsApplicationFiles.toByteArray()));
        InParams.addElement(new Param("AttachXML", AttachXML));
        InParams.addElement(new Param("AttachFiles",
                sxdsAttachFiles.toByteArray()));
        InParams.addElement(new Param("XMLSubProcInfoFile", XMLSubProcInfoFile));
        InParams.addElement(new Param("SignFilePath", SignFilePath));
        InParams.addElement(new Param("CommentXML", CommentXML));
        InParams.addElement(new Param("SQLParameters", SQLParameters));
        InParams.addElement(new Param("VariablesXML", VariablesXML));
        // The Java argument is VariableFiles, but the Param goes out under the name
        // VariableFileNames.
        InParams.addElement(new Param("VariableFileNames",
                sxdsVariableFileNamesXML.toByteArray()));

        // walks the parameters without logging them
        if (logger.isDebugEnabled()) {
            int size = InParams.size();
            Param p;
            for (int di = 0; di != size; di++) {
                p = (Param) InParams.elementAt(di);
            }
        }

        // Nothing is read back from OutParams. Success is signalled only by r being 0.
        int r = disp.dispatch2("BizCompleteWorkitem", Param.class, InParams,
                OutParams);

        if (0 == r) {
            endProfiling("completeWorkitem");
        } else {
            throw new HWException(r);
        }
    }

    /**
     * Identical to completeWorkitem in arguments and packing. Only the dispatched function name
     * and the profiling label differ.
     */
    public void completeWorkitemBySync(String sessionInfoXML,
            String ServerID,
            int ProcessID,
            int ActivitySequence,
            int WorkitemSequence,
            int ResponseID,
            int Completed,
            int Priority,
            byte[] ApplicationXML,
            String ApplicationFiles[],
            byte[] AttachXML,
            String AttachFiles[],
            String XMLSubProcInfoFile,
            String SignFilePath,
            byte[] CommentXML,
            String SQLParameters,
            byte[] VariablesXML,
            String VariableFiles[])
            throws HWException {
        startProfiling("completeWorkitemBySync");

        Vector InParams = new Vector();
        Vector OutParams = new Vector();
        SimpleXMLDataSet sxdsApplicationFiles = toFilesXML(ApplicationFiles);
        SimpleXMLDataSet sxdsAttachFiles = toFilesXML(AttachFiles);
        SimpleXMLDataSet sxdsVariableFileNamesXML = toFilesXML(VariableFiles);

        Param.setEncodingType(getEncodingType());
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("ServerID", ServerID));
        InParams.addElement(new Param("ProcessID", ProcessID));
        InParams.addElement(new Param("ActivitySequence", ActivitySequence));
        InParams.addElement(new Param("WorkitemSequence", WorkitemSequence));
        InParams.addElement(new Param("ResponseID", ResponseID));
        InParams.addElement(new Param("Completed", Completed));
        InParams.addElement(new Param("Priority", Priority));
        InParams.addElement(new Param("ApplicationXML", ApplicationXML));
        InParams.addElement(new Param("ApplicationFiles",
                sxdsApplicationFiles.toByteArray()));
        InParams.addElement(new Param("AttachXML", AttachXML));
        InParams.addElement(new Param("AttachFiles",
                sxdsAttachFiles.toByteArray()));
        InParams.addElement(new Param("XMLSubProcInfoFile", XMLSubProcInfoFile));
        InParams.addElement(new Param("SignFilePath", SignFilePath));
        InParams.addElement(new Param("CommentXML", CommentXML));
        InParams.addElement(new Param("SQLParameters", SQLParameters));
        InParams.addElement(new Param("VariablesXML", VariablesXML));
        InParams.addElement(new Param("VariableFileNames",
                sxdsVariableFileNamesXML.toByteArray()));

        // walks the parameters without logging them
        if (logger.isDebugEnabled()) {
            int size = InParams.size();
            Param p;
            for (int di = 0; di != size; di++) {
                p = (Param) InParams.elementAt(di);
            }
        }

        int r = disp.dispatch2("BizCompleteWorkitemBySync", Param.class,
                InParams, OutParams);

        if (0 == r) {
            endProfiling("completeWorkitemBySync");
        } else {
            throw new HWException(r);
        }
    }

    /**
     * Defaults isArchive to false. startProfiling("getApplications") runs here and again in the
     * overload it calls, but endProfiling runs only once, in that overload.
     */
    public InputStream getApplications(String sessionInfoXML,
            String ServerID,
            int ProcessID,
            int ActivitySequence,
            int WorkitemSequence)
            throws HWException {
        startProfiling("getApplications");
        return getApplications(sessionInfoXML, ServerID, ProcessID,
                ActivitySequence, WorkitemSequence, false);
    }

    public InputStream getApplications(String sessionInfoXML,
            String ServerID,
            int ProcessID,
            int ActivitySequence,
            int WorkitemSequence,
            boolean isArchive)
            throws HWException {
        // isArchive is sent as a boolean Param alongside the workitem key of ProcessID,
        // ActivitySequence and WorkitemSequence.
        startProfiling("getApplications");

        Vector InParams = new Vector();
        Vector OutParams = new Vector();
        Param outParam = null;
        Param.setEncodingType(getEncodingType());
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("ServerID", ServerID));
        InParams.addElement(new Param("ProcessID", ProcessID));
        InParams.addElement(new Param("ActivitySequence", ActivitySequence));
        InParams.addElement(new Param("WorkitemSequence", WorkitemSequence));
        InParams.addElement(new Param("isArchive", isArchive));

        int r = disp.dispatch2("BizGetApplications", Param.class, InParams,
                OutParams);

        if (0 == r) {
            if (0 < OutParams.size())
                outParam = (Param) OutParams.elementAt(0);

            endProfiling("getApplications");

            // The stream wraps the output Param's bytes, so the caller reads it in memory without
            // any further server round trip.
            return new ByteArrayInputStream(outParam.getValue());
        } else {
            throw new HWException(r);
        }
    }

    /**
     * The char is passed to Param as is. Compare changeProcessState, which converts its char to a
     * String first.
     */
    public InputStream getWorkitemCount(String sessionInfoXML,
            char WorkitemCountType)
            throws HWException {
        startProfiling("getWorkitemCount");

        Vector InParams = new Vector();
        Vector OutParams = new Vector();
        Param outParam = null;

        Param.setEncodingType(getEncodingType());
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("WorkitemCountType", WorkitemCountType));

        int r = disp.dispatch2("BizGetWorkitemCount", Param.class, InParams,
                OutParams);

        if (0 == r) {
            if (0 < OutParams.size())
                outParam = (Param) OutParams.elementAt(0);

            endProfiling("getWorkitemCount");

            return new ByteArrayInputStream(outParam.getValue());
        } else {
            throw new HWException(r);
        }
    }

    public void changeProcessState(String sessionInfoXML,
            String ServerID,
            int ProcessID,
            char ProcessState)
            throws HWException {
        startProfiling("changeProcessState");

        Vector InParams = new Vector();
        Vector OutParams = new Vector();
        Param.setEncodingType(getEncodingType());
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("ServerID", ServerID));
        InParams.addElement(new Param("ProcessID", ProcessID));
        // Concatenating with an empty string makes the char a one-character String. For example,
        // 'A' is sent as "A", not as a char or a number.
        InParams.addElement(new Param("ProcessState", "" + ProcessState));

        int r = disp.dispatch2("BizChangeProcessState", Param.class, InParams,
                OutParams);

        if (0 == r) {
            endProfiling("changeProcessState");
        } else {
            throw new HWException(r);
        }
    }

    /**
     * Defaults isArchive to false. As with getApplications, profiling starts both here and in the
     * delegate, and ends once.
     */
    public InputStream getTransitions(String sessionInfoXML,
            String ServerID,
            int ProcessID)
            throws HWException {
        startProfiling("getTransitions");
        return getTransitions(sessionInfoXML, ServerID, ProcessID, false);
    }

    public InputStream getTransitions(String sessionInfoXML,
            String ServerID,
            int ProcessID,
            boolean isArchive)
            throws HWException {
        startProfiling("getTransitions");

        Vector InParams = new Vector();
        Vector OutParams = new Vector();
        Param outParam = null;
        Param.setEncodingType(getEncodingType());
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("ServerID", ServerID));
        InParams.addElement(new Param("ProcessID", ProcessID));
        InParams.addElement(new Param("isArchive", isArchive));

        int r = disp.dispatch2("BizGetTransitions", Param.class, InParams,
                OutParams);

        if (0 == r) {
            if (0 < OutParams.size())
                outParam = (Param) OutParams.elementAt(0);

            endProfiling("getTransitions");

            return new ByteArrayInputStream(outParam.getValue());
        } else {
            throw new HWException(r);
        }
    }

    public InputStream getResponses(String sessionInfoXML,
            String ServerID,
            int processID,
            int GroupID)
            throws HWException {
        startProfiling("getResponses");

        Vector InParams = new Vector();
        Vector OutParams = new Vector();
        Param outParam = null;
        Param.setEncodingType(getEncodingType());
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("ServerID", ServerID));
        // This Param is named processID in lower camel case, unlike the ProcessID used by the
        // other methods. The name is sent exactly as written.
        InParams.addElement(new Param("processID", processID));
        InParams.addElement(new Param("GroupID", GroupID));

        int r = disp.dispatch2("BizGetResponses", Param.class, InParams,
                OutParams);

        if (0 == r) {
            if (0 < OutParams.size())
                outParam = (Param) OutParams.elementAt(0);

            endProfiling("getResponses");

            return new ByteArrayInputStream(outParam.getValue());
        } else {
            throw new HWException(r);
        }
    }

    /**
     * Shared helper for calls whose only input is the session XML. The caller supplies the server
     * function name, while profiling is always recorded under this helper's own name, whatever
     * function is called.
     */
    protected InputStream getSimpleXMLInputStream(String functionName,
            String sessionInfoXML)
            throws HWException {
        startProfiling("getSimpleXMLInputStream");

        Vector InParams = new Vector();
        Vector OutParams = new Vector();
        Param outParam = null;
        Param.setEncodingType(getEncodingType());
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));

        int r = disp.dispatch2(functionName, Param.class, InParams, OutParams);

        if (0 == r) {
            if (0 < OutParams.size())
                outParam = (Param) OutParams.elementAt(0);

            endProfiling("getSimpleXMLInputStream");

            return new ByteArrayInputStream(outParam.getValue());
        } else {
            throw new HWException(r);
        }
    }

    /**
     * Like getSimpleXMLInputStream, but it also sends filterXML as a byte Param. Profiling is
     * again recorded under the helper's name rather than functionName.
     */
    protected InputStream getFilteredXMLInputStream(String functionName,
            String sessionInfoXML,
            byte[] filterXML)
            throws HWException {
        startProfiling("getFilteredXMLInputStream");

        Vector InParams = new Vector();
        Vector OutParams = new Vector();
        Param outParam = null;
        Param.setEncodingType(getEncodingType());
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("filterXML", filterXML));

        int r = disp.dispatch2(functionName, Param.class, InParams, OutParams);

        if (0 == r) {
            if (0 < OutParams.size())
                outParam = (Param) OutParams.elementAt(0);

            endProfiling("getFilteredXMLInputStream");

            return new ByteArrayInputStream(outParam.getValue());
        } else {
            throw new HWException(r);
        }
    }

    /**
     * Sends five byte-array record sets in one call. The Java names map onto the sz-prefixed Param
     * names, for example manageMemberListRS becomes szMngMemberListRS.
     */
    public void updateOrg(String sessionInfoXML,
            byte[] departmentRS,
            byte[] userRS,
            byte[] authGrpPrtcpRS,
            byte[] licsGrpPrtcpRS,
            byte[] manageMemberListRS)
            throws HWException {
        startProfiling("updateOrg");

        Vector InParams = new Vector();
        Vector OutParams = new Vector();
        Param.setEncodingType(getEncodingType());
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("szDepartmentRS", departmentRS));
        InParams.addElement(new Param("szUserRS", userRS));
        InParams.addElement(new Param("szAuthGrpPrtcpRS", authGrpPrtcpRS));
        InParams.addElement(new Param("szLicsGrpPrtcpRS", licsGrpPrtcpRS));
        InParams.addElement(new Param("szMngMemberListRS", manageMemberListRS));

        int r = disp.dispatch2("BizUpdateOrg", Param.class, InParams,
                OutParams);

        if (0 == r) {
            endProfiling("updateOrg");
        } else {
            throw new HWException(r);
        }
    }

    public void updateJobTitles(String sessionInfoXML,
            byte[] jobTitleRS)
            throws HWException {
        startProfiling("updateJobTitles");

        Vector InParams = new Vector();
        Vector OutParams = new Vector();
        Param.setEncodingType(getEncodingType());
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("szJobTitleRS", jobTitleRS));

        int r = disp.dispatch2("BizUpdateJobTitles", Param.class, InParams,
                OutParams);

        if (0 == r) {
            endProfiling("updateJobTitles");
        } else {
            throw new HWException(r);
        }
    }

    /**
     * Returns nothing on success. Whatever the server reports back arrives only as the HWException
     * code when r is nonzero.
     */
    public void checkDeleteJobTitle(String sessionInfoXML,
            String jobTitleID)
            throws HWException {
        startProfiling("checkDeleteJobTitle");

        Vector InParams = new Vector();
        Vector OutParams = new Vector();
        Param.setEncodingType(getEncodingType());
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("szJobTitleID", jobTitleID));

        int r = disp.dispatch2("BizCheckDeleteJobTitle", Param.class, InParams,
                OutParams);

        if (0 == r) {
            endProfiling("checkDeleteJobTitle");
        } else {
            throw new HWException(r);
        }
    }

    /**
     * This is the only method here that takes no session XML; it identifies the user by login ID
     * instead.
     */
    public void changePassword(String loginID,
            String oldPassword,
            String newPassword)
            throws HWException {
        startProfiling("changePassword");

        Vector InParams = new Vector();
        Vector OutParams = new Vector();
        Param.setEncodingType(getEncodingType());
        InParams.addElement(new Param("szLoginID", loginID));
        InParams.addElement(new Param("szOldPassword", oldPassword));
        InParams.addElement(new Param("szNewPassword", newPassword));

        // This call goes through dispatch, not dispatch2 like every other method in this class.
        int r = disp.dispatch("BizChangePassword", Param.class, InParams,
                OutParams);

        if (0 == r) {
            endProfiling("changePassword");
        } else {
            throw new HWException(r);
        }
    }

    /**
     * The user ID is sent under szSignUserID, the same Param name that downloadUserSign uses.
     */
    public InputStream getUserSigns(String sessionInfoXML, String userID)
            throws HWException {
        startProfiling("getUserSigns");

        Vector InParams = new Vector();
        Vector OutParams = new Vector();
        Param outParam = null;

        Param.setEncodingType(getEncodingType());
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("szSignUserID", userID));

        int r = disp.dispatch2("BizGetUserSigns", Param.class, InParams,
                OutParams);

        if (0 == r) {
            if (0 < OutParams.size())
                outParam = (Param) OutParams.elementAt(0);

            endProfiling("getUserSigns");

            return new ByteArrayInputStream(outParam.getValue());
        } else {
            throw new HWException(r);
        }
    }

    /**
     * The sign is picked by user ID and signID, with extName sent as szExtName. The output Param's
     * string form is returned, as in downloadAttachment.
     */
    public String downloadUserSign(String sessionInfoXML,
            String userID,
            int signID,
            String extName)
            throws HWException {
        startProfiling("downloadUserSign");

        Vector InParams = new Vector();
        Vector OutParams = new Vector();
        Param outParam = null;
        Param.setEncodingType(getEncodingType());
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("szSignUserID", userID));
        InParams.addElement(new Param("lSignID", signID));
        InParams.addElement(new Param("szExtName", extName));

        int r = disp.dispatch2("BizDownloadUserSign", Param.class, InParams,
                OutParams);

        if (0 == r) {
            if (0 < OutParams.size())
                outParam = (Param) OutParams.elementAt(0);

            endProfiling("downloadUserSign");
            return outParam.toString();
        } else {
            throw new HWException(r);
        }
    }

}
