package unnamed;

/**
 * Returns the type of the value parameter at the index of the given parameter.
 */
public final class ParameterTypeLambda extends Lambda implements Function1 {
    public final ValueParameterDescriptor parameter;

    public ParameterTypeLambda(final ValueParameterDescriptor parameter) {
        super(1);
        this.parameter = parameter;
    }

    /**
     * The lookup goes by index only, so the callable needs at least index + 1 value parameters or
     * get throws IndexOutOfBoundsException. Index 2 needs three parameters.
     */
    @Override
    public Object invoke(Object p1) {
        CallableDescriptor it = (CallableMemberDescriptor)p1;
        Intrinsics.e(it, "it");
        final KotlinType type = ((ValueParameterDescriptor)it.getValueParameters().get(this.parameter.getIndex())).getType();
        Intrinsics.d(type, "it.valueParameters[p.index].type");
        return type;
    }
}
