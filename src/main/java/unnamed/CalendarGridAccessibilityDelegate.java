/*
 * Accessibility delegate for a material calendar grid: node info is initialized through b on the
 * wrapped platform info, then m is called on the wrapper with null.
 */
package unnamed;

import android.view.View;

import com.google.android.material.datepicker.MaterialCalendarGridView;

public class CalendarGridAccessibilityDelegate extends AccessibilityDelegateCompat {

    @Override
    public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat info) {
        b.onInitializeAccessibilityNodeInfo(view, info.mInfo);
        info.m(null);
    }

    public CalendarGridAccessibilityDelegate(MaterialCalendarGridView view) {}
}
