/*
 * Holds a mutable list of Glide image header parsers, empty at construction.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.ArrayList;
import java.util.List;

public final class ImageParserRegistry {
    public final List<ImageHeaderParser> parsers;

    public ImageParserRegistry() {
        this.parsers = new ArrayList<ImageHeaderParser>();
    }
}
