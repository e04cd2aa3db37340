package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import java.util.Collections;

/**
 * A new subscription to the found devices starts from none found.
 */
public final class ScanSubscribeAction implements Consumer<Disposable> {
    public final BleScanner scanner;

    public ScanSubscribeAction(BleScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public void accept(Disposable disposable) {
        scanner.mDevicesFoundSubject.onNext(Collections.emptySet());
    }
}
