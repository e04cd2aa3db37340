/*
 * Turns each start request into a stop command followed by a start command, sent to the first
 * known hardware device. The outcome is exposed as a boolean stream, plus a success-only and a
 * failure-only Unit stream. Each of the four nested callbacks turns one command outcome into a
 * single boolean on an emitter. A new emission on startTrigger makes the switchMap stages drop any
 * request still in flight.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.subjects.PublishSubject;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class StartMeasureViewModel extends BaseViewModel {
    public final Observable<Boolean> startMeasureObservable;
    /**
     * Each value pushed here starts one stop-and-start attempt. PublishSubject does not replay, so
     * only values pushed after a subscriber exists are seen.
     */
    public final PublishSubject<Unit> startTrigger = PublishSubject.create();
    public final Observable<Unit> startSucceededObservable;
    public final Observable<Unit> startFailedObservable;

    /**
     * Used for command failures. The error cause is checked for null and otherwise ignored, and
     * the attempt reports false.
     */
    public static final class FailureCallback implements Function1 {
        public final ObservableEmitter<Boolean> mEmitter;

        @Override
        public Object invoke(Object obj) {
            Intrinsics.checkNotNullParameter((String) obj, "errorCause");
            ObservableEmitter<Boolean> emitter = this.mEmitter;
            Boolean value = Boolean.FALSE;
            // The result goes to the emitter, which is then completed. The same holds in every
            // callback here.
            ObservableEmitter<Boolean> createEmitter = emitter;
            createEmitter.onNext(value);
            createEmitter.onComplete();
            return Unit.INSTANCE;
        }

        public FailureCallback(ObservableEmitter<Boolean> emitter) {
            Intrinsics.checkNotNullParameter(emitter, "mEmitter");
            this.mEmitter = emitter;
        }
    }

    /**
     * Also reports false; it is passed as the last argument to execute for both commands.
     */
    public static final class StartScheduledCallback implements Function0 {
        public final ObservableEmitter<Boolean> mEmitter;

        @Override
        public Object invoke() {
            ObservableEmitter<Boolean> emitter = this.mEmitter;
            Boolean value = Boolean.FALSE;
            ObservableEmitter<Boolean> createEmitter = emitter;
            createEmitter.onNext(value);
            createEmitter.onComplete();
            return Unit.INSTANCE;
        }

        public StartScheduledCallback(ObservableEmitter<Boolean> emitter) {
            Intrinsics.checkNotNullParameter(emitter, "mEmitter");
            this.mEmitter = emitter;
        }
    }

    /**
     * Handles the stop command's response: any response counts as success and emits true, which
     * lets the start command follow.
     */
    public static final class StartSucceededSuccessCallback implements Function3 {
        public final ObservableEmitter<Boolean> mEmitter;

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {
            StopMeasureResult stopMeasureResult = (StopMeasureResult) obj;
            Version version = (Version) obj2;
            Integer num = (Integer) obj3;
            Intrinsics.checkNotNullParameter(stopMeasureResult, "response");
            Intrinsics.checkNotNullParameter(version, "fwVersion");
            ObservableEmitter<Boolean> emitter = this.mEmitter;
            Boolean value = Boolean.TRUE;
            ObservableEmitter<Boolean> createEmitter = emitter;
            createEmitter.onNext(value);
            createEmitter.onComplete();
            return Unit.INSTANCE;
        }

        public StartSucceededSuccessCallback(ObservableEmitter<Boolean> emitter) {
            Intrinsics.checkNotNullParameter(emitter, "mEmitter");
            this.mEmitter = emitter;
        }
    }

    public static final class StartSuccessCallback implements Function3 {
        public final ObservableEmitter<Boolean> mEmitter;

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {
            StartMeasureResult startMeasureResult = (StartMeasureResult) obj;
            Version version = (Version) obj2;
            Integer num = (Integer) obj3;
            Intrinsics.checkNotNullParameter(startMeasureResult, "response");
            Intrinsics.checkNotNullParameter(version, "fwVersion");
            ObservableEmitter<Boolean> emitter = this.mEmitter;
            // The start succeeded only when the response's return code is 0; any other code gives
            // false.
            Boolean value = Boolean.valueOf(startMeasureResult.retCode == 0);
            ObservableEmitter<Boolean> createEmitter = emitter;
            createEmitter.onNext(value);
            createEmitter.onComplete();
            return Unit.INSTANCE;
        }

        public StartSuccessCallback(ObservableEmitter<Boolean> emitter) {
            Intrinsics.checkNotNullParameter(emitter, "mEmitter");
            this.mEmitter = emitter;
        }
    }

    /**
     * All three dependencies are required. The executor provider is asked for an executor each
     * time a command is sent, not once here.
     */
    public StartMeasureViewModel(CommandExecutorProvider2 commandExecutorProvider, DriveRecordFactory driveRecordFactory, HwStoreFacade hwStoreFacade) {
        Intrinsics.checkNotNullParameter(commandExecutorProvider, "baseCommandExecutorProvider");
        Intrinsics.checkNotNullParameter(driveRecordFactory, "commandFactory");
        Intrinsics.checkNotNullParameter(hwStoreFacade, "hwStoreFacade");
        // stop any running measurement, then start a new one; the result is shared by all subscribers
        // The replay(1) source is ref-counted. The first subscriber connects it, and later
        // subscribers receive the last result. When every subscriber has left, the source is
        // reset.
        Observable<Boolean> refCounted = this.startTrigger
                .switchMap(unit -> hwStoreFacade.getFirstObservable())
                .switchMap(optionalHwModel -> (optionalHwModel.isPresent()
                        ? Observable.<Boolean>create(emitter -> commandExecutorProvider.get().execute(optionalHwModel.get().getAddress(),
                                (PacketCommand<StopMeasureResult>) (PacketCommand) new StopMeasureResponseParser(), new StartSucceededSuccessCallback(emitter),
                                new FailureCallback(emitter), "performance_stop_measure", new StartScheduledCallback(emitter)))
                        : Observable.just(false))
                        .map(stopSucceeded -> new Pair<>(optionalHwModel, stopSucceeded)))
                .switchMap(pair -> (!pair.getFirst().isPresent() || !pair.getSecond())
                        ? Observable.just(false)
                        : Observable.<Boolean>create(emitter -> commandExecutorProvider.get().execute(pair.getFirst().get().getAddress(),
                                new MeasureParams(Short.MAX_VALUE, 0), new StartSuccessCallback(emitter), new FailureCallback(emitter),
                                "performance_start_measure", new StartScheduledCallback(emitter))))
                .replay(1)
                .refCount();
        // In the chain above, a missing device or a failed stop command short-circuits to false,
        // and the start command is never sent. When a device is present, the stop result is paired
        // with the device so the next stage can reuse its address. The start command carries the
        // parameters Short.MAX_VALUE and 0 and the tag performance_start_measure.
        this.startMeasureObservable = refCounted;
        // Both derived streams share the one ref-counted source, so observing success and failure
        // together sends the commands only once per trigger.
        Observable<Boolean> succeeded = this.startMeasureObservable.filter(ok -> ok);
        Intrinsics.checkNotNullExpressionValue(succeeded, "mStartMeasureScheduledObservable.filter { succeeded ->\n        succeeded\n    }");
        // Only true results pass, each mapped to Unit.
        this.startSucceededObservable = ViewUtilsKt.mapToUnit(succeeded);
        Observable<Boolean> failed = this.startMeasureObservable.filter(ok -> !ok);
        Intrinsics.checkNotNullExpressionValue(failed, "mStartMeasureScheduledObservable.filter { succeeded ->\n        !succeeded\n    }");
        // Only false results pass, whether from a failed command, a missing device or a failed
        // stop.
        this.startFailedObservable = ViewUtilsKt.mapToUnit(failed);
    }
}
