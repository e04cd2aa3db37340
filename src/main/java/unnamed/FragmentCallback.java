/*
 * Callback object that serves two screens, chosen by which constructor built it. As a Consumer it
 * takes an error message string and asks the analysis fragment's parent activity to hide its
 * progress bar, showing the error through the action passed along. As a Function0 it restores the
 * calibration fragment's start layout.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.analysis.AnalysisFragment;

public final class FragmentCallback implements Consumer<Object>, kotlin.jvm.functions.Function0<Unit> {
    /**
     * Set only by the analysis constructor; accept reads it.
     */
    public final AnalysisFragment fragment;
    /** The calibration screen whose start layout comes back once the progress bar is hidden (ViewModelConsumer). */
    public final CalibrationMeasurementFragment calibrationFragment;

    /**
     * Leaves calibrationFragment null, so invoke must not be called on an instance built this way.
     */
    public FragmentCallback(AnalysisFragment analysisFragment) {
        this.fragment = analysisFragment;
        this.calibrationFragment = null;
    }

    /**
     * Leaves fragment null, so accept would fail its null check on an instance built this way.
     */
    public FragmentCallback(CalibrationMeasurementFragment calibrationMeasurementFragment) {
        this.fragment = null;
        this.calibrationFragment = calibrationMeasurementFragment;
    }

    @Override
    public Unit invoke() {
        calibrationFragment.showStartMeasurementLayout();
        return Unit.INSTANCE;
    }

    @Override
    public final void accept(Object obj) {
        AnalysisFragment analysisFragment = this.fragment;
        String str = (String) obj;
        int defaultFlag = AnalysisFragment.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(analysisFragment, "this$0");
        // The error is shown only when the activity runs this action from hideProgressBar; if the
        // fragment has no parent activity, nothing is shown.
        kotlin.jvm.functions.Function0<Unit> hideProgressAction = () -> {
            analysisFragment.showMeasurementError(str);
            return Unit.INSTANCE;
        };
        BaseActivity parentBaseActivity = analysisFragment.getParentBaseActivity();
        if (parentBaseActivity != null) {
            parentBaseActivity.hideProgressBar(hideProgressAction);
        }
    }
}
