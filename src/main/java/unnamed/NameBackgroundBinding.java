/*
 * View binding for a ShapeOfView root that holds a name label and a background view. bind resolves
 * both children by id before building the binding, and throws naming the first one missing.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import io.github.florent37.shapeofview.ShapeOfView;
import com.magicmotorsport.dynoroad.R;

public final class NameBackgroundBinding implements ViewBinding {
    public final TextView nameView;

    public final ShapeOfView shapeView;

    /** The background's frame (the shape itself), as CarSelectedAction shows it. */
    public final FrameLayout root;

    @Override
    public final View getRoot() {
        return this.shapeView;
    }

    /**
     * root is the same object as shapeView, so both fields and getRoot return one view. The
     * assignment compiles because ShapeOfView is a FrameLayout.
     */
    public NameBackgroundBinding(ShapeOfView shapeView2, TextView nameView2, View backgroundView2) {
        this.shapeView = shapeView2;
        this.root = shapeView2;
        this.nameView = nameView2;
    }

    /**
     * The root is cast to ShapeOfView, so any other root type throws ClassCastException. viewId
     * switches to the background id only after the name view is found.
     */
    public static NameBackgroundBinding bind(View rootView) {
        int viewId = R.id.tv_name;
        TextView nameView2 = (TextView) rootView.findViewById(R.id.tv_name);
        if (nameView2 != null) {
            View backgroundView2 = rootView.findViewById(R.id.v_background);
            if (backgroundView2 != null) {
                return new NameBackgroundBinding((ShapeOfView) rootView, nameView2, backgroundView2);
            }
            viewId = R.id.v_background;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }
}
