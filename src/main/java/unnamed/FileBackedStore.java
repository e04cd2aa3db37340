package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class FileBackedStore extends BaseFileStore {
   // bit 4 of the mask drops the given id
   public FileBackedStore(File file, File backupFile, String id, int mask) {
      super(file, (File) null, (mask & 4) != 0 ? null : id);
      // The file check runs only after the superclass constructor has already received file.
      Intrinsics.checkNotNullParameter(file, "file");
   }
}
