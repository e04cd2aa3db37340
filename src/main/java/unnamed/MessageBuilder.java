/*
 * A builder for ProtoRecord messages that starts from the record's default instance.
 */
package unnamed;

public final class MessageBuilder extends MessageBuilderBase<ProtoRecord, MessageBuilder> implements MessageView {
    public MessageBuilder() {
        super(ProtoRecord.defaultInstance());
    }
}
