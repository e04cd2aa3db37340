/*
 * View binding for a measurement list item. It keeps the item's root shape view, the nested icon
 * binding and the select and unselect buttons for callers to use.
 */
package unnamed;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.github.florent37.shapeofview.ShapeOfView;

public final class MeasurementItemBinding implements ViewBinding {
  public final ShapeOfView rootView;

  public final MeasureIconBinding measureIcon;

  public final TextView selectButton;

  public final TextView unselectButton;

  /**
   * The caller must pass views from the same inflated item layout, with rootView as its root,
   * because getRoot returns that root for attaching to a parent.
   */
  public MeasurementItemBinding(ShapeOfView rootView, ConstraintLayout editFrameBackground,
      MeasureIconBinding measureIcon, FrameLayout measureItemFront,
      FrameLayout measureItemRemoveOverlay, ImageView removeFrameBackground,
      TextView selectButton, TextView shareButton, TextView subtitleText,
      TextView titleText, TextView unselectButton) {
    this.rootView = rootView;
    this.measureIcon = measureIcon;
    this.selectButton = selectButton;
    this.unselectButton = unselectButton;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
