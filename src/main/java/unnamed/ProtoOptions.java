/*
 * Protobuf-lite message with extensions, built on the protobuf runtime bundled with Kotlin. It
 * carries an optional int field 1 (default 6), a repeated ValueParameter message field 2 and a
 * repeated int field 31. The parsing constructor reads tags from a CodedInputStream and keeps
 * unrecognized fields as raw bytes. getSerializedSize and writeTo encode the same fields back,
 * followed by extensions below 19000 and then the unknown bytes. OptionsBuilder gathers values by
 * merging messages or streams, and build moves them into a new message. bitField0 bits track
 * presence and whether the builder owns its lists.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public final class ProtoOptions extends GeneratedMessageLite.ExtendableMessage<ProtoOptions> implements ViewStateProvider {
    /**
     * mergeFromStream uses this parser. parsePartialFrom runs the stream constructor, which throws
     * on malformed input and attaches the partly read message to the exception.
     */
    public static Parser<ProtoOptions> PARSER = new AbstractParser<ProtoOptions>() {
        @Override
        public ProtoOptions parsePartialFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new ProtoOptions(codedInput, extensionRegistry, null);
        }
    };
    /**
     * Shared instance holding the defaults. mergeFrom treats it as a no-op, and both getViewState
     * methods return it.
     */
    public static final ProtoOptions DEFAULT_INSTANCE = new ProtoOptions();
    /**
     * Bit 0x1 means interfaceState was explicitly set; only then is it counted and written.
     */
    public int bitField0;
    public int interfaceState;
    public List<ProtoBuf.ValueParameter> items;
    /**
     * Raw bytes of fields this parser does not recognize, kept so writeTo can emit them unchanged.
     */
    public final ByteString unknownFields;
    public List<Integer> packedValues;
    /**
     * Cache for isActive: -1 means not yet checked, 0 means false and 1 means true.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed. Once set, getSerializedSize returns the stored value without
     * recounting.
     */
    public int memoizedSerializedSize = -1;

    static {
        // The shared instance gets the same field defaults as the parsing constructor and the
        // builder.
        DEFAULT_INSTANCE.interfaceState = 6;
        DEFAULT_INSTANCE.items = Collections.emptyList();
        DEFAULT_INSTANCE.packedValues = Collections.emptyList();
    }

    /**
     * Each tag is field number*8 plus wire type: 8 is field 1 as a varint, 18 is field 2
     * length-delimited, 248 is field 31 as a single varint and 250 is field 31 packed. Tag 0 ends
     * the input.
     */
    public ProtoOptions(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistry, AccessMarker marker) throws InvalidProtocolBufferException {
        this.interfaceState = 6;
        this.items = Collections.emptyList();
        this.packedValues = Collections.emptyList();
        ByteString.Output output = ByteString.newOutput();
        // Unrecognized fields are re-encoded into this stream, which the finally block turns into
        // a ByteString.
        CodedOutputStream unknownFieldsOutput = CodedOutputStream.newInstance(output, 1);
        // Bits 0x2 and 0x4 record that items or packedValues has been replaced by a fresh
        // ArrayList. Until then the field still holds the shared empty list, which must not be
        // added to.
        int mutableBits = 0;
        try {
            boolean done = false;
            while (!done) {
                int tag = codedInput.readTag();
                if (tag == 0) {
                    done = true;
                } else if (tag == 8) {
                    this.bitField0 |= 0x1;
                    this.interfaceState = codedInput.readInt32();
                } else if (tag == 18) {
                    if ((mutableBits & 0x2) != 0x2) {
                        this.items = new ArrayList<ProtoBuf.ValueParameter>();
                        mutableBits |= 0x2;
                    }
                    this.items.add(codedInput.readMessage(ProtoBuf.ValueParameter.PARSER, extensionRegistry));
                } else if (tag == 248) {
                    if ((mutableBits & 0x4) != 0x4) {
                        this.packedValues = new ArrayList<Integer>();
                        mutableBits |= 0x4;
                    }
                    this.packedValues.add(codedInput.readInt32());
                } else if (tag == 250) {
                    // packed encoding of field 31
                    int oldLimit = codedInput.pushLimit(codedInput.readInt32());
                    // Allocates only when the packed block has bytes, so an empty block leaves the
                    // shared empty list in place. pushLimit stops the inner loop at the block's
                    // declared length.
                    if ((mutableBits & 0x4) != 0x4 && codedInput.getBytesUntilLimit() > 0) {
                        this.packedValues = new ArrayList<Integer>();
                        mutableBits |= 0x4;
                    }
                    while (codedInput.getBytesUntilLimit() > 0) {
                        this.packedValues.add(codedInput.readInt32());
                    }
                    // Restores the outer limit so reading continues after the packed block.
                    codedInput.popLimit(oldLimit);
                } else if (!parseUnknownField(codedInput, unknownFieldsOutput, extensionRegistry, tag)) {
                    done = true;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message travels with the exception, so mergeFromStream can keep
            // what was read.
            e.setUnfinishedMessage(this);
            throw e;
        } catch (IOException e) {
            // Other I/O errors are wrapped the same way, so callers only need to handle
            // InvalidProtocolBufferException.
            InvalidProtocolBufferException exception = new InvalidProtocolBufferException(e.getMessage());
            exception.setUnfinishedMessage(this);
            throw exception;
        } finally {
            // Runs on both success and failure. Any list that grew is frozen, so even an
            // unfinished message cannot be changed through its lists.
            if ((mutableBits & 0x2) == 0x2) {
                this.items = Collections.unmodifiableList(this.items);
            }
            if ((mutableBits & 0x4) == 0x4) {
                this.packedValues = Collections.unmodifiableList(this.packedValues);
            }
            try {
                unknownFieldsOutput.flush();
            } catch (IOException e) {
            } finally {
                // Assigning in an inner finally ensures the final field is set even if the flush
                // throws.
                this.unknownFields = output.toByteString();
            }
            this.makeExtensionsImmutable();
        }
    }

    @Override
    public MessageLite getViewState() {
        return ProtoOptions.DEFAULT_INSTANCE;
    }

    @Override
    public int getSerializedSize() {
        // The total adds: field 1 with its tag when present; each item with its tag and length;
        // each field-31 value as a varint plus two tag bytes; the extensions; and the unknown
        // bytes. Example: packedValues [1, 300] adds 1+2 varint bytes plus 2*2 tag bytes, 7 in
        // all.
        final int memoizedSerializedSize = this.memoizedSerializedSize;
        if (memoizedSerializedSize != -1) {
            return memoizedSerializedSize;
        }
        int n;
        final int n2 = n = 0;
        if ((this.bitField0 & 0x1) == 0x1) {
            n = (n2 + CodedOutputStream.computeInt32Size(1, this.interfaceState));
        }
        int n3 = n;
        for (int i = 0; i < this.items.size(); ++i) {
            n3 += CodedOutputStream.computeMessageSize(2, this.items.get(i));
        }
        int n4 = 0;
        for (int j = 0; j < this.packedValues.size(); ++j) {
            n4 += CodedOutputStream.computeInt32SizeNoTag(this.packedValues.get(j));
        }
        // Field 31's tag is 248, which takes two bytes as a varint, so each value costs two tag
        // bytes.
        final int memoizedSerializedSize2 = n3 + n4 + this.packedValues.size() * 2 + this.extensionsSerializedSize();
        return this.memoizedSerializedSize = memoizedSerializedSize2 + this.unknownFields.size();
    }

    @Override
    public MessageLite.Builder toBuilder() {
        final OptionsBuilder optionsBuilder = new OptionsBuilder();
        optionsBuilder.mergeFrom(this);
        return optionsBuilder;
    }

    @Override
    public MessageLite.Builder newBuilderForType() {
        return new OptionsBuilder();
    }

    @Override
    public final boolean isActive() {
        // After one full check the result is cached, so later calls skip the item scan.
        final byte memoizedIsInitialized = this.memoizedIsInitialized;
        if (memoizedIsInitialized == 1) {
            return true;
        }
        if (memoizedIsInitialized == 0) {
            return false;
        }
        for (int i = 0; i < this.items.size(); ++i) {
            if (!this.items.get(i).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        if (!this.extensionsAreInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    /**
     * build uses this constructor. super takes the extensions from the builder, and build assigns
     * the other fields afterwards.
     */
    public ProtoOptions(final GeneratedMessageLite.ExtendableBuilder extendableBuilder, final AccessMarker marker) {
        super(extendableBuilder);
        this.unknownFields = extendableBuilder.getUnknownFields();
    }

    public ProtoOptions() {
        // Starts with no unknown bytes; the static block sets the other defaults on the shared
        // instance.
        this.unknownFields = ByteString.EMPTY;
    }

    @Override
    public void writeTo(final CodedOutputStream codedOutput) throws IOException {
        // Computed first for its side effect of filling size caches before any bytes are written.
        this.getSerializedSize();
        final GeneratedMessageLite.ExtendableMessage<ProtoOptions>.ExtensionWriter extensionWriter = this.newExtensionWriter();
        if ((this.bitField0 & 0x1) == 0x1) {
            codedOutput.writeInt32(1, this.interfaceState);
        }
        int n = 0;
        for (int i = 0; i < this.items.size(); ++i) {
            codedOutput.writeMessage(2, this.items.get(i));
        }
        // Field 31 is written with one tag per value (unpacked), which matches the two tag bytes
        // per value counted in getSerializedSize.
        while (n < this.packedValues.size()) {
            codedOutput.writeInt32(31, this.packedValues.get(n));
            ++n;
        }
        // Writes extensions with field numbers below 19000, then appends the unknown bytes exactly
        // as stored.
        extensionWriter.writeUntil(19000, codedOutput);
        codedOutput.writeRawBytes(this.unknownFields);
    }

    /**
     * Mutable counterpart of the message. Bit 0x1 means interfaceState was set. Bits 0x2 and 0x4
     * mean items or packedValues is this builder's own ArrayList and may be appended to. Without
     * those bits a list may be shared with a message, and it is copied before any add.
     */
    public static final class OptionsBuilder extends GeneratedMessageLite.ExtendableBuilder<ProtoOptions, OptionsBuilder> implements ViewStateProvider
    {
        public int bitField0;
        public int interfaceState;
        public List<ProtoBuf.ValueParameter> items;
        public List<Integer> packedValues;

        public OptionsBuilder() {
            this.interfaceState = 6;
            this.items = Collections.emptyList();
            this.packedValues = Collections.emptyList();
        }

        @Override
        public OptionsBuilder clone() {
            final OptionsBuilder optionsBuilder = new OptionsBuilder();
            optionsBuilder.mergeFrom(this.build());
            return optionsBuilder;
        }

        /**
         * Returns the built message only when isActive holds; otherwise it throws
         * UninitializedMessageException carrying that message.
         */
        public MessageLite buildPartial() {
            final ProtoOptions build = this.build();
            if (build.isActive()) {
                return build;
            }
            throw new UninitializedMessageException(build);
        }

        public OptionsBuilder copyBuilder() {
            final OptionsBuilder optionsBuilder = new OptionsBuilder();
            optionsBuilder.mergeFrom(this.build());
            return optionsBuilder;
        }

        /**
         * Moves the fields into a new message. Lists the builder owns are frozen and their
         * ownership bits cleared, so builder and message share one unmodifiable list, and the next
         * append in mergeFrom copies it first.
         */
        public ProtoOptions build() {
            final ProtoOptions protoOptions = new ProtoOptions(this, null);
            final int bitField0 = this.bitField0;
            int n2;
            // Only presence bit 0x1 reaches the message. interfaceState is copied even when unset,
            // in which case it holds the default 6.
            if ((bitField0 & 0x1) == 0x1) {
                n2 = 1;
            }
            else {
                n2 = 0;
            }
            protoOptions.interfaceState = this.interfaceState;
            if ((this.bitField0 & 0x2) == 0x2) {
                this.items = Collections.unmodifiableList((List<? extends ProtoBuf.ValueParameter>)this.items);
                this.bitField0 &= 0xFFFFFFFD;
            }
            protoOptions.items = this.items;
            if ((this.bitField0 & 0x4) == 0x4) {
                this.packedValues = Collections.unmodifiableList((List<? extends Integer>)this.packedValues);
                this.bitField0 &= 0xFFFFFFFB;
            }
            protoOptions.packedValues = this.packedValues;
            protoOptions.bitField0 = n2;
            return protoOptions;
        }

        @Override
        public ProtoOptions getDefaultInstanceForType() {
            return ProtoOptions.DEFAULT_INSTANCE;
        }

        @Override
        public ProtoOptions getViewState() {
            return ProtoOptions.DEFAULT_INSTANCE;
        }

        /**
         * As the message's isActive: every item and every extension is initialized.
         */
        @Override
        public boolean isActive() {
            for (int i = 0; i < this.items.size(); ++i) {
                if (!this.items.get(i).isInitialized()) {
                    return false;
                }
            }
            return this.extensionsAreInitialized();
        }

        public OptionsBuilder mergeFrom(final ProtoOptions protoOptions) {
            // Merging the shared default instance adds nothing, so it returns at once.
            if (protoOptions == ProtoOptions.DEFAULT_INSTANCE) {
                return this;
            }
            // interfaceState is overwritten only when the other message marks it present, so the
            // last such merge wins.
            if ((protoOptions.bitField0 & 0x1) == 0x1) {
                final int interfaceState = protoOptions.interfaceState;
                this.bitField0 |= 0x1;
                this.interfaceState = interfaceState;
            }
            if (!protoOptions.items.isEmpty()) {
                // An empty builder list adopts the other list without copying and clears 0x2 to
                // mark it shared. A non-empty list is first copied into an owned ArrayList if not
                // already owned, then appended to; merging [a] into [b] gives [b, a].
                if (this.items.isEmpty()) {
                    this.items = protoOptions.items;
                    this.bitField0 &= 0xFFFFFFFD;
                }
                else {
                    if ((this.bitField0 & 0x2) != 0x2) {
                        this.items = new ArrayList<ProtoBuf.ValueParameter>(this.items);
                        this.bitField0 |= 0x2;
                    }
                    this.items.addAll(protoOptions.items);
                }
            }
            if (!protoOptions.packedValues.isEmpty()) {
                if (this.packedValues.isEmpty()) {
                    this.packedValues = protoOptions.packedValues;
                    this.bitField0 &= 0xFFFFFFFB;
                }
                else {
                    if ((this.bitField0 & 0x4) != 0x4) {
                        this.packedValues = new ArrayList<Integer>(this.packedValues);
                        this.bitField0 |= 0x4;
                    }
                    this.packedValues.addAll(protoOptions.packedValues);
                }
            }
            this.mergeExtensionFields(protoOptions);
            // Unknown bytes accumulate in merge order.
            this.setUnknownFields(this.getUnknownFields().concat(protoOptions.unknownFields));
            return this;
        }

        /**
         * Parses a complete separate message first and merges it only if parsing succeeds.
         */
        public OptionsBuilder mergeFromStream(final CodedInputStream codedInput, final ExtensionRegistryLite extensionRegistry) throws IOException {
            ProtoOptions unfinished = null;
            ProtoOptions protoOptions;
            try {
                try {
                    protoOptions = ProtoOptions.PARSER.parsePartialFrom(codedInput, extensionRegistry);
                }
                catch (InvalidProtocolBufferException e) {
                    // Only this exception type carries a partial message. Any other Throwable
                    // reaches the outer catch with unfinished still null, so nothing is merged.
                    unfinished = (ProtoOptions)e.getUnfinishedMessage();
                    throw e;
                }
            }
            catch (Throwable e) {
                // keep whatever was parsed before the failure
                if (unfinished != null) {
                    this.mergeFrom(unfinished);
                }
                throw e;
            }
            if (protoOptions != null) {
                this.mergeFrom(protoOptions);
            }
            return this;
        }

        /**
         * Both stream overloads share the same parse-then-merge path.
         */
        @Override
        public OptionsBuilder mergeFrom(final CodedInputStream codedInput, final ExtensionRegistryLite extensionRegistry) throws IOException {
            return this.mergeFromStream(codedInput, extensionRegistry);
        }

        public AbstractMessageLite.Builder mergeFromReader(final CodedInputStream codedInput, final ExtensionRegistryLite extensionRegistry) throws IOException {
            return this.mergeFromStream(codedInput, extensionRegistry);
        }

        /**
         * The argument is cast, so passing a different message type throws ClassCastException.
         */
        public OptionsBuilder mergeFromMessage(final GeneratedMessageLite abstractMessage) {
            this.mergeFrom((ProtoOptions)abstractMessage);
            return this;
        }
    }
}
