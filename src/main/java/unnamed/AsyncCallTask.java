/*
 * Runs a Callable on whichever thread calls run, then delivers the result to a callback on the
 * Handler's thread, so the work and the callback can run on different threads.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Callable;

public class AsyncCallTask<T> implements Runnable {

    public Handler mHandler;
    public Callable<T> mCallable;
    public Callback3<T> mCallback;

    public AsyncCallTask(Handler handler, Callable<T> callable, Callback3<T> callback) {
        mCallable = callable;
        mCallback = callback;
        mHandler = handler;
    }


    @Override
    public void run() {
        T res = null;

        try {
            res = mCallable.call();
        } catch (Exception e) {
            // A failed call delivers null to the callback.
        }

        final Callback3<T> callback = mCallback;
        final T value = res;

        // The callback is posted, not called here, so it runs on the Handler's looper; there, null
        // means a null return or a thrown exception.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.accept(value);
            }
        });

    }
}
