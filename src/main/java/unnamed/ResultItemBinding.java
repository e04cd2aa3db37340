/*
 * View binding for a result item layout. It stores the root ConstraintLayout plus a progress view,
 * temperature and pressure shapes and a divider, and getRoot returns the root.
 */
package unnamed;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.github.florent37.shapeofview.ShapeOfView;
import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.yqritc.scalableimageview.ScalableImageView;

public final class ResultItemBinding implements ViewBinding {

  public final ConstraintLayout rootView;

  public final CircularProgressView progressView;

  public final ShapeOfView pressureShape;

  public final View dividerView;

  public final ShapeOfView temperatureShape;

  /**
   * Parameters arrive in layout order. Only rootView, progressView, temperatureShape,
   * pressureShape and dividerView are kept as fields; the other views passed in are not stored.
   */
  public ResultItemBinding(ConstraintLayout rootView, CircularProgressView progressView,
                           ScalableImageView resultItemCancel, ShapeOfView temperatureShape,
                           ShapeOfView pressureShape, TextView tvTemperature,
                           TextView tvPressure, TextView tvProgress, View maskProgressView,
                           View dividerView) {
    this.rootView = rootView;
    this.progressView = progressView;

    this.temperatureShape = temperatureShape;

    this.pressureShape = pressureShape;

    this.dividerView = dividerView;
  }

  @Override
  public View getRoot() {
    // Returns the layout's top-level view as given to the constructor.
    return rootView;
  }
}
