/*
 * Merge write operation holding a tree of children at a path. merge(child) narrows it to the part
 * that applies under one child name.
 */
package unnamed;

public class MergeNode extends UserWriteOperation {
    public final ChildrenTree children;

    @Override
    public String toString() {
        return String.format("Merge { path=%s, source=%s, children=%s }", this.path, this.source, this.children);
    }

    @Override
    public UserWriteOperation merge(OperationPath operationPath) {
        // At the target path, the child's subtree decides the result. An empty subtree gives null,
        // a subtree with a value becomes an overwrite at the empty path, and any other subtree
        // becomes a merge.
        if (this.path.isEmpty()) {
            ChildrenTree subtree = this.children.subtree(new ChildPath(operationPath));
            if (subtree.isEmpty()) {
                return null;
            }
            if (subtree.getValue() != null) {
                return new OverwriteOperation(this.source, ChildPath.EMPTY, subtree.getValue());
            }
            return new MergeNode(this.source, ChildPath.EMPTY, subtree);
        } else if (this.path.getFront().equals(operationPath)) {
            return new MergeNode(this.source, this.path.popFront(), this.children);
        } else {
            return null;
        }
    }

    public MergeNode(OperationSource operationSource, ChildPath childPath, ChildrenTree childrenTree) {
        super(UserWriteOperation.UserWriteType.Merge, operationSource, childPath);
        this.children = childrenTree;
    }
}
