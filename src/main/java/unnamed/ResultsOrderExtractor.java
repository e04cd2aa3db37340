/*
 * Shared stateless RxJava mapper that takes a ReportSettingsModel and returns its results order.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.db.models.ReportSettingsModel;

public final class ResultsOrderExtractor implements Function {
    public static final ResultsOrderExtractor INSTANCE = new ResultsOrderExtractor();

    @Override
    public final Object apply(Object object) {
        Integer resultsOrder = ((ReportSettingsModel)object).getResultsOrder();
        // A null results order throws here, so the stream fails instead of emitting null.
        Intrinsics.checkNotNull(resultsOrder);
        return resultsOrder;
    }
}
