/*
 * Stand-in for the SOAP bridge's native library (libhwsbrdg), which can't be had here. It gives
 * com.hs.bf.xml.soap.SoapBridge its six natives and hands each call to the Java class
 * stubs.WorkflowServer, which plays the server.
 */
#include <jni.h>

static jmethodID find(JNIEnv *env, jclass *server, const char *name, const char *signature)
{
	*server = (*env)->FindClass(env, "stubs/WorkflowServer");
	if (*server == NULL)
		return NULL;
	return (*env)->GetStaticMethodID(env, *server, name, signature);
}

JNIEXPORT jint JNICALL Java_com_hs_bf_xml_soap_SoapBridge_initSOAPService(JNIEnv *env, jobject self)
{
	jclass server;
	jmethodID m = find(env, &server, "initSOAPService", "()I");
	return m == NULL ? -1 : (*env)->CallStaticIntMethod(env, server, m);
}

JNIEXPORT jint JNICALL Java_com_hs_bf_xml_soap_SoapBridge_initSOAPServiceWithProperty(JNIEnv *env,
	jobject self, jstring propertyFilePath, jstring appHomeDirPath)
{
	jclass server;
	jmethodID m = find(env, &server, "initSOAPServiceWithProperty", "(Ljava/lang/String;Ljava/lang/String;)I");
	return m == NULL ? -1 : (*env)->CallStaticIntMethod(env, server, m, propertyFilePath, appHomeDirPath);
}

JNIEXPORT jint JNICALL Java_com_hs_bf_xml_soap_SoapBridge_processSoapRequest(JNIEnv *env, jobject self,
	jbyteArray request, jint size, jobjectArray attachFilePath, jobjectArray attachContentID, jint count,
	jobject responseStream, jbooleanArray responseByFile, jobject responseFilePath)
{
	jclass server;
	jmethodID m = find(env, &server, "processSoapRequest",
		"([BI[Ljava/lang/String;[Ljava/lang/String;ILjava/io/ByteArrayOutputStream;[ZLjava/lang/StringBuffer;)I");
	return m == NULL ? -1 : (*env)->CallStaticIntMethod(env, server, m, request, size, attachFilePath,
		attachContentID, count, responseStream, responseByFile, responseFilePath);
}

static jint wsdl(JNIEnv *env, const char *action, jstring operationName, jstring wsdlFilePath)
{
	jclass server;
	jmethodID m = find(env, &server, "wsdl", "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)I");
	if (m == NULL)
		return -1;
	return (*env)->CallStaticIntMethod(env, server, m, (*env)->NewStringUTF(env, action), operationName, wsdlFilePath);
}

JNIEXPORT jint JNICALL Java_com_hs_bf_xml_soap_SoapBridge_addWSDLToDictionary(JNIEnv *env, jobject self,
	jstring operationName, jstring wsdlFilePath)
{
	return wsdl(env, "add", operationName, wsdlFilePath);
}

JNIEXPORT jint JNICALL Java_com_hs_bf_xml_soap_SoapBridge_deleteWSDLFromDictionary(JNIEnv *env, jobject self,
	jstring operationName, jstring wsdlFilePath)
{
	return wsdl(env, "delete", operationName, wsdlFilePath);
}

JNIEXPORT jint JNICALL Java_com_hs_bf_xml_soap_SoapBridge_modifyWSDLInDictionary(JNIEnv *env, jobject self,
	jstring operationName, jstring wsdlFilePath)
{
	return wsdl(env, "modify", operationName, wsdlFilePath);
}
