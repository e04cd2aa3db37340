package unnamed;

public final class Base64Tables {
    /**
     * Only the standard alphabet, ending "+/", is stored.
     */
    public static final byte[] STANDARD_TABLE;

    static {
        ByteSequence.Companion companion = ByteSequence.Companion;
        STANDARD_TABLE = ByteSequence.Companion.fromUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").data;
        ByteSequence.Companion.fromUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
