/*
 * Exposes a recalculation's state as separate streams, all derived from subjects this view model
 * owns. One behavior subject of optional progress feeds two streams. An empty Optional signals
 * indeterminate progress, while a present value is unwrapped into a determinate integer.
 * Completion and failure each have their own publish subject, and another publish subject carries
 * content-tab visibility values.
 */
package unnamed;

import java.util.Optional;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class RecalculationViewModel extends BaseViewModel {
    /**
     * Starts with an empty Optional, so the indeterminate stream delivers a value as soon as it is
     * subscribed.
     */
    public final BehaviorSubject<Optional<Integer>> recalculationProgressSubject;
    public final Observable<Unit> recalculationDoneSubject;
    public final Observable<Integer> recalculationProgress;
    /**
     * Publish subjects reach only current subscribers; an event sent before subscription is not
     * replayed.
     */
    public final PublishSubject<Unit> recalculationCompletedSubject;
    public final Observable<Unit> recalculationCompleted;
    public final PublishSubject<Unit> recalculationFailedSubject;
    public final Observable<Unit> recalculationFailed;
    /** The results' tabs are hidden while a measurement is edited. */
    public final PublishSubject<Integer> visibilitySubject = PublishSubject.create();
    public final Observable<Integer> contentTabsVisibilityObservable;

    // The names the recalculation dialog reads the streams under.
    public final Observable<Unit> getIndeterminateProgressObservable() { return recalculationDoneSubject; }

    public final Observable<Integer> getDeterminateProgressObservable() { return recalculationProgress; }

    public final Observable<Unit> getOperationCompletedObservable() { return recalculationCompleted; }

    public final Observable<Unit> getOperationFailedObservable() { return recalculationFailed; }

    public RecalculationViewModel() {
        this.recalculationProgressSubject = BehaviorSubject.createDefault(Optional.empty());
        this.recalculationCompletedSubject = PublishSubject.create();
        this.recalculationFailedSubject = PublishSubject.create();
        Observable<?> recalculationDoneSubject = this.recalculationProgressSubject.filter(Optional::isEmpty);
        Intrinsics.checkNotNullExpressionValue(recalculationDoneSubject, "mRecalculationDoneProgressSubject.filter { optionalProgress ->\n        optionalProgress.isEmpty\n    }");
        // Emits each time progress is reset to an empty Optional, carrying no value.
        this.recalculationDoneSubject = ViewUtilsKt.mapToUnit(this.recalculationProgressSubject.filter(Optional::isEmpty));
        // Present values are unwrapped; e.g. Optional.of(40) emits 40 on the determinate stream
        // and nothing on the indeterminate one.
        recalculationDoneSubject = this.recalculationProgressSubject.filter(Optional::isPresent).map(Optional::get);
        Intrinsics.checkNotNullExpressionValue(recalculationDoneSubject, "mRecalculationDoneProgressSubject.filter { optionalProgress ->\n        optionalProgress.isPresent\n    }.map { optionalProgress ->\n        optionalProgress.get()\n    }");
        this.recalculationProgress = (Observable<Integer>) recalculationDoneSubject;
        final PublishSubject<Unit> mRecalculationCompletedSubject = this.recalculationCompletedSubject;
        Intrinsics.checkNotNullExpressionValue(mRecalculationCompletedSubject, "mRecalculationCompletedSubject");
        // The completion and failure streams are the subjects themselves, typed as Observables.
        this.recalculationCompleted = (Observable<Unit>)mRecalculationCompletedSubject;
        final PublishSubject<Unit> mRecalculationFailedSubject = this.recalculationFailedSubject;
        Intrinsics.checkNotNullExpressionValue(mRecalculationFailedSubject, "mRecalculationFailedSubject");
        this.recalculationFailed = (Observable<Unit>)mRecalculationFailedSubject;
        // Visibility values pass through as published, with no filtering or replay.
        this.contentTabsVisibilityObservable = this.visibilitySubject;
    }
}
