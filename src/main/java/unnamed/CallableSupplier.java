/*
 * Gives an operation result whose message comes from a wrapped Callable each time it is read.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableSupplier extends OperationResult {
    public final Callable<String> callable;

    public CallableSupplier(Callable callable, OperationOptions options) {
        super(false, null, null);
        this.callable = callable;
    }

    @Override
    public final String getMessage() {
        Callable<String> callable = this.callable;
        try {
            // The callable is called on every getMessage call, so the message is never cached; a
            // checked failure is rethrown wrapped in a RuntimeException.
            return callable.call();
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }
}
