/*
 * Callback interface that receives the MotionEvent of a long press.
 */
package unnamed;

import android.view.MotionEvent;

public interface LongPressListener {
    void onLongPress(MotionEvent motionEvent);
}
