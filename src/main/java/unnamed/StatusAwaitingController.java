/*
 * Waits for a status condition, driven by pushes to statusSubject. Each push switches to a new
 * chain built by two mappers: one uses the hardware store facade and the other uses the
 * condition-awaiting command executor. switchMap drops the earlier inner chain whenever a newer
 * one starts. Values pass through a handle-reset consumer before they reach subscribers.
 * cancelStatusAwaiting sets the cancelled flag on the last saved handle.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.subjects.PublishSubject;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StatusAwaitingController extends BaseViewModel {
    public final PublishSubject<Unit> statusSubject = PublishSubject.create();
    public final Observable<Unit> statusObservable;
    public final Observable<Unit> stateObservable;
    public ConnectionCommand.CancelToken lastStatusAwaitingHandle;

    public StatusAwaitingController(ConnectionCommand mConditionAwaitingCommandExecutor, HwStoreFacade hwStoreFacade) {
        Intrinsics.checkNotNullParameter(mConditionAwaitingCommandExecutor, "mConditionAwaitingCommandExecutor");
        Intrinsics.checkNotNullParameter(hwStoreFacade, "hwStoreFacade");

        // The ReleaseTask runs when a subscriber disposes the chain.
        Observable statusChain = this.statusSubject
                .switchMap(new FirstHwModelSwitchMapper(hwStoreFacade))
                .doOnDispose(new ReleaseTask(this))
                .switchMap(new AwaitConditionMapper(this, mConditionAwaitingCommandExecutor));

        StatusHandleResetConsumer handleReset = new StatusHandleResetConsumer(this);
        // The error and completion hooks do nothing, so errors and completion reach subscribers
        // unchanged.
        Consumer<Object> onError = Functions.emptyConsumer();
        Action onComplete = Functions.EMPTY_ACTION;

        this.statusObservable = statusChain.doOnNext(handleReset).doOnError(onError).doOnComplete(onComplete);
        // stateObservable is the same Observable instance as statusObservable.
        this.stateObservable = this.statusObservable;
    }

    /**
     * Sets the cancelled flag on the saved handle, if there is one, and then forgets it; a second
     * call finds null and changes nothing.
     */
    public final void cancelStatusAwaiting() {
        ConnectionCommand.CancelToken handle = this.lastStatusAwaitingHandle;
        if (handle != null) {
            handle.cancelled = true;
        }
        this.lastStatusAwaitingHandle = null;
    }

    /**
     * Emits one Unit on the given emitter for any non-null failure cause. A null cause fails the
     * null check and throws instead.
     */
    public static final class FailureCallback implements Function1 {
        public final ObservableEmitter<Unit> emitter;

        @Override
        public Object invoke(Object o) {
            Intrinsics.checkNotNullParameter((String) o, "errorCause");
            ObservableEmitter<Unit> emitter = this.emitter;
            Unit unit = Unit.INSTANCE;
            emitter.onNext(unit);
            return unit;
        }

        public FailureCallback(ObservableEmitter<Unit> mEmitter) {
            Intrinsics.checkNotNullParameter(mEmitter, "mEmitter");
            emitter = mEmitter;
        }
    }

    /**
     * Returns true when the current status state is none of GO, RUN or FREE_RUN; for example, a
     * RUN status gives false and any other kind gives true.
     */
    public static final class RunningStatusPredicate implements Function2 {
        public static final RunningStatusPredicate INSTANCE = new RunningStatusPredicate();

        @Override
        public final Object invoke(Object obj1, Object obj2) {
            StatusPacket.Kind previousState = (StatusPacket.Kind) obj1;
            StatusPacket currentStatus = (StatusPacket) obj2;

            Intrinsics.checkNotNullParameter(currentStatus, "currentStatus");

            return !ArraysKt.contains(new StatusPacket.Kind[]{
                    StatusPacket.Kind.GO,
                    StatusPacket.Kind.RUN,
                    StatusPacket.Kind.FREE_RUN
            }, currentStatus.state);
        }
    }

    /**
     * Emits one Unit for any non-null status kind; a null argument fails the null check instead.
     */
    public static final class MeasurementInterruptedCallback implements Function1 {
        public final ObservableEmitter<Unit> emitter;

        @Override
        public Object invoke(Object o) {
            Intrinsics.checkNotNullParameter((StatusPacket.Kind) o, "currentStatus");
            ObservableEmitter<Unit> emitter = this.emitter;
            Unit unit = Unit.INSTANCE;
            emitter.onNext(unit);
            return unit;
        }

        public MeasurementInterruptedCallback(ObservableEmitter<Unit> mEmitter) {
            Intrinsics.checkNotNullParameter(mEmitter, "mEmitter");
            emitter = mEmitter;
        }
    }
}
