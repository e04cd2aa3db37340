/*
 * Runnable that writes an address into the app's settings store. With a null name it calls
 * putString with value as the key and null as the stored value. Otherwise it loads the store and,
 * under the store's lock, replaces the store's address field with value.
 */
package unnamed;

public final class SetAddressTask implements Runnable {
    public final AddressReporter owner;
    public final String tag;
    public final long time;
    public final String value;
    public final String name;

    public SetAddressTask(AddressReporter reporter, String name, String value, String tag, long time) {
        this.owner = reporter;
        this.name = name;
        this.value = value;
        this.tag = tag;
        this.time = time;
    }

    @Override
    public final void run() {
        if (this.name == null) {
            this.owner.app.settings.settingsStore().putString(this.value, null);
            return;
        }
        SettingsStore store = this.owner.app.settings.settingsStore();
        String value = this.value;
        // Loading happens before the lock is taken, so the synchronized block only swaps the
        // field.
        store.ensureLoaded();
        synchronized (store) {
            String current = store.address;
            if (current != null && current.equals(value)) {
            }
            store.address = value;
        }
    }
}
