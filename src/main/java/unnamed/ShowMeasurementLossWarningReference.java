/*
 * A bound, no-argument function reference to SaveVehicleDataFragment.showMeasurementLossWarning;
 * invoking it shows a MeasurementLossWarningDialog, with the abort reason as its argument, in the
 * fragment's child fragment manager.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ShowMeasurementLossWarningReference extends FunctionReferenceImpl implements Function0 {
    public ShowMeasurementLossWarningReference(SaveVehicleDataFragment saveVehicleDataFragment) {
        super(0, saveVehicleDataFragment, SaveVehicleDataFragment.class, "showMeasurementLossWarning", "showMeasurementLossWarning()V", 0);
    }

    @Override
    public Object invoke() {
        SaveVehicleDataFragment saveVehicleDataFragment = (SaveVehicleDataFragment) this.receiver;
        int i = SaveVehicleDataFragment.ZERO;
        // The child fragment manager ties the dialog to this fragment rather than to the activity,
        // so it is managed with the fragment's own children.
        FragmentManager fragmentManager = saveVehicleDataFragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        MeasurementLossWarningDialog.InterruptReason.AbortInterrupt abortInterrupt = MeasurementLossWarningDialog.InterruptReason.AbortInterrupt.INSTANCE;
        Intrinsics.checkNotNullParameter(abortInterrupt, "interruptType");
        MeasurementLossWarningDialog measurementLossWarningDialog = new MeasurementLossWarningDialog();
        // The bundle is sized for one entry; the reason is stored under interrupt_key as a
        // Parcelable, so it stays with the fragment's arguments when the dialog is recreated.
        Bundle bundle = new Bundle(1);
        bundle.putParcelable("interrupt_key", abortInterrupt);
        measurementLossWarningDialog.setArguments(bundle);
        measurementLossWarningDialog.show(fragmentManager, "measurement_loss_warning_dialog_tag");
        return Unit.INSTANCE;
    }
}
