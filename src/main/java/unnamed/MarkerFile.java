/*
 * Marker file with a fixed name in a store's directory: createMarker creates the file if it is
 * missing, and getFile builds the path again on each call.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

public class MarkerFile {

    public final String name;
    public final FileStore directory;

    public MarkerFile(String name, FileStore directory) {
        this.name = name;
        this.directory = directory;
    }

    public boolean createMarker() {
        boolean created;
        try {
            // createNewFile returns false if the file already exists; an IOException is logged and
            // also gives false.
            created = getFile().createNewFile();
        } catch (IOException e) {
            CrashLog.DEFAULT.error("Error creating marker: " + name, e);
            created = false;
        }
        return created;
    }

    public final File getFile() {
        return new File(directory.getDirectory(), name);
    }
}
