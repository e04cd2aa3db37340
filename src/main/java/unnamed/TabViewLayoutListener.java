/*
 * Layout listener that calls the tab listener's e with the stored tab view after each layout
 * change, but only while that view is visible.
 */
package unnamed;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

public class TabViewLayoutListener implements View.OnLayoutChangeListener {
    public final TabLayout.i tabListener;
    public final View tabView;

    public TabViewLayoutListener(TabLayout.i tabListener, View tabView) {
        this.tabListener = tabListener;
        this.tabView = tabView;
    }

    @Override
    public void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        // Invisible or gone tab views are skipped, and the layout coordinate arguments are never
        // used.
        if (tabView.getVisibility() == View.VISIBLE) {
            tabListener.e(tabView);
        }
    }
}
