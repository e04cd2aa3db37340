/*
 * Wraps one deferred call as a Runnable: a controller and two views are captured at construction
 * and forwarded to AlertController.c only when run executes.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertController;

public class AlertSetupRunnable implements Runnable {
   public final AlertController controller;
   public final View anchorView;
   public final View panelView;

   @Override
   public void run() {
      AlertController alertController = this.controller;
      // The A field is read when run executes, not when the Runnable is built.
      AlertController.c(alertController.A, this.anchorView, this.panelView);
   }

   public AlertSetupRunnable(AlertController controller, View anchorView, View panelView) {
      this.controller = controller;
      this.anchorView = anchorView;
      this.panelView = panelView;
   }
}
