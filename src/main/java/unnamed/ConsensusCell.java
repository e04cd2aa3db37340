/*
 * One-time decision shared by all callers of perform, reached without locks. Subclasses propose a
 * candidate in onPropose, the first candidate stored in _consensus wins, and onDecided then
 * receives that winner on every call.
 */
package unnamed;

import kotlinx.coroutines.internal.AtomicKt;
import kotlinx.coroutines.internal.OpDescriptor;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class ConsensusCell<T> extends OpDescriptor {
    public static final AtomicReferenceFieldUpdater consensusUpdater = AtomicReferenceFieldUpdater.newUpdater(ConsensusCell.class, Object.class, "_consensus");
    public volatile Object _consensus = AtomicKt.NO_DECISION;

    public abstract void onDecided(T affected, Object decision);

    public abstract Object onPropose(T affected);

    @Override
    public final Object perform(Object affected) {
        Object decision = this._consensus;
        Object undecided = AtomicKt.NO_DECISION;
        if (decision == undecided) {
            decision = onPropose((T) affected);
            Object current = this._consensus;
            // A candidate from a racing thread is discarded when another thread has already stored
            // its decision.
            if (current != undecided) {
                decision = current;
            } else if (!consensusUpdater.compareAndSet(this, undecided, decision)) {
                decision = this._consensus;
            }
        }
        onDecided((T) affected, decision);
        return decision;
    }
}
