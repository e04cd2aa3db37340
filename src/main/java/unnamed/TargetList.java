package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf-style message holding a repeated field 1 of TargetItem. Sizes and the initialized flag
 * are cached, with -1 meaning not yet computed.
 */
public final class TargetList extends hw3 implements qw3 {
    public static final TargetList DEFAULT_INSTANCE;
    /**
     * Each parse builds a new message from the input.
     */
    public static rw3<TargetList> PARSER = new bw3() {
        @Override
        public Object a(dw3 input, fw3 extensionRegistry) throws jw3 {
            return new TargetList(input, extensionRegistry, null);
        }
    };

    static {
        // The shared empty instance; mergeFrom treats it as a no-op by identity.
        DEFAULT_INSTANCE = new TargetList();
        DEFAULT_INSTANCE.items = Collections.emptyList();
    }
    public int memoizedSerializedSize;
    public byte memoizedIsInitialized;
    public List<TargetItem> items;
    public final cw3 unknownFields;

    public TargetList(dw3 codedInput, fw3 extensionRegistry, ProtoAccessMarker marker) throws jw3 {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
        items = Collections.emptyList();
        cw3.b ubs = cw3.s();
        ew3 codedOutput = ew3.k(ubs, 1);
        boolean gotit = false;
        int mutable_bitField0 = 0;
        while (!gotit) {
            try {
                try {
                    // A tag of 0 marks end of input. Tag 10 is field 1 with the length-delimited
                    // wire type.
                    int tag = codedInput.o();
                    if (tag != 0) {
                        if (tag == 10) {
                            // Bit 1 records that items is already a private ArrayList, so the list
                            // is allocated once, on the first element.
                            if ((mutable_bitField0 & 1) != 1) {
                                this.items = new ArrayList<>();
                                mutable_bitField0 |= 1;
                            }
                            this.items.add(codedInput.h(TargetItem.PARSER, extensionRegistry));
                            continue;
                        }
                        // Other fields are kept in the unknown-field buffer; a false return ends
                        // parsing.
                        if (codedInput.r(tag, codedOutput)) {
                            continue;
                        }
                    }
                    gotit = true;
                } catch (jw3 e) {
                    // The partly parsed message travels with the exception, so callers can still
                    // merge what was read.
                    e.i = this;
                    throw e;
                } catch (IOException e) {
                    jw3 wrapped = new jw3(e.getMessage());
                    wrapped.i = this;
                    throw wrapped;
                }
            } catch (Throwable e) {
                // On failure, items are frozen and unknown fields sealed just as on success,
                // keeping the partial message consistent.
                if ((mutable_bitField0 & 1) == 1) {
                    this.items = Collections.unmodifiableList(this.items);
                }
                try {
                    codedOutput.j();
                } catch (IOException e1) {
                } finally {
                    this.unknownFields = ubs.m();
                }
                throw e;
            }
        }
        if ((mutable_bitField0 & 1) == 1) {
            this.items = Collections.unmodifiableList(this.items);
        }
        try {
            codedOutput.j();
        } catch (IOException e) {
        } finally {
            this.unknownFields = ubs.m();
        }
    }

    public TargetList(hw3.b builder, ProtoAccessMarker marker) {
        super(builder);
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
        this.unknownFields = builder.i;
    }

    public TargetList() {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
        unknownFields = cw3.i;
    }

    public TargetListBuilder toBuilderInstance() {
        return newBuilderFrom(this);
    }

    public static TargetListBuilder newBuilderFrom(TargetList prototype) {
        TargetListBuilder builder = new TargetListBuilder();
        builder.mergeFrom(prototype);
        return builder;
    }

    /**
     * No required fields exist, so the first check caches and returns true.
     */
    @Override
    public final boolean g() {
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

    /**
     * Each item contributes its tagged, length-prefixed size, plus any unknown fields. The result
     * is cached.
     */
    @Override
    public int a() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        for (int i = 0; i < items.size(); i++) {
            size += ew3.e(1, items.get(i));
        }
        size += unknownFields.size();
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Computes and caches the size before any bytes are written.
     */
    @Override
    public void e(ew3 output)
            throws IOException {
        a();

        for (int i = 0; i < items.size(); i++) {
            output.r(1, items.get(i));
        }
        output.u(unknownFields);
    }

    @Override
    public pw3.a_2 c() {
        return newBuilderFrom(this);
    }

    @Override
    public pw3.a_2 f() {
        return new TargetListBuilder();
    }

    /**
     * Builder bit 1 means items is a mutable list owned by this builder. When the bit is clear,
     * the list may be shared and must be copied before adding.
     */
    public static final class TargetListBuilder extends hw3.b implements qw3 {
        public int bitField0;
        public List<TargetItem> items = Collections.emptyList();

        public TargetListBuilder mergeFromStream(
                dw3 input, fw3 extensionRegistry) throws IOException {
            TargetList parsedMessage = null;
            try {
                parsedMessage = PARSER.a(input, extensionRegistry);
            } catch (jw3 e) {
                // The partial message is merged in the finally block before the exception
                // propagates.
                parsedMessage = (TargetList) e.i;
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        @Override
        public pw3.a_2 F(dw3 input, fw3 extensionRegistry) throws IOException {
            mergeFromStream(input, extensionRegistry);
            return this;
        }

        @Override
        public aw3.a_2 h_3(dw3 input, fw3 extensionRegistry) throws IOException {
            mergeFromStream(input, extensionRegistry);
            return this;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            TargetListBuilder result = new TargetListBuilder();
            result.mergeFrom(buildPartial());
            return result;
        }

        @Override
        public pw3 d() {
            TargetList result = buildPartial();
            if (!result.g()) {
                throw new vw3();
            }
            return result;
        }

        @Override
        public hw3.b j(hw3 message) {
            mergeFrom((TargetList) message);
            return this;
        }

        @Override
        public hw3.b i_3() {
            TargetListBuilder result = new TargetListBuilder();
            TargetList targetList = buildPartial();
            result.mergeFrom(targetList);
            return result;
        }

        /**
         * The list is frozen and ownership dropped, so a later merge copies rather than altering
         * the list now shared with the built message.
         */
        public TargetList buildPartial() {
            TargetList result = new TargetList(this, null);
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
            // Merging an empty list changes nothing. Into an empty builder, the other list is
            // shared without copying.
            if (!other.items.isEmpty()) {
                if (items.isEmpty()) {
                    items = other.items;
                    bitField0 = bitField0 & ~1;
                } else {
                    // Copies at most once, then appends, so merge order is kept.
                    if ((bitField0 & 1) != 1) {
                        items = new ArrayList<TargetItem>(items);
                        bitField0 = bitField0 | 1;
                    }
                    items.addAll(other.items);
                }
            }
            // Unknown fields from both messages are concatenated.
            i = i.d(other.unknownFields);
            return this;
        }

    }
}
