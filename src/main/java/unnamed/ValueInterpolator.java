/*
 * Adds a line segment to the given shape path, ending at (header, 0).
 */
package unnamed;

import com.google.android.material.shape.ShapePath;

public class ValueInterpolator {
    public void addSample(float header, float timeFromStart, float preCutOffset, ShapePath firstPoint) {
        firstPoint.lineTo(header, 0.0f);
    }
}
