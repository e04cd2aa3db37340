/*
 * RxJava consumer that binds the power result line on the report settings screen. For each
 * incoming line model it collects the power line's root, color view, type view and size view from
 * the fragment's view binding. It then builds color, type and size callbacks and passes all of
 * these, with a show-power callback, to the fragment's bindLine.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import android.widget.ViewFlipper;

import pl.zalroto.dynoroad.db.models.ResultLineModel;

public final class ResultLineBinder implements Consumer {
   public final SettingsReportFragment fragment;

   public ResultLineBinder(SettingsReportFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void accept(Object value) throws IllegalAccessException, NoSuchFieldException {
      SettingsReportFragment fragment = this.fragment;
      ResultLineModel model = (ResultLineModel)value;
      SettingsReportFragment.Companion companion = SettingsReportFragment.Companion;
      // The binding is read again before each of the four lookups and must be non-null every time.
      // A null binding throws NullPointerException before bindLine is reached.
      ViewBinding binding = fragment.getMViewBinding();
      Intrinsics.checkNotNull(binding);
      ViewFlipper powerLineRoot = ((FragmentSettingsReportBinding)binding).clResult2.iPowerLine.getRoot();
      Intrinsics.checkNotNullExpressionValue(powerLineRoot, "mViewBinding!!.clResult2.clPowerLine.root");
      binding = fragment.getMViewBinding();
      Intrinsics.checkNotNull(binding);
      TypeColor powerColorView = ((FragmentSettingsReportBinding)binding).clResult2.clLineColor.sovPower;
      Intrinsics.checkNotNullExpressionValue(powerColorView, "mViewBinding!!.clResult2.clLineColor.sovPower");
      binding = fragment.getMViewBinding();
      Intrinsics.checkNotNull(binding);
      LineTypeBinding powerLineType = ((FragmentSettingsReportBinding)binding).clResult2.clLineType.clPowerLine;
      Intrinsics.checkNotNullExpressionValue(powerLineType, "mViewBinding!!.clResult2.clLineType.clPowerLine");
      binding = fragment.getMViewBinding();
      Intrinsics.checkNotNull(binding);
      LineTypeBinding powerLineSize = ((FragmentSettingsReportBinding)binding).clResult2.clLineSize.clPowerLine;
      Intrinsics.checkNotNullExpressionValue(powerLineSize, "mViewBinding!!.clResult2.clLineSize.clPowerLine");
      // The color callback captures the fragment itself. The type and size callbacks capture its
      // view model, which is checked for null before each is built.
      PowerLineColorFunction colorFunction = new PowerLineColorFunction(fragment);
      ReportSettingsOwner viewModel = fragment.getMViewModel();
      Intrinsics.checkNotNullExpressionValue(viewModel, "mViewModel");
      PowerLineTypeFunction typeFunction = new PowerLineTypeFunction(viewModel);
      viewModel = fragment.getMViewModel();
      Intrinsics.checkNotNullExpressionValue(viewModel, "mViewModel");
      PowerLineSizeFunction sizeFunction = new PowerLineSizeFunction(viewModel);
      SettingsReportFragment.Companion launcher = SettingsReportFragment.Companion;
      // The show-power callback is a reference bound to the fragment's companion, so opening the
      // picker goes through the companion, not this fragment instance.
      fragment.bindLine(powerLineRoot, powerColorView, 2, powerLineType, powerLineSize, model, colorFunction, typeFunction, sizeFunction, new ShowPowerFunction(launcher));
   }
}
