/*
 * No-argument callback that pushes one Unit into an Rx emitter and then completes it, marking that
 * an action finished without a value.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import io.reactivex.rxjava3.core.Emitter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReturnUnitCallable extends Lambda implements Function0 {
   public final Emitter<Unit> emitter;

   public ReturnUnitCallable(Emitter<Unit> emitter) {
      super(0);
      this.emitter = emitter;
   }

   @Override
   public Object invoke() {
      Emitter<Unit> emitter = this.emitter;
      Unit unit = Unit.INSTANCE;
      Emitter<Unit> createEmitter = emitter;
      createEmitter.onNext(unit);
      createEmitter.onComplete();
      // Returns the same Unit it emitted, to meet the Kotlin no-argument function contract.
      return unit;
   }
}
