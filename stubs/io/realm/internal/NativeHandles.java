// Stand-in for Realm's native pointers: an in-memory registry mapping each "pointer" to its Java object.
package io.realm.internal;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class NativeHandles {
    private static final ConcurrentHashMap<Long, Object> OBJECTS = new ConcurrentHashMap<>();
    // Short-lived views (lists, queries, results) are held weakly so that they do not pile up.
    private static final ConcurrentHashMap<Long, java.lang.ref.WeakReference<Object>> VIEWS = new ConcurrentHashMap<>();
    private static final AtomicLong NEXT = new AtomicLong(1);

    private NativeHandles() {}

    public static long register(Object o) {
        long ptr = NEXT.getAndIncrement();
        OBJECTS.put(ptr, o);
        return ptr;
    }

    public static long registerView(Object o) {
        long ptr = NEXT.getAndIncrement();
        VIEWS.put(ptr, new java.lang.ref.WeakReference<>(o));
        if (ptr % 1024 == 0) VIEWS.values().removeIf(ref -> ref.get() == null);
        return ptr;
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(long ptr) {
        Object o = OBJECTS.get(ptr);
        if (o == null) {
            java.lang.ref.WeakReference<Object> ref = VIEWS.get(ptr);
            o = ref == null ? null : ref.get();
        }
        if (o == null) throw new IllegalStateException("Invalid native pointer " + ptr);
        return (T) o;
    }

    public static void release(long ptr) {
        OBJECTS.remove(ptr);
        VIEWS.remove(ptr);
    }
}
