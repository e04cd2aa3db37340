/*
 * Accepts a file when its name starts with the stored prefix, case-sensitively. The directory
 * argument is not consulted, and a null filename throws NullPointerException.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public class PrefixFilenameFilter implements FilenameFilter {
    public final String prefix;

    public PrefixFilenameFilter(FileStore buildConfig, String prefix) {
        this.prefix = prefix;
    }

    @Override
    public boolean accept(File dir, String filename) {
        return filename.startsWith(prefix);
    }
}
