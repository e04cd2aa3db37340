package unnamed;

import android.view.View;

import java.util.List;

public final class BleScanViewModel extends BaseViewModel2 {

    public final Observable<List<BondedDeviceItem>> bondedDevices;
    public final Observable<Unit> scanStopped;
    public final PublishSubject<BleScanner.NameAndAddress> clickSubject = new PublishSubject<>();
    public final Observable<BleScanner.NameAndAddress> clicks;
    /**
     * Starts as View.GONE, so the scan icon stays hidden until a new visibility value is pushed.
     */
    public final MutableSignal<Integer> scanIconVisibilitySubject =
            MutableSignal.createDefault(View.GONE);
    public final Observable<Integer> scanIconVisibility;
    public final PublishSubject<Integer> restartButtonVisibilitySubject = new PublishSubject<>();
    public final Observable<Integer> restartButtonVisibility;

    public BleScanViewModel(BleScanner bleScanner) {
        super();

        // Exposed as a plain Observable over the same subject, so views can listen to clicks but
        // are not handed the subject type.
        this.clicks = this.clickSubject;

        Observable bonded = bleScanner.devicesObservable.q(
                new ViewVisibilityObserver(BleScanViewModel.this)).y(new
                DevicesToItemsMapper(BleScanViewModel.this));
        this.bondedDevices = bonded;

        this.scanIconVisibility = this.scanIconVisibilitySubject;

        this.restartButtonVisibility = this.restartButtonVisibilitySubject;

        Observable signal = bleScanner.scanStoppedObservable.p(new
                VisibilityConsumer4(this), Functions.d, Functions.c, Functions.c);
        this.scanStopped = signal;

    }
}
