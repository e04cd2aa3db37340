package unnamed;

/**
 * A shared arity-2 reference to DescriptorLoader.loadFunction. The loader is the first argument
 * and the entry the second.
 */
public final class LoadFunctionReference extends AbstractFunctionReference implements BinaryFunction {

    public static final LoadFunctionReference INSTANCE = new LoadFunctionReference();

    public LoadFunctionReference() {
        super(2);
    }

    @Override
    public final DeclarationOwner getOwner() {
        return ClassReferences.getKotlinClass(DescriptorLoader.class);
    }

    @Override
    public final String getName() {
        return "loadFunction";
    }

    @Override
    public final String getSignature() {
        // This JVM signature must match loadFunction's declared parameter and return types.
        return "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;";
    }

    @Override
    public Object apply(Object obj, Object obj2) {
        DescriptorLoader loader = (DescriptorLoader) obj;
        EntryMessage entryMessage = (EntryMessage) obj2;
        // Both arguments must be non-null. The casts above throw ClassCastException on wrong
        // types.
        NullChecks.checkParameter(loader, "p1");
        NullChecks.checkParameter(entryMessage, "p2");
        return loader.loadFunction(entryMessage);
    }
}
