/*
 * Glide rewinder for ByteBuffer data. The nested factory wraps each buffer it is given, and
 * rewindAndGet sets the position back to zero, so a decoder can read the same buffer again from
 * its start.
 */
package unnamed;

import com.bumptech.glide.load.data.DataRewinder;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public class ByteBufferWrapper implements DataRewinder {
    public final ByteBuffer buffer;

    public ByteBufferWrapper(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public Object rewindAndGet() throws IOException {
        ((Buffer) buffer).position(0);
        return buffer;
    }

    /**
     * Nothing is released here, and the buffer is left as it is.
     */
    @Override
    public void cleanup() {

    }

    public static class Factory implements DataRewinder.Factory {

        @Override
        public DataRewinder build(Object buffer) {
            ByteBuffer byteBuffer = (ByteBuffer) buffer;
            return new ByteBufferWrapper(byteBuffer);
        }

        @Override
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }
    }
}
