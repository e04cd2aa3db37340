/*
 * Glide ResourceDecoder that wraps any File source in a FileResource without reading it; width,
 * height and options are ignored.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.file.FileResource;

import java.io.File;
import java.io.IOException;

public class FileResourceDecoder implements ResourceDecoder {

    @Override
    public Resource decode(Object obj, int i, int i2, Options decodeOptions) throws IOException {
        File file = (File) obj;
        return new FileResource(file);
    }

    @Override
    public boolean handles(Object obj, Options decodeOptions) throws IOException {
        File file = (File) obj;
        // Accepts every File input, so this decoder claims all File sources.
        return true;
    }
}
