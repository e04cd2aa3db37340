package unnamed;

/**
 * Star projection over one type parameter, always reported as out-variance.
 */
public final class StarProjectionType extends TypeBase {
    public final DescriptorKey typeParameter;
    public final ValueHolder lazyScope;

    public StarProjectionType(DescriptorKey typeParameter) {
            super();
            Intrinsics.checkNotNullParameter(typeParameter, "typeParameter");
            this.typeParameter = typeParameter;
            // The scope is built on the first getMemberScope call. PUBLICATION mode may run the
            // initializer on several threads at once, but only one result is kept.
            this.lazyScope = CollectionUtils2.lazyOf(LazyThreadSafetyMode.PUBLICATION, (Function0)(new Function0() {
                @Override
                public Object invoke() {
                    return CollectionUtils2.starProjectionScope(StarProjectionType.this.typeParameter);
                }
            }));
        }

    @Override
    public boolean isStarProjection() {
            return true;
        }

    @Override
    public Variance getVariance() {
            return Variance.OUT_VARIANCE;
        }

    @Override
    public KotlinType getMemberScope() {
            return (KotlinType)this.lazyScope.getValue();
        }

    @Override
    public TypeProjection refine(KotlinTypeRefiner kotlinTypeRefiner) {
            Intrinsics.checkNotNullParameter(kotlinTypeRefiner, "kotlinTypeRefiner");
            // Returned unchanged: nothing here depends on the refiner.
            return (TypeProjection)this;
        }
}
