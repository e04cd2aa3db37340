/*
 * Keeps a view shifted by offsetTop and offsetLeft from its recorded layout position, with
 * layoutTop and layoutLeft set by the caller.
 */
package unnamed;

import androidx.core.view.ViewCompat;

import android.view.View;

public class ViewOffsetHelper {

    public final View view;

    public int layoutTop;
    public int layoutLeft;
    public int offsetTop;
    public int offsetLeft;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    public void applyOffsets() {
        final View view = this.view;
        // Moves only by the gap between the wanted and current offset: layoutTop 100, top 110,
        // offsetTop 30 gives 30 - 10 = 20.
        ViewCompat.offsetTopAndBottom(view, offsetTop - (view.getTop() - layoutTop));

        final View view2 = this.view;
        ViewCompat.offsetLeftAndRight(view2, offsetLeft - (view2.getLeft() - layoutLeft));
    }
}
