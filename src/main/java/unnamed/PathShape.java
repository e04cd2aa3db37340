/*
 * Shape drawer holding a filled, anti-aliased paint, a reusable Path and an optional PathProvider
 * that supplies a path for a given width and height.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Path;

public class PathShape implements ShapeDrawer {
    public final Paint paint;
    public PathProvider pathProvider;
    public final Path path = new Path();

    public PathShape() {
        Paint paint = new Paint(1);
        this.paint = paint;
        this.pathProvider = null;
        paint.setColor(-16777216);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(1.0f);
    }

    public interface PathProvider {
        Path getPath(int width, int height);

        boolean isReady();
    }
}
