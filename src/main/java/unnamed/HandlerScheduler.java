/*
 * Declares an RxJava Scheduler subtype created from an Android Handler and an async flag.
 */
package unnamed;

import android.os.Handler;

import io.reactivex.Scheduler;

public final class HandlerScheduler extends Scheduler {

    public HandlerScheduler(Handler handler, boolean async) {
    }
}
