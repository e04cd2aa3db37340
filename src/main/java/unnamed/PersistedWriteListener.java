/*
 * Write callback that wraps each key and value in a sync source, logs it with the target's value,
 * then persists it under the target's key and value.
 */
package unnamed;

public class PersistedWriteListener implements WriteCallback {
    public final SyncConfig owner;
    public final WriteTarget target;

    @Override
    public void onWrite(String key, String value) {
        SyncSource syncSource = SyncConfig.createSource(key, value);
        SyncConfig.log(this.owner, "Persisted write", this.target.value, syncSource);
        SyncConfig.persist(this.owner, this.target.key, this.target.value, syncSource);
    }

    public PersistedWriteListener(SyncConfig syncConfig, WriteTarget writeTarget) {
        this.owner = syncConfig;
        this.target = writeTarget;
    }
}
