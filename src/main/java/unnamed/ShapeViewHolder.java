package unnamed;

import android.view.View;
import android.widget.TextView;

import com.github.florent37.shapeofview.ShapeOfView;

public final class ShapeViewHolder implements ViewBinding {
    public final ShapeOfView shapeView;
    public final TextView label;

    public ShapeViewHolder(ShapeOfView shapeView, TextView label) {
        this.shapeView = shapeView;

        this.label = label;
    }

    @Override
    public View b() {
        return shapeView;
    }
}
