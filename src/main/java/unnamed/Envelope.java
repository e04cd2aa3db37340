package unnamed;

import java.util.Arrays;

public final class Envelope<P> {
    public final P payload;
    public final byte[] bytes;
    public final zj0 status;
    public final al0 type;

    public Envelope(Object payload, byte[] bytes, zj0 status, al0 type) {
        this.payload = (P) payload;
        // Copied, so later changes to the caller's array do not reach the envelope. Null bytes
        // throw NullPointerException.
        this.bytes = Arrays.copyOf(bytes, bytes.length);
        this.status = status;
        this.type = type;
    }
}
