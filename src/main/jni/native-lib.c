/* Stand-in for the app's native-lib. The real library hides the ad unit ids and an HTML template;
   this one hides nothing and returns empty strings, so the classes that load it run. */
#include <jni.h>

static jstring empty(JNIEnv *env) { return (*env)->NewStringUTF(env, ""); }

JNIEXPORT jstring JNICALL Java_com_lanletec_shiftsync_utils_Ad_1Global_StrADFULL(JNIEnv *env, jclass c) { return empty(env); }
JNIEXPORT jstring JNICALL Java_com_lanletec_shiftsync_utils_Ad_1Global_StrADBANNER(JNIEnv *env, jclass c) { return empty(env); }
JNIEXPORT jstring JNICALL Java_com_lanletec_shiftsync_utils_Ad_1Global_strADNative(JNIEnv *env, jclass c) { return empty(env); }
JNIEXPORT jstring JNICALL Java_com_lanletec_shiftsync_activity_MainActivity_template1(JNIEnv *env, jclass c) { return empty(env); }
