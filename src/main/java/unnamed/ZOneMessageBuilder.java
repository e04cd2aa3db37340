/*
 * A builder for ComparisonCondition messages that starts from that message's default instance, as
 * protobuf-lite builders do.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ZOneMessageBuilder extends GeneratedMessageLite.Builder<ComparisonCondition, ZOneMessageBuilder> implements MessageLiteOrBuilder {
    public ZOneMessageBuilder() {
        super(ComparisonCondition.getDefaultInstance());
    }
}
