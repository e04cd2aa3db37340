/*
 * A Writer that collects characters into a buffer and clears that buffer at each newline, flush or
 * close.
 */
package unnamed;

import java.io.Writer;

public final class LineBufferWriter extends Writer {
    public StringBuilder buffer;
    public final String name;

    public LineBufferWriter(String name) {
        this.name = name;
        this.buffer = new StringBuilder(128);
    }

    // A completed line is read from the buffer and then dropped.
    public final void flushLine() {
        if (this.buffer.length() > 0) {
            StringBuilder sb = this.buffer;
            sb.toString();
            StringBuilder sb2 = this.buffer;
            sb2.delete(0, sb2.length());
        }
    }

    @Override
    public void close() {
        flushLine();
    }

    @Override
    public void flush() {
        flushLine();
    }

    @Override
    public void write(char[] chars, int offset, int count) {
        // end is exclusive: for offset 2 and count 3 the chars at 2, 3 and 4 are handled.
        int end = count + offset;
        while (offset < end) {
            char c = chars[offset];
            // Char 10 is the line feed; it is never stored, so a buffered line never holds it,
            // while a carriage return is appended like any other char.
            if (c == 10) {
                flushLine();
            } else {
                this.buffer.append(c);
            }
            offset++;
        }
    }
}
