/*
 * Glide image-view target that shows each loaded resource in its ImageView as a bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import com.bumptech.glide.request.target.ImageViewTarget;
import android.widget.ImageView;

public class BitmapImageTarget extends ImageViewTarget {
  public BitmapImageTarget(ImageView view) {
    super(view);
  }

  @Override
  public void setResource(Object resource) {
    // The cast throws ClassCastException if the request delivers anything other than a Bitmap.
    Bitmap bitmap = (Bitmap) resource;
    ((ImageView) view).setImageBitmap(bitmap);
  }
}
