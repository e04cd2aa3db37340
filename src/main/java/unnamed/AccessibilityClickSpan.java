package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Span that turns a click into the accessibility action actionId, passing spanId in the bundle.
 */
public final class AccessibilityClickSpan extends ClickableSpan {
    public final int spanId;
    public final AccessibilityHelper helper;
    public final int actionId;

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", spanId);
        AccessibilityHelper helper = this.helper;
        int actionId = this.actionId;
        helper.accessibilityProvider.performAction(actionId, bundle);
    }

    public AccessibilityClickSpan(int spanId, AccessibilityHelper helper, int actionId) {
        this.spanId = spanId;
        this.helper = helper;
        this.actionId = actionId;
    }
}
