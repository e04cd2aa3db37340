/*
 * Contract for adapters that check a settings provider, then wrap or release raw objects.
 */
package unnamed;

public abstract class AbstractStorageAdapter<T extends StorageObject<T>> {
    public abstract boolean accepts(SettingsProvider settingsProvider);

    public abstract StorageWrapper<T> wrap(Object obj);

    public abstract void release(Object obj);
}
