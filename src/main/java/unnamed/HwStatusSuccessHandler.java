/*
 * Handles a successful status command for a device: it logs the packet and pushes its readings
 * into the FirmwareUpdater cache. While the device is not DESELECTED, a not-yet-connected device
 * moves to CHECKING_FW and gets a polling chain that fetches firmware details, and listeners are
 * told about the new status. Whatever the state, onResult is completed with Unit at the end, so
 * the awaiting Single finishes on every path that does not throw.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import java.util.Objects;
import java.util.Optional;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import java.util.concurrent.TimeUnit;

public final class HwStatusSuccessHandler extends Lambda implements Function3 {
    /**
     * Updater whose cache, connection state, disposables and listeners this handler changes.
     */
    public final FirmwareUpdater owner;
    public final String address;
    public final SingleEmitter<Unit> onResult;

    public HwStatusSuccessHandler(FirmwareUpdater owner, String address, SingleEmitter<Unit> onResult) {
        super(3);
        this.owner = owner;
        this.address = address;
        this.onResult = onResult;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        StatusPacket statusModel = (StatusPacket) obj;
        Version version = (Version) obj2;
        Integer num = (Integer) obj3;
        Intrinsics.checkNotNullParameter(statusModel, "statusModel");
        Intrinsics.checkNotNullParameter(version, "$noName_1");
        FirmwareUpdater firmwareUpdater = this.owner;
        String str = this.address;
        SingleEmitter<Unit> resultEmitter = this.onResult;
        firmwareUpdater.logger.logNonProd("HwStats", "onDeviceSelected(" + str + "): got success for status command:(" + statusModel + ",_," + num + ")");
        // Bit 0 of flags becomes a boolean: flags 3 gives true, flags 2 gives false; num, the
        // extra integer from the command, is cached unchanged.
        firmwareUpdater.updateCache2(statusModel.pressure, statusModel.temperature, statusModel.speedKmh, statusModel.authExpireS, statusModel.batteryVoltage, (statusModel.flags & 1) == 1, num);
        // A DESELECTED device skips both the firmware check and the listener notification.
        if (firmwareUpdater.connectionState != FirmwareUpdater.ConnectionState.DESELECTED) {
            // Only a device that is not yet connected enters CHECKING_FW; a connected one just
            // gets the status notification below.
            if (!firmwareUpdater.isConnected()) {
                firmwareUpdater.connectionState = FirmwareUpdater.ConnectionState.CHECKING_FW;
                // Emptied before the new subscription is added, so after this call disposables
                // holds only this polling chain.
                firmwareUpdater.disposables.clear();
                HwFwUpdateFlow hwFwUpdateFlow = firmwareUpdater.fwUpdateFetchFlow;
                // Throws NullPointerException if the flow is missing, before any Rx chain is
                // built.
                Objects.requireNonNull(hwFwUpdateFlow);
                Intrinsics.checkNotNullParameter(str, "address");
                // Shared by the filter and the final mapper of the chain, so a value set by one is
                // seen by the other on later ticks.
                Ref.BooleanRef fetchState = new Ref.BooleanRef();
                Unit unit = Unit.INSTANCE;
                // Emits one tick at once and then one every 5 seconds (at 0 s, 5 s, 10 s and so
                // on) on the flow's UI scheduler, passed through a Flowable with
                // BackpressureStrategy.DROP and back.
                Flowable ticks = Observable.merge(Observable.just(unit), Observable.interval(5L, TimeUnit.SECONDS, hwFwUpdateFlow.uiScheduler)).toFlowable(BackpressureStrategy.DROP);
                // switchMap abandons a serial request still pending when the next tick arrives;
                // empty Optionals are discarded, and distinctUntilChanged lets an answer that
                // repeats every 5 s through only once.
                Observable detailsObservable = ticks.toObservable().filter(new FetchAlreadyDonePredicate(fetchState)).switchMap(new SerialRequestMapper(hwFwUpdateFlow, str)).filter(o -> ((Optional) o).isPresent()).distinctUntilChanged().map(new FetchDetailsMapper(fetchState)::apply);
                Intrinsics.checkNotNullExpressionValue(detailsObservable, "merge(\n                Observable.just(Unit),\n                Observable.interval(SN_CHECK_INTERVAL_S, TimeUnit.SECONDS, mUiScheduler)\n        ).toFlowable(BackpressureStrategy.DROP)\n                .toObservable()\n                .filter {\n                    !fwDetailsAlreadyFetched\n                }.switchMap {\n                    Observable.create { emitter: ObservableEmitter<Optional<Pair<Serial, Version>>> ->\n                        mCommandExecutorProvider.get().execute(\n                                address,\n                                mCommandFactory.serial(),\n                                SerialCommandSuccess(emitter),\n                                SerialCommandFailure(emitter, this),\n                                \"hwfwupdatefetchflow_serial\")\n                    }\n                }.filter { optionalResponse ->\n                    optionalResponse.isPresent\n                }.distinctUntilChanged()\n                .map { optionalResponse ->\n                    fwDetailsAlreadyFetched = true\n\n                    FwDetails(optionalResponse.get().first, optionalResponse.get().second)\n                }");
                // Results are observed on the updater's uiScheduler; errors reach
                // Functions.ON_ERROR_MISSING, which hands them to the global RxJavaPlugins error
                // handler.
                Disposable subscription = detailsObservable.observeOn(firmwareUpdater.uiScheduler).subscribe(new FwUpdateFetchConsumer(firmwareUpdater, str), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
                Intrinsics.checkNotNullExpressionValue(subscription, "mHwFwUpdateFetchFlow.getDeviceFwDetailsObservable(address)\n                        .observeOn(mUiScheduler)\n                        .subscribe { currentFwDetails ->\n                            if (mHwState == HwState.CHECKING_FW) {\n                                if (mVersionValidator.isValid(currentFwDetails.version)) {\n                                    mHwState = HwState.CONNECTED\n\n                                    mCommandFailuresCount = 0\n\n                                    notifyStatsChangedListeners {\n                                        it.onSelectedHwConnected(address)\n                                    }\n\n                                    mHwFwUpdateSubscriptions.clear()\n                                    mHwFwUpdateFetchFlow.getDeviceFwUpdateFetchedObservable(currentFwDetails)\n                                            .observeOn(mUiScheduler)\n                                            .subscribe { fwUpdateDetails ->\n                                                if (mHwState == HwState.CONNECTED) {\n                                                    mHwState = HwState.OPTIONAL_FW_UPDATE_AVAILABLE\n\n                                                    mLastHwFwUpdateDetails =\n                                                            HwFwDetails(fwUpdateDetails.fwData, fwUpdateDetails.updateVersion)\n\n                                                    notifyStatsChangedListeners {\n                                                        it.onSomeHwUpdateReadyToStart(address, mLastHwFwUpdateDetails!!)\n                                                    }\n                                                }\n                                            }.addTo(mHwFwUpdateSubscriptions)\n                                } else {\n                                    mHwState = HwState.MANDATORY_FW_UPDATE_REQUIRED\n\n                                    notifyStatsChangedListeners {\n                                        it.onHwMandatoryUpdateFound(address)\n                                    }\n\n                                    mHwFwUpdateSubscriptions.clear()\n                                    mHwFwUpdateFetchFlow.getDeviceFwUpdateFetchedObservable(currentFwDetails)\n                                            .observeOn(mUiScheduler)\n                                            .subscribe { fwUpdateDetails ->\n                                                if (mHwState == HwState.MANDATORY_FW_UPDATE_REQUIRED) {\n                                                    mHwState = HwState.MANDATORY_FW_UPDATE_AVAILABLE\n\n                                                    mLastHwFwUpdateDetails =\n                                                            HwFwDetails(fwUpdateDetails.fwData, fwUpdateDetails.updateVersion)\n\n                                                    notifyStatsChangedListeners {\n                                                        it.onHwMandatoryUpdateReadyToStart(address, mLastHwFwUpdateDetails!!)\n                                                    }\n                                                }\n                                            }.addTo(mHwFwUpdateSubscriptions)\n                                }\n                            }\n                        }");
                firmwareUpdater.disposables.add(subscription);
            }
            // Sent for every device that is not DESELECTED, whether connected or not.
            firmwareUpdater.notifyListeners(new StatusUpdateNotifier(statusModel, num));
        }
        Unit unit = Unit.INSTANCE;
        resultEmitter.onSuccess(unit);
        return unit;
    }
}
