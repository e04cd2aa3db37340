package unnamed;

import androidx.viewbinding.ViewBinding;

/**
 * The binding of a layout included in another (ShapeCardBinding's included layout).
 */
public interface IncludedBinding extends ViewBinding {
}
