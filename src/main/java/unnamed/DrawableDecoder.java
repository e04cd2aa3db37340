package unnamed;

import android.graphics.drawable.Drawable;

import java.io.IOException;

/**
 * Wraps a Drawable as a resource. The size and options are ignored.
 */
public class DrawableDecoder implements ResourceDecoder {
    @Override
    public DecodedResource decode(final Object o, final int width, final int height, final DecodeOptions decodeOptions) throws IOException {
        final Drawable drawable = (Drawable) o;
        // A null input gives a null resource.
        return drawable != null ? new DrawableBytesResource(drawable) : null;
    }

    @Override
    public boolean handles(final Object o, final DecodeOptions decodeOptions) throws IOException {
        // This accepts every source, whatever its type or options.
        return true;
    }
}
