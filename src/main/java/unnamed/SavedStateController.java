/*
 * Ties a config provider's lifecycle to a SavedStateRegistry. restoreState must run exactly once
 * while the lifecycle is still INITIALIZED: it attaches a Recreator and the registry's observer
 * and loads the registry's bundle from the saved state. saveState writes the restored bundle, plus
 * each registered provider's current bundle, under a single key.
 */
package unnamed;

import android.os.Bundle;

import androidx.savedstate.Recreator;
import androidx.savedstate.SavedStateRegistry$1;

import java.util.Map;
import java.util.Objects;

public final class SavedStateController {

    public final ConfigProvider owner;
    public final SavedStateRegistry registry;

    public SavedStateController(ConfigProvider configProvider) {
        this.owner = configProvider;
        this.registry = new SavedStateRegistry();
    }

    public void restoreState(Bundle savedState) {
        Lifecycle lifecycle = this.owner.getLifecycle();
        // Restoring after the owner has left INITIALIZED throws IllegalStateException, and a
        // second restore throws because registry.c is already true.
        if (((LifecycleRegistry) lifecycle).b_3 == Lifecycle.b.INITIALIZED) {
            lifecycle.a(new Recreator(this.owner));
            SavedStateRegistry registry = this.registry;

            if (!registry.c) {
                // A null savedState is accepted, and the registry then holds no restored bundle.
                if (savedState != null) {
                    registry.b = savedState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key");
                }
                lifecycle.a(new SavedStateRegistry$1(registry));
                registry.c = true;
            } else {
                throw new IllegalStateException("SavedStateRegistry was already restored.");
            }
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append("Restarter must be created only during owner's ");
            sb.append("initialization stage");
            throw new IllegalStateException(sb.toString());
        }
    }

    public void saveState(Bundle bundle) {
        SavedStateRegistry registry = this.registry;
        Objects.requireNonNull(registry);
        Bundle components = new Bundle();
        Bundle restoredState = registry.b;
        // Restored entries are copied first, so a provider registered under the same key replaces
        // its old bundle with a fresh one.
        if (restoredState != null) {
            components.putAll(restoredState);
        }
        SafeIterableMap.d iterator = registry.a.d();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            // Each provider's bundle is produced by a() at save time and stored under its
            // registration key.
            components.putBundle((String) entry.getKey(), ((SavedStateRegistry.b) entry.getValue()).a());
        }
        bundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", components);
    }

}
