/*
 * by0 builder for xg0 seeded with xg0.w(); the second constructor ignores its argument.
 */
package unnamed;

public final class WrapperBuilder extends by0<xg0, WrapperBuilder> implements xa0 {
    public WrapperBuilder() {
        super(xg0.w());
    }

    public WrapperBuilder(vg0 ignored) {
        super(xg0.w());
    }
}
