// Replacement of the B4A runtime's TextViewWrapper: text and text size (in sp) of a label or text field.
package anywheresoftware.b4a.objects;

import android.widget.TextView;

public class TextViewWrapper<T extends TextView> extends ViewWrapper<T> {
	public String getText() {
		return getObject().getText().toString();
	}

	public void setText(CharSequence text) {
		getObject().setText(text);
	}

	public float getTextSize() {
		return getObject().getTextSize() / getObject().getResources().getDisplayMetrics().scaledDensity;
	}

	public void setTextSize(float size) {
		getObject().setTextSize(size);
	}
}
