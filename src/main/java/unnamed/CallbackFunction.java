package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A callback as a dispatcher task: running it calls the callback.
 */
public final class CallbackFunction implements Runnable {
    public final Function0<?> callback;

    public CallbackFunction(Function0<?> callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.invoke();
    }
}
