// Replacement of the B4A TTS library, handing on to Android's TextToSpeech.
package anywheresoftware.b4a.obejcts;

import android.speech.tts.TextToSpeech;

import anywheresoftware.b4a.BA;

import java.util.Locale;

public class TTS {
	private TextToSpeech tts;
	private Locale locale;

	public void Initialize(BA ba, String eventName) {
		tts = new TextToSpeech(ba.context, new TextToSpeech.OnInitListener() {
			public void onInit(int status) {
				if (status == TextToSpeech.SUCCESS && locale != null)
					tts.setLanguage(locale);
			}
		});
	}

	public boolean IsInitialized() {
		return tts != null;
	}

	/** Sets the language of language code and country; false when the engine lacks it. */
	public boolean SetLanguage(String language, String country) {
		locale = new Locale(language, country);
		return tts.setLanguage(locale) >= TextToSpeech.LANG_AVAILABLE;
	}

	public void Speak(String text, boolean clearQueue) {
		tts.speak(text, clearQueue ? TextToSpeech.QUEUE_FLUSH : TextToSpeech.QUEUE_ADD, null, "B4A");
	}
}
