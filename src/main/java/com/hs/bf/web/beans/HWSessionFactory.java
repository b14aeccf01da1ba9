/*
 * Creates HWSession objects by reflection, defaulting to HWSessionJNIImpl. setPropPath loads a
 * properties file that may name another class, and turns on UTF-8 encoding when rawDataEncoding is
 * true. newInstance() builds one object, caches it and returns it on every later call. Only
 * HWSessionJNIImpl objects receive the encoding, so setPropPath or setEncodingType should run
 * before the first newInstance.
 */
package com.hs.bf.web.beans;

import java.io.FileInputStream;
import java.io.Serializable;
import java.util.Properties;

/**
 * クライアントBeansからブリッジJavaオブジェクトを生成するためのファクトリークラス。
 * 生成する実装クラスはプロパティで指定できる。
 */
 
public class HWSessionFactory implements Serializable {
	public static final String IMPL_CLASS_NAME = "com.hs.bf.web.beans.HWSessionFactory.implClass";

	private Class implClass =  HWSessionJNIImpl.class;

	private String propPath = null;
	private Properties properties = null;

	private String strEncode = null;

	private Object implObj = null;
	private boolean setObjClassEncType = false;

	public HWSession newInstance() {
		// If no encoding is set when the object is built, the flag stays false; the next call then
		// applies whatever strEncode holds, even null, and marks it done, so later changes never
		// reach the cached object.
		if (null == implObj) {
			try {
				implObj = implClass.newInstance();

				if(implObj instanceof HWSessionJNIImpl && null!=strEncode && !"".equals(strEncode) ){
					((HWSessionJNIImpl)implObj).setEncodingType(strEncode);
					setObjClassEncType=true;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}else if(!setObjClassEncType && implObj instanceof HWSessionJNIImpl){
			((HWSessionJNIImpl)implObj).setEncodingType(strEncode);
			setObjClassEncType=true;
		}

		// Returns null when construction failed.
		return (HWSession)implObj;
	}

	public HWSession newInstance(String className) {
		// Builds a fresh, uncached object on every call and passes the encoding even when it is
		// null; a bad class name gives null.
		Object implObj = null;

		try {
			Class implClassCandidate = Class.forName(className);
			implObj = implClassCandidate.newInstance();
			if(implObj instanceof HWSessionJNIImpl)
				((HWSessionJNIImpl)implObj).setEncodingType(strEncode);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return (HWSession)implObj;
	}

	public void setPropPath(String systemID) {
		try {
			// The properties are replaced before loading, so a missing file leaves an empty set
			// while propPath and implClass keep their old values.
			properties = new Properties();
			FileInputStream fis = new FileInputStream(systemID);
			try { properties.load(fis); } finally { fis.close(); }

			String className = properties.getProperty(IMPL_CLASS_NAME);
			if (null != className && !"".equals(className)) {
				implClass = Class.forName(className);
			}
			propPath = systemID;

			readEncodingType();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public String getPropPath() {
		return propPath;
	}

	public void setProperties(Properties properties) {
		this.properties = properties;
	}

	/**
	 * Reads the class name from properties given by setProperties or setPropPath; unlike
	 * setPropPath, it leaves the encoding untouched.
	 */
	public void setImplClass() {
		try {
			String className = properties.getProperty(IMPL_CLASS_NAME);
			if (null != className && !"".equals(className)) {
				implClass = Class.forName(className);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public Properties getProperties() {
		return properties;
	}

	private void readEncodingType() {
		try {
			// No property, or any value other than true, resets the encoding to null and
			// overwrites an earlier setEncodingType.
			String strEncode=null;
			if (getProperties() != null) {
				String strProperty = getProperties().getProperty("com.hs.bf.web.locale.rawDataEncoding");
				if (null != strProperty && "true".equalsIgnoreCase(strProperty.trim())) {
					strEncode = "UTF-8";
				}
			}
			setEncodingType(strEncode);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setEncodingType(String strEncode) {
		this.strEncode = strEncode;
	}

	public String getEncodingType() {return strEncode;}
}
