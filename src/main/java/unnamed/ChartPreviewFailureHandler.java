/*
 * Failure path of the chart preview: on each Unit signal it hides the fragment's progress view and
 * shows a short toast with the chart preview failure text.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.widget.Toast;

import com.magicmotorsport.dynoroad.R;

public final class ChartPreviewFailureHandler implements Consumer {
    public final ChartPreviewFragment fragment;

    @Override
    public final void accept(Object obj) {
        ChartPreviewFragment owner = fragment;
        Unit it = (Unit) obj;

        int i = ChartPreviewFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(owner, "this$0");

        ViewBinding viewBinding = owner.binding;
        // The binding must still be set, or checkNotNull throws before the view is touched;
        // visibility 8 is View.GONE.
        Intrinsics.checkNotNull(viewBinding);

        ((ProgressPdfBinding) viewBinding).progressView.setVisibility(8);
        // A duration of 0 is Toast.LENGTH_SHORT.
        Toast.makeText(owner.requireContext(), R.string.chart_preview_failure, 0).show();
    }

    public ChartPreviewFailureHandler(ChartPreviewFragment fragment) {
        this.fragment = fragment;
    }
}
