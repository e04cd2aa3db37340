package unnamed;

import java.util.concurrent.CountDownLatch;

public final class CountDownCallback implements TaskCallback {
    public final CountDownLatch latch;

    public CountDownCallback(CountDownLatch countDownLatch) {
        this.latch = countDownLatch;
    }

    @Override
    public Object call(TaskResult result) {
        // The result is ignored. Each call takes exactly one count off the latch.
        this.latch.countDown();
        return null;
    }
}
