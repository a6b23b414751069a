// Replacement of the string functions module that main calls under these names.
package adr.stringfunctions;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import java.util.Arrays;
import java.util.regex.Pattern;

public class stringfunctions {
	public String _initialize(BA ba) {
		return "";
	}

	/** Splits text at each delimiter (taken literally) into a List, empty parts included. */
	public List _vvvvvv5(String text, String delimiter) {
		List list = new List();
		list.setObject(new java.util.ArrayList<Object>(Arrays.asList((Object[]) text.split(Pattern.quote(delimiter), -1))));
		return list;
	}

	/** The length of text. */
	public int _vvv7(String text) {
		return text.length();
	}

	/** The text between the first start delimiter and the next end delimiter after it, or "" when either is missing. */
	public String _vvvv6(String text, String start, String end) {
		int from = text.indexOf(start);
		int to = from < 0 ? -1 : text.indexOf(end, from + start.length());
		return to < 0 ? "" : text.substring(from + start.length(), to);
	}
}
