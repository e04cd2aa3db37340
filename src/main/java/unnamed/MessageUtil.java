/*
 * Helpers for message objects: merging one message into a builder made from another, plus hash
 * helpers for long and boolean values.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Objects;

public final class MessageUtil {
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    public static final byte[] EMPTY_BYTES;

    static {
        Charset.forName("ISO-8859-1");
        EMPTY_BYTES = new byte[0];
        ByteBuffer.wrap(EMPTY_BYTES);
        int i = 0 + 0;
    }

    /**
     * Turns obj into a builder, merges obj2 into it and returns a partial build. obj2 must be an
     * instance of the class of the builder's default instance, or IllegalArgumentException is
     * thrown.
     */
    public static Object mergeMessage(Object obj, Object obj2) {
        ResultHolder2 rh = ((SettingsProvider) obj).toBuilder();
        SettingsProvider other = (SettingsProvider) obj2;
        Objects.requireNonNull(rh);
        MessageBuilder builder = (MessageBuilder) rh;
        if (!builder.defaultInstance.getClass().isInstance(other)) {
            throw new IllegalArgumentException("mergeFrom(MessageLite) can only merge messages of the same type.");
        }
        builder.mergeFrom((GeneratedMessage) (AbstractMessage) other);
        return builder.buildPartial();
    }

    /**
     * For example, 0x100000002 folds to 1 ^ 2 = 3.
     */
    public static int hashLong(long j) {
        return (int) (j ^ (j >>> 32));
    }

    /**
     * These are the same values Boolean.hashCode returns.
     */
    public static int hashBoolean(boolean z) {
        return z ? 1231 : 1237;
    }
}
