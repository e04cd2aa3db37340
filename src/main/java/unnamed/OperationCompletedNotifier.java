package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Class notifies about ended operations.
 * {@link #completed} emits for every completed operation, {@link #completedDelayed} emits the
 * same values delayed by {@link #OPERATION_COMPLETED_DELAY_MS} on the ui scheduler.
 */
public final class OperationCompletedNotifier extends BaseViewModel2 {

    /**
     * Each completion reaches completedDelayed 850 ms after completed. Two completions 100 ms
     * apart arrive at 850 ms and 950 ms.
     */
    private static final long OPERATION_COMPLETED_DELAY_MS = 850L;

    public final l23<String> completedSubject = new l23<>();

    public final Observable<Unit> completed;

    public final Observable<String> completedDelayed;

    /**
     * Creates a new instance of {@link OperationCompletedNotifier} class.
     *
     * @param scheduler user interface scheduler
     */
    public OperationCompletedNotifier(Scheduler scheduler) {
        super();
        Intrinsics.e(scheduler, "uiScheduler");
        l23<String> mCompletedSubject = completedSubject;
        Intrinsics.d(mCompletedSubject, "mCompletedSubject");
        // Emits Unit once per completed operation, dropping the string value.
        completed = ViewUtilsKt.mapToUnit(mCompletedSubject);
        Observable<String> delayed = mCompletedSubject.delay(OPERATION_COMPLETED_DELAY_MS, TimeUnit.MILLISECONDS, scheduler);
        Intrinsics.d(delayed, "mCompletedSubject.delay(OPERATION_COMPLETED_DELAY_MS, TimeUnit.MILLISECONDS, uiScheduler)");
        completedDelayed = delayed;
    }
}
