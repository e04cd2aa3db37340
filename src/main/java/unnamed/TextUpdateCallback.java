/*
 * Consumer that writes each incoming string into the value text view of the owning fragment's
 * binding. checkNotNull throws if the fragment has no view binding when a value arrives.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

public final class TextUpdateCallback implements io.reactivex.rxjava3.functions.Consumer<Object> {
    public final CalibrationCardLeftFragment owner;

    public TextUpdateCallback(CalibrationCardLeftFragment calibrationCardLeftFragment) {
        this.owner = calibrationCardLeftFragment;
    }

    @Override
    public final void accept(Object obj) {
        CalibrationCardLeftFragment fragment = this.owner;
        String text = (String) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ViewBinding binding = fragment.getViewBinding();
        Intrinsics.checkNotNull(binding);
        ((CalibrationCardLeftBinding) binding).valueText.setText(text);
    }
}
