// Replacement of the B4A runtime's ImageViewWrapper.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class ImageViewWrapper extends ViewWrapper<ImageView> {
	/** Shows bitmap; null clears the image. */
	public void setBitmap(Bitmap bitmap) {
		getObject().setImageBitmap(bitmap);
	}
}
