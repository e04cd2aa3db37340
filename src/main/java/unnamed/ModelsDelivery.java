package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Hands the models a store query found to its callback.
 */
public final class ModelsDelivery implements Runnable {
    public final Function1 callback;
    public final List models;

    public ModelsDelivery(Function1 callback, List models) {
        this.callback = callback;
        this.models = models;
    }

    @Override
    public final void run() {
        callback.invoke(models);
    }
}
