/*
 * A protobuf-lite style message with a text string and an optional nested result message. A
 * default instance, created and registered at class load, backs parseFrom and both default
 * accessors.
 */
package unnamed;

public final class TextMessage extends LiteMessage<TextMessage, TextMessageBuilder> implements Buildable {
    private static final TextMessage DEFAULT_INSTANCE;
    private ResultProto extra;
    /**
     * Text starts as an empty string rather than null.
     */
    private String text = "";

    @Override
    public final Object dynamicMethod(int op, Object arg1, Object arg2) {
        // op minus 1 selects the action. Op 1 gives byte 1, op 3 the message info, op 4 a new
        // message, op 5 a new builder and op 6 the default instance. Any other code returns null.
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", ""};
                TextMessage defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objects);
            case 3:
                return new TextMessage();
            case 4:
                return new TextMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static TextMessage parseFrom(ByteData input, ExtensionRegistry registry) throws MessageParseException {
        return LiteMessage.parseFrom(DEFAULT_INSTANCE, input, registry);
    }

    /**
     * Returns the same object as getDefaultInstance.
     */
    public static TextMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TextMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getText() {
        return this.text;
    }

    /**
     * Presence is tracked by null here, because getExtra alone cannot tell a missing extra from a
     * default one.
     */
    public final boolean hasExtra() {
        return this.extra != null;
    }

    public final ResultProto getExtra() {
        ResultProto extra = this.extra;
        return extra == null ? ResultProto.getDefaultInstance() : extra;
    }

    static {
        TextMessage textMessage = new TextMessage();
        DEFAULT_INSTANCE = textMessage;
        LiteMessage.registerDefaultInstance(TextMessage.class, textMessage);
    }
}
