package unnamed;

/**
 * Returns true only when the type's classifier is non-null and is a PropertyProvider or
 * DescriptorKey.
 */
public final class EngineTypeFilter extends AbstractLambda implements Function1 {
    public static final EngineTypeFilter INSTANCE = new EngineTypeFilter();

    public EngineTypeFilter() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        BaseType type = (TypeBuilder) o;
        Intrinsics.checkNotNullParameter(type, "it");
        Classifier classifier = type.getTypeConstructor().getClassifier();
        return classifier != null && (classifier instanceof PropertyProvider || classifier instanceof DescriptorKey);
    }
}
