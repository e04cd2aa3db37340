/*
 * Abstract view model that turns performance requests pushed into commandSubject into one shared
 * stream of optional float results. Each packet is paired with hardware data and run through the
 * command dispatcher, and switchMap drops the work for an older packet when a newer one arrives.
 * replay(1).refCount() lets every subscriber share one upstream and receive the latest result,
 * connecting on the first subscriber and disposing after the last. Present results are unwrapped
 * into performanceValues, and empty ones become completionSignal events. The two nested callbacks
 * each finish an emitter, one on failure and one on success.
 */
package unnamed;

import io.reactivex.rxjava3.observables.ConnectableObservable;

import io.reactivex.rxjava3.subjects.PublishSubject;

import io.reactivex.rxjava3.core.ObservableEmitter;

import io.reactivex.rxjava3.core.Observable;

import java.util.Optional;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public abstract class PerformanceMonitor<T> extends BaseViewModel {

    public final Observable<Unit> completionSignal;

    /**
     * Input side: each PerformancePacket pushed here restarts the pipeline for that request.
     */
    public final PublishSubject<PerformancePacket> commandSubject;

    /**
     * Handle of the command in flight, or null; cancelCommand cancels and clears it.
     */
    public CommandDispatcher.Cancelable commandHandle;

    public final Observable<Optional<Float>> scheduledPerformance;

    public final Observable<Float> performanceValues;

    /**
     * Failure callback: whatever the cause string, the emitter gets an empty Optional and then
     * completes, so the stream sees an empty result instead of an onError. A null cause fails the
     * not-null check.
     */
    public static final class PerformanceErrorHandler implements Function1 {

        public final ObservableEmitter<Optional<Float>> emitter;

        public PerformanceErrorHandler(ObservableEmitter<Optional<Float>> emitter) {
            Intrinsics.checkNotNullParameter(emitter, "mEmitter");
            this.emitter = emitter;
        }

        @Override
        public Object invoke(Object arg) {
            Intrinsics.checkNotNullParameter((String) arg, "errorCause");
            Optional optional = Optional.empty();
            this.emitter.onNext(optional);
            this.emitter.onComplete();
            return Unit.INSTANCE;
        }
    }

    /**
     * Per-step callback: a PhaseResult.Success ends the emitter with its value, while a null
     * result or any other PhaseResult hands the same command back to the listener, so the query
     * repeats until a success arrives. The middle argument is not read.
     */
    public static final class PerformanceCombiner implements Function3 {

        public final ObservableEmitter<Optional<Float>> emitter;

        public final PerformancePacket command;

        public PerformanceCombiner(ObservableEmitter<Optional<Float>> emitter, PerformancePacket performancePacket) {
            Intrinsics.checkNotNullParameter(emitter, "mEmitter");
            Intrinsics.checkNotNullParameter(performancePacket, "mGetPerformanceCommand");
            this.emitter = emitter;
            this.command = performancePacket;
        }

        @Override
        public Object invoke(Object result, Object runtimeVersion, Object listener) {
            PhaseResult phaseResult = (PhaseResult) result;
            Function1 nextCommandListener = (Function1) listener;
            Intrinsics.checkNotNullParameter(nextCommandListener, "nextCommandListener");
            Unit unit = null;
            if (phaseResult != null) {
                PhaseResult.Success success = null;
                if (phaseResult instanceof PhaseResult.Success) {
                    success = (PhaseResult.Success) phaseResult;
                }
                if (success != null) {
                    ObservableEmitter<Optional<Float>> emitter = this.emitter;
                    Optional value = Optional.of(success.getValue());
                    emitter.onNext(value);
                    this.emitter.onComplete();
                    unit = Unit.INSTANCE;
                }
                // no finished result yet: ask for the next command
                if (unit == null) {
                    nextCommandListener.invoke(this.command);
                }
            } else {
                nextCommandListener.invoke(this.command);
            }
            return Unit.INSTANCE;
        }
    }

    public PerformanceMonitor(CommandDispatcher commandDispatcher, HwStoreFacade hwStoreFacade) {
        Intrinsics.checkNotNullParameter(commandDispatcher, "commandExecutor");
        Intrinsics.checkNotNullParameter(hwStoreFacade, "hwStoreFacade");
        PublishSubject<PerformancePacket> subject = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(subject, "create()");
        this.commandSubject = subject;
        // Both stages use switchMap, so a new packet disposes the work started for the previous
        // one. The doOnDispose action runs when this chain is disposed, for example after the last
        // refCount subscriber leaves.
        Observable performanceObservable = subject.switchMap(new HwModelPairFunction(hwStoreFacade)).doOnDispose(new CancelCommandAction(this)).switchMap(new PerformCommandFunction(this, commandDispatcher)).doOnNext(new ResetStateConsumer(this));
        // replay(1) keeps the latest result for late subscribers. refCount connects on the first
        // subscriber and disconnects after the last, so all derived streams share one command run
        // per packet.
        ConnectableObservable replayed = performanceObservable.replay(1);
        Observable refCountObservable = replayed.refCount();
        Intrinsics.checkNotNullExpressionValue(refCountObservable, "mTargetMonitoringStartedSubject.switchMap { getPerformanceCommand ->\n                hwStoreFacade.getFirstObservable()\n                        .map { optionalHwModel ->\n                            optionalHwModel to getPerformanceCommand\n                        }\n            }.doOnDispose {\n                mLastGetPerformanceCommandExecutorHandle?.cancel()\n                mLastGetPerformanceCommandExecutorHandle = null\n            }.switchMap { (optionalHwModel, getPerformanceCommand) ->\n                if (optionalHwModel.isEmpty) {\n                    Observable.just(Optional.empty())\n                } else {\n                    Observable.create { emitter: ObservableEmitter<Optional<Float>> ->\n                        mLastGetPerformanceCommandExecutorHandle = commandExecutor.perform(\n                                optionalHwModel.get().address,\n                                GetPerformanceNextCommandCallback(emitter, getPerformanceCommand),\n                                GetPerformanceFailureCallback(emitter))\n                    }\n                }\n            }.doOnNext {\n                mLastGetPerformanceCommandExecutorHandle = null\n            }.replay(1)\n                    .refCount()");
        this.scheduledPerformance = refCountObservable;
        // Only present values, unwrapped; empty results feed completionSignal instead.
        Observable<Float> values = this.scheduledPerformance.filter(Optional::isPresent).map(Optional::get);
        Intrinsics.checkNotNullExpressionValue(values, "mGetPerformanceCommandScheduledObservable.filter { duration ->\n        duration.isPresent\n    }.map { duration ->\n        duration.get()\n    }");
        this.performanceValues = values;
        Observable<Optional<Float>> emptyResults = this.scheduledPerformance.filter(Optional::isEmpty);
        Intrinsics.checkNotNullExpressionValue(emptyResults, "mGetPerformanceCommandScheduledObservable.filter { duration ->\n        duration.isEmpty\n    }");
        // Each empty result becomes one Unit event.
        this.completionSignal = ViewUtilsKt.mapToUnit(emptyResults);
    }

    /**
     * Cancels the running command if there is one, and clears the handle either way, so a second
     * call does nothing.
     */
    public final void cancelCommand() {
        CommandDispatcher.Cancelable cancelable = this.commandHandle;
        if (cancelable != null) {
            cancelable.cancel();
        }
        this.commandHandle = null;
    }
}
