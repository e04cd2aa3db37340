package unnamed;

/**
 * Static helpers that decompiled library internals call under this name. Only the members the zip header parser
 * (ZipLocalHeaderParser) calls stand here: little-endian unsigned reads, as zip headers store their numbers.
 */
public final class DimensionUtils {
    private DimensionUtils() {
    }

    public static long readUnsignedInt(byte[] bytes, int offset) {
        return ((long) readUnsignedShort(bytes, offset + 2) << 16) | readUnsignedShort(bytes, offset);
    }

    public static int readUnsignedShort(byte[] bytes, int offset) {
        return (bytes[offset] & 0xFF) | ((bytes[offset + 1] & 0xFF) << 8);
    }
}
