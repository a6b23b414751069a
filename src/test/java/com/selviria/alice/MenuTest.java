/*
 * Checks main's options menu: its three items and their titles in English and Portuguese, the Rate
 * dialog that opens the store only on its positive button, the store search, and the About dialog.
 * It also checks the toolbar's navigation icon and the ad banner, which is placed in a release
 * build and left out of a debug one.
 */
package com.selviria.alice;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.view.menu.MenuItemImpl;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.widget.ImageButton;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

public class MenuTest extends AppTest {
	private Menu menu() {
		return shadowOf(activity).getOptionsMenu();
	}

	/** Clicks menu item index; when button is given, presses it in the dialog that the click shows. */
	private void click(int index, final Integer button) {
		// The press is posted to the main looper before the click, so it runs while the click's
		// dialog is waiting for a button and handling the looper's messages.
		if (button != null) {
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				public void run() {
					ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
				}
			});
		}
		((MenuItemImpl) menu().getItem(index)).invoke();
	}

	@Test
	public void menuHoldsRateMoreAppsAndAbout() throws Exception {
		start();
		assertEquals(3, menu().size());
		assertEquals("Rate", menu().getItem(0).getTitle());
		assertEquals("More apps", menu().getItem(1).getTitle());
		assertEquals("About", menu().getItem(2).getTitle());
	}

	@Test
	@Config(qualifiers = "pt")
	public void portugueseMenu() throws Exception {
		start();
		assertEquals("Avaliar", menu().getItem(0).getTitle());
		assertEquals("Mais apps", menu().getItem(1).getTitle());
		assertEquals("Sobre", menu().getItem(2).getTitle());
	}

	@Test
	public void rateOpensTheStorePageOnlyOnThePositiveButton() throws Exception {
		start();
		// BUTTON_NEUTRAL closes the rate dialog without starting the store or showing a toast.
		click(0, DialogInterface.BUTTON_NEUTRAL);
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertNull(ShadowToast.getLatestToast());
		click(0, DialogInterface.BUTTON_POSITIVE);
		Intent store = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=com.selviria.alice", store.getDataString());
		// The thank-you toast is in Portuguese even though this test runs with the default English
		// qualifiers.
		assertEquals("Obrigado por avaliar o aplicativo.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void moreAppsOpensTheStoreSearch() throws Exception {
		start();
		click(1, null);
		Intent search = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, search.getAction());
		assertEquals("market://search?q=pub:SampleStudio", search.getDataString());
	}

	@Test
	public void aboutShowsTheVersionAndTheDeveloper() throws Exception {
		start();
		click(2, null);
		AlertDialog about = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(about.isShowing());
		assertEquals("Alice", shadowOf(about).getTitle());
		// The About message is also Portuguese here, while the toolbar subtitle StartTest expects
		// is English.
		assertEquals("Versão 1.0\nDesenvolvido por SampleStudio", shadowOf(about).getMessage());
	}

	@Test
	public void navigationIconClosesTheActivity() throws Exception {
		start();
		Toolbar bar = activity.findViewById(R.id.actionbar);
		// The navigation icon has no id of its own, so the loop clicks every ImageButton child of
		// the toolbar.
		for (int i = 0; i < bar.getChildCount(); i++) {
			if (bar.getChildAt(i) instanceof ImageButton)
				bar.getChildAt(i).performClick();
		}
		assertTrue(activity.isFinishing());
	}

	@Test
	public void releaseBuildShowsTheBannerAtTheBottomPausedWithTheActivity() throws Exception {
		start();
		View banner = activity._ads.getObject();
		// The banner shares a parent with pncontent, so both are placed in the same layout.
		assertSame(activity.findViewById(R.id.pncontent).getParent(), banner.getParent());
		// Worked numbers on the default 320 x 470 px screen: a 50 px banner sits at top 470 - 50 =
		// 420, at left 0 and full width.
		assertArrayEquals(new int[] {0, 470 - 50, 320, 50}, new int[] {banner.getLeft(), banner.getTop(), banner.getWidth(), banner.getHeight()});
		controller.pause();
		// Pausing disables the banner. Resuming enables it again once the main looper has run its
		// posted work.
		assertFalse(banner.isEnabled());
		controller.resume();
		ShadowLooper.idleMainLooper();
		assertTrue(banner.isEnabled());
	}

	@Test
	public void debugBuildHasNoBanner() throws Exception {
		// Setting FLAG_DEBUGGABLE before start makes starter._release false, so the banner object
		// is made but never given a parent.
		RuntimeEnvironment.getApplication().getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
		start();
		assertNull(activity._ads.getObject().getParent());
	}
}
