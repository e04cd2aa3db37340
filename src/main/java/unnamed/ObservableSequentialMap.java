package unnamed;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Maps each upstream item to an inner source and subscribes to one inner at a time, so inner
 * outputs never interleave.
 */
public final class ObservableSequentialMap<T, U> extends AbstractObservableWithUpstream1<T, U> {
   public final ThrowingFunction<? super T, ? extends SourceEmitter<? extends U>> mapper;
   public final int mode;
   public final int bufferSize;

   public ObservableSequentialMap(SourceEmitter source, ThrowingFunction mapper, int bufferSize, int mode) {
      super(source);
      this.mapper = mapper;
      this.mode = mode;
      // The buffer is at least 8; for example, 4 becomes 8.
      this.bufferSize = Math.max(8, bufferSize);
   }

   /**
    * The scalar shortcut is tried first; a SequentialObserver is subscribed only if it declines.
    */
   @Override
   public void J(Observer2<? super U> observer) {
      if (!CollectionUtils2.tryScalarSubscribe(this.upstream, observer, RxFunctions.IDENTITY)) {
         this.upstream.subscribe(new SequentialObserver<>(observer, RxFunctions.IDENTITY, this.bufferSize, false));
      }
   }

   /**
    * The AtomicInteger counts drain requests. Only the caller that raises it from 0 runs the loop.
    */
   public static final class SequentialObserver<T, R> extends AtomicInteger implements Observer2<T>, Task {
      public ClearableQueue<T> queue;
      public Task upstream;
      public volatile boolean innerActive;
      public volatile boolean finished;
      public volatile boolean isDisposed;
      public int sourceMode;
      public final Observer2<? super R> downstream;
      public final ThrowingFunction<? super T, ? extends SourceEmitter<? extends R>> mapper;
      public final int bufferSize;
      public final boolean delayErrors;
      public final ErrorCollector atomicThrowable2;
      public final ChildObserver<R> inner;

      @Override
      public void execute() {
         // The flag is set before cancelling, so a running drain sees it and stops.
         this.isDisposed = true;
         this.upstream.execute();
         xx2.e(this.inner);
         this.atomicThrowable2.terminateAndReport();
      }

      public SequentialObserver(Observer2<? super R> downstream, ThrowingFunction<? super T, ? extends SourceEmitter<? extends R>> mapper, int bufferSize, boolean delayErrors) {
         this.downstream = downstream;
         this.mapper = mapper;
         this.bufferSize = bufferSize;
         this.delayErrors = delayErrors;
         this.atomicThrowable2 = new ErrorCollector();
         this.inner = new ChildObserver<>(downstream, this);
      }

      @Override
      public void onError(Throwable error) {
         if (this.atomicThrowable2.tryAddError(error)) {
            this.finished = true;
            this.drainLoop();
         }
      }

      public void drainLoop() {
         // A nonzero count means another thread is draining; it sees this increment and runs
         // another pass.
         if (this.getAndIncrement() != 0) {
            return;
         }
         Observer2<? super R> downstream = this.downstream;
         ClearableQueue<T> queue = this.queue;
         ErrorCollector error = this.atomicThrowable2;

         while (true) {
            // A new item is taken only while no inner source runs, which keeps the output in
            // order.
            if (!this.innerActive) {
               if (this.isDisposed) {
                  queue.clear();
                  return;
               }

               // Without delayErrors, any collected error ends the stream at once and queued items
               // are dropped.
               if (!this.delayErrors && (Throwable) error.get() != null) {
                  queue.clear();
                  this.isDisposed = true;
                  error.terminate(downstream);
                  return;
               }

               // finished is read before poll, so a completion that races a last offer cannot end
               // the stream with items still queued.
               boolean done = this.finished;

               Object value;
               try {
                  value = queue.poll();
               } catch (Throwable e) {
                  CollectionUtils2.throwIfFatal(e);
                  this.isDisposed = true;
                  this.upstream.execute();
                  error.tryAddError(e);
                  error.terminate(downstream);
                  return;
               }

               boolean empty = value == null;
               if (done && empty) {
                  this.isDisposed = true;
                  error.terminate(downstream);
                  return;
               }

               if (!empty) {
                  SourceEmitter source;
                  try {
                     source = this.mapper.apply((T) value);
                     Objects.requireNonNull(source, "The mapper returned a null ObservableSource");
                  } catch (Throwable e) {
                     CollectionUtils2.throwIfFatal(e);
                     this.isDisposed = true;
                     this.upstream.execute();
                     queue.clear();
                     error.tryAddError(e);
                     error.terminate(downstream);
                     return;
                  }

                  // A scalar source is emitted inline without subscribing. A null value is
                  // skipped; an error from get is recorded and the loop goes on.
                  if (source instanceof ScalarSupplier) {
                     Object item;
                     try {
                        item = ((ScalarSupplier) source).get();
                     } catch (Throwable e) {
                        CollectionUtils2.throwIfFatal(e);
                        error.tryAddError(e);
                        continue;
                     }

                     if (item != null && !this.isDisposed) {
                        downstream.onNext((R) item);
                     }
                     continue;
                  }

                  // Set before subscribing, because a synchronous inner source may complete and
                  // clear it during subscribe.
                  this.innerActive = true;
                  source.subscribe(this.inner);
               }
            }

            // Exits only when no request arrived during this pass; otherwise it loops again.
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
      public void onSubscribe(Task upstream) {
         if (xx2.j(this.upstream, upstream)) {
            this.upstream = upstream;
            if (upstream instanceof fy2) {
               FuseableQueue fuseable = (fy2) upstream;
               // Requests any fusion. Mode 1 is a finished synchronous source, drained at once.
               // Mode 2 signals through onNext while items are pulled from the fused queue.
               int fusionMode = fuseable.requestFusion(3);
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

            this.queue = new GrowableQueue<>(this.bufferSize);
            this.downstream.onSubscribe(this);
         }
      }

      @Override
      public void onNext(T value) {
         // In fused modes the item is already in the source queue, so only a drain is triggered.
         if (this.sourceMode == 0) {
            this.queue.offer(value);
         }

         this.drainLoop();
      }

      public static final class ChildObserver<R> extends AtomicReference<Task> implements Observer2<R> {
         public final Observer2<? super R> downstream;
         public final SequentialObserver<?, R> parent;

         public ChildObserver(Observer2<? super R> downstream, SequentialObserver<?, R> parent) {
            this.downstream = downstream;
            this.parent = parent;
         }

         @Override
         public void onError(Throwable error) {
            SequentialObserver<?, R> parent = this.parent;
            if (parent.atomicThrowable2.tryAddError(error)) {
               // Without delayErrors, an inner error also cancels the upstream.
               if (!parent.delayErrors) {
                  parent.upstream.execute();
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
         public void onSubscribe(Task task) {
            xx2.g(this, task);
         }

         @Override
         public void onNext(R value) {
            this.downstream.onNext(value);
         }
      }
   }
}
