/*
 * Unwraps the Optional in a (pending measurement, Optional) pair and returns a plain pair of the
 * model and the contained value.
 */
package unnamed;

import kotlin.Pair;
import java.util.Optional;
import pl.zalroto.dynoroad.db.models.PendingMeasurementResultModel;

public final class MeasurementSaveMapper implements ThrowingFunction {
    public static final MeasurementSaveMapper INSTANCE = new MeasurementSaveMapper();

    @Override // unnamed.ThrowingFunction
    public final Object apply(Object input) {
        Pair pair = (Pair) input;
        PendingMeasurementResultModel model = (PendingMeasurementResultModel) pair.getFirst();
        // Optional.get throws NoSuchElementException when the Optional is empty, so only pairs
        // with a present value may reach this mapper.
        Object value = ((Optional) pair.getSecond()).get();
        return new Pair<>(model, value);
    }
}
