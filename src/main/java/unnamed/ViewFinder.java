/*
 * Abstract lookup of views by id, together with an attached-state check.
 */
package unnamed;

import android.view.View;

public abstract class ViewFinder {
    public abstract View findViewById(int id);

    public abstract boolean isAttached();
}
