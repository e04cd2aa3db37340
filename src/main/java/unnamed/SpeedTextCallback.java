/*
 * Rx consumer that writes each value it receives into the calibration fragment's speedText view,
 * formatted with the speed_kmh_format string resource. The fragment is fixed at construction.
 * accept fetches the fragment's view binding on every call and asserts that it is non-null, so it
 * must only run while that binding exists.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

import com.magicmotorsport.dynoroad.R;

public final class SpeedTextCallback implements io.reactivex.rxjava3.functions.Consumer<Object> {
    public final CalibrationCardLeftFragment fragment;

    @Override // unnamed.ThrowingConsumer2
    public final void accept(Object obj) {
        int zeroValue = CalibrationCardLeftFragment.ZERO_VALUE;
        CalibrationCardLeftFragment calibrationCardLeftFragment = this.fragment;
        Intrinsics.checkNotNullParameter(calibrationCardLeftFragment, "this$0");
        ViewBinding viewBinding = calibrationCardLeftFragment.getViewBinding();
        Intrinsics.checkNotNull(viewBinding);
        ((CalibrationCardLeftBinding) viewBinding).speedText.setText(calibrationCardLeftFragment.getString(R.string.speed_kmh_format, obj));
    }

    public SpeedTextCallback(CalibrationCardLeftFragment calibrationCardLeftFragment) {
        this.fragment = calibrationCardLeftFragment;
    }
}
