/*
 * Reads at most a set number of bytes from another stream. Once that budget is spent, or after
 * close, it reports end of stream (-1); remaining counts what is left.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends InputStream {
    public final InputStream in;
    public long remaining;

    public LimitedInputStream(InputStream in, long limit) {
        this.in = in;
        remaining = limit;
    }

    @Override
    public final int read() throws IOException {
        long j = remaining;
        if (j <= 0) {
            return -1;
        }
        // The budget drops before the read, so a -1 from in still uses one unit.
        remaining = j - 1;
        return in.read();
    }

    @Override
    public final void close() throws IOException {
        super.close();
        in.close();
        // Zeroing the budget makes later reads return -1 without touching in.
        remaining = 0;
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        long j = remaining;
        if (j <= 0) {
            return -1;
        }
        // The request is clamped to remaining: with remaining 3 and len 10, at most 3 bytes are
        // asked for. The min never exceeds len, so the int cast keeps its value.
        int result = in.read(b, off, (int) Math.min((long) len, j));
        if (result != -1) {
            remaining -= result;
        }
        return result;
    }
}
