// Replacement of the B4A runtime's B4AApplication: the app's label, version and package, read from its manifest.
package anywheresoftware.b4a.keywords;

import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;

public class B4AApplication {
	public static String getLabelName() {
		return BA.applicationContext.getApplicationInfo().loadLabel(BA.applicationContext.getPackageManager()).toString();
	}

	public static String getVersionName() throws PackageManager.NameNotFoundException {
		return BA.applicationContext.getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
	}

	public static String getPackageName() {
		return BA.applicationContext.getPackageName();
	}
}
