package unnamed;

public final class StatusAwaitingController extends BaseViewModel {
    public final l23<v83> statusSubject = new l23<>();
    public final tw2<v83> statusObservable;
    public final tw2<v83> stateObservable;
    public ConnectionCommand.CancelToken lastStatusAwaitingHandle;

    public StatusAwaitingController(ConnectionCommand mConditionAwaitingCommandExecutor, HwStoreFacade hwStoreFacade) {
        xb3.e(mConditionAwaitingCommandExecutor, "mConditionAwaitingCommandExecutor");
        xb3.e(hwStoreFacade, "hwStoreFacade");

        // Each push to statusSubject runs, in order, the hardware-model mapper, the dispose action
        // and the status-awaiting mapper.
        tw2 statusChain = this.statusSubject
                .L(new FirstHwModelSwitchMapper(hwStoreFacade))
                .o(new StatusAwaitingDisposeAction(this))
                .L(new StatusAwaitingSwitchMapper(this, mConditionAwaitingCommandExecutor));

        StatusHandleResetConsumer handleReset = new StatusHandleResetConsumer(this);
        ThrowingConsumer2<Object> onError = RxFunctions.EMPTY_CONSUMER;
        ThrowingRunnable onComplete = RxFunctions.EMPTY_ACTION;

        this.statusObservable = statusChain.p(handleReset, onError, onComplete, onComplete);
        // Both fields refer to the same observable instance.
        this.stateObservable = this.statusObservable;
    }

    /**
     * Marks the last handle cancelled and forgets it. Calling it again, or with no pending handle,
     * changes nothing.
     */
    public final void cancelStatusAwaiting() {
        ConnectionCommand.CancelToken handle = this.lastStatusAwaitingHandle;
        if (handle != null) {
            handle.cancelled = true;
        }
        this.lastStatusAwaitingHandle = null;
    }

    /**
     * The error cause is only null-checked; the failure is reported as a plain unit emission.
     */
    public static final class FailureCallback implements OneArgCallback {
        public final uw2<v83> emitter;

        @Override
        public Object invoke(Object o) {
            xb3.e((String) o, "errorCause");
            uw2<v83> emitter = this.emitter;
            v83 unit = v83.a;
            ((iz2.a_2) emitter).e(unit);
            return unit;
        }

        public FailureCallback(uw2<v83> mEmitter) {
            xb3.e(mEmitter, "mEmitter");
            emitter = mEmitter;
        }
    }

    public static final class RunningStatusPredicate implements BinaryFunction {
        public static final RunningStatusPredicate INSTANCE = new RunningStatusPredicate();

        /**
         * True once the state is none of GO, RUN or FREE_RUN; for example, RUN gives false and
         * STOP-like states give true. previousState is not used.
         */
        @Override
        public final Object apply(Object obj1, Object obj2) {
            DeviceStatus.State previousState = (DeviceStatus.State) obj1;
            DeviceStatus currentStatus = (DeviceStatus) obj2;

            xb3.e(currentStatus, "currentStatus");

            return !CollectionUtils2.contains(new DeviceStatus.State[]{
                    DeviceStatus.State.GO,
                    DeviceStatus.State.RUN,
                    DeviceStatus.State.FREE_RUN
            }, currentStatus.state);
        }
    }

    /**
     * Emits a unit whatever the state passed in, apart from the null check.
     */
    public static final class MeasurementInterruptedCallback implements OneArgCallback {
        public final uw2<v83> emitter;

        @Override
        public Object invoke(Object o) {
            xb3.e((DeviceStatus.State) o, "currentStatus");
            uw2<v83> emitter = this.emitter;
            v83 unit = v83.a;
            ((iz2.a_2) emitter).e(unit);
            return unit;
        }

        public MeasurementInterruptedCallback(uw2<v83> mEmitter) {
            xb3.e(mEmitter, "mEmitter");
            emitter = mEmitter;
        }
    }
}
