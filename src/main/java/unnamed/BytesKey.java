package unnamed;

import java.util.Arrays;

/** A byte array compared by content, for use as a map key (PrimitiveSetRegistry's prefixes). */
public final class BytesKey {
    private final byte[] bytes;

    public BytesKey(byte[] bytes) {
        this.bytes = Arrays.copyOf(bytes, bytes.length);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BytesKey && Arrays.equals(bytes, ((BytesKey) o).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
