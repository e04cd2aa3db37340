/*
 * Refreshes a stored installation entry in three phases. It reads the entry under the static lock
 * plus a cross-process file lock, does the network work (register or token fetch) with neither
 * lock held, then writes the result back under the same two locks. Afterwards it notifies FID
 * listeners if the ID changed, caches the ID once registered, and reports success or failure to
 * the InstallationsManager. Both locked phases take the static lock first and the file lock
 * second.
 */
package unnamed;

import android.text.TextUtils;

import java.io.IOException;
import java.util.Objects;

/**
 * Fetches a Firebase Installations ID
 */
public final class FidRefreshTask implements Runnable {

    public final InstallationsManager installations;
    public final boolean forceRefresh;

    public FidRefreshTask(InstallationsManager installations, boolean forceRefresh) {
        this.installations = installations;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public void run() {
        final InstallationsManager installations = this.installations;
        final boolean forceRefresh = this.forceRefresh;
        Objects.requireNonNull(installations);
        final Object lock = InstallationsManager.lock;

        final InstallationEntry storedEntry;
        final InstallationEntry updatedEntry;
        final Exception exception;

        synchronized (lock) {
            CoreApp app = installations.app;
            app.checkNotDeleted();
            // The file lock may be null, in which case only the in-process lock guards the read;
            // the finally releases a held lock even if read throws.
            CrossProcessLock fileLock = CrossProcessLock.acquire(app.context, "generatefid.lock");
            try {
                storedEntry = installations.store.read();
            } finally {
                if (fileLock != null) {
                    fileLock.release();
                }
            }
        }

        try {
            if (!storedEntry.isErrored()
                    && ((InstallationEntryValue) storedEntry).status != InstallationStore.Status.UNREGISTERED) {
                // Without forceRefresh, an entry with a non-empty token is kept until now plus the
                // margin passes its expiry; e.g. created at 1000 s with a 3600 s lifetime, it
                // refreshes once now + EXPIRY_MARGIN exceeds 4600.
                if (!forceRefresh) {
                    InstallationUtils utils = installations.utils;
                    Objects.requireNonNull(utils);
                    boolean needsRefresh;
                    if (!TextUtils.isEmpty(((InstallationEntryValue) storedEntry).authToken)) {
                        long tokenCreationTime = ((InstallationEntryValue) storedEntry).tokenCreationTime;
                        needsRefresh = ((InstallationEntryValue) storedEntry).expiresInSecs + tokenCreationTime
                                < utils.currentTimeSeconds() + InstallationUtils.EXPIRY_MARGIN;
                    } else {
                        needsRefresh = true;
                    }
                    if (!needsRefresh) {
                        // Returning here skips the write, the listeners and both callbacks, so
                        // neither onSuccess nor onFailure is called.
                        return;
                    }
                }
                updatedEntry = installations.fetchAuthToken(storedEntry);
            } else {
                // Errored or unregistered entries get registered with the server
                updatedEntry = installations.registerFid(storedEntry);
            }
        } catch (StringBaseAdapter e) {
            // A StringBaseAdapter thrown by the network step is reported, and nothing is written
            // back.
            installations.onFailure(e);
            return;
        }

        synchronized (lock) {
            CoreApp app = installations.app;
            app.checkNotDeleted();
            CrossProcessLock fileLock = CrossProcessLock.acquire(app.context, "generatefid.lock");
            try {
                installations.store.write(updatedEntry);
            } finally {
                if (fileLock != null) {
                    fileLock.release();
                }
            }
        }

        // Notify Id Change Listeners
        synchronized (installations) {
            if ((installations.fidListeners.size() != 0)
                    && !((InstallationEntryValue) storedEntry).fid.equals(((InstallationEntryValue) updatedEntry).fid)) {
                for (FidListener listener : installations.fidListeners) {
                    listener.onFidChanged(((InstallationEntryValue) updatedEntry).fid);
                }
            }
        }

        // Only a REGISTERED entry replaces cachedFid; any other outcome leaves the previous cached
        // value.
        if (((InstallationEntryValue) updatedEntry).status == InstallationStore.Status.REGISTERED) {
            final String fid = ((InstallationEntryValue) updatedEntry).fid;
            synchronized (installations) {
                installations.cachedFid = fid;
            }
        }

        // An errored result becomes a StringBaseAdapter built with 1; a non-errored entry that
        // reports not generated becomes an IOException asking for a retry.
        if (updatedEntry.isErrored()) {
            exception = new StringBaseAdapter(1);
        } else {
            if (!updatedEntry.isNotGenerated()) {
                installations.onSuccess(updatedEntry);
                return;
            }
            exception = new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request.");
        }
        installations.onFailure(exception);
    }
}
