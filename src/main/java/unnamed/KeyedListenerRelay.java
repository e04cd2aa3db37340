/*
 * Delivers an event to every listener registered in EventRegistry under one key. It also removes
 * that key's list, so those listeners get no later events unless they register again.
 */
package unnamed;

import java.util.ArrayList;

public class KeyedListenerRelay implements Callback3<EventRegistry.Event> {

    public final String key;

    public KeyedListenerRelay(String key) {
        this.key = key;
    }

    @Override
    public void accept(EventRegistry.Event event) {
        ArrayList<Callback3<EventRegistry.Event>> temp;
        synchronized (EventRegistry.lock) {
            temp = EventRegistry.listenersByKey.get(this.key);
            if (temp == null) {
                return;
            }
            EventRegistry.listenersByKey.remove(this.key);
        }
        // Listeners run after the lock is released, on the list that was already detached.
        for (int i = 0; i < temp.size(); i++) {
            temp.get(i).accept(event);
        }
    }
}
