/*
 * Skeleton for keeping protobuf fields that a schema does not know. mergeField decodes one field
 * by its wire type and passes the value to an abstract add method, while subclasses supply
 * storage, building and serialization. Groups recurse through the same method into a fresh builder
 * until their end tag.
 */
package unnamed;

import java.io.IOException;

public abstract class ProtoFieldMerger<T, B> {
    public final boolean mergeField(B message, ProtoReader reader) throws IOException {
        int tag = reader.tag;
        // A tag holds the field number in its upper bits and the wire type in the lowest three
        int fieldNumber = tag >>> 3;
        // Example: tag 26 is field 3 (26 >>> 3) with wire type 2 (26 & 7), a length-delimited
        // value read as bytes.
        int wireType = tag & 7;
        if (wireType != 0) {
            if (wireType != 1) {
                if (wireType != 2) {
                    if (wireType != 3) {
                        if (wireType != 4) {
                            if (wireType != 5) {
                                int errorCode = ProtoErrors.CODE;
                                // Wire types 6 and 7 are not valid and abort parsing.
                                throw new ProtoParseException();
                            }
                            addFixed32(message, fieldNumber, reader.readFixed32());
                            return true;
                        }
                        // Wire type 4 is an end-group tag, and returning false tells an enclosing
                        // group loop to stop.
                        return false;
                    }
                    // Start of a group: read nested fields until the matching end-group tag
                    B group = newBuilder();
                    // Example: a group on field 5 must close with tag 44 (4 | 5 << 3).
                    int endTag = 4 | fieldNumber << 3;
                    // Loops until getFieldNumber reports Integer.MAX_VALUE or a nested call
                    // returns false, as it does on an end-group tag.
                    while (reader.getFieldNumber() != Integer.MAX_VALUE && mergeField(group, reader)) {}
                    // A missing or mismatched end tag rejects the input rather than attaching a
                    // partial group.
                    if (endTag != reader.tag) {
                        throw ProtoErrors.invalidEndTag();
                    }
                    buildMessage(group);
                    addGroup(message, fieldNumber, (T) group);
                    return true;
                }
                addBytes(message, fieldNumber, reader.readBytes());
                return true;
            }
            addFixed64(message, fieldNumber, reader.readFixed64());
            return true;
        }
        // Wire type 0 is a varint, read as up to 64 bits.
        addVarint(message, fieldNumber, reader.readVarint64());
        return true;
    }

    public abstract boolean isValid(ProtoReader reader);

    public abstract void addVarint(B message, int fieldNumber, long value);

    public abstract void addFixed32(B message, int fieldNumber, int value);

    public abstract void addFixed64(B message, int fieldNumber, long value);

    public abstract void addBytes(B message, int fieldNumber, ProtoByteString value);

    public abstract void addGroup(B message, int fieldNumber, T group);

    public abstract B newBuilder();

    public abstract T buildMessage(B builder);

    public abstract void setMessage(Object target, T message);

    public abstract T getMessage(Object target);

    public abstract B newMessageBuilder(Object target);

    public abstract void setBuilder(Object target, B builder);

    public abstract void makeImmutable(Object target);

    public abstract T mergeMessages(T first, T second);

    public abstract int getSerializedSize(T message);

    public abstract int getSizeLite(T message);

    public abstract void writeTo(T message, ProtoWriter writer) throws IOException;
}
