package unnamed;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

/**
 * Factory of response sessions
 */
public interface ResponseFactory<T, Y> {
    /**
     * Creates new session
     */
    ModelLoader<T, Y> createSession(MultiModelLoaderFactory registry);

    void release();
}
