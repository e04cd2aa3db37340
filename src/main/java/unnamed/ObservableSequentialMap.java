/*
 * Maps each upstream item to an inner source and subscribes to those inner sources one at a time,
 * in upstream order, forwarding their items downstream. While an inner source is active, upstream
 * items wait in a queue, which is either the fused upstream queue or an SpscLinkedArrayQueue. The
 * innerActive flag marks that state, and the inner observer clears it on completion or error. All
 * polling and inner subscribing happen in drainLoop, whose atomic counter lets only one thread run
 * it at a time.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.observable.ObservableScalarXMap;
import io.reactivex.rxjava3.operators.QueueDisposable;
import io.reactivex.rxjava3.operators.ScalarSupplier;
import io.reactivex.rxjava3.operators.SimpleQueue;
import io.reactivex.rxjava3.operators.SpscLinkedArrayQueue;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class ObservableSequentialMap<T, U> extends UpstreamOperator<T, U> {
   public final Function<? super T, ? extends SourceEmitter<? extends U>> mapper;
   public final int mode;
   public final int bufferSize;

   public ObservableSequentialMap(SourceEmitter source, ThrowingFunction mapper, int bufferSize, int mode) {
      super(source);
      this.mapper = mapper;
      this.mode = mode;
      // Capacity hint for the queue, never below 8: a requested 4 becomes 8, while 32 stays 32.
      this.bufferSize = Math.max(8, bufferSize);
   }

   @Override
   public void subscribeActual(Observer<? super U> observer) {
      // If the upstream is a scalar supplier, the library maps its single value directly and
      // returns true, so no SequentialObserver is created.
      if (!ObservableScalarXMap.tryScalarXMapSubscribe((SourceEmitter) this.upstream, observer, (Function) this.mapper)) {
         // delayErrors is passed as false, so the first recorded error ends the stream on the next
         // drain.
         this.upstream.subscribe(new SequentialObserver<>(observer, (Function) this.mapper, this.bufferSize, false));
      }
   }

   public static final class SequentialObserver<T, R> extends AtomicInteger implements Observer<T>, Disposable {
      public SimpleQueue<T> queue;
      public Disposable upstream;
      public volatile boolean innerActive;
      public volatile boolean finished;
      public volatile boolean isDisposed;
      public int sourceMode;
      public final Observer<? super R> downstream;
      public final Function<? super T, ? extends SourceEmitter<? extends R>> mapper;
      public final int bufferSize;
      public final boolean delayErrors;
      public final ErrorHolder atomicThrowable2;
      public final ChildObserver<R> inner;

      /**
       * Sets the flag before cancelling upstream and the inner source, so that a running drainLoop
       * sees it and clears the queue instead of emitting.
       */
      @Override
      public void dispose() {
         this.isDisposed = true;
         this.upstream.dispose();
         DisposableHelper.dispose(this.inner);
         this.atomicThrowable2.reportTerminal();
      }

      @Override
      public boolean isDisposed() {
         return this.isDisposed;
      }

      public SequentialObserver(Observer<? super R> downstream, Function<? super T, ? extends SourceEmitter<? extends R>> mapper, int bufferSize, boolean delayErrors) {
         this.downstream = downstream;
         this.mapper = mapper;
         this.bufferSize = bufferSize;
         this.delayErrors = delayErrors;
         this.atomicThrowable2 = new ErrorHolder();
         this.inner = new ChildObserver<>(downstream, this);
      }

      /**
       * The upstream is marked finished and a drain is triggered only when the holder accepts the
       * error; the drain reports it once no inner source is active.
       */
      @Override
      public void onError(Throwable error) {
         if (this.atomicThrowable2.tryAddError(error)) {
            this.finished = true;
            this.drainLoop();
         }
      }

      public void drainLoop() {
         // A caller that finds the counter above zero only records another pass for the thread
         // already draining, which repeats the loop before it leaves.
         if (this.getAndIncrement() != 0) {
            return;
         }
         Observer<? super R> downstream = this.downstream;
         SimpleQueue<T> queue = this.queue;
         ErrorHolder error = this.atomicThrowable2;

         while (true) {
            // Nothing is polled while an inner source is active; that source's items go downstream
            // directly, and its completion resumes the loop.
            if (!this.innerActive) {
               if (this.isDisposed) {
                  queue.clear();
                  return;
               }

               if (!this.delayErrors && (Throwable) error.get() != null) {
                  queue.clear();
                  this.isDisposed = true;
                  error.completeObserver(downstream);
                  return;
               }

               // finished is read before polling, so an empty poll together with finished means
               // upstream has no more items.
               boolean done = this.finished;

               Object value;
               try {
                  value = queue.poll();
               } catch (Throwable e) {
                  Exceptions.throwIfFatal(e);
                  this.isDisposed = true;
                  this.upstream.dispose();
                  error.tryAddError(e);
                  error.completeObserver(downstream);
                  return;
               }

               boolean empty = value == null;
               if (done && empty) {
                  this.isDisposed = true;
                  error.completeObserver(downstream);
                  return;
               }

               if (!empty) {
                  SourceEmitter source;
                  try {
                     source = this.mapper.apply((T) value);
                     Objects.requireNonNull(source, "The mapper returned a null ObservableSource");
                  } catch (Throwable e) {
                     Exceptions.throwIfFatal(e);
                     this.isDisposed = true;
                     this.upstream.dispose();
                     queue.clear();
                     error.tryAddError(e);
                     error.completeObserver(downstream);
                     return;
                  }

                  // A scalar inner source is emitted in place without subscribing. A null value
                  // stands for an empty source and emits nothing, and the loop then polls the next
                  // upstream item.
                  if (source instanceof ScalarSupplier) {
                     Object item;
                     try {
                        item = ((ScalarSupplier) source).get();
                     } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        error.tryAddError(e);
                        continue;
                     }

                     if (item != null && !this.isDisposed) {
                        downstream.onNext((R) item);
                     }
                     continue;
                  }

                  // The flag is set before subscribing because the inner source may complete
                  // synchronously inside subscribe and clear it again.
                  this.innerActive = true;
                  source.subscribe(this.inner);
               }
            }

            if (this.decrementAndGet() == 0) {
               return;
            }
         }
      }

      @Override
      public void onComplete() {
         this.finished = true;
         this.drainLoop();
      }

      @Override
      public void onSubscribe(Disposable upstream) {
         if (DisposableHelper.validate(this.upstream, upstream)) {
            this.upstream = upstream;
            if (upstream instanceof QueueDisposable) {
               QueueDisposable fuseable = (QueueDisposable) upstream;
               int fusionMode = fuseable.requestFusion(3);
               // Synchronous fusion: the upstream queue already holds every item, so the source
               // counts as finished and a single drain delivers them all.
               if (fusionMode == 1) {
                  this.sourceMode = fusionMode;
                  this.queue = fuseable;
                  this.finished = true;
                  this.downstream.onSubscribe(this);
                  this.drainLoop();
                  return;
               }

               if (fusionMode == 2) {
                  this.sourceMode = fusionMode;
                  this.queue = fuseable;
                  this.downstream.onSubscribe(this);
                  return;
               }
            }

            this.queue = new SpscLinkedArrayQueue<>(this.bufferSize);
            this.downstream.onSubscribe(this);
         }
      }

      @Override
      public void onNext(T value) {
         // In fused modes the value already sits in the upstream queue, so only a drain is
         // triggered.
         if (this.sourceMode == 0) {
            this.queue.offer(value);
         }

         this.drainLoop();
      }

      /**
       * Observes each inner source in turn. Its items bypass the queue and go straight downstream,
       * and its terminal signals hand control back to the parent's drain loop.
       */
      public static final class ChildObserver<R> extends AtomicReference<Disposable> implements Observer<R> {
         public final Observer<? super R> downstream;
         public final SequentialObserver<?, R> parent;

         public ChildObserver(Observer<? super R> downstream, SequentialObserver<?, R> parent) {
            this.downstream = downstream;
            this.parent = parent;
         }

         @Override
         public void onError(Throwable error) {
            SequentialObserver<?, R> parent = this.parent;
            if (parent.atomicThrowable2.tryAddError(error)) {
               if (!parent.delayErrors) {
                  // Without delayed errors the outer upstream is cancelled at once, since the
                  // error ends the stream on the next drain.
                  parent.upstream.dispose();
               }
               parent.innerActive = false;
               parent.drainLoop();
            }
         }

         @Override
         public void onComplete() {
            SequentialObserver<?, R> parent = this.parent;
            parent.innerActive = false;
            parent.drainLoop();
         }

         @Override
         public void onSubscribe(Disposable task) {
            // replace stores the new inner subscription without disposing the previous one, so the
            // same observer can be reused for each inner source.
            DisposableHelper.replace(this, task);
         }

         @Override
         public void onNext(R value) {
            this.downstream.onNext(value);
         }
      }
   }
}
