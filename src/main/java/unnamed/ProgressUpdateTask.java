/*
 * Zero-argument callback that emits one integer to an RxJava emitter and then completes it.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import io.reactivex.rxjava3.core.ObservableEmitter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProgressUpdateTask extends Lambda implements Function0 {
   public final ObservableEmitter<Integer> completer;
   public final int value;

   @Override
   public Object invoke() {
      ObservableEmitter<Integer> completer = this.completer;
      Integer value = this.value;
      // onNext is called before onComplete.
      ObservableEmitter<Integer> createEmitter = completer;
      createEmitter.onNext(value);
      // After completion the emitter ignores any later values, so running this task a second time
      // emits nothing.
      createEmitter.onComplete();
      return Unit.INSTANCE;
   }

   public ProgressUpdateTask(ObservableEmitter<Integer> completer, int value) {
      super(0);
      this.completer = completer;
      this.value = value;
   }
}
