/*
 * A view binding holder that keeps the root layout and the first two of three pages' layouts,
 * icons and shape views, from one inflated layout. The first and second line views are exposed
 * under touch-feedback names. The third layout, the three titles and the third line are received
 * but not kept.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import io.github.florent37.shapeofview.ShapeOfView;

public final class PageHolder implements ViewBinding {
  public final ConstraintLayout rootLayout;

  public final ConstraintLayout firstLayout;

  public final ConstraintLayout secondLayout;

  public final ImageView firstIcon;

  public final ImageView secondIcon;

  public final ShapeOfView firstShape;

  public final ShapeOfView secondShape;

  public final View firstTouchFeedback;

  public final View secondTouchFeedback;

  public PageHolder(ConstraintLayout rootView, ConstraintLayout firstLayout,
      ConstraintLayout secondLayout, ConstraintLayout thirdLayout,
      ImageView firstIcon, ImageView secondIcon, ShapeOfView firstShape,
      ShapeOfView secondShape, TextView firstTitle,
      TextView secondTitle, TextView thirdTitle, View firstLine,
      View secondLine, View thirdLine) {
    this.rootLayout = rootView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.firstShape = firstShape;
    this.secondShape = secondShape;
    // The line views arrive as firstLine and secondLine but are stored as firstTouchFeedback and
    // secondTouchFeedback.
    this.firstTouchFeedback = firstLine;
    this.secondTouchFeedback = secondLine;
  }

  @Override
  public View getRoot() {
    // The root layout is what the binding hands out as its top-level view.
    return rootLayout;
  }
}
