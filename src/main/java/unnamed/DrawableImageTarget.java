/*
 * Glide ImageView target that shows each delivered resource by casting it to Drawable and setting
 * it on the view.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.request.target.ImageViewTarget;
import android.widget.ImageView;

public class DrawableImageTarget extends ImageViewTarget {
    public DrawableImageTarget(ImageView imageView) {
        super(imageView);
    }

    @Override
    public void setResource(Object resource) {
        // A resource that is not a Drawable fails here with ClassCastException.
        Drawable drawable = (Drawable) resource;
        ((ImageView) this.view).setImageDrawable(drawable);
    }
}
