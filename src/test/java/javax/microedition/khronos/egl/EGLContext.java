// Stand-in for the phone's EGL entry point (tests and the start only): android-all's EGLContext loads the native EGL
// driver, which a desktop JVM lacks, and Robolectric leaves javax.* to the JVM, out of reach of its shadows; this one,
// ahead of android-all on the test class path, is an EGL with no GL display (EGL_NO_DISPLAY, on which every call fails
// and no configuration is listed), so the image cropper's texture-size query keeps the cropper's own default size.
package javax.microedition.khronos.egl;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL;

public abstract class EGLContext {
    private static final EGL EGL_INSTANCE = (EGL) Proxy.newProxyInstance(EGLContext.class.getClassLoader(),
            new Class<?>[] {EGL10.class}, (proxy, method, args) -> {
                switch (method.getName()) {
                    case "eglGetDisplay": return EGL10.EGL_NO_DISPLAY;
                    case "eglGetError": return EGL10.EGL_BAD_DISPLAY;
                    case "hashCode": return System.identityHashCode(proxy);
                    case "equals": return proxy == args[0];
                    case "toString": return "EGL without a display";
                    default: return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
                }
            });

    public static EGL getEGL() {
        return EGL_INSTANCE;
    }

    public abstract GL getGL();
}
