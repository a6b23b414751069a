/*
 * Positions the second chat screen's views with values worked out from width, height and scale. An
 * avatar band sits at the top, and a fixed-height bottom bar holds two icons with a text field
 * between them. Two labels fill the space between the avatar and the bar. Each view is placed
 * after the views whose edges it reads, so the order of these blocks matters.
 */
package com.selviria.alice.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_chat2 {

	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3d);
		LayoutBuilder.scaleAll(views);
		views.get("ivavatar").vw.setLeft((int) (0.35*width));
		views.get("ivavatar").vw.setWidth((int) (0.65*width-(0.35*width)));
		views.get("ivavatar").vw.setTop((int) (0.01*height));
		views.get("ivavatar").vw.setHeight((int) (0.20*height-(0.01*height)));
		views.get("pnbottom").vw.setLeft((int) (0.0d));
		views.get("pnbottom").vw.setWidth((int) (1.0*width-(0.0)));
		// The bottom bar is always 70*scale tall and sits flush with the bottom edge; with height
		// 1000 and scale 2 its top is 860.
		views.get("pnbottom").vw.setTop((int) (1.0*height-(70.0d*scale)));
		views.get("pnbottom").vw.setHeight((int) (1.0*height-(1.0*height-(70.0d*scale))));
		views.get("lbfrase").vw.setLeft((int) (0.02*width));
		views.get("lbfrase").vw.setWidth((int) (0.98*width-(0.02*width)));
		views.get("lbfrase").vw.setTop((int) (views.get("pnbottom").vw.getTop()-(100.0d*scale)));
		// With the same values, lbfrase spans 660 to 850, leaving 5*scale above the bar.
		views.get("lbfrase").vw.setHeight((int) (views.get("pnbottom").vw.getTop()-(5.0d*scale)-(views.get("pnbottom").vw.getTop()-(100.0d*scale))));
		views.get("lbresposta").vw.setLeft((int) (0.02*width));
		views.get("lbresposta").vw.setWidth((int) (0.98*width-(0.02*width)));
		views.get("lbresposta").vw.setTop((int) (0.20*height));
		// lbresposta takes the space left between 20% of the height and lbfrase, here 660 - 10 -
		// 200 = 450.
		views.get("lbresposta").vw.setHeight((int) (views.get("lbfrase").vw.getTop()-(5.0d*scale)-(0.20*height)));
		views.get("ivsom").vw.setLeft((int) (0.02*width));
		views.get("ivsom").vw.setWidth((int) (0.15*width-(0.02*width)));
		// The icons and the text field are inset 5*scale from the bar's top and bottom, so with
		// scale 2 each one is 140 - 20 = 120 tall.
		views.get("ivsom").vw.setTop((int) (views.get("pnbottom").vw.getTop()+(5.0d*scale)));
		views.get("ivsom").vw.setHeight((int) (views.get("pnbottom").vw.getTop()+views.get("pnbottom").vw.getHeight()-(5.0d*scale)-(views.get("pnbottom").vw.getTop()+(5.0d*scale))));
		views.get("ivvoz").vw.setLeft((int) (0.78*width));
		views.get("ivvoz").vw.setWidth((int) (0.99*width-(0.78*width)));
		views.get("ivvoz").vw.setTop((int) (views.get("pnbottom").vw.getTop()+(5.0d*scale)));
		views.get("ivvoz").vw.setHeight((int) (views.get("pnbottom").vw.getTop()+views.get("pnbottom").vw.getHeight()-(5.0d*scale)-(views.get("pnbottom").vw.getTop()+(5.0d*scale))));
		// edtext fills the gap between the two icons; with width 1000, ivsom ends at 150 and ivvoz
		// starts at 780, so edtext is 630 wide.
		views.get("edtext").vw.setLeft(views.get("ivsom").vw.getLeft()+views.get("ivsom").vw.getWidth());
		views.get("edtext").vw.setWidth(views.get("ivvoz").vw.getLeft()-(views.get("ivsom").vw.getLeft()+views.get("ivsom").vw.getWidth()));
		views.get("edtext").vw.setTop((int) (views.get("pnbottom").vw.getTop()+(5.0d*scale)));
		views.get("edtext").vw.setHeight((int) (views.get("pnbottom").vw.getTop()+views.get("pnbottom").vw.getHeight()-(5.0d*scale)-(views.get("pnbottom").vw.getTop()+(5.0d*scale))));
	}

}
