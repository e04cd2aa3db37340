// Stand-in for Realm's RealmObjectProxy: what every generated proxy implements. The shrunk names b()/a()
// and the readable ones stand for the same two members.
package io.realm.internal;

import io.realm.ProxyState;
import io.realm.RealmModel;

public interface RealmObjectProxy extends RealmModel {
    default void realm$injectObjectContext() { b(); }
    default void b() { realm$injectObjectContext(); }
    default ProxyState<?> realmGet$proxyState() { return a(); }
    default ProxyState<?> a() { return realmGet$proxyState(); }

    /** A detached copy and the depth it was made at. */
    class CacheData<E extends RealmModel> {
        public int minDepth;
        public final E object;

        public CacheData(int minDepth, E object) {
            this.minDepth = minDepth;
            this.object = object;
        }
    }
}
