package unnamed;

public final class ListenerNotifier implements Runnable {
    public final HwStatsPresenter.Listener $listener;
    public final HwStatsPresenter this$0;

    public ListenerNotifier(HwStatsPresenter.Listener listener, HwStatsPresenter hwStatsPresenter) {
        this.$listener = listener;
        this.this$0 = hwStatsPresenter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        HwStatsPresenter.Listener listener = this.$listener;
        Intrinsics.checkNotNullParameter(listener, "$listener");
        HwStatsPresenter this$0 = this.this$0;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        listener.onFwCheckFinished();
        String str = this$0.selectedAddress;
        Intrinsics.checkNotNull(str);
        listener.onFwUpdateRequired(str);
        String str2 = this$0.selectedAddress;
        Intrinsics.checkNotNull(str2);
        HwStatsPresenter.FwDetails fwDetails = this$0.newFwDetails;
        Intrinsics.checkNotNull(fwDetails);
        listener.onFwUpdateOptional(str2, fwDetails);
    }
}
