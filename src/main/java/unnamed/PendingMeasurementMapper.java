package unnamed;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.db.models.PendingMeasurementResultModel;

/**
 * Rx function that maps each pending measurement result into a flatMap over the view model's
 * carTechSpecSubject. A new PendingMeasurementTechSpecFunction is built for each result, capturing
 * both the view model and that result, so each inner mapping works with the result it was created
 * for.
 */
public final class PendingMeasurementMapper implements Function {
    public final SaveVehicleDataViewModel repository;

    @Override
    public final Object apply(Object o) {
        SaveVehicleDataViewModel saveVehicleDataViewModel = this.repository;
        PendingMeasurementResultModel pendingMeasurementResultModel = (PendingMeasurementResultModel) o;
        Intrinsics.checkNotNullParameter(saveVehicleDataViewModel, "this$0");
        return saveVehicleDataViewModel.carTechSpecSubject.flatMap(new PendingMeasurementTechSpecFunction(saveVehicleDataViewModel, pendingMeasurementResultModel));
    }

    public PendingMeasurementMapper(SaveVehicleDataViewModel saveVehicleDataViewModel) {
        this.repository = saveVehicleDataViewModel;
    }
}
