/*
 * Callable that applies one user overwrite to a SyncTree. It first calls owner.f.g with the key,
 * previous value and timestamp when notifyEnabled is set. It then records the write in the owner's
 * WriteTree and returns the result of SyncTree.c for an Overwrite of the new value.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Callable;

public class UpdateTask implements Callable {
    public final boolean notifyEnabled;
    public final Path key;
    public final Node previousValue;
    public final long timestamp;
    public final Node newValue;
    public final SyncTree owner;

    @Override
    public Object call() throws Exception {
        if (this.notifyEnabled) {
            this.owner.f.g(this.key, this.previousValue, this.timestamp);
        }

        WriteTree state = this.owner.b;
        Path path = this.key;
        Node value = this.newValue;
        Long time = this.timestamp;
        Objects.requireNonNull(state);
        // The condition passed to hardAssert requires timestamps to rise strictly per WriteTree:
        // with state.d at 5, a timestamp of 5 fails it, while 6 satisfies it.
        Utilities.hardAssert(time.longValue() > state.d, "");
        // The write record is appended and state.b updated before state.d advances, so the next
        // task's check compares against this timestamp.
        state.c.add(new UserWriteRecord(time.longValue(), path, value));
        state.b = state.b.d(path, value);
        state.d = time.longValue();
        // The Overwrite carries the original key and new value, not the local copies.
        return SyncTree.c(this.owner, new Overwrite(OperationSource.a, this.key, this.newValue));
    }

    public UpdateTask(SyncTree owner, boolean notifyEnabled, Path key, Node previousValue, long timestamp, Node newValue) {
        this.owner = owner;
        this.notifyEnabled = notifyEnabled;
        this.key = key;
        this.previousValue = previousValue;
        this.timestamp = timestamp;
        this.newValue = newValue;
    }
}
