/*
 * Splits a MIME multipart byte stream on a boundary string into MimePart objects, spooling each
 * part's body into its own temp file. parseMimeParts reads the stream in chunks into a sliding
 * buffer and finds the boundary with matchString. When a boundary may be cut off at the end of a
 * chunk, isPartOfDelim triggers a mark/reset look-ahead read. Each new part's header lines are
 * read with getHeadersList and split with parseHeader. getRPCMessageFromStream turns the resulting
 * list into an RPCMessage, and debug logging needs both log4j debug level and a file named
 * _DEBUG_MIMEUTIL in the working directory.
 */
package com.hs.frmwk.xml.soap.util;

import com.hs.frmwk.xml.soap.rpc.MimePart;
import com.hs.frmwk.xml.soap.rpc.RPCMessage;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Category;

public class MimeUtils {
	/**
	 * Length of the blank line that ends a part's headers; parseMimeParts adds it to the match
	 * offset to land on the first body byte.
	 */
	private static final int HEADER_BODY_DELIM_SIZE = 4;
	private static final String HEADER_BODY_DELIM =  "\r\n\r\n";

    static Category cat = Category.getInstance(MimeUtils.class.getName());

	/**
	 * Writes zero into len bytes starting at offset; parseMimeParts uses it to clear the buffer
	 * from the end of the valid bytes up to index 8192 after each read.
	 */
	private static void BufferReset(byte[] buffer,int offset,int len){
		int temp_posi = offset;
		for(int i=0;i<len;i++)
		{
			buffer[temp_posi] = 0x00;
			temp_posi++;
		}
	}

	/**
	* @param bis 검색대상이 되는 BufferedInputStream (Mime 간의 경계 분리)
	* @param delim Mime의 Mime간의 경계값 (입력값)
	* @return 첫번째 MimePart를 메시지로, 데이터 파일이 있는 나머지 MimePart를 첨부로 담은 RPCMessage
	*/

	// RPC Message 분석
	public static RPCMessage getRPCMessageFromStream(BufferedInputStream bis, String delim) {

		// The first part becomes the message body and every later part that has a data file
		// becomes an attachment.
		RPCMessage rpcMessage = new RPCMessage();
		List mimeParts = parseMimeParts(bis, delim);

		int mimePartCount = mimeParts.size();

		// 첫번째 MIME-PART(Message PART)의 Data값을 byte 배열로 Setting
		if(mimePartCount > 0) {
			MimePart firstPart = (MimePart) mimeParts.get(0);
			rpcMessage.setMessage(firstPart.getDataBytes());
			// The first part's temp file is deleted once its bytes are in the message, so only
			// attachment parts keep files on disk.
			firstPart.deleteFile();
		}

		// Starts at 1 because part 0 was used as the message; parts whose getDataFile() is null
		// are skipped, which in parseMimeParts means parts without a Content-Type header.
		for( int i = 1; i < mimePartCount; ++i ) {
			MimePart mimePart = (MimePart) mimeParts.get(i);

			// By Data File...
			if(null != mimePart.getDataFile())
				rpcMessage.addAttach(mimePart);
		}
		return rpcMessage;
	}

	/**
	 * 버퍼의 끝부분이 Mime들간의 분리 문자값(경계값)의 앞부분과 일치하는지 확인.
	 * (경계값이 버퍼 끝에서 잘려 있는 경우를 찾기 위함)
	 * @param buff 검색대상 버퍼
	 * @param readCnt 현재 읽혀진 byte수...
	 * @param delim Mime들간의 분리 문자값(경계값)
	 * @return boolean
	 */

	public static boolean isPartOfDelim(byte[] buff, int readCnt, String delim){
		// Checks whether the last bytes of buff[0, readCnt) equal a leading piece of delim shorter
		// than delim itself. For example, with delim "--AB" and a buffer ending in "x--A", the
		// suffixes "A" and "-A" fail and "--A" matches, so it returns true.
		boolean fMatch = true;
		int delimLength = delim.length();
		byte[] byteDelim = null;
		byte[] byteComp = null;

		if(readCnt >= delimLength){
			byteDelim = delim.getBytes();
			byteComp = new byte[delimLength-1];
			// Only the last delimLength-1 bytes are tested, because a complete boundary at the end
			// is left for matchString to find.
			System.arraycopy(buff, readCnt - delimLength + 1, byteComp, 0, delimLength-1);

			for(int i = 0; i < delimLength-1; i++)
			{
				fMatch = true;
				for(int j = 0; j < i+1; j++)
				{
					if(byteComp[(delimLength-i-2) + j] != byteDelim[j])
					{
						// Setting j past its bound ends the inner loop early, like a break.
						j = i+1;
						fMatch = false;
					}
				}
				if(fMatch)
				{
					return fMatch;
				}
			}
		}
		else{ //비교 문자열의 길이가 분리자보다 작을때
			// With fewer bytes than the boundary length, each suffix of the read bytes, up to all
			// readCnt of them, is compared with the start of delim; readCnt 0 gives false.
			byteDelim = delim.getBytes();

			for(int i = 0; i < readCnt; i++)
			{
				fMatch = true;
				for(int j = 0; j < i+1; j++)
				{
					if(buff[readCnt - i - 1 + j] != byteDelim[j])
					{
						fMatch = false;
						break;
					}
				}
				if(fMatch)
				{
					return fMatch;
				}
			}
		}

		return false;
	}


	/**
	 * String 값들을 각 문자들의 Binary값으로 변환
	 * @param s delim 문자열
	 * @return 바이트값들
	 */

	public static int[] getStringBytes(String s)
	{
		// Bytes come from the platform default charset and are widened with sign extension, so a
		// byte 0xFF becomes -1.
		byte[] pureBytes = s.getBytes();
		int delimSize = pureBytes.length;
		int[] bytes = new int[delimSize];

		for(int i = 0; i != delimSize; ++i)
			bytes[i] = pureBytes[i];

		return bytes;
	}

	/**
	 * mime header들을 List 타입으로 return
	 * @param is mime part의 inputstream
	 * @return List
	 */
	public static List getHeadersList(ByteArrayInputStream is)
	{
		// Reads header lines until the first blank or whitespace-only line, or the end of the
		// stream, and returns them without their line endings.
		ArrayList headers = new ArrayList();
		int headerCount = 0;
		try
		{
			// 첫번째 Character 값을 가져옴.
			int b = is.read();
			char ch = (char)b;

			// 첫번째 Character 값이 소문자나 대문자 아니면 파일시작에 CRLF가 존재(Skip)
			while(!Character.isLetter(ch))

			{
				// 읽혀진 Character값이 없다면 빈 List return
				b = is.read();
				// An empty stream, or one holding no letter at all, yields an empty list.
				if(-1 == b)
					return headers;

				// 읽혀진 값이 Char 형 값
				ch = (char)b;
			}

			// 위 while문을 통과해 현재값이 Named Field임.

			// readLine() -> delim(CR+LF)까지 temp 변수에 써넣는다.
			String line = readLine(is);

			// readLine never returns null; at the end of the stream it returns "", which also ends
			// the loop.
			while(null != line && !line.trim().equals("") )
			{
				if(0 == headerCount)
				{
					StringBuffer sbTemp = new StringBuffer(line.length() + 1);
					sbTemp.append(ch);
					sbTemp.append(line);
					headers.add(sbTemp.toString());
				}
				else{
					headers.add(line);
				}
				++headerCount;
				line = readLine(is);
			}
		}
		catch(Exception e)
		{
			// On an error the lines gathered so far are still returned.
			e.printStackTrace();
		}
		return headers;
	}


	/**
	 * Maps each byte to one char and stops at the first CR or LF or at the end of the stream.
	 */
	private static String readLine(ByteArrayInputStream dis) throws Exception
	{
		StringBuffer sb = new StringBuffer(128);
		int b = dis.read();

		if(-1 != b)
		{
			char ch = (char)b;
			while(!isDelimChar(ch))
			{
				sb.append(ch);
				b = dis.read();
				if(-1 == b)
					break;
				ch = (char)b;
			}
		}

		// Consumes the byte after the CR, so a CRLF ending is removed whole and the next call
		// starts on the next line.
		if(-1 != b)
			b = dis.read();

		return sb.toString();
	}


	private static boolean isDelimChar(char ch)
	{
		if(ch == '\r' || ch == '\n')
		{
			return true;
		}
		return false;
	}


	/**
	 * 헤더 한 줄을 Parsing하여 String[] 상태로 Return해준다.
	 * String[]의 '0'번째는 헤더의 이름(Content-Type 등등). '1'번째는 헤더의 값.
	 * ':'가 없으면 null을 Return한다.
	 */
	public static String[] parseHeader(String header)
	{
		// : Character offset 값을 가져 옴.
		String[] headerPair = null;
		// Splits at the first colon only, so later colons stay in the value; the name is not
		// trimmed.
		int offset = header.indexOf(':');

		if(-1 != offset)
		{
			headerPair = new String[2];

			headerPair[0] = header.substring(0, offset);
			// The value is trimmed of the spaces around it. For example, "Content-Type: text/xml"
			// and "Content-Type:text/xml" give {"Content-Type", "text/xml"}.
			headerPair[1] = header.substring(offset+1).trim();
		}
		return headerPair;
	}


	/**
	 * Returns the index of the first full occurrence of delim within buff[startOffset, endOffset),
	 * or -1. A match may not run past endOffset; for example, buff "ab--X" with delim "--X", start
	 * 0 and end 5 gives 2.
	 */
	public static int matchString(byte[] buff, int startOffset, int endOffset, String delim)
	{
		byte[] delimBytes = delim.getBytes();

		for( int i = startOffset; i < endOffset; ++i ) {
			int j = 0, k = i;
			while( (j < delimBytes.length) && (k < endOffset) && (buff[k] == delimBytes[j]) ) {
				k++;
				j++;
			}
			if( j == delimBytes.length ) {
				return i;
			}
		}
		return -1;
	}


	// index 바로 앞에 연속된 CRLF의 byte 수 (최대 4)
	public static int IsReturnString(byte[] buff, int index)
	{
		// Counts CRLF pairs going backward from index and caps the result at 4. For
		// "abc\r\n\r\n\r\n" with index 9, three pairs give 6, which is capped to 4.
		int count = 0;
		while((index >= 2) && (buff[index -1] == 0x0a) && (buff[index -2] == 0x0d)) {
			count += 2;
			index -= 2;
		}
		if(count > 4) {
			count = 4;
		}
		return count;
	}


	/**
	 * Copies everything left in bis into a new temp file and returns it; the output is closed even
	 * if a read fails, bis stays open, and the caller owns the file.
	 */
	public static File getBodyPart(BufferedInputStream bis) throws IOException {
		byte[] buff = new byte[4096];
		File f = File.createTempFile("_hwmime",".tmp");
		BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(f));
		int readCnt = -1;
		try {
			while((readCnt = bis.read(buff,0,4096)) != -1) {
				bos.write(buff,0,readCnt);
			}
		} finally {
			bos.close();
		}
		return f;
	}

	private static boolean checkDebugState() {
		// A relative name, so it is looked up in the process's working directory.
		File f = new File("_DEBUG_MIMEUTIL");
		return f.exists();
	}


	/**
	 * Returns the parts found before the stream ended or an error came. The temp files of parts
	 * that hold a Content-Type header belong to the caller.
	 */
	public static List parseMimeParts(BufferedInputStream bis, String delim) {
		boolean isDebugEnabled = false;
		if(cat.isDebugEnabled()) {
			isDebugEnabled = checkDebugState();
		}
		if(isDebugEnabled)	cat.debug("parseMimeParts() START");
		// Room past the two halves for the extra read that completes a split boundary.
		byte[] tmpBuff = new byte[8192 + delim.length()];
		int delimSize = delim.length();
		// startIndex marks the first unconsumed byte of the current round, readCnt the end of the
		// valid bytes, and index the boundary position, or -1.
		int startIndex = 0, index = 0;
		int readCnt = 0;
		ArrayList mimeParts = new ArrayList();
		MimePart curMimePart = null;
		boolean fFirst = true;
		File mimeTmpFile = null;
		BufferedOutputStream bos = null;
		List headers = null;

		if(isDebugEnabled) cat.debug("delim string :"+delim);
		if(isDebugEnabled) cat.debug("delim size :"+delimSize);
		try
		{
			if(isDebugEnabled) cat.debug("try start");
			while(true)
			{
				if(isDebugEnabled) cat.debug("while start");

				if(isDebugEnabled) cat.debug("startIndex :"+startIndex);
				if(isDebugEnabled) cat.debug("Max Buffer Len :"+8192/2);

				// At most half a buffer is carried over, so another 4096-byte read still fits
				// below index 8192.
				if(startIndex <= 8192/2)
				{
					if(isDebugEnabled) cat.debug("startIndex <= MAX_BUFFER_LEN");

					readCnt = startIndex;

					int tmpReadCnt = bis.read(tmpBuff, startIndex, 8192 / 2);
					if(isDebugEnabled) cat.debug("readCnt :"+readCnt);
					if(isDebugEnabled) cat.debug("bis.read :"+tmpReadCnt);
					if(tmpReadCnt == -1)
					{
						if(isDebugEnabled) cat.debug("bis.read == -1");

						// At the end of the stream, bytes carried over from the previous round are
						// still processed before stopping.
						if(startIndex > 0)
						{
							if(isDebugEnabled) cat.debug("startIndex > 0");

							readCnt = startIndex;

							if(isDebugEnabled) cat.debug("readCnt = startIndex :"+startIndex);
						}
						else{
							if(isDebugEnabled) cat.debug("startIndex <= 0");
							if(isDebugEnabled) cat.debug("file ["+(mimeTmpFile == null ? null : mimeTmpFile.getAbsolutePath())+"] delete and break");
							// Nothing is left, so the temp file of an unfinished part is closed
							// and removed.
							if(mimeTmpFile != null)
							{
								if(bos != null)
								{
									bos.close();
								}
								mimeTmpFile.delete();
							}
							break;
						}
					}
					else
					{
						if(isDebugEnabled) cat.debug("bis.read >= 0 && memory reset");

						readCnt += tmpReadCnt;

             			BufferReset(tmpBuff, readCnt ,8192 - readCnt);

						if(isDebugEnabled) cat.debug("after readCnt :"+readCnt);

					}

				}
				else
				{
					if(isDebugEnabled) cat.debug("startIndex > MAX_BUFFER_LEN");
					if(isDebugEnabled) cat.debug("readCnt :"+readCnt);

					// More than half a buffer is still unconsumed, so this round only processes
					// those bytes and reads nothing.
					readCnt = startIndex;

					if(isDebugEnabled) cat.debug("after readCnt :"+readCnt);
				}


				if(isDebugEnabled) cat.debug("before startIndex :"+startIndex);

				// Carried-over bytes always sit at the front of the buffer, so scanning restarts
				// at 0; with startIndex 0, the test below means readCnt >= 4096.
				startIndex = 0;

				if(isDebugEnabled) cat.debug("after startIndex :"+0);

				if(readCnt >= (8192/2 + startIndex))
				{
					if(isDebugEnabled) cat.debug("readCnt >= MAX_BUFFER_LEN");

					// Only on the first round, a boundary at the very start of the stream is
					// skipped rather than treated as the end of an empty part.
					if(fFirst)
					{
						if(isDebugEnabled) cat.debug("First");

						String comp = new String(tmpBuff, 0, delimSize);
						if(isDebugEnabled) cat.debug("comp : ["+comp+"]");
						if(comp.equals(delim))
						{
							if(isDebugEnabled) cat.debug("comp equals delim");

							if(isDebugEnabled) cat.debug("startIndex :"+startIndex);
							if(isDebugEnabled) cat.debug("delimSize :"+delimSize);


							startIndex += delimSize;

							if(isDebugEnabled) cat.debug("after startIndex(delimSize+) :"+startIndex);

						}
						if(isDebugEnabled) cat.debug("before reset First");
						fFirst = false;

						if(isDebugEnabled) cat.debug("First: false");
					}

					if(isDebugEnabled) cat.debug("before isPartOfDelim()");

					if(isPartOfDelim(tmpBuff, readCnt, delim))
					{
						if(isDebugEnabled) cat.debug("isPartOfDelim: true");

						// If the buffer ends with the start of a boundary, up to delimSize more
						// bytes are read behind it to complete it. When no boundary turns up,
						// reset returns the stream to the mark and readCnt drops those bytes, so
						// they are read again next round.
						bis.mark(delimSize);


						int oneMoreReadCnt = bis.read(tmpBuff, readCnt, delimSize);
						if(isDebugEnabled) cat.debug("oneMoreReadCnt :"+oneMoreReadCnt);

						if(oneMoreReadCnt != -1)
						{
							if(isDebugEnabled) cat.debug("oneMoreReadCnt != -1");

							readCnt += oneMoreReadCnt;

							if(isDebugEnabled) cat.debug("readCnt(oneMoreReadCnt+) :"+readCnt);
						}
						else{
							if(isDebugEnabled) cat.debug("oneMoreReadCnt = -1");

							oneMoreReadCnt = 0;
							if(isDebugEnabled) cat.debug("oneMoreReadCnt reset: 0");

						}

						index = matchString(tmpBuff, startIndex, readCnt, delim);

						if(index == -1)
						{
							if(isDebugEnabled) cat.debug("not found(index == -1)");

							bis.reset();
							readCnt -= oneMoreReadCnt;

							if(isDebugEnabled) cat.debug("readCnt(reset) :"+readCnt);

						}
						if(isDebugEnabled) cat.debug("check partofdelim ok");
					}
					else{
						if(isDebugEnabled) cat.debug("isPartOfDelim: false");

						index = matchString(tmpBuff, startIndex, readCnt, delim);
						if(isDebugEnabled) cat.debug("index :"+index);
					}
				}
				else if(readCnt > 0)
				{
					if(isDebugEnabled) cat.debug("readCnt < MAX_BUFFER_LEN");

					if(fFirst)		// First
					{
						if(isDebugEnabled) cat.debug("First");

						String comp = new String(tmpBuff, 0, delimSize);
						if(isDebugEnabled) cat.debug("comp :["+comp+"]");

						if(comp.equals(delim))
						{
							if(isDebugEnabled) cat.debug("comp equals delim");

							if(isDebugEnabled) cat.debug("startIndex :"+startIndex);
							if(isDebugEnabled) cat.debug("delimSize :"+delimSize);


							startIndex += delimSize;

							if(isDebugEnabled) cat.debug("after startIndex(delimSize+) :"+startIndex);

						}
						if(isDebugEnabled) cat.debug("before reset fFirst");

						fFirst = false;
						if(isDebugEnabled) cat.debug("fFirst : false");

					}

					if(isDebugEnabled) cat.debug("Before isPartOfDelim");

					if(isPartOfDelim(tmpBuff, readCnt, delim))
					{
						if(isDebugEnabled) cat.debug("isPartOfDelim: true");

						bis.mark(delimSize);
						int oneMoreReadCnt = bis.read(tmpBuff, readCnt, delimSize);
						if(isDebugEnabled) cat.debug("oneMoreReadCnt :"+oneMoreReadCnt);

						if(oneMoreReadCnt != -1)
						{
							if(isDebugEnabled) cat.debug("oneMoreReadCnt != -1");

							readCnt += oneMoreReadCnt;

							if(isDebugEnabled) cat.debug("readCnt(oneMoreReadCnt+) :"+readCnt);
						}
						else{
							if(isDebugEnabled) cat.debug("oneMoreReadCnt = -1");

							oneMoreReadCnt = 0;
							if(isDebugEnabled) cat.debug("oneMoreReadCnt reset: 0");

						}
						index = matchString(tmpBuff, startIndex, readCnt, delim);

						if(index == -1)
						{
							if(isDebugEnabled) cat.debug("not found(index == -1)");

							bis.reset();
							readCnt -= oneMoreReadCnt;

							if(isDebugEnabled) cat.debug("readCnt(reset) :"+readCnt);

						}
						if(isDebugEnabled) cat.debug("check partofdelim ok");
					}
					else
					{
						if(isDebugEnabled) cat.debug("before matchString");

						index = matchString(tmpBuff, startIndex, readCnt, delim);

					}

					if(isDebugEnabled) {
							String debugString = new String(tmpBuff, 0, readCnt);
							cat.debug("result index :" + index);

					if(index == -1)
						cat.debug("'" + debugString + "'");
					}

				}
				else
				{
					if(isDebugEnabled) cat.debug("readCnt :0");
					if(isDebugEnabled) cat.debug("delete temp file ["+(mimeTmpFile == null ? null : mimeTmpFile.getAbsolutePath())+"]");

					// No bytes to process: the unfinished part's temp file is closed and deleted
					// and parsing ends.
					if(mimeTmpFile != null)
					{
						if(bos != null)
						{
							bos.close();
						}
						mimeTmpFile.delete();
					}
					if(isDebugEnabled) cat.debug("break");

					break;
				}

				// No open temp file means this round begins a new part, so a file is created and
				// the part's headers are read from this buffer, up to the boundary if one was
				// found.
				if( mimeTmpFile == null )
				{
					if(isDebugEnabled) cat.debug("mimeTmpFile == null");

					mimeTmpFile = File.createTempFile("_hwmime",".tmp");
					bos = new BufferedOutputStream(new FileOutputStream(mimeTmpFile));

					if(isDebugEnabled) cat.debug("temp file path : ["+mimeTmpFile.getAbsolutePath()+"]");

					ByteArrayInputStream bais = null;
					int localStartIndex;

					if( index == -1 )
					{
						if(isDebugEnabled) cat.debug("index == -1");

						bais = new ByteArrayInputStream(tmpBuff, startIndex, readCnt);
						localStartIndex = matchString(tmpBuff, startIndex, readCnt, HEADER_BODY_DELIM);
					}
					else
					{
						if(isDebugEnabled) cat.debug("index != -1");

						bais = new ByteArrayInputStream(tmpBuff, startIndex, index);
						localStartIndex = matchString(tmpBuff, startIndex, index, HEADER_BODY_DELIM);

					}
					if(isDebugEnabled) cat.debug("localStartIndex :"+localStartIndex);

					// When the blank line after the headers is found, startIndex moves past it so
					// only body bytes are written; otherwise startIndex stays where it was.
					if(localStartIndex != -1)
					{
						if(isDebugEnabled) cat.debug("localStartIndex != -1");

						startIndex = localStartIndex + HEADER_BODY_DELIM_SIZE;

						if(isDebugEnabled) cat.debug("startIndex(localStartIndex + HEADER_BODY_DELIM_SIZE) :"+startIndex);

					}

					if(isDebugEnabled) cat.debug("before getHeadersList()");
					headers = getHeadersList(bais);
					bais.close();
				}

				if(isDebugEnabled) cat.debug("mimeTmpFile is not null");

				// Still no boundary, so the same look-ahead as above is tried once more before the
				// bytes are written.
				if( index == -1 )
				{
					if(isDebugEnabled) cat.debug("index == -1 => Check data chunk");
					if(isDebugEnabled) cat.debug("startIndex :"+startIndex);
					if(isDebugEnabled) cat.debug("readCnt :"+readCnt);
					if(isDebugEnabled) cat.debug("readCnt - startIndex :"+(readCnt - startIndex));

					if(isPartOfDelim(tmpBuff, readCnt, delim))
					{
						if(isDebugEnabled) cat.debug("isPartOfDelim");

						bis.mark(delimSize);

						int oneMoreReadCnt = bis.read(tmpBuff, readCnt, delimSize);
						if(isDebugEnabled) cat.debug("oneMoreReadCnt :"+oneMoreReadCnt);


						if(oneMoreReadCnt != -1)
						{
							if(isDebugEnabled) cat.debug("oneMoreReadCnt != -1");

							readCnt += oneMoreReadCnt;
							if(isDebugEnabled) cat.debug("readCnt :"+readCnt);

						}
						else{
							if(isDebugEnabled) cat.debug("oneMoreReadCnt == -1");

							oneMoreReadCnt = 0;
							if(isDebugEnabled) cat.debug("oneMoreReadCnt : 0");

						}
						index = matchString(tmpBuff, startIndex, readCnt, delim);
						if(isDebugEnabled) cat.debug("index :"+index);


						if(index == -1)
						{
							if(isDebugEnabled) cat.debug("index == -1");

							bis.reset();
							readCnt -= oneMoreReadCnt;
							if(isDebugEnabled) cat.debug("readCnt :"+readCnt);

						}
					}
					if(isDebugEnabled) cat.debug("check isPartOfDelim OK");

				}

				// A boundary was found, so the part ends here.
				if(index != -1)
				{
					if(isDebugEnabled) cat.debug("index != -1");

					int returnCount = 0;


					if(isDebugEnabled) cat.debug("returnCount : 0");
					if(isDebugEnabled) cat.debug("index :"+index);
					if(isDebugEnabled) cat.debug("startIndex :"+startIndex);

					// Up to two CRLF pairs of this part's data just before the boundary belong to
					// the delimiter. For example, "abc\r\n\r\n" followed by the boundary writes only
					// "abc".
					if(index > startIndex)
					{
						if(isDebugEnabled) cat.debug("index > startIndex");

						returnCount = Math.min(IsReturnString(tmpBuff, index), index - startIndex);
						if(isDebugEnabled) cat.debug("returnCount :"+returnCount);

					}

					if(isDebugEnabled) cat.debug("bos.write size=> (index - startIndex - returnCount):"+(index - startIndex - returnCount));

					bos.write(tmpBuff, startIndex, index - startIndex - returnCount);
					bos.close();

					if(isDebugEnabled) cat.debug("arraycopy start pointer (index + delimSize):"+(index + delimSize));
					if(isDebugEnabled) cat.debug("arraycopy size length (MAX_BUFFER_LEN * 2 - delimSize - index):"+(8192 - delimSize - index));

					//버퍼의 뒷부분의 내용을 앞으로 카피
					System.arraycopy(tmpBuff, index + delimSize, tmpBuff, 0, tmpBuff.length - delimSize - index);

					if(isDebugEnabled) cat.debug("readCnt = startIndex (readCnt - delimSize - index) :"+(readCnt - delimSize - index));

					readCnt = startIndex = readCnt - delimSize - index;

					// Header names match case-insensitively and Content-Type and Content-ID are
					// stored in that spelling. Only a Content-Type header attaches the temp file,
					// and a part with no header lines is not added to the list.
					curMimePart = new MimePart();
					int headerCount = headers.size();

					boolean saveToFile = false;

					if(isDebugEnabled) cat.debug("headerCount:"+headerCount);
					if(isDebugEnabled) cat.debug("saveToFile: false");

					if(headerCount > 0)
					{
						if(isDebugEnabled) cat.debug("headerCount > 0");

						for( int i = 0; i != headerCount; ++i )
						{
							if(isDebugEnabled) cat.debug("for start");

							String header = (String)headers.get(i);
							String[] headerPair = parseHeader(header);
							if(isDebugEnabled) cat.debug("header ["+header+"]");

							if(null != headerPair) {
								if("Content-Type".equalsIgnoreCase(headerPair[0])) {
									saveToFile = true;
									headerPair[0] = "Content-Type";
								} else if("Content-ID".equalsIgnoreCase(headerPair[0])) {
									headerPair[0] = "Content-ID";
								}
								curMimePart.setHeader(headerPair[0],headerPair[1]);
							}
						}

						if(isDebugEnabled) cat.debug("before saveToFile");

						if(saveToFile)
						{
							if(isDebugEnabled) cat.debug("saveTofile : true");

							curMimePart.setDataFile(mimeTmpFile);
						}

						if(isDebugEnabled) cat.debug("befreo mimePart add");

						mimeParts.add(curMimePart);
					}

					if(isDebugEnabled) cat.debug("check Header OK");
					// A temp file that no part holds is deleted.
					if(!saveToFile) mimeTmpFile.delete();
					// Cleared so the next round starts a new part with its own file and headers.
					mimeTmpFile = null;
				}
				else
				{
					if(isDebugEnabled) cat.debug("index == -1");
					if(isDebugEnabled) cat.debug("write index :"+startIndex);
					if(isDebugEnabled) cat.debug("write size :"+(readCnt - startIndex));

					// No boundary in this round: all unconsumed bytes go to the current part's
					// file and the next round starts with an empty buffer.
					bos.write(tmpBuff, startIndex, readCnt - startIndex);

					readCnt = 0;
					startIndex = 0;

					if(isDebugEnabled) {
						String debugString =new String(tmpBuff, startIndex, readCnt - startIndex);
						cat.debug("'"+debugString+"'");
					}


				}
				if(isDebugEnabled) cat.debug("while end");
			}	// end of while(true)
			if(isDebugEnabled) cat.debug("try end");
		}
		catch(Exception e)
		{
			// Any error ends parsing; the list built so far is still returned.
			e.printStackTrace();
			// The temp file of the part being read when the error came is closed and deleted.
			if(mimeTmpFile != null)
			{
				try { bos.close(); } catch(Exception ce) {}
				mimeTmpFile.delete();
			}
		}
		if(isDebugEnabled)	cat.debug("parseMimeParts END");
		return mimeParts;
	}

	//Test...

	public static void main(String[] args)
	{
			// Command-line check: args[0] is the input file and args[1] the boundary. It prints
			// the part count, then each part's file path or data string, then the elapsed
			// milliseconds.
			try{
				long t1 = System.currentTimeMillis();
				File file = new File(args[0]);
				FileInputStream fis = new FileInputStream(file);
				BufferedInputStream bis = new BufferedInputStream(fis);
				List mimeParts = MimeUtils.parseMimeParts(bis, args[1]);
				bis.close();
				fis.close();

				System.out.println("mime count => "+mimeParts.size());

				for( int i = 0; i != mimeParts.size(); ++i ) {
					MimePart mimePart = (MimePart)mimeParts.get(i);

					File mimeFile = mimePart.getDataFile();
					if(null != mimeFile)
						System.out.println("MimePart: "+mimePart.getDataFile().getAbsolutePath());
					else
						System.out.println("MimePart: "+mimePart.getDataString());
				}

				long t2 = System.currentTimeMillis();
				System.out.println("t2 - t1 = "+(t2 - t1) );

			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
	}
}
