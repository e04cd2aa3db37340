/*
 * Immutable holder of a typed payload with its byte array, Tink key status and output prefix type.
 */
package unnamed;

import com.google.crypto.tink.proto.KeyStatusType;
import com.google.crypto.tink.proto.OutputPrefixType;

import java.util.Arrays;

public final class Envelope<P> {
    public final P payload;
    public final byte[] bytes;
    public final KeyStatusType status;
    public final OutputPrefixType type;

    public Envelope(Object payload, byte[] bytes, KeyStatusType status, OutputPrefixType type) {
        this.payload = (P) payload;
        // The array is copied so later writes to the caller's array do not change this envelope; a
        // null array throws NullPointerException.
        this.bytes = Arrays.copyOf(bytes, bytes.length);
        this.status = status;
        this.type = type;
    }
}
