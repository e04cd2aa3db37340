/*
 * View binding rooted at a ShapeOfView that exposes a circular progress view and a label TextView.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import io.github.florent37.shapeofview.ShapeOfView;
import com.github.rahatarmanahmed.cpv.CircularProgressView;

public final class ShapeProgressLabelHolder implements ViewBinding {
    /**
     * TextView passed as the last constructor argument.
     */
    public final TextView labelView;
    public final CircularProgressView progressView;
    public final ShapeOfView shapeView;

    public ShapeProgressLabelHolder(ShapeOfView shapeOfView, CircularProgressView circularProgressView, FrameLayout frameLayout, TextView textView) {
        shapeView = shapeOfView;
        progressView = circularProgressView;
        labelView = textView;
    }

    @Override
    public View getRoot() {
        // The root is the shape view, not a container of all three views.
        return shapeView;
    }
}
