/*
 * Declares Realm-style getter and setter pairs for a brand id and an engines timestamp.
 */
package unnamed;

public interface EngineRealmInterface {
    int realmGet$brandId();

    long realmGet$enginesTimestamp();

    void realmSet$brandId(int i);

    void realmSet$enginesTimestamp(long j);
}
