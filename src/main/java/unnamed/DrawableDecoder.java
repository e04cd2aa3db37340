/*
 * Glide resource decoder that wraps an already-decoded Drawable in a resource and claims to handle
 * every input.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

import android.graphics.drawable.Drawable;

import java.io.IOException;

public class DrawableDecoder implements ResourceDecoder {
    @Override
    public Resource decode(final Object o, final int width, final int height, final Options decodeOptions) throws IOException {
        final Drawable drawable = (Drawable) o;
        // A null drawable gives a null resource instead of a wrapper; width, height and options
        // are ignored.
        return drawable != null ? new DrawableBytesResource(drawable) : null;
    }

    @Override
    public boolean handles(final Object o, final Options decodeOptions) throws IOException {
        return true;
    }
}
