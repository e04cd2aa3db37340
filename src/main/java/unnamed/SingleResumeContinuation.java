/*
 * Delivers a continuation result to its delegate at most once, settling the race between
 * resumption and suspension with a compare-and-set on _decision. A resumption that wins from the
 * undecided state only records the decision and returns. One that finds the suspended state
 * dispatches the result through the intercepted delegate.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class SingleResumeContinuation<T> extends ContinuationBase<T> {
   public static final AtomicIntegerFieldUpdater decisionUpdater = AtomicIntegerFieldUpdater.newUpdater(SingleResumeContinuation.class, "_decision");
   /**
    * 0 means undecided, 1 sends resumption to dispatch, and 2 means resumed here already; any
    * value other than 0 or 1 turns a second resume into IllegalStateException.
    */
   public volatile int _decision = 0;

   public SingleResumeContinuation(ExecutionContext context, Resumable<? super T> delegate) {
      super(context, delegate);
   }

   @Override
   public void resumeOnce(Object result) {
      boolean resumedBeforeSuspend = false;

      // claim the undecided state; if that succeeds the result is taken up without dispatching
      decisionLoop:
      while(true) {
         switch(this._decision) {
         case 0:
            if(decisionUpdater.compareAndSet(this, 0, 2)) {
               resumedBeforeSuspend = true;
               break decisionLoop;
            }
            // A failed compare-and-set means the value changed at the same time, so the loop reads
            // it again instead of giving up.
            break;
         case 1:
            resumedBeforeSuspend = false;
            break decisionLoop;
         default:
            throw new IllegalStateException(("Already resumed").toString());
         }
      }

      if(resumedBeforeSuspend) {
         return;
      }
      DispatchHelper.resumeCancellable(CollectionUtils2.intercepted(this.delegate), CheckUtils.recoverResult(result, this.delegate), null, 2);
   }

   @Override
   public void resumeWith(Object result) {
      this.resumeOnce(result);
   }
}
