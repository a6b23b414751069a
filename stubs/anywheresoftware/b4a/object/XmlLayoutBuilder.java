// Replacement of the B4A XmlLayoutBuilder library's resource lookup.
package anywheresoftware.b4a.object;

import android.content.Context;
import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.BA;

public class XmlLayoutBuilder {
	/** The app's drawable resource of that name. */
	public Drawable GetDrawable(String name) {
		Context context = BA.applicationContext;
		return context.getResources().getDrawable(context.getResources().getIdentifier(name, "drawable", context.getPackageName()), null);
	}
}
