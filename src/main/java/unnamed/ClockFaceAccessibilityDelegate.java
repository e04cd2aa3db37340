/*
 * Adds accessibility data to each value shown on a clock face: reading order follows the previous
 * value, and each value reports its position as a collection item.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import com.google.android.material.timepicker.ClockFaceView;
import com.magicmotorsport.dynoroad.R;

public class ClockFaceAccessibilityDelegate extends AccessibilityDelegateBase {
    public final ClockFaceView clockFace;

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, NodeInfoCompat info) {
        originalDelegate.onInitializeAccessibilityNodeInfo(host, info.platformNode);
        // Each value view must carry its integer index under this tag.
        int position = (Integer) host.getTag(R.id.material_value_index);
        if (position > 0) {
            View previousVirtualView = clockFace.H.get(position - 1);
            // setTraversalAfter exists only from API 22, so older devices keep the default order.
            if (Build.VERSION.SDK_INT >= 22) {
                info.platformNode.setTraversalAfter(previousVirtualView);
            }
        }
        // Row 0 with span 1 and column = position with span 1, so the values read as one row; the
        // selected state comes from the host view.
        info.setCollectionItemInfo(((NodeInfoCompat.CollectionItemInfoCompat) null).obtain(0, 1, position, 1, false, host.isSelected()));
    }

    public ClockFaceAccessibilityDelegate(ClockFaceView clockFace) {
        this.clockFace = clockFace;
    }
}
