/*
 * Watches a firmware repository for a firmware update for a device and exposes each one found as
 * FwUpdateDetails. observeFwUpdates ticks once on subscription and then every 60 seconds on the UI
 * scheduler. Each tick is switch-mapped through a SwitchToNewerFirmware built from this flow and
 * the device's details, and a shared flag stops the lookups once a present result arrives. The
 * constructor creates a PublishSubject and also exposes it as an Observable. The nested callbacks
 * push an Optional of serial and version to an emitter, and FwDetails and FwUpdateDetails are
 * value types compared field by field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.subjects.PublishSubject;
import kotlin.Pair;
import kotlin.jvm.internal.Ref;

import java.lang.ref.WeakReference;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

import pl.zalroto.dynoroad.utils.Logger;

public final class HwFwUpdateFlow {
    public final CommandExecutorProvider2 commandExecutorProvider;
    public final DriveRecordFactory commandFactory;
    public final Logger logger;
    public final FirmwareRepository preconfiguredFwDataProvider;
    /**
     * The same PublishSubject as the field below, held under the Observable type for subscribers.
     * As a PublishSubject, it gives a subscriber only the items emitted after it subscribed.
     */
    public final Observable<Unit> preconfiguredFwDataFetchFailure;
    public final PublishSubject<Unit> preconfiguredFwDataFetchFailureSubject;
    /**
     * The scheduler on which the 60-second polling interval runs.
     */
    public final Scheduler uiScheduler;

    /**
     * All five dependencies must be non-null. Every check runs before any field is assigned, so a
     * failure leaves no partly built flow.
     */
    public HwFwUpdateFlow(CommandExecutorProvider2 commandExecutorProvider, DriveRecordFactory commandFactory, Logger logger, FirmwareRepository preconfiguredFwDataProvider, Scheduler uiScheduler) {
        Intrinsics.checkNotNullParameter(commandExecutorProvider, "mCommandExecutorProvider");
        Intrinsics.checkNotNullParameter(commandFactory, "mCommandFactory");
        Intrinsics.checkNotNullParameter(logger, "mLogger");
        Intrinsics.checkNotNullParameter(preconfiguredFwDataProvider, "mPreconfiguredFwDataProvider");
        Intrinsics.checkNotNullParameter(uiScheduler, "mUiScheduler");
        this.commandExecutorProvider = commandExecutorProvider;
        this.commandFactory = commandFactory;
        this.logger = logger;
        this.preconfiguredFwDataProvider = preconfiguredFwDataProvider;
        this.uiScheduler = uiScheduler;
        // One subject is created per flow instance, so every subscriber of
        // preconfiguredFwDataFetchFailure shares it.
        PublishSubject<Unit> publishSubject = PublishSubject.create();
        this.preconfiguredFwDataFetchFailureSubject = publishSubject;
        Intrinsics.checkNotNullExpressionValue(publishSubject, "mPreconfiguredFwDataFetchFailureSubject");
        this.preconfiguredFwDataFetchFailure = publishSubject;
    }

    public final Observable<FwUpdateDetails> observeFwUpdates(FwDetails fwDetails) {
        Intrinsics.checkNotNullParameter(fwDetails, "fwDetails");
        // The flag is created per call, not per subscription. Two subscriptions to the same
        // returned Observable therefore share it, and once either receives details, the ticks of
        // both are filtered out.
        Ref.BooleanRef alreadyFetched = new Ref.BooleanRef();
        Unit unit = Unit.INSTANCE;
        // Checks once right away and then every 60 seconds until update details have been found.
        Flowable<Object> flowable = Observable.<Object>merge(Observable.just(unit), Observable.interval(60L, TimeUnit.SECONDS, this.uiScheduler)).toFlowable(BackpressureStrategy.DROP);
        // Ticks are dropped once the flag is set, and switchMap cancels an unfinished lookup when
        // a new tick arrives. distinctUntilChanged compares Optionals, and so
        // FwUpdateDetails.equals, which means a repeated empty result or the same update is not
        // passed on. Only present results reach map, which sets the flag and unwraps the value.
        // Example: the first tick yields empty and nothing is emitted; the tick 60 s later yields
        // details D, D is emitted, and later ticks are filtered although the interval keeps
        // running.
        Observable<FwUpdateDetails> observable = flowable.toObservable().filter(tick -> !alreadyFetched.element).switchMap(new SwitchToNewerFirmware(this, fwDetails)).distinctUntilChanged().filter(optional -> optional.isPresent()).map(optional -> { alreadyFetched.element = true; return optional.get(); });
        Intrinsics.checkNotNullExpressionValue(observable, "merge(\n                Observable.just(Unit),\n                Observable.interval(HW_FW_CHECK_INTERVAL_S, TimeUnit.SECONDS, mUiScheduler)\n        ).toFlowable(BackpressureStrategy.DROP)\n                .toObservable()\n                .filter {\n                    !fwUpdateDetailsAlreadyFetched\n                }.switchMap {\n                    mPreconfiguredFwDataProvider.getNewerFirmwareObservable(fwDetails.serial, fwDetails.version)\n                            .map { fwGetResult ->\n                                if (fwGetResult == PreconfiguredFwDataProvider.FwGetResult.Failure) {\n                                    mPreconfiguredFwDataFetchFailureSubject.onNext(Unit)\n\n                                    Optional.empty()\n                                } else {\n                                    val newFwDetails = (fwGetResult as PreconfiguredFwDataProvider.FwGetResult.NewerFwDetails)\n\n                                    Optional.of(FwUpdateDetails(newFwDetails.data, fwDetails.version, newFwDetails.version))\n                                }\n                            }\n                }.distinctUntilChanged()\n                .filter { optionalFwUpdateDetails ->\n                    optionalFwUpdateDetails.isPresent\n                }.map { optionalFwUpdateDetails ->\n                    fwUpdateDetailsAlreadyFetched = true\n\n                    optionalFwUpdateDetails.get()\n                }");
        return observable;
    }

    /**
     * A device's serial and firmware version, both required non-null. Equality and hashing use
     * both fields, so two instances with equal parts are interchangeable.
     */
    public static final class FwDetails {
        public final Serial serial;
        public final Version version;

        public FwDetails(Serial serial, Version version) {
            Intrinsics.checkNotNullParameter(serial, "serial");
            Intrinsics.checkNotNullParameter(version, "version");
            this.serial = serial;
            this.version = version;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FwDetails)) {
                return false;
            }
            FwDetails fwDetails = (FwDetails) other;
            if (!Intrinsics.areEqual(this.serial, fwDetails.serial)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.version, fwDetails.version)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Computes 31 * serial hash + version hash. For example, hashes 2 and 5 give 67, which
            // stays consistent with equals because both use the same fields.
            int result = this.serial.hashCode() * 31;
            return this.version.hashCode() + result;
        }

        @Override
        public String toString() {
            // Prints the pattern FwDetails(serial=…, version=…) using each field's own toString.
            StringBuilder builder = new StringBuilder("FwDetails(serial=");
            builder.append(this.serial);
            builder.append(", version=");
            builder.append(this.version);
            builder.append(')');
            return builder.toString();
        }
    }

    /**
     * An update result: the firmware data string, the version it replaces and the version it
     * installs. Equality over all three fields is what lets distinctUntilChanged in
     * observeFwUpdates drop a repeated result.
     */
    public static final class FwUpdateDetails {
        public final Version currentVersion;
        public final String fwData;
        public final Version updateVersion;

        public FwUpdateDetails(String fwData, Version currentVersion, Version updateVersion) {
            Intrinsics.checkNotNullParameter(fwData, "fwData");
            Intrinsics.checkNotNullParameter(currentVersion, "currentVersion");
            Intrinsics.checkNotNullParameter(updateVersion, "updateVersion");
            this.fwData = fwData;
            this.currentVersion = currentVersion;
            this.updateVersion = updateVersion;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FwUpdateDetails)) {
                return false;
            }
            FwUpdateDetails fwUpdateDetails = (FwUpdateDetails) other;
            if (!Intrinsics.areEqual(this.fwData, fwUpdateDetails.fwData)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.currentVersion, fwUpdateDetails.currentVersion)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.updateVersion, fwUpdateDetails.updateVersion)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Computes (31 * fwData hash + currentVersion hash) * 31 + updateVersion hash. For
            // example, hashes 1, 2 and 3 give (31 + 2) * 31 + 3 = 1026, and larger values wrap
            // around in int arithmetic.
            int result = this.fwData.hashCode() * 31;
            int result2 = (this.currentVersion.hashCode() + result) * 31;
            return this.updateVersion.hashCode() + result2;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("FwUpdateDetails(fwData=");
            builder.append(this.fwData);
            builder.append(", currentVersion=");
            builder.append(this.currentVersion);
            builder.append(", updateVersion=");
            builder.append(this.updateVersion);
            builder.append(')');
            return builder.toString();
        }
    }

    /**
     * Three-argument callback that wraps the serial and version it receives in a Pair inside a
     * present Optional and pushes it to the emitter. The third argument is ignored.
     */
    public static final class SerialResultCallback implements Function3 {
        public final ObservableEmitter<Optional<Pair<Serial, Version>>> emitter;

        @Override
        public Object invoke(Object first, Object second, Object third) {
            // A first or second argument of another type fails the cast. A null serial or version
            // fails its check before anything is emitted.
            Serial serial = (Serial) first;
            Version version = (Version) second;
            Intrinsics.checkNotNullParameter(serial, "serial");
            Intrinsics.checkNotNullParameter(version, "version");
            ObservableEmitter<Optional<Pair<Serial, Version>>> emitter = this.emitter;
            Pair pair = new Pair<>(serial, version);
            Optional optional = Optional.of(pair);
            emitter.onNext(optional);
            return Unit.INSTANCE;
        }

        public SerialResultCallback(ObservableEmitter<Optional<Pair<Serial, Version>>> mEmitter) {
            Intrinsics.checkNotNullParameter(mEmitter, "mEmitter");
            emitter = mEmitter;
        }
    }

    public static final class SerialFailureCallback implements Function1 {
        public final ObservableEmitter<Optional<Pair<Serial, Version>>> emitter;
        /**
         * Held weakly, so this callback does not keep the flow reachable. If the flow has already
         * been collected, invoke emits nothing for this failure.
         */
        public final WeakReference<HwFwUpdateFlow> parent;

        @Override
        public Object invoke(Object o) {
            String cause = (String) o;
            Intrinsics.checkNotNullParameter(cause, "cause");
            // Logging and the empty Optional happen together, only while the parent flow can still
            // be resolved.
            HwFwUpdateFlow flow = parent.get();
            if (flow != null) {
                flow.logger.logNonProd("HwFwUpdateFetchFlow", Intrinsics.stringPlus("hwfwupdatefetchflow_serial command failure:", cause));
                ObservableEmitter<Optional<Pair<Serial, Version>>> emitter = this.emitter;
                Optional empty = Optional.empty();
                emitter.onNext(empty);
            }
            return Unit.INSTANCE;
        }

        public SerialFailureCallback(ObservableEmitter<Optional<Pair<Serial, Version>>> mEmitter, HwFwUpdateFlow parent) {
            Intrinsics.checkNotNullParameter(mEmitter, "mEmitter");
            Intrinsics.checkNotNullParameter(parent, "parent");
            emitter = mEmitter;
            this.parent = new WeakReference<>(parent);
        }
    }
}
