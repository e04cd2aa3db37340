/*
 * Holds the standard Base64 alphabet as 64 UTF-8 bytes, so a 6-bit value indexes its output
 * character.
 */
package unnamed;

import okio.ByteString;

public final class Base64Tables {
    public static final byte[] STANDARD_TABLE;

    static {
        ByteString.Companion companion = ByteString.Companion;
        STANDARD_TABLE = ByteString.Companion.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").toByteArray();
        ByteString.Companion.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
