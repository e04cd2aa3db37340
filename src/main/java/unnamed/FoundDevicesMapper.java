package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

/**
 * On each tick, the devices found so far as name and address items.
 */
public final class FoundDevicesMapper implements Function<Object, Observable<Object>> {
    public final BleScanner scanner;

    public FoundDevicesMapper(BleScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public Observable<Object> apply(Object tick) {
        return scanner.mDevicesFoundSubject.map(DeviceListMapper.INSTANCE);
    }
}
