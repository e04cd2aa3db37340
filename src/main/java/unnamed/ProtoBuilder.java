/*
 * Builder whose two constructors both seed BaseBuilder with ProtoMessage.getDefaultInstance().
 */
package unnamed;

public final class ProtoBuilder extends BaseBuilder<ProtoMessage, ProtoBuilder> implements Buildable {
    public ProtoBuilder() {
        super(ProtoMessage.getDefaultInstance());
    }

    public ProtoBuilder(BuilderToken token) {
        super(ProtoMessage.getDefaultInstance());
    }
}
