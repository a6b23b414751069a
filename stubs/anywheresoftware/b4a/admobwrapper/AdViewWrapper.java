// STAND-IN for the AdMob banner library: no ad network is rebuilt. The banner is a plain coloured
// view with the word "Ad" that shows where the ad stands; it loads nothing and calls no network.
package anywheresoftware.b4a.admobwrapper;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class AdViewWrapper {
	public static final Object SIZE_SMART_BANNER = "SMART_BANNER";
	private TextView view;

	public void Initialize2(BA ba, String eventName, String unitId, Object size) {
		view = new TextView(ba.context);
		view.setText("Ad");
		view.setGravity(Gravity.CENTER);
		view.setBackgroundColor(Color.rgb(255, 224, 130));
		view.setTextColor(Color.BLACK);
	}

	public View getObject() {
		return view;
	}

	public void LoadAd() {
	}

	/** A paused banner is disabled. */
	public void Pause() {
		view.setEnabled(false);
	}

	public void Resume() {
		view.setEnabled(true);
	}
}
