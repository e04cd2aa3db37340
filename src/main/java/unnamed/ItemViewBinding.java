/*
 * View binding holder that keeps a ConstraintLayout root with two image views and a text view, and
 * returns the root from getRoot.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemViewBinding implements ViewBinding {
  public final ConstraintLayout root;
  public final ImageView logo;
  public final ImageView badge;
  public final TextView label;

  /**
   * Parameters are stored under other names: avatar as logo, imageViewTwo as badge and component
   * as label.
   */
  public ItemViewBinding(ConstraintLayout root, ImageView avatar,
      ImageView imageViewTwo, TextView component) {
    this.root = root;
    this.logo = avatar;
    this.badge = imageViewTwo;
    this.label = component;
  }

  @Override
  public View getRoot() {
    return root;
  }

}
