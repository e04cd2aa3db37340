package unnamed;

import android.widget.ViewFlipper;

import pl.zalroto.dynoroad.db.models.ResultLineModel;

/**
 * Binds the torque line views of the first result to a line model.
 */
public final class ResultLineBinder2 implements qx2 {
    public final SettingsReportFragment presenter;
    public ResultLineBinder2(SettingsReportFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void d(Object model) throws IllegalAccessException, NoSuchFieldException {
        SettingsReportFragment reportFragment = presenter;
            // The cast throws ClassCastException unless the model is a ResultLineModel.
            ResultLineModel resultLineModel = (ResultLineModel) model;
                SettingsReportFragment.DrawingHelper mInstance = SettingsReportFragment.Companion;
                // Each lookup below reads mViewBinding again, so every lookup expects the
                // fragment's view binding to be present.
                di binding = reportFragment.mViewBinding;
                xb3.c(binding);
                ViewFlipper torqueLine = ((FragmentSettingsReportBinding) binding).clResult1.clTorqueLine.root;
                xb3.d(torqueLine, "mViewBinding!!.clResult1.clTorqueLine.root");
                di binding2 = reportFragment.mViewBinding;
                xb3.c(binding2);
                ItemFeedbackBinding sovTorque = ((FragmentSettingsReportBinding) binding2).clResult1.clLineColor.sovTorque;
                xb3.d(sovTorque, "mViewBinding!!.clResult1.clLineColor.sovTorque");
                di binding3 = reportFragment.mViewBinding;
                xb3.c(binding3);
                LineOptionsBinding lineType = ((FragmentSettingsReportBinding) binding3).clResult1.clLineType.clTorqueLine;
                xb3.d(lineType, "mViewBinding!!.clResult1.clLineType.clTorqueLine");
                di binding4 = reportFragment.mViewBinding;
                xb3.c(binding4);
                LineOptionsBinding lineSize = ((FragmentSettingsReportBinding) binding4).clResult1.clLineSize.clTorqueLine;
                xb3.d(lineSize, "mViewBinding!!.clResult1.clLineSize.clTorqueLine");
                FragmentLineCallback lineCallback = new FragmentLineCallback(reportFragment);
                // getViewModel is called once for each callback. Each callback wraps the instance
                // returned by its own call.
                ReportSettingsOwner viewmodel = reportFragment.getViewModel();
                xb3.d(viewmodel, "mViewModel");
                ViewModelLineCallback viewModelCallback = new ViewModelLineCallback(viewmodel);
                ReportSettingsOwner viewmodel2 = reportFragment.getViewModel();
                xb3.d(viewmodel2, "mViewModel");
                ViewModelLineUpdateCallback updateCallback = new ViewModelLineUpdateCallback(viewmodel2);
                TorqueDialog torqueDialog = TorqueDialog.INSTANCE;
                reportFragment.bindLine(torqueLine, sovTorque, 901, lineType, lineSize, resultLineModel, lineCallback, viewModelCallback, updateCallback, new TorqueDialogFunction(torqueDialog));
    }
}
