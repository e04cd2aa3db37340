/*
 * Protocol buffer message with a config submessage and an integer mode, backed by one shared
 * default instance that is created and registered when the class loads. Getters read the fields
 * directly, static setters write them on a given instance, and parsing and builder creation both
 * start from the default instance.
 */
package unnamed;

/**
 * Message holding a config message and an integer mode.
 */
public final class ProtoSettings extends GeneratedMessageLite<ProtoSettings, ProtoSettingsBuilder> implements MessageLiteOrBuilder {
    private static final ProtoSettings defaultInstance;

    // Field names are resolved reflectively by the message schema.
    private ConfigMessage zzb;

    private int zze;

    private int zzf;

    public final ConfigMessage getConfig() {
        ConfigMessage config = this.zzb;
        // An unset config reads as the config type's default instance, never null.
        return config == null ? ConfigMessage.getDefaultInstance() : config;
    }

    public static void setConfig(ProtoSettings settings, ConfigMessage config) {
        // Throws NullPointerException on a null config before the field is written.
        config.getClass();
        settings.zzb = config;
    }

    public final int getMode() {
        return this.zze;
    }

    public static void setModeDefault(ProtoSettings settings) {
        settings.zze = 32;
    }

    @Override
    public final Object h(int method, Object arg, Object arg2) {

        // Dispatches on the method code minus one: 0 returns byte 1, 2 returns message info built
        // from the default instance and a three-entry field name array, 3 a new message, 4 a new
        // builder, 5 the shared default, and any other code returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] fields = new Object[]{"", "", ""};
                return new RawMessageInfo(defaultInstance, "", fields);
            }
            case 3:
                return new ProtoSettings();
            case 4:
                return new ProtoSettingsBuilder(null);
            case 5:
                return defaultInstance;
            default:
                return null;
        }

    }

    public static ProtoSettings getDefaultSettings() {
        return defaultInstance;
    }

    public static ProtoSettings getEmptySettings() {
        return defaultInstance;
    }

    public static ProtoSettings parseFrom(final MessageData data, final ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(defaultInstance, data, registry);
    }

    public static ProtoSettingsBuilder newBuilder() {
        return (ProtoSettingsBuilder) defaultInstance.createBuilder();
    }

    static {
        ProtoSettings instance = new ProtoSettings();
        defaultInstance = instance;
        GeneratedMessageLite.registerDefaultInstance(ProtoSettings.class, instance);
    }
}
