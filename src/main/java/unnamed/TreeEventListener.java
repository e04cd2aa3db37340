/*
 * Contract over query views and child entries. Through a QueryView it attaches and detaches views,
 * reads and writes their values, updates or removes children, and creates cursors. Through a
 * ChildPath and WriteBatch it adds, removes and records entries. It also exposes the queued
 * operations, sets a write limit and runs a Callable in a transaction.
 */
package unnamed;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

public interface TreeEventListener {
    void addEntry(ChildPath childPath, WriteBatch batch);

    void attach(QueryView context);

    void clearValue(QueryView context);

    ViewCursor createCursor(QueryView context);

    void detach(QueryView context);

    List<QueuedOperation> getQueuedOps();

    void putValue(QueryView context, Context2 value);

    void recordEvent(ChildPath childPath, WriteBatch batch, long latency);

    void removeChildren(QueryView context, Set<OperationPath> paths);

    void removeEntry(ChildPath childPath, WriteBatch batch);

    <T> T runInTransaction(Callable<T> callable);

    void setWriteLimit(long limit);

    void updateChildren(QueryView context, Set<OperationPath> childPaths, Set<OperationPath> toRemove);

    void updateValue(ChildPath childPath, Context2 value);

    void updateValueAt(ChildPath childPath, Context2 value, long appliedLocally);
}
