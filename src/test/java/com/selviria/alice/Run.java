/*
 * Lets the chat be tried from the command line. main() stores the language and the phrases in
 * system properties, runs this class's single test with JUnitCore so that Robolectric provides
 * Android, and exits with 1 on failure. The test reads the properties back, starts main and prints
 * each exchange.
 */
package com.selviria.alice;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The README's start command: starts main under Robolectric, types each phrase given on the
 * command line into edtext, presses Enter and prints the phrase and the reply. "--lang pt" first
 * starts it on a Portuguese device.
 */
@RunWith(RobolectricTestRunner.class)
public class Run {
	public static void main(String[] args) {
		StringBuilder phrases = new StringBuilder();
		for (int i = 0; i < args.length; i++) {
			// --lang consumes the next argument, while a trailing --lang with nothing after it is
			// kept as a phrase.
			if (args[i].equals("--lang") && i + 1 < args.length)
				System.setProperty("alice.lang", args[++i]);
			else
				phrases.append(args[i]).append('\n');
		}
		// The input travels in properties because JUnitCore builds the test instance itself and
		// passes it no arguments. Phrases are newline-joined, so a phrase holding a newline
		// becomes two phrases.
		System.setProperty("alice.phrases", phrases.toString());
		Result result = new JUnitCore().run(Run.class);
		if (!result.wasSuccessful())
			System.err.println(result.getFailures().get(0).getTrace());
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void start() {
		// Without --lang, the en qualifiers are used.
		RuntimeEnvironment.setQualifiers(System.getProperty("alice.lang", "en"));
		main activity = Robolectric.buildActivity(main.class).setup().get();
		ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
		TextView reply = activity.findViewById(R.id.lbresposta);
		EditText text = activity.findViewById(R.id.edtext);
		System.out.println("Alice: " + reply.getText());
		for (String phrase : System.getProperty("alice.phrases", "").split("\n")) {
			// With no phrases the property splits into one empty string, and an empty argument
			// gives an empty piece; both are skipped.
			if (phrase.isEmpty())
				continue;
			text.setText(phrase);
			text.onEditorAction(EditorInfo.IME_ACTION_DONE);
			System.out.println("You: " + phrase);
			System.out.println("Alice: " + reply.getText());
		}
	}
}
