/*
 * Loads field definitions from the properties.dat resource beside this class into two static maps
 * shared by every instance. One map holds, per section and record, the list of XMLField entries;
 * the other holds, per section and physical column, the logical field name. init must run once
 * before getFields or getLogicalFieldName return anything. It reads the file line by line through
 * load, which uses getSectionName, getRecordName and getField to recognise bracketed section
 * headers, record: lines and colon-separated field lines. Keys are stored and looked up in upper
 * case, so lookups ignore case.
 */
package com.hs.bf.web.xmlrs;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class supports XML data records defined in the <code>properties.dat</code> resource.<br>
 * To load the <code>properties.dat</code> resource call method, <code>init()</code>! 
 */
public class XMLRecordProperties {
	/**
	 * Between sections, lines starting with this after trimming are skipped, as are blank lines.
	 */
	private static final String COMMENT = ";";
	private static final String LEFT_BRACKET = "[";
	private static final String RIGHT_BRACKET = "]";
	private static final String COLON = ":";
	private static final String DOT = ".";
	private static final String TABLE = "table:";
	private static final String RECORD = "record:";
	private static final String END_FIELD = "__END_FIELD__";
	/**
	 * Set only after a load finishes without error, so a failed init is retried by the next call.
	 */
	private static boolean dataLoaded = false;
	/**
	* The key is SECTION.RECORD in upper case,
	* value is an array of <code>XMLField</code>.
	*/	
	private static final Map records = new HashMap(80);
	/**
	* The key is SECTION.COLUMN in upper case,
	* value is a logical field name corresponding a column name.
	*/	
	private static final Map fieldNameMap = new HashMap(1200);

	/**
	 * returns true if the <code>properties.dat</code> resource has already been loaded, false otherwise.
	 * @return boolean
	 */ 
	public static boolean dataLoaded(){
		return dataLoaded;
	}

	/**
	 * loads the <code>properties.dat</code> resource into memory.
	 * this method needs to be called before calling <code>getFields</code> and <code>getLogicalFieldName</code> methods are called.
	 */
	public void init(){
		if (dataLoaded)
			return;
		
		try{
			// Resolves the file relative to this class's package; if it is missing or malformed,
			// the failure is printed and the maps keep whatever was read.
			this.load(this.getClass().getResourceAsStream("properties.dat"));
			dataLoaded = true;
		}catch(Exception e){
			System.out.println("XMLRecordProperties class has failed to load(properties.dat).");
			System.out.println(e.toString());
		}
	}
	
	private void load(InputStream fis)throws Exception{
		List fields = new ArrayList();
		BufferedReader br = null;
		try{
			br = new BufferedReader(new InputStreamReader(fis));
			
			String line = null;
			String section = null;
			String record = null;
			XMLField field = null;
			
			line = br.readLine();
			while(line != null){
				line = line.trim();
				if(line.startsWith(COMMENT) || line.length() == 0){
					line = br.readLine();
					continue;
				}
				
				// A line that is not a section header is skipped by the readLine at the bottom of
				// the loop.
				section = getSectionName(line);
								
				if (null != section){
					// After a header, every line up to the next record: line is passed over,
					// including comments, blank lines and other headers.
					line = br.readLine(); // skip to
					while(line != null){
						record = getRecordName(line); // get Record Name.
						if (null != record)
							break;
						line = br.readLine();
					}
					
					if (null != record){
						// get all field by this record
						fields = new ArrayList();
						// Reads field lines until the first one getField rejects. That line is not
						// consumed, so the outer loop handles it next, and a new section header
						// can follow directly. Lines here are not trimmed, unlike in the outer
						// loop.
						line = br.readLine();
						while(line != null){
							field = getField(line);
							if (null == field)
								break;
							fields.add(field);
							// A later field with the same section and column replaces the earlier
							// mapping.
							fieldNameMap.put(
								section.toUpperCase() + DOT + field.getPhysicalName().toUpperCase(),
								field.getName());
							line = br.readLine();
						}
					}
					XMLField[] fieldArray = new XMLField[fields.size()];
					fields.toArray(fieldArray);
                    // Each section yields one record: a second record: line in the same section is
                    // not a field, so the outer loop skips it.
                    records.put(section.toUpperCase() + DOT + record.toUpperCase(), fieldArray );
                }
                
                if (null == section)
                    line = br.readLine();
                
            }
		}catch(Exception e){
			e.printStackTrace();
			throw e;
		}finally{
			if(br != null)
				br.close();
			if(fis != null)
				fis.close();
		}
	}

	private String getSectionName(String line) throws Exception{
		// [Jobs] gives Jobs; pos > 1 rejects [] and a line with no closing bracket.
		if (line.startsWith(LEFT_BRACKET)){
			int pos = line.indexOf(RIGHT_BRACKET);
			if (pos > 1)
				return line.substring(1, pos);
        }
        	
		return null; 
	} 

	private String getRecordName(String line) throws Exception{
		// record:Name gives everything after the colon, untrimmed.
		if (line.startsWith(RECORD)){
			int pos = line.indexOf(COLON);
			if (pos > 1)
				return line.substring(pos+1);
		}
		
		return null;
	}
	
	/**
	 * Accepts lines with at least two colons whose first part has two or more characters. The
	 * first two parts go to XMLField as its first two arguments, and the first character after the
	 * second colon is the type. For types T and S, the number after a third colon is the length;
	 * otherwise length stays 0. Example: ID:ORGID:S:20 gives type S and length 20.
	 */
	private XMLField getField(String line) throws Exception{
		if (!line.startsWith(LEFT_BRACKET) && !line.startsWith(TABLE) && !line.startsWith(RECORD)){
			int first = line.indexOf(COLON);
			int second = line.indexOf(COLON, first+1);
			int third = line.indexOf(COLON, second+1);
			
			if (first > 1 && second > first){
				int length = 0;
				char type = line.substring(second+1).charAt(0);
				if(third > second){
					if(type == 'T' || type == 'S'){
						String s = line.substring(third+1).trim();
						// A non-numeric length throws NumberFormatException, which aborts the
						// whole load.
						length = Integer.parseInt(s);
					}
				}
				return new XMLField(line.substring(0, first), line.substring(first+1, second), type, length);
			}
        }
        
		return null; 
	}

	/**
	 * returns an array of <code>XMLField</code> from the <code>properties.dat</code> resource.
	 * @param collectionName Section Name from the <code>properties.dat</code> resource.
	 * @param recordName Record Name used in the section in the <code>properties.dat</code> resource.
	 * @return XMLField[] an array of <code>XMLField</code>
	 */ 
	public static XMLField[] getFields(String collectionName, String recordName)
	{
		// Returns null when the section and record pair is unknown.
		return (XMLField[])records.get(collectionName.toUpperCase() + DOT + recordName.toUpperCase());
	}
    /**
	 * returns the logical field name corresponding to the column name, looked up by SECTION.COLUMN.
	 * @param collectionName Section Name from the <code>properties.dat</code> resource.
	 * @param physicalFieldName the column name.
	 */ 
	public static String getLogicalFieldName(String collectionName, String physicalFieldName)
	{
		// Example: (hwx, orgid) looks up HWX.ORGID. It returns null when no mapping exists, which
		// XMLRawResultSetImpl.parse replaces with an underscore-wrapped name.
		return (String)fieldNameMap.get(collectionName.toUpperCase() + DOT + physicalFieldName.toUpperCase());
	}
	
	/**
	 * Manual check that loads the file, prints two name lookups and prints one record's fields.
	 */
	public static void main(String[] argv)throws Exception{
		XMLRecordProperties p = new XMLRecordProperties();
		p.init();
		
		System.out.println(getLogicalFieldName("HWProcessDefinitions","ORGPROCDEFID"));
		System.out.println(getLogicalFieldName("HWProcessDefinitions","svrID"));
		
		XMLField[] fields = getFields("HWJobTitles", "HWJobTitle");
		for(int i=0; i < fields.length; i++)
			System.out.println(fields[i].toString());
	}
}
