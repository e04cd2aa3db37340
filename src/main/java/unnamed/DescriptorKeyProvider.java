/*
 * Declares one accessor that supplies a Kotlin reflection TypeParameterDescriptor.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;

public interface DescriptorKeyProvider {

    TypeParameterDescriptor getDescriptorKey();

}
