/*
 * Element reader that copies each queue element into a shared byte array, advancing a shared write
 * position after every element.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public class StreamCopier implements QueueFile.ElementReader {
    public final byte[] bytes;
    /**
     * A one-element array used as a mutable cursor shared with the caller, so the position carries
     * over between calls.
     */
    public final int[] offset;

    public StreamCopier(QueueFileLogStore logStore, byte[] bytes, int[] offset) {
        this.bytes = bytes;
        this.offset = offset;
    }

    @Override
    public void read(InputStream inputStream, int length) throws IOException {
        try {
            inputStream.read(bytes, offset[0], length);
            // The cursor moves by the requested length, so reading 10 bytes at offset 0 leaves it
            // at 10.
            offset[0] += length;
        } finally {
            // The stream is closed even when the read throws.
            inputStream.close();
        }
    }
}
