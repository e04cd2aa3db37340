package unnamed;

public final class KotlinClassResolver implements DescriptorResolver {
    public final DeserializedDescriptorResolver deserializedDescriptorResolver;
    public final KotlinClassFinder kotlinClassFinder;

    public KotlinClassResolver(KotlinClassFinder kotlinClassFinder, DeserializedDescriptorResolver deserializedDescriptorResolver) {
        Intrinsics.checkNotNullParameter(kotlinClassFinder, "kotlinClassFinder");
        Intrinsics.checkNotNullParameter(deserializedDescriptorResolver, "deserializedDescriptorResolver");
        this.kotlinClassFinder = kotlinClassFinder;
        this.deserializedDescriptorResolver = deserializedDescriptorResolver;
    }

    @Override
    public ClassDescriptor resolveDescriptor(LookupKey classId) {
        KotlinJvmBinaryClass findKotlinClass;
        // A null classId throws before any lookup.
        Intrinsics.checkNotNullParameter(classId, "classId");
        findKotlinClass = CollectionUtils2.findKotlinClass(this.kotlinClassFinder, classId);
        if (findKotlinClass == null) {
            return null;
        }
        Intrinsics.areEqual(findKotlinClass.getCodec(), classId);
        return this.deserializedDescriptorResolver.resolve(findKotlinClass);
    }
}
