/*
 * Decodes a ByteBuffer source into a Glide bitmap resource by wrapping it in a platform
 * ImageDecoder source and delegating to Glide's BitmapImageDecoderResourceDecoder.
 */
package unnamed;

import android.graphics.ImageDecoder;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferImageDecoder2 implements ResourceDecoder {
    public final com.bumptech.glide.load.resource.bitmap.BitmapImageDecoderResourceDecoder resourceDecoder = new com.bumptech.glide.load.resource.bitmap.BitmapImageDecoderResourceDecoder();

    @Override // unnamed.ResourceDecoder
    public boolean handles(Object source, com.bumptech.glide.load.Options options) throws IOException {
        // Accepts every source without checking it; decode casts to ByteBuffer, so a source of any
        // other type fails there with a ClassCastException.
        return true;
    }

    @Override // unnamed.ResourceDecoder
    public com.bumptech.glide.load.engine.Resource decode(Object source, int width, int height, com.bumptech.glide.load.Options options) throws IOException {
        return this.resourceDecoder.decode(ImageDecoder.createSource((ByteBuffer) source), width, height, options);
    }
}
