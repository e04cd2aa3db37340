/*
 * Processes a target value together with a file and Glide options, returning a boolean.
 */
package unnamed;

import com.bumptech.glide.load.Options;

import java.io.File;

public interface FileProcessor<T>
{
    boolean process(T target, File file,Options options);
}
