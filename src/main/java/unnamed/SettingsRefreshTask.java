package unnamed;

public final class SettingsRefreshTask implements Runnable {

    public final RefreshController controller;
    public final Callback callback;

    public SettingsRefreshTask(RefreshController controller, Callback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    /**
     * Queues refresh work on the controller's executor first, then posts the callback through the
     * controller's dispatcher.
     */
    @Override
    public final void run() {
        RefreshController controller = this.controller;
        Callback callback = this.callback;
        Intrinsics.checkNotNullParameter(controller, "this$0");
        Intrinsics.checkNotNullParameter(callback, "$callback");
        controller.getExecutor().execute(new RefreshWork(controller));
        controller.dispatcher.post(new CallbackInvoker(callback));
    }
}
