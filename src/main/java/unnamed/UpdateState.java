/*
 * Keeps update settings in a map guarded by the object's monitor; isAssetOnlyUpdates writes false
 * into the map while initialized is false, then returns the stored value, treating a missing or
 * non-Boolean entry as false.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class UpdateState {
    public final Map<String, Object> values = new HashMap<>();
    public final AtomicBoolean initialized = new AtomicBoolean(false);

    public final boolean isAssetOnlyUpdates() {
        synchronized (this) {
            if (!this.initialized.get()) {
                synchronized (this) {
                    this.values.put("assetOnlyUpdates", Boolean.FALSE);
                }
            }
            Object obj = this.values.get("assetOnlyUpdates");
            Object obj2 = Boolean.FALSE;
            if (!(obj instanceof Boolean)) {
                return ((Boolean) obj2).booleanValue();
            }
            return ((Boolean) obj).booleanValue();
        }
    }
}
