/*
 * A callback that receives integer state changes and a Bundle result.
 */
package unnamed;

import android.os.Bundle;

public interface TaskStatusListener {
    void onStateChanged(int i);

    void onResult(Bundle bundle);
}
