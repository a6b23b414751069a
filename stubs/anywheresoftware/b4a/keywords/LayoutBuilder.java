// Replacement of the B4A runtime's LayoutBuilder: loads a layout into a parent, binds its views to the
// module's fields and events, and runs the layout's designer script.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.LinkedHashMap;

public class LayoutBuilder {
	private static double scaleRate;
	private static int parentWidth, parentHeight;

	public static class ViewWrapperAndAnchor {
		public final ViewWrapper<View> vw;
		final boolean fillWidth, fillHeight;

		ViewWrapperAndAnchor(ViewWrapper<View> vw, boolean fillWidth, boolean fillHeight) {
			this.vw = vw;
			this.fillWidth = fillWidth;
			this.fillHeight = fillHeight;
		}
	}

	/**
	 * Inflates res/layout/name, moves its views into parent at their margins and sizes (match_parent
	 * fills the parent), sets each into the module's field _name, wires its events and runs
	 * designerscripts.LS_name with the parent's size.
	 */
	@SuppressWarnings("unchecked")
	public static void loadLayout(String name, BA ba, ViewGroup parent) throws Exception {
		Context context = ba.context;
		ViewGroup root = (ViewGroup) LayoutInflater.from(context).inflate(
				context.getResources().getIdentifier(name, "layout", context.getPackageName()), null);
		parentWidth = parent.getLayoutParams().width;
		parentHeight = parent.getLayoutParams().height;
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		while (root.getChildCount() > 0) {
			View v = root.getChildAt(0);
			ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
			root.removeViewAt(0);
			boolean fillWidth = lp.width == ViewGroup.LayoutParams.MATCH_PARENT, fillHeight = lp.height == ViewGroup.LayoutParams.MATCH_PARENT;
			parent.addView(v, new BALayout.LayoutParams(lp.leftMargin, lp.topMargin, fillWidth ? parentWidth - lp.leftMargin : lp.width,
					fillHeight ? parentHeight - lp.topMargin : lp.height));
			String viewName = context.getResources().getResourceEntryName(v.getId());
			ViewWrapper<View> vw = (ViewWrapper<View>) ba.activity.getClass().getField("_" + viewName).get(ba.activity);
			vw.setObject(v);
			vw.innerInitialize(ba, viewName);
			views.put(viewName, new ViewWrapperAndAnchor(vw, fillWidth, fillHeight));
		}
		Class.forName(ba.activity.getClass().getPackage().getName() + ".designerscripts.LS_" + name)
				.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
				.invoke(null, views, parentWidth, parentHeight, BALayout.getDeviceScale());
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/** Scales every view by 1 + rate * ((width + height) / (320 + 480) dip - 1); views that fill the parent still fill it. */
	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		DisplayMetrics metrics = metrics();
		double scale = 1 + scaleRate * ((metrics.widthPixels + metrics.heightPixels) / metrics.density / (320 + 480) - 1);
		for (ViewWrapperAndAnchor v : views.values()) {
			v.vw.setLeft((int) (v.vw.getLeft() * scale));
			v.vw.setTop((int) (v.vw.getTop() * scale));
			v.vw.setWidth(v.fillWidth ? parentWidth - v.vw.getLeft() : (int) (v.vw.getWidth() * scale));
			v.vw.setHeight(v.fillHeight ? parentHeight - v.vw.getTop() : (int) (v.vw.getHeight() * scale));
		}
	}

	/** The diagonal of the screen in inches. */
	public static double getScreenSize() {
		DisplayMetrics metrics = metrics();
		return Math.hypot(metrics.widthPixels, metrics.heightPixels) / metrics.densityDpi;
	}

	public static boolean isPortrait() {
		DisplayMetrics metrics = metrics();
		return metrics.heightPixels >= metrics.widthPixels;
	}

	private static DisplayMetrics metrics() {
		return BA.applicationContext.getResources().getDisplayMetrics();
	}
}
