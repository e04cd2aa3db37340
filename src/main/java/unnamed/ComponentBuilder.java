/*
 * Gathers Glide component settings as public mutable fields for other code to fill and read. Most
 * fields start null. The loader map and options builder are created up front, logLevel starts at
 * 4, and the default options factory yields RequestOptions.
 */
package unnamed;

import androidx.collection.ArrayMap;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.Engine;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.MemoryCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.load.engine.executor.GlideExecutor;
import com.bumptech.glide.manager.ConnectivityMonitorFactory;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.request.RequestListener;
import java.util.List;
import java.util.Map;

public final class ComponentBuilder {
    public Engine engine;
    public BitmapPool bitmapPool;
    public ArrayPool diskCacheFactory;
    public MemoryCache memoryCacheFactory;
    public GlideExecutor errorFactory;
    public GlideExecutor transitionFactory;
    public DiskCache.Factory transcodeFactory;
    public MemorySizeCalculator fetcherFactory;
    public ConnectivityMonitorFactory decodeFormatFactory;
    public RequestManagerRetriever.RequestManagerFactory listenerConverter;
    public GlideExecutor diskCacheProvider;
    public List<RequestListener<Object>> defaultRequestListeners;
    /**
     * Final and created empty, so callers add entries to this one ArrayMap rather than replacing
     * the map.
     */
    public final Map<Class<?>, com.bumptech.glide.TransitionOptions<?, ?>> loaderFactories = new ArrayMap<>();
    public final TypeMap.Builder optionsBuilder = new TypeMap.Builder();
    public int logLevel = 4;
    /**
     * Each build() call returns a new RequestOptions, so no two callers share one options object
     * through this default.
     */
    public Glide.RequestOptionsFactory defaultOptionsBuilder = new Glide.RequestOptionsFactory() {
        public com.bumptech.glide.request.RequestOptions build() { return new com.bumptech.glide.request.RequestOptions(); }
    };

    /**
     * These nested classes declare no members and act only as type names.
     */
    public static final class LoaderOptions {
    }

    public static final class RequestOptions {
    }

    public static final class TransitionOptions {
    }
}
