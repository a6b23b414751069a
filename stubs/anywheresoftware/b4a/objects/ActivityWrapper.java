// Replacement of the B4A runtime's ActivityWrapper: the activity's root BALayout, its layouts, views and menu.
package anywheresoftware.b4a.objects;

import android.view.View;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class ActivityWrapper {
	private BA ba;

	/**
	 * eventName is ignored here, unlike B4A, which raises activity events such as eventName_touch
	 * under it.
	 */
	public ActivityWrapper(BA ba, String eventName) {
		this.ba = ba;
	}

	public void reinitializeForShell(BA ba, String eventName) {
		this.ba = ba;
	}

	public void LoadLayout(String layout, BA ba) throws Exception {
		LayoutBuilder.loadLayout(layout, ba, ba.vg);
	}

	public void AddMenuItem(CharSequence title, String eventName) {
		((B4AActivity) ba.activity).addMenuItem(new B4AMenuItem(title, null, eventName, false));
	}

	public void AddView(View view, int left, int top, int width, int height) {
		ba.vg.addView(view, new BALayout.LayoutParams(left, top, width, height));
	}

	public void Finish() {
		ba.activity.finish();
	}
}
