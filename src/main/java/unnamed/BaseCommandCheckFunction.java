/*
 * Maps a pair of an optional current car and an enabled flag to an Observable. When no car is
 * present and the flag is true, the stream is backed by a new PerformanceStartMeasureSource;
 * otherwise it emits just false.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;

import java.util.Optional;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class BaseCommandCheckFunction implements ThrowingFunction {
   public final CommandExecutorProvider2 baseCommandExecutorProvider;
   public final DriveRecordFactory commandFactory;

   @Override
   public final Object apply(Object input) {
      CommandExecutorProvider2 provider = this.baseCommandExecutorProvider;
      DriveRecordFactory factory = this.commandFactory;
      Pair pair = (Pair)input;
      Intrinsics.checkNotNullParameter(provider, "$baseCommandExecutorProvider");
      Intrinsics.checkNotNullParameter(factory, "$commandFactory");
      Optional currentCar = (Optional)pair.getFirst();
      Boolean enabled = (Boolean)pair.getSecond();
      Observable result;
      // The Boolean is unboxed only when the Optional is empty, because && short-circuits. For
      // example, (empty, true) builds the source, while (present, true) and (empty, false) both
      // give Observable.just(false).
      if(!currentCar.isPresent() && enabled) {
         PerformanceStartMeasureSource source = new PerformanceStartMeasureSource(provider, currentCar, factory);
         result = Observable.create(source);
      } else {
         result = Observable.just(Boolean.FALSE);
      }

      return result;
   }

   public BaseCommandCheckFunction(CommandExecutorProvider2 baseCommandExecutorProvider, DriveRecordFactory commandFactory) {
      this.baseCommandExecutorProvider = baseCommandExecutorProvider;
      this.commandFactory = commandFactory;
   }
}
