// Replacement of the B4A runtime's BALayout: a view group that places each child at its left, top, width and height.
package anywheresoftware.b4a;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Measures each child exactly at its layout width and height, or unconstrained when that value is
 * negative, then places it at its params' left and top. Its own size comes from the specs it is
 * given.
 */
public class BALayout extends ViewGroup {
	private static float deviceScale = 1;

	public BALayout(Context context) {
		super(context);
	}

	public BALayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public static void setDeviceScale(float scale) {
		deviceScale = scale;
	}

	public static float getDeviceScale() {
		return deviceScale;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			ViewGroup.LayoutParams lp = child.getLayoutParams();
			child.measure(spec(lp.width), spec(lp.height));
		}
		setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec),
				resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec));
	}

	private static int spec(int size) {
		return size < 0 ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED) : MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			LayoutParams lp = (LayoutParams) child.getLayoutParams();
			child.layout(lp.left, lp.top, lp.left + child.getMeasuredWidth(), lp.top + child.getMeasuredHeight());
		}
	}

	@Override
	protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
		return p instanceof LayoutParams;
	}

	@Override
	protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
		return new LayoutParams(0, 0, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
	}

	public static class LayoutParams extends ViewGroup.LayoutParams {
		public int left, top;

		public LayoutParams(int left, int top, int width, int height) {
			super(width, height);
			this.left = left;
			this.top = top;
		}
	}
}
