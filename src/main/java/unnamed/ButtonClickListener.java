/*
 * Click listener that closes its storage permission warning dialog when clicked.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
   public final StoragePermissionWarningDialog dialog;

   public ButtonClickListener(StoragePermissionWarningDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      StoragePermissionWarningDialog dialog = this.dialog;
      Intrinsics.checkNotNullParameter(dialog, "");
      // Allowing state loss lets the dismiss go ahead even after the host's state was saved, where
      // a plain dismiss would throw.
      dialog.dismissAllowingStateLoss();
   }
}
