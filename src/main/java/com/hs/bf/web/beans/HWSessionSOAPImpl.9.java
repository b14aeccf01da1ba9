package com.hs.bf.web.beans;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.rmi.RemoteException;
import java.util.Map;

import javax.activation.DataHandler;
import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;
import javax.xml.rpc.holders.StringHolder;

import org.apache.axis.AxisFault;
import org.apache.axis.client.Call;
import org.apache.log4j.Logger;

/**
 * Implementation of same named interface to provide SOAP API
 * 
 */
public final class HWSessionSOAPImpl implements HWSession
{
	// Log4j 로거 작성을 위한 인스턴스 변수 선언
	Logger Log = Logger.getLogger("bizflow.hwsa.jar");

	// 타입 매핑 등록 시 사용하는 클래스 캐시
	static Class class$javax$activation$DataHandler;
	/**
	 * These Class fields stay null until the first download or reject call registers the
	 * DataHandler mapping, and later calls reuse them. They are static and unsynchronized, so two
	 * concurrent first calls may each look the class up and assign the field.
	 */
	static Class class$org$apache$axis$encoding$ser$JAFDataHandlerSerializerFactory;
	static Class class$org$apache$axis$encoding$ser$JAFDataHandlerDeserializerFactory;

	/**
	 * Web Service Comment를 update함 
	 * @param sessionInfoXML 요청하는 사용자의 정보를 가지고 있는 XML
	 * @param CommentXML Comment 내용
	 * @throw HWException 내부 오류(RemoteException, ExcuteException 등)가 발생한 경우
	 */
	public void updateComment(String sessionInfoXML, byte[] CommentXML) throws HWException
	{
		// Every method here converts failures the same way. MalformedURLException becomes 19301
		// and ServiceException becomes 19302, which is logged. AxisFault becomes 19306 and any
		// other RemoteException becomes 19303, which is logged. Only the code is carried and the
		// cause is not attached. AxisFault is a subclass of RemoteException, so its catch must
		// stay ahead of the RemoteException catch or the class will not compile.
		try
		{
			// Only the listed exception types are converted. A NullPointerException from a null
			// argument or a null reply reaches the caller unwrapped.
			Log.debug("[HWSessionSOAPImpl] updateComment");	

			// new String(byte[]) decodes with the platform default charset, so the caller must
			// encode CommentXML in that same charset. A null array throws before any remote call
			// is made.
			String recordSetXML = new String(CommentXML);
			getWebServiceStub().bizUpdateComment(sessionInfoXML, recordSetXML);
			return;
		}
		catch(MalformedURLException e)
		{
			throw new HWException(19301);
		}
		catch(ServiceException e)
		{
			Log.error(e);
			throw new HWException(19302);
		}
		catch(AxisFault e)
		{
			throw new HWException(19306);
		}
		catch(RemoteException e)
		{
			Log.error(e);
			throw new HWException(19303);
		}
	}

	/**
	 * Web Service 진행중인 프로세스에 대한 서브프로세스 조회
	 * 
	 * @param sessionInfoXML 요청하는 사용자의 정보를 가지고 있는 XML
	 * @param targetServerID 요청하고자 하는 서버의 ServerID
	 * @param parentServerID 부모 프로세스의 ServerID
	 * @param parentProcessID 조회 할 Sub 프로세스 부모 프로세스 ID
	 * @param parentActivitySequence 부모 Activity 순번
	 * @return Sub 프로세스 정보를 포함하고 있는 XML
	 * @throw HWException 내부 오류(RemoteException, ExcuteException 등)가 발생한 경우
	 */
	public InputStream getSubProcesses(String sessionInfoXML, String targetServerID,
		String parentServerID, int parentProcessID, int parentActivitySequence) throws HWException
	{
		// The short form always queries with isArchive false.
		return getSubProcesses(sessionInfoXML, targetServerID, parentServerID, parentProcessID, parentActivitySequence, false);
	}
	public InputStream getSubProcesses(String sessionInfoXML, String targetServerID,
		String parentServerID, int parentProcessID, int parentActivitySequence, boolean isArchive) throws HWException
	{
		try
		{
			Log.debug("[HWSessionSOAPImpl] getSubProcesses");	

			String xmlReturn = null;

			xmlReturn = getWebServiceStub().bizGetSubProcesses(sessionInfoXML, targetServerID, parentServerID,
				parentProcessID, parentActivitySequence, isArchive);

			// getBytes encodes with the platform default charset, the same one used to decode
			// byte[] inputs in this class. A null reply throws NullPointerException here.
			ByteArrayInputStream is = new ByteArrayInputStream(xmlReturn.toString().getBytes());

			return is;
		}
		catch(MalformedURLException e)
		{
			throw new HWException(19301);
		}
		catch(ServiceException e)
		{
			Log.error(e);
			throw new HWException(19302);
		}
		catch(AxisFault e)
		{
			throw new HWException(19306);
		}
		catch(RemoteException e)
		{
			Log.error(e);
			throw new HWException(19303);
		}
	}

	/**
	 * Web Service 사용자의 Public Key를 update함
	 * @param sessionInfoXML 요청하는 사용자의 정보를 가지고 있는 XML
	 * @param publicKey 저장할 Public Key
	 * @throws HWException 내부 오류(RemoteException, ExcuteException 등)가 발생한 경우
	 */
	public void updatePublicKey(String sessionInfoXML, String publicKey) throws HWException    
	{
		try
		{
			Log.debug("[HWSessionSOAPImpl] updatePublicKey");

			getWebServiceStub().bizUpdatePublicKey(sessionInfoXML, publicKey);
			return;
				
		}
		catch(MalformedURLException e)
		{
			throw new HWException(19301);
		}
		catch(ServiceException e)
		{
			Log.error(e);
			throw new HWException(19302);
		}
		catch(AxisFault e)
		{
			throw new HWException(19306);
		}
		catch(RemoteException e)
		{
			Log.error(e);
			throw new HWException(19303);
		}
		
	}
	
	public void updateNTSID(String sessionInfoXML, String publicKey) throws HWException    
	{
		try
		{
			Log.debug("[HWSessionSOAPImpl] updateNTSID");

			// The second argument is forwarded as given, whatever its parameter name.
			getWebServiceStub().bizUpdateNTSID(sessionInfoXML, publicKey);
			return;
				
		}
		catch(MalformedURLException e)
		{
			throw new HWException(19301);
		}
		catch(ServiceException e)
		{
			Log.error(e);
			throw new HWException(19302);
		}
		catch(AxisFault e)
		{
			throw new HWException(19306);
		}
		catch(RemoteException e)
		{
			Log.error(e);
			throw new HWException(19303);
		}
		
	}
	
	/**
	 * Web Service Group 추가
	 * @param sessionInfoXML 요청하는 사용자의 정보를 가지고 있는 XML(ServerID, UserID)
	 * @param type Group type
	 * @param groupRS 추가할 그룹에 대한 정보
	 * @param participantRS 그룹 참여자 정보
	 * @return 성공시 추가된 그룹 ID 리턴
	 * @throws HWException 내부 오류(RemoteException, ExcuteException 등)가 발생한 경우
	 */
	public String addGroup(String sessionInfoXML, String type, byte[] groupRS, byte[] participantRS) throws HWException
	{
		try
		{
			Log.debug("[HWSessionSOAPImpl] addGroup");

			// Both arrays are decoded before the call, so if either is null nothing is sent.
			String groupRS_str = new String(groupRS);
			String participantRS_str = new String(participantRS);
			
			return getWebServiceStub().bizAddGroup(sessionInfoXML, type, groupRS_str, participantRS_str);
			
		}
		catch(MalformedURLException e)
		{
			throw new HWException(19301);
		}
		catch(ServiceException e)
		{
			Log.error(e);
			throw new HWException(19302);
		}
		catch(AxisFault e)
		{
			throw new HWException(19306);
		}
		catch(RemoteException e)
		{
			Log.error(e);
			throw new HWException(19303);
		}
	}

	/**
	 * Web Service Group 수정
	 * @param sessionInfoXML 요청하는 사용자의 정보를 가지고 있는 XML(ServerID, UserID)
	 * @param type Group type
	 * @param groupRS 수정할 그룹에 대한 정보
	 * @param participantRS 그룹 참여자 정보
	 * @throws HWException 내부 오류(RemoteException, ExcuteException 등)가 발생한 경우
	 */
	public void modifyGroup(String sessionInfoXML, String type, byte[] groupRS, byte[] participantRS) throws HWException
	{
		try
		{
			Log.debug("[HWSessionSOAPImpl] modifyGroup");
			
			String groupRS_str = new String(groupRS);
			String participantRS_str = new String(participantRS);

			getWebServiceStub().bizModifyGroup(sessionInfoXML, type, groupRS_str, participantRS_str);
			return;
				
		}
		catch(MalformedURLException e)
		{
			throw new HWException(19301);
		}
		catch(ServiceException e)
		{
			Log.error(e);
			throw new HWException(19302);
		}
		catch(AxisFault e)
		{
			throw new HWException(19306);
		}
		catch(RemoteException e)
		{
			Log.error(e);
			throw new HWException(19303);
		}
	}

	/**
	 * Web Service Group 삭제
	 * @param sessionInfoXML 요청하는 사용자의 정보를 가지고 있는 XML(ServerID, UserID)
	 * @param type Group type
	 * @param groupRS 삭제할 그룹에 대한 정보
	 * @throws HWException 내부 오류(RemoteException, ExcuteException 등)가 발생한 경우
	 */
	public void deleteGroup(String sessionInfoXML, String type, byte[] groupRS) throws HWException
	{
		try
		{
			Log.debug("[HWSessionSOAPImpl] deleteGroup");
			
			String groupRS_str = new String(groupRS);

			getWebServiceStub().bizDeleteGroups(sessionInfoXML, type, groupRS_str);
			return;
				
		}
		catch(MalformedURLException e)
		{
			throw new HWException(19301);
		}
		catch(ServiceException e)
		{
			Log.error(e);
			throw new HWException(19302);
		}
		catch(AxisFault e)
		{
			throw new HWException(19306);
		}
		catch(RemoteException e)
		{
			Log.error(e);
			throw new HWException(19303);
		}
	}

	/**
	 * Encrypt
	 * @param oldString Encrypt할 문자열
	 * @param newString 리턴된 결과값
	 * @throws HWException 내부 오류(RemoteException, ExcuteException 등)가 발생한 경우
	 */
	public void encryptString(String oldString, HWString newString) throws HWException
	{
		try
		{
			Log.debug("[HWSessionSOAPImpl] encryptString");
			
			// newString is set only after the remote call returns, so on any failure it keeps its
			// previous value.
			newString.setValue(getWebServiceStub().bizEncryptString(oldString));

			return;
		}
		catch(MalformedURLException e)
		{
			throw new HWException(19301);
		}
		catch(ServiceException e)
		{
			Log.error(e);
			throw new HWException(19302);
		}
		catch(AxisFault e)
		{
			throw new HWException(19306);
		}
		catch(RemoteException e)
		{
			Log.error(e);
			throw new HWException(19303);
		}
	}


	/**
	 * Web Service Download Application
	 * @param sessionInfoXML 요청하는 사용자의 정보를 가지고 있는 XML
	 * @param ServerID 요청하고자 하는 EIP/BPE 서버의 ServerID
	 * @param ProcessID 어플리케이션을 다운로드하려는 프로세스 ID
	 * @param ActivitySequence 어플리케이션을 다운로드하려는 액티비티 순번(항상 0으로 전송)
	 * @param WorkitemSequence 어플리케이션을 다운로드하려는 액티비티의 워크아이템 순번
	 * @param WorkitemAppSequence 워크아이템의 App 순번
	 * @param AppDefinitionID Application Definition ID(항상 0으로 전송)
	 * @param MapID 다운 받을 MapID(항상 0으로 전송)
	 * @param State Workitem 상태
	 * @param Type Application Type
	 * @param InitOption Application Init Option
	 * @param CompletionCount 다운 받을 Completion Count(항상 0으로 전송)
	 * @param ReadOnly App을 Read Only 모드로 다운받을 지 여부
	 * @param ForceCheckOut 이미 CheckOutUserID가 존재하지만 강제로 Check Out 할 지 여부
	 * @param FileExtension 반환받을 응용프로그램의 확장명
	 * @param CheckOutUserID Out Parameter로 CheckOutUserID 반환
	 * @return 다운로드된 파일 목록 XML
	 * @throws HWException 내부 오류(RemoteException, ExcuteException 등)가 발생한 경우
	 */
	public InputStream downloadApplicationEx(String sessionInfoXML, String ServerID, int ProcessID, int ActivitySequence,
		int WorkitemSequence, int WorkitemAppSequence, int AppDefinitionID, int MapID, char State, char Type, char InitOption,
		int CompletionCount, boolean ReadOnly, boolean ForceCheckOut, String FileExtension, HWUser CheckOutUserID) throws HWException
	{
		try
		{
			Log.debug("[HWSessionSOAPImpl] downloadApplicationEx");
	
			// This call is assembled by hand because its reply carries two OUT values,
			// CheckOutUserID and the FilePath attachment array, which are read below from
			// getOutputParams.
			Call wsCall = createWSCall("BizDownloadApplicationEx");
			
			// The DataHandler type mapping routes attachments through the JAF serializer
			// factories. Without it the FilePath array cannot be deserialized into DataHandler
			// objects.
			QName qnameAttachment = new QName("HWSOAP", "DataHandler");
			wsCall.registerTypeMapping(
				class$javax$activation$DataHandler == null
					? (class$javax$activation$DataHandler = class$("javax.activation.DataHandler"))
					: class$javax$activation$DataHandler,
				qnameAttachment,
				class$org$apache$axis$encoding$ser$JAFDataHandlerSerializerFactory == null ? 
					(class$org$apache$axis$encoding$ser$JAFDataHandlerSerializerFactory = class$(
						"org.apache.axis.encoding.ser.JAFDataHandlerSerializerFactory")) : class$org$apache$axis$encoding$ser$JAFDataHandlerSerializerFactory,
				class$org$apache$axis$encoding$ser$JAFDataHandlerDeserializerFactory == null ?
					(class$org$apache$axis$encoding$ser$JAFDataHandlerDeserializerFactory = class$(
						"org.apache.axis.encoding.ser.JAFDataHandlerDeserializerFactory")) : class$org$apache$axis$encoding$ser$JAFDataHandlerDeserializerFactory
			);
			
			// The IN parameters must be declared in the same order as the values in the invoke
			// array below. The OUT parameters are declared here too, but they get no slot in that
			// array.
			wsCall.addParameter("sessionInfoXML", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);
			wsCall.addParameter("ServerID", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);
			wsCall.addParameter("ProcessID", org.apache.axis.encoding.XMLType.XSD_INT, javax.xml.rpc.ParameterMode.IN);
			wsCall.addParameter("ActivitySequence", org.apache.axis.encoding.XMLType.XSD_INT, javax.xml.rpc.ParameterMode.IN);
			wsCall.addParameter("WorkitemSequence", org.apache.axis.encoding.XMLType.XSD_INT, javax.xml.rpc.ParameterMode.IN);
			wsCall.addParameter("WorkitemAppSequence", org.apache.axis.encoding.XMLType.XSD_INT, javax.xml.rpc.ParameterMode.IN);
			wsCall.addParameter("AppDefinitionID", org.apache.axis.encoding.XMLType.XSD_INT, javax.xml.rpc.ParameterMode.IN);
			wsCall.addParameter("MapID", org.apache.axis.encoding.XMLType.XSD_INT, javax.xml.rpc.ParameterMode.IN);
			// The char arguments are declared as xsd:string and are sent as one-character strings
			// built with String.valueOf.
			wsCall.addParameter("State", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);
			wsCall.addParameter("Type", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);
			wsCall.addParameter("InitOption", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);
			wsCall.addParameter("CompletionCount", org.apache.axis.encoding.XMLType.XSD_INT, javax.xml.rpc.ParameterMode.IN);
			wsCall.addParameter("ReadOnly", org.apache.axis.encoding.XMLType.XSD_BOOLEAN, javax.xml.rpc.ParameterMode.IN);
			wsCall.addParameter("ForceCheckOut", org.apache.axis.encoding.XMLType.XSD_BOOLEAN, javax.xml.rpc.ParameterMode.IN);
			wsCall.addParameter("FileExtension", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);
			wsCall.addParameter("CheckOutUserID", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.OUT);
			wsCall.addParameter("FilePath", org.apache.axis.encoding.XMLType.SOAP_ARRAY, javax.xml.rpc.ParameterMode.OUT);

			
			wsCall.setReturnType(org.apache.axis.encoding.XMLType.AXIS_VOID);

			// ActivitySequence, AppDefinitionID, MapID, CompletionCount 는 항상 0으로 전송
			ActivitySequence = 0;
			AppDefinitionID = 0;
			MapID = 0;
			CompletionCount = 0;

			// The 15 values here line up one-to-one with the 15 IN declarations above. Reordering
			// either list without the other sends values under the wrong names.
			wsCall.invoke(new Object[] { sessionInfoXML, ServerID, new Integer(ProcessID), new Integer(ActivitySequence), new Integer(WorkitemSequence), 
				new Integer(WorkitemAppSequence), new Integer(AppDefinitionID), new Integer(MapID), String.valueOf(State), String.valueOf(Type), String.valueOf(InitOption), 
				new Integer(CompletionCount), new Boolean(ReadOnly), new Boolean(ForceCheckOut), FileExtension});
			Map outParams = wsCall.getOutputParams();
			// OUT values are looked up by namespace-less QName, so these names must match the
			// addParameter names exactly or get returns null. A missing CheckOutUserID is stored
			// in the user as null.
			String CheckOutUserID_OUT = (String) outParams.get( new QName( null, "CheckOutUserID" ) );
			CheckOutUserID.setUserID(CheckOutUserID_OUT);
			// If the reply has no FilePath entry, handlers is null and the loop below throws
			// NullPointerException.
			DataHandler[] handlers = (DataHandler[]) outParams.get( new QName( null, "FilePath" ) );
	
			// Each handler name becomes one FILE element. For example, handlers named a.doc and
			// b.xls give <FILES><FILE PATH="a.doc"/><FILE PATH="b.xls"/></FILES>, and an empty
			// array gives <FILES></FILES>. Names are inserted without escaping.
			StringBuffer sb = new StringBuffer("<FILES>");
			for(int i=0; i<handlers.length; i++)
				sb.append("<FILE PATH=\"" + handlers[i].getName() + "\"/>");
			sb.append("</FILES>");
			return new ByteArrayInputStream(sb.toString().getBytes());
	
		}
		catch(MalformedURLException e)
		{
			throw new HWException(19301);
		}
		catch(ServiceException e)
		{
			Log.error(e);
			throw new HWException(19302);
		}
		catch(AxisFault e)
		{
			throw new HWException(19306);
		}
		catch(RemoteException e)
		{
			Log.error(e);
			throw new HWException(19303);
		}
	}
	public InputStream downloadApplicationEx(String sessionInfoXML, String ServerID, int ProcessID, 
		int WorkitemSequence, int WorkitemAppSequence, char State, char Type, char InitOption,
		boolean ReadOnly, boolean ForceCheckOut, String FileExtension, HWUser CheckOutUserID) throws HWException
	{
		// The short form passes 0 for ActivitySequence, AppDefinitionID, MapID and
		// CompletionCount. The long form forces those four to 0 anyway before sending.
		return downloadApplicationEx(sessionInfoXML, ServerID, ProcessID, 0,
			WorkitemSequence, WorkitemAppSequence, 0, 0,
			State, Type, InitOption, 0,
			ReadOnly, ForceCheckOut, FileExtension, CheckOutUserID);
	}

	//프로세스복구 처리
	/**
	 * 폐기된 Activity에서 Workitem을 생성해 처리할 수 있도록 지원한다. 
	 * @param sessionInfoXML
	 * @param processID 폐기된 Activity를 포함한 프로세스ID
	 * @param workitemSequence 폐기된 Activity의 Workitem 순번
	 * @param workitemActSequence Workitem의 Activity 순번
	 * @throws HWException 내부 오류(RemoteException, ExcuteException 등)가 발생한 경우
	 */
	public void recoverWorkitem(String sessionInfoXML, int processID,
		int workitemSequence, int workitemActSequence) throws HWException
	{
		try
		{
			Log.debug("[HWSessionSOAPImpl] recoverWorkitem");	

			getWebServiceStub().bizRecoverWorkitem(sessionInfoXML, processID, workitemSequence, workitemActSequence);
		}
		catch(MalformedURLException e)
		{
			throw new HWException(19301);
		}
		catch(ServiceException e)
		{
			Log.error(e);
			throw new HWException(19302);
		}
		catch(AxisFault e)
		{
			throw new HWException(19306);
		}
		catch(RemoteException e)
		{
			Log.error(e);
			throw new HWException(19303);
		}
	}

	/**
	 * 자신이 처리한 Workitem을 회수한다.
	 * @param sessionInfoXML
	 * @param ServerID 회수하려는 EIP/BPE 서버의 ServerID
	 * @param ProcessID  회수하려는 Workitem을 포함한 프로세스ID
	 * @param ActivitySequence 회수할 Workitem의 Activity 순번
	 * @param WorkitemSequence 회수할 Workitem의 순번
	 * @throws HWException 내부 오류(RemoteException, ExcuteException 등)가 발생한 경우
	 */
	public void recallWorkitem(String sessionInfoXML, String ServerID, int ProcessID, 
		int ActivitySequence, int WorkitemSequence) throws HWException
	{
		try
		{
			Log.debug("[HWSessionSOAPImpl] recallWorkitem");	

			getWebServiceStub().bizRecallWorkitem(sessionInfoXML, ServerID, ProcessID, ActivitySequence, WorkitemSequence);
		}
		catch(MalformedURLException e)
		{
			throw new HWException(19301);
		}
		catch(ServiceException e)
		{
			Log.error(e);
			throw new HWException(19302);
		}
		catch(AxisFault e)
		{
			throw new HWException(19306);
		}
		catch(RemoteException e)
		{
			Log.error(e);
			throw new HWException(19303);
		}
	}

	/**
	 * Workitem 반송
	 * @param sessionInfoXML
	 * @param ServerID 반송하려는 EIP/BPE 서버의 ServerID
	 * @param ProcessID  반송하려는 Workitem을 포함한 프로세스ID
	 * @param ActivitySequence 반송하려는 Workitem의 Activity 순번
	 * @param WorkitemSequence 반송하려는 Workitem의 순번
	 * @param ApplicationXML Workitem의 Application변경사항을 Update하는 XML
	 * @param ApplicationFiles Workitem의 Application변경사항을 Update하는 파일들
	 * @param AttachXML Workitem의 AttachDocument변경사항을 Update하는 XML
	 * @param AttachFiles Workitem의 AttachDocument변경사항을 Update하는 파일들
	 * @param CommentXML Workitem의 Comment변경사항을 Update하는 XML
	 * @throws HWException 내부 오류(RemoteException, ExcuteException 등)가 발생한 경우
	 */
	public void rejectWorkitem(String sessionInfoXML, String ServerID,  int ProcessID,  int ActivitySequence,  int WorkitemSequence,
		byte[] ApplicationXML, String[] ApplicationFiles, byte[] AttachXML, String[] AttachFiles, byte[] CommentXML) throws HWException
	{
		try
		{
			Log.debug("[HWSessionSOAPImpl] rejectWorkitem");	
			
			Call wsCall = createWSCall("BizRejectWorkitem");
	
			DataHandler[] applicationFiles = getAttachmentsAsDataHandlers(ApplicationFiles);
			
			DataHandler[] attachFiles = getAttachmentsAsDataHandlers(AttachFiles);

			// This namespace differs from the one registered in downloadApplicationEx. Each
			// mapping applies only to the Call it is registered on.
			QName qnameAttachment = new QName("http://www.vendor.example", "DataHandler");
			wsCall.registerTypeMapping(
				class$javax$activation$DataHandler == null ? (class$javax$activation$DataHandler = class$("javax.activation.DataHandler")) : class$javax$activation$DataHandler,
				qnameAttachment,
				class$org$apache$axis$encoding$ser$JAFDataHandlerSerializerFactory == null ? (class$org$apache$axis$encoding$ser$JAFDataHandlerSerializerFactory = class$("org.apache.axis.encoding.ser.JAFDataHandlerSerializerFactory")) : class$org$apache$axis$encoding$ser$JAFDataHandlerSerializerFactory,
				class$org$apache$axis$encoding$ser$JAFDataHandlerDeserializerFactory == null ? (class$org$apache$axis$encoding$ser$JAFDataHandlerDeserializerFactory = class$("org.apache.axis.encoding.ser.JAFDataHandlerDeserializerFactory")) : class$org$apache$axis$encoding$ser$JAFDataHandlerDeserializerFactory
			);
			
			// As in downloadApplicationEx, this declaration order must match the value order in
			// the invoke array below.
			wsCall.addParameter("sessionInfoXML", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);
			wsCall.addParameter("ServerID", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);
			wsCall.addParameter("ProcessID", org.apache.axis.encoding.XMLType.XSD_INT, javax.xml.rpc.ParameterMode.IN);
			wsCall.addParameter("ActivitySequence", org.apache.axis.encoding.XMLType.XSD_INT, javax.xml.rpc.ParameterMode.IN);
			wsCall.addParameter("WorkitemSequence", org.apache.axis.encoding.XMLType.XSD_INT, javax.xml.rpc.ParameterMode.IN);
			wsCall.addParameter("ApplicationXML", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);
			wsCall.addParameter("ApplicationFiles", org.apache.axis.encoding.XMLType.SOAP_ARRAY, javax.xml.rpc.ParameterMode.IN);
			wsCall.addParameter("AttachXML", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);
			wsCall.addParameter("AttachFiles", org.apache.axis.encoding.XMLType.SOAP_ARRAY, javax.xml.rpc.ParameterMode.IN);
			wsCall.addParameter("CommentXML", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);
			wsCall.setReturnType(org.apache.axis.encoding.XMLType.AXIS_VOID);
			// 첨부파일을 MIME 형식으로 전송
			wsCall.setProperty("attachment_encapsulation_format", "axis.attachment.style.mime"); 

			// ApplicationXML, AttachXML and CommentXML are decoded with the platform default
			// charset, and any null among them throws before sending. The file lists travel as
			// DataHandler arrays in MIME attachments.
			wsCall.invoke(new Object[] { sessionInfoXML, ServerID,  new Integer(ProcessID),  new Integer(ActivitySequence),  new Integer(WorkitemSequence),
				new String(ApplicationXML), applicationFiles, new String(AttachXML), attachFiles, new String(CommentXML)});
		}
		catch(MalformedURLException e)
		{
			throw new HWException(19301);
		}
		catch(ServiceException e)
		{
			Log.error(e);
			throw new HWException(19302);
		}
		catch(AxisFault e)
		{
			throw new HWException(19306);
		}
		catch(RemoteException e)
		{
			Log.error(e);
			throw new HWException(19303);
		}
	}

	/**
	 * 해당 서버가 PKI 부가기능의 설치여부를 구별한다.
	 */
	public boolean pkiEnabled(String sessionInfoXML, String serverIP, int serverPort) throws HWException {
		try
		{
			Log.debug("[HWSessionSOAPImpl] pkiEnabled");	
			boolean ret = getWebServiceStub().bizPKIEnabled(sessionInfoXML, serverIP, serverPort);
			return ret;
				
		}
		catch(MalformedURLException e)
		{
			throw new HWException(19301);
		}
		catch(ServiceException e)
		{
			Log.error(e);
			throw new HWException(19302);
		}
		catch(AxisFault e)
		{
			throw new HWException(19306);
		}
		catch(RemoteException e)
		{
			Log.error(e);
			throw new HWException(19303);
		}
	}
	
	public boolean isFeatureEnabled(String sessionInfoXML, String serverIP, int serverPort, String userID, String featureType) throws HWException
	{
		try
		{
			Log.debug("[HWSessionSOAPImpl] pkiEnabled");	
			boolean ret = getWebServiceStub().bizIsFeatureEnabled(sessionInfoXML, serverIP, serverPort, userID, featureType);
			
			return ret;
				
		}
		catch(MalformedURLException e)
		{
			throw new HWException(19301);
		}
		catch(ServiceException e)
		{
			Log.error(e);
			throw new HWException(19302);
		}
		catch(AxisFault e)
		{
			throw new HWException(19306);
		}
		catch(RemoteException e)
		{
			Log.error(e);
			throw new HWException(19303);
		}		
	}
	
	/** 
	 * Webservice Report Query
	 * @param sessionInfoXML 사용자 인증 정보
	 * @param filterBytes 조회 조건
	 * @return 성공시 리포트 쿼리 리스트
	 * @throws HWException
	 */
	public InputStream getReportQuery(String sessionInfoXML, byte[] filterBytes) throws HWException
	{
		try
		{
			Log.debug("[HWSessionSOAPImpl] getReportQuery");	
	
			String xmlReturn = null;
			
			String filterXML = new String(filterBytes);
	
			xmlReturn = getWebServiceStub().bizGetReportQuery(sessionInfoXML, filterXML);
			
			ByteArrayInputStream is = new ByteArrayInputStream(xmlReturn.toString().getBytes());
			
			return is;	
	
		}
		catch(MalformedURLException e)
		{
			throw new HWException(19301);
		}
		catch(ServiceException e)
		{
			Log.error(e);
			throw new HWException(19302);
		}
		catch(AxisFault e)
		{
			throw new HWException(19306);
		}
		catch(RemoteException e)
		{
			Log.error(e);
			throw new HWException(19303);
		}
	}
	
	// 다중 서버 지원 - DM 연동
	public InputStream getDMServerList(String sessionInfoXML) throws HWException
	{
		try
		{
			Log.debug("[HWSessionSOAPImpl] getProcessDefinitions");	
	
			String xmlReturn = null;
	
			xmlReturn = getWebServiceStub().bizGetDMServerList(sessionInfoXML);
			
			ByteArrayInputStream is = new ByteArrayInputStream(xmlReturn.toString().getBytes());
			
			return is;	
	
		}
		catch(MalformedURLException e)
		{
			throw new HWException(19301);
		}
		catch(ServiceException e)
		{
			Log.error(e);
			throw new HWException(19302);
		}
		catch(AxisFault e)
		{
			throw new HWException(19306);
		}
		catch(RemoteException e)
		{
			Log.error(e);
			throw new HWException(19303);
		}
	}
	
	// 다중 서버 지원 - DM 연동
	public InputStream getDMServer(String sessionInfoXML, String serverID,
		int dmIDType, String dmServerID, int processID, int relevantDataSequence) throws HWException
	{
		// The short form passes a fresh HWString, so the DM server ID returned by the call is
		// discarded.
		return getDMServer(sessionInfoXML, serverID, dmIDType, dmServerID, processID,
			relevantDataSequence, new HWString());
	}
	public InputStream getDMServer(String sessionInfoXML, String serverID,
		int dmIDType, String dmServerID, int processID, int relevantDataSequence, HWString retdmServerID) throws HWException
	{
		try
		{
			Log.debug("[HWSessionSOAPImpl] getDMServer");	
			
			// retdmServerID works both ways: its current value is sent, and it is then overwritten
			// with the value the server returns.
			StringHolder retdmServerID_str = new StringHolder(retdmServerID.getValue());
			StringHolder resultXML = new StringHolder(new String());
			
			getWebServiceStub().bizGetDMServer(sessionInfoXML, serverID, dmIDType, dmServerID,
				processID, relevantDataSequence,
				retdmServerID_str, resultXML);
			
			retdmServerID.setValue(retdmServerID_str.value);
			// If the server leaves resultXML.value null, this line throws NullPointerException,
			// which is not converted to HWException.
			ByteArrayInputStream is = new ByteArrayInputStream(resultXML.value.toString().getBytes());
			
			return is;	
	
		}
		catch(MalformedURLException e)
		{
			throw new HWException(19301);
		}
		catch(ServiceException e)
		{
			Log.error(e);
			throw new HWException(19302);
		}
		catch(AxisFault e)
		{
			throw new HWException(19306);
		}
		catch(RemoteException e)
		{
			Log.error(e);
			throw new HWException(19303);
		}
	}

}
