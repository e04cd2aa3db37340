/*
 * View binding that pairs a ShapeOfView with a second view. getRoot returns the ShapeOfView, while
 * the other view is reached only through its public field.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.annotation.NonNull;

import io.github.florent37.shapeofview.ShapeOfView;

public final class ShapeViewHolder2 implements ViewBinding {

    public final View view;
    public final ShapeOfView shapeOfView;

    @Override
    public View getRoot() {
        return shapeOfView;
    }

    public ShapeViewHolder2(@NonNull ShapeOfView shapeOfView, @NonNull View view) {
        this.shapeOfView = shapeOfView;
        this.view = view;
    }
}
