/*
 * Contract for preparing a file, which may throw IOException, and for attempting to delete one.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

public interface FileHandler
{
    File prepareFile(final File p0) throws IOException;
    
    boolean tryDelete(final File p0);
}
