/*
 * Maps a list of MeasurementResultWithSettings to a list of MeasurementResultItem2 in the same
 * order, attaching the CarModel captured at construction to every item.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import pl.zalroto.dynoroad.db.models.CarModel;

public final class CarModelMapper3 implements ThrowingFunction {
    public final CarModel carModel;

    public CarModelMapper3(CarModel carModel) {
        this.carModel = carModel;
    }

    @Override
    public final Object apply(Object o) {
        List previousResultsWithSettings = (List) o;
        Intrinsics.checkNotNullExpressionValue(previousResultsWithSettings, "previousResultsWithSettings");
        // Capacity matches the input size, so three results give a three-element list and an empty
        // input gives an empty list.
        List mappedResults = new ArrayList(CollectionsKt.collectionSizeOrDefault(previousResultsWithSettings, 10));
        Iterator iterator = previousResultsWithSettings.iterator();

        while (iterator.hasNext()) {
            mappedResults.add(new MeasurementResultItem2(this.carModel, (MeasurementResultWithSettings) iterator.next(), false, null, null, null, null, 124));
        }

        return mappedResults;
    }
}
