package com.hs.bf.web.beans;

import com.hs.bf.web.xmlrs.SimpleXMLDataSet;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.util.Vector;

/**
 * Each method builds named input parameters, dispatches them to a native operation by name, and
 * unpacks the outputs by position. A nonzero status becomes an HWException.
 */
public class HWSessionJNIImpl implements HWSession{
	/**
	 * Every operation goes through this dispatcher. It starts as null, so it must be assigned
	 * before any method is called.
	 */
	protected Dispatcher disp = null;

	///////////////////////////////////////////////////////////////////////////
	// 4. 发布页面对象的方法
	
	public void updateProjectPublicationFolder(String sessionInfoXML, int projectID, 
			byte[] objectsXML) throws HWException {
		startProfiling( "updateProjectPublicationFolder" );
		
		
		Vector InParams = new Vector(), OutParams = new Vector();
		Param outParam = null;
		// The encoding type is set on the Param class, not on a single parameter. Every method
		// therefore sets it again before building its parameters.
		Param.setEncodingType( getEncodingType() );
		
		InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
		InParams.addElement(new Param("ProjectID", projectID));
		InParams.addElement(new Param("ObjectsXML", objectsXML));
		
		// Parameters are matched by the names and order built above. A return of 0 means success,
		// and any other value is turned into an HWException that carries that code.
		int r = disp.dispatch2( "BizUpdateProjectPublicationFolder", Param.class, InParams, OutParams);
		
		if ( 0 != r ) 	throw new HWException( r );
		
		endProfiling( "updateProjectPublicationFolder" );
	}
	
	/*
	 * 检查发布约束
	 */
	public InputStream checkPublishConstraints(String sessionInfoXML, int projectID, 
			byte[] objectXML) throws HWException {
		startProfiling( "checkPublishConstraints" );
		
		
		Vector InParams = new Vector(), OutParams = new Vector();
		Param outParam = null;
		Param.setEncodingType( getEncodingType() );
		
		InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
		// The parameter names differ from one operation to another, for example "szProjectID" here
		// and "ProjectID" elsewhere. Each name must stay exactly as the dispatched operation
		// expects it.
		InParams.addElement(new Param("szProjectID", projectID));
		InParams.addElement(new Param("objectXML", objectXML));
		
		int r = disp.dispatch2( "BizCheckPublishConstraints", Param.class, InParams, OutParams);
		
		if ( 0 == r ) {
			if ( 0 < OutParams.size() ) outParam = (Param)OutParams.elementAt(0);
	
			endProfiling( "checkPublishConstraints" );
			// The first output parameter's bytes are returned as a stream.
			return ( new ByteArrayInputStream( outParam.getValue() ) );
			
		} else throw new HWException( r );
	}
	
	public InputStream publishObjects(String sessionInfoXML, int projectID, 
			byte[] objectsXML) throws HWException {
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
		startProfiling( "getGlobalRelevantDataCollection" );
		// The filtered collection query is handed to a shared helper, with only the operation name
		// and inputs passed in.
		InputStream v =  getFilteredXMLInputStream( "BizGetGlobalRelevantDataCollection", sessionInfoXML, filterXML );
		endProfiling( "getGlobalRelevantDataCollection" );
		return v;
	}
	
	public InputStream updateGlobalRelevantData(String sessionInfoXML, 
			byte[] VariableXML, String[] VariableFileNames) throws HWException {
		startProfiling( "updateGlobalRelevantData" );
		
		
		Vector InParams = new Vector(), OutParams = new Vector();
		Param outParam = null;
		// The file names are packed into a data set, and its byte form is sent as the third
		// parameter, after the record set.
		SimpleXMLDataSet sxdsFilesXML = toFilesXML( VariableFileNames );
		Param.setEncodingType( getEncodingType() );
		
		InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
		InParams.addElement(new Param("RecordSetXML", VariableXML));
		InParams.addElement(new Param("SessionInfoXML", sxdsFilesXML.toByteArray() ));
		
		int r = disp.dispatch2( "BizUpdateGlobalRelevantData", Param.class, InParams, OutParams);
		
		
		
		if ( 0 == r ) {
			if ( 0 < OutParams.size() ) {
				outParam = (Param)OutParams.elementAt(0);
			
			
				// A stream is returned only when the server sent at least one output. A successful
				// call with no output returns null.
				return ( new ByteArrayInputStream( outParam.getValue() ) );
			}
		} else throw new HWException( r );
		endProfiling( "updateGlobalRelevantData" );
		return null;
	}

	public String getGlobalRelevantDataValue(String sessionInfoXML, 
			String serverID, String name, String index, HWInteger dataType) throws HWException {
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
				// The value and its type come back in reverse order: index 0 holds the type code
				// and index 1 holds the value. The type is written into the caller's dataType
				// holder, and the value string is returned.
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
		startProfiling( "getRelevantDataValue" );
		
		
		
		Vector InParams = new Vector(), OutParams = new Vector();
		Param outParam = null, dataTypeOutParam = null;
		Param.setEncodingType( getEncodingType() );
		
		InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
		InParams.addElement(new Param("ServerID", serverID));
		InParams.addElement(new Param("ProcessID", processID));
		// This overload always uses scope "I". It dispatches the same operation as the overload
		// that takes an explicit scope.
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
		
		startProfiling( "getGlobalRelevantDataCollectionEx" );
		
		Vector InParams = new Vector(), OutParams = new Vector();
		Param outParam = null;
		Param.setEncodingType( getEncodingType() );
		
		InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
		InParams.addElement(new Param("filterXML", filterXML));
		InParams.addElement(new Param("QueryHandle", QueryHandle.getQueryHandle()));
		InParams.addElement(new Param("ItemCountInPage", ItemCountInPage));
		InParams.addElement(new Param("RequestPageIndex", RequestPageIndex));
		// TotalPageCount is used in both directions. Its current value is sent, and the holder is
		// overwritten with the server's count when the call returns.
		InParams.addElement(new Param("TotalPageCount", TotalPageCount.getValue()));
		
		int r = disp.dispatch2( "BizGetGlobalRelevantDataCollectionEx", Param.class, InParams, OutParams);
		
		if ( 0 == r ) {
			// Paged results have a fixed layout: 0 is the query handle, 1 is the total page count,
			// 2 is the current record count, and 3 is the page data. All four are read only when
			// more than three outputs came back.
			if ( 3 < OutParams.size() ) {
				// The server's query handle is adopted only when the caller passed an empty
				// handle. The first page request obtains a handle, and later page requests send
				// the same handle back unchanged.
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
		startProfiling( "getGlobalRelevantDataCollectionExFile" );
		
		Vector InParams = new Vector(), OutParams = new Vector();
		Param outParam = null;
		Param.setEncodingType( getEncodingType() );
		
		InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
		InParams.addElement(new Param("filterXML", filterXML));
		InParams.addElement(new Param("QueryHandle", QueryHandle.getQueryHandle()));
		InParams.addElement(new Param("ItemCountInPage", ItemCountInPage));
		InParams.addElement(new Param("RequestPageIndex", RequestPageIndex));
		// Only the file-returning variants send the RequestXML flag. It is placed between the page
		// index and the total page count.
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
			// The fourth output is read as a path string and wrapped in a File. Constructing a
			// java.io.File does not check that the path exists.
			return ( new File( outParam.getStringValue() ) );
		} else throw new HWException( r );
	}

	public String getGlobalRelevantDataFile(String sessionInfoXML, String serverID,
			String Name, String Index) throws HWException {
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
				
				// A type flag of 1 means the variable's value is a file path, and that path is
				// taken from the second output. Any other flag means the value is a plain string,
				// and null is returned in place of a path.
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
		startProfiling( "getGlobalRelevantDataHistory" );
		
		// This uses the same filtered-query helper as the collection lookup, but under the history
		// operation name.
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
			// The result is the server-side path from the fourth output, wrapped in a File without
			// touching the file system.
			return ( new File (outParam.getStringValue() ) );
		} else throw new HWException( r );
	}
	///////////////////////////////////////////////////////////////////////////
	// 8. 外部数据服务器信息的方法
	
	public InputStream getExtServers(String    sessionInfoXML, 
			String    serviceType) throws HWException {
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
			// The list of external servers is returned as the byte content of the first output.
			return ( new ByteArrayInputStream( outParam.getValue() ) );
		} else throw new HWException( r );
	}
	
	public void updateExtServers(String    sessionInfoXML, 
			String    serviceType,
			byte[]    RecordSetXML) throws HWException {
		startProfiling( "updateExtServers" );
		
		
		Vector InParams = new Vector(), OutParams = new Vector();
		Param.setEncodingType( getEncodingType() );
		
		InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
		InParams.addElement(new Param("serviceType", serviceType));
		InParams.addElement(new Param("RecordSetXML", RecordSetXML));
		
		int r = disp.dispatch2( "BizUpdateExtServers", Param.class, InParams, OutParams);
		
		// No outputs are read here; the status code is the only result.
		if ( 0 != r ) throw new HWException( r );
		endProfiling( "updateExtServers" );
	}

    public InputStream getCustomAttributeEnumData(String sessionInfoXML, byte [] filterXML)throws HWException{
		startProfiling( "getCustomAttributeEnumData" );
		
		Vector InParams = new Vector(), OutParams = new Vector();
		Param outParam = null;
		Param.setEncodingType( getEncodingType() );
		
		InParams.addElement(new Param("SessionInfoXML", sessionInfoXML));
		InParams.addElement(new Param("filterXML", filterXML));
		
		int r = disp.dispatch2( "BizGetCustomAttributeEnumData", Param.class, InParams, OutParams);
		
		if ( 0 == r ) {
			
			if ( 0 < OutParams.size() ) outParam = (Param)OutParams.elementAt(0);	
	
			endProfiling( "GetCustomAttributeEnumData" );
			return ( new ByteArrayInputStream( outParam.getValue() ) );
		} else throw new HWException( r );
	
	}
}
