package unnamed;

import android.view.View;
import android.widget.CompoundButton;

/**
 * A view with an on/off switch (ToggleClickListener2's owner): tapping its row toggles the switch,
 * enables the button as the car settings view is enabled, then passes the new state on and refreshes.
 */
public abstract class ToggleOwner {
    public View toggleButton;
    public View carSettings;
    public CompoundButton toggleSwitch;

    public abstract void updateToggle(CompoundButton toggleSwitch);

    public abstract void refresh();
}
