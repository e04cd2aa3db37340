/*
 * Builder that seeds its base with DefaultMessage's default instance; both constructors start from
 * that same instance.
 */
package unnamed;

public final class DefaultMessageBuilder extends BaseBuilder<DefaultMessage, DefaultMessageBuilder>
        implements Buildable {

    public DefaultMessageBuilder() {
        super(DefaultMessage.getDefaultInstance());
    }

    public DefaultMessageBuilder(MessageOptions options) {
        super(DefaultMessage.getDefaultInstance());
    }
}
