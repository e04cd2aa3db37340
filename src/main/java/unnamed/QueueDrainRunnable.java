/*
 * Loops forever, blocking on the cleaner's reference queue and passing each dequeued reference to
 * cleanup.
 */
package unnamed;

public class QueueDrainRunnable implements Runnable {

    public final ReferenceCleaner processor;

    public QueueDrainRunnable(ReferenceCleaner processor) {
        this.processor = processor;
    }

    @Override
    public void run() {
        while (true) {
            try {
                processor.cleanup((ReferenceCleaner.TrackedReference) processor.referenceQueue.remove());
            } catch (InterruptedException e) {
                // Interruption ends the loop; the interrupt flag is restored so later code on the
                // thread can still see it.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
