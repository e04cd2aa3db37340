/*
 * Runnable that prepares the owner's handler and then passes it the captured event.
 */
package unnamed;

public final class ReloadTask implements Runnable {
    public final ReloadOwner owner;
    public final Event3 event;

    @Override
    public final void run() {
        final ReloadOwner owner = this.owner;
        final Event3 event = this.event;
        // Each time the task runs, prepare is called before process on the same thread.
        owner.handler.prepare();
        owner.handler.process(event);
    }

    public ReloadTask(final ReloadOwner owner, final Event3 event) {
        this.owner = owner;
        this.event = event;
    }
}
