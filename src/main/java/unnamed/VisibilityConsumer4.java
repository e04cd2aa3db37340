package unnamed;

public final class VisibilityConsumer4 implements ThrowingConsumer2 {
    public final BleScanViewModel holder;

    public VisibilityConsumer4(BleScanViewModel viewModel) {
        holder = viewModel;
    }

    @Override
    public final void accept(Object unit) {
        BleScanViewModel viewModel = holder;
        int i = 0;
        NullChecks.checkParameter(viewModel, "");
        viewModel.scanIconVisibilitySubject.onNext(8);
        viewModel.restartButtonVisibilitySubject.onNext(i);
    }
}
