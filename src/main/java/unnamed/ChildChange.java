/*
 * Immutable record of one change to a child in a view: the event type, the child's path, and new
 * and old node snapshots. The static factories pick the type and wrap raw Context2 snapshots with
 * Node.of. Only the changed case carries an old node; the added and removed cases leave oldNode
 * null.
 */
package unnamed;

public class ChildChange {
    public final ViewEvent.EventType type;
    public final Node oldNode;
    public final Node newNode;
    public final OperationPath path;

    public static ChildChange childAdded(OperationPath path, Context2 snapshot) {
        return new ChildChange(ViewEvent.EventType.CHILD_ADDED, Node.of(snapshot), path, null, null);
    }

    public static ChildChange childRemoved(OperationPath path, Context2 snapshot) {
        return new ChildChange(ViewEvent.EventType.CHILD_REMOVED, Node.of(snapshot), path, null, null);
    }

    public static ChildChange childChanged(OperationPath path, Node newSnapshot, Node oldSnapshot) {
        return new ChildChange(ViewEvent.EventType.CHILD_CHANGED, newSnapshot, path, null, oldSnapshot);
    }

    /**
     * Converts both snapshots with Node.of and hands them to childChanged, which keeps the
     * argument order as new first, then old.
     */
    public static ChildChange childChangedFrom(OperationPath path, Context2 newSnapshot, Context2 oldSnapshot) {
        return childChanged(path, Node.of(newSnapshot), Node.of(oldSnapshot));
    }

    public ChildChange(ViewEvent.EventType type, Node snapshot, OperationPath childKey, OperationPath prevKey, Node oldNode) {
        this.type = type;
        this.newNode = snapshot;
        this.path = childKey;
        this.oldNode = oldNode;
    }

    @Override
    public String toString() {
        return "Change: " + this.type + " " + this.path;
    }
}
