// Replacement of the B4A Phone library's VoiceRecognition, handing on to Android's RecognizerIntent.
package anywheresoftware.b4a.phone;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import java.util.ArrayList;

public class Phone {
	public static class VoiceRecognition {
		private String eventName;
		private String prompt = "";
		private String language = "";

		public void Initialize(String eventName) {
			this.eventName = eventName.toLowerCase(BA.cul);
		}

		/** True where an activity answers the speech recognition intent. */
		public boolean IsSupported() {
			return !BA.applicationContext.getPackageManager().queryIntentActivities(
					new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), 0).isEmpty();
		}

		public void setPrompt(String prompt) {
			this.prompt = prompt;
		}

		public void setLanguage(String language) {
			this.language = language;
		}

		/** Starts the recognizer; its result raises eventName_result(success, phrases). */
		public void Listen(final BA ba) {
			Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
			intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
			intent.putExtra(RecognizerIntent.EXTRA_PROMPT, prompt);
			if (language.length() > 0)
				intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, language);
			ba.startActivityForResult(new BA.IOnActivityResult() {
				public void ResultArrived(int resultCode, Intent data) {
					List words = new List();
					words.Initialize();
					ArrayList<String> results = data == null ? null : data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
					boolean success = resultCode == Activity.RESULT_OK && results != null && !results.isEmpty();
					if (success) {
						for (String phrase : results)
							words.Add(phrase);
					}
					ba.raiseEvent2(null, true, eventName + "_result", false, success, words);
				}
			}, intent);
		}
	}
}
