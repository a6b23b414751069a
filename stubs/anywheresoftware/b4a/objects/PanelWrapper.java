// Replacement of the B4A runtime's PanelWrapper: a BALayout that layouts can be loaded into.
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
	public void LoadLayout(String layout, BA ba) throws Exception {
		LayoutBuilder.loadLayout(layout, ba, getObject());
	}
}
