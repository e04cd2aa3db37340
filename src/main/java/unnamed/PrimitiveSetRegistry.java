/*
 * Holds, for one primitive class, lists of envelopes grouped by byte prefix. Lookups by prefix
 * never return null.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentMap;

public final class PrimitiveSetRegistry<P> {
    public final Class<P> primitiveClass;
    /**
     * ConcurrentHashMap allows lookups from several threads without external locking.
     */
    public final ConcurrentMap<BytesKey, List<Envelope<P>>> primitesByPrefix = new ConcurrentHashMap<>();

    public PrimitiveSetRegistry(Class<P> cls) {
        this.primitiveClass = cls;
    }

    public final List<Envelope<P>> getPrimitives(byte[] bArr) {
        // An unknown prefix yields Collections.emptyList(), which is immutable, so callers must
        // not add to the result.
        List<Envelope<P>> list = this.primitesByPrefix.get(new BytesKey(bArr));
        return list != null ? list : Collections.emptyList();
    }
}
