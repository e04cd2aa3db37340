/*
 * Declares a single callback that draws onto an Android Canvas.
 */
package unnamed;

import android.graphics.Canvas;

public interface CanvasDrawable {
    void draw(Canvas canvas, float speedClock, float needleMargin, int secondsWhenStartedChange);
}
