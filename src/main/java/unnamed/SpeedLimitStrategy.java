/*
 * Specialises PerformanceTargetsSource to build a per-emitter stepper whose command is a
 * PerformancePacket bounded by the speed range of the targets still remaining. The stepper holds
 * its strategy only weakly and reaches the command factory through it each time a command is
 * requested. Once the strategy has been collected, it yields no packet.
 */
package unnamed;

import io.reactivex.rxjava3.core.Emitter;
import java.util.Optional;
import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Objects;

public final class SpeedLimitStrategy extends PerformanceTargetsSource {
   public final DriveRecordFactory commandFactory;

   /**
    * Each call makes a fresh stepper tied to this strategy, the given emitter and the target list.
    */
   @Override
   public PerformanceTargetsSource.TargetsIntervalSubject createStepper(Emitter emitter, List targetIntervals) {
      Intrinsics.checkNotNullParameter(emitter, "emitter");
      Intrinsics.checkNotNullParameter(targetIntervals, "targetIntervals");
      return new SpeedLimitStrategy.WeakSpeedLimitBuilder(this, emitter, targetIntervals);
   }

   public SpeedLimitStrategy(CommandDispatcher commandExecutor, DriveRecordFactory mCommandFactory, HwStoreFacade hwStoreFacade) {
      super(commandExecutor, hwStoreFacade);
      Intrinsics.checkNotNullParameter(commandExecutor, "commandExecutor");
      Intrinsics.checkNotNullParameter(mCommandFactory, "mCommandFactory");
      Intrinsics.checkNotNullParameter(hwStoreFacade, "hwStoreFacade");
      this.commandFactory = mCommandFactory;
   }

   public static final class WeakSpeedLimitBuilder extends PerformanceTargetsSource.TargetsIntervalSubject<SpeedRangeValue> {
      public final WeakReference<SpeedLimitStrategy> parentRef;

      @Override
      public PerformancePacket getCommandListener() {
         // A null result signals that the strategy is gone. Otherwise the packet is rebuilt from
         // the current remaining targets on every call.
         SpeedLimitStrategy parent = this.parentRef.get();
         PerformancePacket packet;
         if(parent == null) {
            packet = null;
         } else {
            DriveRecordFactory factory = parent.commandFactory;
            // The lower bound is raised to at least 0.49. For example, a range of 0.2 to 5.0 gives
            // 0.49 to 5.0, while 1.5 to 5.0 stays unchanged. findSpeedRange is evaluated twice,
            // once per bound.
            float low = Math.max(0.49F, CollectionUtils.findSpeedRange(this.mRemainingTargets).low);
            float high = CollectionUtils.findSpeedRange(this.mRemainingTargets).high;
            Objects.requireNonNull(factory);
            packet = new PerformancePacket(1, 1, low, high);
         }

         return packet;
      }

      public WeakSpeedLimitBuilder(SpeedLimitStrategy parent, Emitter<Optional<List<Float>>> emitter, List<SpeedRangeValue> targetSpeedDifferencesKmh) {
         super(emitter, targetSpeedDifferencesKmh);
         Intrinsics.checkNotNullParameter(parent, "parent");
         Intrinsics.checkNotNullParameter(emitter, "emitter");
         Intrinsics.checkNotNullParameter(targetSpeedDifferencesKmh, "targetSpeedDifferencesKmh");
         this.parentRef = new WeakReference<>(parent);
      }
   }
}
