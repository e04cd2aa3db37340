/*
 * Walks a ByteString one byte at a time, using a cursor that moves from 0 up to the size read once
 * at construction.
 */
package unnamed;

import com.google.protobuf.ByteString;

import java.util.NoSuchElementException;

public final class ByteSequenceIterator extends ByteIterator {
    public final ByteString source;

    public int position = 0;

    public final int limit;

    public ByteSequenceIterator(ByteString byteSequence) {
        this.source = byteSequence;
        this.limit = byteSequence.size();
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.limit;
    }

    @Override
    public final byte nextByte() {
        // Reads the cursor once and moves it past the byte it returns. Once the cursor reaches
        // limit, every later call throws NoSuchElementException.
        int i = this.position;
        if (i < this.limit) {
            this.position = i + 1;
            return this.source.byteAt(i);
        }
        throw new NoSuchElementException();
    }
}
