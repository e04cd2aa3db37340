/*
 * Holds a protobuf-lite message with a repeated list of ProtoBuf.Type messages as field 1 and an
 * int32 count as field 2, and keeps any other fields as raw bytes. The stream constructor parses
 * tags until the input ends, while getSerializedSize and writeTo emit the same fields in the same
 * order, followed by the unknown bytes. The nested Builder gathers items and count, and
 * buildPartial turns them into a message with an unmodifiable list. The memoized fields cache the
 * size and the initialization check after their first computation.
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

public final class HeaderInfo extends GeneratedMessageLite implements ViewStateProvider {
    /**
     * Shared empty message: Builder.mergeFrom returns at once when given it, and both getViewState
     * methods return it.
     */
    public static final HeaderInfo DEFAULT_INSTANCE;
    /**
     * Parsing is partial: the constructor does no initialization check, which is left to
     * Builder.build.
     */
    public static Parser<HeaderInfo> PARSER = new AbstractParser<HeaderInfo>() {
        @Override
        public HeaderInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new HeaderInfo(input, extensionRegistry);
        }
    };
    
    /**
     * Bit 1 set means count was read from input or copied by buildPartial; only then is count
     * sized and written.
     */
    public int bitField0;
    public int count;
    public List<ProtoBuf.Type> items;
    /**
     * Fields the parser did not recognize, kept so that writeTo re-emits them and a
     * parse-then-write round trip keeps them.
     */
    public final ByteString unknownFields;
    /**
     * Cache for isActive: -1 not yet checked, 0 false, 1 true.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed; once set it is never recomputed, so it is only correct while the
     * fields stay unchanged after the first call.
     */
    public int memoizedSize = -1;

    public Builder toBuilder() {
        return newBuilder(this);
    }

    /**
     * The new builder takes the prototype's items, count and unknown fields through mergeFrom.
     */
    public static Builder newBuilder(HeaderInfo prototype) {
        Builder builder = new Builder();
        builder.mergeFrom(prototype);
        return builder;
    }

    static {
        HeaderInfo defaultInstance = new HeaderInfo();
        DEFAULT_INSTANCE = defaultInstance;
        // The default instance gets an immutable empty list and count -1, the same values a parse
        // of empty input produces.
        defaultInstance.items = Collections.emptyList();
        DEFAULT_INSTANCE.count = -1;
    }

    public HeaderInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
 {
        // Defaults for input that lacks either field: no items and count -1 with bit 1 clear.
        this.items = Collections.emptyList();
        this.count = -1;

        ByteString.Output unknownFieldsBuilder = ByteString.newOutput();
        // Skipped unknown fields are copied into this buffer and turned into unknownFields in the
        // finally block.
        CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsBuilder, 1);

        boolean finished = false;
        // Bit 1 marks that items already points at a fresh ArrayList, so only the first item
        // allocates and later items append.
        int mutableBits = 0;
        try {
            while (!finished) {
                // A tag is the field number shifted left by 3, OR'd with the wire type.
                int tag = input.readTag();

                switch (tag) {
                    // Tag 0 means the input is exhausted.
                    case 0:
                        finished = true;
                        break;

                    // field 1: repeated items
                    case 10:
                        // Tag 10 is field 1 with wire type 2, a length-delimited message: (1 << 3)
                        // | 2 = 10.
                        if ((mutableBits & 1) != 1) {
                            this.items = new ArrayList<>();
                            mutableBits |= 1;
                        }
                        this.items.add(input.readMessage(ProtoBuf.Type.PARSER, extensionRegistry));
                        break;

                    // field 2: count
                    case 16:
                        // Tag 16 is field 2 as a varint: (2 << 3) | 0 = 16.
                        this.bitField0 |= 1;
                        this.count = input.readInt32();
                        break;

                    default:
                        // skipField copies the field's bytes into the unknown-field output and
                        // returns false on an end-group tag, which ends the loop.
                        if (!input.skipField(tag, unknownFieldsCodedOutput)) finished = true;
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching the half-built message lets Builder.mergeFrom merge whatever was parsed
            // before rethrowing.
            e.setUnfinishedMessage(this);
            throw e;
        } catch (IOException e) {
            // Any other I/O error is rewrapped so callers see only InvalidProtocolBufferException,
            // again with the partial message attached.
            InvalidProtocolBufferException exception = new InvalidProtocolBufferException(e.getMessage());
            exception.setUnfinishedMessage(this);
            throw exception;
        } finally {
            // Runs on success and on failure, so even a partial message never exposes a mutable
            // list.
            if ((mutableBits & 1) == 1) {
                this.items = Collections.unmodifiableList(this.items);
            }
            try {
                unknownFieldsCodedOutput.flush();
            } catch (IOException ignored) {
            } finally {
                // The final field is assigned in an inner finally so it is set on every path,
                // including a failed flush.
                this.unknownFields = unknownFieldsBuilder.toByteString();
            }
        }
    }

    public MessageLite.Builder toMessageBuilder() {
        return newBuilder(this);
    }

    @Override
    public MessageLite.Builder newBuilderForType() {
        return new Builder();
    }

    /**
     * Only the unknown fields come from the builder; buildPartial sets items, count and bitField0
     * afterwards.
     */
    public HeaderInfo(GeneratedMessageLite.Builder builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    public HeaderInfo() {
        this.unknownFields = ByteString.EMPTY;
    }

    @Override
    public MessageLite getViewState() {
        return DEFAULT_INSTANCE;
    }

    /**
     * An empty list counts as initialized, and the answer is cached for every later call.
     */
    @Override
    public final boolean isActive() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        for (int i = 0; i < this.items.size(); ++i) {
            if (!this.items.get(i).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        this.memoizedIsInitialized = 1;
        return true;
    } 

    /**
     * Example: one item whose body is 3 bytes costs 1 tag byte, 1 length byte and 3 bytes, so 5 in
     * all; count 7 adds 2 bytes (tag and one varint byte), for 7 plus the unknown bytes. A
     * negative count is sign-extended and takes 10 varint bytes.
     */
    @Override
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) return size;

        size = 0;
        for (int i = 0; i < this.items.size(); ++i) {
            size += CodedOutputStream.computeMessageSize(1, this.items.get(i));
        }
        if ((this.bitField0 & 1) == 1) {
            size += CodedOutputStream.computeInt32Size(2, this.count);
        }
        size += this.unknownFields.size();
        this.memoizedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Called first so that the size is computed and cached before any bytes are written.
        getSerializedSize();
        for (int i = 0; i < this.items.size(); ++i) {
            output.writeMessage(1, this.items.get(i));
        }
        if ((this.bitField0 & 1) == 1) {
            output.writeInt32(2, this.count);
        }
        // Unknown fields always come after the known fields, whatever their original position.
        output.writeRawBytes(this.unknownFields);
    }

    /**
     * The builder's bit layout differs from the message's: bit 1 means items is the builder's own
     * mutable list, and bit 2 means count was set. buildPartial maps bit 2 onto the message's bit
     * 1.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<HeaderInfo, Builder> implements ViewStateProvider {
        public int bitField0;
        public int count;
        public List<ProtoBuf.Type> items;

        @Override
        public HeaderInfo getDefaultInstanceForType() {
            return HeaderInfo.DEFAULT_INSTANCE;
        }

        @Override
        public HeaderInfo getViewState() {
            return HeaderInfo.DEFAULT_INSTANCE;
        }

        /**
         * As the message's isActive: every item is initialized.
         */
        @Override
        public boolean isActive() {
            // Unlike the message, this result is not cached, because the builder's list can still
            // change.
            for (int i = 0; i < this.items.size(); ++i) {
                if (!this.items.get(i).isInitialized()) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public Builder clone() {
            Builder builder = new Builder();
            // Going through buildPartial freezes this builder's list as well, so after cloning,
            // any later add on either builder first copies the list.
            builder.mergeFrom(buildPartial());
            return builder;
        }

        @Override
        public MessageLite build() {
            HeaderInfo result = buildPartial();
            // Throws UninitializedMessageException when any item is incomplete, while buildPartial
            // never checks.
            if (!result.isActive()) {
                throw new UninitializedMessageException(result);
            }
            return result;
        }

        public Builder cloneBuilder() {
            Builder builder = new Builder();
            builder.mergeFrom(buildPartial());
            return builder;
        }

        public HeaderInfo buildPartial() {
            HeaderInfo result = new HeaderInfo(this);
            int from_bitField0 = this.bitField0;
            int to_bitField0 = 0;

            // Freezes the list and clears bit 1, so the next mergeFrom that appends copies the
            // list instead of changing the one the message now holds.
            if ((this.bitField0 & 1) == 1) {
                this.items = Collections.unmodifiableList(this.items);
                this.bitField0 &= 0xFFFFFFFE;
            }
            result.items = this.items;
            // Example: builder bitField0 3 (own list and count set) leaves the builder at 2 and
            // the result at 1.
            if ((from_bitField0 & 2) == 2) {
                to_bitField0 |= 1;
            }
            // The count is copied even when unset; without bit 2 the result then carries the
            // builder's -1, which is neither sized nor written.
            result.count = this.count;
            result.bitField0 = to_bitField0;
            return result;
        }

        public Builder() {
            this.items = Collections.emptyList();
            this.count = -1;
        }

        public Builder mergeFrom(HeaderInfo other) {
            if (other == HeaderInfo.DEFAULT_INSTANCE) {
                return this;
            }
            // An empty other list leaves the builder's items untouched.
            if (!other.items.isEmpty()) {
                if (this.items.isEmpty()) {
                    // Adopts the other message's list without copying it and clears bit 1, so a
                    // later append copies it first.
                    this.items = other.items;
                    this.bitField0 &= 0xFFFFFFFE;
                } else {
                    // Copy-on-write: the list is copied once into an ArrayList before the first
                    // append, then bit 1 marks it as owned.
                    if ((this.bitField0 & 1) != 1) {
                        this.items = new ArrayList<>(this.items);
                        this.bitField0 |= 1;
                    }
                    this.items.addAll(other.items);
                }
            }
            // Count is taken only when the other message had it, so merging a message without
            // count keeps the builder's value.
            if ((other.bitField0 & 1) == 1) {
                int n = other.count;
                this.bitField0 |= 2;
                this.count = n;
            }
            // Unknown bytes pile up in merge order, this builder's first.
            setUnknownFields(getUnknownFields().concat(other.unknownFields));
            return this;
        }

        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            HeaderInfo parsedMessage = null;
            try {
                parsedMessage = HeaderInfo.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // The finally block merges the partial message before the exception leaves, so the
                // builder keeps every field read before the error.
                parsedMessage = (HeaderInfo) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Adapter for the base builder's signature; it forwards to mergeFrom and returns this
         * builder.
         */
        public MessageLite.Builder mergeFromInput(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            mergeFrom(input, extensionRegistry);
            return this;
        }

        public AbstractMessageLite.Builder mergeFromCodedInput(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            mergeFrom(input, extensionRegistry);
            return this;
        }

        /**
         * Throws ClassCastException when given a message of any other type.
         */
        public Builder mergeFromMessage(GeneratedMessageLite message) {
            return mergeFrom((HeaderInfo) message);
        }
    } 
}
