package unnamed;

public final class DetailsCallback implements ThrowingFunction {
    public final PerformanceSaver saver;

    /**
     * Input must be a SavePerformanceDetails; any other type fails with ClassCastException.
     */
    @Override
    public final Object apply(Object input) {
        PerformanceSaver saver = this.saver;
        PerformanceSaver.SavePerformanceDetails details = (PerformanceSaver.SavePerformanceDetails) input;
        Intrinsics.e(saver, "this$0");
        Intrinsics.d(details, "details");
        return saver.createRecord(details);
    }

    public DetailsCallback(PerformanceSaver saver) {
        this.saver = saver;
    }
}
