// Replacement of the B4A runtime's Common: the keywords that B4A code calls.
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.widget.Toast;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Random;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	/**
	 * Fixed at 1 in this stub, unlike B4A, where Density is the device's scale, such as 2 on a
	 * screen with twice the baseline density.
	 */
	public static float Density = 1;
	public static final File File = new File();
	public static final Regex Regex = new Regex();
	public static final B4AApplication Application = new B4AApplication();
	private static final Random random = new Random();

	public static class DialogResponse {
		public static final int POSITIVE = -1, CANCEL = -3, NEGATIVE = -2;
	}

	public static boolean Not(boolean value) {
		return !value;
	}

	public static void Log(String message) {
		android.util.Log.i("B4A", message);
	}

	/** A random integer from min to max - 1. */
	public static int Rnd(int min, int max) {
		return min + random.nextInt(max - min);
	}

	public static int DipToCurrent(int dip) {
		return (int) (dip * BALayout.getDeviceScale());
	}

	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getWidth() * percent / 100);
	}

	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getHeight() * percent / 100);
	}

	public static LayoutValues GetDeviceLayoutValues(BA ba) {
		return new LayoutValues(ba.context.getResources().getDisplayMetrics());
	}

	public static class LayoutValues {
		private final DisplayMetrics metrics;

		LayoutValues(DisplayMetrics metrics) {
			this.metrics = metrics;
		}

		/** The diagonal of the screen in inches. */
		public double getApproximateScreenSize() {
			return Math.hypot(metrics.widthPixels, metrics.heightPixels) / metrics.densityDpi;
		}
	}

	/** Loads a bitmap, sampled down by powers of two while it stays at least maxWidth x maxHeight. */
	public static CanvasWrapper.BitmapWrapper LoadBitmapSample(String dir, String fileName, int maxWidth, int maxHeight) throws java.io.IOException {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try (InputStream in = File.OpenInput(dir, fileName)) {
			BitmapFactory.decodeStream(in, null, options);
		}
		options.inSampleSize = 1;
		while (options.outWidth / (options.inSampleSize * 2) >= maxWidth && options.outHeight / (options.inSampleSize * 2) >= maxHeight)
			options.inSampleSize *= 2;
		options.inJustDecodeBounds = false;
		CanvasWrapper.BitmapWrapper bw = new CanvasWrapper.BitmapWrapper();
		try (InputStream in = File.OpenInput(dir, fileName)) {
			bw.setObject(BitmapFactory.decodeStream(in, null, options));
		}
		return bw;
	}

	public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
		Msgbox.show(new AlertDialog.Builder(ba.context).setTitle(title).setMessage(message).setPositiveButton("OK", null));
	}

	/** A modal dialog with the buttons whose text is not empty; returns the DialogResponse of the one pressed. */
	public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel, String negative,
			Bitmap icon, BA ba) {
		// The icon argument is ignored in this stub, unlike B4A, which shows it in the dialog's
		// title.
		AlertDialog.Builder builder = new AlertDialog.Builder(ba.context).setTitle(title).setMessage(message);
		return Msgbox.showModal(builder, positive, cancel, negative);
	}

	public static void StartActivity(BA ba, Object activity) {
		ba.context.startActivity((Intent) activity);
	}

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	public static Object CallSubNew(BA ba, Object component, String sub) throws Exception {
		return callSub(component, sub);
	}

	public static Object CallSubNew2(BA ba, Object component, String sub, Object argument) throws Exception {
		return callSub(component, sub, argument);
	}

	/** Calls the sub of component (a module's class) whose name is sub, ignoring case. */
	private static Object callSub(Object component, String sub, Object... arguments) throws Exception {
		for (Method m : ((Class<?>) component).getDeclaredMethods()) {
			if (m.getName().equalsIgnoreCase("_" + sub) && m.getParameterTypes().length == arguments.length)
				return m.invoke(null, arguments);
		}
		throw new RuntimeException("Sub " + sub + " was not found.");
	}

	public static String SmartStringFormatter(String format, Object value) {
		// The format is ignored in this stub, unlike B4A, which formats numbers by it in smart
		// strings, so values come out as plain text.
		return BA.ObjectToString(value);
	}

	public static List ArrayToList(Object[] array) {
		List list = new List();
		list.setObject(new java.util.ArrayList<Object>(Arrays.asList(array)));
		return list;
	}

	public static Exception LastException(BA ba) {
		return ba.getLastException();
	}
}
