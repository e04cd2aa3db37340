/*
 * Reacts to each emission by showing the progress indicator on a change-vehicle-data fragment's
 * view binding. The emitted value is only cast and otherwise ignored.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentRefreshConsumer implements Consumer<Object> {
   public final ChangeVehicleDataFragment fragment;

   @Override
   public final void accept(Object it) {
      ChangeVehicleDataFragment fragment = this.fragment;
      Unit unit = (Unit)it;
      int flag = ChangeVehicleDataFragment.DEFAULT_FLAG;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      FormBinding binding = fragment.getViewBinding();
      // Throws if the fragment has no binding, e.g. when the event arrives while its view does not
      // exist.
      Intrinsics.checkNotNull(binding);
      binding.progressThree.show();
   }

   public FragmentRefreshConsumer(ChangeVehicleDataFragment fragment) {
      this.fragment = fragment;
   }
}
