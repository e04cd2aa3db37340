/*
 * Wraps a SimpleType delegate. An annotation change wraps this in an AnnotatedDelegatingType
 * unless the provider is the same object already in use. A nullability change is rebuilt from the
 * delegate and then given this type's current annotations again. The type is returned unchanged
 * when nothing differs.
 */
package unnamed;

public abstract class DelegatingType extends AbstractType {
    public final SimpleType delegate;

    @Override
    public TypeBuilder withAnnotations(AnnotationProvider annotationProvider) {
        Intrinsics.checkNotNullParameter(annotationProvider, "newAnnotations");
        // The check compares references, so an equal but distinct provider still produces a new
        // wrapper.
        if (annotationProvider != getAnnotations()) {
            return new AnnotatedDelegatingType(this, annotationProvider);
        }
        return this;
    }

    @Override
    public SimpleType setNullable(boolean z) {
        if (z == isNullable()) {
            return this;
        }
        // The result comes from the delegate, whose annotations may differ, so this type's
        // annotations are applied again.
        return this.delegate.setNullable(z).replaceAnnotations(getAnnotations());
    }

    @Override
    public SimpleType replaceAnnotations(AnnotationProvider annotationProvider) {
        Intrinsics.checkNotNullParameter(annotationProvider, "newAnnotations");
        if (annotationProvider != getAnnotations()) {
            return new AnnotatedDelegatingType(this, annotationProvider);
        }
        return this;
    }

    @Override
    public SimpleType getDelegate() {
        return this.delegate;
    }

    public DelegatingType(SimpleType simpleType) {
        Intrinsics.checkNotNullParameter(simpleType, "delegate");
        this.delegate = simpleType;
    }
}
