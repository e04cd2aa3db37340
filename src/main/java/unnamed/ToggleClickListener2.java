/*
 * On click, copies carSettings' enabled state onto toggleButton, flips toggleSwitch, hands the
 * switch to updateToggle and refreshes the owner view.
 */
package unnamed;

import android.view.View;

public class ToggleClickListener2 implements View.OnClickListener {
    public final ToggleOwner abstractOptionSpinnerView;

    public ToggleClickListener2(ToggleOwner owner) {
        this.abstractOptionSpinnerView = owner;
    }

    @Override
    public void onClick(View view) {
        this.abstractOptionSpinnerView.toggleButton.setEnabled(this.abstractOptionSpinnerView.carSettings.isEnabled());
        // The switch is flipped first so that updateToggle and refresh see its new state.
        this.abstractOptionSpinnerView.toggleSwitch.toggle();
        this.abstractOptionSpinnerView.updateToggle(this.abstractOptionSpinnerView.toggleSwitch);
        this.abstractOptionSpinnerView.refresh();
    }
}
