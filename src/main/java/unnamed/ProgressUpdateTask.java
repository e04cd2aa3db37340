package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProgressUpdateTask extends LambdaBase implements Function0 {
   public final uw2<Integer> completer;
   public final int value;

   @Override
   public Object invoke() {
      uw2<Integer> completer = this.completer;
      Integer value = this.value;
      // The cast to iz2.a_2 throws if the completer has another type. e is called before b.
      iz2.a_2<Integer> createEmitter = (iz2.a_2)completer;
      createEmitter.e(value);
      createEmitter.b();
      return Unit.INSTANCE;
   }

   public ProgressUpdateTask(uw2<Integer> completer, int value) {
      super(0);
      this.completer = completer;
      this.value = value;
   }
}
