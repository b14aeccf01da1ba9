/*
 * Wraps one named parameter whose value is held as bytes plus a Class tag. Constructors and
 * setters turn ints, booleans, chars and dates into their text form, and the getXXXValue methods
 * parse that text back. String conversion uses one static encoding shared by every instance, or
 * the platform default when that encoding is null.
 */
package com.hs.bf.web.beans;

import java.io.InputStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * <p>パラメータオブジェクトのコンテナーを定義したクラス。
 *    パラメータオブジェクトは文字列としてのパラメータ値のほか、パラメータ値型（型指定）の情報も保持するので、自動的に
 * 型変換された形でパラメータ値を取得することも可能（getXXXValue()メソッド）。
 *
 */
public class Param implements Serializable {
	// yyyy/MM/dd HH:mm:ss
	private static DateFormat BizFlowTimeFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
	static {
		// All dates are formatted and parsed in GMT with this single shared format object, one
		// thread at a time.
		BizFlowTimeFormat.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
	}

	/**
	 * Changing this affects every instance, including bytes encoded under an earlier setting and
	 * decoded later.
	 */
	private static String strEncode = null;
	public static void setEncodingType(String strNewEncode) {strEncode = strNewEncode;}
	private String getEncodingType() {return strEncode;}

	protected String name = "";
	protected String value = "";
	/**
	 * The stored value, read by every getter except getNormalStringValue.
	 */
	protected byte[] valueByteArray = null;
	/**
	 * Records the kind of value last set; the getters do not consult it.
	 */
	protected Class type = null;

	/**
	 * <p>デフォルトコンストラクタ。
	 *
	 */
	public Param() {
	}

	/**
	 * <p>パラメータ名、パラメータ値のバイト配列、パラメータ値の型を引数にとるコンストラクタ。
	 *
	 */
	public Param(String name, byte[] value, Class type) {
		this.name = name;
		this.valueByteArray = value;
		this.type = type;
	}

	public Param(String name, byte[] value) {
		this.name = name;
		this.valueByteArray = value;
		this.type =  InputStream.class;
	}

	public Param(String name, String value) {
		this.name = name;

		// A null string leaves a null array, so getValue returns null.
		if ( null == value )
			valueByteArray = null;
		else if ( null == getEncodingType() )
			valueByteArray = value.getBytes();
		else {
			try { valueByteArray = value.getBytes(getEncodingType()); }
			catch( UnsupportedEncodingException ueex ) { ueex.printStackTrace(); };
		}

		this.type =  String.class;
	}

	public Param(String name, int value) {
		this.name = name;
		// Stored as decimal text: 42 becomes the bytes of "42", which getIntValue parses back.
		this.valueByteArray = ("" + value).getBytes();
		this.type =  int.class;
	}

	public Param(String name, boolean value) {
		this.name = name;
		// getBooleanValue looks only at the first byte, so these read back as true and false.
		this.valueByteArray = (value) ? "TRUE".getBytes() : "FALSE".getBytes();
		this.type =  boolean.class;
	}

	public Param(String name, Date date) {
		this.name = name;
		// The pattern has no milliseconds, so a round trip through getDateValue drops them.
		synchronized (BizFlowTimeFormat) { this.valueByteArray = BizFlowTimeFormat.format(date).getBytes(); }
		this.type =  Date.class;
	}

	public Param(String name, char value) {
		this.name = name;
		// Uses the platform default charset, not the configured encoding.
		this.valueByteArray = ("" + value).getBytes();
		this.type =  char.class;
	}

	/**
	 * <p>パラメータの名前を設定するためのメソッド。
	 *
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * <p>パラメータの名前を取得するためのメソッド。
	 *
	 */
	public String getName() {
		return name;
	}

	public Class getType() {
		return type;
	}

	/**
	 * <p>byte[]形式でパラメータの値を取得するためのメソッド。このメソッドは
	 *    アプリケーションが参照するバイトデータに対してなにも変換処理を加える
	 *	ことを意味しない．パラメータの値の型として{@link java.lang.String}を
	 *    使う場合は，無加工のバイトデータとして返さなければならないことに注目せよ．
	 */
	public byte[] getValue() {
		return valueByteArray;
	}

	/**
	 * <p>パラメータの値を{@link java.lang.String}型で取得するためのメソッド。
	 *    このメソッドでの変換時使用される符号化方式は非公開であり状況により変動し得る．
	 *	
	 */
	public String getStringValue() {
		StringBuffer sb = new StringBuffer();
		if ( null != valueByteArray ) {
			// Decodes with the encoding set above, or the platform default when none is set. A
			// null array gives an empty string.
			try { sb.append(null == getEncodingType() ? new String(valueByteArray) : new String(valueByteArray, getEncodingType())); } catch( Exception e) {};
		}
		return sb.toString();
	}

	/**
	 * setValue(String)で設定した文字列を返す。未設定の場合は空文字列が返る。
	 *
	 */
	public String getNormalStringValue() {
		return value;
	}

	/**
	 * <p>パラメータの値を{@link java.lang.Integer}型で取得するためのメソッド。
	 *    文字列型からの変換に失敗した場合-1を返す．
	 *
	 */
	public int getIntValue() {
		int value = 0;
		try {
			// An empty or non-numeric value gives -1, which cannot be told apart from a stored -1.
			value = Integer.parseInt(getStringValue());
		} catch (NumberFormatException ne) {
			value = -1;
		} catch (Exception e) {
		}
		return value;
	}

	/**
	 * <p>パラメータの値を{@link java.lang.Boolean}型で取得するためのメソッド。
	 *	文字列型からの変換後の値は冒頭文字がT/tもしくはそれ以外のいずれかになる．
	 *
	 */
	public boolean getBooleanValue() {
		// 84 and 116 are the ASCII codes of T and t, so TRUE, true or Tx all give true, and null
		// or empty gives false.
		if ( (null != valueByteArray) && (valueByteArray.length > 0) &&
			((84 == valueByteArray[0]) || (116 == valueByteArray[0])) )		// T/t
			return true;
		return false;
	}

	/**
	 * <p>パラメータの値を{@link java.util.Date}型で取得するためのメソッド。
	 *    文字列型からの変換に失敗した場合nullを返す．
	 *
	 */
	public Date getDateValue() {
		Date date = null;
		try {
			// Text that does not match the pattern, such as an int value, gives null.
			synchronized (BizFlowTimeFormat) { date = BizFlowTimeFormat.parse(getStringValue()); }
		} catch (Exception e) {
		}
		return date;
	}

	/**
	 * <p>byte[]形式でパラメータの値を設定するためのメソッド。このメソッドは
	 *    送付されるバイトデータに対してなにも変換処理を加えることを意味しない．
	 *	パラメータの値の型として{@link java.lang.String}もしくはそのサブクラスを
	 *    使う場合は，無加工のバイトデータを指定しなければならないことに注目せよ．
	 */
	public void setValue(byte[] value) {
		// Leaves type and the string kept by setValue(String) unchanged.
		valueByteArray = value;
	}

	/**
	 * <p>パラメータの値を{@link java.lang.String}型で設定するためのメソッド。
	 *    このメソッドでの変換時使用される符号化方式は非公開であり状況により変動し得る．
	 *    
	 */
	public void setValue(String value) {
		if ( null == getEncodingType() )
			valueByteArray = value.getBytes();
		else {
			try { valueByteArray = value.getBytes(getEncodingType()); }
			catch( UnsupportedEncodingException ueex ) { ueex.printStackTrace(); };
		}
		// Only this setter records the string, so after setValue(int) getNormalStringValue still
		// returns the earlier string.
		this.value = value;
		this.type =  String.class;
	}

	/**
	 * <p>パラメータの値をint型で設定するためのメソッド。
	 *	このメソッドで指定した値はパラメータの値、パラメータ属性としての型情報
	 *	として得られる．
	 *    
	 */
	public void setValue(int value) {
		this.valueByteArray = ("" + value).getBytes();
		this.type = int.class;
	}

	/**
	 * <p>パラメータの値を{@link java.lang.Boolean}型で設定するためのメソッド。
	 *	このメソッドで指定した値はパラメータの値、パラメータ属性としての型情報
	 *	として得られる．
	 */
	public void setValue(boolean value) {
		valueByteArray = (value) ? "TRUE".getBytes() : "FALSE".getBytes();
		type = boolean.class;
	}

	/**
	 * <p>パラメータの値を{@link java.util.Date}型で設定するためのメソッド。
	 *	このメソッドで指定した値はパラメータの値、パラメータ属性としての型情報
	 *	として得られる．
	 */
	public void setValue(Date date) {
		synchronized (BizFlowTimeFormat) { this.valueByteArray = BizFlowTimeFormat.format(date).getBytes(); }
		this.type =  Date.class;
	}

	/**
	 * Decodes the bytes, so a raw byte value prints through the current encoding.
	 */
	public String toString() {
		return getStringValue();
	}

}
