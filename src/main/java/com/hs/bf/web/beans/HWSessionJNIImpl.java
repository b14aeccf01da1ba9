package com.hs.bf.web.beans;

import com.hs.bf.web.xmlrs.SimpleXMLDataSet;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.util.Vector;

import org.apache.log4j.Logger;

    /**
     * Every business call follows the same pattern. It fills an input Vector of named Param
     * objects, dispatches it to the native side by operation name, and reads the outputs by
     * position. Any nonzero return code becomes an HWException that carries that code.
     */
    public class HWSessionJNIImpl implements  HWSession {
        static Logger logger = Logger.getLogger(HWSessionJNIImpl.class);

        /**
         * Stays null until setEncodingType is called, and is handed to Param before every
         * dispatch.
         */
        private String strEncode = null;

        protected Dispatcher disp = null;            // dispatch

        public HWSessionJNIImpl() {

            // Each session instance owns its own Dispatcher.
            disp = new Dispatcher();// init dispatcher

        }

        //进行性能测试的方法

        void startProfiling(String methodName) {
            // The time is recorded only when debug logging is on. endProfiling checks the same
            // flag, so it never reads a stale start time unless the log level changes between the
            // two calls.
            if (logger.isDebugEnabled()) {
                logger.debug("JNI_" + methodName + " START");
                t = System.currentTimeMillis();
            }

        }

        void endProfiling(String methodName) {
            if (logger.isDebugEnabled()) {
                logger.debug("JNI_" + methodName +" END "+(System.currentTimeMillis() - t));
            }

        }

        /**
         * Start time from the most recent startProfiling. There is one field per instance, so
         * overlapping calls on the same instance overwrite each other's start time.
         */
        long t;

        //输出字节流的编码方式

        public void setEncodingType(String strEncode) {
            this.strEncode = strEncode;
        }

        public String getEncodingType() {
            return strEncode;
        }

        //设置服务器日志路径。

        public void setSALogPath(String path) throws HWException {
            startProfiling("setSALogPath");

            Vector InParams = new Vector();
            Vector OutParams = new Vector();

            // The encoding is set on the Param class, not on one instance. It is set again before
            // each call so the Param objects built next pick up this session's value. The value in
            // effect is whichever was set last.
            Param.setEncodingType(getEncodingType());

            // set input parameters
            InParams.addElement(new Param("path", path));

            // No output value is read, so a zero return is the only result.
            int r = disp.dispatch2("BizSetSALogPath", Param.class, InParams, OutParams);

            if (0 != r) {
                throw new HWException(r);
            }

            // On a nonzero return the exception is thrown before this line, so only successful
            // calls log an END entry.
            endProfiling("setSALogPath");
        }

        /*
         登录HWClient服务，returns sessionInfoXML字符串
         String ServerIP:	  server IP address
         int ServerPort:   server port
         String LoginID:	  login user's ID
         String Password:  user password
         bool ForceLogin:  whether force login , that is ,even if same user has logged in,allow to login
         returns sessionInfoXML
         throw HWException if failed
         */

        public String logIn(String ServerIP, int ServerPort, String LoginID, String Password, boolean ForceLogin)
                throws HWException {
            // This overload passes a fresh holder that the caller never sees, so the UserInfoPath
            // value set for codes 3108 and 3112 is dropped and only the HWException reaches the
            // caller.
            HWString UserInfoPath = new HWString();
            return logIn(ServerIP, ServerPort, LoginID, Password, ForceLogin, UserInfoPath);
        }

        public String logIn(
                String ServerIP, int ServerPort, String LoginID, String Password, boolean ForceLogin,
                HWString UserInfoPath) throws HWException {
            startProfiling("logIn");

            Vector InParams = new Vector();
            Vector OutParams = new Vector();

            String sessionInfoXML = "";

            Param.setEncodingType(getEncodingType());

            // set input parameters
            InParams.addElement(new Param("ServerIP", ServerIP));
            InParams.addElement(new Param("ServerPort", ServerPort));
            InParams.addElement(new Param("UserID", LoginID));
            InParams.addElement(new Param("Password", Password));
            InParams.addElement(new Param("ForceLogin", ForceLogin));

            //::dispatch JNI
            //方法名、传进去的信息Params、得到的东西OutParams
            int r = disp.dispatch("BizLogin", Param.class, InParams, OutParams);
            // For these two return codes the first output value is stored in UserInfoPath before
            // the HWException below is thrown, so a caller has to catch the exception to read it.
            if (3108 == r || 3112 == r) {
                if (0 < OutParams.size()) {
                    Param outParam = (Param) OutParams.elementAt(0);
                    UserInfoPath.setValue(outParam.getNormalStringValue());
                }
            }

            // On success the first output value, if any, is the session XML. If nothing comes back
            // an empty string is returned rather than null.
            if (0 == r) {
                if (0 < OutParams.size()) {
                    Param outParam = (Param) OutParams.elementAt(0);
                    sessionInfoXML = outParam.getNormalStringValue();
                }
                endProfiling("logIn");
                return sessionInfoXML;
            } else
                throw new HWException(r);

        }

        public String logInWeb(
                String ServerIP, int ServerPort,
                String browserIP, String LoginID, String Password, boolean ForceLogin,
                HWString UserInfoPath) throws HWException {

            startProfiling("logInWeb");

            Vector InParams = new Vector();
            Vector OutParams = new Vector();

            String sessionInfoXML = "";

            Param.setEncodingType(getEncodingType());

            // set input parameters
            InParams.addElement(new Param("ServerIP", ServerIP));
            InParams.addElement(new Param("ServerPort", ServerPort));
            InParams.addElement(new Param("BrowserIP", browserIP));
            InParams.addElement(new Param("UserID", LoginID));
            InParams.addElement(new Param("Password", Password));
            InParams.addElement(new Param("ForceLogin", ForceLogin));

            //::dispatch JNI
            //方法名、传进去的信息Params、得到的东西OutParams
            int r = disp.dispatch("BizLoginWeb", Param.class, InParams, OutParams);
            if (3108 == r || 3112 == r) {
                if (0 < OutParams.size()) {
                    Param outParam = (Param) OutParams.elementAt(0);
                    UserInfoPath.setValue(outParam.getNormalStringValue());
                }
            }

            // Same result handling as logIn: codes 3108 and 3112 fill UserInfoPath and then throw,
            // and a zero return yields the session XML or an empty string.
            if (0 == r) {
                if (0 < OutParams.size()) {
                    Param outParam = (Param) OutParams.elementAt(0);
                    sessionInfoXML = outParam.getNormalStringValue();
                }
                endProfiling("logInWeb");
                return sessionInfoXML;
            } else
                throw new HWException(r);

        }

        //登录到应用服务器，用于应用服务器是WebService的形式提供的情况
        //返回数组：[0] sessionInfoXML，[1] 是否需要调用服务器的登出方法

        public String[] logInByWebService(String ServerIP, int ServerPort, String LoginID, String Password) throws HWException {
            startProfiling("logInByWebService");

            Vector InParams = new Vector();
            Vector OutParams = new Vector();

            String sessionInfoXML = "";
            String isLogoutNeed = "";
            Param outParam = null;
            String[] ret = new String[2];

            Param.setEncodingType(getEncodingType());

            // set input parameters
            InParams.addElement(new Param("ServerIP", ServerIP));
            InParams.addElement(new Param("ServerPort", ServerPort));
            InParams.addElement(new Param("UserID", LoginID));
            InParams.addElement(new Param("Password", Password));
            //dispatch JNI
            int r = disp.dispatch("BizLoginByWebService", Param.class, InParams, OutParams);
            if (0 == r) {
                // Both array entries stay null unless at least two output values come back. Entry
                // 0 is sessionInfoXML and entry 1 is the logout flag string.
                if (1 < OutParams.size()) {
                    outParam = (Param) OutParams.elementAt(0);
                    sessionInfoXML = outParam.getNormalStringValue();
                    ret[0] = sessionInfoXML;

                    outParam = (Param) OutParams.elementAt(1);
                    isLogoutNeed = outParam.getNormalStringValue();
                    ret[1] = isLogoutNeed;

                }
                endProfiling("logInByWebService");
                return ret;
            } else
                throw new HWException(r);

        }


        /*
         退出HWClient服务
         String sessionInfoXML:输入的SessionInfoXML
         */

        public void logOut(String sessionInfoXML) throws HWException {

            startProfiling("logOut");

            Vector InParams = new Vector();
            Vector OutParams = new Vector();

            Param.setEncodingType(getEncodingType());

            // set input parameters
            InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));

            //::dispatch JNI
            int r = disp.dispatch2("BizLogout", Param.class, InParams, OutParams);
            // No output values are read. Success is signalled only by a zero return.
            if (0 != r)
                throw new HWException(r);
            endProfiling("logOut");

        }

        //通过单点登录凭证登录服务器，返回sessionInfoXML

        public String loginBySSO(
                String serverIP, int serverPort, String browserIP, String category, String SID,
                boolean forceLogin, HWString UserInfoPath) throws HWException {
            startProfiling("loginBySSO");

            Vector InParams = new Vector();
            Vector OutParams = new Vector();

            String sessionInfoXML = "";

            Param.setEncodingType(getEncodingType());

            // set input parameters
            InParams.addElement(new Param("serverIP", serverIP));
            InParams.addElement(new Param("serverPort", serverPort));
            InParams.addElement(new Param("BrowserIP", browserIP));
            InParams.addElement(new Param("Category", category));
            InParams.addElement(new Param("SecurityID", SID));
            InParams.addElement(new Param("forceLogin", forceLogin));

            //dispatch JNI
            int r = disp.dispatch2("BizLoginBySSO", Param.class, InParams, OutParams);

            // Unlike logIn and logInWeb, codes 3108 and 3112 do not throw here. UserInfoPath is
            // filled and the method returns an empty sessionInfoXML, so callers must check for the
            // empty string.
            if (3108 == r || 3112 == r) {
                if (0 < OutParams.size()) {
                    Param outParam = (Param) OutParams.elementAt(0);
                    UserInfoPath.setValue(outParam.getNormalStringValue());
                }
            } else if (0 != r)
                throw new HWException(r);
            else if (0 < OutParams.size()) {
                Param outParam = (Param) OutParams.elementAt(0);
                sessionInfoXML = outParam.getNormalStringValue();
            }
            endProfiling("loginBySSO");
            return sessionInfoXML;

        }

        /*
         得到process xml
         String sessionInfoXML:input sessionInfoXML
         byte[] filterXML:    filterXML
         */

        public InputStream getProcesses(String sessionInfoXML, byte[] filterXML)
                throws HWException {
            startProfiling("getProcesses");

            // The unpaged list calls share one helper and differ only in the operation name.
            InputStream v = getFilteredXMLInputStream("BizGetProcesses", sessionInfoXML, filterXML);

            endProfiling("getProcesses");
            return v;
        }

        //分页获取流程列表

        public InputStream getProcessesEx(
                String sessionInfoXML, byte[] filterXML, HWQueryHandle QueryHandle,
                int ItemCountInPage, int RequestPageIndex, HWInteger TotalPageCount,
                HWInteger CurrentRecordCount) throws HWException {
            startProfiling("getProcessesEx");

            Vector InParams = new Vector();
            Vector OutParams = new Vector();

            Param outParam = null;

            Param.setEncodingType(getEncodingType());

            // set input parameters
            InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
            InParams.addElement(new Param("filterXML", filterXML));
            InParams.addElement(new Param("QueryHandle", QueryHandle.getQueryHandle()));
            InParams.addElement(new Param("ItemCountInPage", ItemCountInPage));
            InParams.addElement(new Param("RequestPageIndex", RequestPageIndex));
            // TotalPageCount is both sent and overwritten with the returned value, so the holder
            // must already hold an int before the call.
            InParams.addElement(new Param("TotalPageCount", TotalPageCount.getValue()));

            //dispatch JNI
            int r = disp.dispatch2("BizGetProcessesEx", Param.class, InParams, OutParams);
            if (0 == r) {
                if (3 < OutParams.size()) {
                    // A handle is stored only when the caller passed an empty one. The first page
                    // request obtains the handle, and later page requests send it back unchanged.
                    // Output layout: 0 handle, 1 total page count, 2 current record count, 3 page
                    // data.
                    if (("").equals(QueryHandle.getQueryHandle()))        //Query Handle是以String形式返回的
                    {
                        outParam = (Param) OutParams.elementAt(0);
                        QueryHandle.setQueryHandle(outParam.getStringValue());
                    }
                    outParam = (Param) OutParams.elementAt(1);
                    TotalPageCount.setValue(outParam.getIntValue());
                    outParam = (Param) OutParams.elementAt(2);
                    CurrentRecordCount.setValue(outParam.getIntValue());
                    outParam = (Param) OutParams.elementAt(3);
                }
                endProfiling("getProcessEx");
                return new ByteArrayInputStream(outParam.getValue());
            } else
                throw new HWException(r);

        }

        public File getProcessesExFile(
                String sessionInfoXML, byte[] filterXML, HWQueryHandle QueryHandle,
                int ItemCountInPage, int RequestPageIndex, boolean RequestXML, HWInteger TotalPageCount,
                HWInteger CurrentRecordCount) throws HWException {
            startProfiling("getProcessesExFile");

            Vector InParams = new Vector();
            Vector OutParams = new Vector();

            Param outParam = null;

            Param.setEncodingType(getEncodingType());

            // set input parameters
            InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
            InParams.addElement(new Param("filterXML", filterXML));
            InParams.addElement(new Param("QueryHandle", QueryHandle.getQueryHandle()));
            InParams.addElement(new Param("ItemCountInPage", ItemCountInPage));
            InParams.addElement(new Param("RequestPageIndex", RequestPageIndex));
            // RequestXML is sent only by the file variants. The returned path is read the same way
            // whatever its value.
            InParams.addElement(new Param("RequestXML", RequestXML));
            InParams.addElement(new Param("TotalPageCount", TotalPageCount.getValue()));

            //dispatch JNI
            int r = disp.dispatch2("BizGetProcessesExFile", Param.class, InParams, OutParams);
            if (0 == r) {
                if (3 < OutParams.size()) {
                    // Same handle and paging rule as getProcessesEx. Output 3 here is a file path
                    // instead of in-memory data.
                    if (("").equals(QueryHandle.getQueryHandle()))        //Query Handle是以String形式返回的
                    {
                        outParam = (Param) OutParams.elementAt(0);
                        QueryHandle.setQueryHandle(outParam.getStringValue());
                    }
                    outParam = (Param) OutParams.elementAt(1);
                    TotalPageCount.setValue(outParam.getIntValue());
                    outParam = (Param) OutParams.elementAt(2);
                    CurrentRecordCount.setValue(outParam.getIntValue());
                    outParam = (Param) OutParams.elementAt(3);
                }
                endProfiling("getProcessesExFile");
                // The result is a File built from the returned path string, and nothing here
                // checks that the file exists.
                return new File(outParam.getStringValue());
            } else
                throw new HWException(r);

        }

        //获取某个用户的代理人列表

        public InputStream getSurrogaters(String sessionInfoXML, String usrID) throws HWException {
            startProfiling("getSurrogaters");

            Vector InParams = new Vector();
            Vector OutParams = new Vector();
            Param outParam = null;

            Param.setEncodingType(getEncodingType());

            // set input parameters
            InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
            InParams.addElement(new Param("szUsrID", usrID));

            //dispatch JNI
            int r = disp.dispatch2("BizGetSurrogaters", Param.class, InParams, OutParams);
            if (0 == r) {
                // A single output value holds the surrogate list bytes.
                if (0 < OutParams.size())
                    outParam = (Param) OutParams.elementAt(0);
                endProfiling("getSurrogaters");
                return new ByteArrayInputStream(outParam.getValue());
            } else
                throw new HWException(r);

        }

        public InputStream getFolders(String sessionInfoXML, byte[] filterXML) throws HWException {
            startProfiling("getFolders");

            InputStream v = getFilteredXMLInputStream("BizGetFolders", sessionInfoXML, filterXML);

            endProfiling("getFolders");
            return v;
        }

        public InputStream getProcessDefinitions(String sessionInfoXML, byte[] filterXML)
                throws HWException {
            startProfiling("getProcessDefinitions");

            InputStream v = getFilteredXMLInputStream("BizGetProcessDefinitions", sessionInfoXML, filterXML);

            endProfiling("getProcessDefinitions");

            return v;
        }

        //分页获取流程定义列表

        public InputStream getProcessDefinitionsEx(
                String sessionInfoXML, byte[] filterXML, HWQueryHandle QueryHandle,
                int ItemCountInPage, int RequestPageIndex, HWInteger TotalPageCount,
                HWInteger CurrentRecordCount) throws HWException {
            startProfiling("getProcessDefinitionsEx");

            Vector InParams = new Vector();
            Vector OutParams = new Vector();

            Param outParam = null;

            Param.setEncodingType(getEncodingType());

            // set input parameters
            InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
            InParams.addElement(new Param("filterXML", filterXML));
            InParams.addElement(new Param("QueryHandle", QueryHandle.getQueryHandle()));
            InParams.addElement(new Param("ItemCountInPage", ItemCountInPage));
            InParams.addElement(new Param("RequestPageIndex", RequestPageIndex));
            InParams.addElement(new Param("TotalPageCount", TotalPageCount.getValue()));
            //dispatch JNI
            int r = disp.dispatch2("BizGetProcessDefinitionsEx", Param.class, InParams, OutParams);
            if (0 == r) {
                if (3 < OutParams.size()) {
                    // Same handle and paging rule as getProcessesEx, with output 3 holding the
                    // definitions page data.
                    if (("").equals(QueryHandle.getQueryHandle()))        //Query Handle是以String形式返回的
                    {
                        outParam = (Param) OutParams.elementAt(0);
                        QueryHandle.setQueryHandle(outParam.getStringValue());
                    }
                    outParam = (Param) OutParams.elementAt(1);
                    TotalPageCount.setValue(outParam.getIntValue());
                    outParam = (Param) OutParams.elementAt(2);
                    CurrentRecordCount.setValue(outParam.getIntValue());
                    outParam = (Param) OutParams.elementAt(3);
                }
                endProfiling("getProcessDefinitionsEx");
                return new ByteArrayInputStream(outParam.getValue());
            } else
                throw new HWException(r);

        }

        public File getProcessDefinitionsExFile(
                String sessionInfoXML, byte[] filterXML, HWQueryHandle QueryHandle,
                int ItemCountInPage, int RequestPageIndex, boolean RequestXML,
                HWInteger TotalPageCount, HWInteger CurrentRecordCount) throws HWException {
            startProfiling("getProcessDefinitionsExFile");

            Vector InParams = new Vector();
            Vector OutParams = new Vector();

            Param outParam = null;

            Param.setEncodingType(getEncodingType());

            // set input parameters
            InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
            InParams.addElement(new Param("filterXML", filterXML));
            InParams.addElement(new Param("QueryHandle", QueryHandle.getQueryHandle()));
            InParams.addElement(new Param("ItemCountInPage", ItemCountInPage));
            InParams.addElement(new Param("RequestPageIndex", RequestPageIndex));
            InParams.addElement(new Param("RequestXML", RequestXML));
            InParams.addElement(new Param("TotalPageCount", TotalPageCount.getValue()));
            //dispatch JNI
            int r = disp.dispatch2("BizGetProcessDefinitionsExFile", Param.class, InParams, OutParams);
            if (0 == r) {
                if (3 < OutParams.size()) {
                    // Same handle and paging rule as getProcessesEx. Output 3 is a file path.
                    if (("").equals(QueryHandle.getQueryHandle()))        //Query Handle是以String形式返回的
                    {
                        outParam = (Param) OutParams.elementAt(0);
                        QueryHandle.setQueryHandle(outParam.getStringValue());
                    }
                    outParam = (Param) OutParams.elementAt(1);
                    TotalPageCount.setValue(outParam.getIntValue());
                    outParam = (Param) OutParams.elementAt(2);
                    CurrentRecordCount.setValue(outParam.getIntValue());
                    outParam = (Param) OutParams.elementAt(3);
                }
                endProfiling("getProcessDefinitionsExFile");
                return new File(outParam.getStringValue());
            } else
                throw new HWException(r);

        }

        /*
         开始一个流程
         ProcessID 返回新流程的ID
         NeedWorkitem 为 true 时返回工作项XML串的流对象，否则返回 null
         */

        public InputStream startProcess(
                String sessionInfoXML, String DefServerID, int DefinitionID,
                String ProcessName, boolean Urgent, boolean UsePassword, int InstanceFolderID,
                int ArchiveFolderID, String Description, String CustomID, byte[] VariableXML,
                String[] VariableFileNames, byte[] AttachmentXML, String[] AttachmentFileNames,
                boolean NeedWorkitem, com.hs.bf.web.beans.HWInteger ProcessID) throws HWException {
            startProfiling("startProcess");

            Vector InParams = new Vector();
            Vector OutParams = new Vector();

            Param outParam = null;

            // Both file name arrays are wrapped as SimpleXMLDataSet values and sent as byte arrays
            // alongside their XML.
            SimpleXMLDataSet sxdsVariableFileNamesXML = toFilesXML(VariableFileNames);
            SimpleXMLDataSet sxdsAttachFileNamesXML = toFilesXML(AttachmentFileNames);

            Param.setEncodingType(getEncodingType());

            // set input parameters
            InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
            InParams.addElement(new Param("DefServerID", DefServerID));

            InParams.addElement(new Param("DefinitionID", DefinitionID));
            InParams.addElement(new Param("ProcessName", ProcessName));
            InParams.addElement(new Param("Urgent", Urgent));

            InParams.addElement(new Param("UsePassword", UsePassword));
            InParams.addElement(new Param("InstanceFolderID", InstanceFolderID));
            InParams.addElement(new Param("ArchiveFolderID", ArchiveFolderID));
            InParams.addElement(new Param("Description", Description));
            // CustomID is sent under the name "AlternativeKey". The native operation knows it only
            // by that name.
            InParams.addElement(new Param("AlternativeKey", CustomID));
            InParams.addElement(new Param("VariableXML", VariableXML));
            InParams.addElement(new Param("VariableFileNames", sxdsVariableFileNamesXML.toByteArray()));
            InParams.addElement(new Param("AttachXML", AttachmentXML));
            InParams.addElement(new Param("AttachFileNames", sxdsAttachFileNamesXML.toByteArray()));
            InParams.addElement(new Param("NeedWorkitem", NeedWorkitem));

            //dispatch JNI
            int r = disp.dispatch2("BizStartProcessEx", Param.class, InParams, OutParams);
            if (0 == r) {
                // Output 0 is the new process ID and output 1 is the work item XML. ProcessID is
                // updated only when both are present.
                if (1 < OutParams.size()) {
                    outParam = (Param) OutParams.elementAt(0);
                    ProcessID.setValue(outParam.getIntValue());
                    outParam = (Param) OutParams.elementAt(1);
                }
                endProfiling("startProcess");
                // The work item stream is returned only when it was requested. Otherwise the
                // result is null even though the process was started and ProcessID was set.
                if (NeedWorkitem == true)
                    return new ByteArrayInputStream(outParam.getValue());
                else
                    return null;
            } else
                throw new HWException(r);
        }

    }
