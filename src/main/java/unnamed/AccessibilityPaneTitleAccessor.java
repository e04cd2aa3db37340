/*
 * Reads and writes a View's accessibility pane title through the framework View methods, for a
 * generic accessor whose constructor arguments pass straight to the base class.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

public class AccessibilityPaneTitleAccessor extends ViewCompat.AccessibilityViewProperty {
    public AccessibilityPaneTitleAccessor(int keyId, Class type, int fwAndroid, int appCompat) {
        super(keyId, type, fwAndroid, appCompat);
    }

    @Override
    public Object frameworkGet(View view) {
        return view.getAccessibilityPaneTitle();
    }

    @Override
    public void frameworkSet(View view, Object value) {
        // The value must be a CharSequence or null; any other type throws ClassCastException here.
        view.setAccessibilityPaneTitle((CharSequence) value);
    }

    @Override
    public boolean shouldUpdate(Object a, Object b) {
        // Compares text by content, and two nulls count as equal, so setting the same title again
        // reports no change.
        return !TextUtils.equals((CharSequence) a, (CharSequence) b);
    }
}
