package unnamed;

public final class ProtoPayloadMessage extends LiteMessage<ProtoPayloadMessage, PayloadMessageBuilder> implements Buildable {
    private static final ProtoPayloadMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private ProtoByteString payload_ = ProtoByteString.EMPTY;

    static {
        ProtoPayloadMessage defaultInstance = new ProtoPayloadMessage();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessage.registerDefaultInstance(ProtoPayloadMessage.class, defaultInstance);
    }

    // Dispatches the generic message operations by their 1-based index.
    @Override // unnamed.LiteMessage
    public final Object dynamicMethod(int method, Object arg, Object arg2) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ProtoPayloadMessage();
            case 4:
                return new PayloadMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ProtoPayloadMessage parseFrom(ProtoByteString bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return LiteMessage.parseFrom(DEFAULT_INSTANCE, bytes, registry);
    }

    public static PayloadMessageBuilder newBuilder() {
        return (PayloadMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoPayloadMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void clearVersion(ProtoPayloadMessage protoPayloadMessage) {
        protoPayloadMessage.bitField0_ = 0;
    }

    public final int getVersion() {
        return this.bitField0_;
    }

    public static void setPayload(ProtoPayloadMessage protoPayloadMessage, ProtoByteString payload) {
        protoPayloadMessage.payload_ = payload;
    }

    public final ProtoByteString getPayload() {
        return this.payload_;
    }
}
