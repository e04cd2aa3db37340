/*
 * Maps a Pair to its first element cast to MeasurementResultModel, as an RxJava mapping function;
 * INSTANCE is one shared, stateless instance.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Function;
import kotlin.Pair;
import pl.zalroto.dynoroad.db.models.MeasurementResultModel;

import pl.zalroto.dynoroad.db.models.MeasurementResultModel;

public final class MeasurementResultExtractor implements Function {
    public static final MeasurementResultExtractor INSTANCE = new MeasurementResultExtractor();

    @Override
    public final Object apply(Object obj) {
        return (MeasurementResultModel) ((Pair) obj).getFirst();
    }
}
