/*
 * Listener for checked-state changes in a Material button toggle group, bound to the
 * TimePickerView passed at construction.
 */
package unnamed;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.timepicker.TimePickerView;

import java.util.Objects;

public class TimePickerToggleListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    public final TimePickerView timePicker;

    public TimePickerToggleListener(TimePickerView timePickerView) {
        this.timePicker = timePickerView;
    }

    @Override
    public void onButtonChecked(MaterialButtonToggleGroup materialButtonToggleGroup, int checkedId, boolean isChecked) {
        TimePickerView timePickerView = this.timePicker;
        // Throws NullPointerException when the listener was built with a null picker.
        Objects.requireNonNull(timePickerView);
    }
}
