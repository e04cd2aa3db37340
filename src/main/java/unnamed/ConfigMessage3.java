/*
 * Defines a protobuf-lite message with one bytes payload and an int bit field, leaning on
 * GeneratedMessageLite for parsing and building. One default instance is created and registered in
 * the static initializer, and parseFrom, newBuilder and getDefaultInstance all start from it.
 * dynamicMethod answers the runtime's requests by enum ordinal, while the static setters change a
 * given instance directly.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ConfigMessage3 extends GeneratedMessageLite<ConfigMessage3, ConfigMessage3Builder> implements MessageLiteOrBuilder {
    private static final ConfigMessage3 DEFAULT_INSTANCE;
    /**
     * No member here sets it to anything but 0, so it reads 0 unless changed elsewhere.
     */
    private int bitField;
    /**
     * Starts as the empty ByteString, so an unset payload reads as zero bytes rather than null.
     */
    private ByteString payload = ByteString.EMPTY;

    static {
        ConfigMessage3 configMessage3 = new ConfigMessage3();
        DEFAULT_INSTANCE = configMessage3;
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage3.class, configMessage3);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke i, Object obj, Object obj2) {
        // method numbers start at 1
        int method = i.ordinal();
        // Ordinal 0 returns the byte 1, 2 returns the message info, 3 a new instance, 4 a new
        // builder and 5 the default instance; every other ordinal, 1 included, returns null.
        if (method != 0) {
            if (method != 2) {
                if (method != 3) {
                    if (method != 4) {
                        if (method != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ConfigMessage3Builder(null);
                }
                return new ConfigMessage3();
            }
            Object[] objArr = {"", ""};
            ConfigMessage3 configMessage2 = DEFAULT_INSTANCE;
            return newMessageInfo(configMessage2, "", objArr);
        }
        return (byte) 1;
    }

    /**
     * Parses against the shared default instance and throws InvalidProtocolBufferException on
     * malformed bytes.
     */
    public static ConfigMessage3 parseFrom(ByteString byteString, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, registry);
    }

    public static ConfigMessage3Builder newBuilder() {
        // The cast is needed because createBuilder is declared with the generic builder type.
        return (ConfigMessage3Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ConfigMessage3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The static mutators take the target instance as an argument and assign straight into its
     * fields.
     */
    public static void clearBitField(ConfigMessage3 configMessage3) {
        configMessage3.bitField = 0;
    }

    /**
     * The reference is stored as given, with no check or copy in this method.
     */
    public static void setPayload(ConfigMessage3 configMessage3, ByteString payload) {
        configMessage3.payload = payload;
    }

    public final int getBitField() {
        return this.bitField;
    }

    public final ByteString getPayload() {
        return this.payload;
    }
}
