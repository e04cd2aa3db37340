/*
 * View binding whose root is a ShapeOfView and which also exposes a CircularProgressView. getRoot
 * returns the shape view.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import io.github.florent37.shapeofview.ShapeOfView;
import com.github.rahatarmanahmed.cpv.CircularProgressView;

public final class ShapeProgressHolder implements ViewBinding {
    public final CircularProgressView progressView;
    public final ShapeOfView shapeView;

    /**
     * Both views are kept as passed, and the shape view serves as the binding's root.
     */
    public ShapeProgressHolder(ShapeOfView shapeOfView, CircularProgressView circularProgressView) {
        shapeView = shapeOfView;
        progressView = circularProgressView;
    }

    @Override
    public View getRoot() {
        return shapeView;
    }
}
