/*
 * Protocol buffer lite message holding one repeated field (field 1) of QualifiedName messages,
 * with parsing, size computation, serialization and a Builder. Parsing reads tags until the input
 * ends, collects the field 1 entries, and copies any other field into unknownFields so that it is
 * written back unchanged. Parsed and built messages hold an unmodifiable list. The Builder uses
 * bit 0 of bitField0_ to track whether its list is a private mutable copy. isActive and
 * getSerializedSize cache their answers, which assumes a message is not changed afterwards.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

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

public final class RepeatedItemMessage extends GeneratedMessageLite implements ViewStateProvider {
    /**
     * Parses without checking that the items are initialized; only Builder.build performs that
     * check.
     */
    public static Parser<RepeatedItemMessage> PARSER = new AbstractParser<RepeatedItemMessage>() {
        @Override
        public RepeatedItemMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new RepeatedItemMessage(input, extensionRegistry, null);
        }
    };
    public static final RepeatedItemMessage DEFAULT_INSTANCE = new RepeatedItemMessage();
    /**
     * -1 means not yet computed, 0 means false, 1 means true.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed; after the first getSerializedSize call it holds the byte size.
     */
    public int memoizedSize = -1;
    public final ByteString unknownFields;
    public List<ProtoBuf.QualifiedNameTable.QualifiedName> items_;

    public RepeatedItemMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry, AccessMarker constructorMarker) throws InvalidProtocolBufferException {
        // Starts from the shared empty list, so a message without field 1 allocates nothing.
        this.items_ = Collections.emptyList();
        ByteString.Output unknownFieldsOutput = ByteString.newOutput();
        // Skipped fields are copied into this stream so they survive a round trip.
        CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput, 1);
        boolean done = false;
        int mutable_bitField0_ = 0;
        while (!done) {
            try {
                try {
                    int tag = input.readTag();
                    // Tag 0 marks the end of the input.
                    if (tag == 0) {
                        done = true;
                    } else if (tag != 10) {
                        if (!input.skipField(tag, unknownFieldsCodedOutput)) {
                            done = true;
                        }
                    } else {
                        // Bit 0 records that items_ was swapped for a mutable ArrayList, so the
                        // copy happens once, on the first item.
                        if ((mutable_bitField0_ & 1) != 1) {
                            this.items_ = new ArrayList<>();
                            mutable_bitField0_ |= 1;
                        }
                        this.items_.add(input.readMessage(ProtoBuf.QualifiedNameTable.QualifiedName.PARSER, extensionRegistry));
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partially filled message is attached so a caller can still merge what
                    // was read.
                    e.setUnfinishedMessage(this);
                    throw e;
                } catch (IOException e2) {
                    // Any other I/O failure is rethrown as InvalidProtocolBufferException with the
                    // same message.
                    InvalidProtocolBufferException e3 = new InvalidProtocolBufferException(e2.getMessage());
                    e3.setUnfinishedMessage(this);
                    throw e3;
                }
            } catch (Throwable th) {
                // On any failure the list is frozen and unknownFields is set before rethrowing, so
                // the unfinished message has the same shape as a finished one.
                if ((mutable_bitField0_ & 1) == 1) {
                    this.items_ = Collections.unmodifiableList(this.items_);
                }
                try {
                    // A flush IOException is ignored; unknownFields still takes whatever bytes
                    // reached the buffer.
                    unknownFieldsCodedOutput.flush();
                } catch (IOException unused) {
                } catch (Throwable th2) {
                    this.unknownFields = unknownFieldsOutput.toByteString();
                    throw th2;
                }
                this.unknownFields = unknownFieldsOutput.toByteString();
                throw th;
            }
        }
        if ((mutable_bitField0_ & 1) == 1) {
            this.items_ = Collections.unmodifiableList(this.items_);
        }
        try {
            unknownFieldsCodedOutput.flush();
        } catch (IOException unused2) {
        } catch (Throwable th3) {
            this.unknownFields = unknownFieldsOutput.toByteString();
            throw th3;
        }
        this.unknownFields = unknownFieldsOutput.toByteString();
    }

    static {
        // DEFAULT_INSTANCE comes from the no-argument constructor, which leaves items_ null, so
        // this block gives it an empty list. It runs after PARSER and DEFAULT_INSTANCE are
        // created.
        DEFAULT_INSTANCE.items_ = Collections.emptyList();
    }

    public RepeatedItemMessage() {
        // A message built this way carries no unknown fields.
        this.unknownFields = ByteString.EMPTY;
    }

    @Override
    public MessageLite getViewState() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Checks that every item is initialized and caches the answer; an empty list counts as
     * initialized.
     */
    @Override
    public final boolean isActive() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        for (int i = 0; i < this.items_.size(); i++) {
            if (!this.items_.get(i).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        for (int i = 0; i < this.items_.size(); i++) {
            // Each item costs its tag, its length prefix and its own size, all counted by
            // computeMessageSize for field 1.
            size2 += CodedOutputStream.computeMessageSize(1, this.items_.get(i));
        }
        // Unknown fields are written back verbatim, so their bytes count too.
        int size3 = size2 + this.unknownFields.size();
        this.memoizedSize = size3;
        return size3;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Called to fill memoizedSize before writing; its return value is not used here.
        getSerializedSize();
        for (int i = 0; i < this.items_.size(); i++) {
            output.writeMessage(1, this.items_.get(i));
        }
        // Unknown fields go last, after all items, in the order they were read.
        output.writeRawBytes(this.unknownFields);
    }

    @Override
    public MessageLite.Builder toBuilder() {
        Builder builder = new Builder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public MessageLite.Builder newBuilderForType() {
        return new Builder();
    }

    /**
     * Takes the builder's unknown fields; buildPartial sets items_ after this constructor returns.
     */
    public RepeatedItemMessage(GeneratedMessageLite.Builder builder, AccessMarker constructorMarker) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<RepeatedItemMessage, Builder> implements ViewStateProvider {
        /**
         * Bit 0 set means itemsList is a mutable copy owned by this builder. Clear means the list
         * may be shared with a message and has to be copied before anything is added.
         */
        public int bitField0_;
        public List<ProtoBuf.QualifiedNameTable.QualifiedName> itemsList = Collections.emptyList();

        @Override
        public RepeatedItemMessage getDefaultInstanceForType() {
            return RepeatedItemMessage.DEFAULT_INSTANCE;
        }

        @Override
        public RepeatedItemMessage getViewState() {
            return RepeatedItemMessage.DEFAULT_INSTANCE;
        }

        /**
         * As the message's isActive: every item is initialized.
         */
        @Override
        public boolean isActive() {
            for (int i = 0; i < this.itemsList.size(); i++) {
                if (!this.itemsList.get(i).isInitialized()) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public MessageLite build() {
            // An uninitialized item makes build throw UninitializedMessageException carrying the
            // partial result.
            RepeatedItemMessage result = buildPartial();
            if (result.isActive()) {
                return result;
            }
            throw new UninitializedMessageException(result);
        }

        public RepeatedItemMessage buildPartial() {
            RepeatedItemMessage result = new RepeatedItemMessage(this, (AccessMarker) null);
            if ((this.bitField0_ & 1) == 1) {
                // Freezes the list and clears bit 0, so the message and this builder share an
                // unmodifiable list, and a later merge here copies it first.
                this.itemsList = Collections.unmodifiableList(this.itemsList);
                // &= -2 clears only bit 0, since -2 has every bit set except the lowest.
                this.bitField0_ &= -2;
            }
            result.items_ = this.itemsList;
            return result;
        }

        @Override
        public Builder clone() {
            Builder builder = new Builder();
            builder.mergeFrom(buildPartial());
            return builder;
        }

        public Builder cloneBuilder() {
            Builder builder = new Builder();
            builder.mergeFrom(buildPartial());
            return builder;
        }

        public Builder mergeFrom(RepeatedItemMessage other) {
            // Merging the default instance changes nothing, unknown fields included.
            if (other == RepeatedItemMessage.DEFAULT_INSTANCE) {
                return this;
            }
            if (!other.items_.isEmpty()) {
                // An empty builder adopts the other message's list without copying and marks it as
                // not owned, so a later append copies it first.
                if (this.itemsList.isEmpty()) {
                    this.itemsList = other.items_;
                    this.bitField0_ &= -2;
                } else {
                    // Example: an owned list (bit 0 set) grows in place; a shared one is first
                    // copied into a new ArrayList and marked owned.
                    if ((this.bitField0_ & 1) != 1) {
                        this.itemsList = new ArrayList<>(this.itemsList);
                        this.bitField0_ |= 1;
                    }
                    this.itemsList.addAll(other.items_);
                }
            }
            // Unknown fields are appended, so merging two messages keeps both sets in order.
            setUnknownFields(getUnknownFields().concat(other.unknownFields));
            return this;
        }

        public Builder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            RepeatedItemMessage parsedMessage = null;
            try {
                RepeatedItemMessage parsedMessage2 = RepeatedItemMessage.PARSER.parsePartialFrom(input, extensionRegistry);
                parsedMessage = parsedMessage2;
                return this;
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (RepeatedItemMessage) e.getUnfinishedMessage();
                throw e;
            } finally {
                // The finally block merges whatever was read: the full message on success, or the
                // unfinished message attached to an InvalidProtocolBufferException before that
                // exception propagates. Any other exception merges nothing.
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
        }

        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            // Both stream entry points go through mergeFromStream and differ only in their
            // declared return type.
            mergeFromStream(input, extensionRegistry);
            return this;
        }

        public AbstractMessageLite.Builder mergePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            mergeFromStream(input, extensionRegistry);
            return this;
        }

        public Builder mergeFromMessage(GeneratedMessageLite message) {
            // The cast throws ClassCastException for any other message type.
            mergeFrom((RepeatedItemMessage) message);
            return this;
        }
    }
}
