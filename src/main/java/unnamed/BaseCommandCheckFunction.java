package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps a (current car, enabled) pair to an observable that decides whether a performance start
 * measurement runs.
 */
public final class BaseCommandCheckFunction implements ThrowingFunction {
   public final BaseCommandExecutorProvider baseCommandExecutorProvider;
   public final DriveRecordFactory commandFactory;

   @Override
   public final Object apply(Object input) {
      BaseCommandExecutorProvider provider = this.baseCommandExecutorProvider;
      DriveRecordFactory factory = this.commandFactory;
      ValuePair pair = (ValuePair)input;
      Intrinsics.checkNotNullParameter(provider, "$baseCommandExecutorProvider");
      Intrinsics.checkNotNullParameter(factory, "$commandFactory");
      OptionalValue currentCar = (OptionalValue)pair.first;
      Boolean enabled = (Boolean)pair.second;
      RxObservable result;
      // Only measures when no car is present and the flag is on. A null flag throws on unboxing,
      // and every other case emits a single false.
      if(!currentCar.isPresent() && enabled) {
         PerformanceStartMeasureSource source = new PerformanceStartMeasureSource(provider, currentCar, factory);
         result = new CreateObservable<>(source);
      } else {
         result = RxObservable.just(Boolean.FALSE);
      }

      return result;
   }

   public BaseCommandCheckFunction(BaseCommandExecutorProvider baseCommandExecutorProvider, DriveRecordFactory commandFactory) {
      this.baseCommandExecutorProvider = baseCommandExecutorProvider;
      this.commandFactory = commandFactory;
   }
}
