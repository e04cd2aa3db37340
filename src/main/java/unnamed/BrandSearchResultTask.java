/*
 * Wraps the callback and its list as a Runnable so a scheduler can make the call; each run passes
 * the same list to the callback.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Hands the brands BrandSearchTask found to its callback.
 */
public final class BrandSearchResultTask implements Runnable {
    public final Function1 callback;
    public final List brands;

    public BrandSearchResultTask(Function1 callback, List brands) {
        this.callback = callback;
        this.brands = brands;
    }

    @Override
    public final void run() {
        callback.invoke(brands);
    }
}
