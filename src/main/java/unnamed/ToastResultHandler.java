/*
 * Takes a string result for the save-vehicle-data screen, hides the screen's progress container
 * and shows the string as a long toast.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.Toast;

public final class ToastResultHandler implements ThrowingConsumer2 {
   public final SaveVehicleDataFragment fragment;

   public ToastResultHandler(SaveVehicleDataFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void accept(Object value) {
      SaveVehicleDataFragment fragment = this.fragment;
      String message = (String) value;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      SaveVehicleDataBinding binding = fragment.getSaveVehicleDataBinding();
      // The binding must be present; if it is null, checkNotNull throws before the progress
      // container is hidden or the toast is shown.
      Intrinsics.checkNotNull(binding);
      ((SaveVehicleDataBinding) binding).clProgressContainer.setVisibility(View.GONE);
      Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_LONG).show();
   }
}
