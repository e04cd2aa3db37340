/*
 * Hands out ids counting down from -3, ignoring the item. The AtomicLong keeps the ids distinct
 * across threads.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class IdGenerator<Identifiable extends Source> extends BaseIdGenerator<Identifiable> {

    public final AtomicLong nextId = new AtomicLong(-2L);

    @Override
    public long nextId(Identifiable identifiable) {
        return nextId.decrementAndGet();
    }

}
