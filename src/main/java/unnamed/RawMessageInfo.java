/*
 * Holds a MessageLite with an info string and an object array, and decodes a flags integer from
 * the start of the string once, in the constructor. hasContent and getRevision then test single
 * bits of that integer.
 */
package unnamed;

import com.google.protobuf.MessageLite;

public final class RawMessageInfo implements ContentStateReader {
    public final MessageLite a;
    public final String b;
    public final Object[] c;
    public final int d;

    public RawMessageInfo(MessageLite messageInfo, String info, Object[] objects) {
        this.a = messageInfo;
        this.b = info;
        this.c = objects;
        char charAt;
        // If reading the first char throws, the read is retried on fresh copies of the string. If
        // those also fail, an IllegalStateException carrying the copy and the array length is
        // thrown.
        parse: {
            try {
                charAt = info.charAt(0);
            } catch (StringIndexOutOfBoundsException e) {
                char[] charArray = info.toCharArray();
                String copy = new String(charArray);
                try {
                    charAt = copy.charAt(0);
                    info = copy;
                } catch (StringIndexOutOfBoundsException e2) {
                    IndexOutOfBoundsException failure;
                    retry: {
                        try {
                            char[] chars = new char[copy.length()];
                            copy.getChars(0, copy.length(), chars, 0);
                            copy = new String(chars);
                        } catch (StringIndexOutOfBoundsException | ArrayIndexOutOfBoundsException e3) {
                            failure = e3;
                            break retry;
                        }
                        try {
                            charAt = copy.charAt(0);
                            info = copy;
                            break parse;
                        } catch (StringIndexOutOfBoundsException | ArrayIndexOutOfBoundsException e3) {
                            failure = e3;
                        }
                    }
                    throw new IllegalStateException(String.format("Failed parsing '%s' with charArray.length of %d", copy, Integer.valueOf(charArray.length)), failure);
                }
            }
        }
        // Below 0xD800 the first char alone is the value.
        if (charAt < 55296) {
            this.d = charAt;
            return;
        }
        // Chars at or above 0xD800 carry 13 more bits each until a smaller char ends the value.
        int value = charAt & 8191;
        int shift = 13;
        int position = 1;
        while (true) {
            // Example: chars 0xE003 then 0x0001 give 3 from the first, then 3 | (1 << 13) = 8195
            // when the small char ends the run.
            int next = position + 1;
            // A string that ends inside the run of high chars makes charAt throw
            // StringIndexOutOfBoundsException.
            char current = info.charAt(position);
            if (current >= 55296) {
                value |= (current & 8191) << shift;
                shift += 13;
                position = next;
            } else {
                this.d = value | (current << shift);
                return;
            }
        }
    }

    @Override
    public final boolean hasContent() {
        // Tests the bit of value 2, so 8195 gives true.
        return (this.d & 2) == 2;
    }

    @Override
    public final MessageLite getState() {
        return this.a;
    }

    @Override
    public final int getRevision() {
        // Bit 0 set gives 1 and clear gives 2, so 8195 gives 1.
        return (this.d & 1) == 1 ? 1 : 2;
    }
}
