/*
 * Checks that bytes[start, endIndexExclusive) are UTF-8, rejecting overlong forms, surrogates and
 * values above U+10FFFF in complete sequences; an empty range passes.
 */
package unnamed;

public final class Utf8Validator {
    public final boolean isValidUtf8Range(byte[] bytes, int start, int endIndexExclusive) {
        int index = start;
        // Skip the leading ASCII run.
        while (index < endIndexExclusive && bytes[index] >= 0) {
            index++;
        }
        if (index < endIndexExclusive) {
            while (index < endIndexExclusive) {
                int index2 = index + 1;
                int first = bytes[index];
                if (first < 0) {
                    // Signed bytes below -32 (0xE0) are two-byte leads. Requiring -62 (0xC2) and
                    // up excludes overlong leads and stray continuation bytes, and the
                    // continuation byte must be at most -65 (0xBF).
                    if (first < -32) {
                        if (index2 >= endIndexExclusive) {
                            return false;
                        }
                        if (first >= -62) {
                            index = index2 + 1;
                            if (bytes[index2] <= -65) {
                                continue;
                            }
                        }
                        return false;
                    }
                    if (first < -16) {
                        // With under two bytes left after the lead, validity is decided by hc0.e
                        // returning 0.
                        if (index2 >= endIndexExclusive - 1) {
                            return hc0.e(bytes, index2, endIndexExclusive) == 0;
                        }
                        int index3 = index2 + 1;
                        byte second = bytes[index2];
                        // A 0xE0 lead needs a second byte of at least 0xA0, which excludes
                        // overlong forms, and a 0xED lead needs one below 0xA0, which excludes
                        // surrogates.
                        if (second > -65 || ((first == -32 && second < -96) || ((first == -19 && second >= -96) || bytes[index3] > -65))) {
                            return false;
                        }
                        index = index3 + 1;
                    } else if (index2 >= endIndexExclusive - 2) {
                        return hc0.e(bytes, index2, endIndexExclusive) == 0;
                    } else {
                        int index4 = index2 + 1;
                        byte second = bytes[index2];
                        // The lead's low bits shifted to the top, plus second + 112, must shift
                        // down to 0. F0 90 and F4 8F pass, while F0 80 gives -16 and F4 90 gives
                        // 2^30, so both are rejected.
                        if (second > -65 || (((first << 28) + (second + 112)) >> 30) != 0 || bytes[index4] > -65) {
                            return false;
                        }
                        int index5 = index4 + 1;
                        if (bytes[index5] > -65) {
                            return false;
                        }
                        index = index5 + 1;
                    }
                } else {
                    index = index2;
                }
            }
        }
        return true;
    }
}
