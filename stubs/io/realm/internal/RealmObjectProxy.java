// Stand-in for Realm's RealmObjectProxy: what every generated proxy implements. The shrunk names b()/a()
// and the readable ones stand for the same two members.
package io.realm.internal;

import io.realm.ProxyState;
import io.realm.RealmModel;

public interface RealmObjectProxy extends RealmModel {
    // Each proxy overrides one name of each member; the defaults call round in a ring, so every name
    // reaches the one a proxy implements.
    default void realm$injectObjectContext() { b(); }
    default void b() { injectContext(); }
    default void injectContext() { injectObjectContext(); }
    default void injectObjectContext() { initProxy(); }
    default void initProxy() { initializeProxy(); }
    default void initializeProxy() { injectDependencies(); }
    default void injectDependencies() { injectRealmContext(); }
    default void injectRealmContext() { realm$injectObjectContext(); }

    default ProxyState<?> realmGet$proxyState() { return a(); }
    default ProxyState<?> a() { return getProxyState(); }
    default ProxyState<?> getProxyState() { return proxyState(); }
    default ProxyState<?> proxyState() { return realm$getProxyState(); }
    default ProxyState<?> realm$getProxyState() { return realmGet$proxyState(); }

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
