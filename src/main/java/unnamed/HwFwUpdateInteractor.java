/*
 * A FirmwareUpdater subclass that adds no behaviour of its own. Its constructor passes all eight
 * dependencies, unchanged, to the superclass constructor and then null-checks each one under this
 * class's parameter names.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import pl.zalroto.dynoroad.utils.Logger;

public final class HwFwUpdateInteractor extends FirmwareUpdater {
    public HwFwUpdateInteractor(CommandExecutorProvider2 commandExecutorProvider, DriveRecordFactory commandFactory, Context context, HwFwUpdateFlow hwFwUpdateFetchFlow, HwStatusPresenter hwStatsRepository, Logger logger, io.reactivex.rxjava3.core.Scheduler uiScheduler, Validator<Version> versionValidator) {
        super(commandExecutorProvider, commandFactory, context, hwFwUpdateFetchFlow, hwStatsRepository, logger, uiScheduler, versionValidator);
        // Java calls the superclass first (it checks the same dependencies under its own names).
        Intrinsics.checkNotNullParameter(commandExecutorProvider, "commandExecutorProvider");
        // Each check throws with the quoted name in its message. A null argument has already
        // reached the superclass constructor before these lines run.
        Intrinsics.checkNotNullParameter(commandFactory, "commandFactory");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(hwFwUpdateFetchFlow, "hwFwUpdateFetchFlow");
        Intrinsics.checkNotNullParameter(hwStatsRepository, "hwStatsRepository");
        Intrinsics.checkNotNullParameter(logger, "logger");
        Intrinsics.checkNotNullParameter(uiScheduler, "uiScheduler");
        Intrinsics.checkNotNullParameter(versionValidator, "versionValidator");
    }
}
