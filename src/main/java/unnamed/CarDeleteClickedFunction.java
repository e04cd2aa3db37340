/*
 * Bound function reference for an AnalysisFragment: invoking it with a CarModel opens a delete
 * confirmation dialog and passes the car to it as a parcelable argument under car_model_key.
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

public final class CarDeleteClickedFunction extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object value) {
        CarModel p0 = (CarModel) value;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The receiver is the AnalysisFragment given to the constructor, so this cast matches it.
        Fragment fragment = (AnalysisFragment) this.receiver;
        // Using the child fragment manager ties the dialog to this fragment rather than to its
        // activity.
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        Intrinsics.checkNotNullParameter(childFragmentManager, "fragmentManager");
        // Ask the user to confirm deleting the car
        DeleteCarWarningDialog dialog = new DeleteCarWarningDialog();
        // Capacity 1 fits the single car argument stored below.
        Bundle bundle = new Bundle(1);
        bundle.putParcelable("car_model_key", p0);
        dialog.setArguments(bundle);
        dialog.show(childFragmentManager, "delete_car_warning_dialog_tag");
        return Unit.INSTANCE;
    }

    public CarDeleteClickedFunction(AnalysisFragment p0) {
        // Arity 1 plus the method name and signature describe the referenced fragment method for
        // Kotlin's reflection and equality checks.
        super(1, p0, AnalysisFragment.class, "onCarDeleteClickedActiveDelegate",
                "onCarDeleteClickedActiveDelegate(Lpl/zalroto/dynoroad/db/models/CarModel;)V", 0);
    }
}
