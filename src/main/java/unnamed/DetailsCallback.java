/*
 * RxJava mapping function that passes each SavePerformanceDetails input to the view model's
 * createRecord and returns that result.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class DetailsCallback implements Function {
    public final PerformanceViewModel2 saver;

    @Override
    public final Object apply(Object input) {
        PerformanceViewModel2 saver = this.saver;
        // Any other input type fails here with ClassCastException.
        PerformanceViewModel2.SavePerformanceDetails details = (PerformanceViewModel2.SavePerformanceDetails) input;
        Intrinsics.checkNotNullParameter(saver, "this$0");
        Intrinsics.checkNotNullExpressionValue(details, "details");
        return saver.createRecord(details);
    }

    public DetailsCallback(PerformanceViewModel2 saver) {
        this.saver = saver;
    }
}
