/*
 * Shows each received integer as text in the speedometer fragment's speed TextView. If the
 * fragment has no binding, or the view is null, the value is dropped without error.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.widget.TextView;

public final class ProgressTextUpdater implements ThrowingConsumer2 {
   public final PerformanceSpeedometerFragment owner;

   public ProgressTextUpdater(PerformanceSpeedometerFragment owner) {
      this.owner = owner;
   }

   @Override
   public final void accept(Object o) {
      PerformanceSpeedometerFragment fragment = this.owner;
      Integer value = (Integer)o;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      FragmentPerformanceSpeedometerBinding binding = fragment.getBinding();
      TextView view;
      if (binding == null) {
         view = null;
      } else {
         view = binding.tvSpeed;
      }

      if (view != null) {
         view.setText(String.valueOf(value));
      }

   }
}
