/*
 * Turns a pair of a string and a no-argument function into an observable whose source is a
 * download source built from the captured view model and both values.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class PairToObservableMapper implements Function {
   public final DeviceFwUpdateViewModel facade;

   public PairToObservableMapper(DeviceFwUpdateViewModel facade) {
      this.facade = facade;
   }

   @Override
   public final Object apply(Object input) {
      DeviceFwUpdateViewModel facade = this.facade;
      Pair pair = (Pair) input;
      Intrinsics.checkNotNullParameter(facade, "");
      // The pair must hold a String first and a Function0 second, or the casts throw
      // ClassCastException.
      String first = (String) pair.getFirst();
      Function0 second = (Function0) pair.getSecond();
      DownloadSource downloadSource = new DownloadSource(facade, first, second);
      // The download source runs only when the observable is subscribed to, once for each
      // subscriber.
      return Observable.create(downloadSource);
   }
}
