/*
 * Abstract Glide resource around a non-null Drawable: get hands out a fresh drawable per call when
 * possible, and initialize prepares the underlying bitmap for drawing ahead of time.
 */
package unnamed;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.load.engine.Resource;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.util.Objects;

/**
 * A resource class that wraps a {@link Drawable}.
 */
public abstract class WrappedDrawableResource<T extends Drawable> implements Resource, Initializable {

    public final T drawable;

    public WrappedDrawableResource(T drawable) {
        this.drawable = Objects.requireNonNull(drawable, "Argument must not be null");
    }

    @Override
    public Object get() {
        // Hands out a new drawable from the constant state when there is one
        final Drawable.ConstantState constantState = drawable.getConstantState();
        // Without a constant state the same drawable instance is returned, so callers then share
        // its mutable state such as bounds and alpha.
        return constantState == null ? drawable : constantState.newDrawable();
    }

    @Override
    public void initialize() {
        final T toPrepare = drawable;
        final Bitmap bitmap;
        if (toPrepare instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) toPrepare).getBitmap();
        } else if (toPrepare instanceof GifDrawable) {
            bitmap = ((GifDrawable) toPrepare).getFirstFrame();
        } else {
            // Drawables that are neither bitmap nor GIF have no bitmap to prepare and are left
            // alone.
            return;
        }
        bitmap.prepareToDraw();
    }
}
