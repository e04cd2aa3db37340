/*
 * Plugs FastAdapter's expandable support into an adapter. create wraps the given FastAdapter in a
 * new ExpandableExtension, and getClazz reports that extension class as the type this factory
 * makes.
 */
package unnamed;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IAdapterExtension;
import com.mikepenz.fastadapter.extensions.ExtensionFactory;
import com.mikepenz.fastadapter.expandable.ExpandableExtension;

import kotlin.jvm.internal.Intrinsics;

public final class ItemAdapterFactory
        implements ExtensionFactory {
    @Override
    public IAdapterExtension create(FastAdapter flexibleAdapter) {
        Intrinsics.checkNotNullParameter(flexibleAdapter, "fastAdapter");
        return new ExpandableExtension<>(flexibleAdapter);
    }

    @Override
    public Class<ExpandableExtension<?>> getClazz() {
        // The cast goes through a raw Class because a class literal cannot carry generic type
        // arguments.
        return (Class<ExpandableExtension<?>>) (Class) ExpandableExtension.class;
    }
}
