/*
 * Animatable image-matrix property for an ImageView. get copies the view's matrix into one reused
 * Matrix, so the next get overwrites any value returned earlier. A caller that keeps the value
 * must copy it.
 */
package unnamed;

import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

public class ImageMatrixProperty extends Property {
    public final Matrix matrix;

    @Override
    public Object get(final Object o) {
        final ImageView imageView = (ImageView) o;
        this.matrix.set(imageView.getImageMatrix());
        return this.matrix;
    }

    @Override
    public void set(final Object o, final Object o2) {
        ((ImageView) o).setImageMatrix((Matrix) o2);
    }

    public ImageMatrixProperty() {
        super(Matrix.class, "imageMatrixProperty");
        this.matrix = new Matrix();
    }
}
