package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

public abstract class PerformanceTargetsSource<H> extends BaseViewModel {

    public final Observable<List<Float>> mTargetsToFetchObservable;
    public final PublishSubject<List<H>> mTargetsToFetchSubject;
    public final PublishSubject<Unit> mNoTargetsToFetchSubject = new PublishSubject<>();
    public final Observable<Optional<List<Float>>> mGetPerformanceCommandObservable;
    public CommandDispatcher.Cancelable mLastGetPerformanceCommandExecutorHandle;
    public final Observable<Unit> mGetPerformanceCommandPerformedObservable;

    public abstract TargetsIntervalSubject<H> createStepper(Emitter<Optional<List<Float>>> iObserver, List<? extends H> list);

    // Completes the emitter with an empty result when the command fails.
    public static final class EmitterErrorHandler implements OneArgCallback {
        public final Emitter<Optional<List<Float>>> mEmitter;

        public EmitterErrorHandler(Emitter<Optional<List<Float>>> iObserver) {
            Intrinsics.checkNotNullParameter(iObserver, "mEmitter");
            this.mEmitter = iObserver;
        }

        @Override
        public Object invoke(Object obj) {
            Intrinsics.checkNotNullParameter((String) obj, "errorCause");
            Emitter<Optional<List<Float>>> emitter = this.mEmitter;
            Optional empty = Optional.EMPTY;
            CreateObservable.CreateEmitter<Optional<List<Float>>> createEmitter = (CreateObservable.CreateEmitter) emitter;
            createEmitter.next(empty);
            createEmitter.complete();
            return Unit.INSTANCE;
        }
    }

    public static abstract class TargetsIntervalSubject<H> implements TriFunction {
        public final Emitter<Optional<List<Float>>> mEmitter;
        public List<H> mRemainingTargets;
        public final List<Float> mReturnedIntervals = new ArrayList<>();

        public TargetsIntervalSubject(Emitter<Optional<List<Float>>> iObserver, List<? extends H> list) {
            Intrinsics.checkNotNullParameter(iObserver, "mEmitter");
            Intrinsics.checkNotNullParameter(list, "targetIntervals");
            this.mEmitter = iObserver;
            this.mRemainingTargets = CollectionUtils.toMutableList(list);
        }

        public static final <H> Unit invoke$performNext(TargetsIntervalSubject<H> migrationOperatorSubject, OneArgCallback<? super PacketCommand<PhaseResult>, Unit> callback) {
            PerformancePacket migrationSubject = migrationOperatorSubject.getCommandListener();
            if (migrationSubject == null) {
                return null;
            }
            callback.invoke(migrationSubject);
            return Unit.INSTANCE;
        }

        public abstract PerformancePacket getCommandListener();

        // Records a returned interval; completes once every target has one, otherwise requests the next.
        @Override
        public Object invoke3(Object obj, Object obj2, Object obj3) {
            PhaseResult phaseResult = (PhaseResult) obj;
            OneArgCallback callback = (OneArgCallback) obj3;
            Intrinsics.checkNotNullParameter(callback, "nextCommandListener");
            if (phaseResult != null && phaseResult instanceof PhaseResult.Success) {
                this.mReturnedIntervals.add(0, Float.valueOf(((PhaseResult.Success) phaseResult).value));
                List<H> remaining = this.mRemainingTargets;
                Intrinsics.checkNotNullParameter(remaining, "$this$removeLast");
                if (remaining.isEmpty()) {
                    throw new NoSuchElementException("List is empty.");
                }
                remaining.remove(CollectionUtils.lastIndex(remaining));
                if (this.mRemainingTargets.isEmpty()) {
                    Emitter<Optional<List<Float>>> iObserver = this.mEmitter;
                    Optional of = Optional.of(this.mReturnedIntervals);
                    CreateObservable.CreateEmitter<Optional<List<Float>>> createEmitter = (CreateObservable.CreateEmitter) iObserver;
                    createEmitter.next(of);
                    createEmitter.complete();
                } else {
                    invoke$performNext(this, callback);
                }
            } else {
                invoke$performNext(this, callback);
            }
            return Unit.INSTANCE;
        }
    }

    public PerformanceTargetsSource(CommandDispatcher commandExecutor, HwStoreFacade hwStoreFacade) {
        Intrinsics.checkNotNullParameter(commandExecutor, "commandExecutor");
        Intrinsics.checkNotNullParameter(hwStoreFacade, "hwStoreFacade");
        PublishSubject<List<H>> targetsSubject = new PublishSubject<>();
        Intrinsics.checkNotNullExpressionValue(targetsSubject, "create()");
        this.mTargetsToFetchSubject = targetsSubject;
        Observable switchMap = this.mTargetsToFetchSubject.switchMap(new HwModelPairFunction(hwStoreFacade))
                .doOnDispose(new CancelLastCommandAction(this))
                .switchMap(new PerformCommandFunction(this, commandExecutor));
        final ResetConsumer unit = new ResetConsumer(this);
        ThrowingConsumer2<Object> consumer = RxFunctions.ERROR_CONSUMER;
        ThrowingRunnable action = RxFunctions.EMPTY_ACTION;
        ConnectableObservable replayed = switchMap.doOnEach(unit, consumer, action, action).replay(1);
        RefCountReplayObservable refCount = new RefCountReplayObservable<>(replayed);
        Intrinsics.checkNotNullExpressionValue(refCount, "mTargetsToFetchSubject.switchMap { targetIntervals ->\n                hwStoreFacade.getFirstObservable()\n                        .map { optionalHwModel ->\n                            optionalHwModel to targetIntervals\n                        }\n            }.doOnDispose {\n                mLastGetPerformanceCommandExecutorHandle?.cancel()\n                mLastGetPerformanceCommandExecutorHandle = null\n            }.switchMap { (optionalHwModel, targetIntervals) ->\n                if (optionalHwModel.isEmpty) {\n                    Observable.just(Optional.empty())\n                } else {\n                    Observable.create { emitter: ObservableEmitter<Optional<List<Float>>> ->\n                        mLastGetPerformanceCommandExecutorHandle = commandExecutor.perform(\n                                optionalHwModel.get().address,\n                                createGetPerformanceNextCommandCallback(emitter, targetIntervals),\n                                GetPerformanceFailureCallback(emitter))\n                    }\n                }\n            }.doOnNext {\n                mLastGetPerformanceCommandExecutorHandle = null\n            }.replay(1)\n                    .refCount()");
        this.mGetPerformanceCommandObservable = refCount;
        Observable targets = Observable.merge(this.mNoTargetsToFetchSubject.map(EmptyListMapper.INSTANCE),
                this.mGetPerformanceCommandObservable.filter(Optional::isPresent).map(Optional::get));
        Intrinsics.checkNotNullExpressionValue(targets,
                "merge(\n            mNoTargetsToFetchSubject.map {\n                emptyList()\n            },\n            mGetPerformanceCommandScheduledObservable.filter { intervals ->\n                intervals.isPresent\n            }.map { intervals ->\n                intervals.get()\n            }\n    )");
        this.mTargetsToFetchObservable = targets;
        Observable<Optional<List<Float>>> failed = this.mGetPerformanceCommandObservable.filter(Optional::isEmpty);
        Intrinsics.checkNotNullExpressionValue(failed, "mGetPerformanceCommandScheduledObservable.filter { intervals ->\n        intervals.isEmpty\n    }");
        this.mGetPerformanceCommandPerformedObservable = ViewUtilsKt.mapToUnit(failed);
    }

    public final void submitTargets(List<? extends H> list) {
        Intrinsics.checkNotNullParameter(list, "targetIntervals");
        if (list.isEmpty()) {
            this.mNoTargetsToFetchSubject.onNext(Unit.INSTANCE);
        } else {
            this.mTargetsToFetchSubject.onNext(list);
        }
    }
}
