/*
 * Relays system-window fitting to the popup host: the rect's top inset is overwritten in place
 * with the value the host's updateStatusGuard returns.
 */
package unnamed;

import android.graphics.Rect;

import androidx.appcompat.widget.FitWindowsViewGroup;

public class FitWindowsListener implements FitWindowsViewGroup.OnFitSystemWindowsListener {
    public final PopupHost owner;

    public FitWindowsListener(PopupHost popupHost) {
        this.owner = popupHost;
    }

    @Override
    public void onFitSystemWindows(Rect rect) {
        rect.top = this.owner.updateStatusGuard(null, rect);
    }
}
