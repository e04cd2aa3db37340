package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of ProtobufMessage (protobuf-lite's GeneratedMessageLite.Builder); starts from its default
 * instance.
 */
public final class ProtobufMessageBuilder extends GeneratedMessageLite.Builder<ProtobufMessage, ProtobufMessageBuilder>
        implements MessageLiteOrBuilder {
    public ProtobufMessageBuilder() {
        super(ProtobufMessage.getDefaultInstance());
    }
}
