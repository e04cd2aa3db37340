/*
 * Builds list items for a device scan screen from the scanner's device lists and starts the scan
 * over each time scanRequestSubject emits. The BehaviorSubject's default value means the first
 * subscription to bondedDevices starts a scan at once. Every item reports clicks into
 * clickSubject, which is exposed as foundDeviceClickObservable. The scanner's stop signal passes
 * through VisibilityConsumer4 before reaching subscribers.
 */
package unnamed;

import android.view.View;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

public final class BleScanViewModel extends BaseViewModel2 {

    public final Observable<List<BondedDeviceItem>> bondedDevices;
    public final Observable<Unit> scanStoppedObservable;
    public final PublishSubject<BleScanner.NameAndAddress> clickSubject = PublishSubject.create();
    public final Observable<BleScanner.NameAndAddress> foundDeviceClickObservable;
    public final BehaviorSubject<Integer> scanIconVisibilitySubject =
            BehaviorSubject.createDefault(View.GONE);
    public final Observable<Integer> scanIconVisibilityObservable;
    public final PublishSubject<Integer> restartButtonVisibilitySubject = PublishSubject.create();
    public final Observable<Integer> restartButtonVisibilityObservable;
    /**
     * Each value starts the scan over (the list below is subscribed again).
     */
    public final BehaviorSubject<Unit> scanRequestSubject = BehaviorSubject.createDefault(Unit.INSTANCE);

    public BleScanViewModel(BleScanner bleScanner) {
        super();

        this.foundDeviceClickObservable = this.clickSubject;

        // switchMap disposes of the previous device subscription when a new request arrives, so
        // only the latest scan feeds the list, and ViewVisibilityObserver runs on each new
        // subscription.
        Observable<List<BondedDeviceItem>> bonded = scanRequestSubject.switchMap(request -> bleScanner.devicesObservable.doOnSubscribe(
                new ViewVisibilityObserver(BleScanViewModel.this)).map(devices -> {
                    List<BondedDeviceItem> items = new ArrayList<>();
                    for (BleScanner.NameAndAddress device : devices) {
                        // All items share clickSubject, so a click on any item comes out of
                        // foundDeviceClickObservable.
                        items.add(new BondedDeviceItem(device.name, device.address, clickSubject));
                    }
                    return items;
                }));
        this.bondedDevices = bonded;

        this.scanIconVisibilityObservable = this.scanIconVisibilitySubject;

        this.restartButtonVisibilityObservable = this.restartButtonVisibilitySubject;

        Observable<Unit> signal = bleScanner.scanStoppedObservable.doOnNext(new VisibilityConsumer4(this));
        this.scanStoppedObservable = signal;

    }

    /**
     * The BehaviorSubject keeps this value, so a subscriber to bondedDevices that arrives later
     * still starts a scan.
     */
    public void scanForDevice() {
        scanRequestSubject.onNext(Unit.INSTANCE);
    }
}
