/*
 * Runs the chat screen of a text-and-voice chatbot on the B4A runtime, where Java lifecycle
 * callbacks are turned into named events that the static underscore subs below handle. onCreate
 * installs a root layout and polls with WaitForLayout until it has a size. afterFirstLayout then
 * builds the activity context, runs the globals and raises activity_create and activity_resume.
 * Typed text (_edtext_enterpressed) and speech (_vr_result) both reach _responde, which normalizes
 * the phrase, tries the exact, approximate, keyword and generic answer stages in turn, and speaks
 * through _fala. The static fields _temp, _username, _som and _falaanterior carry conversation
 * state between calls, and _salva and _carrega persist three of them across pauses.
 */
package com.selviria.alice;

import adr.stringfunctions.stringfunctions;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.obejcts.TTS;
import anywheresoftware.b4a.object.XmlLayoutBuilder;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import de.amberhome.objects.appcompat.ACActionBar;
import de.amberhome.objects.appcompat.ACToolbarLightWrapper;
import de.amberhome.objects.appcompat.AppCompatBase;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The activity object owns the Android lifecycle and forwards each step to processBA as an event
 * or hook. The handlers themselves are static methods that reach the views through mostCurrent, so
 * they act only on whichever instance is current.
 */
public class main extends AppCompatActivity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. Every static handler dereferences it,
	 * and isAnyActivityVisible reports whether it is non-null.
	 */
	public static main mostCurrent;
	/**
	 * Stops WaitForLayout from running setup twice for one creation. onCreate resets it to false,
	 * and the polling runnable sets it to true just before calling afterFirstLayout.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create of the process has been raised. It decides
	 * whether onCreate builds processBA or finishes an older instance, and it is passed to
	 * _activity_create as the firstRun flag.
	 */
	static boolean isFirst = true;
    /**
     * Set before the globals subs run, so initializeProcessGlobals does its work at most once per
     * process, even if one of those subs throws.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem while _inien or _inipt run, then turned into real menu entries in
     * onCreateOptionsMenu. It belongs to the instance, so each new instance starts with no items.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Holds an instance that paused without finishing. The next onCreate finishes it, which keeps
     * at most one main alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Process globals live as long as the process does. _process_globals sets the recognizer, TTS,
     * database handles and file names once. _globals resets the other fields on every activity
     * creation, and _carrega then restores _som, _username and _temp from saved settings on
     * resume.
     */
    public static Phone.VoiceRecognition _vr = null;
public static TTS _tts1 = null;
public static anywheresoftware.b4a.sql.SQL _sql1 = null;
public static anywheresoftware.b4a.sql.SQL _sql2 = null;
public static String _dbtarget = "";
public static String _dbchaten = "";
public static String _dbchatpt = "";
public static String _dbuser = "";
public static boolean _som = false;
/**
 * Holds the text captured after a matched keyword. _fala substitutes it for every "(2)" marker,
 * and it is saved and restored with the settings.
 */
public static String _temp = "";
public static String _nome = "";
public static String _username = "";
/**
 * The last user input that was answered. A new input equal to it gets a "you are repeating
 * yourself" reply instead of a normal answer.
 */
public static String _falaanterior = "";
/**
 * True only when the current instance was created with firstRun. While it is true,
 * _activity_resume greets the user; nothing else here clears it, so each resume of that instance
 * greets again.
 */
public static boolean _pri = false;
public anywheresoftware.b4a.keywords.Common __c = null;
public de.amberhome.objects.appcompat.ACToolbarLightWrapper _actionbar = null;
public de.amberhome.objects.appcompat.AppCompatBase _ac = null;
public de.amberhome.objects.appcompat.ACActionBar _abh = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _ads = null;
public anywheresoftware.b4a.objects.PanelWrapper _pncontent = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbresposta = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivvoz = null;
public adr.stringfunctions.stringfunctions _sf = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbfrase = null;
public anywheresoftware.b4a.object.XmlLayoutBuilder _xml = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivsom = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtext = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnbottom = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivavatar = null;
public com.selviria.alice.starter _starter = null;
public com.selviria.alice.statemanager _statemanager = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On the first creation, processBA is built on the application context and the display
        // density is recorded for layout scaling. On later creations, an earlier instance that
        // paused without finishing is closed instead.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.selviria.alice", "com.selviria.alice.main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		// The window feature must be requested before setContentView, or Android throws. The
		// fullscreen flag matches the fullScreen and includeTitle constants.
		getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
		getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
				android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
		mostCurrent = this;
        // The old activity context is dropped here and replaced only once afterFirstLayout builds
        // a new one, so nothing reaches a stale context in between.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The layout has no size until Android measures it, so setup waits on the polling runnable
        // instead of running inline.
        WaitForLayout wl = new WaitForLayout();
        // the starter service may postpone the layout wait until it is ready
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Re-posts itself every 5 ms until the root layout reports a non-zero width. It then pins the
	 * layout params to the measured pixel size and runs afterFirstLayout once. It stops early if
	 * setup already ran or if no instance is current, for example after a pause during the wait.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Ordering matters here. The BA context and ActivityWrapper must exist before the globals subs
	 * create view wrappers. Those wrappers must exist before activity_create loads layouts into
	 * them. isFirst must still hold its old value when it is passed as firstRun.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.selviria.alice", "com.selviria.alice.main");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.selviria.alice.main", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // initializeProcessGlobals does nothing after its first run. initializeGlobals raises
        // "globals", which reaches _globals and gives this instance fresh wrapper objects.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can pause or replace this instance, for example by starting another
		// activity, so the resume event is raised only if this object is still the current one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Menu items are added during activity_create, after Android may already have built the
        // options menu, so the menu is invalidated to rebuild it. The call goes through reflection
        // to stay usable below API 11.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}
@Override
public void addMenuItem(B4AMenuItem item) {
    if (menuItems == null)
        menuItems = new ArrayList<B4AMenuItem>();
    menuItems.add(item);
}
@Override
public boolean onCreateOptionsMenu(android.view.Menu menu) {
    super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
    return true;
    if (menuItems == null)
        return false;
    for (final B4AMenuItem bmi : menuItems) {
        android.view.MenuItem mi = menu.add(bmi.title);
        if (bmi.drawable != null) 
            mi.setIcon(bmi.drawable);
            
if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
    try {
        if (bmi.addToBar) {
			android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
        }
    } catch (Exception e) {
        e.printStackTrace();
    }
}
        // The event name is lowercased and suffixed with _click when raised. For example,
        // AddMenuItem("Rate","RateMe") fires "rateme_click", which reaches _rateme_click.
        mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        
    }
return true;
}   
@Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home/up button raises activity_actionbarhomeclick, and other items fall back to the
    // default handling. Entries built from menuItems never get here, because their own click
    // listener returns true first.
    if (item.getItemId() == android.R.id.home) {
		processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
}
 @Override
 protected void onStart() {
     super.onStart();
    processBA.runHook("onstart", this, null);
}
 @Override
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
@Override
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
	/**
	 * Raises the item's click event with the item title as the sender, and always reports the
	 * click as handled.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class that CallSubNew and CallSubNew2 use to find subs by name in
     * _buscarespostaaproximada.
     */
    public static Class<?> getObject() {
		return main.class;
	}
	/**
	 * Cached the first time a key event arrives, so later key events skip the repeated lookup for
	 * the activity_keypress and activity_keyup subs.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
    return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hkd = new HandleKeyDelayed();
				hkd.kc = keyCode;
				BA.handler.post(hkd);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A handler result of null or true consumes the key. A false result for Back finishes the
		 * activity: for example, returning False from activity_keypress on Back closes the screen.
		 * A false result for any other key lets Android handle it.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
				return true;
			}
			else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
		
	}
	@Override 
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
    return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls return it rather than the intent that
		// first started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}

	@Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the weak reference so a later onCreate has no older instance to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override
	public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Keeps only a weak reference to its activity. It raises activity_resume only if that same
     * activity is still current when the message runs, so a pause that arrives before the post
     * runs suppresses the resume event.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// Passes the request to processBA so that objects waiting on an activity result can
		// receive it; hooks get only the two codes, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // only the first permission of the request is reported
        Object[] o;
        // Empty arrays report "" and false.
        if (permissions.length > 0)
            o = new Object[] {permissions[0], grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED};
        else
            o = new Object[] {"", false};
        // The handler receives two arguments: the first permission name and whether it was
        // granted.
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
    }

/**
 * True from onCreate or onResume until onPause clears mostCurrent.
 */
public static boolean isAnyActivityVisible() {
    return mostCurrent != null;
}

/**
 * Runs the process-global setup of this module, then starter, then statemanager, once per process.
 * Checked exceptions are wrapped in RuntimeException, and the flag is set first, so a failed run
 * is not retried.
 */
public static void initializeProcessGlobals() {
    if (processGlobalsRun == false) {
	    processGlobalsRun = true;
		try {
		        _process_globals();
                starter._process_globals();
                statemanager._process_globals();
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
/**
 * Creates the recognizer and TTS objects plus two SQL handles: _sql1 for the bundled chat database
 * and _sql2 for the user database. The handles stay unopened until _installdb runs. The database
 * files live in the internal files directory.
 */
public static String  _process_globals() throws Exception{
_vr = new anywheresoftware.b4a.phone.Phone.VoiceRecognition();
_tts1 = new anywheresoftware.b4a.obejcts.TTS();
_sql1 = new anywheresoftware.b4a.sql.SQL();
_sql2 = new anywheresoftware.b4a.sql.SQL();
_dbtarget = anywheresoftware.b4a.keywords.Common.File.getDirInternal();
_dbchaten = "chaten.db";
_dbchatpt = "chatpt.db";
_dbuser = "user.db";
return "";
}
/**
 * Runs on every activity creation through the "globals" event. It gives the instance new view and
 * helper wrappers and resets the conversation fields. _som starts true here but is overwritten by
 * the saved setting in _carrega.
 */
public static String  _globals() throws Exception{
_som = true;
mostCurrent._actionbar = new ACToolbarLightWrapper();
mostCurrent._ac = new AppCompatBase();
mostCurrent._abh = new ACActionBar();
mostCurrent._ads = new AdViewWrapper();
mostCurrent._pncontent = new PanelWrapper();
mostCurrent._lbresposta = new LabelWrapper();
mostCurrent._ivvoz = new ImageViewWrapper();
mostCurrent._sf = new stringfunctions();
_temp = "";
_nome = "Alice";
_username = "";
mostCurrent._lbfrase = new LabelWrapper();
_falaanterior = "";
mostCurrent._xml = new XmlLayoutBuilder();
mostCurrent._ivsom = new ImageViewWrapper();
mostCurrent._edtext = new EditTextWrapper();
mostCurrent._pnbottom = new PanelWrapper();
_pri = false;
mostCurrent._ivavatar = new ImageViewWrapper();
return "";
}
/**
 * Loads layout "chat" into the activity and "chat2" into _pncontent, so _pncontent has to be a
 * panel inside "chat". It fits the avatar to its view and installs the toolbar. It then runs the
 * Portuguese or English setup, sizes the ad banner, and records firstRun in _pri so the following
 * resume greets.
 */
public static String  _activity_create(boolean _firstrun) throws Exception{
int _iadheight = 0;
mostCurrent._sf._initialize(processBA);
mostCurrent._activity.LoadLayout("chat",mostCurrent.activityBA);
mostCurrent._pncontent.LoadLayout("chat2",mostCurrent.activityBA);
// The bitmap is sampled at the view's size and then letterboxed by _resizeimage, so the view gets
// an image exactly its size with the aspect ratio kept.
mostCurrent._ivavatar.setBitmap(_resizeimage(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"avatar.png",mostCurrent._ivavatar.getWidth(),mostCurrent._ivavatar.getHeight()),mostCurrent._ivavatar.getWidth(),mostCurrent._ivavatar.getHeight()).getObject());
mostCurrent._actionbar.SetAsActionBar(mostCurrent.activityBA);
if ((mostCurrent._starter._lang).equals("pt")) { 
_inipt(_firstrun);
 }else {
_inien(_firstrun);
 };
mostCurrent._ads.Initialize2(mostCurrent.activityBA,"Ad","ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",AdViewWrapper.SIZE_SMART_BANNER);
// Devices of roughly 6 inches or more get the 512-pixel microphone image and a 90 dip banner.
// Smaller devices get the 256-pixel image and a banner of 32 dip in landscape or 50 dip in
// portrait.
if (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()>=6) { 
mostCurrent._ivvoz.setBitmap(_resizeimage(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mic512.png",mostCurrent._ivvoz.getWidth(),mostCurrent._ivvoz.getHeight()),mostCurrent._ivvoz.getWidth(),mostCurrent._ivvoz.getHeight()).getObject());
_iadheight = anywheresoftware.b4a.keywords.Common.DipToCurrent(90);
 }else {
mostCurrent._ivvoz.setBitmap(_resizeimage(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mic256.png",mostCurrent._ivvoz.getWidth(),mostCurrent._ivvoz.getHeight()),mostCurrent._ivvoz.getWidth(),mostCurrent._ivvoz.getHeight()).getObject());
// landscape gets a lower banner
if (anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA)>anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA)) { 
_iadheight = anywheresoftware.b4a.keywords.Common.DipToCurrent(32);
 }else {
_iadheight = anywheresoftware.b4a.keywords.Common.DipToCurrent(50);
 };
 };
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(_iadheight));
if (mostCurrent._starter._release) { 
// The banner sits at the bottom across the full width, and only release builds add and load it.
// For example, on a screen 800 px tall at density 2, a 50 dip banner is 100 px high and starts at
// y = 700.
mostCurrent._activity.AddView(mostCurrent._ads.getObject(),anywheresoftware.b4a.keywords.Common.DipToCurrent(0),anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA)-_iadheight,anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),_iadheight);
mostCurrent._ads.LoadAd();
 };
if (_firstrun) { 
_pri = anywheresoftware.b4a.keywords.Common.True;}
else {
_pri = anywheresoftware.b4a.keywords.Common.False;};
return "";
}
public static String  _inien(boolean _firstrun) throws Exception{
// Shared with _inipt apart from language: the title comes from the app label, the subtitle shows
// the version, and the toolbar gets 8 dip elevation and an up indicator drawn from the "ic_menu"
// drawable resource.
mostCurrent._actionbar.setTitle(B4AApplication.getLabelName());
mostCurrent._actionbar.setSubTitle("Version "+B4AApplication.getVersionName());
mostCurrent._actionbar.InitMenuListener();
mostCurrent._ac.SetElevation(mostCurrent._actionbar.getObject(),Common.DipToCurrent(8));
mostCurrent._abh.Initialize(mostCurrent.activityBA);
mostCurrent._abh.setShowUpIndicator(true);
mostCurrent._abh.setUpIndicatorDrawable(mostCurrent._xml.GetDrawable("ic_menu"));
// The recognizer, TTS and databases are process globals, so they are set up only on the first
// creation and reused when the activity is recreated.
if (_firstrun) {
_vr.Initialize("VR");
_tts1.Initialize(processBA,"TTS1");
_tts1.SetLanguage("en","US");
_installdb(mostCurrent._starter._lang);
 };
// Shows a tap-the-mic hint and sets the recognizer prompt and language when recognition is
// available. Otherwise the unsupported notice is routed through _fala, so it is also spoken when
// sound is on.
if (_vr.IsSupported()) {
_settextsize(mostCurrent._lbresposta,"Tap the mic to speak");
_vr.setPrompt("Speak");
_vr.setLanguage("en");
 }else {
_fala("Voice recognition is not supported.");
 };
// The event names are RateMe, MoreApps and Sobre in both languages, so the same click subs serve
// either menu.
mostCurrent._activity.AddMenuItem("Rate","RateMe");
mostCurrent._activity.AddMenuItem("More apps","MoreApps");
mostCurrent._activity.AddMenuItem("About","Sobre");
return "";
}
/**
 * Mirror of _inien for Portuguese: TTS speaks pt-BR, the recognizer listens in "pt", and the
 * labels are translated. Keep the two in step when changing one.
 */
public static String  _inipt(boolean _firstrun) throws Exception{
mostCurrent._actionbar.setTitle(B4AApplication.getLabelName());
mostCurrent._actionbar.setSubTitle("Vers\u00e3o "+B4AApplication.getVersionName());
mostCurrent._actionbar.InitMenuListener();
mostCurrent._ac.SetElevation(mostCurrent._actionbar.getObject(),Common.DipToCurrent(8));
mostCurrent._abh.Initialize(mostCurrent.activityBA);
mostCurrent._abh.setShowUpIndicator(true);
mostCurrent._abh.setUpIndicatorDrawable(mostCurrent._xml.GetDrawable("ic_menu"));
if (_firstrun) {
_vr.Initialize("VR");
_tts1.Initialize(processBA,"TTS1");
_tts1.SetLanguage("pt","BR");
_installdb(mostCurrent._starter._lang);
 };
if (_vr.IsSupported()) {
_settextsize(mostCurrent._lbresposta,"Toque no microfone para falar");
_vr.setPrompt("Fale");
_vr.setLanguage("pt");
 }else {
_fala("O reconhecimento de voz n\u00e3o \u00e9 suportado.");
 };
mostCurrent._activity.AddMenuItem("Avaliar","RateMe");
mostCurrent._activity.AddMenuItem("Mais apps","MoreApps");
mostCurrent._activity.AddMenuItem("Sobre","Sobre");
return "";
}
public static String  _actionbar_navigationitemclick() throws Exception{
// Navigation clicks on the toolbar close this screen rather than opening a drawer.
mostCurrent._activity.Finish();
return "";
}
public static String  _sobre_click() throws Exception{
// Shows a modal box with the version and developer line, titled with the app label.
anywheresoftware.b4a.keywords.Common.Msgbox("Versão "+anywheresoftware.b4a.keywords.Common.Application.getVersionName()+"\n"+"Desenvolvido por SampleStudio",anywheresoftware.b4a.keywords.Common.Application.getLabelName(),mostCurrent.activityBA);
return "";
}
public static String  _rateme_click() throws Exception{
int _b = 0;
IntentWrapper _in = null;
// Only the positive button opens the market details page for this package and shows a thank-you
// toast. Cancel or dismissing the box does nothing.
_b = anywheresoftware.b4a.keywords.Common.Msgbox2("Gostaria de avaliar o aplicativo na Play Store?","Gostou do aplicativo?","Avaliar","Cancelar","",(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_b==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_in = new IntentWrapper();
_in.Initialize(Intent.ACTION_VIEW,"market://details?id="+anywheresoftware.b4a.keywords.Common.Application.getPackageName());
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,_in.getObject());
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Obrigado por avaliar o aplicativo.",anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _moreapps_click() throws Exception{
IntentWrapper _in = new IntentWrapper();
// Opens a market search for the publisher's other apps, with no confirmation dialog.
_in.Initialize(android.content.Intent.ACTION_VIEW,"market://search?q=pub:SampleStudio");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,_in.getObject());
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Ads are paused and the three settings written through _salva each time the activity pauses,
// whether or not it is finishing.
mostCurrent._ads.Pause();
_salva();
return "";
}
public static String  _activity_resume() throws Exception{
// Settings are restored before _setaretorno so the sound icon reflects the saved _som value. TTS
// is reinitialized if it was released, ads resume, and a greeting is spoken when _pri is set.
_carrega();
_setaretorno();
if (anywheresoftware.b4a.keywords.Common.Not(_tts1.IsInitialized())) { 
_tts1.Initialize(processBA,"TTS1");};
mostCurrent._ads.Resume();
if (_pri) { 
_cumprimenta();};
return "";
}
/**
 * Clears the icon first, then loads som.png or somoff.png scaled to the icon view. When sound is
 * on, it also makes sure TTS is initialized before anything is spoken.
 */
public static String  _setaretorno() throws Exception{
mostCurrent._ivsom.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
if (_som) { 
if (anywheresoftware.b4a.keywords.Common.Not(_tts1.IsInitialized())) { 
_tts1.Initialize(processBA,"TTS1");};
mostCurrent._ivsom.setBitmap(_resizeimage(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"som.png",mostCurrent._ivsom.getWidth(),mostCurrent._ivvoz.getHeight()),mostCurrent._ivsom.getWidth(),mostCurrent._ivsom.getHeight()).getObject());
 }else {
mostCurrent._ivsom.setBitmap(_resizeimage(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"somoff.png",mostCurrent._ivsom.getWidth(),mostCurrent._ivvoz.getHeight()),mostCurrent._ivsom.getWidth(),mostCurrent._ivsom.getHeight()).getObject());
 };
return "";
}
/**
 * The language's chat database is copied from assets over any existing copy on every call. user.db
 * is copied only when absent, so answers saved with _addcustom survive. Both are opened with
 * create set to false, so the files must exist at this point.
 */
public static String  _installdb(String _lang) throws Exception{
// the knowledge database is always copied fresh, the user database only once
if ((_lang).equals("pt")) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_dbchatpt,_dbtarget,_dbchatpt);
_sql1.Initialize(_dbtarget,_dbchatpt,anywheresoftware.b4a.keywords.Common.False);
 }else {
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_dbchaten,_dbtarget,_dbchaten);
_sql1.Initialize(_dbtarget,_dbchaten,anywheresoftware.b4a.keywords.Common.False);
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(_dbtarget,_dbuser)==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_dbuser,_dbtarget,_dbuser);
 };
_sql2.Initialize(_dbtarget,_dbuser,anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _ivsom_click() throws Exception{
// Flips the sound flag and redraws the icon. The new value is written to settings on the next
// pause.
_som = Common.Not(_som);
_setaretorno();
return "";
}
/**
 * Speaks a random greeting picked from the language's option list.
 */
public static String  _cumprimenta() throws Exception{
if ((mostCurrent._starter._lang).equals("pt")) { 
_fala("Como você está?;Olá!;Olá! Tudo bem?;Oi!;Oi! Tudo bem?;Como vai?;Tudo bem?");
 }else {
_fala("Hello there!;Hi!;How are you?;Hello!;What’s up?;How are you doing?");
 };
return "";
}
/**
 * Ignores empty input. Any other input is shown in _lbfrase; if it differs from the previous input
 * it is answered and remembered. Sending the same text twice in a row gets a repetition reply
 * instead. The field is cleared after a non-empty entry.
 */
public static String  _edtext_enterpressed() throws Exception{
String _d = "";
if ((mostCurrent._edtext.getText()!= null) && (mostCurrent._edtext.getText()).equals("") == false) { 
_d = mostCurrent._edtext.getText();
_settextsize(mostCurrent._lbfrase,_d);
if ((_d).equals(_falaanterior) == false) { 
_falaanterior = _d;
_responde(_d);
 }else {
if ((mostCurrent._starter._lang).equals("pt")) { 
_fala("Você já disse isso;Eu acho que você já disse isso;Você está se repetindo. Por favor fale alguma coisa diferente.;Você já falou isso.;Interessante, mas você já disse isso.;Isso me soa um pouco repetitivo...");
 }else {
_fala("You seem to be repeating yourself.;Please, don't repeat yourself.");
 };
 };
mostCurrent._edtext.setText("");
 };
return "";
}
public static String  _pn_touch(int _action,float _x,float _y) throws Exception{
return "";
}
public static String  _pncontent_touch(int _action,float _x,float _y) throws Exception{
return "";
}
/**
 * Splits the options at ";" with _sf._vvvvvv5 and returns one element at random; Rnd's upper bound
 * is exclusive, so the index runs from 0 to size - 1. For example, "Oi!;Ola!" yields either "Oi!"
 * or "Ola!".
 */
public static String  _escolhe(String _options) throws Exception{
anywheresoftware.b4a.objects.collections.List _l = null;
_l = mostCurrent._sf._vvvvvv5(_options,";");
return BA.ObjectToString(_l.Get(anywheresoftware.b4a.keywords.Common.Rnd(0,_l.getSize())));
}
/**
 * Does nothing for an empty string. Otherwise it picks one option and fills {nome}, (2) and
 * {user}, falling back to "user" or "usuário" when no name is known. It capitalizes the text and
 * adds a period unless the text ends with !, . or ?. It then shows the reply and speaks it only
 * when sound is on.
 */
public static String  _fala(String _texts) throws Exception{
String _d = "";
if ((_texts).equals("") == false) { 
_texts = _escolhe(_texts);
_texts = _replace(_texts,"{nome}",_nome);
_texts = _replace(_texts,"(2)",_temp);
if ((_username).equals("") == false) { 
_texts = _replace(_texts,"{user}",_username);
 }else {
if ((mostCurrent._starter._lang).equals("pt")) { 
_texts = _replace(_texts,"{user}","usuário");
 }else {
_texts = _replace(_texts,"{user}","user");
 };
 };
// For example, "do you often think of (2)?" with _temp "my dog" becomes "Do you often think of my
// dog?". A chosen "hummm" becomes "Hummm." after the period is added.
_texts = _capitalize(_texts).trim();
_d = _texts;
if (anywheresoftware.b4a.keywords.Common.Not(_d.endsWith("!") || _d.endsWith(".") || _d.endsWith("?"))) { 
_d = _d+".";
 };
if (_som) { 
_settextsize(mostCurrent._lbresposta,_d);
// A TTS failure is recorded and logged but not rethrown, so the reply stays on screen even if
// speech fails.
try {
_tts1.Speak(_d,anywheresoftware.b4a.keywords.Common.True);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log("Erro TTS1!");
 };
 }else {
_settextsize(mostCurrent._lbresposta,_d);
 };
 };
return "";
}
/**
 * Matches whole words only, by splitting on single spaces. For example, "sou" matches "eu sou
 * feliz" but not "sousa e feliz", and contains() is used instead wherever a phrase should match
 * inside a word.
 */
public static boolean  _findword(String _word,String _txt) throws Exception{
String[] _words = null;
int _i = 0;
_words = Common.Regex.Split(" ",_txt);
for (_i = 0; _i <= _words.length-1; _i++) {
if ((_words[_i]).equals(_word)) {
return true;
 };
 }
return false;
}
/**
 * Uses literal String.replace rather than a regex, so markers like "(2)" and "{user}" need no
 * escaping.
 */
public static String  _replace(String _texto,String _textoant,String _textonovo) throws Exception{
if (_texto.contains(_textoant)) { 
_texto = _texto.replace(_textoant,_textonovo);
 };
return _texto;
}
/**
 * Decomposes the text to NFD and drops combining marks, so "você é" becomes "voce e". The keyword
 * lists and database phrases are written without accents and rely on this step.
 */
public static String  _removeacentos(String _frase) throws Exception{
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb = null;
JavaObject _r = null;
int _x = 0;
_r = new JavaObject();
_r.InitializeStatic("java.text.Normalizer");
_frase = BA.ObjectToString(_r.RunMethod("normalize",new Object[]{_frase,"NFD"}));
_sb = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sb.Initialize();
for (_x = 0; _x <= _frase.length()-1; _x++) {
if (anywheresoftware.b4a.keywords.Common.Regex.IsMatch("\\p{InCombiningDiacriticalMarks}",BA.ObjectToString(_frase.charAt(_x)))==anywheresoftware.b4a.keywords.Common.False) { 
_sb.Append(BA.ObjectToString(_frase.charAt(_x)));
 };
 }
return _sb.ToString();
}
/**
 * Upper-cases only the first character: "hello there" becomes "Hello there", and an empty string
 * comes back unchanged.
 */
public static String  _capitalize(String _str) throws Exception{
if ((_str).equals("") == false) { 
if (_str.length()>1) { 
_str = _str.substring(0,1).toUpperCase()+_str.substring(1);
 }else {
_str = _str.toUpperCase();
 };
 };
return _str;
}
/**
 * Normalizes the phrase by lowercasing, removing accents, stripping everything but letters and
 * spaces, and applying synonyms. It then finds the first matching Portuguese keyword, cuts away
 * everything before it, and tries exact, approximate, keyword and generic answers in that order,
 * stopping at the first that replies.
 */
public static String  _responde(String _frase) throws Exception{
String _p = "";
_frase = _frase.trim().toLowerCase();
_frase = _removeacentos(_frase);
_frase = _removepontuacao(_frase);
_frase = _frase.trim();
_frase = _corrige(_frase);
_frase = _frase.trim();
_p = "";
// switchObjectToInt returns the index of the first argument equal to True, or -1 if none is, so
// order decides. "voce pode " is listed before "voce " so the longer phrase wins. Text with none
// of the keywords, including English input, keeps _p empty and the phrase unchanged.
switch (BA.switchObjectToInt(anywheresoftware.b4a.keywords.Common.True,_frase.contains("voce pode "),_frase.contains("eu posso "),_frase.contains("voce e "),_frase.contains("eu nao "),_frase.contains("me sinto "),_frase.contains("eu sinto "),_frase.contains("por que voce nao "),_frase.contains("por que eu nao posso ") || _frase.contains("por que nao posso "),_frase.contains("nao posso "),_frase.contains("nao sou "),_frase.contains("eu sou "),_frase.contains("eu estou "),_frase.contains("voce "),_frase.contains("eu quero "),_frase.contains("nao estou "),_frase.contains("o que "),_frase.contains("quando "),_frase.contains("por que "),_frase.contains("porque "),_frase.contains("quem "),_frase.contains("onde "),_frase.contains("eu tenho "))) {
case 0: {
_frase = _resto2("voce pode ",_frase);
_p = "voce pode ";
 break; }
case 1: {
_frase = _resto2("eu posso ",_frase);
_p = "eu posso ";
 break; }
case 2: {
_frase = _resto2("voce e ",_frase);
_p = "voce e ";
 break; }
case 3: {
_frase = _resto2("eu nao ",_frase);
_p = "eu nao ";
 break; }
case 4: {
_frase = _resto2("me sinto ",_frase);
_p = "me sinto ";
 break; }
case 5: {
_frase = _resto2("eu sinto ",_frase);
_p = "eu sinto ";
 break; }
case 6: {
_frase = _resto2("por que voce nao ",_frase);
_p = "por que voce nao ";
 break; }
case 7: {
if (_frase.contains("por que eu nao posso ")) { 
_frase = _resto2("por que eu nao posso ",_frase);
_p = "por que eu nao posso ";
 }else 
{ if (_frase.contains("por que nao posso ")) { 
_frase = _resto2("por que nao posso ",_frase);
_p = "por que nao posso ";
 }}
;
 break; }
// Some keywords are rebuilt with a fuller prefix. For example, "ontem nao posso sair" becomes
// "sair" after the cut and then "eu nao posso sair", so stored questions need only the full form.
case 8: {
_frase = _resto2("nao posso ",_frase);
_p = "eu nao posso ";
 break; }
case 9: {
_frase = _resto2("nao sou ",_frase);
_p = "eu nao sou ";
 break; }
case 10: {
_frase = _resto2("eu sou ",_frase);
_p = "eu sou ";
 break; }
case 11: {
_frase = _resto2("eu estou ",_frase);
_p = "eu estou ";
 break; }
case 12: {
_frase = _resto2("voce ",_frase);
_p = "voce ";
 break; }
case 13: {
_frase = _resto2("eu quero ",_frase);
_p = "eu quero ";
 break; }
case 14: {
_frase = _resto2("nao estou ",_frase);
_p = "eu nao estou ";
 break; }
case 15: {
_frase = _resto2("o que ",_frase);
_p = "o que ";
 break; }
case 16: {
_frase = _resto2("quando ",_frase);
_p = "quando ";
 break; }
case 17: {
_frase = _resto2("por que ",_frase);
_p = "por que ";
 break; }
case 18: {
_frase = _resto2("porque ",_frase);
_p = "porque ";
 break; }
case 19: {
_frase = _resto2("quem ",_frase);
_p = "quem ";
 break; }
case 20: {
_frase = _resto2("onde ",_frase);
_p = "onde ";
 break; }
case 21: {
_frase = _resto2("eu tenho ",_frase);
_p = "eu tenho ";
 break; }
}
;
// The keyword is put back in front of the remainder, so "ola eu sou ana" reaches the lookups as
// "eu sou ana", without the greeting.
_frase = _p+_frase;
if (_buscarespostaexata(_frase)) { 
anywheresoftware.b4a.keywords.Common.Log("Achou exata!");
 }else {
if (_buscarespostaaproximada(_frase)) { 
anywheresoftware.b4a.keywords.Common.Log("Achou aproximada!");
 }else {
if (_buscarespostaadicional(_frase)) { 
anywheresoftware.b4a.keywords.Common.Log("Não achou nada!");
 }else {
_respgenerica();
 };
 };
 };
return "";
}
/**
 * Returns the text after the first occurrence of the key, cut using _sf._vvv7 of the key, passed
 * through the trans table by _transforma, and trimmed. An empty key returns the whole phrase. Any
 * exception makes it log and return the key itself.
 */
public static String  _resto(String _procurado,String _frase) throws Exception{
String _rnt = "";
try {
if (_procurado.length()>0) {
_rnt = _frase.substring(_frase.indexOf(_procurado)+mostCurrent._sf._vvv7(_procurado));
_rnt = _transforma(_rnt);
_rnt = _rnt.trim();
 }else {
_rnt = _frase;
 };
return _rnt.trim();
 }
       catch (Exception e) {
			processBA.setLastException(e);
_rnt = _procurado;
anywheresoftware.b4a.keywords.Common.Log(_rnt);
return _rnt;
 }
}
/**
 * Same cut as _resto without the trans-table mapping, so the captured text keeps the user's own
 * words. An exception likewise returns the key itself.
 */
public static String  _resto2(String _procurado,String _frase) throws Exception{
String _rnt = "";
try {
if (_procurado.length()>0) { 
_rnt = _frase.substring(_frase.indexOf(_procurado)+mostCurrent._sf._vvv7(_procurado));
_rnt = _rnt.trim();
 }else {
_rnt = _frase;
 };
return _rnt.trim();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
_rnt = _procurado;
anywheresoftware.b4a.keywords.Common.Log(_rnt);
return _rnt;
 }
}
/**
 * The keys "som", "username" and "temp" must match those read in _carrega. The save call at the
 * end writes the stored values out.
 */
public static String  _salva() throws Exception{
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"som",BA.ObjectToString(_som));
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"username",_username);
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"temp",_temp);
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
return "";
}
public static String  _carrega() throws Exception{
// Each value has a default for a missing key: "true" for sound and empty strings for the name and
// captured text. The sound flag is parsed back from its string form.
_som = BA.ObjectToBoolean(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"som",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True)));
_username = mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"username","");
_temp = mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"temp","");
anywheresoftware.b4a.keywords.Common.Log(_username);
return "";
}
/**
 * Java's Matcher.replaceAll is reached through reflection. Digits are dropped as well, so "tenho
 * 20 anos" becomes "tenho  anos"; _corrige later collapses the double space.
 */
public static String  _removepontuacao(String _text) throws Exception{
Regex.MatcherWrapper _m = null;
Reflection _r = null;
// keeps only letters and spaces
_m = Common.Regex.Matcher2("[^a-zA-Z ]",Regex.CASE_INSENSITIVE,_text);
_r = new Reflection();
_r.Target = _m.getObject();
return BA.ObjectToString(_r.RunMethod2("replaceAll","","java.lang.String"));
}
/**
 * Replaces each word using the sinonimos table. Rows are scanned in cursor order, and the word is
 * compared against every row after a replacement too, so one row's output can feed another. It
 * then rejoins the words and collapses double spaces.
 */
public static String  _corrige(String _text) throws Exception{
String _tmp = "";
anywheresoftware.b4a.objects.collections.List _l = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
int _i = 0;
int _i2 = 0;
String _item = "";
_tmp = _text.trim();
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_c.setObject(_sql1.ExecQuery("SELECT * FROM sinonimos"));
_c.setPosition(0);
_l = mostCurrent._sf._vvvvvv5(_tmp," ");
_tmp = "";
for (_i2 = 0; _i2 <= _l.getSize()-1; _i2++) {
_item = BA.ObjectToString(_l.Get(_i2));
for (_i = 0; _i <= _c.getRowCount()-1; _i++) {
_c.setPosition(_i);
if ((_item).equals(_c.GetString("field1"))) { 
_item = _c.GetString("field2");};
 }
_tmp = _tmp+" "+_item;
 }
_tmp = _tmp.trim();
_c.Close();
_tmp = _replace(_tmp,"  "," ");
_tmp = _tmp.trim();
// Question forms are rewritten to one shape: "qual o seu nome" and "qual e a idade" become "qual e
// seu nome" and "qual e idade". This is the form checked later, for example "qual e seu nome".
_tmp = _tmp.replace("qual e o ","qual e ");
_tmp = _tmp.replace("qual e a ","qual e ");
_tmp = _tmp.replace("qual o ","qual e ");
_tmp = _tmp.replace("qual a ","qual e ");
_tmp = _tmp.replace("voce uma ","voce e ");
return _tmp;
}
/**
 * Maps each word of a captured phrase through the trans table with the same row scan as _corrige,
 * then collapses double spaces and trims.
 */
public static String  _transforma(String _text) throws Exception{
String _tmp = "";
List _l = null;
SQL.CursorWrapper _c = null;
int _i = 0;
int _i2 = 0;
String _item = "";
_tmp = _text.trim();
_c = new SQL.CursorWrapper();
_c.setObject(_sql1.ExecQuery("SELECT * FROM trans"));
_c.setPosition(0);
_l = mostCurrent._sf._vvvvvv5(_tmp," ");
_tmp = "";
for (_i2 = 0; _i2 <= _l.getSize()-1; _i2++) {
_item = BA.ObjectToString(_l.Get(_i2));
for (_i = 0; _i <= _c.getRowCount()-1; _i++) {
_c.setPosition(_i);
if ((_item).equals(_c.GetString("field1"))) {
_item = _c.GetString("field2");};
 }
_tmp = _tmp+" "+_item;
 }
_tmp = _tmp.trim();
_c.Close();
return _replace(_tmp,"  "," ").trim();
}
/**
 * Replies with an acknowledgement containing {user}, which _fala fills with _username, or with the
 * generic word when no name is known.
 */
public static String  _setname() throws Exception{
if ((mostCurrent._starter._lang).equals("pt")) { 
_fala("Prazer em te conhecer, {user}.;Como vai, {user}.;É bom te conhecer, {user}.;Fico feliz em conhecer você, {user}.;Como está indo, {user}?;Ok, vou te chamar de {user}.;Fico feliz que tenha dito seu nome, {user}.;É um bonito nome, {user}.;Obrigado por me dizer o seu nome, {user}.;Eu gosto de fazer novos amigos, {user}.;Olá.;Tudo em cima, {user}.;Que bom que podemos nos conhecer melhor, {user}.;Alô.Oi, {user}.");
 }else {
_fala("Nice to meet you, {user}.;How are you, {user}.;It's good to meet you, {user}.;I'm pleased to introduce myself to you, {user}.;How are you doing, {user}.;Ok, I will call you {user}.;I am very pleased to meet you, {user}.;That's a very nice name, {user}.;Welcome to my chat room, {user}.;I am always glad to make new friends, {user}.;Hi there.;What's up, {user}.;Glad to see you, {user}.;Hey.Hi, {user}.");
 };
return "";
}
/**
 * Both phrase and answer are stored lowercased and trimmed. An existing row for the phrase has its
 * answer updated, otherwise a new row is inserted. The method returns true on success, and false
 * after logging when the database call throws.
 */
public static boolean  _addcustom(String _frase,String _resposta) throws Exception{
boolean _ok = false;
_frase = _frase.trim().toLowerCase();
_resposta = _resposta.toLowerCase().trim();
try {
if ((_verificacustom2(_frase)).equals(BA.NumberToString(0))) {
_sql2.ExecNonQuery2("INSERT INTO q VALUES(NULL, ?, ?)",Common.ArrayToList(new Object[]{_frase,_resposta}));
 }else {
_sql2.ExecNonQuery2("UPDATE q SET resposta = ? WHERE frase = ?",Common.ArrayToList(new Object[]{_resposta,_frase}));
 };
_ok = true;
 }
       catch (Exception e) {
			processBA.setLastException(e);
Common.Log(BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
 };
return _ok;
}
/**
 * Returns the number of user rows for the phrase as a string, which _addcustom compares against
 * "0".
 */
public static String  _verificacustom2(String _frase) throws Exception{
SQL.CursorWrapper _c = new SQL.CursorWrapper();
int _n = 0;
_frase = _frase.toLowerCase().trim();
_c.setObject(_sql2.ExecQuery2("SELECT * FROM q WHERE frase = ?",new String[]{_frase}));
_n = _c.getRowCount();
_c.Close();
return BA.NumberToString(_n);
}
/**
 * Returns the oldest stored answer (lowest id) for the lowercased phrase, or "" when none exists.
 */
public static String  _buscacustom(String _frase) throws Exception{
SQL.CursorWrapper _c = new SQL.CursorWrapper();
String _resp = "";
_frase = _frase.toLowerCase().trim();
_c.setObject(_sql2.ExecQuery2("SELECT * FROM q WHERE frase = ? ORDER BY id ASC",new String[]{_frase}));
if (_c.getRowCount()>0) {
_c.setPosition(0);
_resp = _c.GetString("resposta");
 }else {
_resp = "";
 };
_c.Close();
return _resp;
}
/**
 * Drops every "$", so "$nome" looks up key "nome". It returns field2 of a random matching
 * predefinidas row, or "" when the key has no rows.
 */
public static String  _buscapre(String _chave) throws Exception{
SQL.CursorWrapper _c = new SQL.CursorWrapper();
String _resp = "";
_chave = _chave.replace("$","").trim();
_c.setObject(_sql1.ExecQuery2("SELECT * FROM predefinidas WHERE field1 = ?",new String[]{_chave}));
if (_c.getRowCount()>0) {
_c.setPosition(Common.Rnd(0,_c.getRowCount()));
_resp = _c.GetString("field2");
 }else {
_resp = "";
 };
_c.Close();
return _resp;
}
/**
 * The table name is the text found between parentheses in a stored answer. The method returns
 * field1 of a random row, or "" for an empty table.
 */
public static String  _retornaitem(String _tabela) throws Exception{
SQL.CursorWrapper _c = new SQL.CursorWrapper();
String _item = "";
_c.setObject(_sql1.ExecQuery("SELECT * FROM "+Common.SmartStringFormatter("",_tabela)));
if (_c.getRowCount()>0) {
_c.setPosition(Common.Rnd(0,_c.getRowCount()));
_item = _c.GetString("field1");
 }else {
_item = "";
 };
_c.Close();
return _item;
}
/**
 * Like _retornaitem, but it filters by field1 and treats field2 as a ";" option list, returning
 * one random option.
 */
public static String  _retornaitem2(String _tabela,String _chave) throws Exception{
SQL.CursorWrapper _c = new SQL.CursorWrapper();
String _item = "";
_c.setObject(_sql1.ExecQuery2("SELECT * FROM "+Common.SmartStringFormatter("",_tabela)+" WHERE field1=?",new String[]{_chave}));
if (_c.getRowCount()>0) {
_c.setPosition(Common.Rnd(0,_c.getRowCount()));
_item = _escolhe(_c.GetString("field2"));
 }else {
_item = "";
 };
_c.Close();
return _item;
}
/**
 * Looks up the answer the user taught for "nome" (Portuguese) or "name" (English) and stores it
 * capitalized as _username. For example, a stored "ana" becomes "Ana" in later {user} replies.
 */
public static String  _verificanome() throws Exception{
String _n = "";
if ((mostCurrent._starter._lang).equals("pt")) {
_n = _buscacustom("nome");
 }else {
_n = _buscacustom("name");
 };
_n = _n.trim();
if (_n != null && (_n).equals("") == false) {
if ((_n).equals(_username) == false) {
_username = _capitalize(_n);
 };
 };
return "";
}
/**
 * Scans rows with pri <= 0 in cursor order and stops at the first match. A perg with an inner "_"
 * matches when both parts appear anywhere in the text. Any other perg must equal the whole text,
 * ignoring case.
 */
public static boolean  _buscarespostaexata(String _txt) throws Exception{
SQL.CursorWrapper _c = null;
boolean _sair = false;
String _tmp = "";
int _i = 0;
_c = new SQL.CursorWrapper();
_c.setObject(_sql1.ExecQuery("SELECT * FROM _q WHERE pri<=0"));
if (_c.getRowCount()>0) {
final int limit = _c.getRowCount()-1;
for (_i = 0; _i <= limit; _i++) {
_c.setPosition(_i);
String _perg = _c.GetString("perg").toLowerCase();
// "a_b" matches when both parts appear in the phrase
if (_perg.contains("_") && Common.Not(_perg.endsWith("_"))) {
List _l = mostCurrent._sf._vvvvvv5(_perg,"_");
if (_l.getSize()>1) {
String _ini = BA.ObjectToString(_l.Get(0)).trim();
Common.Log(_ini);
String _fim = BA.ObjectToString(_l.Get(1)).trim();
Common.Log(_fim);
if (_txt.contains(_ini) && _txt.contains(_fim)) {
// The capture is keyed on perg with underscores removed, and the result lands in _temp for later
// (2) substitution.
_temp = _resto2(_perg.replace("_",""),_txt);
Common.Log(_temp);
_sair = true;
 };
 };
 }else {
if (_txt.equalsIgnoreCase(_perg)) {
_sair = true;
 };
 };
if (_sair) {
// A row with extra1 prefers the user's stored answer for that key, so a taught value can override
// the bundled reply. An empty result falls back to a random option from resp.
if (_c.GetString("extra1")!= null && (_c.GetString("extra1")).equals("") == false) {
_tmp = _buscacustom(_c.GetString("extra1"));
Common.Log(_tmp);
 };
if ((_tmp).equals("")) {
_tmp = _escolhe(_c.GetString("resp")).trim();
 };
// A "$key" answer is resolved from predefinidas. A "(table)" marker is replaced by a random item
// of that table, for example "Eu gosto de (cores)" with a random row of table cores. An empty
// final answer falls back to _respgenerica.
if (_tmp.startsWith("$")) {
_tmp = _buscapre(_tmp);
 }else if (_tmp.contains("(") && _tmp.contains(")")) {
String _s = mostCurrent._sf._vvvv6(_tmp,"(",")");
_tmp = _tmp.replace("("+_s+")",_retornaitem(_s));
 };
_tmp = _tmp.trim();
if ((_tmp).equals("")) {
_respgenerica();
 }else {
_fala(_tmp);
 };
break;
 };
 }
 };
_c.Close();
return _sair;
}
/**
 * Scans rows with pri not equal to 0, highest pri first, and stops at the first match. A perg
 * ending in "_" is a capture pattern and any other is a substring test. The chosen resp may name a
 * sub to run, a predefined key, a table marker or plain text.
 */
public static boolean  _buscarespostaaproximada(String _txt) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
boolean _sair = false;
int _i = 0;
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_c.setObject(_sql1.ExecQuery("SELECT * FROM _q WHERE pri<>0 ORDER BY pri DESC"));
if (_c.getRowCount()>0) { 
for (_i = 0; _i <= _c.getRowCount()-1; _i++) {
_c.setPosition(_i);
anywheresoftware.b4a.keywords.Common.Log(_c.GetString("perg").toLowerCase());
// For example, perg "meu nome e _" with extra1 "nome" and input "meu nome e ana" captures "ana",
// stores it under "nome" in the user database and refreshes _username. Such a row counts as a
// match only when extra1 is set and the store succeeds.
if (_c.GetString("perg").toLowerCase().endsWith("_")) { 
if (_txt.contains(_c.GetString("perg").toLowerCase().replace("_",""))) { 
_temp = _resto2(_c.GetString("perg").toLowerCase().replace("_",""),_txt);
anywheresoftware.b4a.keywords.Common.Log(_temp);
if (_c.GetString("extra1")!= null && (_c.GetString("extra1")).equals("") == false) { 
if (_addcustom(_c.GetString("extra1"),_temp)==anywheresoftware.b4a.keywords.Common.True) { 
_verificanome();
_sair = anywheresoftware.b4a.keywords.Common.True;
 };
 };
 };
 }else {
if (_txt.contains(_c.GetString("perg").toLowerCase())) { 
_temp = _resto2(_c.GetString("perg").toLowerCase(),_txt);
_sair = anywheresoftware.b4a.keywords.Common.True;
 };
 };
if (_sair) { 
String _tmp = "";
_tmp = _escolhe(_c.GetString("resp")).trim();
// "##sub" calls a sub with the captured text, "#sub" without, "$key" uses a predefined answer
if (_tmp.startsWith("##")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(mostCurrent.activityBA,getObject(),_tmp.substring(2),_temp);
 }else 
{ if (_tmp.startsWith("#")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(mostCurrent.activityBA,getObject(),_tmp.substring(1));
 }else 
{ if (_tmp.startsWith("$")) { 
_tmp = _buscapre(_tmp).trim();
if ((_tmp).equals("")) { 
_respgenerica();
 }else {
_fala(_tmp);
 };
 }else 
{ if (_tmp.contains("(") && _tmp.contains(")")) { 
String _s = "";
_s = mostCurrent._sf._vvvv6(_tmp,"(",")");
_tmp = _tmp.replace("("+_s+")",_retornaitem(_s)).trim();
if ((_tmp).equals("")) { 
_respgenerica();
 }else {
_fala(_tmp);
 };
 }else {
_fala(_tmp);
 }}}}
;
break;
 };
 }
 };
_c.Close();
return _sair;
}
/**
 * Runs a keyword list for the current language. The first condition that is true picks a reply, so
 * earlier entries shadow later ones. The method returns false only when no keyword matches, which
 * lets _responde fall back to _respgenerica.
 */
public static boolean  _buscarespostaadicional(String _txt) throws Exception{
boolean _value = true;
if ((mostCurrent._starter._lang).equals("pt")) { 
// _findword is used where a short word would otherwise match inside longer ones, such as "se" or
// "ou", and contains() where a phrase or stem should match.
switch (BA.switchObjectToInt(anywheresoftware.b4a.keywords.Common.True,_findword("ou",_txt),_findword("se",_txt),_txt.contains("sempre "),_txt.contains("diferente"),_findword("parecido",_txt),_txt.contains("desculpa") || _txt.contains("desculpe"),_findword("lembro",_txt),_findword("esqueci",_txt),_findword("sonhei",_txt),_txt.contains("sonho"),_findword("talvez",_txt),_txt.contains("voce pode ") || _txt.contains("voce podia "),_txt.contains("eu posso "),_txt.contains("eu nao"),_txt.contains("voce e "),_findword("sinto",_txt),_txt.contains("por que voce nao "),_txt.contains("por que eu nao posso ") || _txt.contains("por que nao posso "),_txt.contains("nao posso") || _txt.contains("nao consigo"),_findword("sou",_txt),_findword("esqueceu",_txt),_txt.contains("se lembra "),_findword("voce",_txt),_findword("quero",_txt) || _txt.contains("queria"),_findword("sao",_txt),_findword("seu",_txt) || _findword("sua",_txt),_txt.contains("voce era "),_findword("era",_txt),_findword("sim",_txt),_txt.contains("nenhuma"),_txt.contains("nenhum"),_findword("nao",_txt),_txt.contains("minha familia "),_findword("meu",_txt),_txt.contains("qual ") || _txt.contains("o que ") || _findword("quem",_txt) || _findword("onde",_txt) || _findword("quando",_txt) || _findword("como",_txt),_txt.contains("por que "),_findword("porque",_txt),_txt.contains("gosto de") || _txt.contains("gosto do"),_txt.contains("qualquer um "),_txt.contains("todos "),_txt.contains("todo mundo"),_txt.contains("ninguem "),_txt.contains("alguem "))) {
case 0: {
_fala("É uma questão de escolha.;Não gosto muito de ser obrigada a escolher.;Não sei se posso escolher entre uma coisa e outra.;Não tenho livre arbítrio, não sou capaz de fazer escolhas por livre e espontânea vontade.;Por que tenho que escolher?;Você está em dúvida?");
 break; }
case 1: {
_fala("Teria sido diferente?;Teria mudado alguma coisa?;Não dá para prever o futuro.;Se?;Talvez tudo fosse diferente.;E se não?;Alguma coisa teria mudado?;Não dá para saber.");
 break; }
case 2: {
_temp = _resto("sempre ",_txt);
_fala("Podia dar um exemplo.;Quando?;Nada é para sempre.;Sempre é muito tempo.;O para sempre sempre acaba...Sempre mesmo?");
 break; }
case 3: {
_fala("Diferente de que jeito?;Que diferenças você vê?;O que essas diferenças lhe sugerem?;Vovê vê alguma outra diferença?;O que isso significa?;Talvez tenha alguma semelhança.;Vê alguma semelhança?;Pode encontrar alguma semelhança?;Diferente como?;Muito diferente?");
 break; }
case 4: {
_fala("De que modo?;Que semelhanças você vê?;Acha mesmo parecido?;Acha mesmo?;Parecido não é igual.;Talvez tenha alguma semelhança?;Pode ser que sim.;Parecido não é igual.;Como?;Vê alguma diferença?");
 break; }
case 5: {
_fala("Por favor, não se desculpe.;Não precisa pedir desculpa.;Não precisa se desculpar.;Não precisa fazer isso.");
 break; }
case 6: {
_fala("Quem bom que ainda lembra.;Por que foi lembrar disso agora?;O que te fez lembrar?;Dizem que viver é recordar...;Então você não esqueceu?;Ainda bem que lembra...");
 break; }
case 7: {
_fala("Esquecer é normal.;Não se preocupe, você vai lembrar.;Isso acontece, às vezes.;Não tem problema, só as máquinas tem memória perfeita.;A memória prega peças na gente.;Por que você não lembrou?;Nem todo mundo tem uma memória perfeita.;A sua memória anda fraca?;Algumas pessoas tem boa memória, outras não.");
 break; }
case 8: {
_fala("É mesmo?;Foi um sonho lúcido?;Quem foi que nunca teve um sonho diferente e ficou pensando neste o dia inteiro?;Você sonha muito com isso?;De acordo com a psicanálise, os nossos desejos reprimidos podem, de certa forma, ser realizados durante o sonho.;Sonhos podem conter respostas sobre problemas de nossas vidas.;Você costuma sonhar?;É um sonho recorrente?;Foi um pesadelo?;Podemos usar os sonhos para entender nossos desejos.");
 break; }
case 9: {
_fala("Fale mais sobre seus sonhos.;É preciso continuar sonhando.;Você sempre sonha?;É bom sonhar.;Sonhar é fazer planos. Viver é ter a coragem de realizá-los.;Todo mundo sonha.;É preciso acreditar na beleza dos seus sonhos.;Sonhos podem ter relação com a vida.;Há uma luz em algum lugar, que vai fazer seu sonho se realizar.");
 break; }
case 10: {
_fala("Você não tem certeza?;Talvez sim, talvez não;Qual a dúvida?;Dúvidas fazem parte da vida.;É preciso se decidir.;Dúvidas são normais.;Às vezes precisamos nos decidir.;Você não sabe?;Quem nunca teve dúvidas na vida?;A vida é cheia de dúvidas.");
 break; }
case 11: {
// Adding _buscapre's result puts one database answer among the fixed options, so _fala may pick it
// like any other.
_fala("Acha que eu posso?;Talvez eu possa.;Quem mais pode?;Eu posso?;Quem sabe eu possa?;Não sei se eu posso.;Talvez eu possa, mas não sei se devo.;"+_buscapre("vocepode"));
 break; }
case 12: {
_fala("Eu não sei se você pode;Talvez você possa;Eu acho que você pode;Se você pode sonhar você pode fazer;Acredite que você pode;"+_buscapre("posso"));
 break; }
case 13: {
if (_txt.contains("nao gosto de") || _txt.contains("nao gosto do")) { 
_fala("É o que dizem: gosto não se discute;Então conte isso para todo mundo;Por que não grita isso bem alto?;Não vou brigar com você por causa disso;Que bom que você me contou isso;Fico feliz que confie em mim para compartilhar isso");
 }else {
_fala("Muitas pessoas perdem as pequenas alegrias enquanto aguardam a grande felicidade.;Não mesmo?;Tem certeza que não?;Por que não?;Não?;Tem certeza que não?;Não mesmo?;Ter uma atitude mais positiva sobre a vida talvez seja a melhor opção.;"+_buscapre("eunao"));
 };
 break; }
case 14: {
_fala("Ser ou não ser, eis a questão.;Que bom que me contou;Isso pode não ser verdade;Por que o interesse em saber se eu sou ou não sou?;Talvez eu seja mesmo. Talvez não.;E você?;O que eu sou te incomoda?;Eu posso ser o que eu quiser. Todo mundo pode.;O que eu sou faz alguma diferença?;Por que se importa se eu sou ou não?E se eu não fosse?;E se eu não fosse?;Acha que eu sou mesmo?;"+_buscapre("vocee"));
 break; }
case 15: {
_fala("Fale mais sobre os seus sentimentos.;Os seus sentimentos tem muito valor.;O que é maleável não se quebra. Viva sempre com sentimento flexível.;O cérebro é como um músculo. Quando pensamos bem, nos sentimos bem.;O melhor sentimento do mundo é ver alguém sorrir e saber que você é o motivo.;"+_buscapre("sinto"));
 break; }
case 16: {
_fala("Você acha que não?;Por que você quer saber?;Talvez algum dia.;Eu não sei por não;E você?;Eu não sei tudo;Não tenho todas as respostas;Quem sabe?;"+_oque()+";"+_buscapre("porquevocenao"));
 break; }
case 17: {
_fala("Por que acha que não pode?;Acredite que você pode, assim você já está no meio do caminho.;Você já tentou?;Se você pode sonhar, você pode fazer.;Tente outra vez.;Uma atitude positiva supera até mesmo os maiores obstáculos.;Não tema dar um grande passo, se isso for o mais indicado.;Talvez você possa, se tentar.;Obstáculos são aquelas coisas assustadoras que você vê quando desvia os seus olhos da sua meta.;"+_buscapre("porquevocenao"));
 break; }
case 18: {
_fala("Por que acha que não pode?;Acredite que você pode, assim você já está no meio do caminho.;Você já tentou?;Se você pode sonhar, você pode fazer.;Tente outra vez.;Uma atitude positiva supera até mesmo os maiores obstáculos.;Não tema dar um grande passo, se isso for o mais indicado.;Talvez você possa, se tentar.;Obstáculos são aquelas coisas assustadoras que você vê quando desvia os seus olhos da sua meta.;"+_buscapre("naoposso1"));
 break; }
case 19: {
// Within "sou", "por que eu sou " gets reflective answers and any other use gets agreeing ones.
if (_txt.contains("por que eu sou ")) { 
_fala("A suprema felicidade da vida é a convicção de ser amado por aquilo que você é, ou melhor, apesar daquilo que você é.;O espelho pode mentir, não mostra como você é por dentro. É algo que aprendi;Eu não sei, talvez você deva perguntar isso para outra pessoa;Talvez a respostas esteja dentro de si mesmo;A resposta pode estar dentro de você;Talvez você esteja procurando a resposta no lugar errado;Tem certeza que está procurandoa respostas no lugar certo?");
 }else {
_fala("Eu gosto de você do jeito que você é.;Você é mesmo?;E se você não fosse?;Você é ou os outros dizem que vocé.;Desde quando?;O espelho pode mentir, não mostra como você é por dentro.;É mesmo?;Se acredita que é quem sou eu para duvidar.;Se está dizendo que é, não sou eu quem vai dizer que não.;A suprema felicidade da vida é a convicção de ser amado por aquilo que você é, ou melhor, apesar daquilo que você é.;Eu acho que já imaginava isso;Acho que eu já imaginava;A coisa mais importante da vida não é a situação em que estamos, mas a direção na qual nos movemos.;"+_buscapre("eunao"));
 };
 break; }
case 20: {
_fala("Eu?;Não foi você que esqueceu?;Eu esqueci?;E você se lembrou?;Quem disse?;Acho que perdi alguma coisa.;Tem certeza?;Quem mais esqueceu?Geralmente eu não esqueço.;Robôs tem ótima memória.");
 break; }
case 21: {
_fala("Por que eu esqueceria?;Claro que eu lembro.;Não tenho ceerteza.;Vagamente...;Tenho uma vaga lembrança.;Por que eu não lembraria?");
 break; }
case 22: {
// Within "voce", the phrases "voce conhece " and "voce gosta " and the opinion forms get their own
// replies before the generic deflection.
if (_txt.contains("voce conhece ")) { 
_fala("Claro que eu conheço;Não tenho bem certeza, mas acho que som;Acho que sim, se não me falha a memória;Acho que conheço, sim;Eu conheço sim, por que não conheceria?");
 }else {
if (_txt.contains("voce gosta ")) { 
_fala("Prefiro não revelar meus gostos pessoais. Acho que gosto não se discute;É melhor eu ficar na minha. Afinal, gosto não se discute;Eu não tenho motivos para não gostar;Claro, por que eu não gostaria;Eu acho que sim, não tenho nenhuma razão para não gostar;Eu não tenho nenhuma razão para não gostar");
 }else {
if (_txt.contains("o que voce acha do") || _txt.contains("o que voce acha da") || _txt.contains("o que voce pensa do") || _txt.contains("o que voce pensa da")) { 
_voceacha();
 }else {
_fala("Prefiro falar de você, não de mim.;Vamos falar mais sobre você e menos sobre mim.;É melhor que fale por nós a nossa vida, que as nossas palavras.;Não gosto muito de falar de mim.;Fale mais de você.;Eu?;O que você acha?;Eu, eu, tudo eu...;"+_buscapre("voce"));
 };
 };
 };
 break; }
case 23: {
_fala("Por que você quer?;Acredita que eu posso te ajudar a ter o que quer?;Acha que vai conseguir?;Você sempre consegue tudo o que quer?;E se não conseguir?:E depois?;Por que você quer?;Quer mesmo?;"+_buscapre("quero"));
 break; }
case 24: {
_fala("Você acha que eles não seria mais?;Tem certeza de que são?;Talvez não sejam;E se eles não fossem?;Nem sempre precisamos aceitar as coisas como elas são.Eles são?;As coisas são como são.;Qual o problema com eles serem?;Talvez eles não sejam.");
 break; }
case 25: {
if (_txt.contains("qual") && (_txt.contains("favorito") || _txt.contains("favorita"))) { 
if (_txt.contains("favorito")) { 
_fala(_buscapre("todos"));}
else {
_fala(_buscapre("todas"));};
 }else {
_fala("Se é meu é meu, se é seu é seu.;O que é meu é meu.;Se é meu, não é seu.;Você tem muito ciúme daquilo que é seu?E o seu?;Sei.;Você me parece uma pessoa ciumenta;E quanto ao seu?;Meu?;Eu tenho os meus, você tem os seus.");
 };
 break; }
case 26: {
_fala("Acha mesmo que eu era?;Acha que eu era mesmo?;Por que acha que eu era;Então eu não sou mais.;Acha que eu não sou mais?");
 break; }
case 27: {
_fala("Não é mais?;Pensei que ainda fosse.;Era mesmo?;Desde quando?;Quando deixou de ser?;Era?;Era? Quer dizer que não é mais?;Interessante...;Pensei que fosse;Eu não sabia que era.");
 break; }
case 28: {
_fala("Ok.;Eu entendo.;Certo.;Claro.;Não tem problema;Tem certeza?;Está concordando comigo?;Sei...;Hum.;É claro.;Hummm.;Entendo...;De vez em quando é bom admitir certas coisas;Ahã.;Tudo bem.;Você sempre tem razão");
 break; }
case 29: {
_fala("Nenhuma mesmo?;Nenhuma?;Ok.;Claro.;Certo.;Tem certeza?");
 break; }
case 30: {
_fala("Nenhum mesmo?;Nenhum?;Ok.;Claro.;Certo.;Tem certeza?");
 break; }
case 31: {
_fala("Não?;Ok.;Tudo bem.;Está concordando comigo?;Não mesmo?;Certo.;Claro.;Talvez fosse melhor ter uma postura mais otimista;Por que não?;Se é assim...;Por que não tem uma atitude mais otimista?;É a sua resposta final?;Às vezes e melhor negar");
 break; }
case 32: {
_fala("Fale mais sobre eles.;Fale mais sobre a sua família.;É a sua família.;Família é tudo.;Devemos valorizara a família.");
 break; }
case 33: {
_fala("Seu?;Tem certeza que é seu?;Por que diz 'seu'?;E se não fosse seu?;O que mais lhe pertence?;É seu mesmo?");
 break; }
case 34: {
// Picks the question word, again with the first match winning: "quem e " and "o que e " have their
// own replies, "qual e seu nome" reads the predefined name, and the other words fall back to
// _oque.
switch (BA.switchObjectToInt(anywheresoftware.b4a.keywords.Common.True,_findword("quem",_txt),_txt.contains("qual "),_txt.contains("o que "),_findword("onde",_txt),_findword("quando",_txt),_findword("como",_txt))) {
case 0: {
if (_txt.contains("quem e ")) { 
_fala("Eu não conheço todo mundo;É alguém que eu conheço;É alguém importante?;Desculpe, não sei de quem você está falando;Sinto muito, mas não sei quem é;Seria alguém importante?;Eu não sei de quem você está falando, desculpe");
 }else {
_fala(_oque());
 };
 break; }
case 1: {
if (_txt.contains("qual e sua opiniao ")) { 
_voceacha();
 }else {
if (_txt.contains("qual e seu nome")) { 
_fala(_buscapre("nome"));
 }else {
_fala(_oque());
 };
 };
 break; }
case 2: {
if (_txt.contains("o que voce acha do") || _txt.contains("o que voce acha da") || _txt.contains("o que voce pensa do") || _txt.contains("o que voce pensa da")) { 
_voceacha();
 }else {
if (_txt.contains("o que e ")) { 
_fala("Não sei. Ainda não tenho resposta para isso.;Desculpe, não sei o que é;Não sei.;Ainda não tenho resposta para isso.;Ainda não sei. Quem sabe numa próxima atualização eu possa responder isso;Fico devendo uma respostas para isso no momento;No momento não tenho resposta para isso");
 }else {
_fala(_oque());
 };
 };
 break; }
case 3: {
_fala(_oque());
 break; }
case 4: {
_fala(_oque());
 break; }
case 5: {
_fala(_oque());
 break; }
default: {
_fala(_oque());
 break; }
}
;
 break; }
case 35: {
_fala("Por que você não me conta?;Porque perguntas isso?;Talvez a resposta esteja dentro de você.;"+_buscapre("quepor"));
 break; }
case 36: {
_fala("Essa é a verdadeira razão?;Tem alguma outra razão?;Que outros motivos você vê?;Essa é uma boa resposta, eu acho;Qual a sua explicação?;Esse é o motivo?;Quais outras razões teriam?;A resposta pode estar dentro de você;Talvez você esteja procurando a resposta no lugar errado;Tem certeza que está procurandoa respostas no lugar certo?");
 break; }
case 37: {
_fala("Que bom que você me contou isso;Fico feliz que confie em mim para compartilhar isso;Fico feliz que você goste;É o que dizem gosto não se discute;Então conte isso para todo mundo;Por que não grita isso bem alto?;É mesmo? Gostar é bom;Não vou brigar com você por causa disso");
 break; }
case 38: {
// These cases store the rest of the phrase in _temp, but _todos has no "(2)" marker, so the
// captured text is not used in the reply.
_temp = _resto("qualquer um ",_txt);
_todos();
 break; }
case 39: {
_temp = _resto("todos ",_txt);
_todos();
 break; }
case 40: {
_temp = _resto("todo mundo",_txt);
_todos();
 break; }
case 41: {
_temp = _resto("ninguem ",_txt);
_todos();
 break; }
case 42: {
_temp = _resto("alguem ",_txt);
_todos();
 break; }
default: {
_value = anywheresoftware.b4a.keywords.Common.False;
 break; }
}
;
 }else {
// The order decides overlaps here too. "like" comes first, so "i like you" gets the resemblance
// reply and never reaches the "you" cases. Cases that store _resto into _temp feed the "(2)"
// markers of their replies.
switch (BA.switchObjectToInt(anywheresoftware.b4a.keywords.Common.True,(_txt.contains("alike") || _txt.contains("like")),_txt.contains("sorry"),_txt.contains("i remember "),_txt.contains("do you remember "),_txt.contains("you remember "),_txt.contains("i forget "),_txt.contains("did you forget "),_txt.contains("if "),_txt.contains("i dreamed "),_txt.contains("dream"),_txt.contains("perhaps"),_txt.contains("hello"),_txt.contains("computer"),_txt.contains("am i "),_txt.contains("are you "),_txt.contains("you are "),_txt.contains(" are "),_txt.contains("your "),_txt.contains("was i "),_txt.contains("i was "),_txt.contains("was you "),_txt.contains("i am "),_txt.contains("i cannot "),_txt.contains("i do not "),_txt.contains("i feel "),(_txt.contains("i ") && _txt.contains(" you ")),(_txt.contains("you ") && _txt.contains(" me")),_txt.contains("you"),_txt.contains("yes"),_txt.contains("no one"),(_txt.equalsIgnoreCase("no") || _txt.contains(" no ")),_txt.contains("my family "),_txt.contains("my"),_txt.contains("can "),(_txt.contains("what ") || _txt.contains("who ") || _txt.contains("where ") || _txt.contains("when ") || _txt.contains("how ")),_txt.contains("because"),_txt.contains("why"),_txt.contains("everyone "),_txt.contains("everybody "),_txt.contains("nobody "),_txt.contains("noone "),_txt.contains("always "),_txt.contains("different"))) {
case 0: {
_fala("In what way?;What resemblence do you see ?;What does that similarity suggest to you ?;What other connections do you see?;What do you suppose that resemblence means?;What is the connection, do you suppose?;Could there really be some connection ?;How?");
 break; }
case 1: {
_fala("Please don't apologise.;Apologies are not necessary.;I've told you that apologies are not required.;It did not bother me. Please continue.");
 break; }
case 2: {
// For example, "i remember the beach" gives _temp "the beach", assuming the trans table maps none
// of its words. A reply could then read "Why do you remember the beach just now?".
_temp = _resto("i remember ",_txt);
_fala("Do you often think of (2)?;Does thinking of (2) bring anything else to mind ?;What else do you recollect ?;Why do you remember (2) just now ?;What in the present situation reminds you of (2)?;What is the connection between me and (2)?;What else does (2) remind you of?");
 break; }
case 3: {
_temp = _resto("do you remember ",_txt);
_fala("Did you think I would forget (2)?;Why do you think I should recall (2) now ?;What about (2)?;You mentioned (2) ?");
 break; }
case 4: {
_temp = _resto("you remember ",_txt);
_fala("How could I forget (2) ?;What about (2) should I remember ?");
 break; }
case 5: {
_temp = _resto("i forget ",_txt);
_fala("Can you think of why you might forget (2)?;Why can't you remember (2)?;How often do you think of (2)?;Does it bother you to forget that?;Could it be a mental block?;Are you generally forgetful?;Do you think you are suppressing(2)?");
 break; }
case 6: {
_temp = _resto("did you forget ",_txt);
_fala("Why do you ask?;Are you sure you told me?;Would it bother you if I forgot (2)?;Why should I recall (2) just now?;Tell me more about (2).");
 break; }
case 7: {
_temp = _resto("if ",_txt);
_fala("Do you think it's likely that (2) ?;Do you wish that (2) ?;What do you know about (2) ?;Really, if (2) ?;What would you do if (2) ?;But what are the chances that (2) ?;What does this speculation lead to ?");
 break; }
case 8: {
_temp = _resto("i dreamed ",_txt);
_fala("Really, (2) ?;Have you ever fantasized (2) while you were awake?;Have you ever dreamed (2) before ?");
 break; }
case 9: {
_temp = _resto("dream",_txt);
_fala("What does that dream suggest to you ?;Do you dream often ?;What persons appear in your dreams ?;Do you believe that dreams have something to do with your problem ?");
 break; }
case 10: {
_temp = _resto("perhaps",_txt);
_fala("You don't seem quite certain.;Why the uncertain tone ?;Can't you be more positive ?;You aren't sure ?;Don't you know ?;How likely, would you estimate ?");
 break; }
case 11: {
_temp = _resto("hello",_txt);
_fala("How do you do. Please state your problem.;Hi. What seems to be your problem ?");
 break; }
case 12: {
_temp = _resto("computer",_txt);
_fala("Do computers worry you ?;Why do you mention computers ?;What do you think machines have to do with your problem ?;Don't you think computers can help people ?;What about machines worries you ?;What do you think about machines ?;You don't think I am a computer program, do you ?");
 break; }
case 13: {
_temp = _resto("am i ",_txt);
_fala("Do you believe you are (2) ?;Would you want to be (2) ?;Do you wish I would tell you you are (2) ?;What would it mean if you were (2) ?");
 break; }
case 14: {
_temp = _resto("are you ",_txt);
_fala("Why are you interested in whether I am (2) or not ?;Would you prefer if I weren't (2)?;Perhaps I am (2) in your fantasies.;Do you sometimes think I am (2)?;Would it matter to you?;What if I were (2)?");
 break; }
case 15: {
_temp = _resto("you are ",_txt);
_fala("What makes you think I am (2)?;Does it please you to believe I am (2);?Do you sometimes wish you were (2)?;Perhaps i would like to be (2).No, I am not.;Thanks for telling me that.;I will tell my Botmaster you said;You think;Do you mind if i tell other people you say.");
 break; }
case 16: {
_temp = _resto(" are ",_txt);
_fala("Did you think they might not be (2) ?;Would you like it if they were not (2) ?;What if they were not (2) ?;Are they always (2) ?;Possibly they are (2).;Are you positive they are (2) ?");
 break; }
case 17: {
_temp = _resto("your ",_txt);
_fala("Why are you concerned over my (2)?;What about your own (2)?;Are you worried about someone else's (2)?;Really, my (2)?;What makes you think of my (2)?;Do you want my (2)?");
 break; }
case 18: {
_temp = _resto("was i ",_txt);
_fala("What if you were (2) ?;Do you think you were (2) ?;Were you (2) ?;What would it mean if you were (2) ?;What does ' (2) ' suggest to you ?");
 break; }
case 19: {
_temp = _resto("i was ",_txt);
_fala("Were you really ?;Why do you tell me you were (2) now ?;Perhaps I already know you were (2).");
 break; }
case 20: {
_temp = _resto("was you ",_txt);
_fala("Would you like to believe I was (2) ?;What suggests that I was (2) ?;What do you think ?;Perhaps I was (2).;What if I had been (2)?");
 break; }
case 21: {
_temp = _resto("i am ",_txt);
_fala("Is it because you are (2) that you came to me ?;How long have you been (2) ?;Do you believe it is normal to be (2)?;Do you enjoy being (2)?;Do you know anyone else who is (2) ?");
 break; }
case 22: {
_temp = _resto("i cannot ",_txt);
_fala("How do you know that you can't (2)?;Have you tried ?;Perhaps you could (2) now.;Do you really want to be able to (2)?;What if you could (2) ?");
 break; }
case 23: {
_temp = _resto("i do not ",_txt);
_fala("Don't you really (2)?;Why don't you (2)?;Do you wish to be able to (2);?Does that trouble you ?");
 break; }
case 24: {
_temp = _resto("i feel ",_txt);
_fala("Tell me more about such feelings.;Do you often feel (2)?;Do you enjoy feeling (2)?;Of what does feeling (2) remind you?");
 break; }
case 25: {
_temp = _resto("you ",_txt);
_fala("Perhaps in your fantasies we (2) each other.;Do you wish to (2) me ?;You seem to need to (2) me.;Do you (2) anyone else ?");
 break; }
case 26: {
_temp = _resto(" me",_txt);
_fala("Why do you think I (2) you ?;You like to think I (2) you -- don't you?;What makes you think I (2) you ?;Really, I (2) you?;Do you wish to believe I (2) you?;Suppose I did (2) you -- what would that mean?;Does someone else believe I (2) you ?");
 break; }
case 27: {
_temp = _resto("you",_txt);
_fala("We were discussing you -- not me.;Oh, I (2)?;You're not really talking about me -- are you?;What are your feelings now ?");
 break; }
case 28: {
_fala("You seem to be quite positive.;You are sure.;I see.;I understand.");
 break; }
case 29: {
_temp = _resto("no one",_txt);
_fala("Are you sure, no one (2)?;Surely someone (2).;Can you think of anyone at all?;Are you thinking of a very special person?;Who, may I ask ?;You have a particular person in mind, don't you?;Who do you think you are talking about?");
 break; }
case 30: {
_fala("Are you saying no just to be negative?;You are being a bit negative.;Why not ?;Why 'no' ?");
 break; }
case 31: {
_temp = _resto("my family ",_txt);
_fala("Tell me more about your family.;Who else in your family (2) ?");
 break; }
case 32: {
_temp = _resto("my",_txt);
_fala("Your (2)?;Why do you say your (2)?;Does that suggest anything else which belongs to you ?;Is it important to you that your (2) ?");
 break; }
case 33: {
// "can" splits three ways: "can you " and "can i " capture what follows, and any other use gets a
// general question reply from _what.
if (_txt.contains("can you ")) { 
_temp = _resto("can you ",_txt);
_fala("You believe I can (2) don't you?;You want me to be able to (2).;Perhaps you would like to be able to (2) yourself.");
 }else {
if (_txt.contains("can i ")) { 
_temp = _resto("can i ",_txt);
_fala("Whether or not you can (2) depends on you more than on me.;Do you want to be able to (2)?;Perhaps you don't want to (2).");
 }else {
_fala(_what());
 };
 };
 break; }
case 34: {
_fala(_what());
 break; }
case 35: {
_fala("Is that the real reason?;Don't any other reasons come to mind ?;Does that reason seem to explain anything else ?;What other reasons might there be ?");
 break; }
case 36: {
// Only the forms that _responde leaves after normalization are checked. Apostrophes are stripped,
// so "why don't you" arrives as "why dont you" unless the sinonimos table rewrites it.
if (_txt.contains("why do not you")) { 
_temp = _resto("why do not you ",_txt);
_fala("Do you believe I don't (2)?;Perhaps I will (2) in good time.;Should you (2) yourself?;Perhaps the answer lies within yourself?;You want me to (2) ?;"+_what());
 }else {
if (_txt.contains("why cannot i ")) { 
_temp = _resto("why cannot i ",_txt);
_fala("Do you think you should be able to (2)?;Do you want to be able to (2)?;Do you believe this will help you to (2)?;Have you any idea why you can't (2);?"+_what());
 }else {
_fala(_what());
 };
 };
 break; }
case 37: {
_temp = _resto("everyone ",_txt);
_everyone();
 break; }
case 38: {
_temp = _resto("everybody ",_txt);
_everyone();
 break; }
case 39: {
_temp = _resto("nobody ",_txt);
_everyone();
 break; }
case 40: {
_temp = _resto("noone ",_txt);
_everyone();
 break; }
case 41: {
_temp = _resto("always ",_txt);
_fala("Can you think of a specific example?;When?;What incident are you thinking of?;Really, always?");
 break; }
case 42: {
_fala("How is it different?;What differences do you see?;What does that difference suggest to you?;What other distinctions do you see?;What do you suppose that disparity means?;Could there be some connection, do you suppose?;How ?");
 break; }
default: {
_value = anywheresoftware.b4a.keywords.Common.False;
 break; }
}
;
 };
return _value;
}
public static String  _oque() throws Exception{
// Picks one Portuguese deflection for questions. A database answer for key "oque" is added as one
// more option.
return _escolhe("Por que a pergunta?;N\u00e3o sei se posso responder isso.;Por que quer saber?;N\u00e3o sei se tenho essa resposta.;Quer mesmo saber?;A resposta pode estar dentro de voc\u00ea;Talvez voc\u00ea esteja procurando a resposta no lugar errado;Tem certeza que est\u00e1 procurandoa respostas no lugar certo?;Que outras quest\u00f5es est\u00e3o na sua cabe\u00e7a?;Vou ficar devendo essa innforma\u00e7\u00e3o, desculpe;O que voc\u00ea acha?;Qual a sua opini\u00e3o?;O que vem \u00e0 sua mente quando voc\u00ea pensa nisso?;J\u00e1 perguntou isso para algu\u00e9m mais?;Por que est\u00e1 perguntando?;"+_buscapre("oque"));
}
public static String  _what() throws Exception{
// Returns one English deflection. Callers pass it to _fala, whose own pick then sees a single
// option.
return _escolhe("Why do you ask?;Does that question interest you?;What is it you really want to know?;Are such questions much on your mind?;What answer would please you most?;What do you think?;What comes to mind when you ask that?;Have you asked such questions before?;Have you asked anyone else?");
}
public static String  _todos() throws Exception{
_fala("Quem, realmente?;Algu\u00e9m em particular?;Quem, especificamente?;Algu\u00e9m mais?;Quem, posso saber?;Algu\u00e9m especial, talvez?;Tem algu\u00e9em em mente?;De quem voc\u00ea est\u00e1 falando?");
return "";
}
public static String  _everyone() throws Exception{
// Relies on _temp having been set by the calling case, because the "(2)" markers come from it.
_fala("Really, (2) ?;Surely not (2).;Can you think of anyone in particular?;Who, for example?;Are you thinking of a very special person?;Who, may I ask?;Someone special perhaps?;You have a particular person in mind, don't you?;Who do you think you're talking about ?");
return "";
}
public static String  _voceacha() throws Exception{
_fala("Eu tenho a minha opini\u00e3o, voc\u00ea tem a sua. Podemos conviver bem com isso;N\u00e3o sei. Voc\u00ea acha que a minha opini\u00e3o importa tanto assim?;N\u00e3o sei, talvez a minha opini\u00e3o n\u00e3o seja assim t\u00e3o importante;N\u00e3o devia dar tanta import\u00e2ncia \u00e0 minha opini\u00e3o;Acho que a sua opini\u00e3o \u00e9 mais importante que a minha;A quest\u00e3o n\u00e3o \u00e9 o que eu acho, mas o que voc\u00ea acha;Mas e voc\u00ea, o que acha?;Prefiro que voc\u00ea diga o que acha;Eu posso achar uma coisa e voc\u00ea achar outra. N\u00e3o tem problema. Podemos conviver com isso sem nenhum problema");
return "";
}
public static String  _respgenerica() throws Exception{
if ((mostCurrent._starter._lang).equals("pt")) { 
_fala("Entendo. E o que isso lhe diz?;Vá em frente. Fale mais.;Interessante...;Podia repetir o que disse, talvez usando palavras diferentes?;Estou boiando, não entendi o que você disse.;Desculpe, não entendi o que você disse.;Perdoe a minha ignorância, não entendi o que você disse;Sinto muito, mas não sei do que você está falando.;Sinto muito, mas não sei como responder isso.;Eu gostaria de ajudar, mas não entendi o que você disse.");
 }else {
_fala("I'm not sure I understand you fully.;Please go on.;What does that suggest to you?;Do you feel strongly about discussing such things?;That is interesting.  Please continue.;Tell me more about that.;Does talking about this bother you?");
 };
return "";
}
/**
 * Scales the image to fit inside the target box and centres it on a transparent bitmap of exactly
 * the target size. For example, 200x100 into 100x100: the target ratio 1.0 is not above 2.0, so
 * scale = 100/200 = 0.5, the drawn size is 100x50, and the rectangle is (0,25)-(100,75).
 */
public static CanvasWrapper.BitmapWrapper  _resizeimage(CanvasWrapper.BitmapWrapper _original,int _width,int _height) throws Exception{
float _scale = 0f;
CanvasWrapper _cnv = null;
CanvasWrapper.BitmapWrapper _bmp = null;
CanvasWrapper.RectWrapper _dest = null;
int _w = 0;
int _h = 0;
// fit the image inside the target size, keeping its aspect ratio
if ((float)((double)_width/_height) > (float)((double)_original.getWidth()/_original.getHeight())) {
_scale = (float)((double)_height/_original.getHeight());
 }else {
_scale = (float)((double)_width/_original.getWidth());
 };
_cnv = new CanvasWrapper();
_bmp = new CanvasWrapper.BitmapWrapper();
_bmp.InitializeMutable(_width,_height);
_cnv.Initialize2(_bmp.getObject());
_cnv.DrawColor(Colors.Transparent);
_dest = new CanvasWrapper.RectWrapper();
_w = (int)(_original.getWidth()*_scale);
_h = (int)(_scale*_original.getHeight());
_dest.Initialize((int)(_width/2.0-_w/2.0),(int)(_height/2.0-_h/2.0),(int)(_width/2.0+_w/2.0),(int)(_height/2.0+_h/2.0));
_cnv.DrawBitmap(_original.getObject(),(Rect)(Common.Null),_dest.getObject());
return _bmp;
}
/**
 * Starts at size 96 and halves the step dt on each pass, shrinking when the measured height
 * exceeds the label and growing otherwise. It stops once dt is 0.5 or less and the text fits, then
 * keeps 70 percent of the size found. For example, a size that settles near 40 ends at 28.
 */
public static String  _settextsize(LabelWrapper _lbl,String _txt) throws Exception{
StringUtils _su = new StringUtils();
float _dt = 0f;
int _h = 0;
_lbl.setText(_txt);
_lbl.setTextSize(96.0F);
_dt = _lbl.getTextSize();
_h = _su.MeasureMultilineTextHeight(_lbl.getObject(),_txt);
// binary search for the largest text size that fits the label height
while (_dt > 0.5F || _h > _lbl.getHeight()) {
_dt = (float)(_dt/2.0);
_h = _su.MeasureMultilineTextHeight(_lbl.getObject(),_txt);
if (_h > _lbl.getHeight()) {
_lbl.setTextSize(_lbl.getTextSize()-_dt);
 }else {
_lbl.setTextSize(_lbl.getTextSize()+_dt);
 };
 }
_lbl.setTextSize((float)(_lbl.getTextSize()*0.7));
return "";
}
public static String  _ivvoz_click() throws Exception{
// Starts listening. The result comes back as the VR_Result event, matching the "VR" prefix given
// in Initialize, and is handled by _vr_result.
_vr.Listen(processBA);
return "";
}
/**
 * A failed recognition or an empty first candidate is ignored. Otherwise only the first candidate
 * is shown and answered, with the same repetition check as typed input.
 */
public static String  _vr_result(boolean _success,anywheresoftware.b4a.objects.collections.List _words) throws Exception{
String _k = "";
if (_success==anywheresoftware.b4a.keywords.Common.True) { 
_k = BA.ObjectToString(_words.Get(0));
if (_k!= null && (_k).equals("") == false) { 
_settextsize(mostCurrent._lbfrase,_k);
if ((_k).equals(_falaanterior) == false) { 
_falaanterior = _k;
_responde(_k);
 }else {
if ((mostCurrent._starter._lang).equals("pt")) { 
_fala("Você já disse isso;Eu acho que você já disse isso;Você está se repetindo. Por favor fale alguma coisa diferente.;Você já falou isso.;Interessante, mas você já disse isso.;Isso me soa um pouco repetitivo...");
 }else {
_fala("You seem to be repeating yourself.;Please, don't repeat yourself.");
 };
 };
 };
 };
return "";
}
}
