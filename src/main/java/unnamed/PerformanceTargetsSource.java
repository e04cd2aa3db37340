/*
 * Base view model that turns submitted target lists into a shared stream of measured intervals. A
 * non-empty list enters mTargetsToFetchSubject and passes through the helper functions to become
 * command work. TargetsIntervalSubject steppers, which subclasses build in createStepper, walk a
 * list one command at a time. An empty list goes straight to mNoTargetsToFetchSubject. Results
 * travel as Optional lists: present ones, plus an empty list for each no-targets case, come out of
 * mTargetsToFetchObservable, while empty Optionals drive
 * mGetPerformanceCommandPerformedObservable.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import io.reactivex.rxjava3.core.Emitter;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.observables.ConnectableObservable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import java.util.Optional;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

public abstract class PerformanceTargetsSource<H> extends BaseViewModel {

    public final Observable<List<Float>> mTargetsToFetchObservable;
    public final PublishSubject<List<H>> mTargetsToFetchSubject;
    /**
     * A PublishSubject keeps no history, so an empty submission made while nothing is subscribed
     * is lost.
     */
    public final PublishSubject<Unit> mNoTargetsToFetchSubject = PublishSubject.create();
    public final Observable<Optional<List<Float>>> mGetPerformanceCommandObservable;
    public CommandDispatcher.Cancelable mLastGetPerformanceCommandExecutorHandle;
    public final Observable<Unit> mGetPerformanceCommandPerformedObservable;

    /**
     * Subclasses build the stepper that walks one target list and reports its intervals through
     * the given emitter.
     */
    public abstract TargetsIntervalSubject<H> createStepper(Emitter<Optional<List<Float>>> iObserver, List<? extends H> list);

    // Completes the emitter with an empty result when the command fails.
    public static final class EmitterErrorHandler implements Function1 {
        public final Emitter<Optional<List<Float>>> mEmitter;

        public EmitterErrorHandler(Emitter<Optional<List<Float>>> iObserver) {
            Intrinsics.checkNotNullParameter(iObserver, "mEmitter");
            this.mEmitter = iObserver;
        }

        @Override
        public Object invoke(Object obj) {
            // The cause must be a String. It is checked for null but otherwise unused, so every
            // failure ends the stream the same way.
            Intrinsics.checkNotNullParameter((String) obj, "errorCause");
            Emitter<Optional<List<Float>>> emitter = this.mEmitter;
            Optional empty = Optional.empty();
            Emitter<Optional<List<Float>>> createEmitter = emitter;
            createEmitter.onNext(empty);
            createEmitter.onComplete();
            return Unit.INSTANCE;
        }
    }

    /**
     * Steps through a target list one command at a time. Remaining targets shrink from the end as
     * successes arrive, and once none remain the collected intervals are emitted and the emitter
     * completes.
     */
    public static abstract class TargetsIntervalSubject<H> implements Function3 {
        public final Emitter<Optional<List<Float>>> mEmitter;
        public List<H> mRemainingTargets;
        public final List<Float> mReturnedIntervals = new ArrayList<>();

        public TargetsIntervalSubject(Emitter<Optional<List<Float>>> iObserver, List<? extends H> list) {
            Intrinsics.checkNotNullParameter(iObserver, "mEmitter");
            Intrinsics.checkNotNullParameter(list, "targetIntervals");
            this.mEmitter = iObserver;
            // Kotlin's toMutableList makes a new list, so removing finished targets never alters
            // the caller's list.
            this.mRemainingTargets = CollectionsKt.toMutableList(list);
        }

        /**
         * Asks the subclass for the next command and hands it to the callback. When
         * getCommandListener returns null, nothing is sent, the method returns null and the
         * emitter is left open.
         */
        public static final <H> Unit invoke$performNext(TargetsIntervalSubject<H> migrationOperatorSubject, Function1<? super PacketCommand<PhaseResult>, Unit> callback) {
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
        public Object invoke(Object obj, Object obj2, Object obj3) {
            PhaseResult phaseResult = (PhaseResult) obj;
            // The second argument is never read; only the result and the next-command callback
            // matter.
            Function1 callback = (Function1) obj3;
            Intrinsics.checkNotNullParameter(callback, "nextCommandListener");
            // A null or non-success result removes no target, so the next request is made while
            // the remaining targets are unchanged.
            if (phaseResult != null && phaseResult instanceof PhaseResult.Success) {
                // Prepending while targets leave from the end keeps both in step. For targets [a,
                // b, c] and results 1.0, 2.0, 3.0, remaining goes [a, b], then [a], then [], while
                // intervals become [1.0], [2.0, 1.0], then [3.0, 2.0, 1.0].
                this.mReturnedIntervals.add(0, Float.valueOf(((PhaseResult.Success) phaseResult).getValue()));
                List<H> remaining = this.mRemainingTargets;
                Intrinsics.checkNotNullParameter(remaining, "$this$removeLast");
                // A success that arrives after the list has emptied, such as one after completion,
                // throws NoSuchElementException here.
                if (remaining.isEmpty()) {
                    throw new NoSuchElementException("List is empty.");
                }
                remaining.remove(CollectionsKt.getLastIndex(remaining));
                if (this.mRemainingTargets.isEmpty()) {
                    Emitter<Optional<List<Float>>> iObserver = this.mEmitter;
                    // The live list is emitted, not a copy.
                    Optional of = Optional.of(this.mReturnedIntervals);
                    Emitter<Optional<List<Float>>> createEmitter = iObserver;
                    createEmitter.onNext(of);
                    createEmitter.onComplete();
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
        PublishSubject<List<H>> targetsSubject = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(targetsSubject, "create()");
        this.mTargetsToFetchSubject = targetsSubject;
        // Each switchMap drops the work for an older list as soon as a newer one arrives.
        // doOnDispose runs CancelLastCommandAction when this chain is disposed.
        Observable switchMap = this.mTargetsToFetchSubject.switchMap(new HwModelPairFunction(hwStoreFacade))
                .doOnDispose(new CancelLastCommandAction(this))
                .switchMap(new TargetsCommandFunction(this, commandExecutor));
        final ResetConsumer unit = new ResetConsumer(this);
        // replay(1).refCount shares one upstream run among all subscribers and replays the latest
        // result to late subscribers. It disposes upstream when the last subscriber leaves, which
        // triggers the doOnDispose above. Targets submitted while nobody is subscribed are dropped
        // by the PublishSubject.
        ConnectableObservable replayed = switchMap.doOnNext(unit).replay(1);
        Observable refCount = replayed.refCount();
        Intrinsics.checkNotNullExpressionValue(refCount, "mTargetsToFetchSubject.switchMap { targetIntervals ->\n                hwStoreFacade.getFirstObservable()\n                        .map { optionalHwModel ->\n                            optionalHwModel to targetIntervals\n                        }\n            }.doOnDispose {\n                mLastGetPerformanceCommandExecutorHandle?.cancel()\n                mLastGetPerformanceCommandExecutorHandle = null\n            }.switchMap { (optionalHwModel, targetIntervals) ->\n                if (optionalHwModel.isEmpty) {\n                    Observable.just(Optional.empty())\n                } else {\n                    Observable.create { emitter: ObservableEmitter<Optional<List<Float>>> ->\n                        mLastGetPerformanceCommandExecutorHandle = commandExecutor.perform(\n                                optionalHwModel.get().address,\n                                createGetPerformanceNextCommandCallback(emitter, targetIntervals),\n                                GetPerformanceFailureCallback(emitter))\n                    }\n                }\n            }.doOnNext {\n                mLastGetPerformanceCommandExecutorHandle = null\n            }.replay(1)\n                    .refCount()");
        this.mGetPerformanceCommandObservable = refCount;
        // Present results are unwrapped, and each empty submission contributes an empty list, so
        // subscribers see an empty list rather than nothing.
        Observable targets = Observable.merge(this.mNoTargetsToFetchSubject.map(noTargets -> CollectionsKt.emptyList()),
                this.mGetPerformanceCommandObservable.filter(Optional::isPresent).map(Optional::get));
        Intrinsics.checkNotNullExpressionValue(targets,
                "merge(\n            mNoTargetsToFetchSubject.map {\n                emptyList()\n            },\n            mGetPerformanceCommandScheduledObservable.filter { intervals ->\n                intervals.isPresent\n            }.map { intervals ->\n                intervals.get()\n            }\n    )");
        this.mTargetsToFetchObservable = targets;
        // Only empty Optionals pass here, and each one becomes one event on the Unit stream.
        Observable<Optional<List<Float>>> failed = this.mGetPerformanceCommandObservable.filter(Optional::isEmpty);
        Intrinsics.checkNotNullExpressionValue(failed, "mGetPerformanceCommandScheduledObservable.filter { intervals ->\n        intervals.isEmpty\n    }");
        this.mGetPerformanceCommandPerformedObservable = ViewUtilsKt.mapToUnit(failed);
    }

    public final void submitTargets(List<? extends H> list) {
        Intrinsics.checkNotNullParameter(list, "targetIntervals");
        // Empty lists bypass the command pipeline entirely, so no command runs for them.
        if (list.isEmpty()) {
            this.mNoTargetsToFetchSubject.onNext(Unit.INSTANCE);
        } else {
            this.mTargetsToFetchSubject.onNext((List<H>) list);
        }
    }
}
