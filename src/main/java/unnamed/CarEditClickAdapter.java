/*
 * Kotlin function reference bound to an AnalysisFragment as onCarEditClicked. Invoking it with a
 * CarModel builds a ChangeVehicleDataFragment whose arguments carry the car under "car_model_key",
 * then adds that dialog to the home screen under the "change_vehicle_data" tag.
 */
package unnamed;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.analysis.AnalysisFragment;
import pl.zalroto.dynoroad.db.models.CarModel;

public final class CarEditClickAdapter extends FunctionReferenceImpl implements Function1 {
    public CarEditClickAdapter(AnalysisFragment analysisFragment) {
        super(1, analysisFragment, AnalysisFragment.class, "onCarEditClicked", "onCarEditClicked(Lpl/zalroto/dynoroad/db/models/CarModel;)V", 0);
    }

    // Opens the vehicle data editor for the clicked car.
    @Override
    public Object invoke(Object obj) {
        CarModel carModel = (CarModel) obj;
        // Throws at once on a null argument, matching the non-null Kotlin parameter.
        Intrinsics.checkNotNullParameter(carModel, "p0");
        BaseHomeFragment fragment = (AnalysisFragment) this.receiver;
        ChangeVehicleDataFragment dialog = new ChangeVehicleDataFragment();
        // Capacity 1 matches the single parcelable entry put next.
        Bundle bundle = new Bundle(1);
        bundle.putParcelable("car_model_key", carModel);
        dialog.setArguments(bundle);
        fragment.addFragmentToHome(dialog, "change_vehicle_data");
        // Unit satisfies the Function1 contract for a Kotlin function that returns nothing.
        return Unit.INSTANCE;
    }
}
