/*
 * Turns each MeasurementDetails in the incoming list into a MeasurementResultItem2, keeping the
 * same order. The delete, edit, select and deselect callbacks are wired back to the owning
 * fragment, along with its car model.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps measurement details to list items for display.
 */
public final class ModelListMapper implements ThrowingFunction {
    public final MeasurementsFragment owner;

    /**
     * Constructs mapping function
     *
     * @param owner owner class which will handle item actions
     */
    public ModelListMapper(MeasurementsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object value) {
        MeasurementsFragment the = owner;
        Iterable<MeasurementsViewModel.MeasurementDetails> models =
                (List<MeasurementsViewModel.MeasurementDetails>) value;
        int zeroFlag = MeasurementsFragment.ZERO_FLAG;
        Intrinsics.checkNotNullParameter(the, "this$0");
        Intrinsics.checkNotNullExpressionValue(models, "models");
        // collectionSizeOrDefault uses the list's size as the initial capacity, or 10 for an
        // iterable without a size.
        ArrayList<MeasurementResultItem2> destination =
                new ArrayList<>(CollectionsKt.collectionSizeOrDefault(models, 10));
        for (MeasurementsViewModel.MeasurementDetails details : models) {
            // Each item gets fresh handler objects. The select handler is null for details that
            // are not selectable, while delete, edit and deselect handlers are always set.
            MeasurementResultItem2 item = new MeasurementResultItem2(
                    owner.getCarModel(), details.measurementResultWithSettings,
                    details.selected,
                    new MeasurementDeleteHandler(owner),
                    new EditMeasurementFunction(owner),
                    details.selectable ? new MeasurementSelectedHandler(owner) : null,
                    new MeasurementDeselectHandler(owner)
            );
            destination.add(item);
        }
        return destination;
    }
}
