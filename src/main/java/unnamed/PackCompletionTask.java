/*
 * Finishes a pack in the session store: it looks up the pack's spec entry under the store's lock,
 * deletes the pack's directory for the given version and timestamp if present, and sets the
 * entry's status to 4.
 */
package unnamed;

import java.io.File;
import java.util.Arrays;
import java.util.Map;

public final class PackCompletionTask implements StoreTask {
    public final SessionStoreView storage;
    public final String packName;
    public final int packVersion;
    public final long timestamp;

    public PackCompletionTask(SessionStoreView storage, String packName, int version, long timestamp) {
        this.storage = storage;
        this.packName = packName;
        this.packVersion = version;
        this.timestamp = timestamp;
    }

    @Override
    public final Object complete() {
        SessionStoreView storage = this.storage;
        String packName = this.packName;
        int packVersion = this.packVersion;
        long timestamp = this.timestamp;
        SpecEntry specEntry = (SpecEntry)((Map)storage.runLocked(new PackStatesQuery(storage, Arrays.asList(packName)))).get(packName);

        // A missing or terminal entry is only logged at level 6; the directory cleanup below still
        // runs.
        if (specEntry == null || DimensionUtils.isTerminal(specEntry.spec.status)) {
            SessionStoreView.logger.log(6, String.format("Could not find pack %s while trying to complete it", packName), new Object[0]);
        }

        File stagingDir = storage.packStorage.getPackDir(packName, packVersion, timestamp);
        if (stagingDir.exists()) {
            PackStorage.deleteRecursively(storage.packStorage.getPackDir(packName, packVersion, timestamp));
        }
        // Status is updated whenever an entry was found, even one already terminal.
        if (specEntry != null) {
            specEntry.spec.status = 4;
        }
        return null;
    }
}
