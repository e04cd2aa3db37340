package unnamed;

/**
 * Factory of response sessions
 */
public interface ResponseFactory<T, Y> {
    /**
     * Creates new session
     */
    ResponseSession<T, Y> createSession(ModelLoaderRegistry registry);

    void release();
}
