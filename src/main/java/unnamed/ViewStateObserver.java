package unnamed;

public final class ViewStateObserver implements Consumer2 {
    public final ViewStateHolder this$0;

    public ViewStateObserver(ViewStateHolder viewStateHolder) {
        this.this$0 = viewStateHolder;
    }

    @Override // unnamed.Consumer2
    public final void accept(Object obj) {
        ViewStateHolder viewStateHolder = this.this$0;
        Intrinsics.checkNotNullParameter(viewStateHolder, "this$0");
        // Each call makes a new Listener, stores it on the holder and adds it to disposables. The
        // argument is ignored.
        viewStateHolder.disposables.unionWith(viewStateHolder.listener = new ViewStateHolder.Listener(viewStateHolder));
    }
}
