/*
 * Extends the Kotlin reflection declaration descriptor so callers can read the declaration's
 * visibility.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility;

/**
 * Declaration with visibility flag.
 */
public interface VisibilityDescriptor extends DeclarationDescriptor {
    DescriptorVisibility getVisibility();
}
