/*
 * Kotlin function reference that binds
 * MeasurementsFragment.onMeasurementDeleteClickedActiveDelegate as a one-argument function. When
 * it is invoked with a measurement result, it opens a DeleteMeasurementWarningDialog whose
 * arguments carry that result, shown on the fragment's child manager.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.FunctionReferenceImpl;

import pl.zalroto.dynoroad.db.models.MeasurementResultModel;

public final class MeasurementDeleteHandler extends FunctionReferenceImpl implements Function1 {
    public MeasurementDeleteHandler(MeasurementsFragment measurementsFragment) {
        // The arguments are the arity 1, the bound receiver, the owner class, and the target's
        // name and JVM signature.
        super(1, measurementsFragment, MeasurementsFragment.class, "onMeasurementDeleteClickedActiveDelegate", "onMeasurementDeleteClickedActiveDelegate(Lpl/zalroto/dynoroad/db/models/MeasurementResultModel;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        MeasurementResultModel measurementResultModel = (MeasurementResultModel) o;
        Intrinsics.checkNotNullParameter(measurementResultModel, "p0");
        Fragment measurementsFragment = (MeasurementsFragment) this.receiver;
        // static read that only initialises the class
        int marker = MeasurementsFragment.initMarker;
        // The child manager ties the dialog to this fragment's lifecycle, so it is removed along
        // with the fragment.
        FragmentManager fragmentManager = measurementsFragment.getChildFragmentManager();
        // Fails fast if the platform call returns null, before a dialog is built.
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(measurementResultModel, "measurementResult");
        Intrinsics.checkNotNullParameter(measurementResultModel, "measurementResult");
        DeleteMeasurementWarningDialog warningDialog = new DeleteMeasurementWarningDialog();
        Bundle bundle = new Bundle(1);
        // Under this key the result travels to the dialog as a Parcelable.
        bundle.putParcelable("measurement_result_key", measurementResultModel);
        warningDialog.setArguments(bundle);
        // The tag lets the manager find the shown dialog later.
        warningDialog.show(fragmentManager, "delete_measurement_warning_dialog_tag");
        return Unit.INSTANCE;
    }
}
