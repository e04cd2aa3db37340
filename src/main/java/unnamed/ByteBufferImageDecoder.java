/*
 * Adapts a ByteBuffer source to the BitmapDownsampler: decode wraps the buffer in a BufferStream
 * and delegates with the requested size and options, while handles accepts every source.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A {@link SourceDecoder} that decodes a {@link ByteBuffer} through a {@link BitmapDownsampler}.
 */
public class ByteBufferImageDecoder implements SourceDecoder {
    public final BitmapDownsampler downsampler;

    public ByteBufferImageDecoder(BitmapDownsampler downsampler) {
        this.downsampler = downsampler;
    }

    @Override
    public DecodedResource decode(Object source, int width, int height,
                                  DecodeOptions options) throws IOException {
        final ByteBuffer byteBuffer = (ByteBuffer) source;
        final AtomicReference bufferRef = ByteBufferUtils.BUFFER_REF;
        final ByteBufferUtils.BufferStream streamFactory = new ByteBufferUtils.BufferStream(byteBuffer);
        return downsampler.decode(streamFactory, width, height, options, BitmapDownsampler.NO_CALLBACKS);
    }

    @Override
    public boolean handles(Object source, DecodeOptions options) throws IOException {
        final ByteBuffer byteBuffer = (ByteBuffer) source;
        Objects.requireNonNull(downsampler);
        // handles never returns false: it returns true once the ByteBuffer cast and the
        // downsampler null check both pass, and throws otherwise.
        return true;
    }
}
