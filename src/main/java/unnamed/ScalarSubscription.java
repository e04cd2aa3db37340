/*
 * Delivers one value to an Observer, either by run emitting onNext then onComplete, or through
 * fusion where the consumer polls it instead. The AtomicInteger holds the state: 0 not yet run, 1
 * fused with the value ready, 2 emitting, 3 finished or disposed. poll hands out the value once
 * when fused and then moves to 3; offering values is unsupported.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.operators.QueueDisposable;
import java.util.concurrent.atomic.AtomicInteger;

public final class ScalarSubscription<T> extends AtomicInteger implements QueueDisposable<T>, Runnable {
    public final Observer<? super T> downstream;
    public final T value;

    public ScalarSubscription(Observer<? super T> downstream, T value) {
        this.downstream = downstream;
        this.value = value;
    }

    @Override
    public void dispose() {
        set(3);
    }

    @Override
    public T poll() {
        if (get() == 1) {
            lazySet(3);
            return this.value;
        }
        return null;
    }

    @Override
    public boolean offer(T t) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public boolean isEmpty() {
        return get() != 1;
    }

    @Override
    public void clear() {
        lazySet(3);
    }

    @Override
    public int requestFusion(int i) {
        // Only synchronous fusion (bit 1) is accepted; any other request returns 0 and leaves run
        // to emit the value.
        if ((i & 1) == 0) {
            return 0;
        }
        lazySet(1);
        return 1;
    }

    @Override
    public void run() {
        if (get() != 0 || !compareAndSet(0, 2)) {
            return;
        }
        this.downstream.onNext(this.value);
        // onComplete is skipped when the observer disposed during onNext.
        if (get() != 2) {
            return;
        }
        lazySet(3);
        this.downstream.onComplete();
    }

    @Override
    public boolean offer(T v1, T v2) {
        offer(v1);
        offer(v2);
        return true;
    }

    @Override
    public boolean isDisposed() {
        return get() == 3;
    }
}
