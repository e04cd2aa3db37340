/*
 * Adapts an Observer to four throwing callbacks and uses its own atomic reference as the single
 * upstream Disposable slot. onSubscribe comes first and stores the upstream only once. onError or
 * onComplete then marks the slot DISPOSED before running its callback, so later signals are
 * ignored. Errors thrown by callbacks either become onError or go to RxJavaPlugins.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.exceptions.Exceptions;


import java.util.concurrent.atomic.AtomicReference;

/**
 * Forwards signals to four callbacks. The reference holds the upstream Disposable and becomes DISPOSED
 * after a terminal event.
 */
public final class CallbackDisposable<T> extends AtomicReference<Disposable> implements Observer<T>, Disposable {

  public final ThrowingConsumer2<? super T> onNext;
  public final ThrowingConsumer2<? super Throwable> onError;
  public final ThrowingRunnable onComplete;
  public final ThrowingConsumer2<? super Disposable> onSubscribe;

  public CallbackDisposable(ThrowingConsumer2<? super T> onNext,
      ThrowingConsumer2<? super Throwable> onError,
      ThrowingRunnable onComplete,
      ThrowingConsumer2<? super Disposable> onSubscribe) {

    this.onNext = onNext;
    this.onError = onError;
    this.onComplete = onComplete;
    this.onSubscribe = onSubscribe;
  }

  /**
   * True after dispose, onError or onComplete, since each of the three leaves DISPOSED in the
   * reference.
   */
  public boolean isDisposed() {
    return get() == DisposableHelper.DISPOSED;
  }

  @Override
  public void dispose() {
    DisposableHelper.dispose(this);
  }

  @Override
  public void onNext(T t) {
    // Values that arrive after a terminal event or after dispose are dropped.
    if (!isDisposed()) {
      try {
        onNext.accept(t);
      } catch (Throwable ex) {
        // Fatal errors such as virtual machine errors are rethrown rather than reported.
        Exceptions.throwIfFatal(ex);
        get().dispose();
        // A failing onNext callback disposes the upstream and ends the stream through onError.
        onError(ex);
      }
    }
  }

  @Override
  public void onError(Throwable t) {
    if (!isDisposed()) {
      // Set before the callback runs, so a signal arriving during the callback already sees the
      // disposed state.
      lazySet(DisposableHelper.DISPOSED);
      try {
        onError.accept(t);
      } catch (Throwable ex) {
        Exceptions.throwIfFatal(ex);
        // When the error callback itself throws, both throwables reach the global handler
        // together.
        RxJavaPlugins.onError(new CompositeException(t, ex));
      }
    } else {
      // An error arriving after termination has no observer left, so it goes to the global handler
      // instead of being dropped.
      RxJavaPlugins.onError(t);
    }
  }

  @Override
  public void onComplete() {
    if (!isDisposed()) {
      lazySet(DisposableHelper.DISPOSED);
      try {
        onComplete.run();
      } catch (Throwable ex) {
        Exceptions.throwIfFatal(ex);
        RxJavaPlugins.onError(ex);
      }
    }
  }

  @Override
  public void onSubscribe(Disposable d) {
    // Only the first Disposable is accepted.
    if (DisposableHelper.setOnce(this, d)) {
      try {
        // Passes this rather than d, so a dispose from the callback also marks the reference
        // DISPOSED.
        onSubscribe.accept(this);
      } catch (Throwable ex) {
        Exceptions.throwIfFatal(ex);
        d.dispose();
        onError(ex);
      }
    }
  }
}
