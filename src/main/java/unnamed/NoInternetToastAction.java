/*
 * One-argument function reference on a MeasurementsFragment. It shows a short toast asking the
 * user to connect to the internet, then returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.widget.Toast;

import pl.zalroto.dynoroad.db.models.MeasurementResultModel;

public final class NoInternetToastAction extends TypedFieldHolder implements OneArgCallback {
    @Override
    public Object invoke(Object obj) {
        // A null measurement fails here, and the toast does not depend on which measurement was
        // passed.
        Intrinsics.checkNotNullParameter((MeasurementResultModel) obj, "p0");
        MeasurementsFragment measurementsFragment = (MeasurementsFragment) this.receiver;
        int i = MeasurementsFragment.ZERO_FLAG;
        // Duration 0 is Toast.LENGTH_SHORT, and requireContext throws if the fragment is not
        // attached.
        Toast.makeText(measurementsFragment.requireContext(), com.magicmotorsport.dynoroad.R.string.connect_to_internet_to_proceed, 0).show();
        return Unit.INSTANCE;
    }

    public NoInternetToastAction(MeasurementsFragment measurementsFragment) {
        super(1, measurementsFragment, MeasurementsFragment.class, "onMeasurementDeleteClickedDummyDelegate", "onMeasurementDeleteClickedDummyDelegate(Lpl/zalroto/dynoroad/db/models/MeasurementResultModel;)V", 0);
    }
}
