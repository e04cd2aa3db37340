/*
 * Decodes zigzag-encoded integers back to signed values.
 */
package unnamed;

public final class ZigZagCodec {
    public static int zigZagDecodeInt(int value) {
        // Example: 0 gives 0, 1 gives -1, 2 gives 1, and 3 gives -1 ^ 1, which is -2.
        return (-(value & 1)) ^ (value >>> 1);
    }

    public static long zigZagDecodeLong(long value) {
        return (-(value & 1)) ^ (value >>> 1);
    }
}
