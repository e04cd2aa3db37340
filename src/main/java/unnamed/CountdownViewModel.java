/*
 * Turns each timeout start signal into a signal delivered ten seconds later on the given UI
 * scheduler. Emitting on timeOutSubject starts a countdown, and subscribers of timeOutObservable
 * receive the delayed Unit.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

public final class CountdownViewModel extends BaseViewModel {

    private static final int TIME_OUT_DELAY_S = 10;

    public final PublishSubject<Unit> timeOutSubject = PublishSubject.create();

    public final Observable<Unit> timeOutObservable;

    public CountdownViewModel(Scheduler uiScheduler) {
        super();

        Intrinsics.checkNotNullParameter(uiScheduler, "uiScheduler");

        // delay shifts every item on its own, so two starts five seconds apart give two timeouts
        // five seconds apart. Items emitted while nobody subscribes to timeOutObservable are lost,
        // since a PublishSubject does not replay.
        Observable<Unit> delayed = timeOutSubject.delay(
                TIME_OUT_DELAY_S,
                TimeUnit.SECONDS,
                uiScheduler);
        Intrinsics.checkNotNullExpressionValue(delayed, "mTimeOutCountDownStartedSubject.delay(TIME_OUT_DELAY_S, TimeUnit.SECONDS, uiScheduler)");
        timeOutObservable = delayed;
    }
}
