/*
 * Checks the first screen after start: the toolbar's title, subtitle and navigation icon; a
 * greeting that is also spoken; the chat and user databases in the files folder; the avatar bitmap
 * at the view's width. It also checks where the designer scripts place the views in portrait, in
 * landscape and on a large tablet.
 */
package com.selviria.alice;

import static org.junit.Assert.*;

import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Arrays;

public class StartTest extends AppTest {
	@Test
	public void startShowsTheChatScreenAndGreets() throws Exception {
		start();
		Toolbar bar = activity.findViewById(R.id.actionbar);
		assertEquals("Alice", bar.getTitle().toString());
		assertEquals("Version 1.0", bar.getSubtitle().toString());
		assertNotNull(bar.getNavigationIcon());
		assertTrue(Arrays.asList("Hello there!", "Hi!", "How are you?", "Hello!", "What’s up?", "How are you doing?").contains(reply()));
		// The greeting shown in lbresposta must also be the last text spoken.
		assertEquals(reply(), spoken());
		assertTrue(new File(activity.getFilesDir(), "chaten.db").exists());
		assertTrue(new File(activity.getFilesDir(), "user.db").exists());
		ImageView avatar = activity.findViewById(R.id.ivavatar);
		assertEquals(avatar.getWidth(), ((BitmapDrawable) avatar.getDrawable()).getBitmap().getWidth());
	}

	/** The action bar's height, the content panel's top and height, the bottom panel's top and height and the banner's height. */
	private int[] places() {
		// pnbottom's top is read relative to pncontent, so it is compared with the content height
		// and not with the screen.
		View bar = activity.findViewById(R.id.actionbar), content = activity.findViewById(R.id.pncontent), bottom = activity.findViewById(R.id.pnbottom);
		return new int[] {bar.getHeight(), content.getTop(), content.getHeight(), bottom.getTop(), bottom.getHeight(), activity._ads.getObject().getHeight()};
	}

	@Test
	public void designerScriptsPlaceTheViewsByScreen() throws Exception {
		start(); // portrait phone, 320 x 470 px at scale 1
		// Worked numbers for 320 x 470: the bar is 56 high and content starts below it at 56.
		// Content runs to the 50 px banner, 470 - 50 - 56 = 364 high. The 70 px bottom panel sits
		// at 364 - 70 = 294, ending at the content's lower edge.
		assertArrayEquals(new int[] {56, 56, 470 - 50 - 56, 470 - 50 - 56 - 70, 70, 50}, places());
		View field = activity.findViewById(R.id.edtext), sound = activity.findViewById(R.id.ivsom), voice = activity.findViewById(R.id.ivvoz);
		assertEquals(sound.getRight(), field.getLeft());
		assertEquals(voice.getLeft(), field.getRight());
		controller.pause().stop().destroy();
		// "+land" turns the screen to 470 x 320, where the bar is 48 and the banner 32 px tall.
		RuntimeEnvironment.setQualifiers("+land"); // 470 x 320
		start();
		assertArrayEquals(new int[] {48, 48, 320 - 32 - 48, 320 - 32 - 48 - 70, 70, 32}, places());
		controller.pause().stop().destroy();
		// On this size the bar is 64 and the banner 90 px tall.
		RuntimeEnvironment.setQualifiers("w800dp-h1280dp-port"); // a tablet over 6.5 inches
		start();
		assertArrayEquals(new int[] {64, 64, 1280 - 90 - 64, 1280 - 90 - 64 - 70, 70, 90}, places());
	}
}
