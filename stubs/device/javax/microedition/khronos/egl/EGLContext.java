// Stand-in, for runs under Robolectric only, for Android's EGL: Android's own class reaches native
// code that no shadow covers. Its EGL offers one configuration and does nothing else.
package javax.microedition.khronos.egl;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL;

public abstract class EGLContext {
	private static final EGL EGL_INSTANCE = (EGL) Proxy.newProxyInstance(EGLContext.class.getClassLoader(),
			new Class<?>[] {EGL10.class}, (proxy, method, args) -> {
				if (method.getName().equals("eglChooseConfig")) {
					EGLConfig[] configs = (EGLConfig[]) args[2];
					if (configs != null)
						configs[0] = new EGLConfig() {
						};
					((int[]) args[4])[0] = 1;
				}
				Class<?> type = method.getReturnType();
				return type == boolean.class ? Boolean.TRUE : type == int.class ? Integer.valueOf(0) : null;
			});

	public static EGL getEGL() {
		return EGL_INSTANCE;
	}

	public abstract GL getGL();
}
