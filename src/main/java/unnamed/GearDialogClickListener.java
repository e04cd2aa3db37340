/*
 * On click, opens the default-gear calibration dialog in the chart fragment's child fragment
 * manager, seeding it with a value derived from the fragment's gear state.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;

public final class GearDialogClickListener implements View.OnClickListener {
   public final ChartFragment fragment;

   public GearDialogClickListener(ChartFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      ChartFragment fragment = this.fragment;
      int instanceTag = ChartFragment.instanceTag;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      FragmentManager manager = fragment.getChildFragmentManager();
      Intrinsics.checkNotNullExpressionValue(manager, "childFragmentManager");
      int initValue = OutlinedCalls.checkedInt(fragment.gearState, manager, "fragmentManager");
      CalibrationDefaultGearDialogFragment dialog = new CalibrationDefaultGearDialogFragment();
      // A capacity of 1 fits the single int argument the dialog reads back under "init_value_key".
      Bundle bundle = new Bundle(1);
      bundle.putInt("init_value_key", initValue);
      dialog.setArguments(bundle);
      // The fixed tag "default_gear_dialog_tag" lets the dialog be looked up later by that tag in
      // the same child manager.
      dialog.show(manager, "default_gear_dialog_tag");
   }
}
