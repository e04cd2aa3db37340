package unnamed;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/**
 * The app's precondition settings (App enables them on the first activity) and the handler of
 * errors that no stream consumed, which goes to RxJava's global error handler.
 */
public final class Preconditions {
    public static PreconditionConfig config = PreconditionConfig.DEFAULT;

    public static PreconditionConfig configure(PreconditionConfig newConfig) {
        config = newConfig;
        return newConfig;
    }

    public static void setErrorHandler(Consumer<? super Throwable> handler) {
        RxJavaPlugins.setErrorHandler(handler);
    }
}
