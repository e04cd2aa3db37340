/*
 * Distance-based targets source that creates a DistanceTargetTask for each emitter and target
 * list. Each task's listener is a PerformancePacket built around the first remaining target
 * distance. The task holds its source only weakly, so a task that outlives the source yields no
 * packet instead of keeping the source reachable.
 */
package unnamed;

import java.util.Optional;

import io.reactivex.rxjava3.core.Emitter;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Objects;

public final class DistanceTargetSource extends PerformanceTargetsSource {
    public final DriveRecordFactory commandFactory;

    public static final class DistanceTargetTask extends TargetsIntervalSubject<Float> {
        public final WeakReference<DistanceTargetSource> parentRef;

        public DistanceTargetTask(DistanceTargetSource parent, Emitter<Optional<List<Float>>> emitter, List<Float> list) {
            super(emitter, list);
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(emitter, "emitter");
            Intrinsics.checkNotNullParameter(list, "targetDistancesM");
            this.parentRef = new WeakReference<>(parent);
        }

        @Override
        public PerformancePacket getCommandListener() {
            PerformancePacket packet;
            // A null parent means the source has been garbage collected, and null is returned as
            // the listener.
            DistanceTargetSource distanceTargetSource = this.parentRef.get();
            if (distanceTargetSource == null) {
                packet = null;
            } else {
                DriveRecordFactory driveRecordFactory = distanceTargetSource.commandFactory;
                // first throws NoSuchElementException when no targets remain. With remaining
                // targets [100.0, 400.0], the packet is built for 100.0. The factory is only
                // null-checked; the packet is built directly.
                float targetDistance = ((Number) kotlin.collections.CollectionsKt.first(mRemainingTargets)).floatValue();
                Objects.requireNonNull(driveRecordFactory);
                packet = new PerformancePacket(2, 1, 0.2f, targetDistance);
            }
            return packet;
        }
    }

    public DistanceTargetSource(CommandDispatcher commandDispatcher, DriveRecordFactory driveRecordFactory, HwStoreFacade hwStoreFacade2) {
        super(commandDispatcher, hwStoreFacade2);
        Intrinsics.checkNotNullParameter(commandDispatcher, "commandExecutor");
        Intrinsics.checkNotNullParameter(driveRecordFactory, "mCommandFactory");
        Intrinsics.checkNotNullParameter(hwStoreFacade2, "hwStoreFacade");
        this.commandFactory = driveRecordFactory;
    }

    @Override
    public TargetsIntervalSubject createStepper(Emitter emitter, List list) {
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        Intrinsics.checkNotNullParameter(list, "targetIntervals");
        return new DistanceTargetTask(this, emitter, list);
    }
}
