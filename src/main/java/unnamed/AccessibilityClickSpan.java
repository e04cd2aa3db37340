/*
 * A clickable text span that, when tapped, asks an accessibility node to perform a stored action
 * id, passing this span's id in the action arguments so the node owner can tell which span was
 * activated.
 */
package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class AccessibilityClickSpan extends ClickableSpan {
    public final int spanId;
    public final AccessibilityNodeInfoCompat helper;
    public final int actionId;

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        // The span id is stored under a fixed key in the action arguments bundle.
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", spanId);
        AccessibilityNodeInfoCompat helper = this.helper;
        int actionId = this.actionId;
        helper.performAction(actionId, bundle);
    }

    public AccessibilityClickSpan(int spanId, AccessibilityNodeInfoCompat helper, int actionId) {
        this.spanId = spanId;
        this.helper = helper;
        this.actionId = actionId;
    }
}
