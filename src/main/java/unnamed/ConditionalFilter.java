package unnamed;

public final class ConditionalFilter implements Predicate3 {
    public final CarPerformanceViewModel owner;

    public ConditionalFilter(CarPerformanceViewModel carPerformanceViewModel) {
        this.owner = carPerformanceViewModel;
    }

    @Override
    public final boolean test(Object obj) {
        CarPerformanceViewModel carPerformanceViewModel = this.owner;
        Event event = (Event) obj;
        Intrinsics.checkNotNullParameter(carPerformanceViewModel, "this$0");
        EventState.EventStateFinished finished = event instanceof EventState.EventStateFinished ? (EventState.EventStateFinished) event : null;
        // Passes only finished events whose performance is not valid; every other event is
        // filtered out.
        return finished != null && !carPerformanceViewModel.isPerformanceValid(finished);
    }
}
