package unnamed;

public final class ExcludingFilterPredicate implements Predicate3 {
    public final CarPerformanceViewModel predicate;

    public ExcludingFilterPredicate(CarPerformanceViewModel carPerformanceViewModel) {
        this.predicate = carPerformanceViewModel;
    }

    @Override
    public final boolean test(Object obj) {
        CarPerformanceViewModel viewModel = this.predicate;
        SpeedRange.CustomSpeedRange speedRange;
        Event event = (Event) obj;
        Intrinsics.checkNotNullParameter(viewModel, "");
        EventState.EventStateFinished eventStateFinished = event instanceof EventState.EventStateFinished ? (EventState.EventStateFinished) event : null;
        if (!(eventStateFinished == null ? false : !viewModel.isPerformanceValid(eventStateFinished))) {
            if (event instanceof SpeedRange.CustomSpeedRange) {
                speedRange = (SpeedRange.CustomSpeedRange) event;
            } else {
                speedRange = null;
            }
            if (!(speedRange == null ? false : !viewModel.isPerformanceValid(speedRange))) {
                return true;
            }
        }
        return false;
    }
}
