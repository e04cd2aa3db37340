/*
 * Keeps event handlers grouped by event class, each mapped to the executor meant to run it.
 * subscribe is synchronized, so creating a type's map and adding to it happen as one step on the
 * plain HashMap. The per-type ConcurrentHashMap means that subscribing the same handler again
 * replaces its executor instead of adding a duplicate.
 */
package unnamed;

import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.Executor;

public class ListenerRegistry2 implements Subscriber, EventPublisher {
    public final Map<Class<?>, ConcurrentHashMap<EventHandler<Object>, Executor>> subscribersByType = new HashMap();
    public Queue<Event<?>> pendingEvents = new ArrayDeque();

    public ListenerRegistry2(Executor executor) {

    }

    @Override
    public synchronized <T> void subscribe(Class<T> type, Executor executor, EventHandler<? super T> handler) {
        if (!this.subscribersByType.containsKey(type)) {
            this.subscribersByType.put(type, new ConcurrentHashMap());
        }
        ((ConcurrentHashMap) this.subscribersByType.get(type)).put(handler, executor);
    }
}
