/*
 * Contract for saving files by Key, with a change callback, and for fetching them.
 */
package unnamed;

import java.io.File;

public interface FileStore {
  interface Listener {
  }

  void save(Key fileKey, Callback2 onFileChangedListener);
  File getFile(Key fileKey);

  interface Callback2 {
  }
}
