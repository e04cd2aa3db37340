/*
 * Adapts UnknownFieldSet2 to ProtoFieldMerger. Each add method appends one value under the tag
 * fieldNumber << 3 | wireType. The message accessors read and replace
 * LiteMessageBase.unknownFields. merge concatenates two sets into a new one. The MessageSet size
 * is computed once and then cached in the set.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class UnknownFieldSchema extends ProtoFieldMerger {
    @Override
    public final boolean shouldDiscardUnknownFields(ProtoReader reader) {
        // Unknown fields are never discarded while parsing.
        return false;
    }

    @Override
    public final void addVarint(Object obj, int fieldNumber, long value) {
        // Wire type 0 (varint) adds no low bits, so field 3 gets tag 24.
        Long boxed = value;
        ((UnknownFieldSet2) obj).addField(fieldNumber << 3, boxed);
    }

    @Override
    public final void addFixed32(Object obj, int fieldNumber, int value) {
        // Wire type 5 (fixed32), so field 3 gets tag 29.
        Integer boxed = value;
        ((UnknownFieldSet2) obj).addField(fieldNumber << 3 | 5, boxed);
    }

    @Override
    public final void addFixed64(Object obj, int fieldNumber, long value) {
        // Wire type 1 (fixed64), so field 3 gets tag 25.
        Long boxed = value;
        ((UnknownFieldSet2) obj).addField((fieldNumber << 3) | 1, boxed);
    }

    /**
     * Wire type 2 (length-delimited), so field 3 gets tag 26.
     */
    @Override
    public final void addLengthDelimited(Object obj, int fieldNumber, ByteChunk data) {
        ((UnknownFieldSet2) obj).addField(fieldNumber << 3 | 2, data);
    }

    /**
     * Wire type 3 (start group), so field 3 gets tag 27.
     */
    @Override
    public final void addGroup(Object obj, int fieldNumber, Object group) {
        ((UnknownFieldSet2) obj).addField(fieldNumber << 3 | 3, group);
    }

    @Override
    public final Object newBuilder() {
        return UnknownFieldSet2.newInstance();
    }

    /**
     * Clears the mutable flag in place and returns the same set, not a copy.
     */
    @Override
    public final Object toImmutable(Object obj) {
        ((UnknownFieldSet2) obj).mutable = false;
        return obj;
    }

    @Override
    public final void setBuilderToMessage(Object obj, Object builder) {
        UnknownFieldSet2 fields = (UnknownFieldSet2) builder;
        ((LiteMessageBase) obj).unknownFields = fields;
    }

    @Override
    public final Object getFromMessage(Object obj) {
        return ((LiteMessageBase) obj).unknownFields;
    }

    @Override
    public final Object getBuilderFromMessage(Object obj) {
        LiteMessageBase message = (LiteMessageBase) obj;
        UnknownFieldSet2 fields = message.unknownFields;
        // The shared empty instance must not be written to, so it is replaced on the message by a
        // new mutable set, and that new set is returned.
        if (fields != UnknownFieldSet2.emptyInstance) {
            return fields;
        }
        UnknownFieldSet2 newMutableInstance = UnknownFieldSet2.newInstance();
        message.unknownFields = newMutableInstance;
        return newMutableInstance;
    }

    @Override
    public final void setToMessage(Object obj, Object fields) {
        ((LiteMessageBase) obj).unknownFields = (UnknownFieldSet2) fields;
    }

    @Override
    public final void makeImmutable(Object obj) {
        ((LiteMessageBase) obj).unknownFields.mutable = false;
    }

    @Override
    public final Object merge(Object obj, Object other) {
        UnknownFieldSet2 empty = UnknownFieldSet2.emptyInstance;
        UnknownFieldSet2 source = (UnknownFieldSet2) other;
        // Merging in an empty set returns obj itself, without copying.
        if (source.equals(empty)) {
            return obj;
        }
        UnknownFieldSet2 target = (UnknownFieldSet2) obj;
        // The new arrays hold target's entries first, then source's; merging 2 entries with 3
        // gives 5, with source at indexes 2 to 4.
        int count = target.count + source.count;

        int[] tags = Arrays.copyOf(target.tags, count);
        System.arraycopy(source.tags, 0, tags, target.count, source.count);

        Object[] values = Arrays.copyOf(target.values, count);
        System.arraycopy(source.values, 0, values, target.count, source.count);

        return new UnknownFieldSet2(count, tags, values, true);
    }

    @Override
    public final int getSerializedSizeAsMessageSet(Object obj) {
        UnknownFieldSet2 fields = (UnknownFieldSet2) obj;
        // -1 marks a size that has not been computed yet; the total is stored below so later calls
        // return it directly.
        int size = fields.memoizedSize;
        if (size != -1) {
            return size;
        }
        int total = 0;
        for (int index = 0; index < fields.count; index++) {
            int tag = fields.tags[index];
            // Every value is cast to ByteChunk; any other value type throws ClassCastException
            // here.
            ByteChunk data = (ByteChunk) fields.values[index];
            int itemTagSize = CodedOutput.computeVarintSize(8);
            int dataSize = data.size();
            // Field 5 with 10 data bytes gives 1 + 10 + 1 + 1 + 1 + 2 = 16, since each listed
            // varint fits in one byte.
            int entrySize = CodedOutput.computeVarintSize(dataSize) + dataSize + CodedOutput.computeVarintSize(24)
                    + CodedOutput.computeVarintSize(tag >>> 3) + CodedOutput.computeVarintSize(16) + (itemTagSize + itemTagSize);
            total += entrySize;
        }
        fields.memoizedSize = total;
        return total;
    }

    @Override
    public final int getSerializedSize(Object obj) {
        // Plain sizing and writing are left to UnknownFieldSet2 itself.
        return ((UnknownFieldSet2) obj).getSerializedSize();
    }

    @Override
    public final void writeTo(Object obj, ProtoWriter writer) throws IOException {
        ((UnknownFieldSet2) obj).writeTo(writer);
    }
}
