// Replacement of the AppCompat library's helper calls.
package de.amberhome.objects.appcompat;

import android.view.View;

public class AppCompatBase {
	public void SetElevation(View view, float elevation) {
		view.setElevation(elevation);
	}
}
