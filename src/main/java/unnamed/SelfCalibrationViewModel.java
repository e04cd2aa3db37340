/*
 * A view model holding the command executor provider, command factory, hardware store and logger,
 * plus two callbacks that log the outcome of a forced self-calibration. Each callback keeps only a
 * weak reference to the view model, so holding a callback does not keep the view model reachable.
 * Once the view model has been collected, a callback logs nothing and still returns Unit.
 */
package unnamed;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.utils.Logger;

public final class SelfCalibrationViewModel extends BaseViewModel {
    public final CommandExecutorProvider2 mCommandExecutorProvider;
    public final DriveRecordFactory mCommandFactory;
    public final HwStore mHwStore;
    public final Logger logger;

    public static final class ForceFailureCallback implements Function1 {
        /**
         * Cleared once the view model is collected; invoke checks it on each call instead of
         * assuming the view model is alive.
         */
        public final WeakReference<SelfCalibrationViewModel> parentRef;

        @Override
        public Object invoke(Object o) {
            String str = (String) o;
            Intrinsics.checkNotNullParameter(str, "cause");
            SelfCalibrationViewModel viewModel = parentRef.get();
            // The cause text goes into the log line unchanged, inside the parentheses of the
            // message.
            if (viewModel != null) {
                viewModel.logger.logRelease("TriggerSelfCalibrationViewModel", "ForceSelfCalibrationFailureCallback(" + str + ")");
            }
            return Unit.INSTANCE;
        }

        public ForceFailureCallback(SelfCalibrationViewModel parent) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            parentRef = new WeakReference<>(parent);
        }
    }

    public static final class ForceSuccessCallback implements Function3 {
        public final WeakReference<SelfCalibrationViewModel> parentRef;

        @Override
        public Object invoke(Object o, Object o1, Object o2) {
            ForceCalibrationResult model = (ForceCalibrationResult) o;
            Version version = (Version) o1;
            Integer integer = (Integer) o2;
            // Model and version must be non-null, or the Kotlin check throws before anything is
            // logged.
            Intrinsics.checkNotNullParameter(model, "model");
            Intrinsics.checkNotNullParameter(version, "version");
            SelfCalibrationViewModel viewModel = parentRef.get();
            if (viewModel != null) {
                viewModel.logger.logRelease("TriggerSelfCalibrationViewModel",
                        "ForceSelfCalibrationSuccessCallback(" + model + "," + version + ",_)");
            }
            return Unit.INSTANCE;
        }

        public ForceSuccessCallback(SelfCalibrationViewModel parent) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            parentRef = new WeakReference<>(parent);
        }
    }

    /**
     * Each dependency is null-checked by name before any field is set, so a missing one fails
     * construction with its parameter name.
     */
    public SelfCalibrationViewModel(CommandExecutorProvider2 mCommandExecutorProvider, DriveRecordFactory mCommandFactory, HwStore mHwStore, Logger mLogger) {
        super();
        Intrinsics.checkNotNullParameter(mCommandExecutorProvider, "mCommandExecutorProvider");
        Intrinsics.checkNotNullParameter(mCommandFactory, "mCommandFactory");
        Intrinsics.checkNotNullParameter(mHwStore, "mHwStore");
        Intrinsics.checkNotNullParameter(mLogger, "mLogger");
        this.mCommandExecutorProvider = mCommandExecutorProvider;
        this.mCommandFactory = mCommandFactory;
        this.mHwStore = mHwStore;
        this.logger = mLogger;
    }
}
