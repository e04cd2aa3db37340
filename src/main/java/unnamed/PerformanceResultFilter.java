/*
 * An RxJava function that takes a list of performance results and returns a new list. The new list
 * keeps, in their original order, only the results the classifier maps to a non-null value; the
 * input list is not modified.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import pl.zalroto.dynoroad.db.models.PerformanceResultModel;

public final class PerformanceResultFilter implements Function {

    public final PerformanceResultClassifier performanceModelTranslator;

    public PerformanceResultFilter(PerformanceResultClassifier performanceModelTranslator) {
        this.performanceModelTranslator = performanceModelTranslator;
    }

    @Override
    public final Object apply(final Object input) {
        // The input must be a List of PerformanceResultModel; an element of another type fails in
        // the loop with ClassCastException.
        final List resultModels = (List) input;
        return filterResults(performanceModelTranslator, resultModels);
    }

    // Keeps only the results the translator can handle.
    public static final List filterResults(final PerformanceResultClassifier $performanceModelTranslator, final List<PerformanceResultModel> resultModels) {
        Intrinsics.checkNotNullParameter($performanceModelTranslator, "$performanceModelTranslator");
        // A null list throws here rather than in the loop.
        Intrinsics.checkNotNullExpressionValue(resultModels, "resultModels");
        final ArrayList list = new ArrayList<>();
        for (final PerformanceResultModel next : resultModels) {

            // classify runs once per element, and its result is only tested for null; e.g. three
            // results of which one classifies to null give a list of two.
            if ($performanceModelTranslator.classify(next) != null) {
                list.add(next);
            }
        }
        return (List<PerformanceResultModel>)list;
    }

}
