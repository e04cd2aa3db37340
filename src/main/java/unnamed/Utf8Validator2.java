/*
 * Checks that bytes from index up to limit form valid UTF-8. It skips leading ASCII, then checks
 * each multi-byte sequence by its lead byte. A sequence cut off at limit is decided by Utf8Tail.
 */
package unnamed;

public final class Utf8Validator2 {
    public final boolean isValidUtf8(byte[] bytes, int index, int limit) {
        // Fast path: all bytes < 0x80 (ASCII).
        while (index < limit && bytes[index] >= 0) {
            index++;
        }
        while (index < limit) {
            int byte1 = bytes[index++];
            if (byte1 >= 0) {
                continue;
            }
            if (byte1 < -32) {
                // Two-byte sequence.
                if (index >= limit) {
                    return false;
                }
                // -62 is 0xC2 as a signed byte, so leads 0xC0 and 0xC1, which would be overlong,
                // are rejected; continuation bytes must be at most -65, which is 0xBF.
                if (byte1 < -62 || bytes[index++] > -65) {
                    return false;
                }
            } else if (byte1 < -16) {
                // Three-byte sequence; a cut-off tail is checked separately.
                if (index >= limit - 1) {
                    // The result is true only if Utf8Tail reports state 0 for the cut-off tail.
                    return Utf8Tail.incompleteState(bytes, index, limit) == 0;
                }
                byte byte2 = bytes[index++];
                // After lead 0xE0 the second byte must be at least 0xA0, which rejects overlong
                // forms; after 0xED it must be below 0xA0, which rejects surrogates.
                if (byte2 > -65 || (byte1 == -32 && byte2 < -96) || (byte1 == -19 && byte2 >= -96) || bytes[index++] > -65) {
                    return false;
                }
            } else {
                // Four-byte sequence; a cut-off tail is checked separately.
                if (index >= limit - 2) {
                    return Utf8Tail.incompleteState(bytes, index, limit) == 0;
                }
                int byte2 = bytes[index++];
                // A nonzero shift result rejects overlong four-byte forms and code points above
                // U+10FFFF.
                if (byte2 > -65 || (((byte1 << 28) + (byte2 + 112)) >> 30) != 0 || bytes[index++] > -65 || bytes[index++] > -65) {
                    return false;
                }
            }
        }
        return true;
    }
}
