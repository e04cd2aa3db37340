/*
 * Lazy function that, when invoked, takes the classifier from the held constructor descriptor,
 * reads its default SimpleType and returns that type after TypeUtils.transformType. A null
 * classifier fails checkNotNull before any type is built.
 */
package unnamed;

public final class DefaultTypeProvider extends AbstractLambda implements Function0 {

    public final ConstructorDescriptorHolder constructorHolder;

    public DefaultTypeProvider(ConstructorDescriptorHolder constructorDescriptorHolder) {
        super(0);
        this.constructorHolder = constructorDescriptorHolder;
    }

    @Override
    public Object invoke() {
        Classifier classifier = this.constructorHolder.getDeclarationDescriptor();
        Intrinsics.checkNotNull(classifier);
        SimpleType simpleType = classifier.getDefaultType();
        Intrinsics.checkNotNullExpressionValue(simpleType, "constructor.declarationDescriptor!!.defaultType");
        return TypeUtils.transformType(simpleType);
    }
}
