/*
 * Accepts a file only when its name starts with ".ae"; the directory is ignored, and a shared
 * INSTANCE is provided.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class AeFileFilter implements FilenameFilter {
    public static final AeFileFilter INSTANCE = new AeFileFilter();

    @Override
    public final boolean accept(File file, String name) {
        return name.startsWith(".ae");
    }
}
