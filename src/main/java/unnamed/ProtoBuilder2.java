package unnamed;

/**
 * A builder class over m11 whose constructor passes m11.u() to the u51 base.
 */
public final class ProtoBuilder2
        extends u51<m11, ProtoBuilder2>
        implements z61 {
    public ProtoBuilder2() {
        super(m11.u());
    }
}
