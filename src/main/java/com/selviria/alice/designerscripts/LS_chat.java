/*
 * Lays out the chat screen after scaling every view: it picks an action bar height from the screen
 * size and orientation, then places pncontent directly under the action bar and stretches it down
 * to a bottom margin that also depends on screen size and orientation.
 */
package com.selviria.alice.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_chat {

	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3d);
		LayoutBuilder.scaleAll(views);
		// Screen size is tested before orientation, so a large screen gets 64*scale in either
		// orientation; for example, scale 2 gives 128.
		if (LayoutBuilder.getScreenSize()>6.5) { // Para telas grandes
			views.get("actionbar").vw.setHeight((int) (64.0d*scale));
		} else if (LayoutBuilder.isPortrait()) {
			views.get("actionbar").vw.setHeight((int) (56.0d*scale));
		} else {
			views.get("actionbar").vw.setHeight((int) (48.0d*scale));
		}
		if (LayoutBuilder.getScreenSize()<6) { // Para aparelhos com tela de tamanho menore
			if (width*1.0 > height*1.0) { // Aparelhos em modo landscape
				// Every pncontent branch reads the action bar's top and height, so the action bar
				// height must already be set above.
				views.get("pncontent").vw.setTop(views.get("actionbar").vw.getTop()+views.get("actionbar").vw.getHeight());
				views.get("pncontent").vw.setHeight((int) (height*1.0-(32.0d*scale)-(views.get("actionbar").vw.getTop()+views.get("actionbar").vw.getHeight())));
			} else { // Aparelhos com layout no portrait
				views.get("pncontent").vw.setTop(views.get("actionbar").vw.getTop()+views.get("actionbar").vw.getHeight());
				// With height 1000, scale 2, action bar top 0 and action bar height 112, this
				// gives 1000 - 100 - 112 = 788.
				views.get("pncontent").vw.setHeight((int) (height*1.0-(50.0d*scale)-(views.get("actionbar").vw.getTop()+views.get("actionbar").vw.getHeight())));
			}
		} else { // Para telas grandes
			views.get("pncontent").vw.setTop(views.get("actionbar").vw.getTop()+views.get("actionbar").vw.getHeight());
			views.get("pncontent").vw.setHeight((int) (height*1.0-(90.0d*scale)-(views.get("actionbar").vw.getTop()+views.get("actionbar").vw.getHeight())));
		}
	}

}
