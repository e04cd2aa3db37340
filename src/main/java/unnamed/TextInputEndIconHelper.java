/*
 * Helper for a TextInputLayout whose clear removes both the click and the long-click listener from
 * the end icon by passing null for each.
 */
package unnamed;

import com.google.android.material.textfield.TextInputLayout;

public class TextInputEndIconHelper extends TextInputHelperBase {

    public TextInputEndIconHelper(TextInputLayout layout) {
        super(layout);
    }

    @Override
    public void clear() {
        layout.setEndIconOnClickListener(null);
        layout.setEndIconOnLongClickListener(null);
    }
}
