/*
 * FastAdapter extension factory that attaches a new SelectExtension to each adapter it is given
 * and reports SelectExtension as the class it provides.
 */
package unnamed;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IAdapterExtension;
import com.mikepenz.fastadapter.extensions.ExtensionFactory;
import com.mikepenz.fastadapter.select.SelectExtension;

import kotlin.jvm.internal.Intrinsics;

public final class ItemAdapterFactory2 implements ExtensionFactory {

    @Override
    public IAdapterExtension create(FastAdapter fastAdapter) {
        Intrinsics.checkNotNullParameter(fastAdapter, "fastAdapter");
        return new SelectExtension<>(fastAdapter);
    }

    @Override
    public Class<SelectExtension<?>> getClazz() {
        // The raw Class cast is needed because a class literal cannot carry a wildcard type
        // argument.
        return (Class<SelectExtension<?>>) (Class) SelectExtension.class;
    }
}
