/*
 * Adapts a Visibility into a ResolvableCriterion, forwarding its name, kind and normalization to
 * the wrapped delegate.
 */
package unnamed;

public abstract class DelegatingVisibility extends ResolvableCriterion {

    public final Visibility delegate;

    public DelegatingVisibility(Visibility delegate) {
        super();
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override
    public String describe() {
        return this.delegate.getName();
    }

    @Override
    public ResolvableCriterion normalize() {
        // Normalizes the delegate first and then converts that result back to a descriptor
        // visibility; a null result fails the check below.
        ResolvableCriterion normalized = VisibilityUtils.toDescriptorVisibility(this.delegate.normalize());
        Intrinsics.checkNotNullExpressionValue(normalized, "toDescriptorVisibility(delegate.normalize())");
        return normalized;
    }

    @Override
    public Visibility getKind() {
        return this.delegate;
    }
}
