/*
 * Singleton visibility for protected static members. It is shown as protected with a marker
 * comment and normalizes to plain protected.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.Visibilities;
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility;

public final class ProtectedStaticModifier extends Visibility {

    public static final ProtectedStaticModifier INSTANCE = new ProtectedStaticModifier();

    @Override
    public String getInternalDisplayName() {
        return "protected/*protected static*/";
    }

    @Override
    public Visibility normalize() {
        // Normalizing drops the static distinction, so it yields the shared Protected instance.
        return Visibilities.Protected.INSTANCE;
    }

    public ProtectedStaticModifier() {
        // Registered under the name protected_static.
        super("protected_static", true);
    }
}
