/*
 * A protobuf-lite message with name, enabled, visible and count fields; one shared default
 * instance is registered with GeneratedMessageLite in the static block. setName sets presence bit
 * 1 along with the value, and hasCount reads presence bit 8. dynamicMethod answers the runtime by
 * MethodToInvoke ordinal: 0 returns 1 as the initialized flag, 2 builds the message info, 3 a new
 * instance, 4 a builder, 5 the default instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SettingsProto2 extends GeneratedMessageLite<SettingsProto2, SettingsProtoBuilder> implements MessageLiteOrBuilder {
    private static final SettingsProto2 DEFAULT_INSTANCE;
    private int bitField0;
    private boolean enabled;

    private String name = "";
    private boolean visible;
    private int count;

    static {
        SettingsProto2 settingsProto2 = new SettingsProto2();
        DEFAULT_INSTANCE = settingsProto2;
        GeneratedMessageLite.registerDefaultInstance(SettingsProto2.class, settingsProto2);
    }

    public static SettingsProto2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setName(SettingsProto2 settingsProto2, String str) {
        // getClass() throws a NullPointerException for a null name before any field changes.
        str.getClass();
        settingsProto2.bitField0 |= 1;
        settingsProto2.name = str;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final boolean getVisible() {
        return this.visible;
    }

    public final boolean hasCount() {
        return (this.bitField0 & 8) != 0;
    }

    public final int getCount() {
        return this.count;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke i, Object obj, Object obj2) {
        int index = i.ordinal();
        if (index == 0) {
            return (byte) 1;
        }
        if (index != 2) {
            if (index != 3) {
                if (index == 4) {
                    return new SettingsProtoBuilder(null);
                }
                if (index == 5) {
                    return DEFAULT_INSTANCE;
                }
                // Ordinal 1 and ordinals from 6 upward fall through to null.
                return null;
            }
            return new SettingsProto2();
        }
        Object[] objArr = {"", "", "", "", ""};
        SettingsProto2 settingsProto2 = DEFAULT_INSTANCE;
        return newMessageInfo(settingsProto2, "", objArr);
    }
}
