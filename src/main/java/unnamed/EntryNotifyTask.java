/*
 * Delivers one event to a listener stored as the key of a map entry, for whatever executor runs
 * this Runnable.
 */
package unnamed;

import java.util.Map;

public final class EntryNotifyTask implements Runnable {

    public final Map.Entry entry;
    public final Event event;

    public EntryNotifyTask(Map.Entry mapEntry, Event event) {
        this.entry = mapEntry;
        this.event = event;
    }

    @Override
    public void run() {
        // The entry's key must be an EventListener or the cast in run throws; the entry's value is
        // never read.
        Map.Entry entry = this.entry;
        Event event = this.event;
        ((EventListener)entry.getKey()).onEvent(event);
    }
}
