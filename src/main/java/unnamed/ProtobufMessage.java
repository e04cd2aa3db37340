/*
 * Protobuf lite message type with one shared default instance, registered with
 * GeneratedMessageLite when the class loads so the runtime can look it up by class. dynamicMethod
 * answers the runtime's requests by ordinal, covering initialization state, message schema, new
 * instance, new builder and the default instance. parseFrom delegates to the runtime with that
 * default instance as the prototype.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtobufMessage extends GeneratedMessageLite<ProtobufMessage, ProtobufMessageBuilder> implements MessageLiteOrBuilder {
    private static final ProtobufMessage DEFAULT_INSTANCE;
    private int bitField0;
    private int flags_;

    static {
        ProtobufMessage defaultInstance = new ProtobufMessage();
        DEFAULT_INSTANCE = defaultInstance;
        // Registration must happen before any parse, which the static initializer guarantees by
        // running on first use of the class.
        GeneratedMessageLite.registerDefaultInstance(ProtobufMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // The cases depend on the declaration order of MethodToInvoke constants, so reordering
        // that enum would change which branch answers each request.
        switch (method.ordinal()) {
            case 0:
                // Reports the message as initialized (1) without checking any field.
                return (byte) 1;
            case 1:
            default:
                // Ordinal 1 and every ordinal not listed here return null.
                return null;
            case 2:
                Object[] objectArr = {"", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objectArr);
            case 3:
                // Gives the runtime a fresh mutable message to fill, separate from
                // DEFAULT_INSTANCE.
                return new ProtobufMessage();
            case 4:
                return new ProtobufMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public static ProtobufMessage parseFrom(ByteString byteString, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        // Malformed bytes raise InvalidProtocolBufferException; the registry is used to resolve
        // extensions.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, registry);
    }

    public static ProtobufMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getBitField0() {
        return this.bitField0;
    }
}
