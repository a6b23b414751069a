// Replacement of the B4A runtime's Msgbox: shows dialogs, and waits modally for a button, handling the main thread's messages meanwhile.
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;

/**
 * showModal pulls messages off the current thread's queue and dispatches them itself until the
 * dialog is dismissed. A button press records which button was pressed, and any other dismissal
 * returns BUTTON_NEUTRAL.
 */
public class Msgbox {
	public static boolean isDismissing;
	private static AlertDialog visible;

	/** Shows dialog and returns the button pressed, or DialogInterface.BUTTON_NEUTRAL (cancel) when it was dismissed otherwise. */
	public static int showModal(AlertDialog.Builder builder, CharSequence positive, CharSequence cancel, CharSequence negative) {
		final int[] result = {DialogInterface.BUTTON_NEUTRAL};
		final boolean[] open = {true};
		DialogInterface.OnClickListener click = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				result[0] = which;
			}
		};
		if (positive.length() > 0)
			builder.setPositiveButton(positive, click);
		if (cancel.length() > 0)
			builder.setNeutralButton(cancel, click);
		if (negative.length() > 0)
			builder.setNegativeButton(negative, click);
		builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
			public void onDismiss(DialogInterface dialog) {
				open[0] = false;
			}
		});
		visible = builder.show();
		try {
			MessageQueue queue = Looper.myQueue();
			Method next = MessageQueue.class.getDeclaredMethod("next");
			next.setAccessible(true);
			while (open[0]) {
				Message message = (Message) next.invoke(queue);
				if (message == null)
					break;
				message.getTarget().dispatchMessage(message);
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			visible = null;
		}
		return result[0];
	}

	public static void show(AlertDialog.Builder builder) {
		visible = builder.show();
	}

	public static void dismiss(boolean closing) {
		if (visible != null && visible.isShowing()) {
			isDismissing = true;
			visible.dismiss();
		}
		visible = null;
	}
}
