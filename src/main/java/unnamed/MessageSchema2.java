/*
 * Contract for a per-type message handler that creates, merges, compares, hashes, sizes, makes
 * immutable and serializes messages, and parses them from a byte range using shared decoder
 * registers.
 */
package unnamed;

import java.io.IOException;

public interface MessageSchema2<T> {
    boolean isInitialized(T message);

    int hashCodeOf(T message);

    void mergeFrom(T message, T other);

    int getSerializedSize(T message);

    boolean valuesEqual(T message, T other);

    void makeImmutable(T message);

    void mergeFromBytes(T message, byte[] bytes, int offset, int limit, DecoderRegisters registers) throws IOException;

    T newInstance();

    void writeTo(T message, MessageWriter writer) throws IOException;
}
