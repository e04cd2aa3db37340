/*
 * View binding holder for a ConstraintLayout root and its logo, name, title and price views;
 * getRoot returns the root.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.linsh.nopaddingtextview.NoPaddingTextView;

public final class ExpandedItemBinding implements ViewBinding {
  public final ConstraintLayout root;
  public final ImageView logo;
  public final NoPaddingTextView name;
  public final TextView title;
  public final TextView price;

  /**
   * Only five of the eight arguments are stored. lid, toolbarBackground and name1 are accepted but
   * kept nowhere, so they cannot be reached through this binding.
   */
  public ExpandedItemBinding(ConstraintLayout root, Guideline lid,
      ImageView toolbarBackground, ImageView logo,
      NoPaddingTextView name, NoPaddingTextView name1,
      TextView title, TextView price) {
    this.root = root;
    this.logo = logo;
    this.name = name;
    this.title = title;
    this.price = price;
  }

  @Override
  public View getRoot() {
    return root;
  }

}
