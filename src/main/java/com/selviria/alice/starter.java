package com.selviria.alice;

import android.content.pm.ApplicationInfo;

import anywheresoftware.b4a.BA;

/**
 * The starter module's process globals, read by main: the device's language code and whether this
 * is a release build (one that is not debuggable).
 */
public class starter {
public static String _lang = "";
public static boolean _release = false;
public static String  _process_globals() throws Exception{
_lang = BA.applicationContext.getResources().getConfiguration().locale.getLanguage();
_release = (BA.applicationContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) == 0;
return "";
}
}
