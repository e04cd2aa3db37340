/*
 * Consumer of percentage values that shows each one both as formatted text and on the progress bar
 * of the save-vehicle-data fragment's binding.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Consumer;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.magicmotorsport.dynoroad.R;

public final class ProgressUpdater implements Consumer<Integer> {
    public final SaveVehicleDataFragment fragment;

    public ProgressUpdater(SaveVehicleDataFragment saveVehicleDataFragment) {
        this.fragment = saveVehicleDataFragment;
    }

    @Override
    public final void accept(Integer obj) {
        TextView textView;
        ProgressBar progressBar;
        SaveVehicleDataFragment saveVehicleDataFragment = this.fragment;
        int intValue = obj.intValue();
        int zero = SaveVehicleDataFragment.ZERO;
        // The binding is read afresh for each view and may be null; when it is, that view's update
        // is skipped without error.
        SaveVehicleDataBinding binding = saveVehicleDataFragment.getSaveVehicleDataBinding();
        if (binding == null) {
            textView = null;
        } else {
            textView = binding.tvPercentage;
        }
        if (textView != null) {
            // For 42, some_percentage_format is filled with 42 and the bar is then set to 42; the
            // value is not clamped before either use.
            textView.setText(saveVehicleDataFragment.getResources().getString(R.string.some_percentage_format, Integer.valueOf(intValue)));
        }
        SaveVehicleDataBinding binding2 = saveVehicleDataFragment.getSaveVehicleDataBinding();
        if (binding2 != null) {
            progressBar = binding2.progressBar;
        } else {
            progressBar = null;
        }
        if (progressBar != null) {
            progressBar.setProgress(intValue);
        }
    }
}
