package com.selviria.alice;

import anywheresoftware.b4a.BA;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Properties;

/**
 * Keeps text settings by key. _savesettings writes them all to a file in the app's internal files
 * folder, and the first read of a process loads them back from it.
 */
public class statemanager {
public static Properties _settings = null;
public static String  _process_globals() throws Exception{
_settings = null;
return "";
}
private static Properties _load(BA _ba) throws Exception{
if (_settings == null) {
_settings = new Properties();
File _f = new File(_ba.context.getFilesDir(), "settings.properties");
if (_f.exists()) {
try (FileInputStream _in = new FileInputStream(_f)) {
_settings.load(_in);
 }
 };
 };
return _settings;
}
public static String  _setsetting(BA _ba,String _key,String _value) throws Exception{
_load(_ba).setProperty(_key, _value);
return "";
}
public static String  _getsetting2(BA _ba,String _key,String _defaultvalue) throws Exception{
return _load(_ba).getProperty(_key, _defaultvalue);
}
public static String  _savesettings(BA _ba) throws Exception{
try (FileOutputStream _out = new FileOutputStream(new File(_ba.context.getFilesDir(), "settings.properties"))) {
_load(_ba).store(_out, null);
 }
return "";
}
}
