/*
 * Removes outdated stored files once a list of file names arrives.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class UnusedFileCleaner implements SuccessListener {
    public final FileStorage storage;

    public UnusedFileCleaner(final FileStorage storage) {
        this.storage = storage;
    }

    // deletes stored files that are not in the given name list and have another version
    @Override
    public final void onSuccess(final Object o) {
        final FileStorage storage = this.storage;
        // A file is kept if its name is in this list or its stored version equals the current one.
        // With current version 5, an unlisted file at version 4 is deleted, while one at version 5
        // stays.
        final List list = (List) o;
        final int currentVersion = storage.versionSource.getVersion();
        for (final File file : (ArrayList<File>) (ArrayList) storage.listFiles()) {
            if (!list.contains(file.getName()) && FileStorage.readVersion(file, true) != currentVersion) {
                FileStorage.delete(file);
            }
        }
    }
}
