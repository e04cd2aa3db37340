// Stand-in for the phone's OpenGL ES binding (tests and the start only): android-all's GLImpl loads native code, which a
// desktop JVM lacks, when EGL10's constants (EGL_NO_CONTEXT) are made; this one, ahead of android-all on the test class
// path, is a GL object with no calls (see javax/microedition/khronos/egl/EGLContext.java, the EGL without a display).
package com.google.android.gles_jni;

import javax.microedition.khronos.opengles.GL;

public class GLImpl implements GL {
}
