/*
 * An RxJava consumer that writes each received speed into a calibration fragment's speed text,
 * formatted with the speed_mph_format string.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

import com.magicmotorsport.dynoroad.R;

public final class SpeedTextUpdater2 implements io.reactivex.rxjava3.functions.Consumer<Object> {
    public final CalibrationCardLeftFragment fragment;

    @Override
    public final void accept(Object obj) {
        CalibrationCardLeftFragment fragment = this.fragment;
        // Values must be Integer, and any other type throws ClassCastException.
        Integer speed = (Integer) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ViewBinding binding = fragment.getViewBinding();
        // Throws if the fragment's view binding is null when a value arrives.
        Intrinsics.checkNotNull(binding);
        ((CalibrationCardLeftBinding) binding).speedText.setText(fragment.getString(R.string.speed_mph_format, speed));
    }

    public SpeedTextUpdater2(CalibrationCardLeftFragment fragment) {
        this.fragment = fragment;
    }
}
