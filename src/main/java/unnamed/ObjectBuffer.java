/*
 * Object array of fixed capacity, tied to a coroutine context, with size counting the slots in use
 * from zero.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ObjectBuffer {
    public final CoroutineContext context;
    public Object[] elements;
    public int size;

    public ObjectBuffer(CoroutineContext context, int i) {
        this.context = context;
        this.elements = new Object[i];
    }
}
