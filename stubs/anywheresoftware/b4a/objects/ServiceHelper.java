// Replacement of the B4A runtime's ServiceHelper: the starter module here is plain code, always ready.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		/** True when the activity may go on at once: the starter needs no service start. */
		public static boolean startFromActivity(BA ba, Runnable whenReady, boolean dontWait) {
			return true;
		}
	}
}
