/*
 * For each ResultLineModel passed to accept, collects the torque-line views of the first result
 * block from the fragment's view binding and hands them, with the model, to the fragment's
 * bindLine. It fetches four sub-views: the ViewFlipper root of the torque line, the torque colour
 * picker, and the torque entries of the line-type and line-size groups. Three callbacks wrap the
 * fragment or its view model. A TorqueDialogFunction built on the fragment's Companion supplies
 * the dialog action.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import android.widget.ViewFlipper;

import pl.zalroto.dynoroad.db.models.ResultLineModel;

/**
 * Binds the torque line views of the first result to a line model.
 */
public final class ResultLineBinder2 implements Consumer {
    public final SettingsReportFragment presenter;
    public ResultLineBinder2(SettingsReportFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object model) throws IllegalAccessException, NoSuchFieldException {
        SettingsReportFragment reportFragment = presenter;
            ResultLineModel resultLineModel = (ResultLineModel) model;
                SettingsReportFragment.Companion mInstance = SettingsReportFragment.Companion;
                // The binding is read again and checked before every sub-view lookup. If
                // getMViewBinding returns null, Intrinsics.checkNotNull throws, so a model must
                // arrive only while the binding exists.
                ViewBinding binding = reportFragment.getMViewBinding();
                Intrinsics.checkNotNull(binding);
                ViewFlipper torqueLine = ((FragmentSettingsReportBinding) binding).clResult1.iTorqueLine.getRoot();
                Intrinsics.checkNotNullExpressionValue(torqueLine, "mViewBinding!!.clResult1.clTorqueLine.root");
                ViewBinding binding2 = reportFragment.getMViewBinding();
                Intrinsics.checkNotNull(binding2);
                TypeColor sovTorque = ((FragmentSettingsReportBinding) binding2).clResult1.clLineColor.sovTorque;
                Intrinsics.checkNotNullExpressionValue(sovTorque, "mViewBinding!!.clResult1.clLineColor.sovTorque");
                ViewBinding binding3 = reportFragment.getMViewBinding();
                Intrinsics.checkNotNull(binding3);
                LineTypeBinding lineType = ((FragmentSettingsReportBinding) binding3).clResult1.clLineType.clTorqueLine;
                Intrinsics.checkNotNullExpressionValue(lineType, "mViewBinding!!.clResult1.clLineType.clTorqueLine");
                ViewBinding binding4 = reportFragment.getMViewBinding();
                Intrinsics.checkNotNull(binding4);
                LineTypeBinding lineSize = ((FragmentSettingsReportBinding) binding4).clResult1.clLineSize.clTorqueLine;
                Intrinsics.checkNotNullExpressionValue(lineSize, "mViewBinding!!.clResult1.clLineSize.clTorqueLine");
                // FragmentLineCallback captures the fragment, while the two view-model callbacks
                // each capture the view model after it has been checked for null.
                FragmentLineCallback lineCallback = new FragmentLineCallback(reportFragment);
                ReportSettingsOwner viewmodel = reportFragment.getMViewModel();
                Intrinsics.checkNotNullExpressionValue(viewmodel, "mViewModel");
                ViewModelLineCallback viewModelCallback = new ViewModelLineCallback(viewmodel);
                ReportSettingsOwner viewmodel2 = reportFragment.getMViewModel();
                Intrinsics.checkNotNullExpressionValue(viewmodel2, "mViewModel");
                ViewModelLineUpdateCallback updateCallback = new ViewModelLineUpdateCallback(viewmodel2);
                SettingsReportFragment.Companion torqueDialog = SettingsReportFragment.Companion;
                // Arguments go in the order bindLine expects: the line root and colour picker, the
                // constant 901, the type and size groups, the model, then the callbacks.
                reportFragment.bindLine(torqueLine, sovTorque, 901, lineType, lineSize, resultLineModel, lineCallback, viewModelCallback, updateCallback, new TorqueDialogFunction(torqueDialog));
    }
}
