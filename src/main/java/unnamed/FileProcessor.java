package unnamed;

import java.io.File;

public interface FileProcessor<T>
{
    boolean process(T target, File file,DecodeOptions options);
}
