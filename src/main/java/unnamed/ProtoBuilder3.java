/*
 * Builds a ProtoMessage, starting from its default instance.
 */
package unnamed;

public final class ProtoBuilder3 extends
    BaseBuilder<ProtoMessage, ProtoBuilder3> implements MessageAccessor {
    public ProtoBuilder3() {
        super(ProtoMessage.defaultInstance());
    }
}
