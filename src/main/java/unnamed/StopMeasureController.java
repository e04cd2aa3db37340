package unnamed;

import java.lang.ref.WeakReference;
import java.util.Objects;

import pl.zalroto.dynoroad.db.models.MeasurementSettingsModel;

/**
 * Turns each item pushed into stopMeasureSubject into a stop command for the current hardware, and
 * exposes the outcome, the settings and the failures as separate streams.
 */
public final class StopMeasureController extends BaseViewModel {
    public final DriveRecordFactory commandFactory;
    public final PublishSubject<Unit> stopMeasureSubject = new PublishSubject<>();
    public final Observable<Boolean> stopMeasureCommandScheduledObservable;
    public final Observable<MeasurementSettingsModel> measurementSettingsObservable;
    public CommandDispatcher.CommandHandle lastStopMeasureCommandHandle;
    public final Observable<Unit> stopMeasureFailedObservable;

    /**
     * Holds the controller only through a WeakReference, so a pending command callback does not
     * keep the controller reachable; once it is collected, a null result is dropped and the
     * emitter is never completed.
     */
    public static final class StopMeasureCallbackFunction implements Function3 {
        public final WeakReference<StopMeasureController> parentRef;
        public final ObservableEmitter<Boolean> emitter;

        @Override
        public Object f(Object result, Object version, Object nextCommandListener) {
            OneArgCallback listener = (OneArgCallback) nextCommandListener;
            Intrinsics.e(listener, "nextCommandListener");
            // A null result hands the listener a fresh StopMeasureResponseParser to continue the
            // exchange; any non-null result emits TRUE and completes the emitter.
            if (result == null) {
                final StopMeasureController parent = this.parentRef.get();
                if (parent != null) {
                    Objects.requireNonNull(parent.commandFactory);
                    listener.invoke(new StopMeasureResponseParser());
                }
            }
            else {
                this.emitter.onNext(Boolean.TRUE);
                this.emitter.onComplete();
            }
            return Unit.INSTANCE;
        }

        public StopMeasureCallbackFunction(final StopMeasureController parent, final ObservableEmitter<Boolean> mEmitter) {
            Intrinsics.e(parent, "parent");
            Intrinsics.e(mEmitter, "mEmitter");
            this.emitter = mEmitter;
            this.parentRef = new WeakReference<StopMeasureController>(parent);
        }
    }

    /**
     * Any error emits a single FALSE and then completes. errorCause must be a String, or the cast
     * throws.
     */
    public static final class StopMeasureFailureCallback implements OneArgCallback {
        public final ObservableEmitter<Boolean> emitter;

        @Override
        public Object invoke(final Object errorCause) {
            Intrinsics.e((String) errorCause, "errorCause");
            emitter.onNext(Boolean.FALSE);
            emitter.onComplete();
            return Unit.INSTANCE;
        }

        public StopMeasureFailureCallback(final ObservableEmitter<Boolean> mEmitter) {
            Intrinsics.e(mEmitter, "mEmitter");
            this.emitter = mEmitter;
        }
    }

    public StopMeasureController(CommandDispatcher commandExecutor, final DriveRecordFactory mCommandFactory, final HwStoreFacade hwStoreFacade, final TrackStore2 measurementSettingsStoreFacade) {
        super();
        Observable<Boolean> stopMeasureCommandScheduledObserv;
        Intrinsics.e(commandExecutor, "commandExecutor");
        Intrinsics.e(mCommandFactory, "mCommandFactory");
        Intrinsics.e(hwStoreFacade, "hwStoreFacade");
        Intrinsics.e(measurementSettingsStoreFacade, "measurementSettingsStoreFacade");
        this.commandFactory = mCommandFactory;

        // Because of switchMap, a newer stop request abandons the inner stream started by an older
        // one instead of running both.
        Observable ob = this.stopMeasureSubject.switchMap(new HwStoreFacadeAction(hwStoreFacade)).doOnDispose(new SwitchToStopFunction(this)).switchMap(new CommandExecutorMapper(this, commandExecutor));
        StopMeasureFilter stopMeasureFilter = new StopMeasureFilter(this);
        Consumer<Object> emptyConsumer = Functions.EMPTY_CONSUMER;
        Action emptyAction = Functions.EMPTY_ACTION;
        // replay(1) inside a ref count shares one command run among all subscribers. A late
        // subscriber gets the last outcome, and the chain is disconnected when the last subscriber
        // leaves.
        ConnectableObservable connectableObservable = ob.doOnEach(stopMeasureFilter, emptyConsumer, emptyAction, emptyAction).replay(1);
        stopMeasureCommandScheduledObserv = new ObservableRefCount<Boolean>(connectableObservable);
        Intrinsics.d(stopMeasureCommandScheduledObserv, "mStopMeasureSubject.switchMap {\n        hwStoreFacade.getFirstObservable()\n    }.doOnDispose {\n        mLastStopMeasureCommandExecutorHandle?.cancel()\n        mLastStopMeasureCommandExecutorHandle = null\n    }.switchMap { optionalHwModel ->\n        if (optionalHwModel.isEmpty) {\n            Observable.just(false)\n        } else {\n            Observable.create { emitter: ObservableEmitter<Boolean> ->\n                mLastStopMeasureCommandExecutorHandle = commandExecutor.perform(\n                        optionalHwModel.get().address,\n                        StopMeasureNextCommandCallback(this, emitter),\n                        StopMeasureFailureCallback(emitter))\n            }\n        }\n    }.doOnNext {\n        mLastStopMeasureCommandExecutorHandle = null\n    }.replay(1)\n            .refCount()");
        this.stopMeasureCommandScheduledObservable = stopMeasureCommandScheduledObserv;

        // Settings are read from the store after each outcome that passes SucceededFilter;
        // switchMap drops the previous settings subscription.
        Observable settingsObservable = this.stopMeasureCommandScheduledObservable.filter(SucceededFilter.INSTANCE).switchMap(new MeasurementSettingsSwitch(measurementSettingsStoreFacade));
        Intrinsics.d(settingsObservable, "mStopMeasureCommandScheduledObservable.filter { succeeded ->\n                succeeded\n            }.switchMap {\n                measurementSettingsStoreFacade.getObservable()\n            }");
        this.measurementSettingsObservable = settingsObservable;

        // Outcomes passing FailedFilter are mapped to Unit, so this stream says only that a stop
        // failed.
        stopMeasureCommandScheduledObserv = this.stopMeasureCommandScheduledObservable.filter(FailedFilter.INSTANCE);
        Intrinsics.d(stopMeasureCommandScheduledObserv, "mStopMeasureCommandScheduledObservable.filter { succeeded ->\n        !succeeded\n    }");
        this.stopMeasureFailedObservable = ViewUtilsKt.mapToUnit(stopMeasureCommandScheduledObserv);
    }
}
