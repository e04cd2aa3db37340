/*
 * Scroll listener that ignores every scroll change; the constructor argument is neither stored nor
 * used.
 */
package unnamed;

import androidx.core.widget.NestedScrollView;

public class NoOpScrollListener implements NestedScrollView.OnScrollChangeListener {

    public NoOpScrollListener(ScrollOwner scrollOwner) {
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // No operation
    }
}
