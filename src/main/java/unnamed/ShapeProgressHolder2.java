/*
 * A view binding holder that keeps a shape view as the root, plus a circular progress view and a
 * title text view. The frame layout and subtitle view passed in are not kept.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import io.github.florent37.shapeofview.ShapeOfView;
import com.github.rahatarmanahmed.cpv.CircularProgressView;

public final class ShapeProgressHolder2 implements ViewBinding {
  public final ShapeOfView shapeView;

  public final CircularProgressView progressView;

  public final TextView titleView;

  public ShapeProgressHolder2(ShapeOfView rootView,
      CircularProgressView progressView, FrameLayout frameLayout,
      TextView titleView, TextView subtitleView) {
    this.shapeView = rootView;
    this.progressView = progressView;
    this.titleView = titleView;
  }

  @Override
  public View getRoot() {
    // The shape view serves as the binding's root view.
    return shapeView;
  }

}
