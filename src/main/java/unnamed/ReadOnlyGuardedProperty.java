/*
 * Kotlin observable property that rejects writes while the renderer options are locked;
 * beforeChange checks options.isLocked() before every change.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptionsImpl;

public final class ReadOnlyGuardedProperty extends ObservableProperty {
    public final Object value;
    public final DescriptorRendererOptionsImpl options;

    public ReadOnlyGuardedProperty(Object value, Object initialValue, DescriptorRendererOptionsImpl rendererOptions) {
        super(initialValue);
        this.value = value;
        this.options = rendererOptions;
    }

    @Override
    public boolean beforeChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        // Unlocked options allow the change by returning true; locked options throw
        // IllegalStateException, so the old value stays.
        if (!this.options.isLocked()) {
            return true;
        }
        throw new IllegalStateException("Cannot modify readonly DescriptorRendererOptions");
    }
}
