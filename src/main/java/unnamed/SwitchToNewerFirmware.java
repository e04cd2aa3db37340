package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import kotlin.Unit;

import java.util.Optional;

/**
 * One firmware check of HwFwUpdateFlow.observeFwUpdates: the backend's list for the device's serial
 * number gives the newest version above the current one, and that version is downloaded. A found
 * and downloaded firmware becomes its update details; otherwise the flow's fetch-failure subject
 * hears of it and the result is empty.
 */
public final class SwitchToNewerFirmware implements Function<Object, Observable<Optional<HwFwUpdateFlow.FwUpdateDetails>>> {
    public final HwFwUpdateFlow flow;
    public final HwFwUpdateFlow.FwDetails fwDetails;

    public SwitchToNewerFirmware(HwFwUpdateFlow flow, HwFwUpdateFlow.FwDetails fwDetails) {
        this.flow = flow;
        this.fwDetails = fwDetails;
    }

    @Override
    public Observable<Optional<HwFwUpdateFlow.FwUpdateDetails>> apply(Object tick) {
        FirmwareRepository repository = flow.preconfiguredFwDataProvider;
        String serialNumber = fwDetails.serial.serialNumber;
        Version current = fwDetails.version;
        return repository.getListObservable(serialNumber).map(list -> {
            Version newest = null;
            for (pl.zalroto.dynoroad.rest.model.SerialNumberFirmwareModel firmware : list.getData()) {
                Version version = Version.parse(firmware.getVersion());
                if (version != null && version.compareTo(current) > 0 && (newest == null || version.compareTo(newest) > 0)) {
                    newest = version;
                }
            }
            return Optional.ofNullable(newest);
        }).switchMap(newer -> newer.isPresent()
                ? repository.downloadObservable(serialNumber, newer.get()).map(firmware -> firmware.map(data -> new HwFwUpdateFlow.FwUpdateDetails(data, current, newer.get())))
                : Observable.just(Optional.<HwFwUpdateFlow.FwUpdateDetails>empty())
        ).map(details -> {
            if (!details.isPresent()) {
                flow.preconfiguredFwDataFetchFailureSubject.onNext(Unit.INSTANCE);
            }
            return details;
        });
    }
}
