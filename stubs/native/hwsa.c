/*
 * Stand-in for the workflow server's native client library (libhwsa), which can't be had here.
 * It gives com.hs.bf.web.beans.Dispatcher its two natives and hands each call to the Java class
 * stubs.WorkflowServer, which plays the server.
 */
#include <jni.h>

static jint hand_on(JNIEnv *env, jstring operation, jobject in, jobject out, jboolean asBytes)
{
	jclass server = (*env)->FindClass(env, "stubs/WorkflowServer");
	jmethodID dispatch;

	if (server == NULL)
		return -1;
	dispatch = (*env)->GetStaticMethodID(env, server, "dispatch",
		"(Ljava/lang/String;Ljava/util/Vector;Ljava/util/Vector;Z)I");
	if (dispatch == NULL)
		return -1;
	return (*env)->CallStaticIntMethod(env, server, dispatch, operation, in, out, asBytes);
}

JNIEXPORT jint JNICALL Java_com_hs_bf_web_beans_Dispatcher_dispatch(JNIEnv *env, jobject self,
	jstring operation, jclass paramClass, jobject in, jobject out)
{
	return hand_on(env, operation, in, out, JNI_FALSE);
}

JNIEXPORT jint JNICALL Java_com_hs_bf_web_beans_Dispatcher_dispatch2(JNIEnv *env, jobject self,
	jstring operation, jclass paramClass, jobject in, jobject out)
{
	return hand_on(env, operation, in, out, JNI_TRUE);
}
