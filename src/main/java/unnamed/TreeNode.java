package unnamed;

import java.util.Collection;

/**
 * Declared in a superinterface; here the children are typed as TreeNode.
 */
public interface TreeNode extends SharedComponentMarker, HierarchyMarker {
    boolean isValid();

    boolean isHidden();

    TreeNode copyWith(ProtoKey owner, QueryOptions options, int depth);

    KotlinType getKotlinType();

    TreeNode getParent();

    ProtoKey getOwner();

    @Override
    Collection<TreeNode> getChildren();

    int getDepth();

    boolean isEnabled();
}
