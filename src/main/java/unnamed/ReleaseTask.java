/*
 * Action that cancels the controller's pending status wait, if one exists, by setting its
 * cancelled flag. It then clears the handle so a new wait can be stored.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Action;

public final class ReleaseTask implements Action {

    public final StatusAwaitingController owner;


    @Override
    public final void run() {
        StatusAwaitingController statusAwaitingController = this.owner;
        Intrinsics.checkNotNullParameter(statusAwaitingController, "this$0");
        ConnectionCommand.CancelToken cancelToken = statusAwaitingController.lastStatusAwaitingHandle;
        if (cancelToken != null) {
            cancelToken.cancelled = true;
        }

        // The handle is cleared even when no token existed, so running the action again does
        // nothing.
        statusAwaitingController.lastStatusAwaitingHandle = null;
    }


    public ReleaseTask(StatusAwaitingController statusAwaitingController) {
        this.owner = statusAwaitingController;
    }
}
