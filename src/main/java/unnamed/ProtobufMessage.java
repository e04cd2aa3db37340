package unnamed;

public final class ProtobufMessage extends LiteMessage<ProtobufMessage, ProtobufMessageBuilder> implements Buildable {
    private static final ProtobufMessage DEFAULT_INSTANCE;
    private int bitField0;
    private int flags_;

    static {
        ProtobufMessage defaultInstance = new ProtobufMessage();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessage.registerDefaultInstance(ProtobufMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objectArr = {"", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objectArr);
            case 3:
                return new ProtobufMessage();
            case 4:
                return new ProtobufMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public static ProtobufMessage parseFrom(MessageBytes byteString, ParseRegistry registry) throws InvalidMessageException {
        return LiteMessage.parseFrom(DEFAULT_INSTANCE, byteString, registry);
    }

    public static ProtobufMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getBitField0() {
        return this.bitField0;
    }
}
