// Replacement of the AppCompat library's light toolbar wrapper, over appcompat-v7's Toolbar.
package de.amberhome.objects.appcompat;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class ACToolbarLightWrapper extends ViewWrapper<Toolbar> {
	public void SetAsActionBar(BA ba) {
		((AppCompatActivity) ba.activity).setSupportActionBar(getObject());
	}

	public void setTitle(CharSequence title) {
		getObject().setTitle(title);
	}

	public void setSubTitle(CharSequence subTitle) {
		getObject().setSubtitle(subTitle);
	}

	/** A click on the navigation icon raises eventName_navigationitemclick. */
	public void InitMenuListener() {
		getObject().setNavigationOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ba.raiseEvent(getObject(), eventName + "_navigationitemclick");
			}
		});
	}
}
