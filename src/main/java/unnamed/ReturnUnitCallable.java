package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReturnUnitCallable extends AbstractLambda implements Function0 {
   public final Emitter<Unit> emitter;

   public ReturnUnitCallable(Emitter<Unit> emitter) {
      super(0);
      this.emitter = emitter;
   }

   @Override
   public Object invoke() {
      Emitter<Unit> emitter = this.emitter;
      Unit unit = Unit.INSTANCE;
      CreateObservable.CreateEmitter<Unit> createEmitter = (CreateObservable.CreateEmitter) emitter;
      createEmitter.next(unit);
      createEmitter.complete();
      return unit;
   }
}
