/*
 * Keeps only the ConstraintLayout root of one line row for the view binding interface; the three
 * image views passed to the constructor are not stored.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class DashedLineBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public DashedLineBinding(ConstraintLayout rootView, ImageView ivHorizontal,
      ImageView ivLeft, ImageView ivRight) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
