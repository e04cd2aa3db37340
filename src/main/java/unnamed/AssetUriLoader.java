package unnamed;

import android.content.res.AssetManager;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.FileDescriptorAssetPathFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import java.io.InputStream;

public class AssetUriLoader<Data> implements ModelLoader<Uri, Data> {
  // Length of "file:///android_asset/"
  private static final int ASSET_PREFIX_LENGTH = 22;
  private static final String ANDROID_ASSET = "android_asset";
  public final AssetManager assetManager;
  public final AssetFetcherFactory<Data> factory;

  public AssetUriLoader(AssetManager assetManager, AssetFetcherFactory<Data> factory) {
    this.assetManager = assetManager;
    this.factory = factory;
  }

  @Override
  public LoadData<Data> buildLoadData(Uri uri, int width, int height, Options options) {
    return new LoadData<>(new ObjectKey(uri),
        factory.a(assetManager, uri.toString().substring(ASSET_PREFIX_LENGTH)));
  }

  @Override
  public boolean handles(Uri uri) {
    return "file".equals(uri.getScheme())
        && !uri.getPathSegments().isEmpty()
        && ANDROID_ASSET.equals(uri.getPathSegments().get(0));
  }

  /**
   * Lets one loader class produce fetchers of either data type from an AssetManager and a
   * prefix-stripped asset path.
   */
  public interface AssetFetcherFactory<Data> {
    DataFetcher<Data> a(AssetManager assetManager, String path);
  }

  public static class StreamFactory implements ModelLoaderFactory<Uri, InputStream>,
      AssetFetcherFactory<InputStream> {
    public final AssetManager assetManager;

    public StreamFactory(AssetManager assetManager) {
      this.assetManager = assetManager;
    }

    @Override
    public DataFetcher<InputStream> a(AssetManager assetManager, String path) {
      return new AssetStreamFactory(assetManager, path);
    }

    @Override
    public ModelLoader<Uri, InputStream> build(
        MultiModelLoaderFactory registry) {
      // Passes itself as the fetcher factory, so the built loader yields stream fetchers.
      return new AssetUriLoader<>(assetManager, this);
    }

    @Override public void teardown() {
      // Do nothing.
    }
  }

  public static class FileDescriptorFactory implements ModelLoaderFactory<Uri, ParcelFileDescriptor>,
      AssetFetcherFactory<ParcelFileDescriptor> {
    public final AssetManager assetManager;

    public FileDescriptorFactory(AssetManager assetManager) {
      this.assetManager = assetManager;
    }

    @Override
    public DataFetcher<ParcelFileDescriptor> a(AssetManager assetManager, String path) {
      return new FileDescriptorAssetPathFetcher(assetManager, path);
    }

    @Override
    public ModelLoader<Uri, ParcelFileDescriptor> build(
        MultiModelLoaderFactory multiFactory) {
      // Passes itself as the fetcher factory, so the built loader yields file descriptor fetchers.
      return new AssetUriLoader<>(assetManager, this);
    }

    @Override
    public void teardown() {
      // Do nothing.
    }
  }
}
