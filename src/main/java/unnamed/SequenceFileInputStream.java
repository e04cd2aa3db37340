package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Objects;

/**
 * An input stream which is the logical concatenation of the contained files.
 */
public final class SequenceFileInputStream extends InputStream {

    public final Enumeration<File> files;
    public InputStream current;

    /**
     * Opens the first file at once, so an error opening it comes from the constructor. An empty
     * enumeration leaves current null, and every read then returns -1.
     */
    public SequenceFileInputStream(Enumeration<File> e) throws IOException {
        files = e;
        openNextStream();
    }

    /**
     * Closes the current stream and opens the next file, if there is one.
     */
    public final void openNextStream() throws IOException {
        if (current != null) {
            current.close();
        }
        current = files.hasMoreElements() ? new FileInputStream(files.nextElement()) : null;
    }

    @Override
    public final void close() throws IOException {
        super.close();
        // Clearing current makes later reads return -1. Files not yet reached are never opened.
        if (current != null) {
            current.close();
            current = null;
        }
    }

    /**
     * Continues to read data from the current stream and will continue to read data
     * from the next file when the current stream was finished.
     */
    @Override
    public final int read() throws IOException {
        while (current != null) {
            int result = current.read();
            if (result != -1) {
                return result;
            }
            openNextStream();
        }
        return -1;
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        // Once all files are used up this returns -1, even for a zero-length request.
        if (current == null) {
            return -1;
        }
        Objects.requireNonNull(b);

        if (off < 0 || len < 0 || len > b.length - off) {
            throw new IndexOutOfBoundsException();
        }
        // A zero-length read returns 0 while a stream is open, without touching the file.
        if (len != 0) {
            do {
                int readLen = current.read(b, off, len);
                // Each call reads from one file only and never fills the buffer across two files.
                // A result of 0 or -1 moves on to the next file.
                if (readLen > 0) {
                    return readLen;
                }
                openNextStream();
            } while (current != null);
            return -1;
        } else {
            return 0;
        }
    }
}
