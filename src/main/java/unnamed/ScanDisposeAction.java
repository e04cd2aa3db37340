package unnamed;

import io.reactivex.rxjava3.functions.Action;

/**
 * The found-devices stream was disposed: the scan is stopped.
 */
public final class ScanDisposeAction implements Action {
    public final BleScanner scanner;

    public ScanDisposeAction(BleScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public void run() {
        scanner.stopDiscovery2(true);
    }
}
