package unnamed;

/**
 * Loader that uses the model as its own data. Nothing is fetched; the model object is handed back
 * as the result.
 */
public class DirectModelLoader<Model> implements ModelLoader<Model, Model> {
    public static final DirectModelLoader<?> INSTANCE = new DirectModelLoader<>();

    @Deprecated
    public DirectModelLoader() {
    }

    public static class DirectDataFetcher<Model> implements AsyncOperation<Model> {
        public final Model model;

        public DirectDataFetcher(Model model2) {
            this.model = model2;
        }

        @Override
        public Class<Model> getResultType() {
            // The result type is the model's runtime class, so a null model throws here.
            return (Class<Model>) this.model.getClass();
        }

        @Override
        public void start() {
        }

        @Override
        public void cancel() {
        }

        @Override
        public DataSource getRequest() {
            // Reported as local because nothing is read from outside.
            return DataSource.LOCAL;
        }

        @Override
        public void execute(Priority priority, AsyncOperation.Callback2<? super Model> callback) {
            // Delivers the model at once on the calling thread. Priority is ignored, and start and
            // cancel do nothing.
            callback.onSuccess(this.model);
        }
    }

    public static class DirectModelLoaderFactory<Model> implements ResponseFactory<Model, Model> {
        public static final DirectModelLoaderFactory<?> INSTANCE = new DirectModelLoaderFactory<>();

        @Deprecated
        public DirectModelLoaderFactory() {
        }

        @Override
        public ModelLoader<Model, Model> createSession(MultiModelLoaderFactory registry) {
            // All sessions share the single loader instance. The cast holds because the loader
            // never inspects the model type.
            return (ModelLoader<Model, Model>) DirectModelLoader.INSTANCE;
        }

        @Override
        public void release() {
        }
    }

    @Override
    public boolean handles(Model model) {
        return true;
    }

    @Override
    public ModelLoader.LoadData<Model> buildLoadData(Model model, int i, int i2, DecodeOptions options) {
        // The cache key wraps the model itself, so equal models map to the same key.
        return new ModelLoader.LoadData<>(new ObjectKey(model), new DirectDataFetcher<>(model));
    }
}
