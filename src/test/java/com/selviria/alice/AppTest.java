/*
 * Base for the Robolectric tests of main. start() clears main's static process state, then builds
 * the activity through create, start and resume. The helpers then drive the activity by typing
 * into edtext, and read lbresposta and the last text-to-speech instance. Every helper reads the
 * activity field that start() sets, so tests call start() first.
 */
package com.selviria.alice;

import static org.robolectric.Shadows.shadowOf;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

/** Starts main as a new process would, through Robolectric's activity controller. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	ActivityController<main> controller;
	main activity;

	/** Clears main's process state, as a new process has it, and starts the activity. */
	main start() throws Exception {
		// Restart tests call start() twice in one JVM. Resetting these statics and the private
		// processGlobalsRun flag makes the second start take the first-start path again.
		main.isFirst = true;
		main.mostCurrent = null;
		main.previousOne = null;
		Field run = main.class.getDeclaredField("processGlobalsRun");
		run.setAccessible(true);
		run.set(null, false);
		controller = Robolectric.buildActivity(main.class).setup();
		// Runs the work posted to the main looper during start-up, up to 100 ms of simulated time,
		// before any test reads the views.
		ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
		return activity = controller.get();
	}

	String type(String phrase) {
		EditText text = activity.findViewById(R.id.edtext);
		text.setText(phrase);
		text.onEditorAction(EditorInfo.IME_ACTION_DONE);
		return reply();
	}

	String reply() {
		return ((TextView) activity.findViewById(R.id.lbresposta)).getText().toString();
	}

	String spoken() {
		return shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText();
	}
}
