/*
 * Runs device authorization as a graph of shared RxJava streams, all built in the constructor. A
 * status pipeline starts on an immediate tick and then on a 10-second interval, and its latest
 * value is replayed to each subscriber. Two branches split from it: one for devices whose status
 * passes the authorized checks, and one that passes statuses through the Auth1Requester and
 * RemoteAuthorizer stages. The remote result splits again into a replayed error stream, which
 * three controller-aware filters divide, and into a branch that goes through Auth2Requester.
 * Because each shared stage connects through refCount, no polling or request starts until
 * something subscribes.
 */
package unnamed;

import java.util.Optional;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.observables.ConnectableObservable;
import kotlin.Unit;

import pl.zalroto.dynoroad.db.models.HwModel;
import pl.zalroto.dynoroad.rest.model.AuthorizeDataModel;
import pl.zalroto.dynoroad.utils.Logger;

import retrofit2.HttpException;

public final class HwAuthController {
    public final AuthService mAuthService;
    public final CommandExecutorProvider2 mCommandExecutorProvider;
    public final DriveRecordFactory mCommandFactory;
    public final HwStore mHwStore;
    public final Logger mLogger;
    public final Scheduler mUiScheduler;
    public final TokenStoreFacade mTokenStoreFacade;
    /**
     * Every other stream in this class derives from this one, so all subscribers share a single
     * polling connection.
     */
    public final Observable<LastDeviceStatus> mLastDeviceStatusObservable;
    public final Observable<Unit> mDeviceAlreadyAuthorizedObservable;
    /**
     * Replays the latest remote result, so the error branches and the auth2 branch share one
     * remote call per status instead of each triggering its own.
     */
    public final Observable<ServiceAuthorizationResult> mServiceAuthorizationPerformedObservable;
    public final Observable<Throwable> mDeviceRemoteAuthorizationFailedObservable;
    public final Observable<Unit> mDeviceHwNotInitializedErrorObservable;
    public final Observable<Unit> mServerErrorObservable;
    public final Observable<Unit> mOtherErrorObservable;
    public final Observable<Unit> mDeviceJustAuthorizedObservable;
    /**
     * Emits whenever either mDeviceAlreadyAuthorizedObservable or mDeviceJustAuthorizedObservable
     * emits.
     */
    public final Observable<Unit> mCommonObservable;

    /**
     * Immutable holder for one remote authorization outcome. The code does not force the two
     * optionals to be mutually exclusive, so both may be present or both empty. All three fields
     * must be non-null, because equals and hashCode call methods on them directly.
     */
    public static final class ServiceAuthorizationResult {
        public final Optional<AuthorizeDataModel> optionalAuthorizeData;
        public final Optional<Throwable> optionalError;
        public final HwModel hwModel;

        public ServiceAuthorizationResult(Optional<AuthorizeDataModel> optionalAuthorizeData, Optional<Throwable> optionalError, HwModel hwModel) {
            this.optionalAuthorizeData = optionalAuthorizeData;
            this.optionalError = optionalError;
            this.hwModel = hwModel;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof ServiceAuthorizationResult)) {
                return false;
            } else {
                ServiceAuthorizationResult that = (ServiceAuthorizationResult) o;
                if (!optionalAuthorizeData.equals(that.optionalAuthorizeData)) {
                    return false;
                } else if (!optionalError.equals(that.optionalError)) {
                    return false;
                } else {
                    return hwModel.equals(that.hwModel);
                }
            }
        }

        @Override
        public int hashCode() {
            // Uses the usual 31-multiplier combination over all three fields, so results that are
            // equal by equals also hash equally.
            int result = optionalAuthorizeData.hashCode();
            result = 31 * result + optionalError.hashCode();
            result = 31 * result + hwModel.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "ServiceAuthorizationResult(optionalAuthorizeData=" + optionalAuthorizeData + ", optionalError=" + optionalError + ", hwModel=" + hwModel + ')';
        }
    }

    /**
     * Holds the last device status read for one device. Both fields must be non-null for equals
     * and hashCode to work.
     */
    public static final class LastDeviceStatus {
        public final Optional<StatusPacket> optionalStatus;
        public final HwModel hwModel;

        public LastDeviceStatus(Optional<StatusPacket> optionalStatus, HwModel hwModel) {
            this.optionalStatus = optionalStatus;
            this.hwModel = hwModel;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof LastDeviceStatus)) {
                return false;
            } else {
                LastDeviceStatus that = (LastDeviceStatus) o;
                if (!optionalStatus.equals(that.optionalStatus)) {
                    return false;
                } else {
                    return hwModel.equals(that.hwModel);
                }
            }
        }

        @Override
        public int hashCode() {
            int result = optionalStatus.hashCode();
            result = 31 * result + hwModel.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "LastDeviceStatus(optionalStatus=" + optionalStatus + ", hwModel=" + hwModel + ')';
        }
    }

    /**
     * Builds the stream graph only, and subscribes to nothing here. The stage objects receive this
     * before construction finishes, but none of them runs until a subscriber connects.
     */
    public HwAuthController(
        AuthService mAuthService,
        CommandExecutorProvider2 mCommandExecutorProvider,
        DriveRecordFactory mCommandFactory,
        HwStore mHwStore,
        Logger mLogger,
        Scheduler mUiScheduler,
        TokenStoreFacade mTokenStoreFacade
    ) {
        this.mAuthService = mAuthService;
        this.mCommandExecutorProvider = mCommandExecutorProvider;
        this.mCommandFactory = mCommandFactory;
        this.mHwStore = mHwStore;
        this.mLogger = mLogger;
        this.mUiScheduler = mUiScheduler;
        this.mTokenStoreFacade = mTokenStoreFacade;

        // status of the first stored device, checked right away and then every 10 seconds
        Unit unit = Unit.INSTANCE;
        // Mapping each interval tick to Unit gives both merged sources the same type. So the first
        // emission comes at once on subscription and the next ones every 10 seconds on
        // mUiScheduler.
        Observable<Unit> ticks = Observable.merge(Observable.just(unit), Observable.interval(10L, TimeUnit.SECONDS, mUiScheduler).map(tick -> unit)).toFlowable(BackpressureStrategy.DROP).toObservable();
        // Each new tick disposes whatever stored-device load or status load is still running from
        // the previous tick, so a slow load never overlaps the next one.
        ConnectableObservable<LastDeviceStatus> statusReplay = ticks
                .switchMap(new StoredDevicesLoader(this))
                .filter(NonEmptyDevicesFilter.INSTANCE)
                .map(FirstDeviceMapper.INSTANCE)
                .switchMap(new DeviceStatusLoader(this))
                .replay(1);
        // refCount connects the replay on the first subscriber and disposes the connection when
        // the last one leaves. replay(1) hands late subscribers the most recent status at once.
        Observable<LastDeviceStatus> statusStream = statusReplay.refCount();
        mLastDeviceStatusObservable = statusStream;

        // devices that report being authorized, once their serial number is known
        Observable<Boolean> authorizedDevices = mLastDeviceStatusObservable
                .filter(StatusPresentFilter.INSTANCE)
                .map(AuthorizedPairMapper.INSTANCE)
                .filter(AuthorizedFilter.INSTANCE)
                .switchMap(new SerialNumberEnsurer(this))
                .distinctUntilChanged()
                .filter(TrueFilter.INSTANCE);
        // distinctUntilChanged before the true-filter means only a change to true emits. For
        // example, results true, true, false, true emit Unit on the first and the fourth only, not
        // on every poll.
        this.mDeviceAlreadyAuthorizedObservable = authorizedDevices.map(value -> Unit.INSTANCE);

        // unauthorized devices: auth1 on the device, then authorization at the service
        ConnectableObservable<ServiceAuthorizationResult> authorizationReplay = mLastDeviceStatusObservable
                .filter(NotBlockedPredicate.INSTANCE)
                .switchMap(new Auth1Requester(this))
                .filter(Auth1PresentFilter.INSTANCE)
                .switchMap(new RemoteAuthorizer(this))
                .replay(1);
        // Shared for the same reason as the status stream: the downstream error and auth2
        // subscribers must not each start their own auth1 and remote authorization.
        Observable<ServiceAuthorizationResult> authorizationStream = authorizationReplay.refCount();
        mServiceAuthorizationPerformedObservable = authorizationStream;

        // Extracts the error of failed results and replays the latest one. The three classifying
        // filters below then share one upstream subscription.
        ConnectableObservable<Throwable> errorReplay = mServiceAuthorizationPerformedObservable
                .filter(ErrorPresentFilter.INSTANCE)
                .map(ErrorExtractor.INSTANCE)
                .replay(1);
        Observable<Throwable> errorStream = errorReplay.refCount();
        mDeviceRemoteAuthorizationFailedObservable = errorStream;

        // The three filters each receive this controller. Whether their categories overlap depends
        // on their own code, so a single error may reach more than one of these streams.
        Observable<Throwable> hwNotConfiguredErrors = mDeviceRemoteAuthorizationFailedObservable.filter(new HwNotConfiguredErrorFilter(this));
        mDeviceHwNotInitializedErrorObservable = hwNotConfiguredErrors.map(error -> Unit.INSTANCE);

        Observable<Throwable> serverErrors = mDeviceRemoteAuthorizationFailedObservable.filter(new ServerErrorFilter(this));
        mServerErrorObservable = serverErrors.map(error -> Unit.INSTANCE);

        Observable<Throwable> otherErrors = mDeviceRemoteAuthorizationFailedObservable.filter(new OtherErrorFilter(this));
        mOtherErrorObservable = otherErrors.map(error -> Unit.INSTANCE);

        // auth2 on the device with the data returned by the service
        Observable<Optional<AuthSuccess>> auth2Succeeded = mServiceAuthorizationPerformedObservable
                .filter(AuthorizeDataPresentFilter.INSTANCE)
                .switchMap(new Auth2Requester(this))
                .filter(Auth2OkFilter.INSTANCE);
        mDeviceJustAuthorizedObservable = auth2Succeeded.map(result -> Unit.INSTANCE);

        // Both sources are merged, so a subscriber gets one signal for either route to an
        // authorized device.
        Observable<Unit> common = Observable.merge(this.mDeviceAlreadyAuthorizedObservable, mDeviceJustAuthorizedObservable);
        mCommonObservable = common;
    }

    /**
     * True only for an HttpException with code 401. Any other throwable, including null (which
     * fails instanceof), gives false; an HTTP 403 also gives false.
     */
    public final boolean hwNotConfiguredYet(Throwable throwable) {
        Integer statusCode = null;

        if (throwable instanceof HttpException) {
            statusCode = ((HttpException) throwable).code();
        }

        return (statusCode != null) && (statusCode == 401);
    }

    /**
     * The phone's IP address as the device's auth1 request carries it (the first non-loopback IPv4
     * address, else 0.0.0.0).
     */
    public final String ipAddress() {
        try {
            for (java.net.NetworkInterface networkInterface : java.util.Collections.list(java.net.NetworkInterface.getNetworkInterfaces())) {
                for (java.net.InetAddress address : java.util.Collections.list(networkInterface.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof java.net.Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (java.net.SocketException | NullPointerException e) {
            // Both a failed interface lookup and a NullPointerException from Collections.list are
            // logged, and control then falls through to the fallback address.
            mLogger.logNonProd("HwAuthController", "no IP address: " + e);
        }
        return "0.0.0.0";
    }

    /**
     * Non-HTTP throwables get status 0 and so return false. The range is inclusive, so 500 and 599
     * return true while 499 and 600 return false.
     */
    public final boolean isServerError(Throwable throwable) {
        Integer statusCode = null;

        if (throwable instanceof HttpException) {
            statusCode = ((HttpException) throwable).code();
        }

        if (statusCode == null) {
            statusCode = 0;
        }

        return (statusCode >= 500) && (statusCode <= 599);
    }
}
