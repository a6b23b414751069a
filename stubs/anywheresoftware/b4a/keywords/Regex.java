// Replacement of the B4A runtime's Regex keywords.
package anywheresoftware.b4a.keywords;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Regex {
	public static final int CASE_INSENSITIVE = Pattern.CASE_INSENSITIVE;

	public String[] Split(String pattern, String text) {
		return Pattern.compile(pattern).split(text);
	}

	/** True when the whole text matches pattern. */
	public boolean IsMatch(String pattern, String text) {
		return Pattern.matches(pattern, text);
	}

	public MatcherWrapper Matcher2(String pattern, int options, String text) {
		return new MatcherWrapper(Pattern.compile(pattern, options).matcher(text));
	}

	/**
	 * Unlike B4A's Matcher, this wrapper has no Find or Group, only getObject.
	 */
	public static class MatcherWrapper {
		private final Matcher matcher;

		MatcherWrapper(Matcher matcher) {
			this.matcher = matcher;
		}

		public Matcher getObject() {
			return matcher;
		}
	}
}
