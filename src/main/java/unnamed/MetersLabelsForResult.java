/*
 * Passes one performance result to the inherited meters-label logic; the null check runs only
 * after the parent constructor has returned.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.db.models.PerformanceResultModel;

public final class MetersLabelsForResult extends PerformanceResultLabels.MetersLabels
{


    public MetersLabelsForResult(PerformanceResultModel performanceResult)
    {
        super(performanceResult);
        Intrinsics.checkNotNullParameter(performanceResult, "performanceResult");
    }
}
