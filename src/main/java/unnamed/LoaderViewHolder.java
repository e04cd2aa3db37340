/*
 * Holds view references for a loader layout rooted at a ShapeOfView. It exposes the circular
 * progress view and one text view to callers and returns the root through the ViewBinding contract
 * so hosts can attach it.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import io.github.florent37.shapeofview.ShapeOfView;
import com.github.rahatarmanahmed.cpv.CircularProgressView;

public final class LoaderViewHolder implements ViewBinding {
    public final ShapeOfView rootView;

    public final CircularProgressView progressView;

    public final TextView textView;

    public LoaderViewHolder(ShapeOfView rootView,
                            CircularProgressView progressView,
                            FrameLayout frameLayout,
                            TextView textView,
                            TextView secondTextView) {
        this.rootView = rootView;
        this.progressView = progressView;
        this.textView = textView;
    }

    @Override
    public View getRoot() {
        // Returns the shape view passed to the constructor, which callers treat as the top of the
        // bound hierarchy.
        return rootView;
    }

}
