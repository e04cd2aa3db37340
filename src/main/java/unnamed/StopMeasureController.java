/*
 * Turns stop-measure requests into a shared stream of outcomes. Each item on stopMeasureSubject
 * looks up the first hardware model and, when one exists, starts a stop-measure command at its
 * address through the CommandDispatcher. The command's callbacks emit true on a result or false on
 * failure, and a missing model yields false at once. Successful outcomes switch to the measurement
 * settings stream, failed ones feed stopMeasureFailedObservable, and the last command handle is
 * kept so disposing the chain can cancel it.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.subjects.PublishSubject;
import java.lang.ref.WeakReference;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

import pl.zalroto.dynoroad.db.models.MeasurementSettingsModel;

public final class StopMeasureController extends BaseViewModel {
    public final DriveRecordFactory commandFactory;
    /**
     * Pushing Unit here starts a stop. Because the subject is a PublishSubject behind refCount,
     * items pushed while nothing subscribes to a derived observable are dropped.
     */
    public final PublishSubject<Unit> stopMeasureSubject = PublishSubject.create();
    public final Observable<Boolean> stopMeasureCommandScheduledObservable;
    public final Observable<MeasurementSettingsModel> measurementSettingsObservable;
    /**
     * Handle of the command in flight; it is null once an outcome arrives or the chain is
     * disposed.
     */
    public CommandDispatcher.Cancelable lastStopMeasureCommandHandle;
    public final Observable<Unit> stopMeasureFailedObservable;

    /**
     * Success callback handed to the dispatcher. A null result requests the next command by
     * passing a new StopMeasureResponseParser to nextCommandListener, and a non-null result emits
     * true and completes. It holds the controller only weakly, so if the controller has been
     * collected, a null result does nothing and the emitter stays open.
     */
    public static final class StopMeasureCallbackFunction implements Function3<StopMeasureResult, Version, Function1<? super PacketCommand<StopMeasureResult>, Unit>, Unit> {
        public final WeakReference<StopMeasureController> parentRef;
        public final ObservableEmitter<Boolean> emitter;

        @Override
        public Unit invoke(StopMeasureResult result, Version version, Function1<? super PacketCommand<StopMeasureResult>, Unit> nextCommandListener) {
            Function1<? super PacketCommand<StopMeasureResult>, Unit> listener = nextCommandListener;
            Intrinsics.checkNotNullParameter(listener, "nextCommandListener");
            if (result == null) {
                final StopMeasureController parent = this.parentRef.get();
                if (parent != null) {
                    // The factory is only checked for null here; the parser is created directly.
                    Objects.requireNonNull(parent.commandFactory);
                    listener.invoke((PacketCommand<StopMeasureResult>) (PacketCommand) new StopMeasureResponseParser());
                }
            }
            else {
                this.emitter.onNext(Boolean.TRUE);
                this.emitter.onComplete();
            }
            return Unit.INSTANCE;
        }

        public StopMeasureCallbackFunction(final StopMeasureController parent, final ObservableEmitter<Boolean> mEmitter) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(mEmitter, "mEmitter");
            this.emitter = mEmitter;
            this.parentRef = new WeakReference<StopMeasureController>(parent);
        }
    }

    /**
     * Failure callback: whatever the cause text, it emits false and completes. A null cause throws
     * before anything is emitted.
     */
    public static final class StopMeasureFailureCallback implements Function1<String, Unit> {
        public final ObservableEmitter<Boolean> emitter;

        @Override
        public Unit invoke(final String errorCause) {
            Intrinsics.checkNotNullParameter(errorCause, "errorCause");
            emitter.onNext(Boolean.FALSE);
            emitter.onComplete();
            return Unit.INSTANCE;
        }

        public StopMeasureFailureCallback(final ObservableEmitter<Boolean> mEmitter) {
            Intrinsics.checkNotNullParameter(mEmitter, "mEmitter");
            this.emitter = mEmitter;
        }
    }

    public StopMeasureController(CommandDispatcher commandExecutor, final DriveRecordFactory mCommandFactory, final HwStoreFacade hwStoreFacade, final MeasurementSettingsStoreFacade measurementSettingsStoreFacade) {
        super();
        Observable<Boolean> stopMeasureCommandScheduledObserv;
        Intrinsics.checkNotNullParameter(commandExecutor, "commandExecutor");
        Intrinsics.checkNotNullParameter(mCommandFactory, "mCommandFactory");
        Intrinsics.checkNotNullParameter(hwStoreFacade, "hwStoreFacade");
        Intrinsics.checkNotNullParameter(measurementSettingsStoreFacade, "measurementSettingsStoreFacade");
        this.commandFactory = mCommandFactory;

        // Because of switchMap, a newer stop request abandons the inner stream started by an older
        // one instead of running both.
        // replay(1) inside a ref count shares one command run among all subscribers. A late
        // subscriber gets the last outcome, and the chain is disconnected when the last subscriber
        // leaves.
        stopMeasureCommandScheduledObserv = this.stopMeasureSubject
                .switchMap(unit -> hwStoreFacade.getFirstObservable())
                .doOnDispose(() -> {
                    // Runs when the refCount connection is torn down; cancelling here stops a
                    // command still waiting for a reply.
                    if (lastStopMeasureCommandHandle != null) {
                        lastStopMeasureCommandHandle.cancel();
                    }
                    lastStopMeasureCommandHandle = null;
                })
                .switchMap(optionalHwModel -> optionalHwModel.isPresent()
                        ? Observable.<Boolean>create(emitter -> {
                            // The handle is stored so the doOnDispose above can cancel it.
                            // setCancellable also cancels it when this inner stream is disposed,
                            // for example when a newer request replaces it.
                            CommandDispatcher.Cancelable handle = lastStopMeasureCommandHandle = commandExecutor.<StopMeasureResult>startCommand(
                                optionalHwModel.get().getAddress(), new StopMeasureCallbackFunction(this, emitter), new StopMeasureFailureCallback(emitter));
                            emitter.setCancellable(handle::cancel);
                        })
                        : Observable.just(false))
                .doOnNext(succeeded -> lastStopMeasureCommandHandle = null)
                .replay(1)
                .refCount();
        // The long string is only the message this check would use if the chain were null.
        Intrinsics.checkNotNullExpressionValue(stopMeasureCommandScheduledObserv, "mStopMeasureSubject.switchMap {\n        hwStoreFacade.getFirstObservable()\n    }.doOnDispose {\n        mLastStopMeasureCommandExecutorHandle?.cancel()\n        mLastStopMeasureCommandExecutorHandle = null\n    }.switchMap { optionalHwModel ->\n        if (optionalHwModel.isEmpty) {\n            Observable.just(false)\n        } else {\n            Observable.create { emitter: ObservableEmitter<Boolean> ->\n                mLastStopMeasureCommandExecutorHandle = commandExecutor.perform(\n                        optionalHwModel.get().address,\n                        StopMeasureNextCommandCallback(this, emitter),\n                        StopMeasureFailureCallback(emitter))\n            }\n        }\n    }.doOnNext {\n        mLastStopMeasureCommandExecutorHandle = null\n    }.replay(1)\n            .refCount()");
        this.stopMeasureCommandScheduledObservable = stopMeasureCommandScheduledObserv;
        // Settings are read from the store after each successful outcome; switchMap drops the
        // previous settings subscription.
        this.measurementSettingsObservable = this.stopMeasureCommandScheduledObservable.filter(succeeded -> succeeded)
                .switchMap(succeeded -> measurementSettingsStoreFacade.getObservable());
        // Failed outcomes are mapped to Unit, so this stream says only that a stop failed.
        stopMeasureCommandScheduledObserv = this.stopMeasureCommandScheduledObservable.filter(succeeded -> !succeeded);
        this.stopMeasureFailedObservable = ViewUtilsKt.mapToUnit(stopMeasureCommandScheduledObserv);
    }
}
