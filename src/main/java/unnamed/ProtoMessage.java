/*
 * Builder for ConfigMessage that starts from its default instance; the ConfigPayload argument is
 * ignored.
 */
package unnamed;

public final class ProtoMessage extends LiteMessageBuilder<ConfigMessage, ProtoMessage> implements ConfigMessageOrBuilder {

    public ProtoMessage() {
        super(ConfigMessage.defaultInstance());
    }

    public ProtoMessage(ConfigPayload marker) {
        this();
    }
}
