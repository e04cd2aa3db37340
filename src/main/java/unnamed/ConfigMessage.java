/*
 * Protobuf-lite style message with an int revision, a ConfigHeader sub-message and a ByteString
 * payload. A single DEFAULT_INSTANCE is registered with GeneratedMessageLite at class load.
 * Parsing, building and the generic dispatch in h all start from that instance. Static setters
 * write fields directly on a given instance.
 */
package unnamed;

public final class ConfigMessage extends GeneratedMessageLite<ConfigMessage, ConfigMessageBuilder> implements xa0 {
    private static final ConfigMessage DEFAULT_INSTANCE;
    private int revision_;
    private ConfigHeader header_;
    /**
     * The payload starts as ByteString.i, so it is non-null even before it is set.
     */
    private ByteString payload_ = ByteString.i;

    static {
        ConfigMessage defaultInstance = new ConfigMessage();
        DEFAULT_INSTANCE = defaultInstance;
        // The default instance must be registered before parseFrom or newBuilder is used. Both
        // read DEFAULT_INSTANCE.
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage.class, defaultInstance);
    }

    public static void setHeader(ConfigMessage message, ConfigHeader header) {
        // Calling getClass() makes a null header throw NullPointerException before the field
        // changes.
        header.getClass();
        message.header_ = header;
    }

    public static ConfigMessage parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static ConfigMessageBuilder newBuilder() {
        // The builder comes from the default instance's i() and is cast to ConfigMessageBuilder.
        return (ConfigMessageBuilder) DEFAULT_INSTANCE.i();
    }

    @Override
    public final Object h(int method, Object arg0, Object arg1) {
        // The switch works on method minus one, so method 4 hits case 3 and returns a fresh
        // ConfigMessage, and method 6 returns the shared default instance.
        switch (method - 1) {
            case 0:
                return (byte)1;
            case 1:
                return null;
            case 2:
                arg0 = new Object[]{"", "", ""};
                arg1 = DEFAULT_INSTANCE;
                // This case builds the message info from the default instance, an empty info
                // string and three empty object entries.
                return new RawMessageInfo((GeneratedMessageLite) arg1, "", (Object[]) arg0);
            case 3:
                return new ConfigMessage();
            case 4:
                return new ConfigMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            // Unknown method codes return null rather than throwing.
            default:
                return null;
        }
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void clearRevision(ConfigMessage message) {
        // Resets the revision to 0 on the given instance. The default instance is not touched
        // unless it is the one passed in.
        message.revision_ = 0;
    }

    public static void setPayload(ConfigMessage message, ByteString payload) {
        message.payload_ = payload;
    }

    public final int getRevision() {
        return this.revision_;
    }

    public final ByteString getPayload() {
        return this.payload_;
    }

    public final ConfigHeader getHeader() {
        ConfigHeader header = this.header_;
        // An unset header reads as ConfigHeader's default instance, so callers never receive null
        // here.
        return header == null ? ConfigHeader.getDefaultInstance() : header;
    }
}
