/*
 * No-argument lambda that emits one Unit item and then completion on the wrapped RxJava emitter.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import io.reactivex.rxjava3.core.ObservableEmitter;
import kotlin.jvm.internal.Lambda;

public final class EmitterCompletion extends Lambda implements Function0 {
   public final ObservableEmitter<Unit> owner;

   public EmitterCompletion(ObservableEmitter<Unit> owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public Object invoke() {
      ObservableEmitter<Unit> emitter = this.owner;
      Unit unit = Unit.INSTANCE;
      ObservableEmitter<Unit> sink = emitter;
      // onNext must come before onComplete, because an emitter ignores items sent after it has
      // completed.
      sink.onNext(unit);
      sink.onComplete();
      return unit;
   }
}
