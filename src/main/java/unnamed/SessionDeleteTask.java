/*
 * A task bound to one session id in a manager, with two modes chosen by the constructor. Mode 1
 * only changes the session's status. Mode 0 checks that the session is in a terminal state, then
 * removes its directories from storage.
 */
package unnamed;

public final class SessionDeleteTask implements SessionTask {
    public final int mode;
    public final SessionManager manager;
    public final int sessionId;

    @Override
    public final Object call() {
        // mode 1 only marks the session with status 5, mode 0 deletes its files
        if (this.mode != 0) {
            this.manager.getSession(this.sessionId).spec.status = 5;
            return null;
        }
        SessionManager sessionManager = this.manager;
        int id = this.sessionId;
        SpecEntry entry = sessionManager.getSession(id);
        // Deletion is refused for a session that is not in a terminal state, and the exception
        // carries the id.
        if (!DimensionUtils.isTerminalState(entry.spec.status)) {
            throw new SessionStateException(String.format("Could not safely delete session %d because it is not in a terminal state.", Integer.valueOf(id)), id);
        }
        AssetStorage storage = sessionManager.storage;
        SessionSpec spec = entry.spec;
        String name = spec.name;
        int count = entry.count;
        long version = spec.version;
        // Each directory is deleted only if it exists, so a session with nothing on disk still
        // finishes without error.
        if (storage.getSessionDirectory(name, count, version).exists()) {
            AssetStorage.deleteRecursively(storage.getSessionDirectory(name, count, version));
        }
        int status = entry.spec.status;
        // Only sessions with status 5 or 6 also have their staging directory removed; other
        // terminal states keep it.
        if (status == 5 || status == 6) {
            AssetStorage storage2 = sessionManager.storage;
            SessionSpec spec2 = entry.spec;
            String name2 = spec2.name;
            int count2 = entry.count;
            long version2 = spec2.version;
            if (storage2.getStagingDirectory(name2, count2, version2).exists()) {
                AssetStorage.deleteRecursively(storage2.getStagingDirectory(name2, count2, version2));
            }
        }
        return null;
    }

    public SessionDeleteTask(SessionManager sessionManager, int id) {
        this.mode = 0;
        this.manager = sessionManager;
        this.sessionId = id;
    }

    /**
     * The byte array only selects mode 1; it is not stored.
     */
    public SessionDeleteTask(SessionManager sessionManager, int id, byte[] bytes) {
        this.mode = 1;
        this.manager = sessionManager;
        this.sessionId = id;
    }
}
