/*
 * Consumer that shows recalculation progress in the owner dialog fragment. For each Integer, it
 * takes the circular progress view out of indeterminate mode on the first update, sets its
 * progress, and shows the formatted percentage in the progress TextView. The view binding is read
 * again for each view, and a null binding fails the not-null check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

import android.widget.TextView;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.magicmotorsport.dynoroad.R;

public final class ProgressUpdateConsumer2 implements ThrowingConsumer2 {

    public final MeasurementRecalculationDialogFragment owner;

    public ProgressUpdateConsumer2(MeasurementRecalculationDialogFragment measurementRecalculationDialogFragment) {
        this.owner = measurementRecalculationDialogFragment;
    }

    @Override
    public final void accept(Object obj) {
        MeasurementRecalculationDialogFragment measurementRecalculationDialogFragment = this.owner;
        Integer num = (Integer) obj;
        MeasurementRecalculationDialogFragment.Companion companion = MeasurementRecalculationDialogFragment.Companion;
        Intrinsics.checkNotNullParameter(measurementRecalculationDialogFragment, "this$0");
        ViewBinding viewBinding = measurementRecalculationDialogFragment.getViewBinding();
        Intrinsics.checkNotNull(viewBinding);
        CircularProgressView circularProgressView = ((AnalysisMeasurementRecalculationBinding) viewBinding).getCpvProgress();
        // Only the first value after indeterminate mode stops the spinner animation; later values
        // skip this block.
        if (circularProgressView.isIndeterminate()) {
            circularProgressView.setIndeterminate(false);
            circularProgressView.stopAnimation();
        }
        circularProgressView.setProgress(num.intValue());
        ViewBinding viewBinding2 = measurementRecalculationDialogFragment.getViewBinding();
        Intrinsics.checkNotNull(viewBinding2);
        TextView textView = ((AnalysisMeasurementRecalculationBinding) viewBinding2).getTvProgress();
        // The raw integer is passed as the format argument, for example 42 through
        // some_percentage_format.
        textView.setText(measurementRecalculationDialogFragment.getString(R.string.some_percentage_format, num));
        // 0 is View.VISIBLE, so the text appears once the first progress value arrives.
        textView.setVisibility(0);
    }
}
