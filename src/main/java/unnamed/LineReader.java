package unnamed;

import java.nio.charset.StandardCharsets;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public class LineReader implements Closeable {
    public final Charset charset;
    public byte[] buffer;
    public int position;
    public int limit;
    public final InputStream inputStream;

    /**
     * Constructs a new {@code LineReader} over the given stream.
     *
     * @param in
     *            the stream to read from.
     * @param charset
     *            the encoding used for decoding lines; only {@code oj.a} is accepted.
     * @throws NullPointerException
     *             if {@code charset} is {@code null}.
     * @throws IllegalArgumentException
     *             if {@code charset} is not supported.
     */
    public LineReader(InputStream in, Charset charset) {
        if (charset == null) {
            throw null;
        }
        if (!charset.equals(StandardCharsets.US_ASCII)) {
            throw new IllegalArgumentException("Unsupported encoding");
        }

        this.inputStream = in;
        this.charset = charset;
        buffer = new byte[8192];
    }

    /**
     * Closes this reader and the underlying stream, and releases the buffer.
     *
     * @throws IOException
     *             if an error occurs while closing the stream.
     */
    @Override
    public void close() throws IOException {
        synchronized (inputStream) {
            if (buffer != null) {
                buffer = null;
                inputStream.close();
            }
        }
    }

    /**
     * Returns the next line of text available from this reader. A line ends
     * with {@code '\n'}; a {@code '\r'} right before it is dropped. The string
     * does not include the line terminator.
     *
     * @return the contents of the line.
     * @throws EOFException
     *             if the end of the stream is reached before a line terminator.
     * @throws IOException
     *             if this reader is closed or some other I/O error occurs.
     */
    public String readLine() throws IOException {
        synchronized (inputStream) {
            if (buffer == null) {
                throw new IOException("LineReader is closed");
            }
            // Read more data if buffer is empty
            if (position >= limit) {
                fillBuffer();
            }
            // Try to find LF in the buffer
            int lineEnd = -1;
            for (int i = position; i != limit; i++) {
                if (buffer[i] == '\n') {
                    lineEnd = i;
                    break;
                }
            }
            if (lineEnd != -1) {
                int end = (lineEnd != position && buffer[lineEnd - 1] == '\r') ? lineEnd - 1 : lineEnd;
                String res = new String(buffer, position, end - position, charset.name());
                position = lineEnd + 1;
                return res;
            }
            class LineBuffer extends ByteArrayOutputStream {
                public LineBuffer(int size) {
                    super(size);
                }

                @Override
                public String toString() {
                    int length = (count > 0 && buf[count - 1] == '\r') ? count - 1 : count;
                    try {
                        return new String(buf, 0, length, charset.name());
                    } catch (UnsupportedEncodingException e) {
                         throw new AssertionError(e);
                    }
                }
            }
            // Room for the buffered rest plus 80 more bytes
            LineBuffer out = new LineBuffer(80 + (limit - position));
            do {
                out.write(buffer, position, limit - position);
                // Mark unfilled
                limit = -1;
                fillBuffer();
                lineEnd = -1;
                for (int i = position; i != limit; i++) {
                    if (buffer[i] == '\n') {
                        lineEnd = i;
                        break;
                    }
                }
                if (lineEnd != -1) {
                    if (lineEnd != position) {
                        // The LF is not copied; a trailing CR is dropped in toString.
                        out.write(buffer, position, lineEnd - position);
                    }
                    position = lineEnd + 1;
                    return out.toString();
                }
                // No line end in the whole buffer: copy it and refill.
            } while (true);
        }
    }

    /**
     * Refills the buffer from the stream; throws {@link EOFException} at the end of the stream.
     */
    public final void fillBuffer() throws IOException {
        int result = inputStream.read(buffer, 0, buffer.length);
        if (result == -1) {
            throw new EOFException();
        }
        position = 0;
        limit = result;
    }
}
