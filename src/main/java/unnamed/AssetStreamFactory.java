/*
 * Opens an asset as a stream for Glide's asset-path loading. The superclass calls loadResource
 * with its asset manager and name, and close later releases the stream that call opened.
 */
package unnamed;

import com.bumptech.glide.load.data.AssetPathFetcher;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public class AssetStreamFactory extends AssetPathFetcher {
    /**
     * The cast holds because loadResource only returns the InputStream from AssetManager.open.
     */
    @Override
    public void close(Object data) throws IOException {
        ((InputStream) data).close();
    }
    public AssetStreamFactory(AssetManager assetManager, String name) {
        super(assetManager, name);
    }

    @Override
    public Object loadResource(AssetManager assetManager, String assetName) throws IOException {
        return assetManager.open(assetName);
    }

    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }
}
