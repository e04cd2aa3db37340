package unnamed;

import android.widget.TextView;

import io.github.florent37.shapeofview.ShapeOfView;

import pl.zalroto.dynoroad.utils.Logger;

/**
 * Shows the remaining calibration seconds and fills the progress shape relative to the first value
 * received.
 */
public final class DurationChangeHandler implements ValueConsumer {
    public final CalibrationCardLeftFragment fragment;

    @Override
    public final void accept(Object obj) {
        CalibrationCardLeftFragment calibrationCardLeftFragment = this.fragment;
        Integer calibrationDurationSeconds = (Integer) obj;
        Intrinsics.checkNotNullParameter(calibrationCardLeftFragment, "this$0");
        // A null value throws here, before it is unboxed.
        Intrinsics.checkNotNullExpressionValue(calibrationDurationSeconds, "calibrationDurationSeconds");
        int i = calibrationDurationSeconds;
        if (Intrinsics.areEqual("store", "qa")) {
            Logger logger = calibrationCardLeftFragment.logger;
            Intrinsics.checkNotNull(logger);
            logger.logNonProd("CalibrationCardLeftFragment", "handleDurationChanged(" + i + "): Enter");
        }
        CalibrationCardLeftBinding calibrationCardLeftBinding = (CalibrationCardLeftBinding) calibrationCardLeftFragment.viewBinding;
        TextView textView = null;
        // With no view binding, for example after the view is gone, the text is left unchanged.
        if (calibrationCardLeftBinding != null) {
            textView = calibrationCardLeftBinding.durationText;
        }
        if (textView != null) {
            textView.setText(String.valueOf(i));
        }
        // The first value only records the baseline, and no progress is drawn for it. The baseline
        // is never reset here.
        if (calibrationCardLeftFragment.mDurationSecondsInitialValue == null) {
            if (Intrinsics.areEqual("store", "qa")) {
                Logger logger2 = calibrationCardLeftFragment.logger;
                Intrinsics.checkNotNull(logger2);
                logger2.logNonProd("CalibrationCardLeftFragment",
                        "handleDurationChanged(" + i + "): mDurationSecondsInitialValue is null!");
            }
            calibrationCardLeftFragment.mDurationSecondsInitialValue = i;
        } else {
            CalibrationCardLeftBinding calibrationCardLeftBinding2 = (CalibrationCardLeftBinding) calibrationCardLeftFragment.viewBinding;
            if (calibrationCardLeftBinding2 != null) {
                ShapeOfView progressShape = calibrationCardLeftBinding2.progressShape;
                if (progressShape != null) {
                    Logger logger3 = calibrationCardLeftFragment.logger;
                    Intrinsics.checkNotNull(logger3);
                    Integer initialValue = calibrationCardLeftFragment.mDurationSecondsInitialValue;
                    Intrinsics.checkNotNull(initialValue);
                    // progress = (initial - current) / initial in float. For example, initial 60
                    // and current 15 give 45/60 = 0.75. A current value above initial gives a
                    // negative progress. An initial of 0 gives NaN or infinity rather than an
                    // exception.
                    float elapsed = initialValue.intValue() - i;
                    Integer initialValue2 = calibrationCardLeftFragment.mDurationSecondsInitialValue;
                    Intrinsics.checkNotNull(initialValue2);
                    ShapeProgressUtils.setProgress(progressShape, logger3, elapsed / initialValue2.intValue());
                }
            }
            if (Intrinsics.areEqual("store", "qa")) {
                Integer initialValue = calibrationCardLeftFragment.mDurationSecondsInitialValue;
                Intrinsics.checkNotNull(initialValue);
                float elapsed = initialValue.intValue() - i;
                Integer initialValue2 = calibrationCardLeftFragment.mDurationSecondsInitialValue;
                Intrinsics.checkNotNull(initialValue2);
                float progress = elapsed / initialValue2.intValue();
                Logger logger5 = calibrationCardLeftFragment.logger;
                Intrinsics.checkNotNull(logger5);
                logger5.logNonProd("CalibrationCardLeftFragment",
                        "handleDurationChanged(" + i + "): mDurationSecondsInitialValue=" + calibrationCardLeftFragment.mDurationSecondsInitialValue + ", progress="
                        + progress + "!");
            }
        }
    }

    public DurationChangeHandler(CalibrationCardLeftFragment calibrationCardLeftFragment) {
        this.fragment = calibrationCardLeftFragment;
    }
}
