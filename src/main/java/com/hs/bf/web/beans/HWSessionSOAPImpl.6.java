package com.hs.bf.web.beans;
import java.util.Map;

import javax.activation.DataHandler;
import javax.xml.namespace.QName;
import javax.xml.rpc.ParameterMode;

import org.apache.axis.client.Call;
import org.apache.axis.encoding.XMLType;
import org.apache.log4j.Logger;

/**
 * This HWSession sends every request over SOAP. Operations that move files build a dynamic Axis
 * Call with DataHandler attachments, while the rest go through the generated web service stub.
 * Transport and service failures are always rethrown as HWException with a numeric code.
 */
public final class HWSessionSOAPImpl implements HWSession {

    /**
     * Every instance logs under the shared category "bizflow.hwsa.jar", so these debug and error
     * lines mix with other users of that category.
     */
    Logger Log = Logger.getLogger("bizflow.hwsa.jar");
    /**
     * These three Class fields are caches that start as null. Each registerTypeMapping site fills
     * them on first use through class$(...) and reuses them afterwards, so every method shares one
     * lookup per class.
     */
    static Class class$javax$activation$DataHandler;
    static Class class$org$apache$axis$encoding$ser$JAFDataHandlerSerializerFactory;
    static Class class$org$apache$axis$encoding$ser$JAFDataHandlerDeserializerFactory;

    /*******************************
    *   ATTACHMENT
    *******************************/
    
    /*
     * @see com.hs.bf.web.beans.HWSession#updateAttachments(String, String, int, int, byte[], String[])
     */
    public void updateAttachments(String sessionInfoXML, String serverID, int processID,
            int activitySequence, byte[] attachXML, String[] attachFiles) throws HWException {
        try {
            this.Log.debug("[HWSessionSOAPImpl] updateAttachments");
            
            Call wsCall = createWSCall("BizUpdateAttachments");
            
            // Files are converted to DataHandlers before the call is configured, and the resulting
            // array is sent as the AttachFiles parameter.
            DataHandler[] attachFilesHandler = getAttachmentsAsDataHandlers(attachFiles);
            
            // register a handler for the DataHandler object
            QName qnameAttachment = new QName("http://www.vendor.example", "DataHandler");
            // The DataHandler type mapping must be registered before the parameters and invoke, or
            // the file arrays cannot be serialized as attachments. The QName namespace differs
            // between operations, so keep the one each operation uses.
            wsCall.registerTypeMapping(class$javax$activation$DataHandler == null ? (class$javax$activation$DataHandler = class$("javax.activation.DataHandler")) : class$javax$activation$DataHandler,
                    qnameAttachment,
                    class$org$apache$axis$encoding$ser$JAFDataHandlerSerializerFactory == null ? (class$org$apache$axis$encoding$ser$JAFDataHandlerSerializerFactory = class$("org.apache.axis.encoding.ser.JAFDataHandlerSerializerFactory")) : class$org$apache$axis$encoding$ser$JAFDataHandlerSerializerFactory,
                    class$org$apache$axis$encoding$ser$JAFDataHandlerDeserializerFactory == null ? (class$org$apache$axis$encoding$ser$JAFDataHandlerDeserializerFactory = class$("org.apache.axis.encoding.ser.JAFDataHandlerDeserializerFactory")) : class$org$apache$axis$encoding$ser$JAFDataHandlerDeserializerFactory);
                
            // setting input parameters
            wsCall.addParameter("SessionInfoXML", XMLType.XSD_STRING, ParameterMode.IN);
            wsCall.addParameter("ServerID", XMLType.XSD_STRING, ParameterMode.IN);
            wsCall.addParameter("ProcessID", XMLType.XSD_INT, ParameterMode.IN);
            wsCall.addParameter("ActivitySequence", XMLType.XSD_INT, ParameterMode.IN);
            wsCall.addParameter("AttachXML", XMLType.XSD_STRING, ParameterMode.IN);
            wsCall.addParameter("AttachFiles", XMLType.SOAP_ARRAY, ParameterMode.IN);
            
            // setting return type
            wsCall.setReturnType(XMLType.AXIS_VOID);
            
            // Attachments are packaged as MIME parts. completeWorkitem sets the same property for
            // its file arrays.
            wsCall.setProperty("attachment_encapsulation_format", "axis.attachment.style.mime");
            
            // A null attachXML is sent as an empty string, not omitted. Non-null bytes are decoded
            // with the platform default charset.
            String attachXMLStr = "";
            if (null != attachXML) {
            	attachXMLStr = new String(attachXML);
            }
            
            // Arguments are matched to the declared parameters by position, so this array must
            // keep the order of the addParameter calls above.
            wsCall.invoke(new Object[] {
                                 sessionInfoXML,
                                 serverID,
                                 String.valueOf(processID),
                                 String.valueOf(activitySequence),
                                 attachXMLStr,
                                 attachFilesHandler });
            
        } catch (java.net.MalformedURLException e) {
            // Every operation maps failures to the same codes: 19301 for a malformed URL, 19302
            // for a ServiceException, 19306 for a SOAP fault and 19303 for any other
            // RemoteException. Only 19302 and 19303 are logged. The HWException carries only the
            // code, never the caught exception.
            throw new HWException(19301);
        } catch (javax.xml.rpc.ServiceException e) {
            this.Log.error(e);

            throw new HWException(19302);
        } catch (org.apache.axis.AxisFault e) {
            // AxisFault is a RemoteException, so this catch must stay ahead of the RemoteException
            // catch. Otherwise faults would be reported as 19303 and the later catch would not
            // compile.
            throw new HWException(19306);
        } catch (java.rmi.RemoteException e) {
            this.Log.error(e);

            throw new HWException(19303);
        }

    }

    /*
     * @see com.hs.bf.web.beans.HWSession#isObjectPresent(String, byte[])
     */
    public boolean isObjectPresent(String sessionInfoXML, byte[] FilterXml)
            throws HWException {
        try {
            this.Log.debug("[HWSessionSOAPImpl] isObjectPresent");

            // A null FilterXml throws NullPointerException here, and no catch below turns it into
            // an HWException. The bytes are decoded with the platform default charset.
            String filterXML = new String(FilterXml);
            
            return getWebServiceStub().bizIsObjectPresent(sessionInfoXML, filterXML);
        } catch (java.net.MalformedURLException e) {
            throw new HWException(19301);
        } catch (javax.xml.rpc.ServiceException e) {
            this.Log.error(e);

            throw new HWException(19302);
        } catch (org.apache.axis.AxisFault e) {
            throw new HWException(19306);
        } catch (java.rmi.RemoteException e) {
            this.Log.error(e);

            throw new HWException(19303);
        }

    }
    /*******************************
    *   WORK ITEM SECTION
    *******************************/

    /*
     * @see com.hs.bf.web.beans.HWSession#completeActivity(String,String,int,int)
     */
    public void completeActivity(String sessionInfoXML,
            String ServerID, int ProcessID, int ActivitySequence)
            throws HWException {

        try {
            this.Log.debug("[HWSessionSOAPImpl] completeActivity");

            // The last two arguments of bizCompleteActivity are always passed as null from this
            // method.
            getWebServiceStub().bizCompleteActivity(sessionInfoXML,
                    ServerID, ProcessID, ActivitySequence, null, null);
        } catch (java.net.MalformedURLException e) {
            throw new HWException(19301);
        } catch (javax.xml.rpc.ServiceException e) {
            this.Log.error(e);

            throw new HWException(19302);
        } catch (org.apache.axis.AxisFault e) {
            throw new HWException(19306);
        } catch (java.rmi.RemoteException e) {
            this.Log.error(e);

            throw new HWException(19303);
        }

    }
    
    /*******************************
    *   APPLICATION SECTION
    *******************************/

    /*
     * @see com.hs.bf.web.beans.HWSession#downloadApplication(String, String, int, int, int, int, int, int, char, char, char, int, boolean, boolean, String, HWUser) 
     */
    public String downloadApplication(String sessionInfoXML, String ServerID,
            int ProcessID, int ActivitySequence, int WorkitemSequence,
            int WorkitemAppSequence, int AppDefinitionID, int MapID, char State,
            char Type, char InitOption, int CompletionCount, boolean ReadOnly,
            boolean ForceCheckOut, String FileExtension,
            HWUser CheckOutUserID) throws HWException {
        try {
            this.Log.debug("[HWSessionSOAPImpl] downloadApplication");

            Call wsCall = createWSCall("BizDownloadApplicationEx");

            // register a handler for the DataHandler object
            QName qnameAttachment = new QName("HWSOAP", "DataHandler");
            // Here the mapping uses the "HWSOAP" namespace. FilePath below refers to this same
            // QName instance, so both must change together.
            wsCall.registerTypeMapping(class$javax$activation$DataHandler == null ? (class$javax$activation$DataHandler = class$("javax.activation.DataHandler")) : class$javax$activation$DataHandler,
                            qnameAttachment,
                            class$org$apache$axis$encoding$ser$JAFDataHandlerSerializerFactory == null ? (class$org$apache$axis$encoding$ser$JAFDataHandlerSerializerFactory = class$("org.apache.axis.encoding.ser.JAFDataHandlerSerializerFactory")) : class$org$apache$axis$encoding$ser$JAFDataHandlerSerializerFactory,
                            class$org$apache$axis$encoding$ser$JAFDataHandlerDeserializerFactory == null ? (class$org$apache$axis$encoding$ser$JAFDataHandlerDeserializerFactory = class$("org.apache.axis.encoding.ser.JAFDataHandlerDeserializerFactory")) : class$org$apache$axis$encoding$ser$JAFDataHandlerDeserializerFactory);

            // setting input parameters
            wsCall.addParameter("sessionInfoXML", XMLType.XSD_STRING,
                    ParameterMode.IN);
            wsCall.addParameter("ServerID", XMLType.XSD_STRING,
                    ParameterMode.IN);
            wsCall.addParameter("ProcessID", XMLType.XSD_INT, ParameterMode.IN);
            wsCall.addParameter("ActivitySequence", XMLType.XSD_INT,
                    ParameterMode.IN);
            wsCall.addParameter("WorkitemSequence", XMLType.XSD_INT,
                    ParameterMode.IN);
            wsCall.addParameter("WorkitemAppSequence", XMLType.XSD_INT,
                    ParameterMode.IN);
            wsCall.addParameter("AppDefinitionID", XMLType.XSD_INT,
                    ParameterMode.IN);
            wsCall.addParameter("MapID", XMLType.XSD_INT, ParameterMode.IN);
            wsCall.addParameter("State", XMLType.XSD_STRING, ParameterMode.IN);
            wsCall.addParameter("Type", XMLType.XSD_STRING, ParameterMode.IN);
            wsCall.addParameter("InitOption", XMLType.XSD_STRING,
                    ParameterMode.IN);
            wsCall.addParameter("CompletionCount", XMLType.XSD_INT,
                    ParameterMode.IN);
            wsCall.addParameter("ReadOnly", XMLType.XSD_BOOLEAN,
                    ParameterMode.IN);
            wsCall.addParameter("ForceCheckOut", XMLType.XSD_BOOLEAN,
                    ParameterMode.IN);
            wsCall.addParameter("FileExtension", XMLType.XSD_STRING,
                    ParameterMode.IN);

            // setting output parameters
            wsCall.addParameter("FilePath", qnameAttachment,
                    ParameterMode.OUT);
            wsCall.addParameter("CheckOutUserID", XMLType.XSD_STRING,
                    ParameterMode.OUT);

            // setting return type
            wsCall.setReturnType(XMLType.AXIS_VOID);

            // Whatever the caller passes, the request always carries 0 for ActivitySequence,
            // AppDefinitionID, MapID and CompletionCount, because these four are overwritten
            // before the Integer wrappers are built. The shorter overload passes 0 for the same
            // four, so both forms send the same values for them.
            ActivitySequence = 0;
            AppDefinitionID = 0;
            MapID = 0;
            CompletionCount = 0;

            wsCall.invoke(new Object[] { sessionInfoXML, ServerID,
                    new Integer(ProcessID), new Integer(ActivitySequence),
                    new Integer(WorkitemSequence),
                    new Integer(WorkitemAppSequence),
                    new Integer(AppDefinitionID), new Integer(MapID),
                    String.valueOf(State), String.valueOf(Type),
                    String.valueOf(InitOption), new Integer(CompletionCount),
                    new Boolean(ReadOnly), new Boolean(ForceCheckOut),
                    FileExtension });

            // get output parameters
            Map outParams = wsCall.getOutputParams();

            // CheckOutUserID
            CheckOutUserID.setUserID((String) outParams.get(new QName(null,
                    "CheckOutUserID")));

            // return value
            DataHandler[] aFileHandler = (DataHandler[]) outParams
                    .get(new QName(null, "FilePath"));
            
            // Only the first DataHandler of the FilePath output is used, and the caller receives
            // its name rather than its content. If FilePath is absent or empty, an unchecked
            // exception escapes, because none of the catches below handle it.
            return aFileHandler[0].getName();
        } catch (java.net.MalformedURLException e) {
            throw new HWException(19301);
        } catch (javax.xml.rpc.ServiceException e) {
            this.Log.error(e);

            throw new HWException(19302);
        } catch (org.apache.axis.AxisFault e) {
            throw new HWException(19306);
        } catch (java.rmi.RemoteException e) {
            this.Log.error(e);

            throw new HWException(19303);
        }

    }

    /*
     * @see com.hs.bf.web.beans.HWSession#downloadApplication(String, String, int, int, int, char, char, char, boolean, boolean, String, HWUser) 
     */
    public String downloadApplication(String sessionInfoXML, String ServerID,
            int ProcessID, int WorkitemSequence, int WorkitemAppSequence,
            char State, char Type, char InitOption, boolean ReadOnly,
            boolean ForceCheckOut, String FileExtension,
            HWUser CheckOutUserID) throws HWException {
        // This shorter overload delegates to the full form, passing 0 for ActivitySequence,
        // AppDefinitionID, MapID and CompletionCount.
        return downloadApplication(sessionInfoXML, ServerID, ProcessID,
                0, WorkitemSequence,
                WorkitemAppSequence, 0,
                0, State, Type, InitOption,
                0, ReadOnly, ForceCheckOut,
                FileExtension, CheckOutUserID);
    }

    /*
     * @see com.hs.bf.web.beans.HWSession#checkInApplication(String, String, int, int, int, int)
     */
    public void checkInApplication(String sessionInfoXML, String ServerID,
            int ProcessID, int WorkitemSequence, int WorkitemAppSequence,
            int MapID) throws HWException {
        try {
            this.Log.debug("[HWSessionSOAPImpl] checkInApplication");

            getWebServiceStub().bizCheckInApplication(sessionInfoXML,
                            ServerID, ProcessID, WorkitemSequence,
                            WorkitemAppSequence, MapID);
        } catch (java.net.MalformedURLException e) {
            throw new HWException(19301);
        } catch (javax.xml.rpc.ServiceException e) {
            this.Log.error(e);

            throw new HWException(19302);
        } catch (org.apache.axis.AxisFault e) {
            throw new HWException(19306);
        } catch (java.rmi.RemoteException e) {
            this.Log.error(e);

            throw new HWException(19303);
        }
    }
    
    /*******************************
    *   ATTACHMENT SECTION
    *******************************/

    /*
     * @see com.hs.bf.web.beans.HWSession#downloadAttachment(String, String, int, int, String)
     */
    public String downloadAttachment(String sessionInfoXML, String ServerID,
            int ProcessID, int ID, String FileExtension) throws HWException {
        try {
            this.Log.debug("[HWSessionSOAPImpl] downloadAttachment");

            Call wsCall = createWSCall("BizDownloadAttachment");

            // register a handler for the DataHandler object
            QName qnameAttachment = new QName("", "DataHandler");
            // The mapping uses an empty namespace, and the same QName doubles as the return type
            // below.
            wsCall.registerTypeMapping(class$javax$activation$DataHandler == null ? (class$javax$activation$DataHandler = class$("javax.activation.DataHandler")) : class$javax$activation$DataHandler,
                            qnameAttachment,
                            class$org$apache$axis$encoding$ser$JAFDataHandlerSerializerFactory == null ? (class$org$apache$axis$encoding$ser$JAFDataHandlerSerializerFactory = class$("org.apache.axis.encoding.ser.JAFDataHandlerSerializerFactory")) : class$org$apache$axis$encoding$ser$JAFDataHandlerSerializerFactory,
                            class$org$apache$axis$encoding$ser$JAFDataHandlerDeserializerFactory == null ? (class$org$apache$axis$encoding$ser$JAFDataHandlerDeserializerFactory = class$("org.apache.axis.encoding.ser.JAFDataHandlerDeserializerFactory")) : class$org$apache$axis$encoding$ser$JAFDataHandlerDeserializerFactory);

            // setting input parameters
            wsCall.addParameter("sessionInfoXML", XMLType.XSD_STRING,
                    ParameterMode.IN);
            wsCall.addParameter("ServerID", XMLType.XSD_STRING,
                    ParameterMode.IN);
            wsCall.addParameter("ProcessID", XMLType.XSD_INT, ParameterMode.IN);
            wsCall.addParameter("ID", XMLType.XSD_INT, ParameterMode.IN);
            wsCall.addParameter("FileExtension", XMLType.XSD_STRING,
                    ParameterMode.IN);

            // setting return type
            wsCall.setReturnType(qnameAttachment);
            
            // Because the return type is set to qnameAttachment, Axis deserializes the result into
            // a DataHandler. A null result makes the getName call below throw
            // NullPointerException.
            DataHandler handler = (DataHandler)wsCall.invoke(new Object[] { sessionInfoXML, ServerID,
                    new Integer(ProcessID), new Integer(ID), FileExtension });

            return handler.getName();
        } catch (java.net.MalformedURLException e) {
            throw new HWException(19301);
        } catch (javax.xml.rpc.ServiceException e) {
            this.Log.error(e);

            throw new HWException(19302);
        } catch (org.apache.axis.AxisFault e) {
            throw new HWException(19306);
        } catch (java.rmi.RemoteException e) {
            this.Log.error(e);

            throw new HWException(19303);
        }

    }
    /*******************************
    *   SIGN SECTION
    *******************************/

    /*
     * @see com.hs.bf.web.beans.HWSession#downloadSign(String, String, int, int)
     */
    public String downloadSign(String sessionInfoXML, String ServerID,
            int ProcessID, int ID) throws HWException {
        try {
            this.Log.debug("[HWSessionSOAPImpl] downloadSign");

            Call wsCall = createWSCall("BizDownloadSign");

            // register a handler for the DataHandler object
            QName qnameAttachment = new QName("", "DataHandler");
            wsCall.registerTypeMapping(class$javax$activation$DataHandler == null ? (class$javax$activation$DataHandler = class$("javax.activation.DataHandler")) : class$javax$activation$DataHandler,
                            qnameAttachment,
                            class$org$apache$axis$encoding$ser$JAFDataHandlerSerializerFactory == null ? (class$org$apache$axis$encoding$ser$JAFDataHandlerSerializerFactory = class$("org.apache.axis.encoding.ser.JAFDataHandlerSerializerFactory")) : class$org$apache$axis$encoding$ser$JAFDataHandlerSerializerFactory,
                            class$org$apache$axis$encoding$ser$JAFDataHandlerDeserializerFactory == null ? (class$org$apache$axis$encoding$ser$JAFDataHandlerDeserializerFactory = class$("org.apache.axis.encoding.ser.JAFDataHandlerDeserializerFactory")) : class$org$apache$axis$encoding$ser$JAFDataHandlerDeserializerFactory);

            // setting input parameters
            wsCall.addParameter("sessionInfoXML", XMLType.XSD_STRING,
                    ParameterMode.IN);
            wsCall.addParameter("ServerID", XMLType.XSD_STRING,
                    ParameterMode.IN);
            wsCall.addParameter("ProcessID", XMLType.XSD_INT, ParameterMode.IN);
            wsCall.addParameter("ID", XMLType.XSD_INT, ParameterMode.IN);
            
            // setting return type
            wsCall.setReturnType(qnameAttachment);
            
            // As in downloadAttachment, the call returns a DataHandler, and only its name is
            // handed back to the caller.
            DataHandler aFileHandler = (DataHandler)wsCall.invoke(new Object[] { sessionInfoXML, ServerID,
                    new Integer(ProcessID), new Integer(ID) });

            return aFileHandler.getName();
        } catch (java.net.MalformedURLException e) {
            throw new HWException(19301);
        } catch (javax.xml.rpc.ServiceException e) {
            this.Log.error(e);

            throw new HWException(19302);
        } catch (org.apache.axis.AxisFault e) {
            throw new HWException(19306);
        } catch (java.rmi.RemoteException e) {
            this.Log.error(e);

            throw new HWException(19303);
        }
    }

    /*******************************
    *   WORK ITEM SECTION
    *******************************/

    /*
     * @see com.hs.bf.web.beans.HWSession#completeWorkitem(String, String, int, int, int, int, int, int, byte[], String[], byte[], String[], String, String, byte[], String, byte[], String[])
     */
    public void completeWorkitem(String sessionInfoXML, String ServerID,
            int ProcessID, int ActivitySequence, int WorkitemSequence,
            int ResponseID, int Completed, int Priority,
            byte[] ApplicationXML, String[] ApplicationFiles,
            byte[] AttachXML, String[] AttachFiles,
            String XMLSubProcInfoFile, String SignFilePath,
            byte[] CommentXML, String SQLParameters,
            byte[] VariablesXML, String[] VariableFiles)
            throws HWException {
        try {
        	this.Log.debug("[HWSessionSOAPImpl] completeWorkitem");
            
            Call wsCall = createWSCall("BizCompleteWorkitem");
            
            // wrap the files as DataHandlers to send them as attachments
            DataHandler[] applicationFiles = getAttachmentsAsDataHandlers(ApplicationFiles);
            DataHandler[] attachFiles = getAttachmentsAsDataHandlers(AttachFiles);
            // XMLSubProcInfoFile and SignFilePath are single paths. They are wrapped in
            // one-element arrays because their parameters are declared SOAP_ARRAY.
            DataHandler[] xMLSubProcInfoFile = getAttachmentsAsDataHandlers(new String[] {XMLSubProcInfoFile});
            DataHandler[] signFilePath = getAttachmentsAsDataHandlers(new String[] {SignFilePath});
            DataHandler[] variableFileNames = getAttachmentsAsDataHandlers(VariableFiles);
            
            // register a handler for the DataHandler object
            QName qnameAttachment = new QName("http://www.vendor.example", "DataHandler");
            wsCall.registerTypeMapping(class$javax$activation$DataHandler == null ? (class$javax$activation$DataHandler = class$("javax.activation.DataHandler")) : class$javax$activation$DataHandler,
                            qnameAttachment,
                            class$org$apache$axis$encoding$ser$JAFDataHandlerSerializerFactory == null ? (class$org$apache$axis$encoding$ser$JAFDataHandlerSerializerFactory = class$("org.apache.axis.encoding.ser.JAFDataHandlerSerializerFactory")) : class$org$apache$axis$encoding$ser$JAFDataHandlerSerializerFactory,
                            class$org$apache$axis$encoding$ser$JAFDataHandlerDeserializerFactory == null ? (class$org$apache$axis$encoding$ser$JAFDataHandlerDeserializerFactory = class$("org.apache.axis.encoding.ser.JAFDataHandlerDeserializerFactory")) : class$org$apache$axis$encoding$ser$JAFDataHandlerDeserializerFactory);
            
            // setting input parameters
            wsCall.addParameter("sessionInfoXML", XMLType.XSD_STRING, ParameterMode.IN);
            // The invoke array below is positional and must follow these calls exactly. Parameter
            // names are part of the request, and this operation spells sessionInfoXML in lower
            // case while updateAttachments uses SessionInfoXML, so keep each operation's own
            // spelling.
            wsCall.addParameter("ServerID", XMLType.XSD_STRING, ParameterMode.IN);
            wsCall.addParameter("ProcessID", XMLType.XSD_INT, ParameterMode.IN);
            wsCall.addParameter("ActivitySequence", XMLType.XSD_INT, ParameterMode.IN);
            wsCall.addParameter("WorkitemSequence", XMLType.XSD_INT, ParameterMode.IN);
            wsCall.addParameter("ResponseID", XMLType.XSD_INT, ParameterMode.IN);
            wsCall.addParameter("Completed", XMLType.XSD_INT, ParameterMode.IN);
            wsCall.addParameter("Priority", XMLType.XSD_INT, ParameterMode.IN);
            wsCall.addParameter("ApplicationXML", XMLType.XSD_STRING, ParameterMode.IN);
            wsCall.addParameter("ApplicationFiles", XMLType.SOAP_ARRAY, ParameterMode.IN);
            wsCall.addParameter("AttachXML", XMLType.XSD_STRING, ParameterMode.IN);
            wsCall.addParameter("AttachFiles", XMLType.SOAP_ARRAY, ParameterMode.IN);
            wsCall.addParameter("XMLSubProcInfoFile", XMLType.SOAP_ARRAY, ParameterMode.IN);
            wsCall.addParameter("SignFilePath", XMLType.SOAP_ARRAY, ParameterMode.IN);
            wsCall.addParameter("CommentXML", XMLType.XSD_STRING, ParameterMode.IN);
            // SQLParameters goes out as base64 of its default-charset bytes, not as an XML string
            // like the other text fields.
            wsCall.addParameter("SQLParameters", XMLType.XSD_BASE64, ParameterMode.IN);
            wsCall.addParameter("VariablesXML", XMLType.XSD_STRING, ParameterMode.IN);
            wsCall.addParameter("VariableFileNames", XMLType.SOAP_ARRAY, ParameterMode.IN);
            
            // setting return type
            wsCall.setReturnType(XMLType.AXIS_VOID);

            // mime format
            wsCall.setProperty("attachment_encapsulation_format", "axis.attachment.style.mime");
            
            // invoke SOAP
            wsCall.invoke(new Object[] { sessionInfoXML, ServerID,
                    new Integer(ProcessID), new Integer(ActivitySequence),
                    new Integer(WorkitemSequence), new Integer(ResponseID),
                    new Integer(Completed), new Integer(Priority),
                    new String(ApplicationXML), applicationFiles,
                    new String(AttachXML), attachFiles,
                    xMLSubProcInfoFile, signFilePath,
                    new String(CommentXML), SQLParameters.getBytes(), new String(VariablesXML), 
                    variableFileNames});

        } catch (java.net.MalformedURLException e) {
            throw new HWException(19301);
        } catch (javax.xml.rpc.ServiceException e) {
        	this.Log.error(e);

        	throw new HWException(19302);
        } catch (org.apache.axis.AxisFault e) {
            throw new HWException(19306);
        } catch (java.rmi.RemoteException e) {
        	this.Log.error(e);

        	throw new HWException(19303);
        }
    }

}
