package unnamed;

/**
 * Ends a scan started with the pre-API-21 LE scan when its time is up.
 */
public final class LegacyScanStopTask implements Runnable {
    public final BleScanner scanner;

    public LegacyScanStopTask(BleScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public void run() {
        scanner.stopDiscovery2(true);
    }
}
