/*
 * Protobuf-lite style message with an int version, a StatusBody sub-message and a ByteString
 * extras field. A single DEFAULT_INSTANCE is registered at class load and backs parseFrom,
 * newBuilder and the generic dispatch in h. Static setters write fields directly on a given
 * instance.
 */
package unnamed;

public final class StatusMessage extends GeneratedMessageLite<StatusMessage, StatusMessageBuilder> implements xa0 {
    private static final StatusMessage DEFAULT_INSTANCE;
    private int version_;
    private StatusBody body_;
    /**
     * extras starts as ByteString.i, so it is non-null before it is set.
     */
    private ByteString extras_ = ByteString.i;

    static {
        StatusMessage defaultInstance = new StatusMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(StatusMessage.class, defaultInstance);
    }

    public static void setBody(StatusMessage message, StatusBody body) {
        // getClass() throws NullPointerException for a null body before the field is assigned.
        body.getClass();
        message.body_ = body;
    }

    public static void setExtras(StatusMessage message, ByteString extras) {
        message.extras_ = extras;
    }

    public static StatusMessage parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static StatusMessageBuilder newBuilder() {
        // The builder comes from the default instance's i() and is cast to StatusMessageBuilder.
        return (StatusMessageBuilder) DEFAULT_INSTANCE.i();
    }

    @Override
    public final Object h(int method, Object arg0, Object arg1) {
        // Dispatch works on method minus one: method 1 returns byte 1, 4 a fresh StatusMessage, 5
        // a new builder, 6 the default instance.
        switch (method - 1) {
            case 0:
                return (byte)1;
            case 1:
                return null;
            case 2:
                arg0 = new Object[]{"", "", ""};
                arg1 = DEFAULT_INSTANCE;
                // The message info is built from the default instance with an empty info string
                // and three empty entries.
                return new RawMessageInfo((GeneratedMessageLite) arg1, "", (Object[]) arg0);
            case 3:
                return new StatusMessage();
            case 4:
                return new StatusMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Codes outside 1 to 6 return null.
                return null;
        }
    }

    public static StatusMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the same shared instance as getDefaultInstance.
     */
    public static StatusMessage getDefault() {
        return DEFAULT_INSTANCE;
    }

    public static void clearVersion(StatusMessage message) {
        // Resets the version to 0 on the given instance only.
        message.version_ = 0;
    }

    public final int getVersion() {
        return this.version_;
    }

    public final StatusBody getBody() {
        StatusBody body = this.body_;
        // An unset body reads as StatusBody's default instance, so callers never see null.
        return body == null ? StatusBody.getDefaultInstance() : body;
    }

    public final ByteString getExtras() {
        return this.extras_;
    }
}
