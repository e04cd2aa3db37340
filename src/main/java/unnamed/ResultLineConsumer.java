/*
 * Binds the third result's power line settings on the report settings screen whenever a
 * ResultLineModel arrives. It gathers the power line view flipper, colour selector, and line type
 * and size rows from the view binding. It builds a colour function and two view-model actions for
 * type and size changes. All of these go to the fragment's bindLine, together with the model and
 * index 3.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import android.widget.ViewFlipper;
import androidx.viewbinding.ViewBinding;

import pl.zalroto.dynoroad.db.models.ResultLineModel;

public final class ResultLineConsumer implements Consumer {
    public final SettingsReportFragment fragment;

    @Override
    public final void accept(Object obj) throws IllegalAccessException, NoSuchFieldException {
        SettingsReportFragment fragment = this.fragment;
        final ResultLineModel model = (ResultLineModel)obj;
        SettingsReportFragment.Companion companion = SettingsReportFragment.Companion;
        // The binding is fetched and checked once for each widget. If the binding is null,
        // checkNotNull throws NullPointerException, so this consumer must only receive items while
        // the fragment's view exists.
        ViewBinding binding = fragment.getViewBinding();
        Intrinsics.checkNotNull(binding);
        ViewFlipper powerLineRoot = ((FragmentSettingsReportBinding)binding).clResult3.iPowerLine.getRoot();
        ViewBinding colorBinding = fragment.getViewBinding();
        Intrinsics.checkNotNull(colorBinding);
        TypeColor sovPower = ((FragmentSettingsReportBinding)colorBinding).clResult3.clLineColor.sovPower;
        ViewBinding typeBinding = fragment.getViewBinding();
        Intrinsics.checkNotNull(typeBinding);
        LineTypeBinding lineTypePowerLine = ((FragmentSettingsReportBinding)typeBinding).clResult3.clLineType.clPowerLine;
        ViewBinding sizeBinding = fragment.getViewBinding();
        Intrinsics.checkNotNull(sizeBinding);
        LineTypeBinding lineSizePowerLine = ((FragmentSettingsReportBinding)sizeBinding).clResult3.clLineSize.clPowerLine;
        LineColorFunction lineColorFunction = new LineColorFunction(fragment);
        // A null view model fails here, and the message names it as mViewModel.
        ReportSettingsOwner viewModel = fragment.getMViewModel();
        Intrinsics.checkNotNullExpressionValue(viewModel, "mViewModel");
        ChangeResult3PowerLineTypeAction typeAction = new ChangeResult3PowerLineTypeAction(viewModel);
        ReportSettingsOwner sizeViewModel = fragment.getMViewModel();
        Intrinsics.checkNotNullExpressionValue(sizeViewModel, "mViewModel");
        ChangeResult3PowerLineSizeAction sizeAction = new ChangeResult3PowerLineSizeAction(sizeViewModel);
        // The companion object is wrapped in a ShowPowerFunction2 and passed as the last bindLine
        // argument.
        SettingsReportFragment.Companion powerFunction = SettingsReportFragment.Companion;
        // The literal 3 selects the third result, matching the clResult3 rows read above.
        fragment.bindLine(powerLineRoot, sovPower, 3, lineTypePowerLine, lineSizePowerLine, model, lineColorFunction, typeAction, sizeAction, new ShowPowerFunction2(powerFunction));
    }

    public ResultLineConsumer(SettingsReportFragment fragment) {
        this.fragment = fragment;
    }
}
