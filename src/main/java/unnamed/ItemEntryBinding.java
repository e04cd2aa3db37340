/*
 * View binding for a list row made of a Toggle, an entry-name text and a bottom divider. bind()
 * looks up every child by id under the given root and wraps the text and divider views. It builds
 * the binding only when all three are found, and the root must be a ConstraintLayout.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.magicmotorsport.dynoroad.R;

import pl.zalroto.dynoroad.view.Toggle;

public final class ItemEntryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Toggle toggle;

  @NonNull
  public final TextViewBinding entryName;

  public ItemEntryBinding(@NonNull ConstraintLayout rootView, @NonNull Toggle toggle,
      @NonNull TextViewBinding entryName, @NonNull ViewWrapper vBottomDivider) {
    this.rootView = rootView;
    this.toggle = toggle;
    this.entryName = entryName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEntryBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the view it was seeking.
    // The error below therefore names the first missing view, and later lookups are skipped.
    missingId: {
      id = R.id.t_value;
      Toggle toggle = rootView.findViewById(id);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.tv_entry_name;
      TextView tvEntryName = rootView.findViewById(id);
      if (tvEntryName == null) {
        break missingId;
      }
      TextViewBinding entryName = new TextViewBinding(tvEntryName);

      id = R.id.v_bottom_divider;
      View vBottomDivider = rootView.findViewById(id);
      if (vBottomDivider == null) {
        break missingId;
      }
      ViewWrapper _vBottomDivider = new ViewWrapper(vBottomDivider);

      // The cast throws ClassCastException if the row's root is not a ConstraintLayout.
      return new ItemEntryBinding((ConstraintLayout) rootView, toggle, entryName,
          _vBottomDivider);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
