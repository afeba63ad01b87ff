// Stand-in, for runs under Robolectric only, for the device: the GL thread that drives libGDX, an
// OpenGL ES 2.0 driver in which every shader compiles and links and all else does nothing, and the
// media info of each sound, which Robolectric's MediaPlayer asks for. It starts AndroidLauncher as
// Android would and then plays the GL thread's part: surface created, surface changed to 800×480,
// one onDrawFrame a frame, and touches as MotionEvents on the game view.
package com.elrezo.pvz2.angryfruit;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.GL20;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

import javax.microedition.khronos.opengles.GL10;

public class Device {
	public final AndroidLauncher launcher;
	private final AndroidGraphics graphics;
	private long downTime;

	public Device() {
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(200, 0));
		launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
		graphics = (AndroidGraphics) launcher.getGraphics();
		GL10 gl10 = gl(GL10.class);
		graphics.onSurfaceCreated(gl10, null);
		graphics.setGL20(gl(GL20.class));
		graphics.onSurfaceChanged(gl10, 800, 480);
	}

	public void frames(int count) {
		for (int i = 0; i < count; i++)
			graphics.onDrawFrame(null);
	}

	/** A touch at (x, y) of the 800×480 world, whose y runs up from the bottom. */
	public void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		if (action == MotionEvent.ACTION_DOWN)
			downTime = now;
		MotionEvent event = MotionEvent.obtain(downTime, now, action, x, 480 - y, 0);
		graphics.getView().dispatchTouchEvent(event);
		event.recycle();
	}

	/** Presses and lets go, a frame after each. */
	public void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		frames(1);
		touch(MotionEvent.ACTION_UP, x, y);
		frames(1);
	}

	private static <T> T gl(Class<T> type) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
			String name = method.getName();
			if (name.equals("glCreateShader") || name.equals("glCreateProgram"))
				return 1;
			if (name.equals("glGetShaderiv") || name.equals("glGetProgramiv")) {
				int pname = (Integer) args[1];
				if (pname == GL20.GL_COMPILE_STATUS || pname == GL20.GL_LINK_STATUS)
					((IntBuffer) args[2]).put(0, 1);
			}
			Class<?> result = method.getReturnType();
			if (result == String.class)
				return name.equals("glGetString") ? "OpenGL ES 2.0" : "";
			if (result == boolean.class)
				return false;
			if (result == int.class)
				return 0;
			if (result == float.class)
				return 0f;
			return null;
		}));
	}
}
