/*
 * File filter that accepts only directories whose name differs from the given name by exact,
 * case-sensitive comparison. Plain files are always rejected.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;
import java.nio.charset.Charset;

public final class NonNamedDirectoryFilter implements FileFilter {
    public final String name;

    public NonNamedDirectoryFilter(String name) {
        this.name = name;
    }

    @Override // java.io.FileFilter
    public boolean accept(File file) {
        String name = this.name;
        return file.isDirectory() && !file.getName().equals(name);
    }
}
