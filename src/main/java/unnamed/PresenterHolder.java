package unnamed;

/** A screen's hold on the device's connection tracker and the listener it added to it. */
public final class PresenterHolder {
    public final FirmwareUpdater hwStatsPresenter;
    public FirmwareUpdater.Listener listener;

    public PresenterHolder(FirmwareUpdater hwStatsPresenter) {
        this.hwStatsPresenter = hwStatsPresenter;
    }
}
