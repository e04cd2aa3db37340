/*
 * Defers one call to the static AlertController.c with the controller's g field and the two views,
 * so the call can run later as a Runnable.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertController;

public class AlertButtonPositionRunner implements Runnable {

    public final AlertController controller;
    public final View anchorView;
    public final View targetView;

    public AlertButtonPositionRunner(AlertController controller,
                                     View startView,
                                     View targetView) {
        this.controller = controller;
        this.anchorView = startView;
        this.targetView = targetView;
    }

    @Override
    public void run() {
        // controller.g is read when run() executes, not when this object is built, so the call
        // gets the field's value at run time.
        AlertController.c(controller.g, anchorView, targetView);
    }
}
