/*
 * Message class with flags, key params and a primary and secondary key, built around one
 * registered default instance that parseFrom and newBuilder start from. Static setters write
 * fields directly on a given instance, and getParams falls back to a default. dispatch answers the
 * base class's numbered requests with a constant byte, message info, a fresh instance, a new
 * builder or the default instance.
 */
package unnamed;

public final class MeasurementSettingsProto extends ProtoMessage<MeasurementSettingsProto, MeasurementSettingsProtoBuilder> implements Buildable {
    private static final MeasurementSettingsProto DEFAULT_INSTANCE;
    private int flags;
    private KeyParams params;
    private ImmutableBytes primaryKey;
    private ImmutableBytes secondaryKey;

    static {
        // The default instance is registered in the static initializer, so it exists before
        // parseFrom or newBuilder can use it.
        MeasurementSettingsProto measurementSettingsProto = new MeasurementSettingsProto();
        DEFAULT_INSTANCE = measurementSettingsProto;
        ProtoMessage.registerDefaultInstance(MeasurementSettingsProto.class, measurementSettingsProto);
    }

    public MeasurementSettingsProto() {
        // Both keys start as the shared empty bytes rather than null, so their getters return
        // non-null values on a new instance.
        ImmutableBytes empty = ImmutableBytes.EMPTY;
        this.primaryKey = empty;
        this.secondaryKey = empty;
    }

    public static void clearFlags(MeasurementSettingsProto proto) {
        proto.flags = 0;
    }

    public static MeasurementSettingsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MeasurementSettingsProto parseFrom(ImmutableBytes bytes, ExtensionRegistry registry) throws ProtoParseException {
        return ProtoMessage.parseMessage(DEFAULT_INSTANCE, bytes, registry);
    }

    public static void setParams(MeasurementSettingsProto proto, KeyParams keyParams) {
        // getClass makes a null params throw NullPointerException here instead of being stored;
        // the key setters have no such check.
        keyParams.getClass();
        proto.params = keyParams;
    }

    public static void setPrimaryKey(MeasurementSettingsProto proto, ImmutableBytes bytes) {
        proto.primaryKey = bytes;
    }

    public static void setSecondaryKey(MeasurementSettingsProto proto, ImmutableBytes bytes) {
        proto.secondaryKey = bytes;
    }

    public final int getFlags() {
        return this.flags;
    }

    public final KeyParams getParams() {
        KeyParams keyParams = this.params;
        // An unset params reads as KeyParams' default instance, so callers need no null check.
        return keyParams == null ? KeyParams.getDefaultInstance() : keyParams;
    }

    public final ImmutableBytes getPrimaryKey() {
        return this.primaryKey;
    }

    public final ImmutableBytes getSecondaryKey() {
        return this.secondaryKey;
    }

    @Override
    public final Object dispatch(int i, Object obj, Object obj2) {
        // The code is shifted down by one before matching. Any value that matches no branch, such
        // as 2 (which becomes 1), gives null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
        }
        if (i2 == 3) {
            return new MeasurementSettingsProto();
        }
        if (i2 == 4) {
            return new MeasurementSettingsProtoBuilder(null);
        }
        if (i2 != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }

    public static MeasurementSettingsProtoBuilder newBuilder() {
        return (MeasurementSettingsProtoBuilder) DEFAULT_INSTANCE.newBuilderInstance();
    }

    public static MeasurementSettingsProto getDefaultInstanceCopy() {
        return DEFAULT_INSTANCE;
    }
}
