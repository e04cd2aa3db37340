/*
 * A protobuf-lite style message holding a bit field, a nested measurement settings message and a
 * byte payload. One default instance is created and registered when the class loads. That instance
 * is the prototype for parseFrom, the source of newBuilder and the fallback for an unset detail.
 * Static setters change the instance they are given directly.
 */
package unnamed;

public final class SettingsMessage extends LiteMessage<SettingsMessage, SettingsMessageBuilder> implements Buildable {
    private static final SettingsMessage DEFAULT_INSTANCE;
    private int bitField;
    private MeasurementSettingsProto detail;
    private ByteData payload = ByteData.EMPTY;

    @Override
    public final Object dynamicMethod(int op, Object arg1, Object arg2) {
        // op minus 1 selects the action. Op 1 gives byte 1, op 3 the message info, op 4 a new
        // empty message, op 5 a new builder and op 6 the default instance. Every other code,
        // including 2, returns null.
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", ""};
                SettingsMessage defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objects);
            case 3:
                return new SettingsMessage();
            case 4:
                return new SettingsMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static void setPayload(SettingsMessage message, ByteData payload) {
        message.payload = payload;
    }

    public static SettingsMessage parseFrom(ByteData input, ExtensionRegistry registry) throws MessageParseException {
        return LiteMessage.parseFrom(DEFAULT_INSTANCE, input, registry);
    }

    public static SettingsMessageBuilder newBuilder() {
        // createBuilder on the default instance returns the base builder type, hence the cast.
        return (SettingsMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Resets every bit of the bit field at once.
     */
    public static void clearBitField(SettingsMessage message) {
        message.bitField = 0;
    }

    public static void setDetail(SettingsMessage message, MeasurementSettingsProto detail) {
        // getClass() acts as a null check: a null detail throws NullPointerException before the
        // field is changed.
        detail.getClass();
        message.detail = detail;
    }

    public final int getBitField() {
        return this.bitField;
    }

    public final MeasurementSettingsProto getDetail() {
        MeasurementSettingsProto detail = this.detail;
        // An unset detail reads as the nested type's default instance, so this getter never
        // returns null.
        return detail == null ? MeasurementSettingsProto.getDefaultInstance() : detail;
    }

    public final ByteData getPayload() {
        return this.payload;
    }

    static {
        // Registers the default with LiteMessage as soon as the class loads, so it is in place
        // before parseFrom or newBuilder need it.
        SettingsMessage settingsMessage = new SettingsMessage();
        DEFAULT_INSTANCE = settingsMessage;
        LiteMessage.registerDefaultInstance(SettingsMessage.class, settingsMessage);
    }
}
