/*
 * Supplies DFS neighbours for callable member descriptors: a node's neighbours are the descriptors
 * it overrides. A null node or a null overridden collection yields an empty list.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.utils.DFS;

import kotlin.collections.CollectionsKt;

import java.util.Collection;

public final class ChildrenSelector<N> implements DFS.Neighbors {
    public final boolean useParent;

    public ChildrenSelector(boolean z) {
        this.useParent = z;
    }

    @Override
    public Iterable getNeighbors(Object o) {
        CallableMemberDescriptor node = (CallableMemberDescriptor) o;
        boolean z = this.useParent;
        // With useParent set, overridden descriptors are read from the node's original descriptor
        // rather than from the node itself.
        if (z) {
            node = node == null ? null : node.getOriginal();
        }
        Collection children = null;
        if (node != null) {
            children = node.getOverriddenDescriptors();
        }
        return children == null ? CollectionsKt.emptyList() : children;
    }
}
