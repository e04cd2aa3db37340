/*
 * Protobuf-lite message holding a ByteString payload and an int field read by getVersion. A static
 * block creates the single default instance and registers it with GeneratedMessageLite, and
 * parseFrom, newBuilder and getDefaultInstance rely on that instance. The protobuf runtime calls
 * dynamicMethod to obtain instances, builders and message info. Static helpers change the fields
 * of a given message.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoPayloadMessage extends GeneratedMessageLite<ProtoPayloadMessage, PayloadMessageBuilder> implements MessageLiteOrBuilder {
    private static final ProtoPayloadMessage DEFAULT_INSTANCE;
    private int bitField0_;
    /**
     * Starts as ByteString.EMPTY, so an unset payload reads as empty, not null.
     */
    private ByteString payload_ = ByteString.EMPTY;

    static {
        ProtoPayloadMessage defaultInstance = new ProtoPayloadMessage();
        DEFAULT_INSTANCE = defaultInstance;
        // Registration runs at class load, so the runtime can find this default for
        // ProtoPayloadMessage.class before any parse or builder call.
        GeneratedMessageLite.registerDefaultInstance(ProtoPayloadMessage.class, defaultInstance);
    }

    // Dispatches the generic message operations by their 1-based index.
    @Override // unnamed.LiteMessage
    public final Object dynamicMethod(MethodToInvoke method, Object arg, Object arg2) {
        // Ordinal 0 returns the byte 1, 2 the message info, 3 a new empty message, 4 a new builder
        // and 5 the default instance; ordinal 1 and any other ordinal reach default and return
        // null.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ProtoPayloadMessage();
            case 4:
                return new PayloadMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ProtoPayloadMessage parseFrom(ByteString bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, registry);
    }

    public static PayloadMessageBuilder newBuilder() {
        // createBuilder comes from GeneratedMessageLite; the cast relies on dynamicMethod's
        // ordinal 4 case returning a PayloadMessageBuilder.
        return (PayloadMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoPayloadMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void clearVersion(ProtoPayloadMessage protoPayloadMessage) {
        // Zeroes the whole bit field, which getVersion returns unchanged.
        protoPayloadMessage.bitField0_ = 0;
    }

    public final int getVersion() {
        return this.bitField0_;
    }

    public static void setPayload(ProtoPayloadMessage protoPayloadMessage, ByteString payload) {
        protoPayloadMessage.payload_ = payload;
    }

    public final ByteString getPayload() {
        return this.payload_;
    }
}
