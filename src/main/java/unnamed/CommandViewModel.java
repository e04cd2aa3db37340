package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CommandViewModel extends GearRatioCalibration {
    /**
     * Java requires the super call first, so arguments reach the superclass before the Intrinsics.checkNotNullParameter calls
     * run on them.
     */
    public CommandViewModel(CommandExecutorProvider2 commandExecutorProvider, DriveRecordFactory commandFactory, io.reactivex.rxjava3.core.Scheduler scheduler) {
        super(commandExecutorProvider, commandFactory, scheduler);
        Intrinsics.checkNotNullParameter(commandExecutorProvider, "commandExecutorProvider");
        Intrinsics.checkNotNullParameter(commandFactory, "commandFactory");
        Intrinsics.checkNotNullParameter(scheduler, "uiScheduler");
    }
}
