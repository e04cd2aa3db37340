/*
 * Turns a triple of measurement settings, selected measurements and result settings into a list of
 * HighlightedMeasurementDetails, one per selected item in iteration order. Each entry gets the
 * item's car, a MeasurementResultWithSettings combining the shared settings with that item's
 * measurement, and a 1-based position.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import pl.zalroto.dynoroad.db.models.CarModel;
import pl.zalroto.dynoroad.db.models.MeasurementResultModel;
import pl.zalroto.dynoroad.db.models.MeasurementSettingsModel;
import pl.zalroto.dynoroad.db.models.ResultSettingsModel;

public final class MeasurementListMapper implements ThrowingFunction {

    public static final MeasurementListMapper INSTANCE = new MeasurementListMapper();

    @Override
    public final Object apply(Object obj) {

        final TripleHolder settingsTuple = (TripleHolder) obj;

        final MeasurementSettingsModel measurementSettingsModel = (MeasurementSettingsModel) settingsTuple.first;
        final Iterable measurementsSelected = (List) settingsTuple.second;
        final ResultSettingsModel resultSettingsModel = (ResultSettingsModel) settingsTuple.third;

        Intrinsics.checkNotNullExpressionValue(measurementsSelected, "measurementsSelected");
        // The output is presized to the selection's size when it is a Collection, otherwise to 10.
        final ArrayList destination = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(measurementsSelected, 10));
        int index = 0;
        final Iterator iterator = measurementsSelected.iterator();

        while (iterator.hasNext()) {
            final Object item = iterator.next();
            // position is index + 1, so the first item gets 1 and the second 2; index then takes
            // that value for the next pass.
            final int position = index + 1;

            // index only turns negative if the int counter overflows past Integer.MAX_VALUE items,
            // which throwIndexOverflow reports by throwing.
            if (index < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            MeasurementsViewModel.MeasurementToHighlight it = (MeasurementsViewModel.MeasurementToHighlight) item;
            final CarModel car = it.carModel;
            // These settings null checks run per item, so an empty selection returns an empty list
            // even when the settings are null.
            Intrinsics.checkNotNullExpressionValue(measurementSettingsModel, "measurementSettingsModel");
            final MeasurementResultModel result = it.measurement;
            Intrinsics.checkNotNullExpressionValue(resultSettingsModel, "resultSettingsModel");
            final MeasurementResultWithSettings resultWithSettings =
                    new MeasurementResultWithSettings(measurementSettingsModel, result, resultSettingsModel);

            destination.add(new MeasurementsViewModel.HighlightedMeasurementDetails(car, resultWithSettings, position));

            index = position;
        }
        return destination;
    }
}
