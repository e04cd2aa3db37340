package unnamed;

import java.io.File;

/**
 * A store backed by a file, an optional backup file and an optional id (FileBackedStore's base).
 */
public abstract class BaseFileStore {
    public final File file;
    public final File backupFile;
    public final String id;

    protected BaseFileStore(File file, File backupFile, String id) {
        this.file = file;
        this.backupFile = backupFile;
        this.id = id;
    }
}
