/*
 * Glide model loader that hands the model back as its own loaded data, with no fetching or
 * decoding. The factory always returns the one shared loader instance. buildLoadData keys each
 * load by the model object and wraps the model in a fetcher. That fetcher's loadData reports the
 * model to the callback at once, marked as local data.
 */
package unnamed;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

public class DirectModelLoader<Model> implements ModelLoader<Model, Model> {
    public static final DirectModelLoader<?> INSTANCE = new DirectModelLoader<>();

    @Deprecated
    public DirectModelLoader() {
    }

    public static class DirectDataFetcher<Model> implements DataFetcher<Model> {
        public final Model model;

        public DirectDataFetcher(Model model2) {
            this.model = model2;
        }

        @Override
        public Class<Model> getDataClass() {
            // The data class is the model's runtime class, so a null model throws here.
            return (Class<Model>) this.model.getClass();
        }

        @Override
        public void cleanup() {
        }

        @Override
        public void cancel() {
        }

        @Override
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }

        @Override
        public void loadData(Priority priority, DataFetcher.DataCallback<? super Model> callback) {
            // Delivers on the calling thread before returning, so cancel and cleanup have nothing
            // to stop or release.
            callback.onDataReady(this.model);
        }
    }

    public static class DirectModelLoaderFactory<Model> implements ResponseFactory<Model, Model> {
        public static final DirectModelLoaderFactory<?> INSTANCE = new DirectModelLoaderFactory<>();

        @Deprecated
        public DirectModelLoaderFactory() {
        }

        @Override
        public ModelLoader<Model, Model> createSession(MultiModelLoaderFactory registry) {
            // Unchecked cast of the single shared loader, which holds no state, so one instance
            // serves every Model type.
            return (ModelLoader<Model, Model>) DirectModelLoader.INSTANCE;
        }

        @Override
        public void release() {
        }
    }

    @Override
    public boolean handles(Model model) {
        // Accepts every model without inspecting it.
        return true;
    }

    @Override
    public ModelLoader.LoadData<Model> buildLoadData(Model model, int i, int i2, Options options) {
        // Width, height and options are ignored. ObjectKey uses the model's equals and hashCode,
        // so equal models share cache entries.
        return new ModelLoader.LoadData<>(new ObjectKey(model), new DirectDataFetcher<>(model));
    }
}
