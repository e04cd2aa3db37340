package unnamed;

/**
 * Base of the request-option builders (RequestBuilder2 extends it with itself as T): f records the
 * request to apply and hands back the same builder, so calls chain.
 */
public abstract class ur<T extends ur<T>> {
    public pl_2 request;

    @SuppressWarnings("unchecked")
    public T f(pl_2 request) {
        this.request = request;
        return (T) this;
    }
}
