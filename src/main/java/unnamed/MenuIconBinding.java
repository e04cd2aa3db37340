/*
 * A view binding for a menu icon layout. bind finds the icon ImageView and the touch-feedback View
 * inside a ConstraintLayout root, and throws a NullPointerException naming the first view it
 * cannot find.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.magicmotorsport.dynoroad.R;

public final class MenuIconBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView menuIcon;
    public final View touchFeedback;

    @Override
    public View getRoot() {
        return root;
    }

    public MenuIconBinding(ConstraintLayout root, ImageView menuIcon, View touchFeedback) {
        this.root = root;
        this.menuIcon = menuIcon;
        this.touchFeedback = touchFeedback;
    }

    public static MenuIconBinding bind(View view) {
        // id tracks the lookup in progress so the error names the right view. If the icon is found
        // but the feedback view is not, id is v_menu_icon_touch_feedback.
        int id = R.id.iv_menu_icon;
        ImageView menuIcon = (ImageView) view.findViewById(R.id.iv_menu_icon);
        if (menuIcon != null) {
            id = R.id.v_menu_icon_touch_feedback;
            View touchFeedback = view.findViewById(R.id.v_menu_icon_touch_feedback);
            if (touchFeedback != null) {
                // The bound view itself must be a ConstraintLayout, or this cast throws
                // ClassCastException.
                return new MenuIconBinding((ConstraintLayout) view, menuIcon, touchFeedback);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
