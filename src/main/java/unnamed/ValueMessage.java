package unnamed;

import java.io.IOException;

/**
 * Message with one optional int32 field (number 1) plus extensions. Presence is tracked by bit 0
 * of bitField0_.
 */
public final class ValueMessage extends AbstractMessage2.ExtendableMessage<ValueMessage> implements ViewStateProvider {
    public static Parser<ValueMessage> PARSER = new AbstractParser<ValueMessage>() {
        @Override
        public ValueMessage parsePartialFrom(CodedInput codedInput, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException2 {
            return new ValueMessage(codedInput, extensionRegistry, null);
        }
    };

    /**
     * Shared empty instance. mergeFrom recognises it by identity and returns at once.
     */
    public static final ValueMessage DEFAULT_INSTANCE = new ValueMessage();
    public int bitField0_;
    public int value;

    /**
     * Memo caches, where -1 means not yet computed.
     */
    public byte memoizedIsInitialized = -1;
    public int memoizedSerializedSize = -1;

    public final ByteString unknownFields;

    static {
        DEFAULT_INSTANCE.value = 0;
    }

    /**
     * Reads tags until end of input (tag 0) or until parseUnknownField returns false.
     */
    public ValueMessage(CodedInput codedInput, ExtensionRegistryLite extensionRegistry, AccessMarker marker) throws InvalidProtocolBufferException2 {
        this.value = 0;
        final ByteString.Output output = ByteString.newOutput();
        CodedOutput codedOutput = CodedOutput.newInstance(output, 1);
        boolean done = false;
        try {
            while (!done) {
                int tag = codedInput.readTag();
                if (tag == 0) {
                    done = true;
                } else if (tag == 8) {
                    this.bitField0_ |= 0x1;
                    this.value = codedInput.readInt32();
                } else if (!this.parseUnknownField(codedInput, codedOutput, extensionRegistry, tag)) {
                    done = true;
                }
            }
        } catch (InvalidProtocolBufferException2 ex3) {
            // The partly parsed message travels with the exception, so mergeFromStream can still
            // merge what was read.
            ex3.unfinishedMessage = this;
            throw ex3;
        } catch (IOException ex) {
            final InvalidProtocolBufferException2 ex2 = new InvalidProtocolBufferException2(ex.getMessage());
            ex2.unfinishedMessage = this;
            throw ex2;
        } finally {
            try {
                codedOutput.flush();
            } catch (IOException ex4) {
            } finally {
                this.unknownFields = output.toByteString();
            }
            this.extensions.makeImmutable();
        }
    }

    @Override
    public MessageLite getViewState() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public MessageLite.MessageLiteBuilder toBuilder() {
        Builder bld = new Builder();
        bld.mergeFrom(this);
        return bld;
    }

    @Override
    public MessageLite.MessageLiteBuilder newBuilderForType() {
        return new Builder();
    }

    public ValueMessage(AbstractMessage2.ExtendableBuilder builder, AccessMarker marker) {
        super(builder);
        this.unknownFields = builder.unknownFields;
    }

    public ValueMessage() {
        this.unknownFields = ByteString.EMPTY;
    }

    @Override
    public int getSerializedSize() {
        // The size is cached on first call. Changing fields afterwards leaves a stale size.
        int n = this.memoizedSerializedSize;
        if (n != -1) {
            return n;
        }
        int n2 = 0;
        if ((this.bitField0_ & 0x1) == 0x1) {
            // Includes the one-byte tag. Value 5 takes 2 bytes, and any negative value takes 11
            // bytes because int32 negatives are sign-extended to a 10-byte varint.
            n2 = (0 + CodedOutput.computeInt32Size(1, this.value));
        }
        int n3 = n2 + this.extensionsSerializedSize();
        return this.memoizedSerializedSize = this.unknownFields.size() + n3;
    }

    @Override
    public void writeTo(CodedOutput codedOutput) throws IOException {
        // Called first so the sizes are memoized before writing begins.
        this.getSerializedSize();
        AbstractMessage2.ExtendableMessage<ValueMessage>.ExtensionWriter writer = this.newExtensionWriter();
        if ((this.bitField0_ & 0x1) == 0x1) {
            codedOutput.writeInt32(1, this.value);
        }
        // Writes extensions numbered below 200 after field 1, keeping ascending field order.
        // Unknown fields follow last.
        writer.writeUntil(200, codedOutput);
        codedOutput.writeRawBytes(this.unknownFields);
    }

    @Override
    public final boolean isActive() {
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

    public static final class Builder extends AbstractMessage2.ExtendableBuilder<ValueMessage, Builder> implements ViewStateProvider {
        public int bitField0_;
        public int value;

        @Override
        public Object clone() throws CloneNotSupportedException {
            Builder bld = new Builder();
            bld.mergeFrom(buildPartial());
            return bld;
        }

        @Override
        public MessageLite build() {
            final ValueMessage partial = buildPartial();
            // build rejects uninitialized results with UninitializedMessageException. buildPartial
            // never checks.
            if (partial.isActive())
                return partial;
            throw new UninitializedMessageException();
        }

        @Override
        public BuilderBase cloneAsBuilder() {
            Builder bld = new Builder();
            bld.mergeFrom(buildPartial());
            return bld;
        }

        /**
         * The value is always copied, but the presence bit only when set. An unset field therefore
         * carries its stored value without being serialized.
         */
        public ValueMessage buildPartial() {
            final ValueMessage value = new ValueMessage(this, null);
            int bitField0_ = this.bitField0_;
            int n = 0;
            if ((bitField0_ & 0x1) == 0x1) {
                n = 1;
            }
            value.value = this.value;
            value.bitField0_ = n;
            return value;
        }

        public Builder mergeFrom(final ValueMessage valueMessage) {
            // Compared by identity, so only the shared default instance is skipped. An equal but
            // distinct empty message still merges.
            if (valueMessage == ValueMessage.DEFAULT_INSTANCE) {
                return this;
            }
            if ((valueMessage.bitField0_ & 0x1) == 0x1) {
                final int value = valueMessage.value;
                this.bitField0_ |= 0x1;
                this.value = value;
            }
            this.mergeExtensionFields(valueMessage);
            // Unknown fields accumulate across merges rather than being replaced.
            this.unknownFields = this.unknownFields.concat(valueMessage.unknownFields);
            return this;
        }

        /**
         * On a parse failure the partial message is merged in the finally block before the
         * exception propagates.
         */
        public Builder mergeFromStream(final CodedInput codedInput, final ExtensionRegistryLite extensionRegistry) throws IOException {
            ValueMessage value2;
            ValueMessage value = null;
            try {
                value2 = ValueMessage.PARSER.parsePartialFrom(codedInput, extensionRegistry);
            } catch (InvalidProtocolBufferException2 ex) {
                value = (ValueMessage) ex.unfinishedMessage;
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
        public MessageLite.MessageLiteBuilder mergeFrom(final CodedInput codedInput, final ExtensionRegistryLite extensionRegistry) throws IOException {
            this.mergeFromStream(codedInput, extensionRegistry);
            return this;
        }

        @Override
        public AbstractMessageLite.Builder mergePartialFrom(final CodedInput codedInput, final ExtensionRegistryLite extensionRegistry) throws IOException {
            this.mergeFromStream(codedInput, extensionRegistry);
            return this;
        }

        @Override
        public BuilderBase mergeFromMessage(AbstractMessage2 abstractMessage) {
            return this.mergeFrom((ValueMessage) abstractMessage);
        }
    }
}
