/*
 * Floating action button listener tied to a bottom app bar: on its first callback it shifts the
 * button horizontally, then registers a second listener whose callback hands the bar to
 * BottomAppBar.a.
 */
package unnamed;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class BottomAppBarFabListener extends FloatingActionButton.a_2 {
    public final BottomAppBar bottomAppBar;
    public final int horizontalOffset;

    public BottomAppBarFabListener(BottomAppBar bottomAppBar2, int i) {
        this.bottomAppBar = bottomAppBar2;
        this.horizontalOffset = i;
    }

    @Override
    public void a(FloatingActionButton floatingActionButton) {
        // The X translation is whatever bottomAppBar.e returns for the stored horizontalOffset,
        // and it is set before the nested listener is registered.
        floatingActionButton.setTranslationX(this.bottomAppBar.e(this.horizontalOffset));
        floatingActionButton.m(new FloatingActionButton.a_2() {
            @Override
            public void b(FloatingActionButton floatingActionButton) {
                BottomAppBar.a(BottomAppBarFabListener.this.bottomAppBar);
            }
        }, true);
    }
}
