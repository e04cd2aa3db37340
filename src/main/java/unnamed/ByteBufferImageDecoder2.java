package unnamed;

import android.graphics.ImageDecoder;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferImageDecoder2 implements ResourceDecoder {
    public final BitmapPool3 resourceDecoder = new BitmapPool3();

    @Override // unnamed.ResourceDecoder
    public boolean handles(Object source, DecodeOptions options) throws IOException {
        return true;
    }

    @Override // unnamed.ResourceDecoder
    public DecodedResource decode(Object source, int width, int height, DecodeOptions options) throws IOException {
        // Wraps the buffer as an ImageDecoder source and hands the actual decoding to the
        // delegate.
        return this.resourceDecoder.decode(ImageDecoder.createSource((ByteBuffer) source), width, height, options);
    }
}
