package unnamed;

public interface BuiltInsLoader {
    Companion COMPANION = Companion.INSTANCE;

    final class Companion {
        /**
         * Describes the Instance property for reflection.
         */
        public static final TypedValue2<?>[] delegatedProperties = {ReflectionHelper.property(new PropertyRefImpl(ReflectionHelper.classOf(Companion.class), "Instance", "getInstance()Lorg/jetbrains/kotlin/builtins/BuiltInsLoader;"))};
        public static final Companion INSTANCE = new Companion();
        /**
         * Created lazily on first access. Under PUBLICATION, concurrent first calls may each run
         * the initializer, but only one result is kept.
         */
        public static final ValueHolder<BuiltInsLoader> instance = CollectionUtils2.lazy(LazyThreadSafetyMode.PUBLICATION, BuiltInsLoaderInitializer.INSTANCE);
    }

    BuiltInPackageFragment createBuiltIns(StorageManager storageManager, Module module, Iterable<? extends NodeResolver> iterable, ClassSourceProvider classSourceProvider, ClassDescriptorProvider classDescriptorProvider, boolean flag);
}
