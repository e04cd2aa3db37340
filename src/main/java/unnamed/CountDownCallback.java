/*
 * Task continuation that counts down the latch given at construction whenever its task completes,
 * ignoring the task's result and returning null.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;

import java.util.concurrent.CountDownLatch;

public final class CountDownCallback implements Continuation {
    public final CountDownLatch latch;

    public CountDownCallback(CountDownLatch countDownLatch) {
        this.latch = countDownLatch;
    }

    @Override
    public Object then(com.google.android.gms.tasks.Task result) {
        this.latch.countDown();
        return null;
    }
}
