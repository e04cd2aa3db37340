package unnamed;

import java.util.Collection;

public final class ChildrenSelector<N> implements SuccessorsProvider {
    public final boolean useParent;

    public ChildrenSelector(boolean z) {
        this.useParent = z;
    }

    @Override
    public Iterable successors(Object o) {
        HierarchyNode node = (HierarchyNode) o;
        boolean z = this.useParent;
        if (z) {
            node = node == null ? null : node.getParent();
        }
        Collection children = null;
        if (node != null) {
            children = node.getChildren();
        }
        return children == null ? Policy.EMPTY : children;
    }
}
