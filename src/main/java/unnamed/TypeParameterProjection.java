package unnamed;

/**
 * Groups a type parameter with its in and out projections. All three are required non-null and
 * fixed after construction.
 */
public final class TypeParameterProjection {
    public final DescriptorKey typeParameter;
    public final Event inProjection;
    public final Event outProjection;

    public TypeParameterProjection(DescriptorKey typeParameter, Event inProjection, Event outProjection) {
        Intrinsics.checkNotNullParameter(typeParameter, "typeParameter");
        Intrinsics.checkNotNullParameter(inProjection, "inProjection");
        Intrinsics.checkNotNullParameter(outProjection, "outProjection");
        this.typeParameter = typeParameter;
        this.inProjection = inProjection;
        this.outProjection = outProjection;
    }
}
