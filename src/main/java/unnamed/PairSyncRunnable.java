/*
 * Deferred task that runs the shared-element start or end callbacks for the fragments of two
 * transition entries, in the given direction and with the shared element map.
 */
package unnamed;

public class PairSyncRunnable implements Runnable {
    public final TransitionState.Entry first;
    public final TransitionState.Entry second;
    public final boolean reverse;
    public final SharedElementMap sharedElements;

    /**
     * The owner argument is accepted but not stored.
     */
    public PairSyncRunnable(TransitionCoordinator owner, TransitionState.Entry first, TransitionState.Entry second, boolean reverse, SharedElementMap sharedElements) {
        this.first = first;
        this.second = second;
        this.reverse = reverse;
        this.sharedElements = sharedElements;
    }

    @Override
    public void run() {
        SharedElementTransitions.callStartEnd(this.first.fragment, this.second.fragment, this.reverse, this.sharedElements, false);
    }
}
