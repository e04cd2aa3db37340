/*
 * Declares a service that builds the package fragment provider for a module's built-in
 * declarations. Its companion holds a lazy instance that is found through ServiceLoader on first
 * access. In PUBLICATION mode several threads may run the initializer at once, but only the first
 * result is kept and seen by all.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProvider;
import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.PlatformDependentDeclarationFilter;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

public interface BuiltInsLoader {
    Companion COMPANION = Companion.INSTANCE;

    final class Companion {
        /**
         * Property reference describing the delegated Instance property that the lazy field below
         * backs.
         */
        public static final KProperty<?>[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Companion.class), "Instance", "getInstance()Lorg/jetbrains/kotlin/builtins/BuiltInsLoader;"))};
        public static final Companion INSTANCE = new Companion();
        /**
         * The lazy value has the kotlin.reflect built-ins loader type, not this interface, and
         * BuiltInsLoaderInitializer supplies it.
         */
        public static final Lazy<kotlin.reflect.jvm.internal.impl.builtins.BuiltInsLoader> instance = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, BuiltInsLoaderInitializer.INSTANCE);
    }

    PackageFragmentProvider createBuiltIns(StorageManager storageManager, ModuleDescriptor module, Iterable<? extends NodeResolver> iterable, PlatformDependentDeclarationFilter classSourceProvider, ClassDescriptorProvider classDescriptorProvider, boolean flag);
}
