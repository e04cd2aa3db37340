package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DetailsCallback implements ThrowingFunction {
    public final PerformanceSaver saver;

    /**
     * Input must be a SavePerformanceDetails; any other type fails with ClassCastException.
     */
    @Override
    public final Object apply(Object input) {
        PerformanceSaver saver = this.saver;
        PerformanceSaver.SavePerformanceDetails details = (PerformanceSaver.SavePerformanceDetails) input;
        Intrinsics.checkNotNullParameter(saver, "this$0");
        Intrinsics.checkNotNullExpressionValue(details, "details");
        return saver.createRecord(details);
    }

    public DetailsCallback(PerformanceSaver saver) {
        this.saver = saver;
    }
}
