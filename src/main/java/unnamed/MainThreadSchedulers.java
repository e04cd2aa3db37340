/*
 * Gives the reactive library a supplier for the main-thread scheduler. The static block registers
 * a callable that returns a scheduler backed by a Handler on the main looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.Scheduler;

import java.util.concurrent.Callable;

public final class MainThreadSchedulers {
    public static final int DEFAULT = 0;

    static {
        // registers the supplier of the main-thread scheduler
        CollectionUtils2.initMainThreadScheduler(new Callable<Scheduler>() {
            @Override
            public Scheduler call() throws Exception {
                return MainThreadHolder.mainThread;
            }
        });
    }

    /**
     * The nested holder is loaded only when the callable first reads it, so the Handler is created
     * lazily and only once.
     */
    public static final class MainThreadHolder {
        public static final Scheduler mainThread = new HandlerScheduler(new Handler(Looper.getMainLooper()), false);
    }
}
