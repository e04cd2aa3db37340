/*
 * Declares a tree-node contract: validity, visibility, enabled state, depth, parent, owner, Kotlin
 * type, children, and copying with an owner, a Name and a depth. It also nests Expression, a
 * protobuf-lite message holding three optional int32 fields, a three-valued Mode, an optional
 * ProtoBuf.Type payload and two repeated lists of nested Expressions. One presence bit per
 * optional field is kept in BitField0_. Bytes are read by the stream constructor through PARSER,
 * sized by getSerializedSize and written by writeTo, and unrecognised tags come back out unchanged
 * through unknownFields. The Builder gathers values through mergeFrom and produces messages with
 * buildPartial, or with build, which also checks initialization.
 */
package unnamed;

import java.util.Collection;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.protobuf.AbstractMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.AbstractParser;
import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.Internal;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLiteOrBuilder;
import kotlin.reflect.jvm.internal.impl.protobuf.Parser;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public interface TreeNode extends SharedComponentMarker, HierarchyMarker {
    boolean isValid();

    boolean isHidden();

    TreeNode copyWith(CallableDescriptor owner, Name options, int depth);

    KotlinType getKotlinType();

    TreeNode getParent();

    CallableDescriptor getOwner();

    @Override
    Collection<TreeNode> getChildren();

    int getDepth();

    boolean isEnabled();

    /**
     * Field numbers are 1 firstValue_, 2 secondValue_, 3 mode_, 4 payload_, 5 thirdValue_, 6
     * children_ and 7 moreChildren_. Only the five optional fields carry presence bits in a built
     * message.
     */
    public static final class Expression extends GeneratedMessageLite implements MessageLiteOrBuilder {

        /**
         * Wire values are 0, 1 and 2. Any other number has no constant, and the parser keeps such
         * values as unknown bytes instead of failing.
         */
        public enum Mode implements Internal.EnumLite {
            TRUE(0),
            FALSE(1),
            NULL(2),
            ;

            public final int number;

            Mode(int number) {
                this.number = number;
            }

            @Override
            public final int getNumber() {
                return this.number;
            }

            /**
             * Returns null for any unlisted number, such as 3 or -1, and leaves the caller to
             * decide what to do.
             */
            public static Mode forNumber(int value) {
                switch (value) {
                    case 0:
                        return TRUE;
                    case 1:
                        return FALSE;
                    case 2:
                        return NULL;
                    default:
                        return null;
                }
            }

        }
        /**
         * Used by buildPartial, so the builder's gathered unknown bytes become this message's.
         */
        public Expression(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }
        /**
         * Leaves every field at its Java default, with null mode, payload and lists. It serves
         * DEFAULT_INSTANCE, whose fields the static block fills in.
         */
        public Expression() {
            this.unknownFields = ByteString.EMPTY;
        }
        /**
         * Raw bytes of unrecognised fields and unmappable Mode values. writeTo writes them back as
         * they are and getSerializedSize counts them.
         */
        public final ByteString unknownFields;
        // Reads fields until the end tag; tags that are not recognised are copied into unknownFields.
        public Expression(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            // Defaults go in first, so any field absent from the input keeps its protobuf default
            // instead of a Java zero or null.
            initFields();
            // Marks which lists this parse has replaced with its own ArrayList. The first element
            // then creates the list, later ones append, and the finally block knows which lists to
            // wrap.
            int mutable_bitField0_ = 0;
            ByteString.Output unknownFields = ByteString.newOutput();
            // Buffer size 1 for the stream that collects skipped fields; the bytes are flushed
            // into unknownFields at the end.
            CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(
                    unknownFields, 1);
            try {
                boolean done = false;
                while (!done) {
                    // A tag is the field number shifted left three bits plus the wire type. So 8
                    // is field 1 as a varint, 34 is field 4 length-delimited (4<<3|2), and 50 and
                    // 58 are fields 6 and 7 as embedded messages; 0 means end of input.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0: {
                            done = true;
                            break;
                        }
                        case 8: {
                            // The presence bit makes writeTo emit the field even when its value
                            // equals the default.
                            BitField0_ |= 0x00000001;
                            firstValue_ = input.readInt32();
                            break;
                        }
                        case 16: {
                            BitField0_ |= 0x00000002;
                            secondValue_ = input.readInt32();
                            break;
                        }
                        case 24: {
                            // An unknown number is not an error. The tag and raw value, for
                            // example 24 then 5, are re-encoded into the unknown bytes so writeTo
                            // reproduces them, and mode_ and its bit stay unchanged.
                            int rawValue = input.readInt32();
                            Mode value = Mode.forNumber(rawValue);
                            if (value == null) {
                                unknownFieldsCodedOutput.writeRawVarint32(tag);
                                unknownFieldsCodedOutput.writeRawVarint32(rawValue);
                            } else {
                                BitField0_ |= 0x00000004;
                                mode_ = value;
                            }
                            break;
                        }
                        case 34: {
                            // A repeated occurrence of field 4 merges into the payload read
                            // earlier instead of replacing it. The first occurrence simply takes
                            // the parsed value.
                            ProtoBuf.Type.Builder subBuilder = null;
                            if (((BitField0_ & 0x00000008) == 0x00000008)) {
                                subBuilder = payload_.toBuilder();
                            }
                            payload_ = input.readMessage(ProtoBuf.Type.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(payload_);
                                payload_ = subBuilder.buildPartial();
                            }
                            BitField0_ |= 0x00000008;
                            break;
                        }
                        case 40: {
                            BitField0_ |= 0x00000010;
                            thirdValue_ = input.readInt32();
                            break;
                        }
                        case 50: {
                            // The first element swaps the shared empty list from initFields for a
                            // fresh ArrayList; later elements append in wire order.
                            if (!((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
                                children_ = new ArrayList<Expression>();
                                mutable_bitField0_ |= 0x00000020;
                            }
                            // Nested messages are parsed recursively with the same PARSER and
                            // extension registry.
                            children_.add(input.readMessage(PARSER, extensionRegistry));
                            break;
                        }
                        case 58: {
                            if (!((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
                                moreChildren_ = new ArrayList<Expression>();
                                mutable_bitField0_ |= 0x00000040;
                            }
                            moreChildren_.add(input.readMessage(PARSER, extensionRegistry));
                            break;
                        }
                        default: {
                            // skipField copies the field into the unknown-byte stream. It returns
                            // false on an end-group tag, which ends this message.
                            if (!input.skipField(tag, unknownFieldsCodedOutput)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly built message is attached, so Builder.mergeFrom can still merge what
                // was read before the error.
                e.setUnfinishedMessage(this);
                throw e;
            } catch (IOException e) {
                // Other I/O errors are rewrapped, so this constructor throws only
                // InvalidProtocolBufferException.
                InvalidProtocolBufferException exception = new InvalidProtocolBufferException(e.getMessage());
                exception.setUnfinishedMessage(this);
                throw exception;
            } finally {
                // This runs on success and on failure alike, so even a partial message never
                // exposes a modifiable list.
                if (((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
                    children_ = Collections.unmodifiableList(children_);
                }
                if (((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
                    moreChildren_ = Collections.unmodifiableList(moreChildren_);
                }
                // A flush error is ignored so it cannot hide an exception already thrown. Whatever
                // reached the buffer still becomes unknownFields.
                try {
                    unknownFieldsCodedOutput.flush();
                } catch (IOException e) {
                    // Intentionally ignored.
                } finally {
                    this.unknownFields = unknownFields.toByteString();
                }
            }
        }
        /**
         * Every parse builds a new message from the stream. parsePartialFrom does not check
         * isInitialized.
         */
        public static Parser<Expression> PARSER =
                new AbstractParser<Expression>() {
                    @Override
                    public Expression parsePartialFrom(CodedInputStream input,
                                                     ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new Expression(input, extensionRegistry);
                    }
                };

        /**
         * Presence bits are 0x01 firstValue_, 0x02 secondValue_, 0x04 mode_, 0x08 payload_ and
         * 0x10 thirdValue_. For example, 0x05 means only fields 1 and 3 are set.
         */
        public int BitField0_;
        public int firstValue_;

        public int secondValue_;

        public Mode mode_;

        public ProtoBuf.Type payload_;

        public int thirdValue_;

        /**
         * Read-only once the message is built or parsed, and written as field 6 in list order.
         */
        public List<Expression> children_;

        public List<Expression> moreChildren_;

        /**
         * Sets zeros, Mode.TRUE (number 0), the default Type and shared empty lists. Presence bits
         * are left as they are.
         */
        public final void initFields() {
            firstValue_ = 0;
            secondValue_ = 0;
            mode_ = Mode.TRUE;
            payload_ = ProtoBuf.Type.getDefaultInstance();
            thirdValue_ = 0;
            children_ = Collections.emptyList();
            moreChildren_ = Collections.emptyList();
        }
        /**
         * Cache of the check: -1 not yet known, 0 false, 1 true. Once set it is never recomputed,
         * so it assumes the message does not change afterwards.
         */
        public byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            // Only a payload that is present is checked. The int and enum fields have nothing to
            // initialize, so the result depends on the payload and the nested Expressions.
            if (((BitField0_ & 0x00000008) == 0x00000008)) {
                if (!payload_.isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            // The check recurses through the children, so one uninitialized Expression anywhere in
            // the tree makes every ancestor false, and each node caches its own result.
            for (int i = 0; i < children_.size(); i++) {
                if (!children_.get(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            for (int i = 0; i < moreChildren_.size(); i++) {
                if (!moreChildren_.get(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Fills the size caches of this message and its nested messages first, so the length
            // prefixes written for nested messages come from cache.
            getSerializedSize();
            // Only fields whose presence bit is set are written, in field-number order. Both lists
            // follow in list order, then the unknown bytes as they are.
            if (((BitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, firstValue_);
            }
            if (((BitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt32(2, secondValue_);
            }
            if (((BitField0_ & 0x00000004) == 0x00000004)) {
                output.writeEnum(3, mode_.number);
            }
            if (((BitField0_ & 0x00000008) == 0x00000008)) {
                output.writeMessage(4, payload_);
            }
            if (((BitField0_ & 0x00000010) == 0x00000010)) {
                output.writeInt32(5, thirdValue_);
            }
            for (int i = 0; i < children_.size(); i++) {
                output.writeMessage(6, children_.get(i));
            }
            for (int i = 0; i < moreChildren_.size(); i++) {
                output.writeMessage(7, moreChildren_.get(i));
            }
            output.writeRawBytes(unknownFields);
        }

        /**
         * -1 means not yet computed. The cache is never cleared, so it assumes the message does
         * not change after first use.
         */
        public int memoizedSerializedSize = -1;
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // A value of 300 costs 3 bytes: one for tag 8 and two for its varint. A negative int32
            // costs 11, because it is sign-extended to ten varint bytes.
            if (((BitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt32Size(1, firstValue_);
            }
            if (((BitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeInt32Size(2, secondValue_);
            }
            if (((BitField0_ & 0x00000004) == 0x00000004)) {
                // The enum is sized by its wire number, so FALSE costs one tag byte plus one value
                // byte.
                size += CodedOutputStream
                        .computeEnumSize(3, mode_.number);
            }
            if (((BitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeMessageSize(4, payload_);
            }
            if (((BitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeInt32Size(5, thirdValue_);
            }
            for (int i = 0; i < children_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(6, children_.get(i));
            }
            for (int i = 0; i < moreChildren_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(7, moreChildren_.get(i));
            }
            // Unknown bytes are counted as they are, because writeTo copies them raw.
            size += unknownFields.size();
            memoizedSerializedSize = size;
            return size;
        }
        /**
         * Shared empty message. Builder.mergeFrom returns at once when given it.
         */
        public static final Expression DEFAULT_INSTANCE = new Expression();

        @Override
        public Expression getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public MessageLite.Builder newBuilderForType() {
            return new Builder();
        }

        /**
         * A new builder seeded, through mergeFrom, with this message's set fields, lists and
         * unknown bytes.
         */
        @Override
        public MessageLite.Builder toBuilder() {
            Builder builder = new Builder();
            builder.mergeFrom(this);
            return builder;
        }
        public static final class Builder extends
                GeneratedMessageLite.Builder
                implements MessageLiteOrBuilder {

            /**
             * Copies by building a partial message and merging it into a fresh builder.
             * buildPartial also freezes this builder's owned lists, so its next append copies
             * them.
             */
            @Override
            public Builder clone() {
                Builder builder = new Builder();
                builder.mergeFrom(buildPartial());
                return builder;
            }

            /**
             * Unlike buildPartial, this refuses a result whose payload or any nested Expression is
             * not initialized, and throws UninitializedMessageException.
             */
            @Override
            public MessageLite build() {
                Expression result = buildPartial();
                if (!result.isInitialized()) {
                    throw new UninitializedMessageException(result);
                }
                return result;
            }

            /**
             * The same copy as clone, typed as the library's builder.
             */
            public GeneratedMessageLite.Builder i_3() {
                Builder builder = new Builder();
                builder.mergeFrom(buildPartial());
                return builder;
            }

            /**
             * Every value is copied whatever its presence, but only the set bits move into the
             * result. Unset fields therefore carry builder defaults that writeTo skips.
             */
            public Expression buildPartial() {
                Expression result = new Expression(this);
                int from_bitField0_ = BitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.firstValue_ = firstValue_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.secondValue_ = secondValue_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.mode_ = mode_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.payload_ = payload_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.thirdValue_ = thirdValue_;
                // The lists are frozen and handed over without copying. Clearing the ownership bit
                // makes a later mergeFrom copy before appending, so the built message cannot
                // change.
                if (((BitField0_ & 0x00000020) == 0x00000020)) {
                    children_ = Collections.unmodifiableList(
                            children_);
                    BitField0_ = (BitField0_ & ~0x00000020);
                }
                result.children_ = children_;
                if (((BitField0_ & 0x00000040) == 0x00000040)) {
                    moreChildren_ = Collections.unmodifiableList(
                            moreChildren_);
                    BitField0_ = (BitField0_ & ~0x00000040);
                }
                result.moreChildren_ = moreChildren_;
                // Only bits 0x01 to 0x10 are carried over; the list-ownership bits stay with the
                // builder.
                result.BitField0_ = to_bitField0_;
                return result;
            }
            /**
             * Scalars that are set in other overwrite ours, payloads merge, lists join with ours
             * first, and unknown bytes append. For example, children [a] merged with [b, c] gives
             * [a, b, c].
             */
            public Builder mergeFrom(Expression other) {
                // The default instance holds nothing to merge.
                if (other == Expression.DEFAULT_INSTANCE) return this;
                int otherBitField0_ = other.BitField0_;
                if (((otherBitField0_ & 0x00000001) == 0x00000001)) {
                    BitField0_ |= 0x00000001;
                    firstValue_ = other.firstValue_;
                }
                if (((otherBitField0_ & 0x00000002) == 0x00000002)) {
                    BitField0_ |= 0x00000002;
                    secondValue_ = other.secondValue_;
                }
                if (((otherBitField0_ & 0x00000004) == 0x00000004)) {
                    Mode value = other.mode_;
                    // A set mode bit with a null mode_ throws NullPointerException here.
                    Objects.requireNonNull(value);
                    BitField0_ |= 0x00000004;
                    mode_ = value;
                }
                if (((other.BitField0_ & 0x00000008) == 0x00000008)) {
                    ProtoBuf.Type value = other.payload_;
                    // When both sides hold a non-default payload, other's fields are merged onto
                    // ours through a Type builder. Otherwise other's payload replaces ours.
                    if (((BitField0_ & 0x00000008) == 0x00000008) &&
                            payload_ != ProtoBuf.Type.getDefaultInstance()) {
                        value = ProtoBuf.Type.newBuilder(payload_).mergeFrom(value).buildPartial();
                    }
                    payload_ = value;
                    BitField0_ |= 0x00000008;
                }
                if (((other.BitField0_ & 0x00000010) == 0x00000010)) {
                    BitField0_ |= 0x00000010;
                    thirdValue_ = other.thirdValue_;
                }
                if (!other.children_.isEmpty()) {
                    // An empty list takes other's list by reference and clears the ownership bit,
                    // so a later append copies it first.
                    if (children_.isEmpty()) {
                        children_ = other.children_;
                        BitField0_ = (BitField0_ & ~0x00000020);
                    } else {
                        // A list this builder does not own, such as one shared from another
                        // message, is copied before appending, so that message is not changed.
                        if (!((BitField0_ & 0x00000020) == 0x00000020)) {
                            children_ = new ArrayList<Expression>(children_);
                            BitField0_ |= 0x00000020;
                        }
                        children_.addAll(other.children_);
                    }
                }
                if (!other.moreChildren_.isEmpty()) {
                    if (moreChildren_.isEmpty()) {
                        moreChildren_ = other.moreChildren_;
                        BitField0_ = (BitField0_ & ~0x00000040);
                    } else {
                        if (!((BitField0_ & 0x00000040) == 0x00000040)) {
                            moreChildren_ = new ArrayList<Expression>(moreChildren_);
                            BitField0_ |= 0x00000040;
                        }
                        moreChildren_.addAll(other.moreChildren_);
                    }
                }
                // Other's unknown bytes go after ours, keeping their order for writeTo.
                setUnknownFields(getUnknownFields().concat(other.unknownFields));
                return this;
            }
            /**
             * On a parse error, whatever was read before the failure is still merged in the
             * finally block before the exception propagates.
             */
            public Builder mergeFrom(CodedInputStream input,
                                     ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Expression parsedMessage = null;
                try {
                    parsedMessage = Expression.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Expression) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Library entry point that delegates to mergeFrom(CodedInputStream,
             * ExtensionRegistryLite).
             */
            public MessageLite.Builder F(CodedInputStream input,
                                         ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                mergeFrom(input, extensionRegistry);
                return this;
            }

            /**
             * Another library entry point with the same delegation.
             */
            public AbstractMessageLite.Builder h_3(CodedInputStream input,
                                                   ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                mergeFrom(input, extensionRegistry);
                return this;
            }

            @Override
            public Expression getDefaultInstanceForType() {
                return Expression.DEFAULT_INSTANCE;
            }

            /**
             * As the message's isInitialized: the payload when present, and every child.
             */
            @Override
            public boolean isInitialized() {
                // Not cached, unlike the message's check, because the builder's fields can still
                // change.
                if ((BitField0_ & 0x00000008) == 0x00000008 && !payload_.isInitialized()) {
                    return false;
                }
                for (int i = 0; i < children_.size(); i++) {
                    if (!children_.get(i).isInitialized()) {
                        return false;
                    }
                }
                for (int i = 0; i < moreChildren_.size(); i++) {
                    if (!moreChildren_.get(i).isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite message) {
                // Throws ClassCastException for any message that is not an Expression.
                mergeFrom((Expression) message);
                return this;
            }
            /**
             * Bits 0x01 to 0x10 mean the same as in the message. 0x20 and 0x40 mean children_ or
             * moreChildren_ is an ArrayList owned by this builder and may be changed in place.
             */
            public int BitField0_;

            public int firstValue_;

            public int secondValue_;

            /**
             * The defaults match initFields, so an untouched builder builds the same values as the
             * default instance.
             */
            public Mode mode_ = Mode.TRUE;

            public ProtoBuf.Type payload_ = ProtoBuf.Type.getDefaultInstance();

            public int thirdValue_;

            /**
             * Starts as the shared empty list, which is always replaced, never added to.
             */
            public List<Expression> children_ = Collections.emptyList();

            public List<Expression> moreChildren_ = Collections.emptyList();
        }

        static {
            // Runs after the no-arg constructor has made DEFAULT_INSTANCE with null mode, payload
            // and lists. Without it, calls such as getSerializedSize on that instance would throw
            // NullPointerException.
            DEFAULT_INSTANCE.initFields();
        }

    }
}
