package unnamed;

public final class ReleaseTask implements ThrowingRunnable {

    public final StatusAwaitingController owner;


    @Override
    public final void run() {
        StatusAwaitingController statusAwaitingController = this.owner;
        Intrinsics.checkNotNullParameter(statusAwaitingController, "this$0");
        ConnectionCommand.CancelToken cancelToken = statusAwaitingController.lastStatusAwaitingHandle;
        if (cancelToken != null) {
            cancelToken.cancelled = true;
        }

        statusAwaitingController.lastStatusAwaitingHandle = null;
    }


    public ReleaseTask(StatusAwaitingController statusAwaitingController) {
        this.owner = statusAwaitingController;
    }
}
