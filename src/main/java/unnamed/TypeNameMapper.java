package unnamed;

public final class TypeNameMapper extends AbstractLambda implements Function1 {
    public static final TypeNameMapper instance = new TypeNameMapper();

    public TypeNameMapper() {
        super(1);
    }

    /**
     * The input must be a ParameterDescriptor. The result is the rendered form of its type.
     */
    public Object invoke(Object obj) {
        ValueDescriptor descriptor = (ParameterDescriptor) obj;
        ReflectionRenderer renderer = ReflectionRenderer.INSTANCE;
        Intrinsics.d(descriptor, "it");
        KotlinType type = descriptor.getType();
        Intrinsics.d(type, "it.type");
        return ReflectionRenderer.renderType(type);
    }
}
