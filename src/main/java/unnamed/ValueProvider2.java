/*
 * Extends a Kotlin reflection declaration descriptor with access to its SourceProvider.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;

public interface ValueProvider2 extends DeclarationDescriptor {
    SourceProvider getSource();
}
