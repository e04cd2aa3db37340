package unnamed;

/**
 * Refines a type for a check context: takes its lower bound if flexible, substitutes it
 * invariantly and reduces the result to a simple type.
 */
public final class TypeRefiner extends TypeCheckContext.SupertypePolicy.CustomTransform {

    public final TypeSystemOperations checker;
    public final Substitutor substitutor;

    public TypeRefiner(TypeSystemOperations checker, Substitutor substitutor) {
        this.checker = checker;
        this.substitutor = substitutor;
    }

    @Override
    public SimpleTypeModel refineType(TypeCheckContext context, TypeModel type) {
        SimpleTypeModel b;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(type, "type");

        // Only the lower bound of a flexible type is substituted, with INVARIANT variance.
        Event2 i = this.substitutor.safeSubstitute((Event2) this.checker.lowerBoundIfFlexible(type), Variance.INVARIANT);
        Intrinsics.checkNotNullExpressionValue(i, "substitutor.safeSubstitute(\n                        type.lowerBoundIfFlexible() as KotlinType,\n                        Variance.INVARIANT\n                    )");

        b = this.checker.asSimpleType(i);
        Intrinsics.checkNotNull(b);
        return b;
    }
}
