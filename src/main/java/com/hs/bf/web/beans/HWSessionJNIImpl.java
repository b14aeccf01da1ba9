/*
 * Wraps a dispatcher as an HWSession. Nearly every public method packs its arguments into a Vector
 * of named Param values, sets Param's static encoding from this instance's strEncode, and calls
 * disp.dispatch or disp.dispatch2 with a fixed operation name. A nonzero integer result usually
 * becomes an HWException carrying that code; the methods that accept extra codes are commented
 * where they do so. On success, results are read from the out-parameter Vector strictly by
 * position, then either returned as text, an int, a boolean, a File path or a
 * ByteArrayInputStream, or written into caller-supplied holders such as HWString, HWInteger,
 * HWQueryHandle and HWUser. Many list getters share getFilteredXMLInputStream or
 * getSimpleXMLInputStream, toFilesXML turns path arrays into a FILES data set sent as bytes, and
 * startProfiling and endProfiling bracket each call with debug log lines that share one timing
 * field.
 */
package com.hs.bf.web.beans;

import com.hs.bf.web.xmlrs.SimpleXMLDataSet;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.util.Vector;

import org.apache.log4j.Logger;
import java.util.Date;

    /**
     * One instance holds one Dispatcher built at construction, the chosen encoding name and the
     * profiling start time. The request and reply Vectors are local to each method, so apart from
     * those three fields nothing from one server call carries over to the next. Param's encoding,
     * however, is static, so it is shared by every instance in the same class loader.
     */
    public class HWSessionJNIImpl implements  HWSession {
        /**
         * Profiling lines and the per-input dump in rejectWorkitem are written only when this
         * logger has debug enabled. Raising its level to debug is what turns the timings on; at
         * any other level the profiling methods read no clock and log nothing.
         */
        static Logger logger = Logger.getLogger(HWSessionJNIImpl.class);

        /**
         * Encoding name copied into Param's static setting before each request is built. It stays
         * null until setEncodingType is called, and a null value is handed to Param unchanged, so
         * requests built before any setEncodingType call use whatever Param does with null.
         */
        private String strEncode = null;

        /**
         * The single dispatcher used by every operation in this class. It is created in the
         * constructor and never replaced afterwards, and it is protected, so subclasses can send
         * their own operations through the same instance.
         */
        protected Dispatcher disp = null;            // dispatch

        /**
         * Building the dispatcher here means any method can be called right after construction.
         * Requests are still built with a null encoding until setEncodingType runs, because
         * strEncode starts as null.
         */
        public HWSessionJNIImpl() {

            disp = new Dispatcher();// init dispatcher

        }

        //进行性能测试的方法

        void startProfiling(String methodName) {
            // The START line and the clock read both sit inside the debug check. With debug off no
            // time is taken and t keeps whatever value it last had, which is harmless because
            // endProfiling also logs nothing then.
            if (logger.isDebugEnabled()) {
                logger.debug("JNI_" + methodName + " START");
                t = System.currentTimeMillis();
            }

        }

        /**
         * Reports the milliseconds elapsed since the latest startProfiling on this instance. For
         * example, a start at 1000 ms and an end at 1250 ms logs "JNI_name END 250". Nothing is
         * logged with debug off, and the start and end names are independent strings.
         */
        void endProfiling(String methodName) {
            if (logger.isDebugEnabled()) {
                logger.debug("JNI_" + methodName +" END "+(System.currentTimeMillis() - t));
            }

        }

        /**
         * Shared profiling start time. Overloads that call another overload, and methods that call
         * getFilteredXMLInputStream or getSimpleXMLInputStream, start profiling twice. The second
         * start overwrites this field, so the final END a caller sees is measured from the inner
         * start, not from the outer one.
         */
        long t;

        //输出字节流的编码方式

        public void setEncodingType(String strEncode) {
            // Only stores the name. It takes effect when a later call copies it into Param's
            // static encoding, so changing it does not alter Params that a call on another thread
            // has already built.
            this.strEncode = strEncode;
        }

        /**
         * Read by each request-building method right before its Params are created, so the value
         * returned here is the encoding that the next request will use.
         */
        public String getEncodingType() {
            return strEncode;
        }

        //设置服务器日志路径。

        public void setSALogPath(String path) throws HWException {
            // Sends a single path input to BizSetSALogPath through dispatch2 and reads no output
            // at all. The two Vectors are created per call, so nothing from earlier calls is
            // reused.
            startProfiling("setSALogPath");

            Vector InParams = new Vector();
            Vector OutParams = new Vector();

            // Param keeps the encoding in static state shared by all instances, so it is set again
            // just before this call's Params are built. Another instance with a different encoding
            // may have changed it since this instance last ran.
            Param.setEncodingType(getEncodingType());

            // set input parameters
            InParams.addElement(new Param("path", path));

            int r = disp.dispatch2("BizSetSALogPath", Param.class, InParams, OutParams);

            // Any nonzero code is thrown as an HWException before END is logged, so a failed call
            // shows only a START line in the debug log.
            if (0 != r) {
                throw new HWException(r);
            }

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
            // A throwaway holder is passed for the user-info path, so callers of this overload
            // cannot see the path reported with codes 3108 and 3112. The HWException thrown for
            // those codes still carries the code itself.
            HWString UserInfoPath = new HWString();
            return logIn(ServerIP, ServerPort, LoginID, Password, ForceLogin, UserInfoPath);
        }

        /**
         * Logs in with dispatch rather than dispatch2 and returns the first out value as the
         * session XML. Codes 3108 and 3112 are handled first: the first out value is copied into
         * UserInfoPath, and the nonzero code is then still thrown below, so a caller that catches
         * HWException can read the path from the holder.
         */
        public String logIn(
                String ServerIP, int ServerPort, String LoginID, String Password, boolean ForceLogin,
                HWString UserInfoPath) throws HWException {
            startProfiling("logIn");

            Vector InParams = new Vector();
            Vector OutParams = new Vector();

            // Stays empty when the login succeeds without any out value, so an empty string rather
            // than null is returned in that case.
            String sessionInfoXML = "";

            Param.setEncodingType(getEncodingType());

            // set input parameters
            InParams.addElement(new Param("ServerIP", ServerIP));
            // The port and the force flag use Param's int and boolean constructors; the remaining
            // inputs are strings. Names and order together make up the BizLogin request.
            InParams.addElement(new Param("ServerPort", ServerPort));
            InParams.addElement(new Param("UserID", LoginID));
            InParams.addElement(new Param("Password", Password));
            InParams.addElement(new Param("ForceLogin", ForceLogin));

            //::dispatch JNI
            //方法名、传进去的信息Params、得到的东西OutParams
            int r = disp.dispatch("BizLogin", Param.class, InParams, OutParams);
            // Example: r = 3108 with one out value stores that value's text in UserInfoPath;
            // control then reaches the else branch below and HWException(3108) is thrown. With r =
            // 3108 and no out values the holder is left untouched and the same exception follows.
            if (3108 == r || 3112 == r) {
                if (0 < OutParams.size()) {
                    Param outParam = (Param) OutParams.elementAt(0);
                    UserInfoPath.setValue(outParam.getNormalStringValue());
                }
            }

            // Only code 0 reaches the return; every other code, including the two handled above,
            // ends in the throw.
            if (0 == r) {
                if (0 < OutParams.size()) {
                    Param outParam = (Param) OutParams.elementAt(0);
                    sessionInfoXML = outParam.getNormalStringValue();
                }
                // END is logged only on this success path, right before the session XML is handed
                // back.
                endProfiling("logIn");
                return sessionInfoXML;
            } else
                throw new HWException(r);

        }

        /**
         * Browser-facing variant of logIn: the same inputs plus BrowserIP, placed between
         * ServerPort and UserID, sent to BizLoginWeb with dispatch. Codes 3108 and 3112 fill
         * UserInfoPath from the first out value and are then thrown like any other nonzero code.
         */
        public String logInWeb(
                String ServerIP, int ServerPort,
                String browserIP, String LoginID, String Password, boolean ForceLogin,
                HWString UserInfoPath) throws HWException {

            startProfiling("logInWeb");

            Vector InParams = new Vector();
            Vector OutParams = new Vector();

            // Returned as an empty string if the call succeeds with no out values.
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
            // The path is stored before the code is tested for success, so the holder is set even
            // though this code still ends in an exception below.
            if (3108 == r || 3112 == r) {
                if (0 < OutParams.size()) {
                    Param outParam = (Param) OutParams.elementAt(0);
                    UserInfoPath.setValue(outParam.getNormalStringValue());
                }
            }

            // On code 0 the first out value, when present, is the session XML that the caller
            // passes to every later call.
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
            // Logs in where the application server is reached as a web service; no ForceLogin
            // input is sent. The result array has two slots: slot 0 is the session XML and slot 1
            // the text telling whether the server's logout must be called. Both are filled only
            // when at least two out values come back; otherwise the array is returned holding two
            // nulls.
            startProfiling("logInByWebService");

            Vector InParams = new Vector();
            Vector OutParams = new Vector();

            String sessionInfoXML = "";
            String isLogoutNeed = "";
            Param outParam = null;
            // Created up front, so a successful call returns a length-2 array whether or not any
            // slot is filled.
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
                // Needs two or more out values; a reply with only one leaves both slots null
                // rather than filling slot 0 alone.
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

            // Ends the session described by the XML through dispatch2. A failure code is thrown
            // before END is logged, and no output is read.
            startProfiling("logOut");

            Vector InParams = new Vector();
            Vector OutParams = new Vector();

            Param.setEncodingType(getEncodingType());

            // set input parameters
            InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));

            //::dispatch JNI
            int r = disp.dispatch2("BizLogout", Param.class, InParams, OutParams);
            if (0 != r)
                throw new HWException(r);
            endProfiling("logOut");

        }

        //通过单点登录凭证登录服务器，返回sessionInfoXML

        public String loginBySSO(
                String serverIP, int serverPort, String browserIP, String category, String SID,
                boolean forceLogin, HWString UserInfoPath) throws HWException {
            // Single sign-on login that sends a category and a security ID instead of a user ID
            // and password. Unlike logIn, codes 3108 and 3112 do not throw here: the first out
            // value goes into UserInfoPath and an empty string is returned, so an empty result is
            // how a caller tells that case apart from a normal login.
            startProfiling("loginBySSO");

            Vector InParams = new Vector();
            Vector OutParams = new Vector();

            String sessionInfoXML = "";

            Param.setEncodingType(getEncodingType());

            // set input parameters
            InParams.addElement(new Param("serverIP", serverIP));
            // These input names are spelled in lower case (serverIP, serverPort, forceLogin),
            // unlike logIn's ServerIP and ServerPort; they are sent exactly as written, so keep
            // the spelling when editing.
            InParams.addElement(new Param("serverPort", serverPort));
            InParams.addElement(new Param("BrowserIP", browserIP));
            InParams.addElement(new Param("Category", category));
            InParams.addElement(new Param("SecurityID", SID));
            InParams.addElement(new Param("forceLogin", forceLogin));

            //dispatch JNI
            int r = disp.dispatch("BizLoginBySSO", Param.class, InParams, OutParams);

            // Example: r = 3112 with one out value sets UserInfoPath and returns ""; r = 0 returns
            // the first out value as the session XML; any other nonzero r throws HWException(r).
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
            // Reached for code 0 and for the two path codes alike, so END is logged in both cases.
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
            // Delegates to getFilteredXMLInputStream with BizGetProcesses. That helper starts and
            // ends its own profiling, so the END logged here measures only from the helper's
            // START, not from this method's.
            startProfiling("getProcesses");

            InputStream v = getFilteredXMLInputStream("BizGetProcesses", sessionInfoXML, filterXML);

            endProfiling("getProcesses");
            return v;
        }

        //分页获取流程列表

        public InputStream getProcessesEx(
                String sessionInfoXML, byte[] filterXML, HWQueryHandle QueryHandle,
                int ItemCountInPage, int RequestPageIndex, HWInteger TotalPageCount,
                HWInteger CurrentRecordCount) throws HWException {
            // Paged process listing. Inputs carry the caller's query handle, page size, requested
            // page index and the total page count the caller already knows. On success out values
            // 0 to 3 are, in order, the query handle, total page count, current record count and
            // page data; the page data is returned as a stream.
            startProfiling("getProcessesEx");

            Vector InParams = new Vector();
            Vector OutParams = new Vector();

            Param outParam = null;

            Param.setEncodingType(getEncodingType());

            // set input parameters
            InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
            InParams.addElement(new Param("filterXML", filterXML));
            // The handle is read as a string and sent as is; an empty string marks a first request
            // for which no query exists yet.
            InParams.addElement(new Param("QueryHandle", QueryHandle.getQueryHandle()));
            InParams.addElement(new Param("ItemCountInPage", ItemCountInPage));
            InParams.addElement(new Param("RequestPageIndex", RequestPageIndex));
            InParams.addElement(new Param("TotalPageCount", TotalPageCount.getValue()));

            //dispatch JNI
            int r = disp.dispatch2("BizGetProcessesEx", Param.class, InParams, OutParams);
            if (0 == r) {
                // Holders are updated only when at least four out values arrive; with fewer,
                // TotalPageCount and CurrentRecordCount keep the values the caller passed in.
                if (3 < OutParams.size()) {
                    // Only an empty handle is replaced, so the first page request adopts the
                    // server's handle and later requests keep sending it back. Example: handle ""
                    // becomes element 0's string; handle "Q1" stays "Q1" whatever element 0 holds.
                    if (("").equals(QueryHandle.getQueryHandle()))        //Query Handle是以String形式返回的
                    {
                        outParam = (Param) OutParams.elementAt(0);
                        QueryHandle.setQueryHandle(outParam.getStringValue());
                    }
                    outParam = (Param) OutParams.elementAt(1);
                    // Element 1 is read as an int and becomes the caller's total page count, which
                    // the next page request sends back as an input.
                    TotalPageCount.setValue(outParam.getIntValue());
                    outParam = (Param) OutParams.elementAt(2);
                    CurrentRecordCount.setValue(outParam.getIntValue());
                    outParam = (Param) OutParams.elementAt(3);
                }
                endProfiling("getProcessEx");
                // The stream wraps element 3's bytes, so a successful call is expected to return
                // all four values.
                return new ByteArrayInputStream(outParam.getValue());
            } else
                throw new HWException(r);

        }

        public File getProcessesExFile(
                String sessionInfoXML, byte[] filterXML, HWQueryHandle QueryHandle,
                int ItemCountInPage, int RequestPageIndex, boolean RequestXML, HWInteger TotalPageCount,
                HWInteger CurrentRecordCount) throws HWException {
            // File variant of getProcessesEx: the same paged exchange plus a RequestXML flag sent
            // just before TotalPageCount, sent to BizGetProcessesExFile. Element 3 is read as a
            // string and returned as a File path instead of being wrapped as stream bytes.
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
            InParams.addElement(new Param("RequestXML", RequestXML));
            InParams.addElement(new Param("TotalPageCount", TotalPageCount.getValue()));

            //dispatch JNI
            int r = disp.dispatch2("BizGetProcessesExFile", Param.class, InParams, OutParams);
            if (0 == r) {
                if (3 < OutParams.size()) {
                    // Same rule as the stream variant: an existing non-empty handle is kept, and
                    // an empty one takes the server's value from element 0.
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
                // The File is built from the path string only; nothing here opens the file or
                // checks that it exists.
                return new File(outParam.getStringValue());
            } else
                throw new HWException(r);

        }

        //获取某个用户的代理人列表

        public InputStream getSurrogaters(String sessionInfoXML, String usrID) throws HWException {
            // Fetches the surrogate list of one user, sending the ID under the name szUsrID, and
            // returns element 0's bytes as a stream.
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
                // Element 0 is taken when present and the stream is built from it, so a successful
                // reply is expected to carry at least one value.
                if (0 < OutParams.size())
                    outParam = (Param) OutParams.elementAt(0);
                endProfiling("getSurrogaters");
                return new ByteArrayInputStream(outParam.getValue());
            } else
                throw new HWException(r);

        }

        public InputStream getFolders(String sessionInfoXML, byte[] filterXML) throws HWException {
            // Folder list by filter through the shared helper with BizGetFolders; the helper's own
            // profiling resets the timer before this END is logged.
            startProfiling("getFolders");

            InputStream v = getFilteredXMLInputStream("BizGetFolders", sessionInfoXML, filterXML);

            endProfiling("getFolders");
            return v;
        }

        public InputStream getProcessDefinitions(String sessionInfoXML, byte[] filterXML)
                throws HWException {
            // Definition list by filter through getFilteredXMLInputStream with
            // BizGetProcessDefinitions; the reply handling is the helper's.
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
            // Paged definition listing with the same four-value reply as getProcessesEx: handle,
            // total page count, current record count and page bytes, in that order, from
            // BizGetProcessDefinitionsEx.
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
                    // An existing non-empty handle is left alone; only an empty one is overwritten
                    // with element 0's string.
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
                // The page data comes from element 3, the last of the four out values.
                return new ByteArrayInputStream(outParam.getValue());
            } else
                throw new HWException(r);

        }

        public File getProcessDefinitionsExFile(
                String sessionInfoXML, byte[] filterXML, HWQueryHandle QueryHandle,
                int ItemCountInPage, int RequestPageIndex, boolean RequestXML,
                HWInteger TotalPageCount, HWInteger CurrentRecordCount) throws HWException {
            // File variant of getProcessDefinitionsEx: it adds RequestXML to the inputs and
            // returns element 3's string as a File path rather than a stream.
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
                // The File object only wraps the returned path string.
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
            // Starts a process through BizStartProcessEx. Both file name arrays are turned into
            // FILES data sets and sent as bytes, and CustomID is sent under the name
            // AlternativeKey. On success element 0 is the new process ID, written into ProcessID,
            // and element 1 is the workitem data, returned as a stream only when NeedWorkitem is
            // true; otherwise null is returned.
            startProfiling("startProcess");

            Vector InParams = new Vector();
            Vector OutParams = new Vector();

            Param outParam = null;

            // toFilesXML skips null entries and yields an empty data set for a null or empty
            // array, so callers may pass null when there are no files to send.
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
            // CustomID goes under this name here, while createProcessInstance sends its CustomID
            // under the name CustomID, so the two calls do not share input names.
            InParams.addElement(new Param("AlternativeKey", CustomID));
            InParams.addElement(new Param("VariableXML", VariableXML));
            InParams.addElement(new Param("VariableFileNames", sxdsVariableFileNamesXML.toByteArray()));
            InParams.addElement(new Param("AttachXML", AttachmentXML));
            InParams.addElement(new Param("AttachFileNames", sxdsAttachFileNamesXML.toByteArray()));
            InParams.addElement(new Param("NeedWorkitem", NeedWorkitem));

            //dispatch JNI
            int r = disp.dispatch2("BizStartProcessEx", Param.class, InParams, OutParams);
            if (0 == r) {
                // Both values are read only when two or more come back; with fewer, ProcessID
                // keeps the caller's value.
                if (1 < OutParams.size()) {
                    outParam = (Param) OutParams.elementAt(0);
                    ProcessID.setValue(outParam.getIntValue());
                    outParam = (Param) OutParams.elementAt(1);
                }
                endProfiling("startProcess");
                // NeedWorkitem alone decides the return: with false, null is returned even when
                // workitem data was sent back.
                if (NeedWorkitem == true)
                    return new ByteArrayInputStream(outParam.getValue());
                else
                    return null;
            } else
                throw new HWException(r);
        }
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
        // The null sits in the CustomID position, so the AlternativeKey input of BizStartProcessEx
        // is sent as a null string.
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

    public InputStream getWorkitems(String sessionInfoXML, byte[] filterXML) throws HWException {
        // Workitem list by filter through the shared helper with BizGetWorkitems; the helper's
        // profiling restarts the timer.
        startProfiling("getWorkitems");
        InputStream v = getFilteredXMLInputStream("BizGetWorkitems", sessionInfoXML, filterXML);
        endProfiling("getWorkitems");
        return v;
    }

    /**
     * Paged workitem listing through BizGetWorkitemsEx with the same exchange as getProcessesEx:
     * handle, total pages, record count and page bytes come back as elements 0 to 3.
     */
    public InputStream getWorkitemsEx(String sessionInfoXML, byte[] filterXML, HWQueryHandle QueryHandle, int ItemCountInPage, int RequestPageIndex, HWInteger TotalPageCount, HWInteger CurrentRecordCount) throws HWException {

        startProfiling("getWorkitemsEx");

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
        InParams.addElement(new Param("TotalPageCount", TotalPageCount.getValue()));


        int r = disp.dispatch2("BizGetWorkitemsEx", Param.class, InParams, OutParams);

        if (0 == r) {
            if (3 < OutParams.size()) {
                // First-page rule: only an empty handle is replaced by the server's, so every
                // later page request sends the same handle back.
                if ("".equals(QueryHandle.getQueryHandle())) {
                    outParam = (Param) OutParams.elementAt(0);
                    QueryHandle.setQueryHandle(outParam.getStringValue());
                }

                outParam = (Param) OutParams.elementAt(1);

                TotalPageCount.setValue(outParam.getIntValue());

                outParam = (Param) OutParams.elementAt(2);

                CurrentRecordCount.setValue(outParam.getIntValue());

                // Element 3 holds the page data that is wrapped in the returned stream.
                outParam = (Param) OutParams.elementAt(3);

            }

            endProfiling("getWorkitemsEx");

            return new ByteArrayInputStream(outParam.getValue());
        } else {
            throw new HWException(r);
        }
    }

    /**
     * File variant of getWorkitemsEx: adds the RequestXML flag, calls BizGetWorkitemsExFile and
     * returns element 3's string as a File path.
     */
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
        InParams.addElement(new Param("RequestXML", RequestXML));
        InParams.addElement(new Param("TotalPageCount", TotalPageCount.getValue()));

        int r = disp.dispatch2("BizGetWorkitemsExFile", Param.class, InParams, OutParams);

        if (0 == r) {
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

            // A File is built from the path string; the file itself is neither opened nor checked
            // here.
            return new File(outParam.getStringValue());
        } else {
            throw new HWException(r);
        }
    }

    /**
     * Forwards a workitem, identified by process ID and activity and workitem sequences, to the
     * user given by UserServerID and UserID. Only the result code is checked; no out value is
     * read.
     */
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

        int r = disp.dispatch2("BizForwardWorkitem", Param.class, InParams, OutParams);

        if (0 != r) {
            throw new HWException(r);
        } else {

            endProfiling("forwardWorkitem");

            return;
        }
    }

    /**
     * Returns the response list of one workitem as a stream over element 0's bytes from
     * BizGetWorkitemResponses; no activity sequence is sent.
     */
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

        int r = disp.dispatch2("BizGetWorkitemResponses", Param.class, InParams, OutParams);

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

    /**
     * Checks out a workitem, optionally forcing it. The first out value is copied into
     * checkOutUserID before the code is examined, so even when the checkout fails and an exception
     * is thrown the holder carries whatever user ID the server returned.
     */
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
        InParams.addElement(new Param("ForceCheckOut", ForceCheckOut));

        int r = disp.dispatch2("BizCheckOutWorkitem", Param.class, InParams, OutParams);

        // This copy sits above the success test; moving it below the throw would leave the holder
        // empty for callers that catch the exception.
        if (0 < OutParams.size()) {
            outParam = (Param) OutParams.elementAt(0);
            checkOutUserID.setValue(outParam.toString());
        }

        if (0 == r) {
            endProfiling("checkOutWorkitem");
            return;
        } else {
            throw new HWException(r);
        }
    }

    /**
     * Checks a workitem back in by process ID and workitem sequence; only the result code matters.
     */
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

        int r = disp.dispatch2("BizCheckInWorkitem", Param.class, InParams, OutParams);

        if (0 != r) {
            throw new HWException(r);
        } else {
            endProfiling("chckInWorkitem");

            return;
        }
    }

    /**
     * Returns who has a workitem checked out, as a stream over element 0's bytes from
     * BizGetWorkitemCheckOutUser.
     */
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

        int r = disp.dispatch2("BizGetWorkitemCheckOutUser", Param.class, InParams, OutParams);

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

    /**
     * Sends the activity and workitem sequences to BizUpdateWorkitemStartDate; no date is among
     * the inputs, so the value stored is chosen on the server side.
     */
    public void updateWorkitemStartDate(String sessionInfoXML, String ServerID, int ProcessID, int activitySequence, int WorkitemSequence) throws HWException {
        startProfiling("updateWorkitemStartDate");

        Vector InParams = new Vector();
        Vector OutParams = new Vector();

        Param.setEncodingType(getEncodingType());

        // Setting input parameters
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("ServerID", ServerID));
        InParams.addElement(new Param("ProcessID", ProcessID));
        InParams.addElement(new Param("ActivitySequence", activitySequence));
        InParams.addElement(new Param("WorkitemSequence", WorkitemSequence));

        int r = disp.dispatch2("BizUpdateWorkitemStartDate", Param.class, InParams, OutParams);

        if (0 != r) {
            throw new HWException(r);
        } else {
            endProfiling("updateWorkitemStartDate");

            return;
        }
    }

    /**
     * User list by filter through getFilteredXMLInputStream with BizGetUsers.
     */
    public InputStream getUsers(String sessionInfoXML, byte[] filterXML) throws HWException {
        startProfiling("getUsers");
        InputStream v = getFilteredXMLInputStream("BizGetUsers", sessionInfoXML, filterXML);
        endProfiling("getUsers");
        return v;
    }

    /**
     * Department list by filter through the shared helper with BizGetDepartments.
     */
    public InputStream getDepartments(String sessionInfoXML, byte[] filterXML) throws HWException {

        startProfiling("getDepartments");

        InputStream v = getFilteredXMLInputStream("BizGetDepartments", sessionInfoXML, filterXML);

        endProfiling("getDepartments");

        return v;
    }

    /**
     * Check-out list by filter through the shared helper with BizGetCheckOutList.
     */
    public InputStream getCheckOutList(String sessionInfoXML, byte[] filterXML) throws HWException {

        startProfiling("getCheckOutList");

        InputStream v = getFilteredXMLInputStream("BizGetCheckOutList", sessionInfoXML, filterXML);

        endProfiling("getCheckOutList");

        return v;
    }

    /**
     * Group list by filter through the shared helper with BizGetGroups.
     */
    public InputStream getGroups(String sessionInfoXML, byte[] filterXML) throws HWException {

        startProfiling("getGroups");

        InputStream v = getFilteredXMLInputStream("BizGetGroups", sessionInfoXML, filterXML);

        endProfiling("getGroups");

        return v;
    }

    /**
     * Runs a duplicate check in a hierarchy for one user. The outcome is carried only by the
     * result code, so the method returns normally on 0 and throws otherwise. It does not call
     * Param.setEncodingType, so its Params use whatever encoding the static setting last held.
     */
    public void checkDuplicateInHierarchy(String sessionInfoXML, int checkType, String hierarchyID, String checkUserID) throws HWException {
        startProfiling("checkDuplicateInHierarchy");

        Vector InParams = new Vector();
        Vector OutParams = new Vector();

        // Setting input parameters

        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        // The input name is spelled CHeckType and is sent exactly as written.
        InParams.addElement(new Param("CHeckType", checkType));
        InParams.addElement(new Param("HierarchyID", hierarchyID));
        InParams.addElement(new Param("CheckUserID", checkUserID));

        int r = disp.dispatch2("BizCheckDuplicateInHierarchy", Param.class, InParams, OutParams);

        if (0 == r) {
            endProfiling("checkDupUserInHierarchy");

            return;
        } else
            throw new HWException(r);
    }

    /**
     * Checks out an organisation unit by department ID. On success element 0 holds the returned
     * data and element 1 a reason number, stored into reasonNumber. The data is returned as a
     * stream, or null when it has no bytes.
     */
    public InputStream checkOutOrg(String sessionInfoXML, boolean ForceCheckOut, String departmentID, HWInteger reasonNumber) throws HWException {

        startProfiling("checkOutOrg");

        Vector InParams = new Vector();
        Vector OutParams = new Vector();

        Param outParam = null;
        Param reasonOutParam = null;

        Param.setEncodingType(getEncodingType());

        // Setting input parameters
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("ForceCheckOut", ForceCheckOut));
        InParams.addElement(new Param("departmentID", departmentID));

        int r = disp.dispatch2("BizCheckOutOrg", Param.class, InParams, OutParams);

        if (0 == r) {

            // The size test asks for at least one value but element 1 is read too, so a successful
            // non-empty reply is expected to carry both.
            if (0 < OutParams.size()) {
                outParam = (Param) OutParams.elementAt(0);
                reasonOutParam = (Param) OutParams.elementAt(1);
                reasonNumber.setValue(reasonOutParam.getIntValue());
            }

            endProfiling("checkOutOrg");

            ByteArrayInputStream bais = new ByteArrayInputStream(outParam.getValue());
            // available() on a new ByteArrayInputStream equals the array length, so this is a
            // zero-length test: 0 bytes returns null, 40 bytes returns the 40-byte stream.
            if (bais.available() > 0)
                return bais;
            else
                return null;

        } else {
            throw new HWException(r);
        }
    }

    /**
     * Checks a department back in by ID; only the result code is examined.
     */
    public void checkInOrg(String sessionInfoXML, String departmentID) throws HWException {

        startProfiling("checkInOrg");

        Vector InParams = new Vector();
        Vector OutParams = new Vector();

        Param.setEncodingType(getEncodingType());

        // Setting input parameters
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("departmentID", departmentID));

        int r = disp.dispatch2("BizCheckInOrg", Param.class, InParams, OutParams);

        if (0 != r) {
            throw new HWException(r);
        } else {
            endProfiling("checkInOrg");

            return;
        }
    }

    /**
     * Returns the server's current time from element 0 via getDateValue, or null when a successful
     * call returns no values.
     */
    public java.util.Date getCurrentServerTime(String sessionInfoXML) throws HWException {

        startProfiling("getCurrentServerTime");

        Vector InParams = new Vector();
        Vector OutParams = new Vector();

        java.util.Date time = null;

        Param.setEncodingType(getEncodingType());

        // Setting input parameters
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));

        int r = disp.dispatch2("BizGetCurrentServerTime", Param.class, InParams, OutParams);

        if (0 == r) {

            if (0 < OutParams.size()) {
                Param outParam = (Param) OutParams.elementAt(0);
                time = outParam.getDateValue();
            }

            endProfiling("getCurrentServerTime");

            return time;

        } else {
            throw new HWException(r);
        }
    }

    /**
     * Same as getCurrentServerTime but through BizGetCurrentServerTimeEx; the result is read the
     * same way and is null when no value comes back.
     */
    public java.util.Date getCurrentServerTimeEx(String sessionInfoXML) throws HWException {

        startProfiling("getCurrentServerTimeEx");

        Vector InParams = new Vector();
        Vector OutParams = new Vector();

        java.util.Date time = null;

        Param.setEncodingType(getEncodingType());

        // Setting input parameters
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));

        int r = disp.dispatch2("BizGetCurrentServerTimeEx", Param.class, InParams, OutParams);

        if (0 == r) {

            if (0 < OutParams.size()) {
                Param outParam = (Param) OutParams.elementAt(0);
                time = outParam.getDateValue();
            }

            endProfiling("getCurrentServerTimeEx");

            return time;

        } else {
            throw new HWException(r);
        }
    }

    /**
     * Session-only request through getSimpleXMLInputStream with BizGetJobTitles; that helper's
     * profiling resets the timer before this END.
     */
    public InputStream getJobTitles(String sessionInfoXML) throws HWException {

        startProfiling("getJobTitles");

        InputStream v = getSimpleXMLInputStream("BizGetJobTitles", sessionInfoXML);

        endProfiling("getJobTitles");

        return v;
    }

    /**
     * Server list through getSimpleXMLInputStream with BizGetServers.
     */
    public InputStream getServers(String sessionInfoXML) throws HWException {

        startProfiling("getServers");

        InputStream v = getSimpleXMLInputStream("BizGetServers", sessionInfoXML);

        endProfiling("getServers");

        return v;
    }

    /**
     * Queue errors between the two dates, sent as Date Params named FromDate and ToDate; element
     * 0's bytes come back as a stream.
     */
    public InputStream getQueueErrors(String sessionInfoXML, Date FromDate, Date ToDate) throws HWException {

        startProfiling("getQueueErrors");

        Vector InParams = new Vector();
        Vector OutParams = new Vector();

        Param outParam = null;

        Param.setEncodingType(getEncodingType());

        // Setting input parameters
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("FromDate", FromDate));
        InParams.addElement(new Param("ToDate", ToDate));

        int r = disp.dispatch2("BizGetQueueErrors", Param.class, InParams, OutParams);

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
     * Members of one folder, identified by server ID and folder ID; element 0 of the reply becomes
     * the stream.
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

        int r = disp.dispatch2("BizGetFolderMembers", Param.class, InParams, OutParams);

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
     * Filter-based overload that calls BizGetFolderMembersByFilter through the shared helper
     * rather than BizGetFolderMembers.
     */
    public InputStream getFolderMembers(String sessionInfoXML, byte[] filterXML) throws HWException {

        startProfiling("getFolderMembers");

        InputStream v = getFilteredXMLInputStream("BizGetFolderMembersByFilter", sessionInfoXML, filterXML);

        endProfiling("getFolderMembers");

        return v;
    }


	
    
	/**
	 * Check the validation of a user ID and password
	 *
	 * @param	sessionInfoXML	Session information XML
	 * @param	password		Password string. If no password is passed in, pass an empty string.
	 * @return	Returns true if successful. Otherwise, an exception is thrown.
	 * @exception com.hs.bf.web.beans.HWException	if the server call returns an error code
	 */
    public boolean checkUserPassword(String sessionInfoXML, String password)
            throws HWException
    {
		// Sent with dispatch rather than dispatch2, like logIn; the password is passed as given,
		// including an empty string.
		startProfiling("checkUserPassword");
	    
        Vector    InParams        = new Vector();
        Vector    OutParams       = new Vector();
        boolean      checked = false;
        Param.setEncodingType(getEncodingType());
        
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("password", password));
        
        int r = disp.dispatch("BizCheckUserPassword",
                        Param.class,
                        InParams, OutParams);
        
        // checked can only become true here, since every other path throws.
        if (0 == r) {
            checked = true;
        } else {
            throw new HWException(r);
        }
        
        endProfiling("checkUserPassword");
        return checked;
    }
    
	/**
	 * Returns an InputStream for a calendar XML description.
	 *
	 * @param	sessionInfoXML	Session information XML
	 * @param	FromDate		The lower-bound date value in a range of Date values of the "From"
	 * property to be returned for filtration.
	 * @param	ToDate			The upper-bound date value in a range of Date values of the "To"
	 * property to be returned for filtration.
	 * @return	Returns an InputStream for the calendar XML described above.
	 * @exception com.hs.bf.web.beans.HWException	if the server call returns an error code
	 */
    public InputStream getCalendars(String sessionInfoXML, Date FromDate, Date ToDate)
            throws HWException
    {
		// Calendars in a date range from BizGetCalendars. A success with no out values returns
		// null instead of a stream; otherwise element 0's bytes are wrapped.
		startProfiling("getCalendars");
	    
        InputStream v;
        Vector    InParams        = new Vector();
        Vector    OutParams       = new Vector();
        Param     outParam        = null;
        Param.setEncodingType(getEncodingType());
        
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("FromDate", FromDate));
        InParams.addElement(new Param("ToDate", ToDate));
        
        int r = disp.dispatch2("BizGetCalendars",
                        Param.class,
                        InParams, OutParams);
        
        if (0 == r) {
            if (0 < OutParams.size()) {
                outParam = (Param)OutParams.elementAt(0);
            }
            // Example: no out values gives v = null, while a 0-byte value still gives an empty
            // stream rather than null.
            v = null == outParam ? null : new ByteArrayInputStream(outParam.getValue());
            
        } else {
            throw new HWException(r);
        }
        
        endProfiling("getCalendars");
        return v;
    }
    
	/**
	 * Returns an InputStream for a calendar XML description.
	 *
	 * @param	sessionInfoXML	Session information XML
	 * @param	id				The member ID whose calendars are returned
	 * @param	FromDate		The lower-bound date value in a range of Date values of the "From"
	 * property to be returned for filtration.
	 * @param	ToDate			The upper-bound date value in a range of Date values of the "To"
	 * property to be returned for filtration.
	 * @return	Returns an InputStream for the calendar XML described above.
	 * @exception com.hs.bf.web.beans.HWException	if the server call returns an error code
	 */
    public InputStream getMemberCalendars(String sessionInfoXML, String id, Date FromDate, Date ToDate)
            throws HWException
    {
		// Same as getCalendars but limited to one member, sent as MemberID; null when no value
		// comes back.
		startProfiling("getMemberCalendars");
	    
        InputStream v;
        Vector    InParams        = new Vector();
        Vector    OutParams       = new Vector();
        Param     outParam        = null;
        Param.setEncodingType(getEncodingType());
        
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("MemberID", id));
        InParams.addElement(new Param("FromDate", FromDate));
        InParams.addElement(new Param("ToDate", ToDate));
        
        int r = disp.dispatch2("BizGetMemberCalendars",
                        Param.class,
                        InParams, OutParams);
        
        if (0 == r) {
            if (0 < OutParams.size()) {
                outParam = (Param)OutParams.elementAt(0);
            }
            v = null == outParam ? null : new ByteArrayInputStream(outParam.getValue());
        } else {
            throw new HWException(r);
        }
        
        endProfiling("getMemberCalendars");
        return v;
    }
    
	/**
	 * Returns an InputStream for a calendar head XML description.
	 *
	 * @param	sessionInfoXML	Session information XML
	 * @param	id				The member ID whose calendar head is returned
	 * @return	Returns an InputStream for the calendar XML described above.
	 * @exception com.hs.bf.web.beans.HWException	if the server call returns an error code
	 */
    public InputStream getCalendarHead(String sessionInfoXML, String id)
            throws HWException
    {
		// Calendar header of one member from BizGetCalendarHead; null when the reply is empty,
		// otherwise element 0's bytes.
		startProfiling("getCalendarHead");
	    
        InputStream v;
        Vector    InParams        = new Vector();
        Vector    OutParams       = new Vector();
        Param     outParam        = null;
        Param.setEncodingType(getEncodingType());
        
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("MemberID", id));
        
        int r = disp.dispatch2("BizGetCalendarHead",
                        Param.class,
                        InParams, OutParams);
        
        if (0 == r) {
            if (0 < OutParams.size()) {
                outParam = (Param)OutParams.elementAt(0);
            }
            v = null == outParam ? null : new ByteArrayInputStream(outParam.getValue());
            
        } else {
            throw new HWException(r);
        }
        
        endProfiling("getCalendarHead");
        return v;
    }
    
	/**
	 * Return no value. Deletes the calendar specified by the <CODE>memberID</CODE> argument.
	 *
	 * @param	sessionInfoXML	Session information XML
	 * @param	memberID		Identifier of the calendar to delete
	 * @exception com.hs.bf.web.beans.HWException	if the server call returns an error code
	 */
    public void deleteCalendar(String sessionInfoXML, String memberID)
    throws HWException
    {
		// Deletes a member's calendar; only the result code is checked.
		startProfiling("deleteCalendar");
	    
        Vector    InParams        = new Vector();
        Vector    OutParams       = new Vector();
        Param.setEncodingType(getEncodingType());
        
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("MemberID", memberID));
        
        int r = disp.dispatch2("BizDeleteCalendar",
                        Param.class,
                        InParams, OutParams);
        
        if (0 != r) {
            throw new HWException(r);
        }
        
        endProfiling("deleteCalendars");
    }
    
	/**
	 * Return no value. Copies the calendar of the source member to the target member.
	 *
	 * @param	sessionInfoXML	Session information XML
	 * @param	sourceID		Identifier of the source calendar
	 * @param	targetID		Identifier of the target calendar
	 * @exception com.hs.bf.web.beans.HWException	if the server call returns an error code
	 */
    public void copyCalendar(String sessionInfoXML, String sourceID, String targetID)
            throws HWException
    {
		// Copies the source member's calendar to the target member, sent as SourceMemberID and
		// TargetMemberID.
		startProfiling("copyCalendar");
	    
        Vector    InParams        = new Vector();
        Vector    OutParams       = new Vector();
        Param.setEncodingType(getEncodingType());
        
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("SourceMemberID", sourceID));
        InParams.addElement(new Param("TargetMemberID", targetID));
        
        int r = disp.dispatch2("BizCopyCalendar",
                        Param.class,
                        InParams, OutParams);
        
        if (0 != r) {
            throw new HWException(r);
        }
        
        endProfiling("copyCalendars");
    }
    
    /**
     * Returns an InputStream that contains a list of activities in XML format.
	 *
	 * @param	sessionInfoXML	Session information XML
     * @param filterXML  Optional property name/value filter used to retrieve a subset of activities.
     * @return	Returns an InputStream for the activity list XML described above
	 * @exception com.hs.bf.web.beans.HWException	if the server call returns an error code
	 */
    public InputStream getActivities(String sessionInfoXML, byte[] filterXML)
    throws HWException
	{
    	// Activity list by filter through the shared helper with BizGetActivities.
    	startProfiling("getActivities");
    	
    	InputStream v = getFilteredXMLInputStream("BizGetActivities", sessionInfoXML, filterXML);
    	
    	endProfiling("getActivities");
    	return v;
	}

    /**
     * Get the authority of the specified folder.
	 *
	 * @param	sessionInfoXML	Session information XML
     * @param FolderServerID The folder's server ID
     * @param FolderID The folder's ID
     * @return The authority value returned by the server.
     * @exception com.hs.bf.web.beans.HWException	if the server call returns an error code
     */
    public int getAuthority(String sessionInfoXML, String FolderServerID, int FolderID)
    throws HWException
    {
    	// Reads one folder's authority from element 0's int value. Element 0 is read without a
    	// size check, so a successful reply must contain it.
    	startProfiling("getAuthority");
    	
    	 Vector    InParams        = new Vector();
         Vector    OutParams       = new Vector();
         Param     outParam        = null;
         Param.setEncodingType(getEncodingType());
         
         InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
         InParams.addElement(new Param("FolderServerID", FolderServerID));
         InParams.addElement(new Param("FolderID", FolderID));
         
         int r = disp.dispatch2("BizGetAuthority",
                         Param.class,
                         InParams, OutParams);
         
         // Placeholder only: on success it is overwritten, and on failure the method throws before
         // returning it.
         int authority = 0;
         if (0 == r) {
             outParam = (Param)OutParams.elementAt(0);
             authority = outParam.getIntValue();
         } else {
             throw new HWException(r);
         }
         
         endProfiling("getAuthority");
         
         return authority;
    }
    
    /**
     * Get the authorities of the specified folders.
     * @param	sessionInfoXML	Session information XML
     * @param folderServerIDs array of folder server IDs.
     * @param folderIDs array of folder IDs.
     * @param folderIDCount count of the folders.
     * @return the authorities string returned by the server.
     * @exception com.hs.bf.web.beans.HWException	if the server call returns an error code
     */
    public String getAuthorities(String sessionInfoXML, String[] folderServerIDs, String[] folderIDs, int folderIDCount)
    throws HWException
    {
    	// Sends several folders in one request by joining both ID arrays into semicolon-terminated
    	// strings, then returns element 0 as a string. Example: server IDs {"s1","s2"} and folder
    	// IDs {"10","20"} with count 2 send "s1;s2;" and "10;20;" plus count 2.
    	startProfiling("getAuthorities");
    	
		Vector    InParams        = new Vector();
        Vector    OutParams       = new Vector();
        Param     outParam        = null;
        StringBuffer   serverID        = new StringBuffer(1024);
        StringBuffer   folderID        = new StringBuffer(1024);
        final String STRING_DELIM     = ";";
        
        // IDs are sent as ";"-terminated lists
        if (folderIDCount > 0) {
            // Only the first folderIDCount entries are used, so both arrays need at least that
            // many; a count of 0 sends two empty strings and count 0.
            for (int i = 0; i < folderIDCount; i++ ) {
            	serverID.append(folderServerIDs[i]);
            	serverID.append(STRING_DELIM);
            	folderID.append(folderIDs[i]);
            	folderID.append(STRING_DELIM);
            }       
        }   
        
        Param.setEncodingType(getEncodingType());
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
	    InParams.addElement(new Param("FolderServerIDs", serverID.toString()));
	    InParams.addElement(new Param("FolderIDs", folderID.toString()));
	    InParams.addElement(new Param("count", folderIDCount));
        
        // Null only until the success branch assigns element 0's string.
        String authorities = null;          
        int r = disp.dispatch2("BizGetAuthorities",
                               Param.class,
                               InParams, OutParams);        
        if (0 == r) {
            outParam = (Param)OutParams.elementAt(0);
            authorities = outParam.getStringValue();
        } else {
            throw new HWException(r);
        }
        
        endProfiling("getAuthorities");
        
        return authorities;
    }
    
    /**
     * Get the signs of the specified workitem.
     * @param	sessionInfoXML	Session information XML
     * @param ServerID server ID of the process
     * @param ProcessID process ID
     * @param WorkitemSequence sequence of the workitem
     * @exception com.hs.bf.web.beans.HWException	if the server call returns an error code
     */
    public InputStream getWorkitemSigns(String sessionInfoXML, String ServerID, int ProcessID, int WorkitemSequence)
    throws HWException
    {  
    	// Signs of one workitem from BizGetWorkitemSigns; null when the reply carries no values,
    	// otherwise a stream over element 0.
    	startProfiling("getWorkitemSigns");
    	
    	 InputStream v;
         Vector    InParams        = new Vector();
         Vector    OutParams       = new Vector();
         Param     outParam        = null;
         Param.setEncodingType(getEncodingType());
         
	     InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
	     InParams.addElement(new Param("ServerID", ServerID));
	     InParams.addElement(new Param("ProcessID", ProcessID));
	     InParams.addElement(new Param("WorkitemSequence", WorkitemSequence));
	     
         int r = disp.dispatch2("BizGetWorkitemSigns",
                         Param.class,
                         InParams, OutParams);
         
         if (0 == r) {
             if (0 < OutParams.size()) {
                 outParam = (Param)OutParams.elementAt(0);
             }
             v = null == outParam ? null : new ByteArrayInputStream(outParam.getValue());
         } else {
             throw new HWException(r);
         }
         
         endProfiling("getWorkitemSigns");
         return v;
    }
    
    /**
     * Returns an InputStream that contains comments in XML format.
	 *
	 * @param	sessionInfoXML	Session information XML
     * @param filterXML         Optional property name/value filter used to retrieve a subset of comments
     * @return Returns an InputStream for the comment collection XML described above.
     * @exception com.hs.bf.web.beans.HWException	if the server call returns an error code
     */
    public InputStream getComments(String sessionInfoXML, byte[] filterXML)
    throws HWException
    {
    	// Comment list by filter through getFilteredXMLInputStream with BizGetComments.
    	startProfiling("getComments");
    	
    	InputStream v = getFilteredXMLInputStream("BizGetComments", sessionInfoXML, filterXML);
    	
    	endProfiling("getcomments");
    	return v;
    }
    
    /**
     * Returns an InputStream that contains a collection of relevant data in XML format.
	 *
	 * @param	sessionInfoXML	Session information XML
     * @param filterXML		Optional property name/value filter used to retrieve a subset
     * of data.
     * @return	Returns an InputStream of the data collection XML
     * described above.
     * @exception com.hs.bf.web.beans.HWException	if the server call returns an error code
     */
    public InputStream getRelevantDataCollection(String sessionInfoXML, byte[] filterXML)
    throws HWException
    {
    	// Relevant-data list by filter through the shared helper with
    	// BizGetRelevantDataCollection.
    	startProfiling("getRelevantDataCollection");
    	
    	InputStream v = getFilteredXMLInputStream("BizGetRelevantDataCollection", sessionInfoXML, filterXML);
    	
    	endProfiling("getRelevantDataCollection");
    	return v;
    }

    /**
     * Returns a string representing the path of a file containing relevant data, using
     * scope "I".
	 *
	 * @param	sessionInfoXML	Session information XML
     * @param serverID             Server ID of the process
     * @param ProcessID            Identifer of the process to which the relevant data belongs
     * @param Name                 Name of the relevant data for which a file is returned
     * @param Index                Index of the relevant data for which a file is returned
     * @return  Returns the file path, or null if the server reports no file.
     * @exception com.hs.bf.web.beans.HWException	if the server call returns an error code
     */
    public String getRelevantDataFile(String sessionInfoXML, String serverID, int ProcessID, String Name,
                              String Index)
            throws HWException
    {
    	// Uses BizGetRelevantDataFileWithScope with the scope fixed to "I". Element 0 is a flag:
    	// value 1 means element 1 holds a file path, which is returned as text; any other flag
    	// value, or an empty reply, returns null.
    	startProfiling("getRelevantDataFile");
    	
    	Vector    InParams        = new Vector();
        Vector    OutParams       = new Vector();
        Param     outParam        = null;
    	String retString =null;
    	Param.setEncodingType(getEncodingType());
    	
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("ServerID", serverID));
        InParams.addElement(new Param("ProcessID", ProcessID));
        InParams.addElement(new Param("Scope", "I"));
        InParams.addElement(new Param("Name", Name));
        InParams.addElement(new Param("Index", Index));
        int r = disp.dispatch2("BizGetRelevantDataFileWithScope",
                               Param.class,
                               InParams, OutParams);

        if (0 == r) {
            if (0 < OutParams.size()) {
            	outParam = (Param)OutParams.elementAt(0);
                // Example: out values (1, "/tmp/a.dat") return "/tmp/a.dat"; (0, anything) return
                // null; no values also return null.
                if (1 == outParam.getIntValue()){
                	outParam = (Param)OutParams.elementAt(1);
                	retString = outParam.toString();
                }
                else retString = null;
            }
        }else {
            throw new HWException(r);
        }
        endProfiling("getRelevantDataFile");
        return retString;
    }

    /**
     * Same exchange as the fixed-scope overload but with a caller-chosen scope; the other overload
     * behaves like this one called with scope "I".
     */
    public String getRelevantDataFile(String sessionInfoXML, String serverID, int ProcessID, String scope, String Name,
            String Index)
    throws HWException
    {
      startProfiling("getRelevantDataFile");
      
      Vector    InParams        = new Vector();
	  Vector    OutParams       = new Vector();
	  Param     outParam        = null;
      String retString =null;
      Param.setEncodingType(getEncodingType());
      
      InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
      InParams.addElement(new Param("ServerID", serverID));
      InParams.addElement(new Param("ProcessID", ProcessID));
      InParams.addElement(new Param("Scope", scope));
      InParams.addElement(new Param("Name", Name));
      InParams.addElement(new Param("Index", Index));
      int r = disp.dispatch2("BizGetRelevantDataFileWithScope",
                             Param.class,
                             InParams, OutParams);

      if (0 == r) {
          if (0 < OutParams.size()) {
          	outParam = (Param)OutParams.elementAt(0);
              // Flag 1 selects element 1 as the path; the flag is read as an int.
              if (1 == outParam.getIntValue()){
              	outParam = (Param)OutParams.elementAt(1);
              	retString = outParam.toString();
              }
              else retString = null;
          }
      }else {
          throw new HWException(r);
      }
      endProfiling("getRelevantDataFile");
      return retString;
    }
    
	/**
	 * Returns an InputStream that contains a list of attachment descriptions in XML format.
	 *
	 * @param	sessionInfoXML	Session information XML
	 * @param filterXML         Optional property name/value filter used to retrieve a subset of attachments.
	 * @return	Returns an InputStream for the attachment collection XML described above.
	 * @exception com.hs.bf.web.beans.HWException	if the server call returns an error code
	 */
    public InputStream getAttachments(String sessionInfoXML, byte[] filterXML)
    throws HWException
    {
    	// Attachment list by filter through the shared helper with BizGetAttachments.
    	startProfiling("getAttachments");
    	
    	InputStream v = getFilteredXMLInputStream("BizGetAttachments", sessionInfoXML, filterXML);
    	
    	endProfiling("getAttachments");
    	return v;
    }
    
    /**
     * @param ServerID server ID of the process
     * @param ProcessID process ID
     * @param Version version to download
     */
    public String[] downloadProcess(String sessionInfoXML, String ServerID, int ProcessID, int Version)
    throws HWException
    {
    	// Delegates with isArchive false and Option 0; profiling starts again in each overload, so
    	// the last start is the one measured.
    	startProfiling("downloadProcess");
    	
    	return downloadProcess(sessionInfoXML, ServerID, ProcessID, Version, false, 0);
    }
 
    /**
     * Delegates with Option 0, keeping the caller's archive flag.
     */
    public String[] downloadProcess(String sessionInfoXML, String ServerID, int ProcessID, int Version, boolean isArchive)
    throws HWException
    {
        startProfiling("downloadProcess");
    	
    	return downloadProcess(sessionInfoXML, ServerID, ProcessID, Version, isArchive, 0);
    }

    /**
     * Downloads a process as two files and returns their paths: slot 0 from the first out value
     * and slot 1 from the second. Both slots are filled only when two or more values come back;
     * otherwise the array holds two nulls.
     */
    public String[] downloadProcess(String sessionInfoXML, String ServerID, int ProcessID, int Version, boolean isArchive, int Option)
    throws HWException
    {
        startProfiling("downloadProcess");
        String[] filePaths =new String[2];
        Vector    InParams        = new Vector();
        Vector    OutParams       = new Vector();
        Param     outXMLFileParam = null;
	    Param     outFlowFileParam  = null;	
        Param.setEncodingType(getEncodingType());
        
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("ServerID", ServerID));
        InParams.addElement(new Param("ProcessID", ProcessID));
        InParams.addElement(new Param("Version", Version));
        InParams.addElement(new Param("isArchive", isArchive));
        InParams.addElement(new Param("Option", Option));
        
        int r = disp.dispatch2("BizDownloadProcess",
                Param.class,
                InParams, OutParams);
		
		if (0 == r) {
			// With fewer than two out values nothing is copied; the length-2 array is still
			// returned.
			if(1< OutParams.size() ){
				outXMLFileParam = (Param)OutParams.elementAt(0);
                outFlowFileParam = (Param)OutParams.elementAt(1);
                filePaths[0] = outXMLFileParam.toString();
                filePaths[1] = outFlowFileParam.toString();
			}
		}else{
			throw new HWException(r);
		}
        endProfiling("downloadProcess");
        return filePaths;
    }

    /**
     * Delegates with Option 0.
     */
    public String[] downloadProcessDefinition(String sessionInfoXML, String ServerID, int DefinitionID, int Version)
    throws HWException
    {
    	startProfiling("downloadProcessDefinition");
    	
    	return downloadProcessDefinition(sessionInfoXML, ServerID, DefinitionID, Version, 0);
    }

    /**
     * Downloads one version of a definition as two files; the paths come back in slots 0 and 1 as
     * in downloadProcess, and both stay null if fewer than two values return.
     */
    public String[] downloadProcessDefinition(String sessionInfoXML, String ServerID, int DefinitionID, int Version, int Option)
    throws HWException
    {
        startProfiling("downloadProcessDefinition");
        String[] filePaths =new String[2];
        Vector    InParams        = new Vector();
        Vector    OutParams       = new Vector();
        Param     outXMLFileParam = null;
        Param     outFlowFileParam  = null;
        Param.setEncodingType(getEncodingType());
        
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("ServerID", ServerID));
        InParams.addElement(new Param("DefinitionID", DefinitionID));
        InParams.addElement(new Param("Version", Version));
        InParams.addElement(new Param("Option", Option));
        
        int r = disp.dispatch2("BizDownloadProcessDefinition",
                               Param.class,
                               InParams, OutParams);
        
        if (0 == r) {
            if(1< OutParams.size() ){
                outXMLFileParam = (Param)OutParams.elementAt(0);
                outFlowFileParam = (Param)OutParams.elementAt(1);
                filePaths[0] = outXMLFileParam.toString();
                filePaths[1] = outFlowFileParam.toString();
            }
        }else{
            throw new HWException(r);
        }
        endProfiling("downloadProcessDefinition");
        return filePaths;
    }
    
    /**
     * Identifies the definition by its original ID, an environment type character and a version;
     * the original ID is still sent under the name DefinitionID. Returns the same two-path array
     * as downloadProcessDefinition.
     */
    public String[] downloadProcessDefinitionEx(String sessionInfoXML, String serverID, int originalID, char environmentType, int version, int option) throws HWException {
    	startProfiling("downloadProcessDefinitionEx");
    	
        String[] filePaths =new String[2];
        Vector    InParams        = new Vector();
        Vector    OutParams       = new Vector();
        Param     outXMLFileParam = null;
        Param     outFlowFileParam  = null;
        Param.setEncodingType(getEncodingType());
        
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("ServerID", serverID));
        InParams.addElement(new Param("DefinitionID", originalID));
        InParams.addElement(new Param("EnvironmentType", environmentType));
        InParams.addElement(new Param("Version", version));
        InParams.addElement(new Param("Option", option));
        
        int r = disp.dispatch2("BizDownloadProcessDefinitionEx",
                               Param.class,
                               InParams, OutParams);
        
        if (0 == r) {
            if(1< OutParams.size() ){
                outXMLFileParam = (Param)OutParams.elementAt(0);
                outFlowFileParam = (Param)OutParams.elementAt(1);
                filePaths[0] = outXMLFileParam.toString();
                filePaths[1] = outFlowFileParam.toString();
            }
        }else{
            throw new HWException(r);
        }
        endProfiling("downloadProcessDefinitionEx");
        return filePaths;
    }
    
    /**
     * Checks out a process, optionally forcing it, and returns element 0 as text, or null when a
     * successful reply is empty.
     */
    public String checkOutProcess(String sessionInfoXML, String ServerID, int ProcessID, boolean ForceCheckOut)
    throws HWException
    {
        startProfiling("checkOutProcess");
        Vector    InParams        = new Vector();
        Vector    OutParams       = new Vector();
        Param     outParam        = null;
        Param.setEncodingType(getEncodingType());
        
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("ServerID", ServerID));
        InParams.addElement(new Param("ProcessID", ProcessID));
        InParams.addElement(new Param("ForceCheckOut", ForceCheckOut));
        
        int r = disp.dispatch2("BizCheckOutProcess",
                Param.class,
                InParams, OutParams);
		
		if (0 == r) {
	        if (0 < OutParams.size()) {
	            outParam = (Param)OutParams.elementAt(0);
	        }
		}else{
			throw new HWException(r);
		}
		endProfiling("checkOutProcess");
        return null == outParam ? null : outParam.toString();
    }
     
	/**
	 * Checks in the process specified in the ProcessID argument; returns no value.
	 *
	 * @param	sessionInfoXML	Session information XML
	 * @param ServerID              Identifier of the server to which the process belongs
	 * @param ProcessID                 Identifier of the process to check in
	 * @exception com.hs.bf.web.beans.HWException	if the server call returns an error code
	 */
    public void checkInProcess(String sessionInfoXML, String ServerID, int ProcessID)
             throws HWException
    {
        // Checks a process back in; only the result code is examined.
        startProfiling("checkInProcess");
        Vector    InParams        = new Vector();
        Vector    OutParams       = new Vector();
        Param.setEncodingType(getEncodingType());
        
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("ServerID", ServerID));
        InParams.addElement(new Param("ProcessID", ProcessID));
        
        int r = disp.dispatch2("BizCheckInProcess",
                        Param.class,
                        InParams, OutParams);
        if (0 != r) {
        	throw new HWException(r);
        }
         
        endProfiling("checkInProcess");
    }





	/**
	 * Modify the process instance variable, activity, and attach file information informed in XML format
	 * @param sessionInfoXML the session class of character set type
	 * @param ServerID the server ID
	 * @param ProcessID the process ID
	 * @param GraphFilePath an BPL graph file path is informed.
	 * @param TotalFlowFilePath an Entire process file path is informed.
	 * @param ModifiedFlowFilePath a modified process file path of the background is informed.
	 * @param idListXML the process Instance Variable ID list of character set type is informed.
	 * @param fileIdXML the process Instance Variable file identifier list of character set type is informed.
	 * @param mDataFileNameXML the process Instance Variable file name list of character set type is informed.
	 * @return the stream to read the modified process data from.
	 * @throws HWException if the dispatch returns a non-zero result
	 */
	public InputStream modifyProcess(String sessionInfoXML, String ServerID, int ProcessID, String GraphFilePath, String TotalFlowFilePath, String ModifiedFlowFilePath, String idListXML, String fileIdXML, String mDataFileNameXML) throws HWException	{
		// Sends the process's file paths and three XML strings to BizModifyProcess and returns
		// element 0's bytes as a stream. The modified flow path goes under the name
		// ModifiedFlowFilepath, with a lower-case p, the same spelling the definition methods
		// below use.
		Vector InParams = new Vector(), OutParams = new Vector();
		int result = 0;
		Param outParam = null;

		Param.setEncodingType(getEncodingType());

		InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
		InParams.addElement(new Param("ServerID", ServerID));
		InParams.addElement(new Param("ProcessID", ProcessID));
		InParams.addElement(new Param("GraphFilePath", GraphFilePath));
		InParams.addElement(new Param("TotalFlowFilePath", TotalFlowFilePath));
		InParams.addElement(new Param("ModifiedFlowFilepath", ModifiedFlowFilePath));
		InParams.addElement(new Param("ProcessIDListXML", idListXML));
		InParams.addElement(new Param("FileIDXML", fileIdXML));
		InParams.addElement(new Param("MDataFileNameXML", mDataFileNameXML));

		result = disp.dispatch2("BizModifyProcess", Param.class, InParams, OutParams);
		// On success the stream is built from element 0; any other code is thrown with that code.
		if (0 == result) {
			if (0 <  OutParams.size()) {
				outParam = (Param)OutParams.elementAt(0);
			}
			return new ByteArrayInputStream(outParam.getValue());
		} else {
			throw new HWException(result);
		}
	}
	/**
	 * Modifies the process definition of the version identifier specified in BPL form in the process definition storage area of the server.
	 * @param sessionInfoXML the session class of character set type.
	 * @param ServerID the server ID
	 * @param FolderID the process folder ID
	 * @param ProcessDefinitionID the process definition ID
	 * @param TotalFlowFilePath the path where the transaction process file is saved.
	 * @param GraphFilePath the path where the BPL graph file is saved.
	 * @param ModifiedFlowFilePath the path where the modified transaction process file is saved.
	 */
	public void modifyProcessDefinition(String sessionInfoXML, String ServerID, int FolderID, int ProcessDefinitionID, String TotalFlowFilePath, String GraphFilePath, String ModifiedFlowFilePath) throws HWException {
		// Replaces a stored definition's files by path; no output is read, only the result code.
		startProfiling("modifyProcessDefinition");
		Vector InParams = new Vector(), OutParams = new Vector();
		int result = 0;
		Param.setEncodingType(getEncodingType());

		InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
		InParams.addElement(new Param("ServerID", ServerID));
		InParams.addElement(new Param("FolderID", FolderID));
		InParams.addElement(new Param("ProcessDefinitionID", ProcessDefinitionID));
		InParams.addElement(new Param("TotalFlowFilePath", TotalFlowFilePath));
		InParams.addElement(new Param("GraphFilePath", GraphFilePath));
		InParams.addElement(new Param("ModifiedFlowFilepath", ModifiedFlowFilePath));

		result = disp.dispatch2("BizModifyProcessDefinition", Param.class, InParams, OutParams);
		if (0 != result) 
			throw new HWException(result);
		endProfiling("modifyProcessDefinition");
	}
	/**
	 * Modifies the process definition of the version identifier specified in BPL form in process storage area, together with a list of data file IDs and the paths of the files to send.
	 * @param sessionInfoXML the session class of character set type.
	 * @param ServerID the server ID
	 * @param FolderID the process folder ID
	 * @param ProcessDefinitionID the process definition ID
	 * @param TotalFlowFilePath the path where the transaction process file is saved.
	 * @param GraphFilePath the path where the BPL graph file is saved.
	 * @param ModifiedFlowFilePath the path where the modified transaction process file is saved.
	 * @param mDatafileIDs the array of file IDs; null entries are skipped.
	 * @param mDatafilePaths the array of file paths.
	 */
	public void modifyProcessDefinitionEx(String sessionInfoXML, String ServerID, int FolderID, int ProcessDefinitionID, String TotalFlowFilePath, String GraphFilePath, String ModifiedFlowFilePath, String[] mDatafileIDs, String[] mDatafilePaths) throws HWException {
		// This overload is profiled under the same name as the shorter one and dispatches the
		// "BizModifyProcessDefinitionEx" operation. It adds the two file lists as extra parameters.
		startProfiling("modifyProcessDefinition");
		Vector InParams = new Vector(), OutParams = new Vector();
		int result = 0;
		// The IDs go as a data set named IDList with one ID row per non-null entry; for example
		// {"7", null, "9"} gives two rows with texts 7 and 9. A null array leaves IDList with no
		// row name and no rows.
		SimpleXMLDataSet fileIDXML = new SimpleXMLDataSet();
		fileIDXML.setName("IDList");
		if (null != mDatafileIDs) {
			int idx = 0;
			fileIDXML.setRowName("ID");
			for (int i = 0; i<mDatafileIDs.length; i++) {
				// Null entries are skipped, so the row indexes returned by add() do not match
				// array positions.
				if (mDatafileIDs[i] == null) continue;
				idx = fileIDXML.add();
				fileIDXML.setText(idx, mDatafileIDs[i]);
			}
		}

		// Paths use the shared FILES format and nulls are skipped there too, so the two lists can
		// differ in length when either array has null entries.
		SimpleXMLDataSet filePathXML = toFilesXML(mDatafilePaths);

		Param.setEncodingType(getEncodingType());

		InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
		InParams.addElement(new Param("ServerID", ServerID));
		InParams.addElement(new Param("FolderID", FolderID));
		InParams.addElement(new Param("ProcessDefinitionID", ProcessDefinitionID));
		InParams.addElement(new Param("TotalFlowFilePath", TotalFlowFilePath));
		InParams.addElement(new Param("GraphFilePath", GraphFilePath));
		InParams.addElement(new Param("ModifiedFlowFilepath", ModifiedFlowFilePath));
		InParams.addElement(new Param("mDataFileIDs", fileIDXML.toByteArray()));
		InParams.addElement(new Param("mDataFilePaths", filePathXML.toByteArray()));

		result = disp.dispatch2("BizModifyProcessDefinitionEx", Param.class, InParams, OutParams);
		if (0 != result) 
			throw new HWException(result);
		endProfiling("modifyProcessDefinition");
	}

	/**
	 * Get the audit information of the process instance of the Run State to view it.
	 * @param sessionInfoXML the session class of character set type
	 * @param ServerID the server ID
	 * @param ProcessID the process ID
	 * @return the audit information of the process instance
	 */
	//--------------- Methods for Audit -------------------------------------------
	public InputStream getAudits(String sessionInfoXML, String ServerID, int ProcessID) throws HWException{
		// Delegates with isArchive false, so audit data of the running process is read.
		startProfiling("getAudits");
		return getAudits(sessionInfoXML,ServerID,ProcessID,false);
	}
	
	/**
	 * Get the audit information of the process instance of the Run/Archive State to view it.
	 * @param sessionInfoXML the session class of character set type
	 * @param ServerID the server ID
	 * @param ProcessID the process ID
	 * @param isArchive true to read the archived audit information
	 * @return the audit information of the process instance
	 */
	public InputStream getAudits(String sessionInfoXML, String ServerID, int ProcessID ,boolean isArchive) throws HWException{
		// The audit data comes back as element 0's bytes wrapped in a stream.
		startProfiling("getAudits");
		Vector InParams = new Vector(), OutParams = new Vector();
		int result = 0;
		Param outParam = null;

		Param.setEncodingType(getEncodingType());

		InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
		InParams.addElement(new Param("ServerID", ServerID));
		InParams.addElement(new Param("ProcessID", ProcessID));
		InParams.addElement(new Param("isArchive", isArchive));

		
		result = disp.dispatch2("BizGetAudits", Param.class, InParams, OutParams);
		if (0 == result) {
			if (0 <  OutParams.size()) {
				outParam = (Param)OutParams.elementAt(0);
			}
			endProfiling("getAudits");
			return new ByteArrayInputStream(outParam.getValue());
		} else {
			throw new HWException(result);
		}
	}
	/**
	 * Get the transaction Participants information.
	 * @param sessionInfoXML the session class of character set type
	 * @param filterXML the filter XML of character set type
	 * @return the input stream of an XML containing the participants information.
	 */
	//--------------- Methods for Participants ------------------------------------
	public InputStream getParticipants(String sessionInfoXML, byte[] filterXML) throws HWException {
		// Participant list by filter through the shared helper with BizGetParticipants.
		startProfiling("getParticipants");
		InputStream participants = getFilteredXMLInputStream("BizGetParticipants", sessionInfoXML, filterXML);
		endProfiling("getParticipants");
		return participants;
	}
	/**
	 * Set the information of the Participant and Participants of the activity.
	 * @param sessionInfoXML the session class of character set type
	 * @param ServerID the server ID
	 * @param ProcessID the process ID
	 * @param ActivitySequence the activity sequence
	 * @param ParticipantXML the participants information of the character set
	 */
	public void setParticipants(String sessionInfoXML, String ServerID, int ProcessID, int ActivitySequence, byte[] ParticipantXML)	throws HWException {
		// Sets an activity's participants from the XML bytes; only the result code is checked.
		startProfiling("setParticipants");
		Vector InParams = new Vector(), OutParams = new Vector();
		int result = 0;
		Param.setEncodingType(getEncodingType());

		InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
		InParams.addElement(new Param("ServerID", ServerID));
		InParams.addElement(new Param("ProcessID", ProcessID));
		InParams.addElement(new Param("ActivitySequence", ActivitySequence));
		InParams.addElement(new Param("ParticipantXML", ParticipantXML));

		result = disp.dispatch2("BizSetParticipants", Param.class, InParams, OutParams);
		if (0 != result) 
			throw new HWException(result);

		endProfiling("setParticipants");
	}
	/**
	 * Update the participants of the activity with the default complete and route-back options ('0').
	 * @param sessionInfoXML the session class of character set type
	 * @param ServerID the server ID
	 * @param ProcessID the process ID
	 * @param ActivitySequence the activity sequence
	 * @param ParticipantXML the participants information of the character set
	 */
	public void updateParticipants(String sessionInfoXML, String ServerID, int ProcessID, int ActivitySequence, byte[] ParticipantXML)	throws HWException {
		// Profiling restarts in the overload, so the END logged there is measured from that second
		// start.
		startProfiling("updateParticipants");
		updateParticipants(sessionInfoXML, ServerID, ProcessID, ActivitySequence, '0', '0', ParticipantXML);
	}
	/**
	 * Update the participants of the activity.
	 * @param sessionInfoXML the session class of character set type
	 * @param ServerID the server ID
	 * @param ProcessID the process ID
	 * @param ActivitySequence the activity sequence
	 * @param completeOption the complete option
	 * @param routeBackOption the route-back option
	 * @param ParticipantXML the participants information of the character set
	 */
	public void updateParticipants(String sessionInfoXML, String ServerID, int ProcessID, int ActivitySequence,char completeOption, char routeBackOption, byte[] ParticipantXML)	throws HWException {
		// The two option characters are sent as char Params named CompleteOption and
		// RouteBackOption, before the participant XML.
		startProfiling("updateParticipants");
		Vector InParams = new Vector(), OutParams = new Vector();
		int result = 0;

		Param.setEncodingType(getEncodingType());

		InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
		InParams.addElement(new Param("ServerID", ServerID));
		InParams.addElement(new Param("ProcessID", ProcessID));
		InParams.addElement(new Param("ActivitySequence", ActivitySequence));
		InParams.addElement(new Param("CompleteOption", completeOption));
		InParams.addElement(new Param("RouteBackOption", routeBackOption));
		InParams.addElement(new Param("ParticipantXML", ParticipantXML));

		result = disp.dispatch2("BizUpdateParticipants", Param.class, InParams, OutParams);
		if (0 != result) 
			throw new HWException(result);

		endProfiling("updateParticipants");
	}
	/**
	 * Download the activity information.
	 * @param sessionInfoXML the session class of character set type
	 * @param ServerID the server ID
	 * @param ProcessID the process ID
	 * @param ActivitySequence the activity sequence
	 * @return the first output value returned by the server
	 */
	//--------------- Methods for Activity ----------------------------------------
	public String downloadActivity(String sessionInfoXML, String ServerID, int ProcessID, int ActivitySequence) throws HWException {
		// Returns element 0 of BizDownloadActivity as text via toString.
		startProfiling("downloadActivity");
		Vector InParams = new Vector(), OutParams = new Vector();
		int result = 0;
		Param outParam = null;

		Param.setEncodingType(getEncodingType());

		InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
		InParams.addElement(new Param("ServerID", ServerID));
		InParams.addElement(new Param("ProcessID", ProcessID));
		InParams.addElement(new Param("ActivitySequence", ActivitySequence));

		result = disp.dispatch2("BizDownloadActivity", Param.class, InParams, OutParams);
		if (0 == result) {
			if (0 <  OutParams.size()) {
				outParam = (Param)OutParams.elementAt(0); 
			}
			endProfiling("downloadActivity");
			return outParam.toString();
		} else {
			throw new HWException(result);
		}
	}
	/**
	 * Restart the activity.
	 * @param sessionInfoXML the session class of character set type
	 * @param ServerID the server ID
	 * @param ProcessID the process ID
	 * @param ActivitySequence the activity sequence
	 */
	public void restartActivity(String sessionInfoXML, String ServerID, int ProcessID, int ActivitySequence) throws HWException {
		// Restarts one activity; only the result code is examined.
		startProfiling("restartActivity");
		Vector InParams = new Vector(), OutParams = new Vector();
		int result = 0;

		Param.setEncodingType(getEncodingType());

		InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
		InParams.addElement(new Param("ServerID", ServerID));
		InParams.addElement(new Param("ProcessID", ProcessID));
		InParams.addElement(new Param("ActivitySequence", ActivitySequence));

		result = disp.dispatch2("BizRestartActivity", Param.class, InParams, OutParams);
		if (0 != result) 
			throw new HWException(result);

		endProfiling("restartActivity");
	}
	/**
	 * Complete the activity without attachment information; AttachXML and AttachFiles are sent as null.
	 * @param sessionInfoXML the session class of character set type
	 * @param ServerID the server ID
	 * @param ProcessID the process ID
	 * @param ActivitySequence the activity sequence
	 */
	public void completeActivity(String sessionInfoXML, String ServerID, int ProcessID, int ActivitySequence) throws HWException {
		startProfiling("completeActivity");
		Vector InParams = new Vector(), OutParams = new Vector();
		int result = 0;
		// A typed null is needed because Param has both String and byte[] constructors, so a bare
		// null argument would be ambiguous; this variable selects the byte-array form for both
		// attachment inputs.
		byte[] noBytes = null;

		Param.setEncodingType(getEncodingType());

		InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
		InParams.addElement(new Param("ServerID", ServerID));
		InParams.addElement(new Param("ProcessID", ProcessID));
		InParams.addElement(new Param("ActivitySequence", ActivitySequence));
		InParams.addElement(new Param("AttachXML", noBytes));
		InParams.addElement(new Param("AttachFiles", noBytes));

		result = disp.dispatch2("BizCompleteActivity", Param.class, InParams, OutParams);
		if (0 != result) 
			throw new HWException(result);

		endProfiling("completeActivity");
	}
	/**
	 * Complete the activity together with its attachment information.
	 * @param sessionInfoXML the session class of character set type
	 * @param ServerID the server ID
	 * @param ProcessID the process ID
	 * @param ActivitySequence the activity sequence
	 * @param AttachXML the Attach File Information of the XML format
	 * @param AttachFiles the array of the file name list
	 */
	public void completeActivity(String sessionInfoXML, String ServerID, int ProcessID, int ActivitySequence, byte[] AttachXML, String[] AttachFiles) throws HWException {
		// Completes an activity with attachments through BizCompleteActivity, the same operation
		// as the overload without them; the attachment paths are converted with toFilesXML.
		startProfiling("completeActivity");
		Vector InParams = new Vector(), OutParams = new Vector();
		int result = 0;
		SimpleXMLDataSet sxdsAttachFiles = toFilesXML(AttachFiles);

		Param.setEncodingType(getEncodingType());

		InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
		InParams.addElement(new Param("ServerID", ServerID));
		InParams.addElement(new Param("ProcessID", ProcessID));
		InParams.addElement(new Param("ActivitySequence", ActivitySequence));
		InParams.addElement(new Param("AttachXML", AttachXML));
		InParams.addElement(new Param("AttachFiles", sxdsAttachFiles.toByteArray()));

		result = disp.dispatch2("BizCompleteActivity", Param.class, InParams, OutParams);
		if (0 != result) 
			throw new HWException(result);

		endProfiling("completeActivity");
	}
	/**
	 * Complete the activity with SQL parameters, comments, attachments and variables, using the BizCompleteActivityWS call.
	 * @param sessionInfoXML the session class of character set type
	 * @param ServerID the server ID
	 * @param ProcessID the process ID
	 * @param ActivitySequence the activity sequence
	 * @param SQLParameters the SQL parameters
	 * @param CommentXML the comment information of the XML format
	 * @param AttachXML the Attach File Information of the XML format
	 * @param AttachFiles the array of the attachment file name list
	 * @param VariablesXML the variable information of the XML format
	 * @param VariableFiles the array of the variable file name list
	 */
	public void completeActivity(String sessionInfoXML, String ServerID, int ProcessID, int ActivitySequence, String SQLParameters, byte[] CommentXML, byte[] AttachXML, String[] AttachFiles, byte[] VariablesXML, String[] VariableFiles) throws HWException {
		// Completes with SQL parameters, comments, attachments and variables through
		// BizCompleteActivityWS. Both file arrays go through toFilesXML, and the input order is
		// fixed: SQL, comment, attachments, then variables.
		startProfiling("completeActivity");
		Vector InParams = new Vector(), OutParams = new Vector();
		int result = 0;

		SimpleXMLDataSet sxdsAttachFiles = toFilesXML(AttachFiles);
		SimpleXMLDataSet sxdsVariableFileNamesXML = toFilesXML(VariableFiles);

		Param.setEncodingType(getEncodingType());

		InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
		InParams.addElement(new Param("ServerID", ServerID));
		InParams.addElement(new Param("ProcessID", ProcessID));
		InParams.addElement(new Param("ActivitySequence", ActivitySequence));
		InParams.addElement(new Param("SQLParameters", SQLParameters));
		InParams.addElement(new Param("CommentXML", CommentXML));
		InParams.addElement(new Param("AttachXML", AttachXML));
		InParams.addElement(new Param("AttachFiles", sxdsAttachFiles.toByteArray()));
		InParams.addElement(new Param("VariablesXML", VariablesXML));
		InParams.addElement(new Param("VariableFileNames", sxdsVariableFileNamesXML.toByteArray()));

		result = disp.dispatch2("BizCompleteActivityWS", Param.class, InParams, OutParams);
		if (0 != result) 
			throw new HWException(result);

		endProfiling("completeActivity");
	}
	/**
	 * Update the attached file information of the workitem of the activity.
	 * @param sessionInfoXML the session class of character set type
	 * @param serverID the server ID
	 * @param processID the process ID
	 * @param activitySequence the activity sequence
	 * @param attachXML the Attach File Information of the XML format
	 * @param attachFiles the array of the file name list
	 */
	//--------------- Methods for Attachments -------------------------------------
	public void updateAttachments(String sessionInfoXML, String serverID, int processID, int activitySequence, byte[] attachXML, String[] attachFiles) throws HWException {
		// Input names here are lower case (serverID, processID, activitySequence, attachXML,
		// attachFiles), unlike most calls; they are sent exactly as written.
		startProfiling("updateAttachments");
		Vector InParams = new Vector(), OutParams = new Vector();
		int result = 0;

		SimpleXMLDataSet sxdsAttachFiles = toFilesXML(attachFiles);

		Param.setEncodingType(getEncodingType());

		InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
		InParams.addElement(new Param("serverID", serverID));
		InParams.addElement(new Param("processID", processID));
		InParams.addElement(new Param("activitySequence", activitySequence));
		InParams.addElement(new Param("attachXML", attachXML));
		InParams.addElement(new Param("attachFiles", sxdsAttachFiles.toByteArray()));

		result = disp.dispatch2("BizUpdateAttachments", Param.class, InParams, OutParams);
		if (0 != result) 
			throw new HWException(result);

		endProfiling("updateAttachments");
	}

	/**
	 * Download an application instance from the server.
	 * ActivitySequence, AppDefinitionID, MapID and CompletionCount are ignored and always sent as 0.
	 * @param sessionInfoXML the session class of character set type
	 * @param ServerID the server ID
	 * @param ProcessID the process ID
	 * @param ActivitySequence the activity sequence (ignored)
	 * @param WorkitemSequence the workitem sequence
	 * @param WorkitemAppSequence the application instance sequence assigned to the workitem
	 * @param AppDefinitionID the application definition ID (ignored)
	 * @param MapID the application instance MapID (ignored)
	 * @param State the application state
	 * @param Type the application type which will be downloaded
	 * @param InitOption the application instance initialization option
	 * @param CompletionCount the completion count (ignored)
	 * @param ReadOnly true to download the application read-only
	 * @param ForceCheckOut true to forcefully check out
	 * @param FileExtension the file extension
	 * @param CheckOutUserID HWUser type CheckedOutUserID (the in-out parameter)
	 * @return the first output value returned by the server
	 */
	//--------------- Methods for Application -------------------------------------
	public String downloadApplication(String sessionInfoXML, String ServerID, int ProcessID, int ActivitySequence, int WorkitemSequence, int WorkitemAppSequence, int AppDefinitionID, int MapID,char State, char Type, char InitOption, int CompletionCount, boolean ReadOnly, boolean ForceCheckOut, String FileExtension, HWUser CheckOutUserID) throws HWException	{
		// Downloads an application instance through BizDownloadApplication. State, Type and
		// InitOption are sent as one-character strings, not char Params. On success element 1, if
		// present, is the check-out user ID set into CheckOutUserID, and element 0's text is
		// returned.
		startProfiling("downloadApplication");
		Vector InParams = new Vector(), OutParams = new Vector();
		int result = 0;
		Param outParam = null;
		// downloadApplicationEx sends these four values as the caller gives them.
		ActivitySequence = 0;
		AppDefinitionID = 0;
		MapID = 0;
		CompletionCount = 0;

		Param.setEncodingType(getEncodingType());

		InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
		InParams.addElement(new Param("ServerID", ServerID));
		InParams.addElement(new Param("ProcessID", ProcessID));
		InParams.addElement(new Param("ActivitySequence", ActivitySequence));
		InParams.addElement(new Param("WorkitemSequence", WorkitemSequence));
		InParams.addElement(new Param("WorkitemAppSequence", WorkitemAppSequence));
		InParams.addElement(new Param("AppDefinitionID", AppDefinitionID));
		InParams.addElement(new Param("MapID", MapID));
		// Concatenating with an empty string turns the char into a String, so the String form of
		// Param is used; for example State 'A' is sent as "A".
		InParams.addElement(new Param("State", ""+State));
		InParams.addElement(new Param("Type", ""+Type));
		InParams.addElement(new Param("InitOption", ""+InitOption));
		InParams.addElement(new Param("CompletionCount", CompletionCount));
		InParams.addElement(new Param("ReadOnly", ReadOnly));
		InParams.addElement(new Param("ForceCheckOut", ForceCheckOut));
		InParams.addElement(new Param("FileExtension", FileExtension));

		result = disp.dispatch2("BizDownloadApplication", Param.class, InParams, OutParams);

		if (0 == result) {
			if (1 < OutParams.size()) {
				outParam = (Param)OutParams.elementAt(1);
				CheckOutUserID.setUserID(outParam.toString());
			}
			// Element 0 is read whatever the size, so a successful reply needs at least one value.
			outParam = (Param)OutParams.elementAt(0);
			endProfiling("downloadApplication");
			return outParam.toString();
		} else {
			throw new HWException(result);
		}
	}
	/**
	 * Download an application instance from the server.
	 * This overload leaves out ActivitySequence, AppDefinitionID, MapID and CompletionCount, which are not used.
	 * @param sessionInfoXML the session class of character set type
	 * @param ServerID the server ID
	 * @param ProcessID the process ID
	 * @param WorkitemSequence the workitem sequence identifier
	 * @param WorkitemAppSequence the application instance sequence assigned to the workitem
	 * @param State an application state
	 * @param Type the application type which will be downloaded
	 * @param InitOption the application initialization option
	 * @param ReadOnly true to download the application read-only
	 * @param ForceCheckOut true to forcefully check out
	 * @param FileExtension the file extension
	 * @param CheckOutUserID the HWUser type CheckedOutUserID (the in-out parameter)
	 * @return the first output value returned by the server
	 */
	public String downloadApplication(String sessionInfoXML, String ServerID, int ProcessID, int WorkitemSequence, int WorkitemAppSequence, char State, char Type, char InitOption, boolean ReadOnly, boolean ForceCheckOut, String FileExtension, HWUser CheckOutUserID) throws HWException	{
		// Passes 0 for the four positions the long overload zeroes anyway.
		startProfiling("downloadApplication");
		return downloadApplication(sessionInfoXML,ServerID,ProcessID,0,WorkitemSequence,WorkitemAppSequence,0,0,State,Type,InitOption,0,ReadOnly,ForceCheckOut,FileExtension,CheckOutUserID);
	}
	/**
	 * Check in the application instance.
	 * @param sessionInfoXML the session class of character set type
	 * @param ServerID the server ID
	 * @param ProcessID the process ID
	 * @param WorkitemSequence the workitem sequence identifier
	 * @param WorkitemAppSequence the application instance sequence assigned to the workitem
	 * @param MapID the application instance MapID
	 */
	public void checkInApplication(String sessionInfoXML, String ServerID, int ProcessID, int WorkitemSequence, int WorkitemAppSequence, int MapID) throws HWException {
		// Checks an application instance back in by workitem, application sequence and MapID; only
		// the result code matters.
		startProfiling("checkInApplication");
		Vector InParams = new Vector(), OutParams = new Vector();
		int result = 0;
		Param.setEncodingType(getEncodingType());

		InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
		InParams.addElement(new Param("ServerID", ServerID));
		InParams.addElement(new Param("ProcessID", ProcessID));
		InParams.addElement(new Param("WorkitemSequence", WorkitemSequence));
		InParams.addElement(new Param("WorkitemAppSequence", WorkitemAppSequence));
		InParams.addElement(new Param("MapID", MapID));

		result = disp.dispatch2("BizCheckInApplication", Param.class, InParams, OutParams);
		if (0 != result) 
			throw new HWException(result);
		endProfiling("checkInApplication");
	}



    public String downloadAttachment(String sessionInfoXML,
            String ServerID,
            int ProcessID,
            int ID,
            String FileExtension)
            throws HWException {
        // Downloads an attachment by ID with the wanted file extension and returns element 0's
        // text.
        startProfiling("downloadAttachment");

        Vector InParams = new Vector();
        Vector OutParams = new Vector();
        Param outParam = null;
        Param.setEncodingType(getEncodingType());
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("ServerID", ServerID));
        InParams.addElement(new Param("ProcessID", ProcessID));
        InParams.addElement(new Param("ID", ID));
        InParams.addElement(new Param("FileExtension", FileExtension));

        int r = disp.dispatch2("BizDownloadAttachment", Param.class, InParams,
                OutParams);

        if (0 == r) {
            if (0 < OutParams.size())
                outParam = (Param) OutParams.elementAt(0);

            endProfiling("downloadAttachment");
            return outParam.toString();
        } else {
            throw new HWException(r);
        }
    }

    public String downloadSign(String sessionInfoXML,
            String ServerID,
            int ProcessID,
            int ID)
            throws HWException {
        // Downloads a sign by ID and returns element 0's text.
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
        // Completes a workitem in one request. The three file arrays become FILES data sets, and
        // the remaining values go in a fixed order ending with the variable files. No out value is
        // read.
        startProfiling("completeWorkitem");

        Vector InParams = new Vector();
        Vector OutParams = new Vector();
        // Null arrays give empty data sets, so unused file lists may be passed as null.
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

        int r = disp.dispatch2("BizCompleteWorkitem", Param.class, InParams,
                OutParams);

        if (0 == r) {
            endProfiling("completeWorkitem");
        } else {
            throw new HWException(r);
        }
    }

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
        // Same inputs and order as completeWorkitem, sent to BizCompleteWorkitemBySync instead.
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

        int r = disp.dispatch2("BizCompleteWorkitemBySync", Param.class,
                InParams, OutParams);

        if (0 == r) {
            endProfiling("completeWorkitemBySync");
        } else {
            throw new HWException(r);
        }
    }

    public InputStream getApplications(String sessionInfoXML,
            String ServerID,
            int ProcessID,
            int ActivitySequence,
            int WorkitemSequence)
            throws HWException {
        // Delegates with isArchive false.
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
        // Applications of one workitem, from live or archived data per isArchive; element 0's
        // bytes become the stream.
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

            return new ByteArrayInputStream(outParam.getValue());
        } else {
            throw new HWException(r);
        }
    }

    public InputStream getWorkitemCount(String sessionInfoXML,
            char WorkitemCountType)
            throws HWException {
        // The count type is sent as a char Param; the counts come back as element 0's bytes in a
        // stream.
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
        // The state character is sent as a one-character string, so 'A' becomes "A".
        startProfiling("changeProcessState");

        Vector InParams = new Vector();
        Vector OutParams = new Vector();
        Param.setEncodingType(getEncodingType());
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("ServerID", ServerID));
        InParams.addElement(new Param("ProcessID", ProcessID));
        InParams.addElement(new Param("ProcessState", "" + ProcessState));

        int r = disp.dispatch2("BizChangeProcessState", Param.class, InParams,
                OutParams);

        if (0 == r) {
            endProfiling("changeProcessState");
        } else {
            throw new HWException(r);
        }
    }

    public InputStream getTransitions(String sessionInfoXML,
            String ServerID,
            int ProcessID)
            throws HWException {
        // Delegates with isArchive false.
        startProfiling("getTransitions");
        return getTransitions(sessionInfoXML, ServerID, ProcessID, false);
    }

    public InputStream getTransitions(String sessionInfoXML,
            String ServerID,
            int ProcessID,
            boolean isArchive)
            throws HWException {
        // Transitions of a process from live or archived data; element 0's bytes become the
        // stream.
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
        // The process ID goes under the lower-case name processID, unlike most calls.
        startProfiling("getResponses");

        Vector InParams = new Vector();
        Vector OutParams = new Vector();
        Param outParam = null;
        Param.setEncodingType(getEncodingType());
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("ServerID", ServerID));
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
     * Shared by requests whose only input is the session XML: the caller's operation name goes
     * straight to dispatch2, and element 0's bytes come back as a stream. Its own START and END
     * lines use its own name and reset t, so the caller's END is measured from here.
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
     * Shared by many list getters: sends the session XML and the filter bytes under the name
     * filterXML to the given operation and returns element 0's bytes as a stream. Changing the
     * input names or the element read here changes every delegating method; calls that name the
     * filter szfilterXML cannot use it.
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
        // The filter array goes as is; a null filter reaches Param unchanged.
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
     * Sends five record sets in one request; the input names carry an sz prefix, and no output is
     * read.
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

    /**
     * Sends the job title record set as szJobTitleRS; only the result code matters.
     */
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
     * The outcome of the check is carried only by the result code; the method returns nothing.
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
     * No session XML is sent; the login ID and both passwords go through dispatch rather than
     * dispatch2.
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

        int r = disp.dispatch("BizChangePassword", Param.class, InParams,
                OutParams);

        if (0 == r) {
            endProfiling("changePassword");
        } else {
            throw new HWException(r);
        }
    }

    /**
     * Signs of one user, sent as szSignUserID; element 0's bytes come back as a stream.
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
     * Downloads one sign of a user with the wanted extension and returns element 0's text.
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



	/**
	 
	  updateUserSigns

	  This method updates the information of the logged-in user signatures.

	  @params  SessionInfoXML (in)
				Xml string of the session information.
				UserSignXML (in)
				The update information.
				SignID (in)
				If specified a value greater than "0", the information of new
				signs takes up the sign information in the original ID.
				SignImageFilePath (in) 
				Local path of the sign image file.
	  @returns NONE
	  @throws  HWException

	 */
	public void updateUserSigns(
		String SessionInfoXML, byte[] UserSignXML, int SignID, String SignImageFilePath ) throws HWException
	{
		// The sign ID goes as an int named lSignID, so 0 and negative values are passed through
		// unchanged.
		startProfiling("updateUserSigns");
		Vector InParams = new Vector();
		Vector OutParams = new Vector();

		Param.setEncodingType(getEncodingType());
		
        InParams.addElement( new Param("SessionInfoXML", SessionInfoXML) );
        InParams.addElement( new Param("szXMLRecordSet", UserSignXML) );
        InParams.addElement( new Param("lSignID", SignID) );
        InParams.addElement( new Param("szSignImageFilePath", SignImageFilePath) );

		int r = disp.dispatch2("BizUpdateUserSigns",Param.class,InParams,OutParams);
		if( 0 != r )
		{
			throw new HWException(r);
		}
		endProfiling("updateUserSigns");
	}

	/**
	
	  deleteProcessDefinition
	
	  This method deletes specified process definition ID from specified folder ID. 
	
	  @params  SessionInfoXML (in)
			   ProcessDefinitionServerID (in)
			   ProcessDefinitionFolderID (in)
			   ProcessDefinitionID (in)
	
	  @returns NONE
	  @throws  HWException
	
	 */	
	public void deleteProcessDefinition(
		String SessionInfoXML, String ProcessDefinitionServerID, int ProcessDefinitionFolderID, int ProcessDefinitionID ) throws HWException
	{
		// Deletes a definition from a folder; the inputs carry sz and l prefixes and only the
		// result code is checked.
		startProfiling("deleteProcessDefinition");
		Vector InParams = new Vector();
		Vector OutParams = new Vector();

		Param.setEncodingType(getEncodingType());
		
        InParams.addElement(new Param("SessionInfoXML", SessionInfoXML) );
        InParams.addElement(new Param("szFolderServerID", ProcessDefinitionServerID) );
        InParams.addElement(new Param("lFolderID", ProcessDefinitionFolderID) );
        InParams.addElement(new Param("lProcessDefinitionID", ProcessDefinitionID) );
		
		int r = disp.dispatch2("BizDeleteProcessDefinition",Param.class,InParams,OutParams);
		if( 0 != r )
			throw new HWException(r);

		endProfiling("deleteProcessDefinition");
	}

	/**
	 
	 deleteProcess 
	 
	 This method(s) deletes the process specified by the process ID from the archive or delete the archived application by force remove.	
	
	 @params  SessionInfoXML (in)
			  ProcessID (in)
			  ForceRemove (in)
			  isArchive (in)
	 
	 @returns NONE
	 @throws  HWException
	 
	 */
	public void deleteProcess( 
		String SessionInfoXML, int ProcessID, boolean ForceRemove ) throws HWException
	{
		// Delegates with isArchive false; profiling restarts in the four-argument overload.
		startProfiling("deleteProcess");

		this.deleteProcess(SessionInfoXML,ProcessID,ForceRemove,false);
	}

	public void deleteProcess(
		String SessionInfoXML, int ProcessID, boolean ForceRemove, boolean isArchive ) throws HWException
	{
		// Deletes by process ID alone, with no server ID input, from live or archived data per
		// isArchive.
		startProfiling("deleteProcess");
		Vector InParams = new Vector();
		Vector OutParams = new Vector();

		Param.setEncodingType(getEncodingType());
		
		InParams.addElement( new Param("SessionInfoXML", SessionInfoXML) );
		InParams.addElement( new Param("lProcessID", ProcessID) );
		InParams.addElement( new Param("ForceRemove", ForceRemove) );
		InParams.addElement( new Param("isArchive", isArchive) );
		
		int r = disp.dispatch2("BizDeleteProcess",Param.class,InParams,OutParams);
		if( 0 != r )
			throw new HWException(r);
			
		endProfiling("deleteProcess");
	}

	/**
	 * The filter goes under szfilterXML, not the filterXML name that getFilteredXMLInputStream
	 * sends, so this method builds its own request.
	 */
	public java.io.InputStream getAppDefinitions( 
		String sessionInfoXML, byte[] filterXML )	throws HWException
	{
		startProfiling("getAppDefinitions");
		Vector InParams = new Vector();
		Vector OutParams = new Vector();
		Param outParam  = null;
		
		Param.setEncodingType(getEncodingType());
		
        InParams.addElement( new Param("SessionInfoXML", sessionInfoXML) );
        InParams.addElement( new Param("szfilterXML", filterXML) );

		int r = disp.dispatch2("BizGetAppDefinitions",Param.class,InParams,OutParams);
		if( 0 == r )
		{
			if( 0 < OutParams.size() )
				outParam = (Param)OutParams.elementAt(0);
			
			endProfiling("getAppDefinitions");
			return new ByteArrayInputStream(outParam.getValue());
		}
		throw new HWException(r);
	}
     	      
	/**
	
	  addProcessDefinitionEx
	
	  This method adds a new process definition to specified folder, and returns a resource id of definition about the inserted process definition template. 
	
	  @params  SessionInfoXML (in)
			   ProcessDefinitionServerID (in)
			   ProcessDefinitionFolderID (in)
			   DiagramFile (in)
			   DefinitionInfoFile (in)
			   mDataFileIDs (in)
			   mDataFilePaths (in)

	  @returns ProcessDefinitionResourceID (out)
	  @throws  HWException
	
	 */	
	public java.io.InputStream addProcessDefinitionEx( String SessionInfoXML, String ProcessDefinitionServerID, int ProcessDefinitionFolderID, 
		String DiagramFile, String DefinitionInfoFile, String[] mDataFileIDs, String[] mDataFilePaths) throws HWException
	{
		// Adds a definition with extra data files. The ID array becomes an IDList data set with
		// null entries skipped, and the paths a FILES data set; on success element 0's bytes are
		// returned as a stream.
		startProfiling("addProcessDefinitionEx");
		Vector InParams = new Vector();
		Vector OutParams = new Vector();
		Param outParam  = null;
		SimpleXMLDataSet simplexds = null;

        simplexds = new SimpleXMLDataSet();
        simplexds.setName("IDList");
		
		// A null ID array still sends an IDList set, only without a row name or rows.
		if(null != mDataFileIDs){			
			simplexds.setRowName("ID");
			int row;
			for(int i = 0; i < mDataFileIDs.length; i++){
				if(mDataFileIDs[i] != null){
					row = simplexds.add();
					simplexds.setText(row, mDataFileIDs[i]);
				}
			}
		}
		SimpleXMLDataSet XmlFilesKeyInfo = toFilesXML(mDataFilePaths);

		Param.setEncodingType(getEncodingType());

        InParams.addElement( new Param("SessionInfoXML", SessionInfoXML) );
        InParams.addElement( new Param("szFolderServerID", ProcessDefinitionServerID) );
        InParams.addElement( new Param("lFolderID", ProcessDefinitionFolderID) ); 
        InParams.addElement( new Param("szDiagramFile", DiagramFile) ); 
        InParams.addElement( new Param("szDefInfoFile", DefinitionInfoFile) ); 
		InParams.addElement( new Param("mDataFileIDs", simplexds.toByteArray()) ); 
		InParams.addElement( new Param("mDataFilePaths", XmlFilesKeyInfo.toByteArray()) ); 


		int r = disp.dispatch2("BizAddProcessDefinitionEx",Param.class,InParams,OutParams);
		if( 0 == r )
		{
			if( 0 < OutParams.size() )
				outParam = (Param)OutParams.elementAt(0);
							
			endProfiling("addProcessDefinitionEx");
			return new ByteArrayInputStream(outParam.getValue());
		}
		throw new HWException(r);
	}
	
	/**
	
	  addProcessDefinition
	
	  This method adds a new process definition to specified folder, and returns a resource id of definition about the inserted process definition template. 
	
	  @params  SessionInfoXML (in)
			   ProcessDefinitionServerID (in)
			   ProcessDefinitionFolderID (in)
			   DiagramFile (in)
			   DefinitionInfoFile (in)

	  @returns ProcessDefinitionResourceID (out)
	  @throws  HWException

	 */
	public java.io.InputStream addProcessDefinition( 
		String SessionInfoXML, String ProcessDefinitionServerID, int ProcessDefinitionFolderID, 
		String DiagramFile, String DefinitionInfoFile ) throws HWException
	{
		// Adds a definition from a diagram file and an info file; element 0's bytes come back as a
		// stream.
		startProfiling("addProcessDefinition");
		Vector InParams = new Vector();
		Vector OutParams = new Vector();
		Param outParam  = null;

		Param.setEncodingType(getEncodingType());

        InParams.addElement( new Param("SessionInfoXML", SessionInfoXML) );
        InParams.addElement( new Param("szFolderServerID", ProcessDefinitionServerID) );
        InParams.addElement( new Param("lFolderID", ProcessDefinitionFolderID) ); 
        InParams.addElement( new Param("szDiagramFile", DiagramFile) ); 
        InParams.addElement( new Param("szDefInfoFile", DefinitionInfoFile) ); 

		int r = disp.dispatch2("BizAddProcessDefinition",Param.class,InParams,OutParams);
		if( 0 == r )
		{
			if( 0 < OutParams.size() )
				outParam = (Param)OutParams.elementAt(0);
			
			endProfiling("addProcessDefinition");
			return new ByteArrayInputStream(outParam.getValue());
		}
		throw new HWException(r);
	}

    public void updateAbsentInfo(
		String SessionInfoXML, byte[] UserRecordSetXML ) throws HWException
	{
		// Sends the user record set as szUserRS; only the result code matters.
		startProfiling("updateAbsentInfo");
		Vector InParams = new Vector();
		Vector OutParams = new Vector();
		
		Param.setEncodingType(getEncodingType());
		
        InParams.addElement( new Param("SessionInfoXML", SessionInfoXML) );
        InParams.addElement( new Param("szUserRS", UserRecordSetXML) );
		
		int r = disp.dispatch2("BizUpdateAbsentInfo",Param.class,InParams,OutParams);
		if( 0 != r )
			throw new HWException(r);
		
		endProfiling("updateAbsentInfo");
	}
	
	/**
	  getSystemFilePath
	
	  This method returns local path of user.ini and system.ini in the web server PC, those files contain user defined values. 
	
	  @params  SessionInfoXML (in)
	
	  @returns ReturnUserINIFilePath (out)
			   ReturnSystemINIFilePath (out)
	 
	  @throws  HWException
	 */
	public void getSystemFilePath( 
		String SessionInfoXML, HWString UserINIFilePath, HWString SystemINIFilePath ) throws HWException
	{
		// Fills both holders from elements 0 and 1 when two or more values come back; with fewer,
		// both holders keep their values and the call still returns normally.
		startProfiling("getSystemFilePath");
		Vector InParams = new Vector();
		Vector OutParams = new Vector();
		Param outParam  = null;
		
		Param.setEncodingType(getEncodingType());
		
        InParams.addElement( new Param("SessionInfoXML", SessionInfoXML) );

		int r = disp.dispatch2("BizGetSystemFilePath",Param.class,InParams,OutParams);
		if( 0 == r )
		{
			if( 1 < OutParams.size() )
			{
				outParam = (Param)OutParams.elementAt(0);
				UserINIFilePath.setValue(outParam.toString());
				outParam = (Param)OutParams.elementAt(1);
				SystemINIFilePath.setValue(outParam.toString());
			}
			endProfiling("getSystemFilePath");
			return;
		}
		throw new HWException(r);
	}
    /** Gets the paths of user.ini and system.ini for the specified user ID.
    */

    public void getSystemFilePathEx(
		String UserID, HWString UserINIFilePath, HWString SystemINIFilePath ) throws HWException
	{
		// Same as getSystemFilePath but keyed by a user ID instead of the session XML, through
		// BizGetSystemFilePathEx.
		startProfiling("getSystemFilePathEx");
		Vector InParams = new Vector();
		Vector OutParams = new Vector();
		Param outParam  = null;
		
		Param.setEncodingType(getEncodingType());
		
        InParams.addElement( new Param("UserID", UserID) );

		int r = disp.dispatch2("BizGetSystemFilePathEx",Param.class,InParams,OutParams);
		if( 0 == r )
		{
			if( 1 < OutParams.size() )
			{
				outParam = (Param)OutParams.elementAt(0);
				UserINIFilePath.setValue(outParam.toString());
				outParam = (Param)OutParams.elementAt(1);
				SystemINIFilePath.setValue(outParam.toString());
			}
			endProfiling("getSystemFilePathEx");
			return;
		}
		throw new HWException(r);
	}

	/**
	  uploadUserINIFile
	
	  This method uploads user.ini file to the OM server and replaces the existing user.ini file. 
	
	  @params  SessionInfoXML (in)
	 
	  @returns NONE
	  @throws  HWException
	 */
    public void uploadUserINIFile(
		String SessionInfoXML ) throws HWException
	{
		// Only the session XML is sent; no file path is among the inputs.
		startProfiling("uploadUserINIFile");
		Vector InParams = new Vector();
		Vector OutParams = new Vector();
		
		Param.setEncodingType(getEncodingType());
		
        InParams.addElement( new Param("SessionInfoXML", SessionInfoXML) );
		
		int r = disp.dispatch2("BizUploadUserINIFile",Param.class,InParams,OutParams);
		if( 0 != r )
			throw new HWException(r);
		
		endProfiling("uploadUserINIFile");
	}

	/**
	  uploadSystemINIFile
	  This method uploads system.ini file to the OM server and replaces the existing system.ini file. 
	  @params  SessionInfoXML (in)
	  @returns NONE
	  @throws  HWException
	 */
    public void uploadSystemINIFile(
		String SessionInfoXML ) throws HWException
	{
		// Only the session XML is sent to BizUploadSystemINIFile; the result code alone decides
		// success.
		startProfiling("uploadSystemINIFile");
		Vector InParams = new Vector();
		Vector OutParams = new Vector();
		
		Param.setEncodingType(getEncodingType());

        InParams.addElement( new Param("SessionInfoXML", SessionInfoXML) );

        int r = disp.dispatch2("BizUploadSystemINIFile",Param.class,InParams,OutParams);
		if( 0 != r )
			throw new HWException(r);
	
		endProfiling("uploadSystemINIFile");
	}
	/**
	
	  updateRelevantData	
	
	  This method update or add the information of task data and description by specified server id, application ID of the task, ASID ,workitem ID, and sequence ID, group ID, participant ID, and so on.
	
	  @params  SessionInfoXML (in)
			   VariableXML (in)
			   VariableFileNames (in)
	
	  @returns NONE
	  @throws  HWException
	
	 */	
	public void updateRelevantData(
			String SessionInfoXML, byte[] VariableXML, String[] VariableFileNames) throws HWException
	{
		// Sends the variable XML as RecordSetXML and the file names as a FILES data set under
		// FilesXML.
		startProfiling("updateRelevantData");
		Vector InParams = new Vector();
		Vector OutParams = new Vector();
		
		SimpleXMLDataSet sxdsFilesXML = toFilesXML(VariableFileNames);

		Param.setEncodingType(getEncodingType());

        InParams.addElement( new Param("SessionInfoXML", SessionInfoXML) );
        InParams.addElement( new Param("RecordSetXML", VariableXML) ); 
        InParams.addElement( new Param("FilesXML", sxdsFilesXML.toByteArray()) ); 

		int r = disp.dispatch2("BizUpdateRelevantData",Param.class,InParams,OutParams);
		if( 0 != r )
			throw new HWException(r);

		endProfiling("updateRelevantData");

	}
	
	/**	
		updateComment
	
	  This method updates a application comment on the specified ASID and workitem ID, and sequence ID. In the <wd:Comment> element of XML parameter, if a sub element <wd:FileID> contains a file ID and a sub element <wd:FileNameByteLength> contains the byte length of the file name, the <wd:Data> element hold the real file name.
	
	  @params  SessionInfoXML (in)
			   CommentXML (in)
	
	  @returns NONE
	  @throws  HWException
	
	 */	   
	public void updateComment( 
		String SessionInfoXML, byte[] CommentXML ) throws HWException
	{
		// Sends the comment XML as RecordSetXML; only the result code is checked.
		startProfiling("updateComment");
		Vector InParams = new Vector();
		Vector OutParams = new Vector();
		
		Param.setEncodingType(getEncodingType());

        InParams.addElement( new Param("SessionInfoXML", SessionInfoXML) );
        InParams.addElement( new Param("RecordSetXML", CommentXML) ); 

		int r = disp.dispatch2("BizUpdateComment",Param.class,InParams,OutParams);
		if( 0 != r )
			throw new HWException(r);
			
		endProfiling("updateComment");
	}
	
	/**	
		getSubProcesses
	
	  This method returns the specified application information according to the parameters of the parent process specified by the server id and process ID and the activity sequence.          
	
	  @params  SessionInfoXML (in)
			   TargetServerID (in)
			   ParentServerID (in)
			   ParentProcessID (in)
			   ParentActivitySequence (in)
			   isArchive (in)
	
	  @returns SubProcessInfoXML (out)
				 XML structure of process information.
	
	  @throws  HWException
	
	 */	    
	public java.io.InputStream getSubProcesses( 
		String SessionInfoXML, String TargetServerID, String ParentServerID, int ParentProcessID, int ParentActivitySequence ) throws HWException
	{
		// Delegates with isArchive false.
		startProfiling("getSubProcesses");
		return getSubProcesses(SessionInfoXML,TargetServerID,ParentServerID,ParentProcessID,ParentActivitySequence,false);	
	}
	
    public java.io.InputStream getSubProcesses(
		String SessionInfoXML, String TargetServerID, String ParentServerID, int ParentProcessID, int ParentActivitySequence, boolean isArchive ) throws HWException
	{
		// Subprocesses of a parent activity on the target server; element 0's bytes come back as a
		// stream.
		startProfiling("getSubProcesses");
		Vector InParams = new Vector();
		Vector OutParams = new Vector();
		Param outParam  = null;

		Param.setEncodingType(getEncodingType());
		
        InParams.addElement( new Param("SessionInfoXML", SessionInfoXML) );
        InParams.addElement( new Param("TargetServerID", TargetServerID) );
        InParams.addElement( new Param("ParentServerID", ParentServerID) );
        InParams.addElement( new Param("ParentProcessID", ParentProcessID) );
        InParams.addElement( new Param("ParentActivitySequence", ParentActivitySequence) );
        InParams.addElement( new Param("isArchive", isArchive) );
		
		int r = disp.dispatch2("BizGetSubProcesses",Param.class,InParams,OutParams);
		if( 0 == r )
		{
			if( 0 < OutParams.size() )
				outParam = (Param)OutParams.elementAt(0);
			
			endProfiling("getSubProcesses");
			return new ByteArrayInputStream(outParam.getValue());
		}	
    	throw new HWException(r);
	}

	/**	
		addGroup
	
	  This method adds a new user or group in the group tree.	
	
	  @params  SessionInfoXML (in)
			   Type (in)
			   GroupRecordsetXML (in)
			   ParticipantXML (in)
	
	  @returns NewNodeID (out)
	  @throws  HWException
	
	 */
	public String addGroup(
		String SessionInfoXML, String Type, byte[] GroupRecordsetXML, byte[] ParticipantXML ) throws HWException
	{
		// Returns element 0's text; the participant bytes go as participantRS, without the sz
		// prefix the other inputs use.
		startProfiling("addGroup");
		Vector InParams = new Vector();
		Vector OutParams = new Vector();
		Param outParam  = null;
		
		Param.setEncodingType(getEncodingType());
		
        InParams.addElement( new Param("SessionInfoXML", SessionInfoXML) );
        InParams.addElement( new Param("szType", Type) );
        InParams.addElement( new Param("szGroupRS", GroupRecordsetXML) );
        InParams.addElement( new Param("participantRS", ParticipantXML) );
		
		int r = disp.dispatch2("BizAddGroup",Param.class,InParams,OutParams);
		if( 0 == r )
		{
			if( 0 < OutParams.size() )
				outParam = (Param)OutParams.elementAt(0);
			
			endProfiling("addGroup");
			return outParam.toString();
		}
		throw new HWException(r);
	}

	/**	
		modifyGroup
	
	  This method modifies designated node on the group tree.
	
	  @params  SessionInfoXML (in)
			   Type (in)
			   GroupRecordsetXML (in)
			   ParticipantXML (in)
	
	  @returns NONE
	  @throws  HWException
	
	 */	
	public void modifyGroup( 
		String SessionInfoXML, String Type, byte[] GroupRecordsetXML, byte[] ParticipantXML ) throws HWException
	{
		// Same inputs as addGroup, sent to BizModifyGroup; no output is read.
		startProfiling("modifyGroup");
		Vector InParams = new Vector();
		Vector OutParams = new Vector();

		Param.setEncodingType(getEncodingType());
		
	    InParams.addElement( new Param("SessionInfoXML", SessionInfoXML) );
        InParams.addElement( new Param("szType", Type) );
        InParams.addElement( new Param("szGroupRS", GroupRecordsetXML) ); 
        InParams.addElement( new Param("participantRS", ParticipantXML) ); 

		int r = disp.dispatch2("BizModifyGroup",Param.class,InParams,OutParams);
		if( 0 != r )
			throw new HWException(r);
			
		endProfiling("modifyGroup");
	}
	
    /**
		deleteGroup
	
	  This method removes designated node on the group tree.
	
	  @params  SessionInfoXML (in)
			   Type (in)
			   GroupRecordsetXML (in)
	
	  @returns NONE
	  @throws  HWException
	
	 */
	public void deleteGroup( 
		String SessionInfoXML, String Type, byte[] GroupRecordsetXML ) throws HWException
	{
		// Sent to BizDeleteGroups, plural, with the type and the group record set.
		startProfiling("deleteGroup");
		Vector InParams = new Vector();
		Vector OutParams = new Vector();
		
		Param.setEncodingType(getEncodingType());
		
        InParams.addElement( new Param("SessionInfoXML", SessionInfoXML) );
        InParams.addElement( new Param("szType", Type) );
        InParams.addElement( new Param("szGroupRS", GroupRecordsetXML) ); 
		
		int r = disp.dispatch2("BizDeleteGroups",Param.class,InParams,OutParams);
		if( 0 != r )
			throw new HWException(r);

		endProfiling("deleteGroup");
	}
	
	/**
		encryptString
	
	  @purpose This method encrypts specified string via OM.
	 */
	public void encryptString( 
			String szOld, HWString szNew ) throws HWException
	{
		// Sends the input string as szOld and copies element 0's text into szNew; with no out
		// values szNew is left untouched.
		startProfiling("encryptString");
		Vector InParams = new Vector();
		Vector OutParams = new Vector();
		Param outParam  = null;
		
		Param.setEncodingType(getEncodingType());
		
        InParams.addElement( new Param("szOld", szOld) );
		
		int r = disp.dispatch2("BizEncryptString",Param.class,InParams,OutParams);
		if( 0 == r )
		{
			if( 0 < OutParams.size() )
			{
				outParam = (Param)OutParams.elementAt(0);
				szNew.setValue(outParam.toString());
			}
			endProfiling("encryptString");
			return;
		}
		throw new HWException(r);
	}
	
    /**	
		downloadApplicationEx
	
	  This method retrieves an application instance to a user. 
	
	  @params  SessionInfoXML (in)
			   ServerID (in)
			   ProcessID (in)
			   ActivitySequence (in)
			   WorkitemSequence (in)
			   WorkitemAppSequence (in)
			   AppDefinitionID (in)
			   MapID (in) 
			   State (in)
			   Type (in)
			   InitOption (in)
			   CompletionCount (in)
			   ReadOnly (in)
			   ForceCheckOut (in)
			   FileExtension (in) 
	  
	  @returns ApplicationData (inout) - The application data formatted in XML structure of application profile with <ASD> element in it. <NumberOfFiles> element indicates the number of additional data files, so that <AppWB>(workbook binary), <AppDocIndex><Index...>(rich text definition ...), or <AppData><FI>...</FI>(data elements ...)> elements can be followed after the <ASD> element. XML structure should be put in the buffer of the application profile.
			   
			   CheckOutUserID (inout)
	
	  @throws  HWException

	 */
	public java.io.InputStream downloadApplicationEx( 
		String SessionInfoXML, String ServerID, int ProcessID, int ActivitySequence, int WorkitemSequence, int WorkitemAppSequence,
		int AppDefinitionID, int MapID, char State, char Type, char InitOption, int CompletionCount, boolean ReadOnly, 
		boolean ForceCheckOut, String FileExtension, HWUser CheckOutUserID) throws HWException
	{
		// Unlike downloadApplication, the activity sequence, definition ID, MapID and completion
		// count are sent as the caller gives them, and the application data is returned as a
		// stream instead of as text.
		startProfiling("downloadApplicationEx");
		Vector InParams = new Vector();
		Vector OutParams = new Vector();
		Param outParam  = null;
		
		Param.setEncodingType(getEncodingType());
		
        InParams.addElement( new Param("SessionInfoXML", SessionInfoXML) );
        InParams.addElement( new Param("ServerID", ServerID) );
        InParams.addElement( new Param("ProcessID", ProcessID) );
        InParams.addElement( new Param("ActivitySequence", ActivitySequence) );
        InParams.addElement( new Param("WorkitemSequence", WorkitemSequence) );
        InParams.addElement( new Param("WorkitemAppSequence", WorkitemAppSequence) );
        InParams.addElement( new Param("AppDefinitionID", AppDefinitionID) );
        InParams.addElement( new Param("MapID", MapID) );
        // The three status characters go as one-character strings, the same form
        // downloadApplication uses.
        InParams.addElement( new Param("State", ""+State) );
        InParams.addElement( new Param("Type", ""+Type) );
        InParams.addElement( new Param("InitOption", ""+InitOption) );
        InParams.addElement( new Param("CompletionCount", CompletionCount) ); 
        InParams.addElement( new Param("ReadOnly", ReadOnly) );
        InParams.addElement( new Param("ForceCheckOut", ForceCheckOut) );
		InParams.addElement( new Param("FileExtension", FileExtension) );
				
		int r = disp.dispatch2("BizDownloadApplicationEx",Param.class,InParams,OutParams);
		if( 0 == r )
		{
			// Element 1 carries the check-out user ID and element 0 the application data. With
			// fewer than two out params, CheckOutUserID keeps its old value.
			if( 1 < OutParams.size() ){
				outParam = (Param)OutParams.elementAt(1);
				CheckOutUserID.setUserID(outParam.toString());
			}
			outParam = (Param)OutParams.elementAt(0);
			endProfiling("downloadApplicationEx");
			return new ByteArrayInputStream(outParam.getValue());
		}
		throw new HWException(r);	
	}





    /**
    Download processes application.
    */
    public InputStream downloadApplicationEx(String sessionInfoXML, String ServerID, int ProcessID,
            int WorkitemSequence, int WorkitemAppSequence, char State, char Type, char InitOption, 
            boolean ReadOnly, boolean ForceCheckOut, String FileExtension, 
            HWUser CheckOutUserID) throws HWException {
        startProfiling("downloadApplicationEx");
        // Passes 0 for activity sequence, definition ID, MapID and completion count.
        return downloadApplicationEx(sessionInfoXML, ServerID, ProcessID, 0, WorkitemSequence, 
                                WorkitemAppSequence, 0, 0, State, Type, InitOption, 
                                0, ReadOnly, ForceCheckOut, FileExtension, CheckOutUserID);
    }


    public void recoverWorkitem(
            String sessionInfoXML,
            int processID,
            int workitemSequence,
            int workitemActSequence)
            throws HWException {
        // Recovers a workitem by process ID and two sequences; no server ID is sent.
        startProfiling("recoverWorkitem");
        Vector InParams = new Vector();
        Vector OutParams = new Vector();

        Param.setEncodingType(getEncodingType());
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("ProcessID", processID));
        InParams.addElement(new Param("WorkitemSequence", workitemSequence));
        InParams.addElement(new Param("WorkitemActSequence", workitemActSequence));
        int r = disp.dispatch2("BizRecoverWorkitem", 
                    Param.class, 
                    InParams, OutParams);
        if (0 != r) {
            throw new HWException(r);
        }
        endProfiling("recoverWorkitem");
    }

    public void recallWorkitem(
            String sessionInfoXML,
            String ServerID,
            int ProcessID,
            int ActivitySequence,
            int WorkitemSequence)
            throws HWException {
        // Recalls a workitem by process ID and its activity and workitem sequences; only the
        // result code matters.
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
                    Param.class, 
                    InParams, OutParams);
        if (0 != r) {
            throw new HWException(r);
        }
        endProfiling("recallWorkitem");
    }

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
        // Rejects a workitem with application data, attachments and comments; both file arrays
        // become FILES data sets first.
        startProfiling("rejectWorkitem");
        Vector InParams = new Vector();
        Vector OutParams = new Vector();

        SimpleXMLDataSet sxdsApplicationFiles = toFilesXML(ApplicationFiles);
        SimpleXMLDataSet sxdsAttachFiles = toFilesXML(AttachFiles);

        Param.setEncodingType(getEncodingType());
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("ServerID", ServerID));
        InParams.addElement(new Param("ProcessID", ProcessID));
        InParams.addElement(new Param("ActivitySequence", ActivitySequence));
        InParams.addElement(new Param("WorkitemSequence", WorkitemSequence));
        InParams.addElement(new Param("ApplicationXML", ApplicationXML));
        InParams.addElement(new Param("ApplicationFiles", sxdsApplicationFiles.toByteArray()));
        InParams.addElement(new Param("AttachXML", AttachXML));
        InParams.addElement(new Param("AttachFiles", sxdsAttachFiles.toByteArray()));
        InParams.addElement(new Param("CommentXML", CommentXML));
        // With debug on, every input is logged by name and getStringValue, including the
        // byte-array inputs, before the call is made.
        if (logger.isDebugEnabled()) {
            logger.debug("Call BizRejectWorkitem");
            for (int di=0;di<InParams.size(); di++){
                Param p = (Param) InParams.elementAt(di);
                logger.debug("Parameter: " + p.getName() + "=" +p.getStringValue());
            }
        }
        int r = disp.dispatch2("BizRejectWorkitem",
                Param.class, 
                InParams, OutParams);
        if (0 != r) {
            throw new HWException(r);
        }
        endProfiling("rejectWorkitem");
    }

    public boolean pkiEnabled(
            String sessionInfoXML,
            String serverIP,
		    int serverPort)
            throws HWException {
        // Returns element 0's boolean value from BizPKIEnabled; the port goes under the lower-case
        // name serverPort.
        startProfiling("pkiEnabled");
        Vector InParams = new Vector();
        Vector OutParams = new Vector();

        Param outParam = null;
        Param.setEncodingType(getEncodingType());
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("ServerIP", serverIP));
        InParams.addElement(new Param("serverPort", serverPort));
        int r = disp.dispatch2("BizPKIEnabled", 
                    Param.class, 
                    InParams, OutParams);
        if (0 == r) {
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

    public boolean isFeatureEnabled(
            String sessionInfoXML,
            String serverIP,
		    int serverPort,
		    String userID,
		    String featureType)
            throws HWException {
        // Asks whether a feature type is enabled for a user and returns element 0's boolean value.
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
                    Param.class, 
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

    public void updatePublicKey(String sessionInfoXML, String publicKey)
            throws HWException {
        // Sends the key as szPublicKey; only the result code matters.
        startProfiling("updatePublicKey");
        Vector InParams = new Vector();
        Vector OutParams = new Vector();

        Param.setEncodingType(getEncodingType());
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("szPublicKey", publicKey));
        int r = disp.dispatch2("BizUpdatePublicKey", 
                    Param.class, 
                    InParams, OutParams);
        if (0 != r) {
            throw new HWException(r);
        }
        endProfiling("updatePublicKey");
    }

    public void updateNTSID(String sessionInfoXML, String publicKey)
            throws HWException {
        // Sends its second argument under szPublicKey as well, but to BizUpdateNTSID.
        startProfiling("updateNTSID");
        Vector InParams = new Vector();
        Vector OutParams = new Vector();

        Param.setEncodingType(getEncodingType());
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("szPublicKey", publicKey));
        int r = disp.dispatch2("BizUpdateNTSID", 
                    Param.class, 
                    InParams, OutParams);
        if (0 != r) {
            throw new HWException(r);
        }
        endProfiling("updateNTSID");
    }

    /**
     * The filter goes as szfilterXML, so the shared filter helper is not used; element 0's bytes
     * come back as a stream.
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
                    Param.class, 
                    InParams, OutParams);
        if (0 == r) {
            if (0 < OutParams.size()) {
                outParam = (Param) OutParams.elementAt(0);
            }
            endProfiling("getReportQuery");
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
        // Session-only request that returns element 0's bytes as a stream.
        startProfiling("getDMServerList");
        Vector InParams = new Vector();
        Vector OutParams = new Vector();

        Param outParam = null;
        Param.setEncodingType(getEncodingType());
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        int r = disp.dispatch2("BizGetDMServerList", 
                    Param.class, 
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
        // A discarded holder receives the DM server ID, so this overload returns only the stream.
        startProfiling("getDMServer");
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
        // Element 0 is the DM server ID, copied into retdmServerID, and element 1 is the server
        // data returned as a stream.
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
                    Param.class, 
                    InParams, OutParams);
        if (0 == r) {
            // A non-empty reply is expected to hold both values, since element 1 is read right
            // after element 0.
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
        // Folder list with the filter sent as szfilterXML; element 0's bytes come back as a
        // stream.
        startProfiling("getDMFolders");
        Vector InParams = new Vector();
        Vector OutParams = new Vector();

        Param outParam = null;
        Param.setEncodingType(getEncodingType());
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("szfilterXML", filterXML));
        int r = disp.dispatch2("BizGetDMFolders", 
                    Param.class, 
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
        // Document list with the filter sent as szfilterXML; element 0's bytes come back as a
        // stream.
        startProfiling("getDMDocumentLists");
        Vector InParams = new Vector();
        Vector OutParams = new Vector();

        Param outParam = null;
        Param.setEncodingType(getEncodingType());
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("szfilterXML", filterXML));
        int r = disp.dispatch2("BizGetDMDocumentLists", 
                    Param.class, 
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
        // History entries with the filter sent as szfilterXML; element 0's bytes come back as a
        // stream.
        startProfiling("getDMProcDocHistory");
        Vector InParams = new Vector();
        Vector OutParams = new Vector();

        Param outParam = null;
        Param.setEncodingType(getEncodingType());
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("szfilterXML", filterXML));
        int r = disp.dispatch2("BizGetDMProcDocHistory", 
                    Param.class, 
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
        // Process document list with the filter sent as szfilterXML; element 0's bytes come back
        // as a stream.
        startProfiling("getDMProcDocumentLists");
        Vector InParams = new Vector();
        Vector OutParams = new Vector();

        Param outParam = null;
        Param.setEncodingType(getEncodingType());
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("szfilterXML", filterXML));
        int r = disp.dispatch2("BizGetDMProcDocumentLists", 
                    Param.class, 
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
        // History of one document version, identified by server, DM server, document ID and
        // version string.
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
                    Param.class, 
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
        // Delegates with a null meta file path.
        startProfiling("addAppDefinition");
        return addAppDefinition(sessionInfoXML, appDefinitionXML, applicationFilePath, null);
    }

    /**
     * Adds an application definition and an application object to a library. Note: the
     * method only supports one application file/meta file per application definition.
     */
    public int addAppDefinition(String sessionInfoXML, byte appDefinitionXML[],
    	        String applicationFilePath, String metaFilePath) throws HWException {
        // Adds an application definition and returns element 0's int value as the new ID, or 0
        // when a successful reply has no values.
        startProfiling("addAppDefinition");
        Vector InParams = new Vector();
        Vector OutParams = new Vector();

        Param outParam = null;
        int newID = 0;
        Param.setEncodingType(getEncodingType());
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("szXMLRecordSet", appDefinitionXML));
        InParams.addElement(new Param("szApplicationFilePath", applicationFilePath));
        InParams.addElement(new Param("szMetaFilePath", metaFilePath));
        int r = disp.dispatch2("BizAddAppDefinition", 
                    Param.class, 
                    InParams, OutParams);
        if (0 != r) {
            throw new HWException(r);
        }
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
        // Delegates with a null meta file path.
        startProfiling("modifyAppDefinition");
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
        // Same reply handling as addAppDefinition: element 0's int value, or 0 with no values.
        startProfiling("modifyAppDefinition");
        Vector InParams = new Vector();
        Vector OutParams = new Vector();

        Param outParam = null;
        int newID = 0;
        Param.setEncodingType(getEncodingType());
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("appDefinitionID", appDefinitionID));
        InParams.addElement(new Param("szXMLRecordSet", appDefinitionXML));
        InParams.addElement(new Param("szApplicationFilePath", applicationFilePath));
        InParams.addElement(new Param("szMetaFilePath", metaFilePath));
        int r = disp.dispatch2("BizModifyAppDefinition", 
                    Param.class, 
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
        // Deletes the definitions described by the XML; fPermanentlyRemove is sent as a boolean
        // Param.
        startProfiling("deleteAppDefinition");
        Vector InParams = new Vector();
        Vector OutParams = new Vector();

        Param.setEncodingType(getEncodingType());
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("fPermanentlyRemove", fPermanentlyRemove));
        InParams.addElement(new Param("appDefinitionXML", appDefinitionXML));
        int r = disp.dispatch2("BizDeleteAppDefinition", 
                    Param.class, 
                    InParams, OutParams);
        if (0 != r) {
            throw new HWException(r);
        }
        endProfiling("deleteAppDefinition");
    }


	/**
	 *
	 * @return String
	 */
	public String downloadAppDefinition(String sessionInfoXML, String serverID, int appDefinitionID, String fileExtention) throws
		HWException
	{
		// Downloads a definition file with the wanted extension and returns element 0's text;
		// element 0 is read without a size check.
		startProfiling("downloadAppDefinition");
		Vector InParams = new Vector();
		Vector OutParams = new Vector();
		Param outParam = null;
		Param.setEncodingType(getEncodingType());
		InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
		InParams.addElement(new Param("ServerID", serverID));
		InParams.addElement(new Param("appDefinitionID", appDefinitionID));
		InParams.addElement(new Param("fileExtention", fileExtention));

		int r = disp.dispatch2("BizDownloadAppDefinition", Param.class, InParams, OutParams);
		if (0 == r)
		{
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
		// Identifies the definition by original ID, environment type character and version, then
		// returns element 0's text.
		startProfiling("downloadAppDefinitionEx");
		Vector InParams = new Vector();
		Vector OutParams = new Vector();
		Param outParam = null;
		Param.setEncodingType(getEncodingType());
		InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
		InParams.addElement(new Param("ServerID", serverID));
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
		// Returns element 0's text from BizGetWSDLListFormServer; element 0 is read without a size
		// check.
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
		// Downloads one document version with the wanted extension and returns element 0's text.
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
		// Sends the record set under RecordSetXML; only the result code matters.
		startProfiling("updateDMServer");
		Vector InParams = new Vector();
		Vector OutParams = new Vector();
		Param.setEncodingType(getEncodingType());
		InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
		InParams.addElement(new Param("RecordSetXML", RecordSetXML));
		int r = disp.dispatch2("BizUpdateDMServer", Param.class, InParams, OutParams);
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
		// The IDs go as strings the caller has already joined, with appDefIDCount sent alongside;
		// unlike getAuthorities, no joining happens here.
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
		// The filter goes as szfilterXML; null is returned when the reply has no values.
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
			return null == outParam ? null : new ByteArrayInputStream(outParam.getValue());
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
		// Lower-case letters are not matched, so 'd' falls to the default branch and sends an
		// empty category string.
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
		return getSSOLists(sessionInfoXML, tempCategory);
	}


	/**
	 * @param sessionInfoXML
	 * @param category
	 * @return InputStream
	 */

	public InputStream getSSOLists(String sessionInfoXML, String category) throws HWException
	{
		// Returns null when a successful reply has no values, otherwise element 0's bytes.
		startProfiling("getSSOLists");
		Vector InParams = new Vector();
		Vector OutParams = new Vector();
		Param outParam = null;
		Param.setEncodingType(getEncodingType());
		InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
		InParams.addElement(new Param("category", category));

		int r = disp.dispatch2("BizGetSSOLists", Param.class, InParams, OutParams);

		if (0 == r)
		{
			if (0 < OutParams.size())
			{
				outParam = (Param) OutParams.elementAt(0);
			}

			endProfiling("getSSOLists");
			return null == outParam ? null : new ByteArrayInputStream(outParam.getValue());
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
		// Delegates with category "EDMS".
		startProfiling("updateSSO");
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
		// Sent with dispatch rather than dispatch2; both external passwords go as plain string
		// Params.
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
		// Returns element 0's text, or null when the reply is empty.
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
			return null == outParam ? null : outParam.toString();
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
		// The login ID is sent under the name ScriptUser, through dispatch rather than dispatch2.
		startProfiling("updateScriptUser");
		Vector InParams = new Vector();
		Vector OutParams = new Vector();
		Param.setEncodingType(getEncodingType());
		InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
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
		// The filter goes as szfilterXML; null when no value comes back.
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
			return null == outParam ? null : new ByteArrayInputStream(outParam.getValue());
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
		// The check-out user ID is copied from element 0 before the code is tested, so the holder
		// is set even when the checkout fails and throws.
		startProfiling("checkOutSystemConfiguration");
		Vector InParams = new Vector();
		Vector OutParams = new Vector();
		Param outParam = null;
		Param.setEncodingType(getEncodingType());
		InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
		InParams.addElement(new Param("ForceCheckOut", ForceCheckOut));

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
		// Checks the system configuration back in; only the result code is examined.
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
		// Sends the queue-error record set for resubmission; only the code matters.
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
		// Sends the queue-error record set for deletion; only the code matters.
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
		// Sends the server record set as szServersRS; only the code matters.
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
		// Adds an authority group under a license group; the three record sets go with an sz
		// prefix.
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
		// Same record sets as addAuthorityGroup without the license group ID.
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
		// The project ID int goes under szProjectID. A reply with no values or with zero bytes
		// yields null; otherwise a stream over element 0's bytes.
		startProfiling("addProjectRole");
		Vector InParams = new Vector();
		Vector OutParams = new Vector();
                Param outParam = null;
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
                 // Example: no out values or a 0-length array gives null; 25 bytes give a 25-byte
                 // stream.
                 byte[] bytes = null == outParam ? null : outParam.getValue();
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




	// 프로젝트 Role 정보를 변경

	public void modifyProjectRole(String sessionInfoXML,
			byte[] projectRoleRSXML, byte[] participantRSXML,
			byte[] folderMemberRSXML, byte[] folderAdminRSXML)
			throws HWException {
		// Same record sets as addProjectRole without the project ID; only the code is checked.
		startProfiling("modifyProjectRole");
		int retVal = 0;
		Vector InParams  = new Vector();
		Vector OutParams = new Vector();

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
		// Deletes the roles in the record set; only the code is checked.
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
		// Dependency list through the shared filter helper.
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
		// Returns a stream over element 0's bytes, or null when there is no value or it has zero
		// bytes.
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

			byte[] data = null == p ? null : p.getValue();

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
		// Like updateProjectFolders without the participant record set; null for a missing or
		// empty reply.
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

			byte[] data = null == p ? null : p.getValue();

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
		// Sends the calendar header and two record sets; only the code is checked.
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
		// Checks out the groups in the record set. Code 4030 is treated like success, so element 0
		// is read for both 0 and 4030; the stream is null when the data is empty.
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

		// 4030 은 오류로 보지 않고 결과를 그대로 돌려준다
		if (0 != retVal
				&& 4030 != retVal)
			throw new HWException(retVal);

		// Element 0 is read without a size check, so the dispatcher must return it for both
		// accepted codes.
		p = (Param) OutParams.elementAt(0);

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
		// Checks the groups back in; only the code is checked.
		startProfiling("checkInGroups");
		int retVal = 0;
		Vector InParams  = new Vector();
		Vector OutParams = new Vector();

		Param.setEncodingType(getEncodingType());
		InParams.addElement(new Param("SessionInfoXML",sessionInfoXML));
		InParams.addElement(new Param("szGroupType", groupType));
		InParams.addElement(new Param("szGroupRS", groupRS));

		retVal = disp.dispatch2("BizCheckInGroups", Param.class, InParams, OutParams);
		if (0 != retVal)
			throw new HWException(retVal);

		endProfiling("checkInGroups");
	}

	// 폴더 멤버의 정보를 갱신한다

	public void updateFolderMembers(String sessionInfoXML, byte[] calendarsRSXML)
			throws HWException {
		// The record set argument, named calendarsRSXML here, is sent as szFolderMembersRSXML.
		startProfiling("updateFolderMembers");
		int retVal = 0;
		Vector InParams  = new Vector();
		Vector OutParams = new Vector();

		Param.setEncodingType(getEncodingType());
		InParams.addElement(new Param("SessionInfoXML",sessionInfoXML));
		InParams.addElement(new Param("szFolderMembersRSXML",calendarsRSXML));

		retVal = disp.dispatch2("BizUpdateFolderMembers", Param.class, InParams, OutParams);
		if (0 != retVal)
			throw new HWException(retVal);

		endProfiling("updateFolderMembers");
	}

	// 해당 라이센스의 그룹정보를 불러온다

	public InputStream getMyLicenseGroups(String sessionInfoXML, String userID)
			throws HWException {
		// Throws first on any nonzero code, then reads element 0 without a size check and returns
		// its bytes.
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

		return new ByteArrayInputStream(p.getValue());
	}

	//사용자 정보 변경을 요청한다

	public void updateUserInfo(String sessionInfoXML, byte[] userRS)
			throws HWException {
		// Sent with dispatch rather than dispatch2; only the code is checked.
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
		// Session-only request; element 0's bytes are returned.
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
	    // Sends a type and a name and returns element 0's bytes.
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
		// No session XML: the license data is asked for by server address and port alone.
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
		// Checks out a folder. Code 0 returns null, code 4030 returns the first out value as a
		// stream when one exists, and any other code throws.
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
			// Example: r = 4030 with one value gives its bytes as a stream; r = 4030 with none
			// gives null; r = 0 gives null without reading anything.
			if (0 < OutParams.size()) {
				p = (Param) OutParams.elementAt(0);
			}
		} else {
			throw new HWException(retVal);
		}

		endProfiling("checkOutFolder");

		if (p == null) {
			return null;
		}

		return new ByteArrayInputStream(p.getValue());
	}

	// CheckIn한다

	public void checkInFolder(String sessionInfoXML, String folderServerID,
			int folderID) throws HWException {
		// Checks the folder back in; only the code is checked.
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
		// Managed-member list through the shared filter helper.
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
	        // Adds a license file by path; on success element 0's int value, when present, goes
	        // into overRecordCount.
	        startProfiling("addNewLicenseFile");
		    int retVal = 0;
		    Vector InParams  = new Vector();
		    Vector OutParams = new Vector();
		    Param  p = null;

		    Param.setEncodingType(getEncodingType());
		    InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
		    InParams.addElement(new Param("LicenseFilePath", licenseFilePath));

		    retVal = disp.dispatch2("BizAddNewLicenseFile", Param.class, InParams, OutParams);
		    if (0 != retVal)
		        throw new HWException(retVal);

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
		// Sends the process record set as szProcRS, with the lower-case names processServerID and
		// processID.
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
		// The license type char goes as a char Param named licenseType.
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
		// Same inputs as addLicenseUser, sent to BizDeleteLicenseUser.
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
		// The holder is set from element 0 before the code is tested, so it carries the returned
		// user ID even when the checkout fails.
		startProfiling("checkOutLDAP");
		int retVal = 0;
		Vector InParams  = new Vector();
		Vector OutParams = new Vector();
		Param  p = null;

		Param.setEncodingType(getEncodingType());
		InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
		InParams.addElement(new Param("ForceCheckOut", ForceCheckOut));

		retVal = disp.dispatch2("BizCheckOutLDAP", Param.class, InParams, OutParams);

		if (0 < OutParams.size()) {
			p = (Param) OutParams.elementAt(0);

			checkOutUserID.setValue(p.toString());
		}

		if (0 == retVal) {
			endProfiling("checkOutLDAP");
		} else
			throw new HWException(retVal);
	}


    /**
     * Checks LDAP back in; only the code is checked.
     */
    public void checkInLDAP(String sessionInfoXML) throws HWException {
        startProfiling("checkInLDAP");
        Vector InParams = new Vector();
        Vector OutParams = new Vector();
        Param.setEncodingType(getEncodingType());
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        int r = disp.dispatch2("BizCheckInLDAP", Param.class, InParams, OutParams);
        if (0 != r) {
            throw new HWException(r);
        }
        endProfiling("checkInLDAP");
    }

    /**
     * No session XML. Element 0 is read as the new version; if its int conversion throws
     * NumberFormatException, newVersion is set to 0 instead of failing.
     */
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
        int r = disp.dispatch2("BizGetAllWebFiles", Param.class, InParams, OutParams);
        if (0 != r) {
            throw new HWException(r);
        }
        outParam = (Param) OutParams.elementAt(0);
        try {
            newVersion.setValue(outParam.getIntValue());
        } catch (NumberFormatException ne) {
            newVersion.setValue(0);
        }
        endProfiling("getAllWebFiles");
    }

    /**
     * Sends a base directory and a file list XML string; only the code is checked.
     */
    public void addWebFiles(String sessionInfoXML, String baseDir, String fileListXML) throws HWException {
        startProfiling("addWebFiles");
        Vector InParams = new Vector();
        Vector OutParams = new Vector();
        Param.setEncodingType(getEncodingType());
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("BaseDir", baseDir));
        InParams.addElement(new Param("FileListXML", fileListXML));
        int r = disp.dispatch2("BizAddWebFiles", Param.class, InParams, OutParams);
        if (0 != r) {
            throw new HWException(r);
        }
        endProfiling("addWebFiles");
    }

    /**
     * Same inputs as addWebFiles, sent to BizDelWebFiles.
     */
    public void delWebFiles(String sessionInfoXML, String baseDir, String fileListXML) throws HWException {
        startProfiling("delWebFiles");
        Vector InParams = new Vector();
        Vector OutParams = new Vector();
        Param.setEncodingType(getEncodingType());
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("BaseDir", baseDir));
        InParams.addElement(new Param("FileListXML", fileListXML));
        int r = disp.dispatch2("BizDelWebFiles", Param.class, InParams, OutParams);
        if (0 != r) {
            throw new HWException(r);
        }
        endProfiling("delWebFiles");
    }

    /**
     * Same inputs as addWebFiles, sent to BizGetWebFiles; no output is read.
     */
    public void getWebFiles(String sessionInfoXML, String baseDir, String fileListXML) throws HWException {
        startProfiling("getWebFiles");
        Vector InParams = new Vector();
        Vector OutParams = new Vector();
        Param.setEncodingType(getEncodingType());
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("BaseDir", baseDir));
        InParams.addElement(new Param("FileListXML", fileListXML));
        int r = disp.dispatch2("BizGetWebFiles", Param.class, InParams, OutParams);
        if (0 != r) {
            throw new HWException(r);
        }
        endProfiling("getWebFiles");
    }

    /**
     * Creates a process instance through BizCreateProcessInstance with the flags Synchronous,
     * IsStartProcess and NeedWorkitem; CustomID goes under its own name here, unlike startProcess.
     */
    public InputStream createProcessInstance(String sessionInfoXML, String DefServerID, int DefinitionID, String ProcessName,
                                             String Description, boolean Urgent, boolean UsePassword, int InstanceFolderID,
                                             int ArchiveFolderID, boolean Synchronous, boolean IsStartProcess, boolean NeedWorkitem,
                                             String CustomID, byte[] VariableXML, String[] VariableFileNamesXML,
                                             byte[] AttachmentXML, String[] AttachmentFileNamesXML, HWInteger ProcessID) throws HWException {
        startProfiling("createProcessInstance");
        Vector InParams = new Vector();
        Vector OutParams = new Vector();
        Param outParam = null;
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
        // Synchronous is sent under the name IsSynchronous.
        InParams.addElement(new Param("IsSynchronous", Synchronous));
        InParams.addElement(new Param("IsStartProcess", IsStartProcess));
        InParams.addElement(new Param("NeedWorkitem", NeedWorkitem));
        InParams.addElement(new Param("CustomID", CustomID));
        InParams.addElement(new Param("VariableXML", VariableXML));
        InParams.addElement(new Param("VariableFileNames", sxdsVariableFileNamesXML.toByteArray()));
        InParams.addElement(new Param("AttachXML", AttachmentXML));
        InParams.addElement(new Param("AttachFileNames", sxdsAttachFileNamesXML.toByteArray()));
        int r = disp.dispatch2("BizCreateProcessInstance", Param.class, InParams, OutParams);
        if (0 == r) {
            // Element 0 is the process ID and element 1, when a workitem was requested, the
            // workitem data. So a request with NeedWorkitem set depends on both being present.
            if (0 < OutParams.size()) {
                outParam = (Param) OutParams.elementAt(0);
                ProcessID.setValue(outParam.getIntValue());
            }
            if (1 < OutParams.size()) {
                outParam = (Param) OutParams.elementAt(1);
            }
            endProfiling("createProcessInstance");
            // Only NeedWorkitem decides whether a stream is returned; with false the method
            // returns null even if data came back.
            if (true == NeedWorkitem) {
                return new ByteArrayInputStream(outParam.getValue());
            } else {
                return null;
            }
        } else {

            throw new HWException(r);
        }

    }

    /**
     * Turns the numeric ID into a string and uses the ID type "PROCESSID"; for example 42 becomes
     * "42".
     */
    public InputStream startProcessInstance(String sessionInfoXML,
                                            String ServerID, int processID, boolean NeedWorkitem) throws HWException {
        startProfiling("startProcessInstance");
        String procID = String.valueOf(processID);
        String type = "PROCESSID";
        return startProcessInstance(sessionInfoXML, ServerID, procID, type, NeedWorkitem);
    }

    /**
     * Starts an instance identified by a user-defined ID and its ID type. With NeedWorkitem true,
     * element 0's bytes come back as a stream; otherwise null.
     */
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
        int r = disp.dispatch2("BizStartProcessInstance", Param.class, InParams, OutParams);
        if (0 == r) {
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

    /**
     * Synchronous is folded into NeedWorkitem: true for either flag asks for and returns the
     * workitem stream.
     */
    public InputStream startProcessInstance(String sessionInfoXML,
                                            String ServerID, int processID, boolean NeedWorkitem,
                                            boolean Synchronous) throws HWException {
        startProfiling("startProcessInstance");
        String procID = String.valueOf(processID);
        String type = "PROCESSID";
        // Example: NeedWorkitem false with Synchronous true sends NeedWorkitem true and returns
        // the stream.
        return startProcessInstance(sessionInfoXML, ServerID, procID, type, NeedWorkitem || Synchronous);
    }

    /**
     * Same folding as the numeric overload, without its own profiling start.
     */
    public InputStream startProcessInstance(String sessionInfoXML,
                                            String ServerID, String userDefineID, String IDType,
                                            boolean NeedWorkitem, boolean Synchronous) throws HWException {
        return startProcessInstance(sessionInfoXML, ServerID, userDefineID, IDType, NeedWorkitem || Synchronous);
    }

    /**
     * Sends the list XML, a base directory and the file paths as a FILES data set; returns element
     * 0's text, read without a size check.
     */
    public String updateCoveList(String sessionInfoXML, String serverID, byte[] coveListXML, String baseDir, String[] filePaths) throws HWException {
        startProfiling("updateCoveList");
        Vector InParams = new Vector();
        Vector OutParams = new Vector();
        Param outParam = null;
        SimpleXMLDataSet sxdsFileNamesXML = toFilesXML(filePaths);
        Param.setEncodingType(getEncodingType());
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("ServerID", serverID));
        InParams.addElement(new Param("coveListXML", coveListXML));
        InParams.addElement(new Param("baseDir", baseDir));
        InParams.addElement(new Param("FilePaths", sxdsFileNamesXML.toByteArray()));
        int r = disp.dispatch2("BizUpdateCoveList", Param.class, InParams, OutParams);
        if (0 == r) {
            outParam = (Param) OutParams.elementAt(0);
            endProfiling("updateCoveList");
            return outParam.toString();
        } else {
            throw new HWException(r);
        }
    }

    /**
     * Returns element 0's text when the code is 0 or when that text is non-empty, so a nonzero
     * code with non-empty text returns normally; only a nonzero code with empty text throws.
     */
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
        int r = disp.dispatch2("BizCheckOutObject", Param.class, InParams, OutParams);
        outParam = (Param) OutParams.elementAt(0);
        // Example: r = 0 returns the text; r = 7 with "user1" returns "user1"; r = 7 with ""
        // throws HWException(7).
        if (0 == r || false == "".equals(outParam.toString())) {
            endProfiling("checkOutObject");
            return outParam.toString();
        } else {
            throw new HWException(r);
        }
    }

    /**
     * Checks an object back in by type and ID; only the code is checked.
     */
    public void checkInObject(String sessionInfoXML, String serverID, int objectType, String objectID) throws HWException {
        startProfiling("checkInObject");
        Vector InParams = new Vector();
        Vector OutParams = new Vector();
        Param.setEncodingType(getEncodingType());
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("ServerID", serverID));
        InParams.addElement(new Param("ulType", objectType));
        InParams.addElement(new Param("objectID", objectID));
        int r = disp.dispatch2("BizCheckInObject", Param.class, InParams, OutParams);
        if (0 != r) {
            throw new HWException(r);
        }
        endProfiling("checkInObject");
    }

    /**
     * List through the shared filter helper.
     */
    public InputStream getCoveList(String sessionInfoXML, byte[] filterXML) throws HWException {
        startProfiling("getCoveList");
        InputStream coveListStream = getFilteredXMLInputStream("BizGetCoveList", sessionInfoXML, filterXML);
        endProfiling("getCoveList");
        return coveListStream;
    }

    /**
     * The result comes only through the code: returning normally means 0, anything else throws.
     */
    public void isRemovable(String sessionInfoXML, byte[] filterXML) throws HWException {
        startProfiling("isRemovable");
        Vector InParams = new Vector();
        Vector OutParams = new Vector();
        Param.setEncodingType(getEncodingType());
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("filterXML", filterXML));
        int r = disp.dispatch2("BizIsRemovable", Param.class, InParams, OutParams);
        if (0 != r) {
            throw new HWException(r);
        }
        endProfiling("isRemovable");
    }

    /**
     * Sends the system user XML as UserRS.
     */
    public void updateSystemUser(String sessionInfoXML, byte[] systemUserXML) throws HWException {
        startProfiling("updateSystemUser");
        Vector InParams = new Vector();
        Vector OutParams = new Vector();
        Param.setEncodingType(getEncodingType());
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("UserRS", systemUserXML));
        int r = disp.dispatch2("BizUpdateSystemUser", Param.class, InParams, OutParams);
        if (0 != r) {
            throw new HWException(r);
        }
        endProfiling("updateSystemUser");
    }

    /**
     * The move flag goes as a boolean named Move, followed by the object XML and the target
     * folder.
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
        int r = disp.dispatch2("BizMoveObjects", Param.class, InParams, OutParams);
        if (0 != r) {
            throw new HWException(r);
        }
        endProfiling("moveObjects");
    }

    /**
     * Returns element 0's bytes for the department on the given server.
     */
    public InputStream getParentCheckoutXML(String sessionInfoXML, String serverID, String deptID) throws HWException {
        startProfiling("getParentCheckoutXML");
        Vector InParams = new Vector();
        Vector OutParams = new Vector();
        Param outParam = null;
        Param.setEncodingType(getEncodingType());
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("ServerID", serverID));
        InParams.addElement(new Param("DeptID", deptID));
        int r = disp.dispatch2("BizGetParentCheckoutXML", Param.class, InParams, OutParams);
        if (0 == r) {
            if (0 < OutParams.size()) {
                outParam = (Param) OutParams.elementAt(0);
            }
            endProfiling("getParentCheckoutXML");
            return new ByteArrayInputStream(outParam.getValue());

        } else {

            throw new HWException(r);
        }
    }

    /**
     * Sent with dispatch rather than dispatch2; the DN password goes as a plain string.
     */
    public void synchronizeLDAP(String sessionInfoXML, String packageID, String dnPassword) throws HWException {
        startProfiling("synchronizeLDAP");
        Vector InParams = new Vector();
        Vector OutParams = new Vector();
        Param.setEncodingType(getEncodingType());
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("PackageID", packageID));
        InParams.addElement(new Param("DNPassword", dnPassword));
        int r = disp.dispatch("BizSynchronizeLDAP", Param.class, InParams, OutParams);
        if (r != 0) {
            throw new HWException(r);
        }
        endProfiling("synchronizeLDAP");
    }

    /**
     * On success element 0's int value goes into overRecordCount when present; with no values the
     * holder is unchanged.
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
        int r = disp.dispatch2("BizUpdateNewLicenseFile", Param.class, InParams, OutParams);
        if (0 == r) {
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
     * Sends three record sets for the hierarchy; only the code is checked.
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
        int r = disp.dispatch2("BizUpdateUserGroupHierarchy", Param.class, InParams, OutParams);
        if (0 != r) {
            throw new HWException(r);
        }
        endProfiling("updateUserGroupHierarchy");
    }

    /**
     * Copies a hierarchy under a new name; only the code is checked.
     */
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
        int r = disp.dispatch2("BizCopyUserGroupHierarchy", Param.class, InParams, OutParams);
        if (0 != r) {
            throw new HWException(r);
        }
        endProfiling("copyUserGroupHierarchy");
    }






    /**
     * Sends four record sets; only the code is checked.
     */
    public void updateUserGroup(String sessionInfoXML, String serverID,
                                byte[] userGroupRecordSetXML,
                                byte[] userGroupPrtcpRecordSetXML,
                                byte[] authGroupPrtcpRecordSetXML,
                                byte[] managerRecordSetXML)
    throws HWException {
        startProfiling("updateUserGroup");

        Vector InParams = new Vector();
        Vector OutParams = new Vector();

        Param.setEncodingType(getEncodingType());

        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("ServerID", serverID));
        InParams.addElement(new Param("UserGroupRecordSetXML", userGroupRecordSetXML));
        InParams.addElement(new Param("UserGroupPrtcpRecordSetXML", userGroupPrtcpRecordSetXML));
        InParams.addElement(new Param("AuthGroupPrtcpRecordSetXML", authGroupPrtcpRecordSetXML));
        InParams.addElement(new Param("ManagerRecordSetXML", managerRecordSetXML));

        int i = disp.dispatch2("BizUpdateUserGroup", Param.class, InParams, OutParams);

        if (i != 0) {
            throw new HWException(i);
        }

        endProfiling("updateUserGroup");
    }

    /**
     * Same reply handling as checkOutOrg: element 0 is the data and element 1 the reason number.
     * Null is returned when there is no value or the data has zero bytes.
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

        int i = disp.dispatch2("BizCheckOutUserGroup", Param.class, InParams, OutParams);

        if (i == 0) {
            if (OutParams.size() > 0) {
                outParam = (Param) OutParams.elementAt(0);
                reasonOutParam = (Param) OutParams.elementAt(1);
                reasonNumber.setValue(reasonOutParam.getIntValue());
            }

            endProfiling("checkOutUserGroup");
	    if (null == outParam)
		return null;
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

    /**
     * Checks a user group back in; only the code is checked.
     */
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

        int i = disp.dispatch2("BizCheckInUserGroup", Param.class, InParams, OutParams);

        if (i != 0) {
            throw new HWException(i);
        }

        endProfiling("checkInUserGroup");
    }

    /**
     * No session XML. On success element 0 is copied into Locales and element 1's bytes are
     * returned as a stream.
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
	InParams.addElement(new Param("ServerPort", portNo));
        InParams.addElement(new Param("LanguageID", LanguageID));

        int i = disp.dispatch2("BizGetTerminology", Param.class, InParams, OutParams);

        if (i == 0) {

            if (OutParams.size() > 0) {
                outParam = (Param) OutParams.elementAt(0);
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
     * Sends the terminology record set for one language; only the code is checked.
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

        int i = disp.dispatch2("BizSetTerminology", Param.class, InParams, OutParams);

        if (i != 0) {
            throw new HWException(i);
        }

        endProfiling("setTerminology");
    }

/***************************ldap operations***************************/

    public void deleteLDAPSupportFiles(String sessionInfoXML, String PackageID)
                                throws HWException {

        // Deletes the support files of one package; only the code is checked.
        startProfiling("deleteLDAPSupportFiles");

        Vector InParams = new Vector();
        Vector OutParams = new Vector();

        Param.setEncodingType(getEncodingType());

        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("PackageID", PackageID));

        int i = disp.dispatch2("BizDeleteLDAPSupportFiles", Param.class, InParams, OutParams);

        if (i != 0) {
            throw new HWException(i);
        }

        endProfiling("deleteLDAPSupportFiles");
    }

/**************************Supported EJB Related Operations***********************/
    public InputStream getSupportedEJBContainers(String sessionInfoXML)  throws HWException
    {
	// Session-only request; element 0's bytes come back as a stream.
	startProfiling("getSupportedEJBContainers");

	Vector InParams = new Vector();
        Vector OutParams = new Vector();

        Param.setEncodingType(getEncodingType());
	Param outParam = null;

        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));

        int i = disp.dispatch2("BizGetSupportedEJBContainers", Param.class, InParams, OutParams);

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

	return new ByteArrayInputStream(outParam.getValue());
    }

    public InputStream getEJBMethods(String sessionInfoXML, String serviceID, String jndiName)  throws HWException
    {
	// Method list for one JNDI name of a service; element 0's bytes come back as a stream.
	startProfiling("getEJBMethods");

	Vector InParams = new Vector();
        Vector OutParams = new Vector();

        Param.setEncodingType(getEncodingType());
	Param outParam = null;

        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
	InParams.addElement(new Param("ServiceID", serviceID));
	InParams.addElement(new Param("JNDIName", jndiName));

        int i = disp.dispatch2("BizGetEJBMethods", Param.class, InParams, OutParams);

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
     * Checks whether an object described by the filter is present; the answer is element 0's
     * boolean value.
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

        int i = disp.dispatch2("BizIsObjectPresent", Param.class, InParams, OutParams);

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

	// The answer is whatever boolean the first out entry carries, false when none came back.
	return null != outParam && outParam.getBooleanValue();
    }

    /**
     * Only the result code decides whether the purge succeeded; the method returns no data.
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

        int i = disp.dispatch2("BizPurgeFolder", Param.class, InParams, OutParams);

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
     * Sends the activity record set under szProcRS, the same name modifyProcessInfo uses.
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

	int i = disp.dispatch2("BizModifyActivityInfo", Param.class, InParams, OutParams);

	if (i != 0) {
            throw new HWException(i);
        }

	endProfiling("modifyActivityInfo");
	return;
    }

    /**
     * Sends the workitem XML under szProcRS as well; only the code is checked.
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

	int i = disp.dispatch2("BizModifyWorkitemInfo", Param.class, InParams, OutParams);

	if (i != 0) {
            throw new HWException(i);
        }

	endProfiling("modifyWorkitemInfo");
	return;

    }

    /**
     * Joins the host and port arrays into semicolon-terminated strings, so {"hostA","hostB"} and
     * {"80","81"} give "hostA;hostB;" and "80;81;". No session XML is sent.
     */
    public void setAlternativeServer(int availableCount, String[] serverIPs, String[] serverPorts)
								throws HWException
    {

	startProfiling("setAlternativeServer");

	Vector InParams = new Vector();
        Vector OutParams = new Vector();
	StringBuffer serverIP = new StringBuffer(128);
	StringBuffer serverPort = new StringBuffer(128);

	//each host and each port is terminated by a semicolon
	final String STRING_DELIM = ";";
	// The loop runs over serverIPs.length, so serverPorts needs at least as many entries;
	// availableCount is sent separately and does not limit it.
	for(int i=0;i<serverIPs.length;i++)
	{
		serverIP.append(serverIPs[i]);
		serverIP.append(STRING_DELIM);
		serverPort.append(serverPorts[i]);
		serverPort.append(STRING_DELIM);
	}

        Param.setEncodingType(getEncodingType());
	InParams.addElement(new Param("AvailableCount", availableCount));
	InParams.addElement(new Param("ServerIPs", serverIP.toString()));
	InParams.addElement(new Param("ServerPorts", serverPort.toString()));

	int i = disp.dispatch2("BizSetAlternativeServer", Param.class, InParams, OutParams);

	if (i != 0) {
	    throw new HWException(i);
	}

	endProfiling("setAlternativeServer");
    }

    /**
     * Saves custom attribute templates and returns element 0's bytes as a stream. returnCode
     * receives the dispatcher's code before any check, so it holds the code even when an exception
     * follows.
     */
    public InputStream updateCustomAttributeTemplates(String sessionInfoXML, String serverID,
                                                    byte[] templateXML, byte[] defintionXML,
                                                    byte[] listDefinitionXML,byte[] managersXML,
                                                    String[] fileNames, HWInteger returnCode) throws HWException {
        startProfiling("updateCustomAttributeTemplates");
        Vector InParams = new Vector();
        Vector OutParams = new Vector();
	Param outParam = null;

        SimpleXMLDataSet sxdsFilesXML = toFilesXML(fileNames);

        Param.setEncodingType(getEncodingType());

        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
	InParams.addElement(new Param("ServerID", serverID));
        InParams.addElement(new Param("szTemplateRSXML", templateXML));
        InParams.addElement(new Param("szDefinitionRSXML", defintionXML));
        InParams.addElement(new Param("EnumDataXML", listDefinitionXML));
        InParams.addElement(new Param("ManagersXML", managersXML));
        InParams.addElement(new Param("DataFiles", sxdsFilesXML.toByteArray()));

        int i = disp.dispatch2("BizUpdateCustomAttributeTemplates", Param.class, InParams, OutParams);

	returnCode.setValue(i);
	if (i != 0 && i != 4093)  //code 4093 still returns the output stream
        {
            throw new HWException(i);
        }

        // For both 0 and 4093 the stream wraps element 0's bytes.
        if (OutParams.size() > 0) {
                outParam = (Param) OutParams.elementAt(0);
        }

        endProfiling("updateCustomAttributeTemplates");
	return new ByteArrayInputStream(outParam.getValue());
    }

    public InputStream getCustomAttributeTemplates(String sessionInfoXML, byte[] filterXML) throws HWException
    {
	// Template list through the shared filter helper.
	startProfiling("getCustomAttributeTemplates");
	InputStream v = getFilteredXMLInputStream("BizGetCustomAttributeTemplates", sessionInfoXML, filterXML);
	endProfiling("getCustomAttributeTemplates");
	return v;
    }

    public InputStream getCustomAttributeDefinition(String sessionInfoXML, String serverID,
					int templateID) throws HWException
    {
	// Definition of one template; element 0's bytes come back as a stream.
	startProfiling("getCustomAttributeDefinition");

	Vector InParams = new Vector();
        Vector OutParams = new Vector();
        Param outParam = null;

        Param.setEncodingType(getEncodingType());

        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("ServerID", serverID));
	InParams.addElement(new Param("TemplateID", templateID));

        int i = disp.dispatch2("BizGetCustomAttributeDefinition", Param.class, InParams, OutParams);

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
        // Attribute list through the shared filter helper.
        startProfiling("getCustomAttributes");
	InputStream v = getFilteredXMLInputStream("BizGetCustomAttributes", sessionInfoXML, filterXML);
	endProfiling("getCustomAttributes");
	return v;
    }


    //___project management operations____

    public InputStream getProject(String sessionInfoXML, byte[] filterXML) throws HWException
    {
        // Project list through the shared filter helper.
        startProfiling("getProject");
	InputStream v = getFilteredXMLInputStream("BizGetProject", sessionInfoXML, filterXML);
	endProfiling("getProject");
	return v;
    }

    public InputStream addProject(String sessionInfoXML, byte[] projectXML, byte[] membersXML, byte[] managersXML) throws HWException
    {
        // Adds a project from project, member and manager XML; returns a stream over element 0, or
        // null when the reply is empty.
        startProfiling("addProject");
        Vector InParams = new Vector();
        Vector OutParams = new Vector();

        Param.setEncodingType(getEncodingType());

        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("ProjectXML", projectXML));
        InParams.addElement(new Param("MembersXML", membersXML));
        InParams.addElement(new Param("ManagersXML", managersXML));

        int i = disp.dispatch2("BizAddProject", Param.class, InParams, OutParams);

        if (i == 0) {

            if (OutParams.size() > 0) {

		    InputStream projectXMLIS = new ByteArrayInputStream(((Param) OutParams.elementAt(0)).getValue());

		return projectXMLIS;
            }

            endProfiling("addProject");
        }
        else
        {
            throw new HWException(i);
        }

	return null;
    }

    public void modifyProject(String sessionInfoXML, byte[] projectXML, byte[] managersXML) throws HWException
    {
        // Sends the project and manager XML; only the code is checked.
        startProfiling("modifyProject");

        Vector InParams = new Vector();
        Vector OutParams = new Vector();

        Param.setEncodingType(getEncodingType());

        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("ProjectXML", projectXML));
        InParams.addElement(new Param("ManagersXML", managersXML));

        int i = disp.dispatch2("BizModifyProject", Param.class, InParams, OutParams);

        if (i != 0)
        {
            throw new HWException(i);
        }

        endProfiling("modifyProject");
    }

    public void deleteProject(String sessionInfoXML, byte[] projectXML) throws HWException
    {
        // Deletes the project described by the XML; only the code is checked.
        startProfiling("deleteProject");

        Vector InParams = new Vector();
        Vector OutParams = new Vector();

        Param.setEncodingType(getEncodingType());

        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("ProjectXML", projectXML));

        int i = disp.dispatch2("BizDeleteProject", Param.class, InParams, OutParams);

        if (i != 0)
        {
            throw new HWException(i);
        }

        endProfiling("deleteProject");
    }

    public InputStream getProjectRole(String sessionInfoXML, byte[] filterXML) throws HWException
    {
        // Role list through the shared filter helper.
        startProfiling("getProjectRole");
	InputStream v = getFilteredXMLInputStream("BizGetProjectRole", sessionInfoXML, filterXML);
	endProfiling("getProjectRole");
	return v;
    }

    public void importObjectFromOperationalEnv(String sessionInfoXML, int projectID, byte[] objectsXML) throws HWException
    {
        // Imports the listed objects into a project; only the code is checked.
        startProfiling("importObjectFromOperationalEnv");
        Vector InParams = new Vector();
        Vector OutParams = new Vector();
        Param.setEncodingType(getEncodingType());

        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
	InParams.addElement(new Param("ProjectID", projectID));
        InParams.addElement(new Param("ObjectsXML", objectsXML));

        int i = disp.dispatch2("BizImportObjectFromOperationalEnv", Param.class, InParams, OutParams);

        if (i != 0) {
            throw new HWException(i);
        }

        endProfiling("importObjectFromOperationalEnv");
    }



	///////////////////////////////////////////////////////////////////////////
	// 4. 发布页面对象的方法
	
	public void updateProjectPublicationFolder(String sessionInfoXML, int projectID, 
			byte[] objectsXML) throws HWException {
		// Sends the project ID and objects XML; only the code is checked.
		startProfiling( "updateProjectPublicationFolder" );
		
		
		Vector InParams = new Vector(), OutParams = new Vector();
		Param.setEncodingType( getEncodingType() );
		
		InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
		InParams.addElement(new Param("ProjectID", projectID));
		InParams.addElement(new Param("ObjectsXML", objectsXML));
		
		int r = disp.dispatch2( "BizUpdateProjectPublicationFolder", Param.class, InParams, OutParams);
		
		if ( 0 != r ) 	throw new HWException( r );
		
		endProfiling( "updateProjectPublicationFolder" );
	}
	
	/*
	 * 检查发布约束
	 */
	public InputStream checkPublishConstraints(String sessionInfoXML, int projectID, 
			byte[] objectXML) throws HWException {
		// The project ID goes under szProjectID; element 0's bytes come back as a stream.
		startProfiling( "checkPublishConstraints" );
		
		
		Vector InParams = new Vector(), OutParams = new Vector();
		Param outParam = null;
		Param.setEncodingType( getEncodingType() );
		
		InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
		InParams.addElement(new Param("szProjectID", projectID));
		InParams.addElement(new Param("objectXML", objectXML));
		
		int r = disp.dispatch2( "BizCheckPublishConstraints", Param.class, InParams, OutParams);
		
		if ( 0 == r ) {
			if ( 0 < OutParams.size() ) outParam = (Param)OutParams.elementAt(0);
	
			endProfiling( "checkPublishConstraints" );
			return ( new ByteArrayInputStream( outParam.getValue() ) );
			
		} else throw new HWException( r );
	}
	
	public InputStream publishObjects(String sessionInfoXML, int projectID, 
			byte[] objectsXML) throws HWException {
		// The project ID goes under szProjectID. Codes 0 and 4092 both return element 0's bytes as
		// a stream.
		startProfiling( "publishObjects" );
		
		Vector InParams = new Vector(), OutParams = new Vector();
		Param outParam = null;
		Param.setEncodingType( getEncodingType() );
		
		InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
		InParams.addElement(new Param("szProjectID", projectID));
		InParams.addElement(new Param("ObjectsXML", objectsXML));
		
		int r = disp.dispatch2( "BizPublishObjects", Param.class, InParams, OutParams);
		
		// 4092 是校验警告，不视为失败
		if ( (0 != r) && (4092 !=r)) 	throw new HWException( r );
		
		if ( 0 < OutParams.size() ) outParam = (Param)OutParams.elementAt(0);
		endProfiling( "publishObjects" );
		return ( new ByteArrayInputStream( outParam.getValue() ) );
	}
	
	///////////////////////////////////////////////////////////////////////////
	// 5. 全局数据管理的方法
	
	public InputStream getGlobalRelevantDataCollection(String sessionInfoXML, 
			byte[] filterXML) throws HWException {
		// Global data list through the shared filter helper.
		startProfiling( "getGlobalRelevantDataCollection" );
		InputStream v =  getFilteredXMLInputStream( "BizGetGlobalRelevantDataCollection", sessionInfoXML, filterXML );
		endProfiling( "getGlobalRelevantDataCollection" );
		return v;
	}
	
	public InputStream updateGlobalRelevantData(String sessionInfoXML, 
			byte[] VariableXML, String[] VariableFileNames) throws HWException {
		// Returns a stream over element 0 on success, or null when the reply is empty.
		startProfiling( "updateGlobalRelevantData" );
		
		
		Vector InParams = new Vector(), OutParams = new Vector();
		Param outParam = null;
		SimpleXMLDataSet sxdsFilesXML = toFilesXML( VariableFileNames );
		Param.setEncodingType( getEncodingType() );
		
		InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
		InParams.addElement(new Param("RecordSetXML", VariableXML));
		InParams.addElement(new Param("FilesXML", sxdsFilesXML.toByteArray() ));
		
		int r = disp.dispatch2( "BizUpdateGlobalRelevantData", Param.class, InParams, OutParams);
		
		
		
		if ( 0 == r ) {
			if ( 0 < OutParams.size() ) {
				outParam = (Param)OutParams.elementAt(0);
			
			
				endProfiling( "updateGlobalRelevantData" );
				return ( new ByteArrayInputStream( outParam.getValue() ) );
			}
		} else throw new HWException( r );
		endProfiling( "updateGlobalRelevantData" );
		return null;
	}

	public String getGlobalRelevantDataValue(String sessionInfoXML, 
			String serverID, String name, String index, HWInteger dataType) throws HWException {
		// Element 0 is the data type, written into dataType, and element 1 is the value string
		// returned. The size check asks for only one value, yet both are read.
		startProfiling( "getGlobalRelevantDataValue" );
		
		
		
		Vector InParams = new Vector(), OutParams = new Vector();
		Param outParam = null, dataTypeOutParam = null;
		Param.setEncodingType( getEncodingType() );
		
		InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
		InParams.addElement(new Param("ServerID", serverID));
		InParams.addElement(new Param("Name", name));
		InParams.addElement(new Param("Index", index));
		
		int r = disp.dispatch2( "BizGetGlobalRelevantDataValue", Param.class, InParams, OutParams);
		
		if ( 0 == r ) {
			if ( 0 < OutParams.size() ) {
				outParam = (Param)OutParams.elementAt(1);
				dataTypeOutParam = (Param)OutParams.elementAt(0);	
				dataType.setValue(dataTypeOutParam.getIntValue());
			}
			endProfiling( "getGlobalRelevantDataValue" );
			return ( outParam.getStringValue() );
		} else throw new HWException( r );
	}
	
	public String getRelevantDataValue(String sessionInfoXML, 
			String serverID, int processID, String name, String index, HWInteger dataType) throws HWException {
		// The scope is fixed to "I" and the scoped operation is used; the reply layout is the same
		// as getGlobalRelevantDataValue's.
		startProfiling( "getRelevantDataValue" );
		
		
		
		Vector InParams = new Vector(), OutParams = new Vector();
		Param outParam = null, dataTypeOutParam = null;
		Param.setEncodingType( getEncodingType() );
		
		InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
		InParams.addElement(new Param("ServerID", serverID));
		InParams.addElement(new Param("ProcessID", processID));
		InParams.addElement(new Param("Scope", "I"));
		InParams.addElement(new Param("Name", name));
		InParams.addElement(new Param("Index", index));
		
		int r = disp.dispatch2( "BizGetRelevantDataValueWithScope", Param.class, InParams, OutParams);
		
		if ( 0 == r ) {
			if ( 0 < OutParams.size() ) {
				outParam = (Param)OutParams.elementAt(1);
				dataTypeOutParam = (Param)OutParams.elementAt(0);	
				dataType.setValue(dataTypeOutParam.getIntValue());
			}
			endProfiling( "getRelevantDataValue" );
			return ( outParam.getStringValue() );
		} else throw new HWException( r );
	}
	
	// 按指定作用域获取相关数据
	public String getRelevantDataValue(String sessionInfoXML, 
			String serverID, int processID, String scope, String name, String index, HWInteger dataType) throws HWException {
		// Same as the fixed-scope overload with a caller-chosen scope.
		startProfiling( "getRelevantDataValue" );
		
		
		
		Vector InParams = new Vector(), OutParams = new Vector();
		Param outParam = null, dataTypeOutParam = null;
		Param.setEncodingType( getEncodingType() );
		
		InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
		InParams.addElement(new Param("ServerID", serverID));
		InParams.addElement(new Param("ProcessID", processID));
		InParams.addElement(new Param("Scope", scope));
		InParams.addElement(new Param("Name", name));
		InParams.addElement(new Param("Index", index));
		
		int r = disp.dispatch2( "BizGetRelevantDataValueWithScope", Param.class, InParams, OutParams);
		
		if ( 0 == r ) {
			if ( 0 < OutParams.size() ) {
				outParam = (Param)OutParams.elementAt(1);
				dataTypeOutParam = (Param)OutParams.elementAt(0);	
				dataType.setValue(dataTypeOutParam.getIntValue());
			}
			endProfiling( "getRelevantDataValue" );
			return ( outParam.getStringValue() );
		} else throw new HWException( r );
	}
	
	public InputStream getGlobalRelevantDataCollectionEx(String sessionInfoXML,
			byte[] filterXML, 
			HWQueryHandle QueryHandle,
			int ItemCountInPage,
			int RequestPageIndex,
			HWInteger TotalPageCount,
			HWInteger CurrentRecordCount) throws HWException {
		
		// Paged global data with the four-value reply used by getProcessesEx.
		startProfiling( "getGlobalRelevantDataCollectionEx" );
		
		Vector InParams = new Vector(), OutParams = new Vector();
		Param outParam = null;
		Param.setEncodingType( getEncodingType() );
		
		InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
		InParams.addElement(new Param("filterXML", filterXML));
		InParams.addElement(new Param("QueryHandle", QueryHandle.getQueryHandle()));
		InParams.addElement(new Param("ItemCountInPage", ItemCountInPage));
		InParams.addElement(new Param("RequestPageIndex", RequestPageIndex));
		InParams.addElement(new Param("TotalPageCount", TotalPageCount.getValue()));
		
		int r = disp.dispatch2( "BizGetGlobalRelevantDataCollectionEx", Param.class, InParams, OutParams);
		
		if ( 0 == r ) {
			if ( 3 < OutParams.size() ) {
				if( "".equals(QueryHandle.getQueryHandle()) ){
					outParam = (Param)OutParams.elementAt(0);	
					QueryHandle.setQueryHandle(outParam.getStringValue());
				}
				
				outParam = (Param)OutParams.elementAt(1);	
				TotalPageCount.setValue( outParam.getIntValue() );
				
				outParam = (Param)OutParams.elementAt(2);	
				CurrentRecordCount.setValue( outParam.getIntValue() );
				
				outParam = (Param)OutParams.elementAt(3);	
			}
			endProfiling( "getGlobalRelevantDataCollectionEx" );
			return ( new ByteArrayInputStream( outParam.getValue() ) );
		} else throw new HWException( r );
	}

	public File getGlobalRelevantDataCollectionExFile(String sessionInfoXML,
			byte[] filterXML, 
			HWQueryHandle QueryHandle,
			int ItemCountInPage,
			int RequestPageIndex,
			boolean RequestXML,
			HWInteger TotalPageCount,
			HWInteger CurrentRecordCount) throws HWException {
		// File variant: returns element 3's string as a File path.
		startProfiling( "getGlobalRelevantDataCollectionExFile" );
		
		Vector InParams = new Vector(), OutParams = new Vector();
		Param outParam = null;
		Param.setEncodingType( getEncodingType() );
		
		InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
		InParams.addElement(new Param("filterXML", filterXML));
		InParams.addElement(new Param("QueryHandle", QueryHandle.getQueryHandle()));
		InParams.addElement(new Param("ItemCountInPage", ItemCountInPage));
		InParams.addElement(new Param("RequestPageIndex", RequestPageIndex));
		InParams.addElement(new Param("RequestXML", RequestXML));
		InParams.addElement(new Param("TotalPageCount", TotalPageCount.getValue()));
		
		int r = disp.dispatch2( "BizGetGlobalRelevantDataCollectionExFile", Param.class, InParams, OutParams);
		
		if ( 0 == r ) {
			if ( 3 < OutParams.size() ) {
				if( "".equals(QueryHandle.getQueryHandle()) ){
					outParam = (Param)OutParams.elementAt(0);	
					QueryHandle.setQueryHandle(outParam.getStringValue());
				}
				
				outParam = (Param)OutParams.elementAt(1);	
				TotalPageCount.setValue( outParam.getIntValue() );
				
				outParam = (Param)OutParams.elementAt(2);	
				CurrentRecordCount.setValue( outParam.getIntValue() );
				
				outParam = (Param)OutParams.elementAt(3);	
			}
			endProfiling( "getGlobalRelevantDataCollectionExFile" );
			return ( new File( outParam.getStringValue() ) );
		} else throw new HWException( r );
	}

	public String getGlobalRelevantDataFile(String sessionInfoXML, String serverID,
			String Name, String Index) throws HWException {
		// Element 0 is the type flag; only 1 makes element 1's text the result.
		startProfiling( "getGlobalRelevantDataFile" );
		
		
		Vector InParams = new Vector(), OutParams = new Vector();
		Param outParam = null;
		String retString = null;
		Param.setEncodingType( getEncodingType() );
		
		InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
		InParams.addElement(new Param("ServerID", serverID));
		InParams.addElement(new Param("Name", Name));
		InParams.addElement(new Param("Index", Index));
		
		int r = disp.dispatch2( "BizGetGlobalRelevantDataFile", Param.class, InParams, OutParams);
		
		

		if ( 0 == r ) {
			if ( 0 < OutParams.size() ) {
				outParam = (Param)OutParams.elementAt(0);	
				
				if( 1 == outParam.getIntValue() ){		// 变量的值为文件路径
				
					outParam = (Param)OutParams.elementAt(1);	
					retString = outParam.toString();
				}
				else{									//变量的值为字符串
					
					retString = null; 
				}
			}
			endProfiling( "getGlobalRelevantDataFile" );
			return ( retString );
			
		} else throw new HWException( r );
	}

	
	///////////////////////////////////////////////////////////////////////////
	// 7. 统计分析的方法
	
	public InputStream getGlobalRelevantDataHistory(String sessionInfoXML, 
			byte[] filterXML) throws HWException {
		// History list through the shared filter helper.
		startProfiling( "getGlobalRelevantDataHistory" );
		
		InputStream v = ( getFilteredXMLInputStream( "BizGetGlobalRelevantDataHistory", sessionInfoXML, filterXML ) );
		endProfiling( "getGlobalRelevantDataHistory" );
		return v;
	}
	
    public InputStream getGlobalRelevantDataHistoryEx(String  sessionInfoXML,
            byte[] filterXML,
            HWQueryHandle QueryHandle,
            int ItemCountInPage,
            int RequestPageIndex,
            HWInteger TotalPageCount,
            HWInteger CurrentRecordCount) throws HWException {
		
		// Paged history with the four-value reply: handle, total pages, record count and page
		// bytes.
		startProfiling( "getGlobalRelevantDataHistoryEx" );
		
		Vector InParams = new Vector(), OutParams = new Vector();
		Param outParam = null;
		Param.setEncodingType( getEncodingType() );
		
		InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
		InParams.addElement(new Param("filterXML", filterXML));
		InParams.addElement(new Param("QueryHandle", QueryHandle.getQueryHandle()));
		InParams.addElement(new Param("ItemCountInPage", ItemCountInPage));
		InParams.addElement(new Param("RequestPageIndex", RequestPageIndex));
		InParams.addElement(new Param("TotalPageCount", TotalPageCount.getValue()));
		
		int r = disp.dispatch2( "BizGetGlobalRelevantDataHistoryEx", Param.class, InParams, OutParams);
		
		if ( 0 == r ) {
			if ( 3 < OutParams.size() ) {
				if( "".equals(QueryHandle.getQueryHandle()) ){
					outParam = (Param)OutParams.elementAt(0);	
					QueryHandle.setQueryHandle(outParam.getStringValue());
				}
				
				outParam = (Param)OutParams.elementAt(1);	
				TotalPageCount.setValue( outParam.getIntValue() );
				
				outParam = (Param)OutParams.elementAt(2);	
				CurrentRecordCount.setValue( outParam.getIntValue() );
				
				outParam = (Param)OutParams.elementAt(3);	
			}
			endProfiling( "getGlobalRelevantDataHistoryEx" );
			return ( new ByteArrayInputStream( outParam.getValue() ) );
		} else throw new HWException( r );
	}

    public File getGlobalRelevantDataHistoryExFile(String  sessionInfoXML,
            byte[] filterXML,
            HWQueryHandle QueryHandle,
            int ItemCountInPage,
            int RequestPageIndex,
            boolean RequestXML,
            HWInteger TotalPageCount,
            HWInteger CurrentRecordCount) throws HWException {
		
		// File variant of the paged history; element 3's string becomes the File path.
		startProfiling( "getGlobalRelevantDataHistoryExFile" );
		
		Vector InParams = new Vector(), OutParams = new Vector();
		Param outParam = null;
		Param.setEncodingType( getEncodingType() );
		
		InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
		InParams.addElement(new Param("filterXML", filterXML));
		InParams.addElement(new Param("QueryHandle", QueryHandle.getQueryHandle()));
		InParams.addElement(new Param("ItemCountInPage", ItemCountInPage));
		InParams.addElement(new Param("RequestPageIndex", RequestPageIndex));
		InParams.addElement(new Param("RequestXML", RequestXML));
		InParams.addElement(new Param("TotalPageCount", TotalPageCount.getValue()));
		
		int r = disp.dispatch2( "BizGetGlobalRelevantDataHistoryExFile", Param.class, InParams, OutParams);
		
		if ( 0 == r ) {
			if ( 3 < OutParams.size() ) {
				if( "".equals(QueryHandle.getQueryHandle()) ){
					outParam = (Param)OutParams.elementAt(0);	
					QueryHandle.setQueryHandle(outParam.getStringValue());
				}
				
				outParam = (Param)OutParams.elementAt(1);	
				TotalPageCount.setValue( outParam.getIntValue() );
				
				outParam = (Param)OutParams.elementAt(2);	
				CurrentRecordCount.setValue( outParam.getIntValue() );
				
				outParam = (Param)OutParams.elementAt(3);	
			}
			endProfiling( "getGlobalRelevantDataHistoryExFile" );
			return ( new File (outParam.getStringValue() ) );
		} else throw new HWException( r );
	}
	///////////////////////////////////////////////////////////////////////////
	// 8. 外部数据服务器信息的方法
	
	public InputStream getExtServers(String    sessionInfoXML, 
			String    serviceType) throws HWException {
		// Returns the external servers of one service type as a stream over element 0.
		startProfiling( "getExtServers" );
		
		
		Vector InParams = new Vector(), OutParams = new Vector();
		Param outParam = null;
		Param.setEncodingType( getEncodingType() );
		
		InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
		InParams.addElement(new Param("serviceType", serviceType));
		
		int r = disp.dispatch2( "BizGetExtServers", Param.class, InParams, OutParams);
		
		if ( 0 == r ) {
			if ( 0 < OutParams.size() ) outParam = (Param)OutParams.elementAt(0);	
	
			endProfiling( "getExtServers" );
			return ( new ByteArrayInputStream( outParam.getValue() ) );
		} else throw new HWException( r );
	}
	
	public void updateExtServers(String    sessionInfoXML, 
			String    serviceType,
			byte[]    RecordSetXML) throws HWException {
		// Sends the record set for one service type; only the code is checked.
		startProfiling( "updateExtServers" );
		
		
		Vector InParams = new Vector(), OutParams = new Vector();
		Param.setEncodingType( getEncodingType() );
		
		InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
		InParams.addElement(new Param("serviceType", serviceType));
		InParams.addElement(new Param("RecordSetXML", RecordSetXML));
		
		int r = disp.dispatch2( "BizUpdateExtServers", Param.class, InParams, OutParams);
		
		if ( 0 != r ) throw new HWException( r );
		endProfiling( "updateExtServers" );
	}

    public InputStream getCustomAttributeEnumData(String sessionInfoXML, byte [] filterXML)throws HWException{
		// Enum data by filter; element 0's bytes come back as a stream.
		startProfiling( "getCustomAttributeEnumData" );
		
		Vector InParams = new Vector(), OutParams = new Vector();
		Param outParam = null;
		Param.setEncodingType( getEncodingType() );
		
		InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
		InParams.addElement(new Param("filterXML", filterXML));
		
		int r = disp.dispatch2( "BizGetCustomAttributeEnumData", Param.class, InParams, OutParams);
		
		if ( 0 == r ) {
			
			if ( 0 < OutParams.size() ) outParam = (Param)OutParams.elementAt(0);	
	
			endProfiling( "getCustomAttributeEnumData" );
			return ( new ByteArrayInputStream( outParam.getValue() ) );
		} else throw new HWException( r );
	
	}


	/**
	 * @see com.hs.bf.web.beans.HWSession#testExtServer(String,String,String,String,int,String,String)
	 */
	public int testExtServer(String sessionInfoXML,String type,String uri,String ip, int port, String userID, String password)
			throws HWException
	{
		// Sent with dispatch; on code 0 it returns element 0's int value, read without a size
		// check.
		startProfiling("testExtServer");
		Vector InParams = new Vector();
		Vector OutParams = new Vector();
		Param param = null;
        Param.setEncodingType(getEncodingType());
        
		InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
		InParams.addElement(new Param("type", type));
		InParams.addElement(new Param("uri", uri));
		InParams.addElement(new Param("ip", ip));
		InParams.addElement(new Param("port", port));
		InParams.addElement(new Param("userID", userID));
		InParams.addElement(new Param("password", password));
			
		int s = disp.dispatch("BizTestExtServer", Param.class, InParams, OutParams);
        if (0 == s)
        {
			param=(Param)OutParams.elementAt(0);
			
			endProfiling("testExtServer");
            return param.getIntValue();
        }
        else
            throw new HWException(s);
	}

	/**
	 * @see com.hs.bf.web.beans.HWSession#getLDAPObjects(String,String,int,String,String,String)
	 */
	public String getLDAPObjects(String sessionInfoXML, String ip, int port,
	        					 String userID, String password, String dn) 
		   throws HWException
	{
		// Sent with dispatch; the credentials go as LoginID and Passwd. Returns element 0's text,
		// or null when the reply is empty.
		startProfiling("getLDAPObjects");
	
		Vector InParams = new Vector();
        Vector OutParams = new Vector();
        Param p = null;
        Param.setEncodingType(getEncodingType());
        
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));   
        InParams.addElement(new Param("ServerIP", ip));
        InParams.addElement(new Param("ServerPort", port));
        InParams.addElement(new Param("LoginID", userID));
        InParams.addElement(new Param("Passwd", password));
        InParams.addElement(new Param("DN", dn)); 
        
        int s = disp.dispatch("BizGetLDAPObjects", Param.class, InParams, OutParams);
        if (0 == s)
        {
        	if(0 < OutParams.size()){
                p=(Param)OutParams.elementAt(0);
        	}        		        
        	
        	endProfiling("getLDAPObjects");
            return null == p ? null : p.toString();
        }
        else
        	throw new HWException(s);
	}
	
	
	/**
	 * @see com.hs.bf.web.beans.HWSession#getTotalRecordCount(String,String,byte[])
	 */
	public int getTotalRecordCount(String sessionInfoXML, 
			   String functionName, byte[] filterXML)
			    	  throws HWException
	{
		// The name of another operation is sent as data under FunctionName, together with the
		// filter; element 0's int value is returned.
		startProfiling("getTotalRecordCount");
		
		Vector InParams = new Vector();
        Vector OutParams = new Vector();
        Param p = null;
        Param.setEncodingType(getEncodingType());
        
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));   
        InParams.addElement(new Param("FunctionName", functionName));
        InParams.addElement(new Param("filterXML", filterXML));
        
        int s = disp.dispatch2("BizGetTotalRecordCount", Param.class, InParams, OutParams);
        if (0 == s)
        {
            p=(Param)OutParams.elementAt(0);
            
            endProfiling("getTotalRecordCount");
            
            return p.getIntValue();
        }
        else
            throw new HWException(s);
	}

	/**
	 * @see com.hs.bf.web.beans.HWSession#downloadSystemIniFile(String,int)
	 */
	public String downloadSystemIniFile(String serverIP, int serverPort)
	   throws HWException
	{
		// No session XML. Returns element 0's string value, or an empty string when the reply has
		// none.
		startProfiling("downloadSystemIniFile");
	
		Vector InParams = new Vector();
        Vector OutParams = new Vector();
        Param p = null;
        String path = "";
        Param.setEncodingType(getEncodingType());
        
        InParams.addElement(new Param("ServerIP", serverIP));
        InParams.addElement(new Param("ServerPort", serverPort)); 
        
        int s = disp.dispatch2("BizDownloadSystemIniFile", Param.class, InParams, OutParams);
        if (0 == s)
        {
        	if(0 < OutParams.size()){
                p=(Param)OutParams.elementAt(0);
                path=p.getStringValue();
        	}        		        
        	
        	endProfiling("downloadSystemIniFile");
            return path;
        }
        else
        	throw new HWException(s);
	}
	
	
	/**
	 * get the maximum recordset size from Dispatcher
	 * @param sessionInfoXML  session info
	 * @return int max recordset size
	 * @throws HWException if return code is not zero
	 */	
	public int getMaxRecordsetSize(String sessionInfoXML)throws HWException{
		
		// Returns element 0's int value, read without a size check.
		startProfiling("getMaxRecordsetSize");
		
		Vector InParams = new Vector();
        Vector OutParams = new Vector();
        Param  p = null;
        
        Param.setEncodingType(getEncodingType());
        
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));       
                      
		int s = disp.dispatch2("BizGetMaxRecordsetSize", Param.class, InParams, OutParams);

		 if (0 == s)
	        {
			 p=(Param)OutParams.elementAt(0);
	            
			 endProfiling("getMaxRecordsetSize");
	            
	            return p.getIntValue();
	        }
		else
		{		    
			throw new HWException(s);
		    
	     }        
		
	}
	
	public InputStream getPublicationFolders(String sessionInfoXML,byte[] filterXML) throws HWException{
		
		// Publication folder list through the shared filter helper.
		startProfiling("getPublicationFolders");
		InputStream retval = getFilteredXMLInputStream("BizGetPublicationFolders",sessionInfoXML,filterXML);
		endProfiling("getPublicationFolders");
		
		return retval;	
	}
	
    /**
     * @see com.hs.bf.web.beans.HWSession#downloadLDAPImportLogFile(String, String, int)
     */
    public String downloadLDAPImportLogFile(String sessionInfoXML, 
            String packageID, int logID) throws HWException {
            
            // Returns element 0's text for one log ID of a package.
            startProfiling("downloadLDAPImportLogFile");

            Vector InParams  = new Vector();
            Vector OutParams = new Vector();
            String retString = null;

            Param p = null;
            Param.setEncodingType(getEncodingType());

            InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
            InParams.addElement(new Param("PackageID", packageID));
            InParams.addElement(new Param("LogID", logID));

            int s = disp.dispatch2("BizDownloadLDAPImportLogFile", Param.class, InParams, OutParams);
            if (0 == s) {
                p = (Param)OutParams.elementAt(0);
				retString = p.toString();
				 
                endProfiling("downloadLDAPImportLogFile");
				System.out.println("cs16537: "+"downloadLDAPImportLogFile("+packageID+", "+logID+")  = "+retString+" DONE");
				return retString;
			} else
				throw new HWException(s);
	}
        
	/**
	 * @see com.hs.bf.web.beans.HWSession#deleteLDAPImportHistory(String,byte[])
	 */
	public void deleteLDAPImportHistory(String sessionInfoXML,byte[] recordsetXML) throws HWException
	{
		// Sends the record set; only the code is checked.
		startProfiling("deleteLDAPImportHistory");
		Vector InParams = new Vector();
        Vector OutParams = new Vector();
        
        Param.setEncodingType(getEncodingType());
        
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));       
		InParams.addElement(new Param("RecordSetXML", recordsetXML));
		
		int s = disp.dispatch2("BizDeleteLDAPImportHistory", Param.class, InParams, OutParams);
        if (0 != s)
        {
            throw new HWException(s);
        }
        
		endProfiling("deleteLDAPImportHistory");
	}

	public InputStream getLDAPImportHistory(String sessionInfoXML, byte[] filterXML)
		throws HWException
	{
		// History list through the shared filter helper.
		startProfiling("getLDAPImportHistory");
		InputStream retval = getFilteredXMLInputStream("BizGetLDAPImportHistory", sessionInfoXML, filterXML);
		endProfiling("getLDAPImportHistory");
		return retval;
	}

	public void changeProcessDefinitionState(String sessionInfoXML,
											 String serverID,
											 int processDefinitionID,
											 char publicationState)
											 throws HWException
	{
		// The publication state char goes as a one-character string.
		startProfiling("changeProcessDefinitionState");
		Vector InParams = new Vector();
        Vector OutParams = new Vector();
        Param.setEncodingType(getEncodingType());
        	
		InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
		InParams.addElement(new Param("ServerID", serverID));
		InParams.addElement(new Param("ProcessDefinitionID", processDefinitionID));
		InParams.addElement(new Param("PublicationState", publicationState+""));
			
		int s = disp.dispatch2("BizChangeProcessDefinitionState", Param.class, InParams, OutParams);
        if (0 != s)
        {
            throw new HWException(s);
        }
		endProfiling("changeProcessDefinitionState");
	}
	
	
    /**
	 * method downloadMetaDataFile
	 *
	 * @param    location             File location
	 * @param    id                   ID
	 * @param    sequence             Sequence
	 * @param    fileExtension        File extension
	 *
	 * @return   String               the result returned by the dispatcher
	 */
	public String downloadMetaDataFile(String sessionInfoXML,String serverID,String location,int id, int sequence, String fileExtension) throws HWException{
		// Returns element 0's text; the inputs use lower-case names.
		startProfiling("downloadMetaDataFile");
		
		Vector InParams = new Vector();
        Vector OutParams = new Vector();
        Param p = null;
        String retString = null;
        Param.setEncodingType(getEncodingType());
        
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
        InParams.addElement(new Param("serverID", serverID));
        InParams.addElement(new Param("location", location));
        InParams.addElement(new Param("id", id)); 
        InParams.addElement(new Param("sequence", sequence));
        InParams.addElement(new Param("fileExtension", fileExtension));
        
        int s = disp.dispatch2("BizDownloadMetaDataFile", Param.class, InParams, OutParams);
        if (0 == s)
        {
                p=(Param)OutParams.elementAt(0);
                retString=p.toString();
             
                endProfiling("downloadMetaDataFile");
                return retString;
        }
        else
                throw new HWException(s);
	}


	public InputStream getManageAuthority(String sessionInfoXML, byte[] filterXML)
		throws HWException
	{
		// List through the shared filter helper.
		startProfiling("getManageAuthority");			
		InputStream retval = getFilteredXMLInputStream("BizGetManageAuthority",sessionInfoXML,filterXML);		
		endProfiling("getManageAuthority");
		return retval;
	}
	
	
	public InputStream getFormWSDLData(String sessionInfoXML, String serverID) throws HWException
	{
		
		// Returns a stream over element 0, or null when the reply is empty.
		startProfiling("getFormWSDLData");
		Vector InParams = new Vector();
        Vector OutParams = new Vector();
        Param p = null;
        Param.setEncodingType(getEncodingType());
        
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));   
        InParams.addElement(new Param("ServerID", serverID));
        
        int s = disp.dispatch2("BizGetFormWSDLData", Param.class, InParams, OutParams);
        if (0 == s)
        {
        	if(0 < OutParams.size()){
                p=(Param)OutParams.elementAt(0);
        	}        		        
        	
        	endProfiling("getFormWSDLData");
            return null == p ? null : new ByteArrayInputStream(p.getValue());
        }
        else
        	throw new HWException(s);
	}
	
	
	
	public InputStream getFormWebAppData(String sessionInfoXML, String serverID) throws HWException
	{
		
		// Returns a stream over element 0, or null when the reply is empty.
		startProfiling("getFormWebAppData");
		Vector InParams = new Vector();
        Vector OutParams = new Vector();
        Param p = null;
        Param.setEncodingType(getEncodingType());
        
        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));   
        InParams.addElement(new Param("ServerID", serverID));
        
        int s = disp.dispatch2("BizGetFormWebAppData", Param.class, InParams, OutParams);
        if (0 == s)
        {
        	if(0 < OutParams.size()){
                p=(Param)OutParams.elementAt(0);
        	}        		        
        	
        	endProfiling("getFormWebAppData");
            return null == p ? null : new ByteArrayInputStream(p.getValue());
        }
        else
        	throw new HWException(s);
		
	}
	
	
	public void updateFormWSDLData(String sessionInfoXML, byte[] recordsetXML) throws HWException
	{
		// Sends the record set; only the code is checked.
		startProfiling("updateFormWSDLData");
		Vector InParams = new Vector();
        Vector OutParams = new Vector();
        Param.setEncodingType(getEncodingType());

        InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));   
        InParams.addElement(new Param("RecordSetXML", recordsetXML)); 
        
        int s = disp.dispatch2("BizUpdateFormWSDLData", Param.class, InParams, OutParams);
        if (0 != s)
        {
            throw new HWException(s);
        }
        endProfiling("updateFormWSDLData");
	}	
	
	public InputStream getCustomAttributeDefinitionByFilter(String sessionInfoXML, byte[] filterXML) throws HWException
	{		
		// List through the shared filter helper.
		startProfiling("getCustomAttributeDefinitionByFilter");
		InputStream retval = getFilteredXMLInputStream("BizGetCustomAttributeDefinitionByFilter",sessionInfoXML,filterXML);
		endProfiling("getCustomAttributeDefinitionByFilter");		
		return retval;	
	}
	
	public InputStream getDefinitionRelevantDataValueCollection(String sessionInfoXML, byte[] filterXML) throws HWException
	{
		// List through the shared filter helper.
		startProfiling("getDefinitionRelevantDataValueCollection");
		InputStream retval = getFilteredXMLInputStream("BizGetDefinitionRelevantDataValueCollection",sessionInfoXML,filterXML);
		endProfiling("getDefinitionRelevantDataValueCollection");		
		return retval;	
	}
	
	
    /**
     * Builds the FILES data set used for every file list: each non-null path becomes one FILE row
     * with a PATH attribute. Example: {"a.txt", null, "b.txt"} gives two rows. A null or empty
     * array returns a data set with no name and no rows, which callers still turn into bytes and
     * send.
     */
    private SimpleXMLDataSet toFilesXML(String[] filePaths) {
    	
    	SimpleXMLDataSet sxdsFileNamesXML = new SimpleXMLDataSet();
    	
    	if(null != filePaths && filePaths.length > 0){
    		sxdsFileNamesXML.setName("FILES");
		    if(null!=filePaths[0]||!"".equals(filePaths[0])){
		    	sxdsFileNamesXML.setRowName("FILE");
		    	for(int i=0; i< filePaths.length; i++){
		    		
		    		String Filename = filePaths[i];
		    		// Nulls are skipped, so row numbers count only real paths.
		    		if (Filename != null){
		    			int row = sxdsFileNamesXML.add();
		    			sxdsFileNamesXML.setAttribute(row, "PATH", filePaths[i]);
		    		}
		   		}
		    }
    	}
        
    	return sxdsFileNamesXML;
    }	
    
	
	/**method to download the web service of an application
	 */
	public String downloadWebService(String sessionInfoXML, String serverID, int applicationID) throws HWException{
	    
		// Returns element 0's text, or null when a successful reply is empty.
		Vector InParams = new Vector();
		Vector OutParams = new Vector();
		Param p = null;
		Param.setEncodingType(getEncodingType());
		String retString = null;
								
		InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
		InParams.addElement(new Param("ServerID", serverID)); 
		InParams.addElement(new Param("ApplicationID", applicationID));
		
		int s =  disp.dispatch2("BizDownloadWebService", Param.class, InParams, OutParams);
		
		if (0 == s) {
			if(0 < OutParams.size()){
		        p=(Param)OutParams.elementAt(0);
			}
			retString = null == p ? null : p.toString();
			}            
		  else
			throw new HWException(s);
	  
	   return retString;  
	  }
	 
	 
	public void setLastestProcessDefinition(String sessionInfoXML, String ServerID, int ProcessDefinitionID, int ProcessDefinitionVersion) throws HWException
	{
		
		// Sends a definition ID and version to BizSetLastestProcessDefinition; only the code is
		// checked.
		startProfiling("setLastestProcessDefinition");
		
		Vector InParams = new Vector();
        Vector OutParams = new Vector();
        Param.setEncodingType(getEncodingType());
		
		InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
		InParams.addElement(new Param("ServerID", ServerID));
		InParams.addElement(new Param("ProcessDefinitionID", ProcessDefinitionID));
		InParams.addElement(new Param("ProcessDefinitionVersion", ProcessDefinitionVersion));
		
		int s =  disp.dispatch2("BizSetLastestProcessDefinition", Param.class, InParams, OutParams);
		if (0 != s)
        {
            throw new HWException(s);
        }
		endProfiling("setLastestProcessDefinition");
	}
}
