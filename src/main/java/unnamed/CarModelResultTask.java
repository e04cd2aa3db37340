package unnamed;

import java.util.Optional;

/**
 * Hands the car a lookup found (empty when none matched) to its callback.
 */
public final class CarModelResultTask implements Runnable {
    public final OneArgCallback callback;
    public final Optional result;

    public CarModelResultTask(OneArgCallback callback, Optional result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public final void run() {
        callback.invoke(result);
    }
}
