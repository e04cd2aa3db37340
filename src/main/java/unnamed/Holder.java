/*
 * Glide disk-cache writer that bundles a value with the encoder and options needed to store it, so
 * the cache can write it given only the target file.
 */
package unnamed;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.cache.DiskCache;

import java.io.File;

public class Holder<DataType> implements DiskCache.Writer
{
    public final DataType value;
    public final Encoder<DataType> schema;
    public final Options options;
    
    public Holder(final Encoder<DataType> schema, final DataType value, final Options options) {
        this.schema = schema;
        this.value = value;
        this.options = options;
    }

    /**
     * Returns the encoder's success flag; false tells the disk cache the write did not succeed.
     */
    @Override
    public boolean write(final File file) {
        // The schema encodes the value into the cache file with the options.
        return this.schema.encode(this.value, file, this.options);
    }
}
