/*
 * Callable reference to MeasurementsFragment.onMeasurementSelected. Given a measurement result, it
 * pairs the result with the fragment's current car model, adds the pair to the view model's
 * highlighted measurements, and publishes the new list.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.LinkedHashSet;
import java.util.Objects;

import pl.zalroto.dynoroad.db.models.CarModel;
import pl.zalroto.dynoroad.db.models.MeasurementResultModel;

public final class MeasurementSelectedHandler extends TypedFieldHolder implements OneArgCallback {
    @Override
    public Object invoke(final Object p0) {
        final MeasurementResultModel p2 = (MeasurementResultModel)p0;
        Intrinsics.checkNotNullParameter(p2, "p0");
        final MeasurementsFragment measurementsFragment = (MeasurementsFragment)this.receiver;
        final int zero_FLAG = MeasurementsFragment.ZERO_FLAG;
        final MeasurementsViewModel mainViewModel = measurementsFragment.getMainViewModel();
        final CarModel carModel = measurementsFragment.getCarModel();
        Objects.requireNonNull(mainViewModel);
        Intrinsics.checkNotNullParameter(p2, "measurement");
        // Copies the subject's current list into an insertion-ordered set, adds the new pair, and
        // emits the set as a list. Existing order is kept, and a pair equal to one already present
        // is not added twice. The subject must already hold a non-null value.
        mainViewModel.mHighlightedMeasurementsSubject.onNext(kotlin.collections.CollectionsKt.toList(kotlin.collections.SetsKt.plus(new LinkedHashSet<>(mainViewModel.mHighlightedMeasurementsSubject.getValue()), new MeasurementsViewModel.MeasurementToHighlight(carModel, p2))));
        return Unit.INSTANCE;
    }

    public MeasurementSelectedHandler(final MeasurementsFragment measurementsFragment) {
        super(1, measurementsFragment, MeasurementsFragment.class, "onMeasurementSelected",
                "onMeasurementSelected(Lpl/zalroto/dynoroad/db/models/MeasurementResultModel;)V", 0);
    }
}
