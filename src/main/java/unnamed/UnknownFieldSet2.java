/*
 * Keeps fields in insertion order as parallel arrays, where each tag packs a field number above a
 * three-bit wire type. addField appends entries while the set is mutable. getSerializedSize sums
 * the encoded size of every entry and caches the total, and writeTo emits the same entries in the
 * same order through a FieldWriter's output. Group entries hold nested sets, which both methods
 * walk recursively. equals and hashCode look only at the first count slots, position by position.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class UnknownFieldSet2 {
    /**
     * Its arrays are empty and mutable is false, so addField on this shared instance throws
     * instead of growing it.
     */
    public static final UnknownFieldSet2 emptyInstance = new UnknownFieldSet2(0, new int[0], new Object[0], false);
    public int count;
    public boolean mutable;
    public int[] tags;
    public Object[] values;
    /**
     * -1 marks a size that has not been computed yet; getSerializedSize returns any other value as
     * it is.
     */
    public int memoizedSize = -1;

    public static UnknownFieldSet2 newInstance() {
        return new UnknownFieldSet2(0, new int[8], new Object[8], true);
    }

    public final int getSerializedSize() {
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        for (int i3 = 0; i3 < this.count; i3++) {
            int i4 = this.tags[i3];
            // upper bits hold the field number, the low three bits the wire type
            int i5 = i4 >>> 3;
            // For example, tag 10 gives field 1 (10 >>> 3) and wire type 2 (10 & 7).
            int i6 = i4 & 7;
            int tagSize;
            int valueSize;
            if (i6 == 0) {
                long value = ((Long) this.values[i3]).longValue();
                tagSize = CodedSizes.varint32Size(i5 << 3);
                // Wire type 0 is a variable-length integer, so its size depends on the value.
                valueSize = CodedSizes.varint64Size(value);
            } else if (i6 == 1) {
                ((Long) this.values[i3]).longValue();
                tagSize = CodedSizes.varint32Size(i5 << 3);
                // Wire type 1 is always eight bytes and type 5 always four, whatever the value.
                valueSize = 8;
            } else if (i6 == 2) {
                ByteSequence bytes = (ByteSequence) this.values[i3];
                tagSize = CodedSizes.varint32Size(i5 << 3);
                int length = bytes.size();
                // A length-delimited value costs a varint length prefix plus its bytes, so five
                // bytes cost varint32Size(5) + 5.
                valueSize = CodedSizes.varint32Size(length) + length;
            } else if (i6 == 3) {
                // a group is framed by a start tag and an end tag
                int groupTagSize = CodedSizes.tagSize(i5);
                tagSize = groupTagSize + groupTagSize;
                // The nested set computes and caches its own size.
                valueSize = ((UnknownFieldSet2) this.values[i3]).getSerializedSize();
            } else {
                if (i6 != 5) {
                    // Wire types 4, 6, 7 have no branch and end up here.
                    throw new IllegalStateException(new InvalidWireTypeException());
                }
                ((Integer) this.values[i3]).intValue();
                tagSize = CodedSizes.varint32Size(i5 << 3);
                valueSize = 4;
            }
            i2 += valueSize + tagSize;
        }
        this.memoizedSize = i2;
        return i2;
    }

    public final void writeTo(FieldWriter writer) throws IOException {
        if (this.count == 0) {
            return;
        }
        for (int i = 0; i < this.count; i++) {
            int i2 = this.tags[i];
            Object obj = this.values[i];
            int i3 = i2 >>> 3;
            int i4 = i2 & 7;
            if (i4 == 0) {
                writer.output.writeUInt64(i3, ((Long) obj).longValue());
            } else if (i4 == 1) {
                writer.output.writeFixed64(i3, ((Long) obj).longValue());
            } else if (i4 == 2) {
                ByteSequence bytes = (ByteSequence) obj;
                writer.output.writeBytes(i3, bytes);
            } else if (i4 == 3) {
                // A group is written as a start tag of wire type 3, the nested fields, then an end
                // tag of wire type 4 with the same field number.
                writer.output.writeTag(i3, 3);
                ((UnknownFieldSet2) obj).writeTo(writer);
                writer.output.writeTag(i3, 4);
            } else {
                if (i4 != 5) {
                    throw new RuntimeException(new InvalidWireTypeException());
                }
                writer.output.writeFixed32(i3, ((Integer) obj).intValue());
            }
        }
    }

    public UnknownFieldSet2() {
        this(0, new int[8], new Object[8], true);
    }

    public UnknownFieldSet2(int i, int[] tags, Object[] values, boolean z) {
        this.count = i;
        this.tags = tags;
        this.values = values;
        this.mutable = z;
    }

    public final void addField(int i, Object obj) {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
        int i2 = this.count;
        int[] currentTags = this.tags;
        if (i2 == currentTags.length) {
            // A full array grows by 8 slots while it holds fewer than 4 entries, and by half after
            // that. So 8 becomes 12 and then 18, and a length-2 array becomes 10.
            int i3 = i2 + (i2 < 4 ? 8 : i2 >> 1);
            this.tags = Arrays.copyOf(currentTags, i3);
            this.values = Arrays.copyOf(this.values, i3);
        }
        int[] grownTags = this.tags;
        int i4 = this.count;
        // The tag is stored as given, so the caller must already have packed the field number and
        // wire type into it.
        grownTags[i4] = i;
        this.values[i4] = obj;
        this.count = i4 + 1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof UnknownFieldSet2)) {
            return false;
        }
        UnknownFieldSet2 other = (UnknownFieldSet2) obj;
        int i = this.count;
        // Entries are compared by position, so the same fields added in a different order are not
        // equal.
        if (i == other.count) {
            int[] ownTags = this.tags;
            int[] otherTags = other.tags;
            for (int i2 = 0; i2 < i; i2++) {
                if (ownTags[i2] != otherTags[i2]) {
                    return false;
                }
            }
            Object[] ownValues = this.values;
            Object[] otherValues = other.values;
            int i3 = this.count;
            for (int i4 = 0; i4 < i3; i4++) {
                // Every used value slot must be non-null, otherwise this call throws
                // NullPointerException.
                if (!ownValues[i4].equals(otherValues[i4])) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = this.count;
        int[] ownTags = this.tags;
        int i2 = 17;
        int i3 = 17;
        for (int i4 = 0; i4 < i; i4++) {
            i3 = (i3 * 31) + ownTags[i4];
        }
        Object[] ownValues = this.values;
        int i5 = this.count;
        for (int i6 = 0; i6 < i5; i6++) {
            i2 = (i2 * 31) + ownValues[i6].hashCode();
        }
        // An empty set gives ((0 + 527) * 31 + 17) * 31 + 17 = 506991.
        return (((((i + 527) * 31) + i3) * 31) + i2);
    }
}
