package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of ProtoPayloadMessage (protobuf-lite's GeneratedMessageLite.Builder); starts from its
 * default instance. ProtoPayloadMessage.dynamicMethod passes null for the marker.
 */
public final class PayloadMessageBuilder extends GeneratedMessageLite.Builder<ProtoPayloadMessage, PayloadMessageBuilder>
        implements MessageLiteOrBuilder {
    public PayloadMessageBuilder(Object marker) {
        super(ProtoPayloadMessage.getDefaultInstance());
    }
}
