/*
 * Runnable that records the tracked item with false and the captured timestamp, then clears the
 * tracker's current item. On the host's event owner, it runs the thread and readiness checks
 * before enqueueing a pending-item task with a null item.
 */
package unnamed;

public final class DeferredNotifyTask implements Runnable {
    public final ItemTracker owner;
    public final TrackedItem item;
    public final long timestamp;

    public DeferredNotifyTask(ItemTracker tracker, TrackedItem trackedItem, long j) {
        this.owner = tracker;
        this.item = trackedItem;
        this.timestamp = j;
    }

    @Override
    public final void run() {
        this.owner.record(item, false, timestamp);
        ItemTracker tracker = this.owner;
        tracker.currentItem = null;
        EventOwner eventOwner = tracker.host.eventOwner();
        eventOwner.checkThread();
        eventOwner.checkReady();
        eventOwner.enqueue(new PendingItemTask(eventOwner, null));
    }
}
