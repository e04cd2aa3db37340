package unnamed;

public final class ListenerRunnable2 implements Runnable {
    public final HwStatsPresenter.Listener listener;
    public final HwStatsPresenter owner;

    public ListenerRunnable2(HwStatsPresenter.Listener listener2, HwStatsPresenter hwStatsPresenter) {
        this.listener = listener2;
        this.owner = hwStatsPresenter;
    }

    @Override
    public final void run() {
        // The order is kept: finish the previous check, start a new one, then offer the update.
        HwStatsPresenter.Listener listener2 = this.listener;
        HwStatsPresenter hwStatsPresenter = this.owner;
        Intrinsics.checkNotNullParameter(listener2, "$listener");
        Intrinsics.checkNotNullParameter(hwStatsPresenter, "this$0");
        listener2.onFwCheckFinished();
        // selectedAddress and fwUpdateListener must be set when this runs. A null throws after
        // onFwCheckFinished was already delivered.
        String str = hwStatsPresenter.selectedAddress;
        Intrinsics.checkNotNull(str);
        listener2.onFwCheckStarted(str);
        String str2 = hwStatsPresenter.selectedAddress;
        Intrinsics.checkNotNull(str2);
        HwStatsPresenter.FwUpdateListener fwUpdateListener = hwStatsPresenter.fwUpdateListener;
        Intrinsics.checkNotNull(fwUpdateListener);
        listener2.onFwUpdateAvailable(str2, fwUpdateListener);
    }
}
