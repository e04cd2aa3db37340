/*
 * A protobuf-lite message holding an id, an enabled flag, a name, nested options and locked and
 * visible flags. bitField0_ records which fields are present; here bit 0x1 is id, 0x2 is name and
 * 0x20 is locked. dynamicMethod answers the base class's requests for schema info, new messages,
 * builders and the default instance. The shared default is registered when the class loads, and
 * newBuilder starts from it.
 */
package unnamed;

public final class ProtoPayload extends ProtoMessageBase<ProtoPayload, ProtoPayloadBuilder> implements ProtoMessageView {

    private static final ProtoPayload DEFAULT_INSTANCE = new ProtoPayload();
    private int bitField0_;
    private int id;
    private boolean enabled;
    private String name = "";
    private ProtoOptions options;
    private boolean locked;
    private boolean visible;

    @Override
    public final Object dynamicMethod(int method, Object object, Object object2) {
        // Method code 1 returns the byte 1 and 3 returns schema info built on the default
        // instance. 4 returns a new message, 5 a new builder and 6 the shared default; any other
        // code returns null.
        switch (method){
            case 1:
                return (byte) 1;
            case 3:
                Object objArr[] = new Object[]{"", "", "", "", "", "", ""};
                ProtoPayload theme = DEFAULT_INSTANCE;
                return new MessageSchemaInfo(theme, "", objArr);
            case 4:
                return new ProtoPayload();
            case 5:
                return new ProtoPayloadBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
        }
        return null;
    }

    public static ProtoPayloadBuilder newBuilder() {
        return (ProtoPayloadBuilder) DEFAULT_INSTANCE.newMutableInstance();
    }

    public static ProtoPayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setName(ProtoPayload theme, String value) {
        // Sets bit 0x2 first so the name counts as present whatever value is stored.
        theme.bitField0_ |= 0x2;
        theme.name = value;
    }

    public final boolean hasId() {
        return (this.bitField0_ & 0x1) != 0;
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final ProtoOptions getOptions() {
        ProtoOptions options = this.options;
        // An unset options field falls back to the options type's default instance.
        return options == null ? ProtoOptions.getDefaultInstance() : options;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean isVisible() {
        return this.visible;
    }

    public final boolean hasLocked() {
        // isLocked alone cannot tell an unset flag from one set to false; this bit can.
        return (this.bitField0_ & 0x20) != 0;
    }

    public final boolean isLocked() {
        return this.locked;
    }

    static {
        // The static block registers the default instance with the base class as soon as
        // ProtoPayload is loaded.
        ProtoMessageBase.registerDefaultInstance(ProtoPayload.class, DEFAULT_INSTANCE);
    }
}
