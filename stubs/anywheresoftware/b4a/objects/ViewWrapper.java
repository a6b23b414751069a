// Replacement of the B4A runtime's ViewWrapper: holds a view, raises its click event, and places it in a BALayout.
package anywheresoftware.b4a.objects;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> {
	public static int lastId;
	protected BA ba;
	protected String eventName;
	private T view;

	public T getObject() {
		return view;
	}

	public void setObject(T view) {
		this.view = view;
	}

	/** Raises eventName_click on a click where that sub exists. */
	public void innerInitialize(final BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		// Only the click event is wired in this stub; B4A views also raise eventName_longclick.
		if (ba.subExists(this.eventName + "_click")) {
			view.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					ba.raiseEvent(v, ViewWrapper.this.eventName + "_click");
				}
			});
		}
	}

	private BALayout.LayoutParams params() {
		return (BALayout.LayoutParams) view.getLayoutParams();
	}

	public int getLeft() {
		return params().left;
	}

	public void setLeft(int left) {
		params().left = left;
		view.requestLayout();
	}

	public int getTop() {
		return params().top;
	}

	public void setTop(int top) {
		params().top = top;
		view.requestLayout();
	}

	public int getWidth() {
		return params().width;
	}

	public void setWidth(int width) {
		params().width = width;
		view.requestLayout();
	}

	public int getHeight() {
		return params().height;
	}

	public void setHeight(int height) {
		params().height = height;
		view.requestLayout();
	}
}
