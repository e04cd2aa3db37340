package unnamed;

public final class RecalculationViewModel extends BaseViewModel {
    /**
     * An empty Optional marks that recalculation is done. A present value carries the progress.
     * The signal starts empty.
     */
    public final MutableSignal<Optional<Integer>> recalculationProgressSubject;
    public final Observable<Unit> recalculationDoneSubject;
    public final Observable<Integer> recalculationProgress;
    public final PublishSubject<Unit> recalculationCompletedSubject;
    public final Observable<Unit> recalculationCompleted;
    public final PublishSubject<Unit> recalculationFailedSubject;
    public final Observable<Unit> recalculationFailed;

    public RecalculationViewModel() {
        Object empty = Optional.EMPTY;
        this.recalculationProgressSubject = new MutableSignal(empty);
        empty = new PublishSubject();
        this.recalculationCompletedSubject = (PublishSubject<Unit>) empty;
        empty = new PublishSubject();
        this.recalculationFailedSubject = (PublishSubject<Unit>) empty;
        // Only empty values count as done.
        Observable recalculationDoneSubject = this.recalculationProgressSubject.filter(Optional::isEmpty);
        Intrinsics.d(recalculationDoneSubject, "mRecalculationDoneProgressSubject.filter { optionalProgress ->\n        optionalProgress.isEmpty\n    }");
        this.recalculationDoneSubject = ViewUtilsKt.mapToUnit(recalculationDoneSubject);
        // Only present values are passed on, unwrapped to their progress integers.
        recalculationDoneSubject = this.recalculationProgressSubject.filter(Optional::isPresent).map(Optional::get);
        Intrinsics.d(recalculationDoneSubject, "mRecalculationDoneProgressSubject.filter { optionalProgress ->\n        optionalProgress.isPresent\n    }.map { optionalProgress ->\n        optionalProgress.get()\n    }");
        this.recalculationProgress = (Observable<Integer>) recalculationDoneSubject;
        final PublishSubject<Unit> mRecalculationCompletedSubject = this.recalculationCompletedSubject;
        Intrinsics.d(mRecalculationCompletedSubject, "mRecalculationCompletedSubject");
        // Completed and failed expose the subjects themselves, so every emission goes straight
        // through.
        this.recalculationCompleted = (Observable<Unit>)mRecalculationCompletedSubject;
        final PublishSubject<Unit> mRecalculationFailedSubject = this.recalculationFailedSubject;
        Intrinsics.d(mRecalculationFailedSubject, "mRecalculationFailedSubject");
        this.recalculationFailed = (Observable<Unit>)mRecalculationFailedSubject;
    }
}
