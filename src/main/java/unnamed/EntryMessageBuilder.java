/*
 * Builder that seeds its base with EntryMessage's default instance; both constructors start from
 * that same instance.
 */
package unnamed;

public final class EntryMessageBuilder extends BaseBuilder<EntryMessage, EntryMessageBuilder>
        implements Buildable {

    public EntryMessageBuilder() {
        super(EntryMessage.getDefaultInstance());
    }

    public EntryMessageBuilder(EntryMessageOptions options) {
        super(EntryMessage.getDefaultInstance());
    }
}
