package unnamed;

public final class ViewVisibilityObserver implements ThrowingConsumer2 {
    public final BleScanViewModel views;

    public ViewVisibilityObserver(BleScanViewModel bleScanViewModel) {
        this.views = bleScanViewModel;
    }

    @Override
    public final void accept(Object obj) {
        BleScanViewModel bleScanViewModel = this.views;
        Task task = (Task) obj;
        Intrinsics.checkNotNullParameter(bleScanViewModel, "");
        bleScanViewModel.scanIconVisibilitySubject.onNext(0);
        bleScanViewModel.restartButtonVisibilitySubject.onNext(8);
    }
}
