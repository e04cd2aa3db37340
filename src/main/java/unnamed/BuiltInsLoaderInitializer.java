/*
 * Zero-argument function used as a lazy initializer. It looks up BuiltInsLoader implementations
 * through ServiceLoader, returns the first one, and throws IllegalStateException when none is
 * registered.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.jvm.internal.impl.builtins.BuiltInsLoader;
import java.util.ServiceLoader;

public final class BuiltInsLoaderInitializer extends Lambda implements Function0 {
    public static final BuiltInsLoaderInitializer INSTANCE = new BuiltInsLoaderInitializer();

    public BuiltInsLoaderInitializer() {
        super(0);
    }

    @Override
    public Object invoke() {
        // The interface's own class loader is passed, so providers are searched where that
        // interface was loaded.
        ServiceLoader<BuiltInsLoader> implementations = ServiceLoader.load(BuiltInsLoader.class, BuiltInsLoader.class.getClassLoader());
        Intrinsics.checkNotNullExpressionValue(implementations, "implementations");
        // Only the first provider in ServiceLoader's discovery order is used; any further ones are
        // ignored.
        BuiltInsLoader builtInsLoader = (BuiltInsLoader) CollectionsKt.firstOrNull(implementations);
        if (builtInsLoader != null) {
            return builtInsLoader;
        }
        throw new IllegalStateException("No BuiltInsLoader implementation was found. Please ensure that the META-INF/services/ is not stripped from your application and that the Java virtual machine is not running under a security manager".toString());
    }
}
