/*
 * Function reference bound to an AnalysisFragment for onEmptyCarClicked. Given a CarModel, it
 * builds a NoMeasurementsWarningDialog carrying that car under the key car_model_key and shows it
 * on the fragment's child fragment manager under a fixed tag. A null car throws
 * NullPointerException before any dialog is made.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.analysis.AnalysisFragment;
import pl.zalroto.dynoroad.db.models.CarModel;

public final class EmptyCarClickHandler extends FunctionReferenceImpl implements Function1 {
    public EmptyCarClickHandler(AnalysisFragment analysisFragment) {
        // The name and JVM signature strings identify the referenced method for the reference's
        // equality and toString; they must match onEmptyCarClicked(CarModel).
        super(1, analysisFragment, AnalysisFragment.class, "onEmptyCarClicked", "onEmptyCarClicked(Lpl/zalroto/dynoroad/db/models/CarModel;)V", 0);
    }

    @Override
    public Object invoke(Object carModel) {
        CarModel carModel2 = (CarModel) carModel;
        Intrinsics.checkNotNullParameter(carModel2, "p0");
        Fragment analysisFragment = (AnalysisFragment) this.receiver;
        int DEFAULT_FLAG = AnalysisFragment.DEFAULT_FLAG;
        // Using the child manager ties the dialog to this fragment's lifecycle rather than to the
        // activity's.
        FragmentManager childFragmentManager = analysisFragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        Intrinsics.checkNotNullParameter(childFragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(carModel2, "carModel");
        Intrinsics.checkNotNullParameter(carModel2, "carModel");
        NoMeasurementsWarningDialog noMeasurementsWarningDialog = new NoMeasurementsWarningDialog();
        // The car goes into the arguments Bundle, sized for one entry, because fragment arguments
        // are restored when the dialog is recreated, which constructor parameters would not be.
        Bundle bundle = new Bundle(1);
        bundle.putParcelable("car_model_key", carModel2);
        noMeasurementsWarningDialog.setArguments(bundle);
        // The fixed tag lets code look up this dialog again through the same fragment manager.
        noMeasurementsWarningDialog.show(childFragmentManager, "no_measurements_warning_dialog_tag");
        return Unit.INSTANCE;
    }
}
