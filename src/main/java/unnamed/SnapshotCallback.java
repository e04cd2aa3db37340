/*
 * Database listener that reports the value of the snapshot's first child as a String to a
 * one-argument callback. Each success or error calls the callback once; null stands for no child,
 * a non-string value or an error.
 */
package unnamed;

import java.util.Iterator;

public final class SnapshotCallback implements DataChangeListener {
    public final OneArgCallback<String, Unit> callback;

    @Override
    public void onSuccess(DataSnapshot snapshot) {
        Intrinsics.checkNotNullParameter(snapshot, "snapshot");

        OneArgCallback<String, Unit> cb = callback;
        Iterator<NamedNode> iterator = snapshot.node.iterator();
        MappedEntryIterable children = new MappedEntryIterable(snapshot, iterator);
        Intrinsics.checkNotNullExpressionValue(children, "snapshot.children");
        // Only the first child is looked at, so any later children are ignored.
        DataSnapshot first = (DataSnapshot) CollectionUtils.firstOrNull(children);

        Object value = first == null ? null : first.node.node.getValue();
        // A value that is present but not a String is reported as null, the same as a missing
        // child.
        cb.invoke(value instanceof String ? (String) value : null);
    }

    @Override
    public void onError(ValueSource error) {
        Intrinsics.checkNotNullParameter(error, "error");

        // Errors give the callback null, so it cannot tell them apart from an empty result.
        callback.invoke(null);
    }

    public SnapshotCallback(OneArgCallback<? super String, Unit> function1) {
        // The cast lets a callback declared for a supertype of String be stored as one that takes
        // String.
        callback = (OneArgCallback<String, Unit>) function1;
    }
}
