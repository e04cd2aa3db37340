package unnamed;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public class AssetStreamFactory extends AssetFetcher {
    @Override
    public void close2(Object data) throws IOException {
        ((InputStream) data).close();
    }
    public AssetStreamFactory(AssetManager assetManager, String name) {
        super(assetManager, name);
    }

    @Override
    public Object open(AssetManager assetManager, String assetName) throws IOException {
        return assetManager.open(assetName);
    }

    @Override
    public Class<InputStream> getType() {
        return InputStream.class;
    }
}
