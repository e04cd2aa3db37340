/*
 * Glide decoder contract: handles reports whether a source can be decoded with the given options,
 * and decode builds the resource at the requested width and height.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

public interface ResourceDecoder<T, Z> {
    Resource<Z> decode(T source, int width, int height, Options decodeOptions) throws IOException;

    boolean handles(T source, Options decodeOptions) throws IOException;
}
