/*
 * Holds a FloatingActionButton and an a_2 value together as a FabAnimator listener. The code here
 * adds no behaviour beyond keeping both references.
 */
package unnamed;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FabListenerHolder implements FabAnimator.Listener {
    public final FloatingActionButton button;
    public final FloatingActionButton.a_2 listener;

    public FabListenerHolder(FloatingActionButton button,
                             FloatingActionButton.a_2 listener) {
        this.button = button;
        this.listener = listener;
    }
}
