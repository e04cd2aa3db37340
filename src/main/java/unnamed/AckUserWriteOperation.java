/*
 * Describes a user write that also carries a revert flag and a Boolean tree of affected paths, and
 * narrows itself to one child at a time so it can be passed down a hierarchy.
 */
package unnamed;

public class AckUserWriteOperation extends UserWriteOperation {
    public final boolean revert;
    public final WriteTree<Boolean> affectedTree;

    public AckUserWriteOperation(ChildPath childPath, WriteTree<Boolean> affectedTree, boolean revert) {
        super(UserWriteType.AckUserWrite, OperationSource.USER_SOURCE, childPath);
        this.affectedTree = affectedTree;
        this.revert = revert;
    }

    @Override
    public UserWriteOperation operationForChild(OperationPath childPath) {
        // While a path remains, the requested child must be its first segment, and the result
        // keeps everything but drops that segment.
        if (!this.path.isEmpty()) {
            Checks.check(this.path.getFront().equals(childPath), "operationForChild called for unrelated child.");
            return new AckUserWriteOperation(this.path.popFront(), this.affectedTree, this.revert);
        } else if (this.affectedTree.value != null) {
            Checks.check(this.affectedTree.children.isEmpty(), "affectedTree should not have overlapping affected paths.");
            return this;
        } else {
            return new AckUserWriteOperation(ChildPath.EMPTY, this.affectedTree.subtree(new ChildPath(childPath)), this.revert);
        }
    }

    @Override
    public String toString() {
        return String.format("AckUserWrite { path=%s, revert=%s, affectedTree=%s }", this.path, this.revert, this.affectedTree);
    }
}
