/*
 * View binding for a layout with a ConstraintLayout root, keeping the root, two ShapeOfView shapes
 * and an overlay view. The constructor also takes imageView, imgFavorite, tvBottom, tvTop and
 * strokeBottom but stores none of them, so only these four views are reachable through the
 * binding.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.github.florent37.shapeofview.ShapeOfView;
import com.yqritc.scalableimageview.ScalableImageView;

public final class ItemBinding3 implements ViewBinding {
    @NonNull
    public final View overlay;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ShapeOfView topShape;

    @NonNull
    public final ShapeOfView bottomShape;


    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    public ItemBinding3(@NonNull ConstraintLayout root,
                         @NonNull ScalableImageView imageView, @NonNull ImageView imgFavorite, @NonNull ShapeOfView shapeTop,
                         @NonNull ShapeOfView shapeBottom, @NonNull TextView tvBottom, @NonNull TextView tvTop,
                         @NonNull View strokeBottom, @NonNull View overlay) {
        this.root = root;
        this.topShape = shapeTop;
        this.bottomShape = shapeBottom;

        this.overlay = overlay;
    }


}
