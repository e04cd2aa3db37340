package unnamed;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Success callback for the status command, taking the status model, the version and a number. It
 * refreshes the updater's cache and may start the firmware-details fetch. It always emits a unit
 * result at the end.
 */
public final class HwStatusSuccessHandler extends zb3 implements hb3 {
    public final FirmwareUpdater owner;
    public final String address;
    public final ax2<v83> onResult;

    public HwStatusSuccessHandler(FirmwareUpdater owner, String address, ax2<v83> onResult) {
        this.owner = owner;
        this.address = address;
        this.onResult = onResult;
        super(3);
    }

    @Override
    public Object f(Object obj, Object obj2, Object obj3) {
        HwStatusModel statusModel = (HwStatusModel) obj;
        Version version = (Version) obj2;
        Integer num = (Integer) obj3;
        xb3.e(statusModel, "statusModel");
        xb3.e(version, "$noName_1");
        FirmwareUpdater firmwareUpdater = this.owner;
        String str = this.address;
        ax2<v83> resultEmitter = this.onResult;
        firmwareUpdater.logger.logNonProd("HwStats", "onDeviceSelected(" + str + "): got success for status command:(" + statusModel + ",_," + num + ")");
        // The cache is updated even when deselected. Only bit 0 of flags is passed on, as a
        // boolean.
        firmwareUpdater.updateCache2(statusModel.mode, statusModel.state, statusModel.progress, statusModel.errorCode, statusModel.warningCode, (statusModel.flags & 1) == 1, num);
        // While DESELECTED the handler stops after the cache update: no state change, no fetch and
        // no listener notification.
        if (firmwareUpdater.connectionState != FirmwareUpdater.ConnectionState.DESELECTED) {
            // The firmware check is started only when not already connected. Later status
            // successes on a connected device just notify listeners.
            if (!firmwareUpdater.isConnected()) {
                firmwareUpdater.connectionState = FirmwareUpdater.ConnectionState.CHECKING_FW;
                firmwareUpdater.connectionStatusResult.e();
                HwFwUpdateFlow hwFwUpdateFlow = firmwareUpdater.fwUpdateFetchFlow;
                Objects.requireNonNull(hwFwUpdateFlow);
                xb3.e(str, "address");
                ic3 fetchState = new ic3();
                v83 unit = v83.a;
                // One immediate tick merged with a tick every 5 seconds on the flow's UI
                // scheduler. The serial is therefore asked for at once and then again every 5
                // seconds.
                pw2 ticks = tw2.z(new zz2<>(unit), tw2.w(5L, TimeUnit.SECONDS, hwFwUpdateFlow.uiScheduler)).O(4);
                // The same fetchState is shared by the filter and the final mapper. Once details
                // have been mapped, later ticks are filtered out and no further serial requests go
                // out.
                tw2 detailsObservable = new uz2<>(ticks).r(new FetchAlreadyDonePredicate(fetchState)).L(new SerialRequestMapper(hwFwUpdateFlow, str)).r(b83::c).n().y(new FetchDetailsMapper(fetchState));
                xb3.d(detailsObservable, "merge(\n                Observable.just(Unit),\n                Observable.interval(SN_CHECK_INTERVAL_S, TimeUnit.SECONDS, mUiScheduler)\n        ).toFlowable(BackpressureStrategy.DROP)\n                .toObservable()\n                .filter {\n                    !fwDetailsAlreadyFetched\n                }.switchMap {\n                    Observable.create { emitter: ObservableEmitter<Optional<Pair<Serial, Version>>> ->\n                        mCommandExecutorProvider.get().execute(\n                                address,\n                                mCommandFactory.serial(),\n                                SerialCommandSuccess(emitter),\n                                SerialCommandFailure(emitter, this),\n                                \"hwfwupdatefetchflow_serial\")\n                    }\n                }.filter { optionalResponse ->\n                    optionalResponse.isPresent\n                }.distinctUntilChanged()\n                .map { optionalResponse ->\n                    fwDetailsAlreadyFetched = true\n\n                    FwDetails(optionalResponse.get().first, optionalResponse.get().second)\n                }");
                // Results are observed on the updater's own UI scheduler before
                // FwUpdateFetchConsumer sees them.
                fx2 subscription = detailsObservable.C(firmwareUpdater.uiScheduler).I(new FwUpdateFetchConsumer(firmwareUpdater, str), by2.e, by2.c);
                xb3.d(subscription, "mHwFwUpdateFetchFlow.getDeviceFwDetailsObservable(address)\n                        .observeOn(mUiScheduler)\n                        .subscribe { currentFwDetails ->\n                            if (mHwState == HwState.CHECKING_FW) {\n                                if (mVersionValidator.isValid(currentFwDetails.version)) {\n                                    mHwState = HwState.CONNECTED\n\n                                    mCommandFailuresCount = 0\n\n                                    notifyStatsChangedListeners {\n                                        it.onSelectedHwConnected(address)\n                                    }\n\n                                    mHwFwUpdateSubscriptions.clear()\n                                    mHwFwUpdateFetchFlow.getDeviceFwUpdateFetchedObservable(currentFwDetails)\n                                            .observeOn(mUiScheduler)\n                                            .subscribe { fwUpdateDetails ->\n                                                if (mHwState == HwState.CONNECTED) {\n                                                    mHwState = HwState.OPTIONAL_FW_UPDATE_AVAILABLE\n\n                                                    mLastHwFwUpdateDetails =\n                                                            HwFwDetails(fwUpdateDetails.fwData, fwUpdateDetails.updateVersion)\n\n                                                    notifyStatsChangedListeners {\n                                                        it.onSomeHwUpdateReadyToStart(address, mLastHwFwUpdateDetails!!)\n                                                    }\n                                                }\n                                            }.addTo(mHwFwUpdateSubscriptions)\n                                } else {\n                                    mHwState = HwState.MANDATORY_FW_UPDATE_REQUIRED\n\n                                    notifyStatsChangedListeners {\n                                        it.onHwMandatoryUpdateFound(address)\n                                    }\n\n                                    mHwFwUpdateSubscriptions.clear()\n                                    mHwFwUpdateFetchFlow.getDeviceFwUpdateFetchedObservable(currentFwDetails)\n                                            .observeOn(mUiScheduler)\n                                            .subscribe { fwUpdateDetails ->\n                                                if (mHwState == HwState.MANDATORY_FW_UPDATE_REQUIRED) {\n                                                    mHwState = HwState.MANDATORY_FW_UPDATE_AVAILABLE\n\n                                                    mLastHwFwUpdateDetails =\n                                                            HwFwDetails(fwUpdateDetails.fwData, fwUpdateDetails.updateVersion)\n\n                                                    notifyStatsChangedListeners {\n                                                        it.onHwMandatoryUpdateReadyToStart(address, mLastHwFwUpdateDetails!!)\n                                                    }\n                                                }\n                                            }.addTo(mHwFwUpdateSubscriptions)\n                                }\n                            }\n                        }");
                // The fetch subscription is handed to connectionStatusResult, the same object
                // touched when entering CHECKING_FW.
                fu2.n(subscription, firmwareUpdater.connectionStatusResult);
            }
            // Listeners get every status update, whether or not a fetch was started.
            firmwareUpdater.notifyListeners(new StatusUpdateNotifier(statusModel, num));
        }
        v83 unit = v83.a;
        ((v03.a_2) resultEmitter).a(unit);
        return unit;
    }
}
