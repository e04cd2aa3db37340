/*
 * Accepts a file only when its entire name matches CrashReportPersistence.FILE_NAME_PATTERN,
 * ignoring the directory.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class PatternFilenameFilter implements FilenameFilter {
    public static final FilenameFilter INSTANCE = new PatternFilenameFilter();

    @Override
    public final boolean accept(File file, String str) {
        return CrashReportPersistence.FILE_NAME_PATTERN.matcher(str).matches();
    }
}
