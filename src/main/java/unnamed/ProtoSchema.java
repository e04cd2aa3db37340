/*
 * Per-type strategy for protobuf-style messages of type T. Callers can create, parse, merge,
 * serialize, size, hash, compare and freeze messages through it without type-specific code.
 */
package unnamed;

import java.io.IOException;

public interface ProtoSchema<T> {
    boolean isInitialized(T message);

    void makeImmutable(T message);

    void writeTo(T message, ProtoWriter writer) throws IOException;

    void mergeFromReader(T message, ProtoReader reader, ExtensionLookup extensions) throws IOException;

    void mergeFromBytes(T message, byte[] buffer, int offset, int limit, DecoderState state) throws IOException;

    int getSerializedSize(T message);

    int computeHashCode(T message);

    boolean isEqual(T message, T otherMessage);

    T newInstance();

    void mergeFrom(T message, T otherMessage);
}
