/*
 * Passes every result and every error message unchanged to the wrapped listener, adding no
 * behaviour of its own.
 */
package unnamed;

public final class ForwardingCallback implements ResultListener {

    public final ResultListener delegate;

    public ForwardingCallback(ResultListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onResult(final Object result) {
        delegate.onResult(result);
    }

    @Override
    public final void onError(final String errorMessage) {
        delegate.onError(errorMessage);
    }
}
