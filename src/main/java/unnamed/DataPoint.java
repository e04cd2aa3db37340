/*
 * Protocol-buffer lite message with extensions and six fields. Field 1 (sampleValue) and field 2
 * (sampleCount) are int32s that isActive requires; field 3 is a bool, field 4 a Direction enum,
 * field 5 repeated ProtoBuf.Type messages, and field 6 a repeated int32 list written packed. The
 * stream constructor parses the wire format, getSerializedSize and writeTo produce it, and Builder
 * accumulates values and produces messages via buildPartial. bitField0 marks which scalar fields
 * are present; absent ones are neither sized nor written. Unknown fields and unrecognized enum
 * numbers are kept as raw bytes and written back out.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import kotlin.reflect.jvm.internal.impl.protobuf.AbstractMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.AbstractParser;
import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.Parser;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public final class DataPoint extends GeneratedMessageLite.ExtendableMessage<DataPoint> implements ViewStateProvider {
    /**
     * Shared empty message created in the static block; Builder.mergeFrom treats it as a no-op and
     * getViewState returns it.
     */
    public static final DataPoint DEFAULT_INSTANCE;
    public static Parser < DataPoint > PARSER;
    /**
     * Presence bits: 0x1 sampleValue, 0x2 sampleCount, 0x4 enabled, 0x8 direction.
     */
    public int bitField0;
    public Direction direction;
    public boolean enabled;
    /**
     * Byte length of the field 6 payload, set by getSerializedSize and written by writeTo as the
     * length prefix; -1 until computed.
     */
    public int memoizedPackedSize;
    /**
     * Cache for isActive: -1 not yet checked, 0 false, 1 true.
     */
    public byte memoizedIsInitialized;
    /**
     * Cached result of getSerializedSize, -1 until first computed; nothing in this class resets it
     * afterwards.
     */
    public int memoizedSerializedSize;
    /**
     * Raw bytes of fields this class does not model, written unchanged at the end of writeTo.
     */
    public final ByteString unknownFields;
    public List < Integer > packedValues;
    public List < ProtoBuf.Type > samples;
    public int sampleValue;
    public int sampleCount;

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        if ((bitField0 & 0x1) == 0x1) {
            size += CodedOutputStream.computeInt32Size(1, sampleValue);
        }
        if ((bitField0 & 0x2) == 0x2) {
            size += CodedOutputStream.computeInt32Size(2, sampleCount);
        }
        if ((bitField0 & 0x4) == 0x4) {
            // A bool is encoded as one byte after a one-byte tag, so field 3 adds 2 bytes.
            size += CodedOutputStream.computeTagSize(3) + 1;
        }
        if ((bitField0 & 0x8) == 0x8) {
            size += CodedOutputStream.computeEnumSize(4, direction.number);
        }
        for (int i = 0; i < samples.size(); ++i) {
            size += CodedOutputStream.computeMessageSize(5, samples.get(i));
        }
        // Field 6 is sized as one length-delimited block: the varint sizes of its values, plus,
        // when the list is non-empty, one tag byte and the length prefix. Example: values 1 and
        // 300 take 1 and 2 bytes, so dataSize is 3, and with the tag and a one-byte length the
        // field adds 5. A negative value takes 10 bytes.
        int dataSize = 0;
        for (int j = 0; j < packedValues.size(); ++j) {
            dataSize += CodedOutputStream.computeInt32SizeNoTag(packedValues.get(j));
        }
        size += dataSize;
        if (!packedValues.isEmpty()) {
            size = size + 1 + CodedOutputStream.computeInt32SizeNoTag(dataSize);
        }
        // Kept for writeTo, which writes this length before the values.
        memoizedPackedSize = dataSize;
        size += extensionsSerializedSize();
        size += unknownFields.size();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public MessageLite getViewState() {
        // Returns the shared default instance, not this message.
        return DataPoint.DEFAULT_INSTANCE;
    }

    @Override
    public MessageLite.Builder newBuilderForType() {
        final Builder builder = new Builder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public void writeTo(final CodedOutputStream codedOutput) throws IOException {
        // Called for its side effect: it fills memoizedPackedSize, which the packed length prefix
        // below reads.
        getSerializedSize();
        final GeneratedMessageLite.ExtendableMessage<DataPoint>.ExtensionWriter newExtensionWriter = newExtensionWriter();
        if ((bitField0 & 0x1) == 0x1) {
            codedOutput.writeInt32(1, sampleValue);
        }
        if ((bitField0 & 0x2) == 0x2) {
            codedOutput.writeInt32(2, sampleCount);
        }
        if ((bitField0 & 0x4) == 0x4) {
            // 24 is the field 3 varint tag (3 << 3 | 0), written raw and followed by the bool as a
            // single 0 or 1 byte.
            codedOutput.writeRawVarint32(24);
            codedOutput.writeRawByte(enabled ? 1 : 0);
        }
        if ((bitField0 & 0x8) == 0x8) {
            codedOutput.writeEnum(4, direction.number);
        }
        for (int i = 0; i < samples.size(); ++i) {
            codedOutput.writeMessage(5, samples.get(i));
        }
        if (packedValues.size() > 0) {
            // 50 is the field 6 length-delimited tag (6 << 3 | 2). The length written after it is
            // the cached payload size, and the values follow with no tags of their own.
            codedOutput.writeRawVarint32(50);
            codedOutput.writeRawVarint32(memoizedPackedSize);
        }
        for (int j = 0; j < packedValues.size(); ++j) {
            codedOutput.writeInt32NoTag(packedValues.get(j));
        }
        // Writes extensions with field numbers below 1000, after the regular fields and before the
        // unknown bytes.
        newExtensionWriter.writeUntil(1000, codedOutput);
        codedOutput.writeRawBytes(unknownFields);
    }

    @Override
    public MessageLite.Builder toBuilder() {
        // Returns a builder that starts with this message's fields, as newBuilderForType does.
        return new Builder().mergeFrom(this);
    }

    static {
        // The default instance is created before initFields runs on it. The parser builds every
        // message through the stream constructor.
        DEFAULT_INSTANCE = new DataPoint();
        PARSER = new AbstractParser < DataPoint > () {
            @Override
            public DataPoint parsePartialFrom(final CodedInputStream codedInput, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                // That constructor does not use its AccessMarker argument, so null is passed.
                return new DataPoint(codedInput, extensionRegistry, null);
            }
        };
        DataPoint.DEFAULT_INSTANCE.initFields();
    }

    /**
     * The rules a complete message must meet are checked once and the result is cached in
     * memoizedIsInitialized. sampleValue and sampleCount must be present, every sample must be
     * initialized and all extensions must be initialized; enabled, direction and packedValues are
     * optional.
     */
    @Override
    public final boolean isActive() {
        final byte memoizedIsInitialized = this.memoizedIsInitialized;
        if (memoizedIsInitialized == 1) {
            return true;
        }
        if (memoizedIsInitialized == 0) {
            return false;
        }
        if ((bitField0 & 0x1) != 0x1) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if ((bitField0 & 0x2) != 0x2) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        for (int i = 0; i < this.samples.size(); ++i) {
            if (!this.samples.get(i).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        if (!extensionsAreInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Reads fields until tag 0 or a tag that parseUnknownField declines. A tag is the field number
     * shifted left three bits plus the wire type: 8, 16, 24 and 32 are fields 1 to 4 as varints,
     * 42 is field 5 length-delimited, 48 is field 6 unpacked and 50 is field 6 packed. A scalar
     * seen twice keeps the last value; repeated fields append.
     */
    public DataPoint(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry, final AccessMarker parser) throws InvalidProtocolBufferException {
        memoizedPackedSize = -1;
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
        initFields();
        // Local bits 0x10 and 0x20 record that samples or packedValues were replaced by a fresh
        // ArrayList, because the defaults set by initFields are immutable empty lists.
        int mutable_bitField0_ = 0;
        final ByteString.Output unknownFieldsBuilder = ByteString.newOutput();
        // Collects skipped fields and unrecognized enum values; the finally block flushes it into
        // unknownFields.
        final CodedOutputStream codedOutput = CodedOutputStream.newInstance(unknownFieldsBuilder, 1);
        boolean done = false;
        try {
            while (!done) {
                final int tag = input.readTag();
                if (tag == 0) {
                    done = true;
                    continue;
                }
                if (tag == 8) {
                    bitField0 |= 0x1;
                    sampleValue = input.readInt32();
                    continue;
                }
                if (tag == 16) {
                    bitField0 |= 0x2;
                    sampleCount = input.readInt32();
                    continue;
                }
                if (tag == 24) {
                    bitField0 |= 0x4;
                    enabled = input.readBool();
                    continue;
                }
                if (tag == 32) {
                    final int rawValue = input.readInt32();
                    final Direction direction = Direction.forNumber(rawValue);
                    // An unknown enum number is not dropped. Its tag and raw value go to the
                    // unknown bytes so re-serializing keeps them, and bit 0x8 stays clear.
                    if (direction == null) {
                        codedOutput.writeRawVarint32(tag);
                        codedOutput.writeRawVarint32(rawValue);
                        continue;
                    }
                    bitField0 |= 0x8;
                    this.direction = direction;
                    continue;
                }
                if (tag == 42) {
                    if ((mutable_bitField0_ & 0x10) != 0x10) {
                        samples = new ArrayList < ProtoBuf.Type > ();
                        mutable_bitField0_ |= 0x10;
                    }
                    samples.add(input.readMessage(ProtoBuf.Type.PARSER, extensionRegistry));
                    continue;
                }
                if (tag == 48) {
                    if ((mutable_bitField0_ & 0x20) != 0x20) {
                        packedValues = new ArrayList < Integer > ();
                        mutable_bitField0_ |= 0x20;
                    }
                    packedValues.add(input.readInt32());
                    continue;
                }
                if (tag == 50) {
                    // Packed form: pushLimit bounds the reads to the length prefix. A zero-length
                    // block creates no list, and packed and unpacked entries share one list in
                    // stream order.
                    final int oldLimit = input.pushLimit(input.readInt32());
                    if ((mutable_bitField0_ & 0x20) != 0x20 && input.getBytesUntilLimit() > 0) {
                        packedValues = new ArrayList < Integer > ();
                        mutable_bitField0_ |= 0x20;
                    }
                    while (input.getBytesUntilLimit() > 0) {
                        packedValues.add(input.readInt32());
                    }
                    input.popLimit(oldLimit);
                    continue;
                }
                if (this.parseUnknownField(input, codedOutput, extensionRegistry, tag)) {
                    continue;
                }
                // parseUnknownField returned false, which ends the message.
                done = true;
            }
        } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
            // The partly parsed message travels with the exception so mergeFromStream can still
            // merge what was read.
            invalidProtocolBufferException.setUnfinishedMessage(this);
            throw invalidProtocolBufferException;
        } catch (IOException ex) {
            // Other I/O errors are rethrown as InvalidProtocolBufferException with the same
            // partial message attached.
            final InvalidProtocolBufferException invalidProtocolBufferException2 = new InvalidProtocolBufferException(ex.getMessage());
            invalidProtocolBufferException2.setUnfinishedMessage(this);
            throw invalidProtocolBufferException2;
        } finally {
            // Runs on success and failure alike, so even a partial message has unmodifiable lists,
            // its unknown bytes and immutable extensions.
            if ((mutable_bitField0_ & 0x10) == 0x10) {
                samples = Collections.unmodifiableList(samples);
            }
            if ((mutable_bitField0_ & 0x20) == 0x20) {
                packedValues = Collections.unmodifiableList(packedValues);
            }
            try {
                codedOutput.flush();
            } catch (IOException ex2) {
            } finally {
                this.unknownFields = unknownFieldsBuilder.toByteString();
            }
            this.makeExtensionsImmutable();
        }
    }

    /**
     * Used by Builder.buildPartial, which sets the fields afterwards. Extensions come from the
     * builder through super, and unknown bytes from the builder's unknown fields.
     */
    public DataPoint(final GeneratedMessageLite.ExtendableBuilder firstField, final AccessMarker filledMask) {
        super(firstField);
        memoizedPackedSize = -1;
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
        unknownFields = firstField.getUnknownFields();
    }

    /**
     * Builds the default instance; the static block sets its fields through initFields.
     */
    public DataPoint() {
        memoizedPackedSize = -1;
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
        unknownFields = ByteString.EMPTY;
    }

    /**
     * Field defaults: zeros, false, immutable empty lists and direction INV (number 2) rather than
     * IN.
     */
    public final void initFields() {
        sampleValue = 0;
        sampleCount = 0;
        enabled = false;
        direction = Direction.INV;
        samples = Collections.emptyList();
        packedValues = Collections.emptyList();
    }

    /**
     * Wire values for field 4. size() returns the wire number, and forNumber returns null for any
     * other number, which the parser then keeps as an unknown field.
     */
    public enum Direction implements EmptyBytesHolder.Sized {
        IN(0),
        OUT(1),
        INV(2);
        public final int number;

        Direction(final int number) {
            this.number = number;
        }

        public static Direction forNumber(final int value) {
            switch (value) {
                case 0:
                    return Direction.IN;
                case 1:
                    return Direction.OUT;
                case 2:
                    return Direction.INV;
                default:
                    return null;
            }
        }

        @Override
        public final int size() {
            return this.number;
        }
    }

    /**
     * bitField0 uses the same presence bits 0x1 to 0x8 as the message. 0x10 and 0x20 mean the
     * builder owns a mutable ArrayList for samples or packedValues that it may append to directly.
     */
    public static final class Builder extends GeneratedMessageLite.ExtendableBuilder<DataPoint, Builder> implements ViewStateProvider {
        public int bitField0;
        public Direction direction;
        public boolean enabled;
        public List < Integer > packedValues;
        public List < ProtoBuf.Type > samples;
        public int sampleValue;
        public int sampleCount;

        @Override
        public DataPoint getDefaultInstanceForType() {
            return DataPoint.DEFAULT_INSTANCE;
        }

        @Override
        public DataPoint getViewState() {
            return DataPoint.DEFAULT_INSTANCE;
        }

        /**
         * As the message's isActive: fields 1 and 2 are set, and every sample and extension is
         * initialized.
         */
        @Override
        public boolean isActive() {
            if ((bitField0 & 0x3) != 0x3) {
                return false;
            }
            for (int i = 0; i < this.samples.size(); ++i) {
                if (!this.samples.get(i).isInitialized()) {
                    return false;
                }
            }
            return extensionsAreInitialized();
        }

        @Override
        public Builder clone() {
            final Builder builder = new Builder();
            // buildPartial has a side effect: lists the builder owned are wrapped, handed to the
            // message and their ownership bits cleared, so a later append in either builder copies
            // first.
            builder.mergeFrom(buildPartial());
            return builder;
        }

        @Override
        public MessageLite build() {
            final DataPoint buildPartial = buildPartial();
            if (buildPartial.isActive()) {
                return buildPartial;
            }
            throw new UninitializedMessageException(buildPartial);
        }

        /**
         * Same steps and result as clone.
         */
        public Builder cloneBuilder() {
            final Builder builder = new Builder();
            builder.mergeFrom(buildPartial());
            return builder;
        }

        /**
         * Scalars are copied whether or not their presence bit is set; only the copied bits decide
         * whether the message treats them as present. Lists are shared with the message, not
         * copied. An owned list is first wrapped unmodifiable and its bit cleared, so this builder
         * copies again before its next append and the message's list stays as built.
         */
        public DataPoint buildPartial() {
            final DataPoint DataPoint = new DataPoint(this, null);
            int bitField0 = this.bitField0;
            int from_bitField0_ = 0;
            if ((bitField0 & 0x1) == 0x1) {
                from_bitField0_ = 1;
            }
            DataPoint.sampleValue = sampleValue;
            if ((bitField0 & 0x2) == 0x2) {
                from_bitField0_ |= 0x2;
            }
            DataPoint.sampleCount = sampleCount;
            if ((bitField0 & 0x4) == 0x4) {
                from_bitField0_ |= 0x4;
            }
            DataPoint.enabled = enabled;
            if ((bitField0 & 0x8) == 0x8) {
                from_bitField0_ |= 0x8;
            }
            DataPoint.direction = direction;
            if ((this.bitField0 & 0x10) == 0x10) {
                samples = Collections.unmodifiableList(samples);
                this.bitField0 &= 0xFFFFFFEF;
            }
            DataPoint.samples = samples;
            if ((this.bitField0 & 0x20) == 0x20) {
                packedValues = Collections.unmodifiableList(packedValues);
                this.bitField0 &= 0xFFFFFFDF;
            }
            DataPoint.packedValues = packedValues;
            DataPoint.bitField0 = from_bitField0_;
            return DataPoint;
        }

        /**
         * Scalars present in message overwrite this builder's values, and repeated fields append.
         * If this builder's list is empty it shares the message's list without owning it;
         * otherwise it copies its own list once into an ArrayList and appends. Example: builder
         * samples [a] and message samples [b] give a new list [a, b]. Unknown bytes are
         * concatenated, the builder's own first.
         */
        public Builder mergeFrom(final DataPoint message) {
            if (message == DataPoint.DEFAULT_INSTANCE) {
                return this;
            }
            if ((message.bitField0 & 0x1) == 0x1) {
                sampleValue = message.sampleValue;
                bitField0 |= 0x1;
            }
            if ((message.bitField0 & 0x2) == 0x2) {
                sampleCount = message.sampleCount;
                bitField0 |= 0x2;
            }
            if ((message.bitField0 & 0x4) == 0x4) {
                enabled = message.enabled;
                bitField0 |= 0x4;
            }
            if ((message.bitField0 & 0x8) == 0x8) {
                Objects.requireNonNull(message.direction);
                direction = message.direction;
                bitField0 |= 0x8;
            }
            if (!message.samples.isEmpty()) {
                if (samples.isEmpty()) {
                    samples = message.samples;
                    bitField0 &= 0xFFFFFFEF;
                } else {
                    if ((bitField0 & 0x10) != 0x10) {
                        samples = new ArrayList < ProtoBuf.Type > (samples);
                        bitField0 |= 0x10;
                    }
                    samples.addAll(message.samples);
                }
            }
            if (!message.packedValues.isEmpty()) {
                if (packedValues.isEmpty()) {
                    packedValues = message.packedValues;
                    bitField0 &= 0xFFFFFFDF;
                } else {
                    if ((bitField0 & 0x20) != 0x20) {
                        packedValues = new ArrayList < Integer > (packedValues);
                        bitField0 |= 0x20;
                    }
                    packedValues.addAll(message.packedValues);
                }
            }
            mergeExtensionFields(message);
            setUnknownFields(getUnknownFields().concat(message.unknownFields));
            return this;
        }

        /**
         * The finally block merges on both paths. After a parse error it merges the unfinished
         * message carried by the exception, and the error still propagates; on success the merge
         * completes before this builder is returned.
         */
        public Builder mergeFromStream(final CodedInputStream codedInput, final ExtensionRegistryLite extensionRegistry) throws IOException {
            DataPoint message = null;
            try {
                message = PARSER.parsePartialFrom(codedInput, extensionRegistry);
                return this;
            } catch (InvalidProtocolBufferException e) {
                message = (DataPoint) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (message != null) {
                    mergeFrom(message);
                }
            }
        }

        @Override
        public Builder mergeFrom(final CodedInputStream codedInput, final ExtensionRegistryLite extensionRegistry) throws IOException {
            return mergeFromStream(codedInput, extensionRegistry);
        }

        public AbstractMessageLite.Builder mergeFromReader(final CodedInputStream codedInput, final ExtensionRegistryLite extensionRegistry) throws IOException {
            return mergeFromStream(codedInput, extensionRegistry);
        }

        /**
         * Casts the argument, so a message of any other type throws ClassCastException.
         */
        public Builder mergeFromMessage(final GeneratedMessageLite message) {
            return mergeFrom((DataPoint) message);
        }

        /**
         * Defaults match initFields; the scalar fields start at Java's 0 and false.
         */
        public Builder() {
            direction = Direction.INV;
            samples = Collections.emptyList();
            packedValues = Collections.emptyList();
        }
    }
}
