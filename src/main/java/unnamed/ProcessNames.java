/*
 * Caches the current process name, read from /proc/<pid>/cmdline. getProcessName looks up the pid
 * once and reads the first line of that file through openReader. It stores the trimmed text in a
 * static field, so later calls return the cached value. On an I/O failure the name stays null and
 * the next call tries again.
 */
package unnamed;

import android.os.StrictMode;

import androidx.annotation.RecentlyNullable;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Objects;

public class ProcessNames {
    public static String processName;
    public static int pid;

    @RecentlyNullable
    public static String getProcessName() {
        if (processName == null) {
            // A pid of 0 means the pid has not been looked up yet. A non-positive pid skips the
            // read and leaves the result null.
            if (pid == 0) {
                pid = android.os.Process.myPid();
            }
            int currentPid = pid;
            if (currentPid > 0) {
                BufferedReader reader = null;
                try {
                    StringBuilder sb = new StringBuilder(25);
                    sb.append("/proc/");
                    sb.append(currentPid);
                    sb.append("/cmdline");
                    reader = openReader(sb.toString());
                    String readLine = reader.readLine();
                    // An empty file makes readLine return null. This turns it into a
                    // NullPointerException, which the Throwable handler rethrows after closing the
                    // reader.
                    Objects.requireNonNull(readLine, "null reference");
                    // trim removes every leading and trailing character at or below a space, which
                    // includes NUL characters.
                    processName = readLine.trim();
                    try {
                        reader.close();
                    } catch (IOException ignored) {
                    }
                } catch (IOException ignored) {
                    if (reader != null) {
                        try {
                            reader.close();
                        } catch (IOException closeIgnored) {
                        }
                    }
                } catch (Throwable error) {
                    if (reader != null) {
                        try {
                            reader.close();
                        } catch (IOException closeIgnored) {
                        }
                    }
                    throw error;
                }
            }
        }
        return processName;
    }

    public static BufferedReader openReader(String str) throws IOException {
        // Disk reads are allowed only while the reader is being opened. The previous thread policy
        // is restored in finally, even when opening throws.
        StrictMode.ThreadPolicy allowThreadDiskReads = StrictMode.allowThreadDiskReads();
        try {
            return new BufferedReader(new FileReader(str));
        } finally {
            StrictMode.setThreadPolicy(allowThreadDiskReads);
        }
    }
}
