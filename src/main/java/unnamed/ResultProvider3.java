/*
 * Supplies an ActivityResultRegistry to the holder of an implementation.
 */
package unnamed;

import androidx.activity.result.ActivityResultRegistry;

public interface ResultProvider3 {

    ActivityResultRegistry getResult();
}
