package unnamed;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Wraps a ByteBuffer as a BufferResource. The buffer is stored, not copied, so every caller shares
 * one position.
 */
public class ByteBufferWrapper implements BufferResource {
    public final ByteBuffer buffer;

    public ByteBufferWrapper(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public Object getBuffer() throws IOException {
        ((Buffer) buffer).position(0);
        return buffer;
    }

    /**
     * There is nothing to free here.
     */
    @Override
    public void release() {

    }

    public static class Factory implements BufferResource.ResourceFactory {

        @Override
        public BufferResource wrap(Object buffer) {
            ByteBuffer byteBuffer = (ByteBuffer) buffer;
            return new ByteBufferWrapper(byteBuffer);
        }

        @Override
        public Class<ByteBuffer> getType() {
            return ByteBuffer.class;
        }
    }
}
