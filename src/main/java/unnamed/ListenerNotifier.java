/*
 * Runnable that delivers one captured sync event, together with its source, to a listener when
 * run.
 */
package unnamed;

public class ListenerNotifier implements Runnable {
    public final SyncEvent.SyncListener listener;
    public final SyncSource source;
    public final SyncEvent event;

    public ListenerNotifier(SyncConfig syncConfig, SyncEvent.SyncListener listener, SyncSource source, SyncEvent event) {
        this.listener = listener;
        this.source = source;
        this.event = event;
    }


    @Override
    public void run() {
        // The listener is called on whichever thread executes this task.
        this.listener.onEvent(this.source, this.event);
    }

}
