/*
 * Updates a calibration card fragment from each integer that an RxJava stream emits. The value is
 * always shown in the duration text when the fragment's view binding exists. The first value is
 * stored on the fragment as the reference duration. Each later value drives the progress shape
 * with the fraction of that reference already used up, which treats the incoming number as seconds
 * remaining. The reference value stored on the fragment is the only state that carries over
 * between calls.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.widget.TextView;

import io.github.florent37.shapeofview.ShapeOfView;

import pl.zalroto.dynoroad.utils.Logger;

public final class DurationChangeHandler implements io.reactivex.rxjava3.functions.Consumer<Object> {
    public final CalibrationCardLeftFragment fragment;

    @Override
    public final void accept(Object obj) {
        CalibrationCardLeftFragment calibrationCardLeftFragment = this.fragment;
        // The stream must deliver boxed Integers: any other type throws ClassCastException here,
        // and a null fails the check just below.
        Integer calibrationDurationSeconds = (Integer) obj;
        Intrinsics.checkNotNullParameter(calibrationCardLeftFragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(calibrationDurationSeconds, "calibrationDurationSeconds");
        int i = calibrationDurationSeconds;
        if (Intrinsics.areEqual("store", "qa")) {
            Logger logger = calibrationCardLeftFragment.getLogger();
            Intrinsics.checkNotNull(logger);
            logger.logNonProd("CalibrationCardLeftFragment", "handleDurationChanged(" + i + "): Enter");
        }
        // A null binding only skips the text update; the reference value can still be stored
        // below.
        CalibrationCardLeftBinding calibrationCardLeftBinding = (CalibrationCardLeftBinding) calibrationCardLeftFragment.getViewBinding();
        TextView textView = null;
        if (calibrationCardLeftBinding != null) {
            textView = calibrationCardLeftBinding.durationText;
        }
        if (textView != null) {
            textView.setText(String.valueOf(i));
        }
        // The first value becomes the reference, and no progress is drawn for it, so the shape
        // first changes on the second value.
        if (calibrationCardLeftFragment.getCalibrationDurationSeconds() == null) {
            if (Intrinsics.areEqual("store", "qa")) {
                Logger logger2 = calibrationCardLeftFragment.getLogger();
                Intrinsics.checkNotNull(logger2);
                logger2.logNonProd("CalibrationCardLeftFragment",
                        "handleDurationChanged(" + i + "): mDurationSecondsInitialValue is null!");
            }
            calibrationCardLeftFragment.setCalibrationDurationSeconds(i);
        } else {
            CalibrationCardLeftBinding calibrationCardLeftBinding2 = (CalibrationCardLeftBinding) calibrationCardLeftFragment.getViewBinding();
            if (calibrationCardLeftBinding2 != null) {
                ShapeOfView progressShape = calibrationCardLeftBinding2.sovProgress;
                if (progressShape != null) {
                    // The logger must be non-null here, or checkNotNull throws before anything is
                    // drawn.
                    Logger logger3 = calibrationCardLeftFragment.getLogger();
                    Intrinsics.checkNotNull(logger3);
                    Integer initialValue = calibrationCardLeftFragment.getCalibrationDurationSeconds();
                    Intrinsics.checkNotNull(initialValue);
                    // Example: reference 30 and current 20 give elapsed 10 and a progress of
                    // 10/30, about 0.33. A current value above the reference gives a negative
                    // fraction. Because the division is float, a zero reference yields NaN or
                    // infinity instead of throwing.
                    float elapsed = initialValue.intValue() - i;
                    Integer initialValue2 = calibrationCardLeftFragment.getCalibrationDurationSeconds();
                    Intrinsics.checkNotNull(initialValue2);
                    MeasurementShapesKt.setCalibrationLeftCardProgress(progressShape, logger3, elapsed / initialValue2.intValue());
                }
            }
            // Recomputes the same fraction only for the log message; it has no effect on the
            // shape.
            if (Intrinsics.areEqual("store", "qa")) {
                Integer initialValue = calibrationCardLeftFragment.getCalibrationDurationSeconds();
                Intrinsics.checkNotNull(initialValue);
                float elapsed = initialValue.intValue() - i;
                Integer initialValue2 = calibrationCardLeftFragment.getCalibrationDurationSeconds();
                Intrinsics.checkNotNull(initialValue2);
                float progress = elapsed / initialValue2.intValue();
                Logger logger5 = calibrationCardLeftFragment.getLogger();
                Intrinsics.checkNotNull(logger5);
                logger5.logNonProd("CalibrationCardLeftFragment",
                        "handleDurationChanged(" + i + "): mDurationSecondsInitialValue=" + calibrationCardLeftFragment.getCalibrationDurationSeconds() + ", progress="
                        + progress + "!");
            }
        }
    }

    public DurationChangeHandler(CalibrationCardLeftFragment calibrationCardLeftFragment) {
        this.fragment = calibrationCardLeftFragment;
    }
}
