/*
 * Turns speed pairs pushed into speedSubject into a stream of optional performance results. Each
 * pair is first switched to a hardware-model stream and then to a command run. Because of
 * switchMap, a newer pair drops work still pending for an older one. The nested callbacks feed one
 * Optional into an emitter and complete it: a value on success, empty on failure, a drop or a
 * non-success result. Two derived streams split these results into present values and bare empty
 * signals.
 */
package unnamed;

import io.reactivex.rxjava3.core.Emitter;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.observables.ConnectableObservable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import java.util.Optional;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class PerformanceViewModel extends BaseViewModel {
    public final PublishSubject<Pair<Float, Float>> speedSubject = PublishSubject.create();
    public final Observable<Optional<Float>> performanceObservable;
    public final Observable<Float> distanceObservable;
    public final Observable<Unit> emptyDistanceObservable;

    public PerformanceViewModel(
            final CommandExecutorProvider2 baseCommandExecutorProvider,
            final DriveRecordFactory commandFactory,
            final HwStoreFacade hwStoreFacade) {
        Intrinsics.checkNotNullParameter(baseCommandExecutorProvider, "baseCommandExecutorProvider");
        Intrinsics.checkNotNullParameter(commandFactory, "commandFactory");
        Intrinsics.checkNotNullParameter(hwStoreFacade, "hwStoreFacade");

        // replay(1) keeps the latest result for late subscribers. refCount connects the chain on
        // the first subscriber and disconnects it when the last one leaves.
        ConnectableObservable replayed = speedSubject.switchMap(new HwModelSwitchMapper(hwStoreFacade)).switchMap(
            new BaseCommandMapper(baseCommandExecutorProvider, commandFactory)
        ).replay(1);
        // shares the last performance result between all subscribers
        performanceObservable = replayed.refCount();

        // Unwraps only present results, so subscribers see plain Float values and never an empty
        // Optional.
        distanceObservable = performanceObservable.filter(Optional::isPresent).map(Optional::get);
        // Passes only empty results to mapToUnit, giving a signal stream for the cases that
        // produced no value.
        emptyDistanceObservable = ViewUtilsKt.mapToUnit(performanceObservable.filter(Optional::isEmpty));
    }

    /**
     * Success path for a performance command. The first argument is the PhaseResult and the second
     * the firmware Version; the third is ignored.
     */
    public static final class PerformanceSuccessCallback implements Function3 {
        public final Emitter<Optional<Float>> emitter;
    
        public PerformanceSuccessCallback(Emitter<Optional<Float>> mEmitter) {
            Intrinsics.checkNotNullParameter(mEmitter, "mEmitter");
            this.emitter = mEmitter;
        }
    
        @Override
        public Object invoke(Object o, Object o2, Object o3) {
            PhaseResult phaseResult = (PhaseResult) o;
            Version version = (Version) o2;
            Intrinsics.checkNotNullParameter(phaseResult, "response");
            Intrinsics.checkNotNullParameter(version, "fwVersion");
            Emitter<Optional<Float>> emitter = this.emitter;
    
            // Only a PhaseResult.Success yields a value; any other result type falls through to an
            // empty Optional. Each call emits exactly one item and then completes the emitter.
            PhaseResult.Success success = phaseResult instanceof PhaseResult.Success
                                          ? (PhaseResult.Success) phaseResult : null;
            Optional optionalOf = success != null ? Optional.of(success.getValue()) : null;
    
            if (optionalOf == null) {
                optionalOf = Optional.empty();
            }
            Emitter createEmitter = emitter;
            createEmitter.onNext(optionalOf);
            createEmitter.onComplete();
            return Unit.INSTANCE;
        }
    }

    /**
     * Failure path. The error cause must be non-null but is otherwise not used; the emitter
     * receives one empty Optional and completes.
     */
    public static final class PerformanceFailureCallback implements OneArgCallback {
        public final Emitter<Optional<Float>> emitter;

        public PerformanceFailureCallback(Emitter<Optional<Float>> mEmitter) {
            Intrinsics.checkNotNullParameter(mEmitter, "mEmitter");
            this.emitter = mEmitter;
        }

        @Override
        public Object invoke(Object o) {
            String errorCause = (String) o;
            Intrinsics.checkNotNullParameter(errorCause, "errorCause");
            Emitter<Optional<Float>> emitter = this.emitter;
            Optional none = Optional.empty();

            Emitter createEmitter = emitter;
            createEmitter.onNext(none);
            createEmitter.onComplete();
            return Unit.INSTANCE;
        }
    }

    /**
     * Path for a dropped command. Like the failure path, it emits a single empty Optional and
     * completes.
     */
    public static final class PerformanceDropCallback implements Function0 {
        public final Emitter<Optional<Float>> emitter;

        public PerformanceDropCallback(Emitter<Optional<Float>> mEmitter) {
            Intrinsics.checkNotNullParameter(mEmitter, "mEmitter");
            this.emitter = mEmitter;
        }

        @Override
        public Object invoke() {
            Emitter<Optional<Float>> emitter = this.emitter;
            Optional none = Optional.empty();

            Emitter createEmitter = emitter;
            createEmitter.onNext(none);
            createEmitter.onComplete();
            return Unit.INSTANCE;
        }
    }

}
