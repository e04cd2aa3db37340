/*
 * File operations for reporting, opening, finishing, cancelling, filtering, deleting and
 * transferring; openFile and filterMissing return PendingResult values, and the others return
 * nothing.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import java.util.List;
import java.util.Map;

public interface FileService {
    void report(int i, String str);

    PendingResult<ParcelFileDescriptor> openFile(int i, String str, String str2, int i2);

    void finish();

    void cancel(int i);

    PendingResult<List<String>> filterMissing(Map<String, Long> map);

    void deleteFiles(List<String> list);

    void transfer(int i, String str, String str2, int i2);
}
