/*
 * Single-method contract that reads an image type as an int through a Glide ImageHeaderParser and
 * may throw IOException.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

public interface ImageTypeReader {
    int getType(ImageHeaderParser imageHeaderParser) throws IOException;
}
