/*
 * Rx consumer that shows each String it receives as the title text of the fragment's calibration
 * card binding.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

public final class TitleTextConsumer implements io.reactivex.rxjava3.functions.Consumer<Object> {
    public final CalibrationCardLeftFragment fragment;

    public TitleTextConsumer(CalibrationCardLeftFragment calibrationCardLeftFragment) {
        this.fragment = calibrationCardLeftFragment;
    }

    @Override
    public final void accept(Object o) {
        CalibrationCardLeftFragment fragment = this.fragment;
        String text = (String) o;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ViewBinding binding = fragment.getViewBinding();
        // Throws if the fragment has no binding, so items must arrive only while it has one.
        Intrinsics.checkNotNull(binding);
        ((CalibrationCardLeftBinding) binding).titleText.setText(text);
    }
}
