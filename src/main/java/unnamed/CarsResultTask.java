package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Hands the cars a CarStore query found to its callback.
 */
public final class CarsResultTask implements Runnable {
    public final Function1 callback;
    public final List cars;

    public CarsResultTask(Function1 callback, List cars) {
        this.callback = callback;
        this.cars = cars;
    }

    @Override
    public final void run() {
        callback.invoke(cars);
    }
}
