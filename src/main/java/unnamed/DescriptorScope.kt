/*
 * Links scopes into a parent chain, where each scope holds a PropertyProvider and its types.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType

class DescriptorScope(
    val parent: DescriptorScope?,
    val descriptor: PropertyProvider,
    val items: List<KotlinType>,
    val itemsByKey: Map<TypeParameterDescriptor, KotlinType>
) {
    /**
     * Recurses up through the parents and returns true if this scope or any ancestor holds an
     * equal descriptor.
     */
    fun containsDescriptor(descriptor: PropertyProvider): Boolean {
        if (this.descriptor == descriptor) return true
        val parent = parent
        return parent != null && parent.containsDescriptor(descriptor)
    }
}
