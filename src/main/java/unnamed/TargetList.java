/*
 * A protobuf-lite message holding one repeated field, number 1, of ProtoBuf.VersionRequirement
 * messages, plus the raw bytes of any other fields. PARSER builds instances from a stream through
 * the stream constructor. TargetListBuilder merges messages and builds new ones, and the two share
 * item lists until a copy is needed. The serialized size is memoized in getSerializedSize and
 * reused by writeTo.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.protobuf.AbstractMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.AbstractParser;
import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLiteOrBuilder;
import kotlin.reflect.jvm.internal.impl.protobuf.Parser;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class TargetList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    /**
     * Has an empty item list. TargetListBuilder.mergeFrom compares against it by identity to skip
     * merging.
     */
    public static final TargetList DEFAULT_INSTANCE;
    /**
     * Returns a possibly partial message; build is where the initialization check happens.
     */
    public static Parser<TargetList> PARSER = new AbstractParser<TargetList>() {
        @Override
        public TargetList parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new TargetList(input, extensionRegistry, null);
        }
    };

    static {
        DEFAULT_INSTANCE = new TargetList();
        DEFAULT_INSTANCE.items = Collections.emptyList();
    }
    /**
     * -1 means not yet computed. memoizedIsInitialized uses -1 for unknown, 1 for true and 0 for
     * false.
     */
    public int memoizedSerializedSize;
    public byte memoizedIsInitialized;
    public List<ProtoBuf.VersionRequirement> items;
    /**
     * Holds the bytes of every field other than 1 that was seen while parsing; writeTo writes them
     * back, so they survive a round trip.
     */
    public final ByteString unknownFields;

    /**
     * Reads tags until readTag returns 0 at end of input, or until skipField returns false on an
     * end-group tag.
     */
    public TargetList(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistry, AccessMarker marker) throws InvalidProtocolBufferException {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
        items = Collections.emptyList();
        ByteString.Output ubs = ByteString.newOutput();
        // Collects the skipped fields that later become unknownFields.
        CodedOutputStream codedOutput = CodedOutputStream.newInstance(ubs, 1);
        boolean gotit = false;
        int mutable_bitField0 = 0;
        while (!gotit) {
            try {
                try {
                    int tag = codedInput.readTag();
                    if (tag != 0) {
                        // 10 is field 1 with wire type 2, the length-delimited type (1 << 3 | 2).
                        if (tag == 10) {
                            // On the first item, bit 1 is set and the shared empty list is
                            // replaced with a fresh ArrayList; later items reuse that list.
                            if ((mutable_bitField0 & 1) != 1) {
                                this.items = new ArrayList<>();
                                mutable_bitField0 |= 1;
                            }
                            this.items.add(codedInput.readMessage(ProtoBuf.VersionRequirement.PARSER, extensionRegistry));
                            continue;
                        }
                        if (codedInput.skipField(tag, codedOutput)) {
                            continue;
                        }
                    }
                    gotit = true;
                } catch (InvalidProtocolBufferException e) {
                    // Attaches the partly parsed message so mergeFromStream can still merge what
                    // was read.
                    e.setUnfinishedMessage(this);
                    throw e;
                } catch (IOException e) {
                    // Any other I/O failure is rethrown as InvalidProtocolBufferException, also
                    // carrying the partial message.
                    InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
                    wrapped.setUnfinishedMessage(this);
                    throw wrapped;
                }
            } catch (Throwable e) {
                // Even on failure, the list is made unmodifiable and unknownFields is assigned
                // before rethrowing, so the unfinished message is complete enough to merge.
                if ((mutable_bitField0 & 1) == 1) {
                    this.items = Collections.unmodifiableList(this.items);
                }
                try {
                    // A failed flush is ignored; the finally block still assigns the final
                    // unknownFields from whatever was buffered.
                    codedOutput.flush();
                } catch (IOException e1) {
                } finally {
                    this.unknownFields = ubs.toByteString();
                }
                throw e;
            }
        }
        if ((mutable_bitField0 & 1) == 1) {
            this.items = Collections.unmodifiableList(this.items);
        }
        try {
            codedOutput.flush();
        } catch (IOException e) {
        } finally {
            this.unknownFields = ubs.toByteString();
        }
    }

    /**
     * Used by buildPartial, which sets items after this constructor returns.
     */
    public TargetList(GeneratedMessageLite.Builder builder, AccessMarker marker) {
        super(builder);
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    public TargetList() {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
        unknownFields = ByteString.EMPTY;
    }

    public TargetListBuilder toBuilderInstance() {
        return newBuilderFrom(this);
    }

    /**
     * Copies the prototype's items and unknown bytes into a new builder through mergeFrom.
     */
    public static TargetListBuilder newBuilderFrom(TargetList prototype) {
        TargetListBuilder builder = new TargetListBuilder();
        builder.mergeFrom(prototype);
        return builder;
    }

    @Override
    public final boolean isInitialized() {
        // There are no required fields to check, so the first call caches 1 and returns true.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public int getSerializedSize() {
        // Each item costs computeMessageSize(1, item): one tag byte, the length varint and the
        // body. For example, a 3-byte item adds 1 + 1 + 3 = 5 bytes. The unknown bytes are added
        // on top, and the total is cached.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        for (int i = 0; i < items.size(); i++) {
            size += CodedOutputStream.computeMessageSize(1, items.get(i));
        }
        size += unknownFields.size();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Computes and caches the sizes of this message and each nested item before writeMessage
        // needs them for length prefixes.
        getSerializedSize();

        for (int i = 0; i < items.size(); i++) {
            output.writeMessage(1, items.get(i));
        }
        output.writeRawBytes(unknownFields);
    }

    @Override
    public TargetList getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public TargetListBuilder toBuilder() {
        return newBuilderFrom(this);
    }

    @Override
    public TargetListBuilder newBuilderForType() {
        return new TargetListBuilder();
    }

    public static final class TargetListBuilder extends GeneratedMessageLite.Builder<TargetList, TargetListBuilder> implements MessageLiteOrBuilder {
        /**
         * Bit 1 set means items is this builder's own mutable ArrayList. When it is clear, the
         * list may be an empty list or one shared with a message, and must be copied before
         * anything is added.
         */
        public int bitField0;
        public List<ProtoBuf.VersionRequirement> items = Collections.emptyList();

        /**
         * If parsing fails, the finally block still merges the unfinished message into this
         * builder before the exception propagates.
         */
        public TargetListBuilder mergeFromStream(
                CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            TargetList parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (TargetList) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        @Override
        public TargetListBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            mergeFromStream(input, extensionRegistry);
            return this;
        }

        /**
         * Does the same as mergeFrom(CodedInputStream, ExtensionRegistryLite), but its declared
         * return type is AbstractMessageLite.Builder.
         */
        public AbstractMessageLite.Builder h_3(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            mergeFromStream(input, extensionRegistry);
            return this;
        }

        @Override
        public TargetListBuilder clone() {
            TargetListBuilder result = new TargetListBuilder();
            result.mergeFrom(buildPartial());
            return result;
        }

        @Override
        public TargetList build() {
            TargetList result = buildPartial();
            if (!result.isInitialized()) {
                throw new UninitializedMessageException(result);
            }
            return result;
        }

        /**
         * The argument must be a TargetList; any other message type throws ClassCastException.
         */
        public TargetListBuilder j(GeneratedMessageLite message) {
            mergeFrom((TargetList) message);
            return this;
        }

        public TargetListBuilder i_3() {
            TargetListBuilder result = new TargetListBuilder();
            TargetList targetList = buildPartial();
            result.mergeFrom(targetList);
            return result;
        }

        public TargetList buildPartial() {
            TargetList result = new TargetList(this, null);
            // Freezes the builder's list and clears bit 1, so the message and the builder share
            // one unmodifiable list. A later merge into this builder copies it first.
            if ((bitField0 & 1) == 1) {
                items = Collections.unmodifiableList(items);
                bitField0 = bitField0 & ~1;
            }
            result.items = items;
            return result;
        }

        public TargetListBuilder mergeFrom(TargetList other) {
            if (other == TargetList.DEFAULT_INSTANCE) {
                return this;
            }
            // An empty incoming list leaves items untouched, though unknown bytes are still
            // appended below.
            if (!other.items.isEmpty()) {
                // An empty builder list adopts the other message's list directly, with bit 1 clear
                // because it is not owned. Otherwise the list is copied once into an owned
                // ArrayList and appended to. For example, [a] merged with [b, c] gives [a, b, c].
                if (items.isEmpty()) {
                    items = other.items;
                    bitField0 = bitField0 & ~1;
                } else {
                    if ((bitField0 & 1) != 1) {
                        items = new ArrayList<ProtoBuf.VersionRequirement>(items);
                        bitField0 = bitField0 | 1;
                    }
                    items.addAll(other.items);
                }
            }
            // Unknown bytes are concatenated with this builder's bytes first.
            setUnknownFields(getUnknownFields().concat(other.unknownFields));
            return this;
        }

        @Override
        public TargetList getDefaultInstanceForType() {
            return TargetList.DEFAULT_INSTANCE;
        }

        @Override
        public boolean isInitialized() {
            // There are no required fields, so build never fails on the builder's account.
            return true;
        }
    }
}
