package com.selviria.alice;

import static org.junit.Assert.*;

import android.support.v7.widget.Toolbar;
import android.view.View;

import org.junit.Test;

import java.io.File;
import java.util.Arrays;

public class StartTest extends AppTest {
	@Test
	public void startShowsTheChatScreenAndGreets() throws Exception {
		start();
		Toolbar bar = activity.findViewById(R.id.actionbar);
		assertEquals("Alice", bar.getTitle().toString());
		assertEquals("Version 1.0", bar.getSubtitle().toString());
		assertTrue(Arrays.asList("Hello there!", "Hi!", "How are you?", "Hello!", "What’s up?", "How are you doing?").contains(reply()));
		assertTrue(new File(activity.getFilesDir(), "chaten.db").exists());
		View bottom = activity.findViewById(R.id.pnbottom), content = activity.findViewById(R.id.pncontent);
		System.out.println(content.getWidth() + "x" + content.getHeight() + " top " + content.getTop() + " bottom " + bottom.getTop() + " " + bottom.getHeight()
			+ " dens " + activity.getResources().getDisplayMetrics());
		System.out.println(((android.widget.TextView) activity.findViewById(R.id.lbresposta)).getTextSize());
		System.out.println(android.graphics.BitmapFactory.class.getName() + " " + System.getProperty("robolectric.graphicsMode"));
	}
}
