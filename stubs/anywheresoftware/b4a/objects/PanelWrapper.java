// Replacement of the B4A runtime's PanelWrapper: a BALayout that layouts can be loaded into.
package anywheresoftware.b4a.objects;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
	/** Also raises eventName_touch(action, x, y) on a touch where that sub exists. */
	@Override
	public void innerInitialize(final BA ba, String eventName) {
		super.innerInitialize(ba, eventName);
		if (ba.subExists(this.eventName + "_touch")) {
			getObject().setOnTouchListener(new View.OnTouchListener() {
				public boolean onTouch(View v, MotionEvent event) {
					ba.raiseEvent(v, PanelWrapper.this.eventName + "_touch", event.getAction(), event.getX(), event.getY());
					return true;
				}
			});
		}
	}

	public void LoadLayout(String layout, BA ba) throws Exception {
		LayoutBuilder.loadLayout(layout, ba, getObject());
	}
}
