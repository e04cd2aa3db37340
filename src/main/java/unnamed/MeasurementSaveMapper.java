package unnamed;

import pl.zalroto.dynoroad.db.models.PendingMeasurementResultModel;

public final class MeasurementSaveMapper implements ThrowingFunction {
    public static final MeasurementSaveMapper INSTANCE = new MeasurementSaveMapper();

    @Override // unnamed.ThrowingFunction
    public final Object apply(Object input) {
        // Replaces the optional second element with its value and keeps the model first.
        Pair pair = (Pair) input;
        PendingMeasurementResultModel model = (PendingMeasurementResultModel) pair.first;
        Object value = ((OptionalValue) pair.second).get();
        return new Pair<>(model, value);
    }
}
