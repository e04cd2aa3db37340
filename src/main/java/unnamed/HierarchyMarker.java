package unnamed;

import java.util.Collection;

/**
 * A node of a hierarchy that gives its children (TreeNode types them as TreeNode).
 */
public interface HierarchyMarker {

    Collection<? extends HierarchyMarker> getChildren();
}
