/*
 * View binding whose root is the ConstraintLayout given at construction, with no child views
 * bound.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintLayoutView implements ViewBinding {
  
  public final ConstraintLayout layout;
  
  public ConstraintLayoutView(ConstraintLayout layout) { this.layout = layout; }
  
  @Override
  public View getRoot() { return this.layout; }
}
