package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.widget.ViewFlipper;

import pl.zalroto.dynoroad.db.models.ResultLineModel;

public final class ResultLineBinder implements Consumer2 {
   public final SettingsReportFragment fragment;

   public ResultLineBinder(SettingsReportFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void accept(Object value) throws IllegalAccessException, NoSuchFieldException {
      SettingsReportFragment fragment = this.fragment;
      ResultLineModel model = (ResultLineModel)value;
      SettingsReportFragment.DrawingHelper companion = SettingsReportFragment.Companion;
      BaseBinding binding = fragment.viewBinding;
      Intrinsics.checkNotNull(binding);
      ViewFlipper powerLineRoot = ((FragmentSettingsReportBinding)binding).clResult2.clPowerLine.root;
      Intrinsics.checkNotNullExpressionValue(powerLineRoot, "mViewBinding!!.clResult2.clPowerLine.root");
      binding = fragment.viewBinding;
      Intrinsics.checkNotNull(binding);
      TypeView powerColorView = ((FragmentSettingsReportBinding)binding).clResult2.clLineColor.sovPower;
      Intrinsics.checkNotNullExpressionValue(powerColorView, "mViewBinding!!.clResult2.clLineColor.sovPower");
      binding = fragment.viewBinding;
      Intrinsics.checkNotNull(binding);
      ItemFeedbackBinding powerLineType = ((FragmentSettingsReportBinding)binding).clResult2.clLineType.clPowerLine;
      Intrinsics.checkNotNullExpressionValue(powerLineType, "mViewBinding!!.clResult2.clLineType.clPowerLine");
      binding = fragment.viewBinding;
      Intrinsics.checkNotNull(binding);
      ItemFeedbackBinding powerLineSize = ((FragmentSettingsReportBinding)binding).clResult2.clLineSize.clPowerLine;
      Intrinsics.checkNotNullExpressionValue(powerLineSize, "mViewBinding!!.clResult2.clLineSize.clPowerLine");
      PowerLineColorFunction colorFunction = new PowerLineColorFunction(fragment);
      ReportSettingsOwner viewModel = fragment.getViewModel();
      Intrinsics.checkNotNullExpressionValue(viewModel, "mViewModel");
      PowerLineTypeFunction typeFunction = new PowerLineTypeFunction(viewModel);
      viewModel = fragment.getViewModel();
      Intrinsics.checkNotNullExpressionValue(viewModel, "mViewModel");
      PowerLineSizeFunction sizeFunction = new PowerLineSizeFunction(viewModel);
      PowerDialogLauncher launcher = PowerDialogLauncher.INSTANCE;
      fragment.bindLine(powerLineRoot, powerColorView, 2, powerLineType, powerLineSize, model, colorFunction, typeFunction, sizeFunction, new ShowPowerFunction(launcher));
   }
}
