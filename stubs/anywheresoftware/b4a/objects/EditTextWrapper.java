// Replacement of the B4A runtime's EditTextWrapper: raises eventName_enterpressed on the IME action or the Enter key.
package anywheresoftware.b4a.objects;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class EditTextWrapper extends TextViewWrapper<EditText> {
	@Override
	public void innerInitialize(final BA ba, String eventName) {
		super.innerInitialize(ba, eventName);
		if (ba.subExists(this.eventName + "_enterpressed")) {
			getObject().setOnEditorActionListener(new TextView.OnEditorActionListener() {
				public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
					if (event == null || event.getAction() == KeyEvent.ACTION_DOWN)
						ba.raiseEvent(v, EditTextWrapper.this.eventName + "_enterpressed");
					return true;
				}
			});
		}
	}
}
