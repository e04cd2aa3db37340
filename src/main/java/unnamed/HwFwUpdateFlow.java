package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import pl.zalroto.dynoroad.utils.Logger;

/**
 * Polls for a newer firmware for one device and emits its update details. Fetch failures are not
 * sent down the returned stream but through preconfiguredFwDataFetchFailure.
 */
public final class HwFwUpdateFlow {
    public final CommandExecutorProvider commandExecutorProvider;
    public final DriveRecordFactory commandFactory;
    public final Logger logger;
    public final ClientProvider preconfiguredFwDataProvider;
    public final Observable<Unit> preconfiguredFwDataFetchFailure;
    public final PublishSubject<Unit> preconfiguredFwDataFetchFailureSubject;
    public final Scheduler uiScheduler;

    public HwFwUpdateFlow(CommandExecutorProvider commandExecutorProvider, DriveRecordFactory commandFactory, Logger logger, ClientProvider preconfiguredFwDataProvider, Scheduler uiScheduler) {
        Intrinsics.e(commandExecutorProvider, "mCommandExecutorProvider");
        Intrinsics.e(commandFactory, "mCommandFactory");
        Intrinsics.e(logger, "mLogger");
        Intrinsics.e(preconfiguredFwDataProvider, "mPreconfiguredFwDataProvider");
        Intrinsics.e(uiScheduler, "mUiScheduler");
        this.commandExecutorProvider = commandExecutorProvider;
        this.commandFactory = commandFactory;
        this.logger = logger;
        this.preconfiguredFwDataProvider = preconfiguredFwDataProvider;
        this.uiScheduler = uiScheduler;
        // Both subject fields hold this same instance. Emit on
        // preconfiguredFwDataFetchFailureSubject and let callers subscribe to
        // preconfiguredFwDataFetchFailure.
        PublishSubject<Unit> publishSubject = new PublishSubject<>();
        this.preconfiguredFwDataFetchFailureSubject = publishSubject;
        Intrinsics.d(publishSubject, "mPreconfiguredFwDataFetchFailureSubject");
        this.preconfiguredFwDataFetchFailure = publishSubject;
    }

    /**
     * Each call makes its own AlreadyFetchedFlag, so separate subscriptions poll and stop
     * independently. Within one chain, NotYetFetchedFilter reads the flag and MarkFetchedAction
     * sets it. The two must keep sharing this one instance, or polling never stops after the first
     * result.
     */
    public final Observable<FwUpdateDetails> observeFwUpdates(FwDetails fwDetails) {
        Intrinsics.e(fwDetails, "fwDetails");
        AlreadyFetchedFlag alreadyFetched = new AlreadyFetchedFlag();
        // Only the fact that the tick arrives matters, not the Unit it carries.
        Unit unit = Unit.INSTANCE;
        // Checks once right away and then every 60 seconds until update details have been found.
        Flowable flowable = Observable.z(new ObservableJust<>(unit), Observable.w(60L, TimeUnit.SECONDS, this.uiScheduler)).O(4);
        Observable observable = new ObservableFromPublisher<>(flowable).r(new NotYetFetchedFilter(alreadyFetched)).L(new SwitchToNewerFirmware(this, fwDetails)).n().r(Optional::c).y(new MarkFetchedAction(alreadyFetched));
        Intrinsics.d(observable, "merge(\n                Observable.just(Unit),\n                Observable.interval(HW_FW_CHECK_INTERVAL_S, TimeUnit.SECONDS, mUiScheduler)\n        ).toFlowable(BackpressureStrategy.DROP)\n                .toObservable()\n                .filter {\n                    !fwUpdateDetailsAlreadyFetched\n                }.switchMap {\n                    mPreconfiguredFwDataProvider.getNewerFirmwareObservable(fwDetails.serial, fwDetails.version)\n                            .map { fwGetResult ->\n                                if (fwGetResult == PreconfiguredFwDataProvider.FwGetResult.Failure) {\n                                    mPreconfiguredFwDataFetchFailureSubject.onNext(Unit)\n\n                                    Optional.empty()\n                                } else {\n                                    val newFwDetails = (fwGetResult as PreconfiguredFwDataProvider.FwGetResult.NewerFwDetails)\n\n                                    Optional.of(FwUpdateDetails(newFwDetails.data, fwDetails.version, newFwDetails.version))\n                                }\n                            }\n                }.distinctUntilChanged()\n                .filter { optionalFwUpdateDetails ->\n                    optionalFwUpdateDetails.isPresent\n                }.map { optionalFwUpdateDetails ->\n                    fwUpdateDetailsAlreadyFetched = true\n\n                    optionalFwUpdateDetails.get()\n                }");
        return observable;
    }

    /**
     * Identifies a device's firmware by serial and version. Equality and hash use both fields.
     */
    public static final class FwDetails {
        public final Serial serial;
        public final Version version;

        public FwDetails(Serial serial, Version version) {
            Intrinsics.e(serial, "serial");
            Intrinsics.e(version, "version");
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
            if (!Intrinsics.a(this.serial, fwDetails.serial)) {
                return false;
            }
            if (!Intrinsics.a(this.version, fwDetails.version)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // hashCode dereferences both fields, so neither may be null. The result is 31 *
            // hash(serial) + hash(version).
            int result = this.serial.hashCode() * 31;
            return this.version.hashCode() + result;
        }

        @Override
        public String toString() {
            StringBuilder builder = Outlines.newStringBuilder("FwDetails(serial=");
            builder.append(this.serial);
            builder.append(", version=");
            builder.append(this.version);
            builder.append(')');
            return builder.toString();
        }
    }

    /**
     * Holds the new firmware data together with the current and target versions. All three fields
     * take part in equality.
     */
    public static final class FwUpdateDetails {
        public final Version currentVersion;
        public final String fwData;
        public final Version updateVersion;

        public FwUpdateDetails(String fwData, Version currentVersion, Version updateVersion) {
            Intrinsics.e(fwData, "fwData");
            Intrinsics.e(currentVersion, "currentVersion");
            Intrinsics.e(updateVersion, "updateVersion");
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
            if (!Intrinsics.a(this.fwData, fwUpdateDetails.fwData)) {
                return false;
            }
            if (!Intrinsics.a(this.currentVersion, fwUpdateDetails.currentVersion)) {
                return false;
            }
            if (!Intrinsics.a(this.updateVersion, fwUpdateDetails.updateVersion)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The result is 31 * (31 * hash(fwData) + hash(currentVersion)) + hash(updateVersion),
            // so every field must be non-null.
            int result = this.fwData.hashCode() * 31;
            int result2 = (this.currentVersion.hashCode() + result) * 31;
            return this.updateVersion.hashCode() + result2;
        }

        @Override
        public String toString() {
            StringBuilder builder = Outlines.newStringBuilder("FwUpdateDetails(fwData=");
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
     * Reports a successful serial read by emitting a present Optional holding (serial, version).
     */
    public static final class SerialResultCallback implements Function3 {
        public final ObservableEmitter<Optional<Pair<Serial, Version>>> emitter;

        @Override
        public Object f(Object first, Object second, Object third) {
            Serial serial = (Serial) first;
            Version version = (Version) second;
            Intrinsics.e(serial, "serial");
            Intrinsics.e(version, "version");
            ObservableEmitter<Optional<Pair<Serial, Version>>> emitter = this.emitter;
            Pair pair = new Pair<>(serial, version);
            Optional optional = new Optional<>(pair);
            ((ObservableCreate.CreateEmitter) emitter).e(optional);
            return Unit.INSTANCE;
        }

        public SerialResultCallback(ObservableEmitter<Optional<Pair<Serial, Version>>> mEmitter) {
            Intrinsics.e(mEmitter, "mEmitter");
            emitter = mEmitter;
        }
    }

    /**
     * Logs a failed serial command and emits an empty Optional so the subscriber still gets a
     * value. The weak reference keeps this callback from holding the flow alive.
     */
    public static final class SerialFailureCallback implements Function1 {
        public final ObservableEmitter<Optional<Pair<Serial, Version>>> emitter;
        public final WeakReference<HwFwUpdateFlow> parent;

        @Override
        public Object invoke(Object o) {
            String cause = (String) o;
            Intrinsics.e(cause, "cause");
            HwFwUpdateFlow flow = parent.get();
            // Once the flow has been collected, nothing is logged or emitted for this failure.
            if (flow != null) {
                flow.logger.logNonProd("HwFwUpdateFetchFlow", Intrinsics.j("hwfwupdatefetchflow_serial command failure:", cause));
                ObservableEmitter<Optional<Pair<Serial, Version>>> emitter = this.emitter;
                Optional empty = Optional.a;
                ((ObservableCreate.CreateEmitter) emitter).e(empty);
            }
            return Unit.INSTANCE;
        }

        public SerialFailureCallback(ObservableEmitter<Optional<Pair<Serial, Version>>> mEmitter, HwFwUpdateFlow parent) {
            Intrinsics.e(mEmitter, "mEmitter");
            Intrinsics.e(parent, "parent");
            emitter = mEmitter;
            this.parent = new WeakReference<>(parent);
        }
    }
}
