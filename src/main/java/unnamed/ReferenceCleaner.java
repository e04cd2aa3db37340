package unnamed;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;

/**
 * Runs a cleanup action once a tracked object has been collected; QueueDrainRunnable drains its queue.
 */
public class ReferenceCleaner {
    public final ReferenceQueue<Object> referenceQueue = new ReferenceQueue<>();

    public void cleanup(TrackedReference reference) {
        reference.clear();
        reference.action.run();
    }

    /**
     * A reference to a tracked object and the action to run once it is gone.
     */
    public static class TrackedReference extends PhantomReference<Object> {
        public final Runnable action;

        public TrackedReference(Object referent, ReferenceQueue<Object> queue, Runnable action) {
            super(referent, queue);
            this.action = action;
        }
    }
}
