// Replacement of the B4A runtime's BA: dispatches events to a module's subs (its static `_name` methods).
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Locale;

public class BA {
	public static final Handler handler = new Handler(Looper.getMainLooper());
	public static final Locale cul = Locale.US;
	public static Context applicationContext;
	public final Context context;
	public final Activity activity;
	public final BALayout vg;
	public final SharedProcessBA sharedProcessBA;

	/** State shared by the process BA and the activity BAs of one module. */
	public static class SharedProcessBA {
		public WeakReference<BA> activityBA;
		final HashMap<String, Method> subs = new HashMap<String, Method>();
		final HashMap<Integer, IOnActivityResult> results = new HashMap<Integer, IOnActivityResult>();
		boolean paused = true;
		Exception lastException;
	}

	public interface IOnActivityResult {
		void ResultArrived(int resultCode, Intent intent);
	}

	public BA(Context context, BALayout vg, BA processBA, String packageName, String className) {
		this.context = context;
		this.activity = context instanceof Activity ? (Activity) context : null;
		this.vg = vg;
		this.sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
		applicationContext = context.getApplicationContext();
	}

	/** Finds the module's subs: each public static `_name` method, by its lower-cased name. */
	public void loadHtSubs(Class<?> module) {
		for (Method m : module.getDeclaredMethods()) {
			if (m.getName().startsWith("_") && Modifier.isStatic(m.getModifiers()))
				sharedProcessBA.subs.put(m.getName().substring(1).toLowerCase(cul), m);
		}
	}

	public boolean subExists(String sub) {
		return sharedProcessBA.subs.containsKey(sub.toLowerCase(cul));
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	/** Calls the sub named event with params; events other than allowDuringPause ones are dropped while paused. */
	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
		Method m = sharedProcessBA.subs.get(event.toLowerCase(cul));
		if (m == null) {
			if (throwErrorIfMissingSub)
				throw new RuntimeException("Sub " + event + " was not found.");
			return null;
		}
		if (sharedProcessBA.paused && !allowDuringPause)
			return null;
		return invoke(m, null, params);
	}

	public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event,
			final boolean throwErrorIfMissingSub, final Object[] params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent2(sender, true, event, throwErrorIfMissingSub, params);
			}
		});
	}

	/** Calls a hook sub of the module on target, where one exists; true when it consumed the call. */
	public boolean runHook(String hook, Object target, Object[] args) {
		Method m = sharedProcessBA.subs.get(hook);
		return m != null && Boolean.TRUE.equals(invoke(m, target, args == null ? new Object[0] : args));
	}

	static Object invoke(Method m, Object target, Object[] params) {
		try {
			return m.invoke(target, params == null ? new Object[0] : params);
		} catch (InvocationTargetException e) {
			Throwable t = e.getCause();
			throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	public void setActivityPaused(boolean paused) {
		sharedProcessBA.paused = paused;
	}

	/** Starts intent for a result that is handed to listener when onActivityResult brings it back. */
	public void startActivityForResult(IOnActivityResult listener, Intent intent) {
		int requestCode = sharedProcessBA.results.size() + 1;
		sharedProcessBA.results.put(requestCode, listener);
		sharedProcessBA.activityBA.get().activity.startActivityForResult(intent, requestCode);
	}

	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		IOnActivityResult listener = sharedProcessBA.results.remove(requestCode);
		if (listener != null)
			listener.ResultArrived(resultCode, intent);
	}

	public void setLastException(Exception e) {
		sharedProcessBA.lastException = e;
	}

	public Exception getLastException() {
		return sharedProcessBA.lastException;
	}

	public static void LogInfo(String message) {
		android.util.Log.i("B4A", message);
	}

	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	public static boolean ObjectToBoolean(Object o) {
		return o instanceof Boolean ? (Boolean) o : Boolean.parseBoolean(String.valueOf(o));
	}

	public static String ObjectToString(Object o) {
		return String.valueOf(o);
	}

	public static String NumberToString(int n) {
		return Integer.toString(n);
	}

	public static String NumberToString(double n) {
		return n == (long) n ? Long.toString((long) n) : Double.toString(n);
	}

	/** The index of the first of values that equals test, or -1. */
	public static int switchObjectToInt(Object test, Object... values) {
		for (int i = 0; i < values.length; i++) {
			if (test.equals(values[i]))
				return i;
		}
		return -1;
	}
}
