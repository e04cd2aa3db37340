package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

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

    public final PublishSubject<String> completedSubject = PublishSubject.create();

    public final Observable<Unit> completed;

    public final Observable<String> completedDelayed;

    /**
     * Creates a new instance of {@link OperationCompletedNotifier} class.
     *
     * @param scheduler user interface scheduler
     */
    public OperationCompletedNotifier(Scheduler scheduler) {
        super();
        Intrinsics.checkNotNullParameter(scheduler, "uiScheduler");
        PublishSubject<String> mCompletedSubject = completedSubject;
        Intrinsics.checkNotNullExpressionValue(mCompletedSubject, "mCompletedSubject");
        // Emits Unit once per completed operation, dropping the string value.
        completed = mCompletedSubject.map(it -> Unit.INSTANCE);
        Observable<String> delayed = mCompletedSubject.delay(OPERATION_COMPLETED_DELAY_MS, TimeUnit.MILLISECONDS, scheduler);
        Intrinsics.checkNotNullExpressionValue(delayed, "mCompletedSubject.delay(OPERATION_COMPLETED_DELAY_MS, TimeUnit.MILLISECONDS, uiScheduler)");
        completedDelayed = delayed;
    }
}
