/*
 * Implements a protocol-buffer lite message on the protobuf runtime bundled with Kotlin
 * reflection. It holds one optional int32 field, number 1, plus extensions and preserved unknown
 * bytes. Parsing goes from PARSER into the stream constructor. Builder gathers a value and its
 * has-bit, and buildPartial copies them into a new message. getSerializedSize and writeTo follow
 * the same field order. isActive serves as the initialization check, cached in
 * memoizedIsInitialized.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.Parser;
import kotlin.reflect.jvm.internal.impl.protobuf.AbstractParser;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;
import kotlin.reflect.jvm.internal.impl.protobuf.AbstractMessageLite;

import java.io.IOException;

public final class ValueMessage extends GeneratedMessageLite.ExtendableMessage<ValueMessage> implements ViewStateProvider {
    /**
     * Every parse through PARSER ends in the stream constructor, which reads until end of input or
     * until a field read stops it.
     */
    public static Parser<ValueMessage> PARSER = new AbstractParser<ValueMessage>() {
        @Override
        public ValueMessage parsePartialFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new ValueMessage(codedInput, extensionRegistry, null);
        }
    };

    /**
     * The shared default message has value 0 and a clear has-bit, so it serializes with no field
     * bytes, and mergeFrom skips it entirely.
     */
    public static final ValueMessage DEFAULT_INSTANCE = new ValueMessage();
    /**
     * Bit 0x1 records that value was explicitly set. Field 1 is written or merged only then, so an
     * explicitly set 0 is still written.
     */
    public int bitField0_;
    public int value;

    /**
     * -1 means not yet checked, 0 means not initialized and 1 means initialized.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed. The first getSerializedSize call stores the size, which is then
     * returned as is on every later call.
     */
    public int memoizedSerializedSize = -1;

    /**
     * Raw bytes of unrecognized fields, kept so writeTo emits them again unchanged.
     */
    public final ByteString unknownFields;

    static {
        DEFAULT_INSTANCE.value = 0;
    }

    public ValueMessage(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistry, AccessMarker marker) throws InvalidProtocolBufferException {
        this.value = 0;
        final ByteString.Output output = ByteString.newOutput();
        // Unrecognized fields are re-encoded into this stream while parsing, and the finally block
        // turns the stream into unknownFields.
        CodedOutputStream codedOutput = CodedOutputStream.newInstance(output, 1);
        boolean done = false;
        try {
            while (!done) {
                int tag = codedInput.readTag();
                // A tag of 0 means the input has ended.
                if (tag == 0) {
                    done = true;
                } else if (tag == 8) {
                    this.bitField0_ |= 0x1;
                    this.value = codedInput.readInt32();
                } else if (!this.parseUnknownField(codedInput, codedOutput, extensionRegistry, tag)) {
                    done = true;
                }
            }
        } catch (InvalidProtocolBufferException ex3) {
            ex3.setUnfinishedMessage(this);
            throw ex3;
        } catch (IOException ex) {
            final InvalidProtocolBufferException ex2 = new InvalidProtocolBufferException(ex.getMessage());
            ex2.setUnfinishedMessage(this);
            throw ex2;
        } finally {
            try {
                codedOutput.flush();
            } catch (IOException ex4) {
            } finally {
                this.unknownFields = output.toByteString();
            }
            this.makeExtensionsImmutable();
        }
    }

    @Override
    public MessageLite getViewState() {
        // Always returns the shared default instance, not this message.
        return DEFAULT_INSTANCE;
    }

    @Override
    public MessageLite.Builder toBuilder() {
        // The builder is seeded with this message's value, has-bit, extensions and unknown fields.
        Builder bld = new Builder();
        bld.mergeFrom(this);
        return bld;
    }

    @Override
    public MessageLite.Builder newBuilderForType() {
        return new Builder();
    }

    /**
     * Used by buildPartial, which fills in value and bitField0_ after construction.
     */
    public ValueMessage(GeneratedMessageLite.ExtendableBuilder builder, AccessMarker marker) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    public ValueMessage() {
        this.unknownFields = ByteString.EMPTY;
    }

    @Override
    public int getSerializedSize() {
        // Cached after the first call. For example, value 5 with the bit set costs 1 tag byte plus
        // 1 varint byte, so 2 bytes. A negative value costs 11 bytes because int32 is
        // sign-extended to a 10-byte varint. Extension and unknown bytes are added on top.
        int n = this.memoizedSerializedSize;
        if (n != -1) {
            return n;
        }
        int n2 = 0;
        if ((this.bitField0_ & 0x1) == 0x1) {
            n2 = (0 + CodedOutputStream.computeInt32Size(1, this.value));
        }
        int n3 = n2 + this.extensionsSerializedSize();
        return this.memoizedSerializedSize = this.unknownFields.size() + n3;
    }

    @Override
    public void writeTo(CodedOutputStream codedOutput) throws IOException {
        // Fills the size cache before any bytes are written; the returned size is not used here.
        this.getSerializedSize();
        GeneratedMessageLite.ExtendableMessage<ValueMessage>.ExtensionWriter writer = this.newExtensionWriter();
        if ((this.bitField0_ & 0x1) == 0x1) {
            codedOutput.writeInt32(1, this.value);
        }
        // Writes extensions numbered below 200 after field 1 to keep field-number order, then the
        // unknown bytes last.
        writer.writeUntil(200, codedOutput);
        codedOutput.writeRawBytes(this.unknownFields);
    }

    @Override
    public final boolean isActive() {
        // Only extensions can leave this message uninitialized, since its own field is optional.
        // The answer is cached after the first check.
        final byte memoizedIsInitialized = this.memoizedIsInitialized;
        if (memoizedIsInitialized == 1) {
            return true;
        }
        if (memoizedIsInitialized == 0) {
            return false;
        }
        if (!this.extensionsAreInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    public static final class Builder extends GeneratedMessageLite.ExtendableBuilder<ValueMessage, Builder> implements ViewStateProvider {
        /**
         * Same has-bit meaning as in the message: bit 0x1 is set once a merge assigns value.
         */
        public int bitField0_;
        public int value;

        @Override
        public Builder clone() {
            Builder bld = new Builder();
            // The clone goes through buildPartial, so it carries value and its has-bit.
            bld.mergeFrom(buildPartial());
            return bld;
        }

        @Override
        public MessageLite build() {
            final ValueMessage partial = buildPartial();
            // Throws UninitializedMessageException when isActive finds uninitialized extensions.
            // buildPartial never checks.
            if (partial.isActive())
                return partial;
            throw new UninitializedMessageException(partial);
        }

        public Builder cloneAsBuilder() {
            Builder bld = new Builder();
            bld.mergeFrom(buildPartial());
            return bld;
        }

        public ValueMessage buildPartial() {
            final ValueMessage value = new ValueMessage(this, null);
            int bitField0_ = this.bitField0_;
            int n = 0;
            // Only bit 0x1 carries over. value is copied even when the bit is clear, where it
            // keeps whatever it last held, 0 by default.
            if ((bitField0_ & 0x1) == 0x1) {
                n = 1;
            }
            value.value = this.value;
            value.bitField0_ = n;
            return value;
        }

        @Override
        public ValueMessage getDefaultInstanceForType() {
            return ValueMessage.DEFAULT_INSTANCE;
        }

        @Override
        public ValueMessage getViewState() {
            return ValueMessage.DEFAULT_INSTANCE;
        }

        @Override
        public boolean isActive() {
            return this.extensionsAreInitialized();
        }

        public Builder mergeFrom(final ValueMessage valueMessage) {
            // Merging the default instance changes nothing, including extensions and unknown
            // bytes.
            if (valueMessage == ValueMessage.DEFAULT_INSTANCE) {
                return this;
            }
            // A value is taken only when its has-bit is set, so an unset 0 never overwrites a set
            // value. When both are set, the merged-in value wins.
            if ((valueMessage.bitField0_ & 0x1) == 0x1) {
                final int value = valueMessage.value;
                this.bitField0_ |= 0x1;
                this.value = value;
            }
            this.mergeExtensionFields(valueMessage);
            // Unknown bytes accumulate, with the merged message's bytes appended after the
            // builder's own.
            this.setUnknownFields(this.getUnknownFields().concat(valueMessage.unknownFields));
            return this;
        }

        public Builder mergeFromStream(final CodedInputStream codedInput, final ExtensionRegistryLite extensionRegistry) throws IOException {
            ValueMessage value2;
            ValueMessage value = null;
            try {
                // On failure, the exception's unfinished message is merged in the finally block
                // before the exception leaves, so the builder keeps the fields read before the
                // error.
                value2 = ValueMessage.PARSER.parsePartialFrom(codedInput, extensionRegistry);
            } catch (InvalidProtocolBufferException ex) {
                value = (ValueMessage) ex.getUnfinishedMessage();
                throw ex;
            } finally {
                if (value != null) {
                    this.mergeFrom(value);
                }
            }
            if (value2 != null) {
                this.mergeFrom(value2);
            }
            return this;
        }

        @Override
        public Builder mergeFrom(final CodedInputStream codedInput, final ExtensionRegistryLite extensionRegistry) throws IOException {
            // Both stream entry points share mergeFromStream, so partial data is handled the same
            // way.
            this.mergeFromStream(codedInput, extensionRegistry);
            return this;
        }

        public AbstractMessageLite.Builder mergePartialFrom(final CodedInputStream codedInput, final ExtensionRegistryLite extensionRegistry) throws IOException {
            this.mergeFromStream(codedInput, extensionRegistry);
            return this;
        }

        public Builder mergeFromMessage(GeneratedMessageLite abstractMessage) {
            // Any message type other than ValueMessage throws ClassCastException.
            return this.mergeFrom((ValueMessage) abstractMessage);
        }
    }
}
