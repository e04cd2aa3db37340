/*
 * View binding for a progress layout whose root is the ShapeOfView; it keeps the shape, circular
 * progress and title views for callers to update.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import io.github.florent37.shapeofview.ShapeOfView;
import com.github.rahatarmanahmed.cpv.CircularProgressView;

public final class ProgressViewHolder implements ViewBinding {

   public final ShapeOfView shapeView;

   public final CircularProgressView progressView;

   public final TextView titleView;

   public ProgressViewHolder(ShapeOfView shapeView, CircularProgressView progressView,
       FrameLayout errorView, TextView titleView, TextView errorTextView) {
      this.shapeView = shapeView;
      this.progressView = progressView;
      this.titleView = titleView;
   }

 @Override
    public View getRoot() {
      // ViewBinding clients get the shape view as the layout's root.
      return shapeView;
   }

}
