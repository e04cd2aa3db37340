package unnamed;

import java.util.List;
import java.util.Map;

public final class ComponentBuilder {
    public Engine engine;
    public BitmapPool bitmapPool;
    public DiskCacheFactory diskCacheFactory;
    public MemoryCacheFactory memoryCacheFactory;
    public TaskExecutor errorFactory;
    public TaskExecutor transitionFactory;
    public FileStore.Listener transcodeFactory;
    public FetcherFactory fetcherFactory;
    public DecodeFormatFactory decodeFormatFactory;
    public RequestListeners.Converter listenerConverter;
    public TaskExecutor diskCacheProvider;
    public List<RequestListener<Object>> defaultRequestListeners;
    public final Map<Class<?>, TransitionSpec<?, ?>> loaderFactories = new ArrayMap<>();
    public final TypeMap.Builder optionsBuilder = new TypeMap.Builder();
    public int logLevel = 4;
    public ImageLoader.OptionsFactory defaultOptionsBuilder = new ImageLoader.OptionsFactory() {
    };

    public static final class LoaderOptions {
    }

    public static final class RequestOptions {
    }

    public static final class TransitionOptions {
    }
}
