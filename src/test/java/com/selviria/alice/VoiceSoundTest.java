/*
 * Checks voice input and speech output. Tapping ivvoz starts a speech recognizer in the device
 * language, and its result is answered as if typed. A missing recognizer is announced by voice,
 * and ivsom toggles speaking and its icon. The sound setting and the user name survive a restart.
 */
package com.selviria.alice;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.speech.RecognizerIntent;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public class VoiceSoundTest extends AppTest {
	/**
	 * Registers an activity for ACTION_RECOGNIZE_SPEECH, so the package manager resolves a
	 * recognizer when main checks for one.
	 */
	private void addRecognizer() {
		ResolveInfo recognizer = new ResolveInfo();
		recognizer.activityInfo = new android.content.pm.ActivityInfo();
		recognizer.activityInfo.packageName = "speech";
		recognizer.activityInfo.name = "speech.Recognizer";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.addResolveInfoForIntent(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), recognizer);
	}

	private ShadowActivity.IntentForResult listen() {
		activity.findViewById(R.id.ivvoz).performClick();
		// The recognizer is started for a result, so the test can read its intent and later feed a
		// result back to it.
		return shadowOf(activity).getNextStartedActivityForResult();
	}

	/** The colour of the sound icon's shape below its word: green for som.png, grey for somoff.png. */
	private int soundIcon() {
		Bitmap icon = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.ivsom)).getDrawable()).getBitmap();
		// Samples a point a quarter of the width below the centre, so the two icons give different
		// colours; for an icon 64 px square that is (32, 48).
		return icon.getPixel(icon.getWidth() / 2, icon.getHeight() / 2 + icon.getWidth() / 4);
	}

	@Test
	public void spokenPhraseIsAnsweredAsTypedText() throws Exception {
		addRecognizer();
		start();
		ShadowActivity.IntentForResult started = listen();
		assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, started.intent.getAction());
		assertEquals("Speak", started.intent.getStringExtra(RecognizerIntent.EXTRA_PROMPT));
		// EXTRA_LANGUAGE carries the device's language code, which is "pt" under the pt qualifier.
		assertEquals("en", started.intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
		// Of the recognizer's two guesses, only the first is taken as the phrase.
		Intent words = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<String>(Arrays.asList("how are you", "who are you")));
		shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, words);
		assertEquals("how are you", ((TextView) activity.findViewById(R.id.lbfrase)).getText().toString());
		assertTrue(Arrays.asList("I am fine, thanks.", "Very well, thank you.").contains(reply()));
		String before = reply();
		// A cancelled recognition with no data leaves the reply unchanged.
		shadowOf(activity).receiveResult(listen().intent, Activity.RESULT_CANCELED, null);
		assertEquals(before, reply());
	}

	@Test
	@Config(qualifiers = "pt")
	public void portugueseRecognizerAndSpeech() throws Exception {
		addRecognizer();
		start();
		Intent started = listen().intent;
		assertEquals("Fale", started.getStringExtra(RecognizerIntent.EXTRA_PROMPT));
		assertEquals("pt", started.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
		// Speech uses Brazilian Portuguese on a pt device, while an English device gets Locale.US.
		assertEquals(new Locale("pt", "BR"), shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getCurrentLanguage());
	}

	@Test
	public void withoutRecognizerNotSupportedIsSaid() throws Exception {
		start();
		// With no recognizer, the notice is spoken during start-up, before anything is typed.
		assertTrue(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getSpokenTextList().contains("Voice recognition is not supported."));
	}

	@Test
	public void soundIconTogglesSpeech() throws Exception {
		start();
		assertEquals(Locale.US, shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getCurrentLanguage());
		int on = soundIcon();
		assertEquals(type("how are you"), spoken());
		// Tapping ivsom turns speech off: replies still change, but the last spoken text stays as
		// it was until a second tap turns speech back on.
		activity.findViewById(R.id.ivsom).performClick();
		assertNotEquals(on, soundIcon());
		String said = spoken();
		assertNotEquals(said, type("I like cats"));
		assertEquals(said, spoken());
		activity.findViewById(R.id.ivsom).performClick();
		assertEquals(on, soundIcon());
		assertEquals(type("the sky"), spoken());
	}

	@Test
	public void settingsOutliveTheProcess() throws Exception {
		start();
		activity.findViewById(R.id.ivsom).performClick();
		int off = soundIcon();
		type("my name is Ana");
		// start() resets main's process state, so the sound-off icon and the name must come back
		// from what was stored.
		controller.pause().stop().destroy();
		start();
		assertEquals(off, soundIcon());
		assertEquals("Ana", main._username);
		// main holds the name both as typed in _username and lower-cased in _temp.
		assertEquals("ana", main._temp);
	}
}
