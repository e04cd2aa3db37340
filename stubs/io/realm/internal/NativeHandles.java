// Stand-in for Realm's native pointers: an in-memory registry mapping each "pointer" to its Java object.
package io.realm.internal;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class NativeHandles {
    private static final ConcurrentHashMap<Long, Object> OBJECTS = new ConcurrentHashMap<>();
    private static final AtomicLong NEXT = new AtomicLong(1);

    private NativeHandles() {}

    public static long register(Object o) {
        long ptr = NEXT.getAndIncrement();
        OBJECTS.put(ptr, o);
        return ptr;
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(long ptr) {
        Object o = OBJECTS.get(ptr);
        if (o == null) throw new IllegalStateException("Invalid native pointer " + ptr);
        return (T) o;
    }

    public static void release(long ptr) {
        OBJECTS.remove(ptr);
    }
}
