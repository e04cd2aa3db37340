/*
 * Each click flips the owning SelectorHost's selector mode between 1 and 2 through
 * setSelectorMode. While the mode holds any other value, clicks change nothing.
 */
package unnamed;

import android.view.View;

public class ToggleClickListener implements View.OnClickListener {
    public final SelectorHost owner;

    public ToggleClickListener(SelectorHost owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (owner.selectorMode == 2) {
            owner.setSelectorMode(1);
        } else if (owner.selectorMode == 1) {
            owner.setSelectorMode(2);
        }
    }
}
