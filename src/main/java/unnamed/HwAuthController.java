package unnamed;

import java.util.concurrent.TimeUnit;

import pl.zalroto.dynoroad.db.models.HwModel;
import pl.zalroto.dynoroad.rest.model.AuthorizeDataModel;
import pl.zalroto.dynoroad.utils.Logger;

import retrofit2.HttpException;

/**
 * Builds the whole device authorization flow once, as a chain of streams, in the constructor. Each
 * stream is derived from a field assigned earlier, so the assignment order in the constructor has
 * to stay as it is.
 */
public final class HwAuthController {
    public final AuthService mAuthService;
    public final CommandExecutorProvider mCommandExecutorProvider;
    public final DriveRecordFactory mCommandFactory;
    public final HwStore mHwStore;
    public final Logger mLogger;
    public final yw2 mUiScheduler;
    public final tw2<LastDeviceStatus> mLastDeviceStatusObservable;
    public final tw2<v83> mDeviceAlreadyAuthorizedObservable;
    public final tw2<ServiceAuthorizationResult> mServiceAuthorizationPerformedObservable;
    public final tw2<Throwable> mDeviceRemoteAuthorizationFailedObservable;
    public final tw2<v83> mDeviceHwNotInitializedErrorObservable;
    public final tw2<v83> mServerErrorObservable;
    public final tw2<v83> mOtherErrorObservable;
    public final tw2<v83> mDeviceJustAuthorizedObservable;
    public final tw2<v83> mCommonObservable;

    /**
     * Outcome of one authorization attempt at the service. equals and hashCode dereference all
     * three fields, so none of them may be null.
     */
    public static final class ServiceAuthorizationResult {
        public final b83<AuthorizeDataModel> optionalAuthorizeData;
        public final b83<Throwable> optionalError;
        public final HwModel hwModel;

        public ServiceAuthorizationResult(b83<AuthorizeDataModel> optionalAuthorizeData, b83<Throwable> optionalError, HwModel hwModel) {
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
     * Last known status of a device together with its model. Both fields are dereferenced by
     * equals and hashCode, so neither may be null.
     */
    public static final class LastDeviceStatus {
        public final b83<Status> optionalStatus;
        public final HwModel hwModel;

        public LastDeviceStatus(b83<Status> optionalStatus, HwModel hwModel) {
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

    public HwAuthController(
        AuthService mAuthService,
        CommandExecutorProvider mCommandExecutorProvider,
        DriveRecordFactory mCommandFactory,
        HwStore mHwStore,
        Logger mLogger,
        yw2 mUiScheduler
    ) {
        this.mAuthService = mAuthService;
        this.mCommandExecutorProvider = mCommandExecutorProvider;
        this.mCommandFactory = mCommandFactory;
        this.mHwStore = mHwStore;
        this.mLogger = mLogger;
        this.mUiScheduler = mUiScheduler;

        // status of the first stored device, checked right away and then every 10 seconds
        v83 unit = v83.a;
        pw2 ticks = tw2.z(new zz2<>(unit), tw2.w(10L, TimeUnit.SECONDS, mUiScheduler)).O(4);
        h23 statusReplay = new uz2<>(ticks)
                .L(new StoredDevicesLoader(this))
                .r(NonEmptyDevicesFilter.INSTANCE)
                .y(FirstDeviceMapper.INSTANCE)
                .L(new DeviceStatusLoader(this))
                .E(1);
        // Everything below derives from this status stream, so it must be assigned before any of
        // the other streams are built.
        f03 statusStream = new f03<>(statusReplay);
        mLastDeviceStatusObservable = statusStream;

        // devices that report being authorized, once their serial number is known
        tw2 authorizedDevices = mLastDeviceStatusObservable
                .r(StatusPresentFilter.INSTANCE)
                .y(AuthorizedPairMapper.INSTANCE)
                .r(AuthorizedFilter.INSTANCE)
                .L(new SerialNumberEnsurer(this))
                .n()
                .r(TrueFilter.INSTANCE);
        // Subscribers only learn that an authorized device was seen; the status and model are
        // dropped.
        this.mDeviceAlreadyAuthorizedObservable = ObservableUtils.mapToUnit(authorizedDevices);

        // unauthorized devices: auth1 on the device, then authorization at the service
        h23 authorizationReplay = mLastDeviceStatusObservable
                .r(UnauthorizedStatusFilter.INSTANCE)
                .L(new Auth1Requester(this))
                .r(Auth1PresentFilter.INSTANCE)
                .L(new RemoteAuthorizer(this))
                .E(1);
        f03 authorizationStream = new f03<>(authorizationReplay);
        mServiceAuthorizationPerformedObservable = authorizationStream;

        // Failed service authorizations are split out here. The three streams below each filter
        // this same failure stream.
        h23 errorReplay = mServiceAuthorizationPerformedObservable
                .r(ErrorPresentFilter.INSTANCE)
                .y(ErrorExtractor.INSTANCE)
                .E(1);
        f03 errorStream = new f03<>(errorReplay);
        mDeviceRemoteAuthorizationFailedObservable = errorStream;

        // Only an HTTP 401 from the service lands here (see hwNotConfiguredYet).
        tw2<Throwable> hwNotConfiguredErrors = mDeviceRemoteAuthorizationFailedObservable.r(new HwNotConfiguredErrorFilter(this));
        mDeviceHwNotInitializedErrorObservable = ObservableUtils.mapToUnit(hwNotConfiguredErrors);

        // Only HTTP 5xx responses land here (see isServerError).
        tw2<Throwable> serverErrors = mDeviceRemoteAuthorizationFailedObservable.r(new ServerErrorFilter(this));
        mServerErrorObservable = ObservableUtils.mapToUnit(serverErrors);

        tw2<Throwable> otherErrors = mDeviceRemoteAuthorizationFailedObservable.r(new OtherErrorFilter(this));
        mOtherErrorObservable = ObservableUtils.mapToUnit(otherErrors);

        // auth2 on the device with the data returned by the service
        tw2 auth2Succeeded = mServiceAuthorizationPerformedObservable
                .r(AuthorizeDataPresentFilter.INSTANCE)
                .L(new Auth2Requester(this))
                .r(Auth2OkFilter.INSTANCE);
        mDeviceJustAuthorizedObservable = ObservableUtils.mapToUnit(auth2Succeeded);

        // One stream for both ways a device can end up authorized: found already authorized, or
        // authorized just now through auth2.
        tw2 common = tw2.z(this.mDeviceAlreadyAuthorizedObservable, mDeviceJustAuthorizedObservable);
        mCommonObservable = common;
    }

    /**
     * True only for an HttpException with code 401. Any other throwable, including non-HTTP
     * failures, gives false.
     */
    public final boolean hwNotConfiguredYet(Throwable throwable) {
        Integer statusCode = null;

        if (throwable instanceof HttpException) {
            statusCode = ((HttpException) throwable).code();
        }

        return (statusCode != null) && (statusCode == 401);
    }

    public final boolean isServerError(Throwable throwable) {
        Integer statusCode = null;

        if (throwable instanceof HttpException) {
            statusCode = ((HttpException) throwable).code();
        }

        // A non-HTTP throwable is treated as code 0, so it never counts as a server error.
        if (statusCode == null) {
            statusCode = 0;
        }

        // Inclusive range: 500 and 599 both count as server errors, and 600 does not.
        return (statusCode >= 500) && (statusCode <= 599);
    }
}
