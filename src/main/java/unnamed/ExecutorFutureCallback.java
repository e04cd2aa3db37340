/*
 * Deferred-value handler that, once handed the provider, wraps the stored executor service and
 * callback in an ExecutorDispatcher and adds it as a listener to the provider's value.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class ExecutorFutureCallback implements DeferredValue.Handler {
    public final ExecutorService executor;
    public final TokenSource.Listener callback;

    @Override
    public void handle(SetProvider setProvider) {
        ExecutorService service = this.executor;
        TokenSource.Listener callback = this.callback;
        ((ListenerRegistry) setProvider.get()).addListener(new ExecutorDispatcher(service, callback));
    }

    public ExecutorFutureCallback(ExecutorService executorService, TokenSource.Listener listener) {
        this.executor = executorService;
        this.callback = listener;
    }
}
