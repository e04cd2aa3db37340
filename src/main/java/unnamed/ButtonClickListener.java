package unnamed;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
   public final StoragePermissionWarningDialog dialog;

   public ButtonClickListener(StoragePermissionWarningDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      BaseDialogFragment dialog = this.dialog;
      NullChecks.checkParameterNotNull(dialog, "");
      dialog.dismissInternal(false, false);
   }
}
