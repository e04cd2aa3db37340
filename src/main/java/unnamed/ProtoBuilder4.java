/*
 * Builder for KeyMessage; both constructors start from the message's default instance.
 */
package unnamed;

public final class ProtoBuilder4 extends BaseBuilder<KeyMessage, ProtoBuilder4> implements Buildable {
    public ProtoBuilder4() {
        super(KeyMessage.defaultInstance());
    }

    public ProtoBuilder4(AccessMarker marker) {
        super(KeyMessage.defaultInstance());
    }
}
