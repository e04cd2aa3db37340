/*
 * Callback that forwards one Long to an Rx emitter wrapped in an Optional and then completes it,
 * so each call emits one value and ends the stream.
 */
package unnamed;

import java.util.Optional;
import io.reactivex.rxjava3.core.Emitter;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class LongEmitter extends Lambda implements OneArgCallback {
   public final Emitter<Optional<Long>> emitter;

   public LongEmitter(Emitter<Optional<Long>> emitter) {
      super(1);
      this.emitter = emitter;
   }

   @Override
   public Object invoke(Object value) {
      Long longValue = (Long) value;
      Emitter<Optional<Long>> emitter = this.emitter;
      // Optional.of throws NullPointerException on null, so a null value never reaches the
      // emitter.
      Optional optional = Optional.of(longValue);
      Emitter<Optional<Long>> createEmitter = emitter;
      createEmitter.onNext(optional);
      createEmitter.onComplete();
      // Returns Unit to meet the Kotlin one-argument function contract.
      return Unit.INSTANCE;
   }
}
