/*
 * Kotlin no-argument lambda that, when invoked, shows a long toast in the owning settings fragment
 * saying the change to the minimum acceleration time failed.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.widget.Toast;

public final class AccelerationTimeErrorToast extends Lambda implements Function0 {
   public final SettingsMeasurementFragment owner;

   public AccelerationTimeErrorToast(SettingsMeasurementFragment owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public Object invoke() {
      // Duration 1 is Toast.LENGTH_LONG. requireContext throws IllegalStateException if the
      // fragment is detached when the lambda runs.
      Toast.makeText(this.owner.requireContext(), com.magicmotorsport.dynoroad.R.string.change_measurement_minimum_acceleration_time_failure, 1).show();
      return Unit.INSTANCE;
   }
}
