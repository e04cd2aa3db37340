package unnamed;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import android.widget.ViewFlipper;

import pl.zalroto.dynoroad.db.models.ResultLineModel;

/**
 * Binds the result-3 power line settings views to each emitted ResultLineModel.
 */
public final class ResultLineConsumer implements Consumer {
    public final SettingsReportFragment fragment;

    @Override
    public final void accept(Object obj) throws IllegalAccessException, NoSuchFieldException {
        SettingsReportFragment fragment = this.fragment;
        // Throws ClassCastException if the stream emits anything other than a ResultLineModel.
        final ResultLineModel model = (ResultLineModel)obj;
        SettingsReportFragment.DrawingHelper companion = SettingsReportFragment.Companion;
        ViewBindingBase binding = fragment.viewBinding;
        // The binding is null outside the fragment's view lifecycle; each check then throws rather
        // than touching stale views.
        Intrinsics.checkNotNull(binding);
        ViewFlipper powerLineRoot = ((SettingsReportBinding)binding).clResult3.clPowerLine.root;
        ViewBindingBase colorBinding = fragment.viewBinding;
        Intrinsics.checkNotNull(colorBinding);
        SelectOptionView sovPower = ((SettingsReportBinding)colorBinding).clResult3.clLineColor.sovPower;
        ViewBindingBase typeBinding = fragment.viewBinding;
        Intrinsics.checkNotNull(typeBinding);
        PowerLineBinding lineTypePowerLine = ((SettingsReportBinding)typeBinding).clResult3.clLineType.clPowerLine;
        ViewBindingBase sizeBinding = fragment.viewBinding;
        Intrinsics.checkNotNull(sizeBinding);
        PowerLineBinding lineSizePowerLine = ((SettingsReportBinding)sizeBinding).clResult3.clLineSize.clPowerLine;
        LineColorFunction lineColorFunction = new LineColorFunction(fragment);
        ReportSettingsOwner viewModel = fragment.getViewModel();
        Intrinsics.checkNotNullExpressionValue(viewModel, "mViewModel");
        ChangeResult3PowerLineTypeAction typeAction = new ChangeResult3PowerLineTypeAction(viewModel);
        ReportSettingsOwner sizeViewModel = fragment.getViewModel();
        Intrinsics.checkNotNullExpressionValue(sizeViewModel, "mViewModel");
        ChangeResult3PowerLineSizeAction sizeAction = new ChangeResult3PowerLineSizeAction(sizeViewModel);
        PowerFunctionObject powerFunction = PowerFunctionObject.INSTANCE;
        // The 3 matches the clResult3 views and the Result3 type and size actions passed
        // alongside; keep them in step.
        fragment.bindLine(powerLineRoot, sovPower, 3, lineTypePowerLine, lineSizePowerLine, model, lineColorFunction, typeAction, sizeAction, new ShowPowerFunction2(powerFunction));
    }

    public ResultLineConsumer(SettingsReportFragment fragment) {
        this.fragment = fragment;
    }
}
