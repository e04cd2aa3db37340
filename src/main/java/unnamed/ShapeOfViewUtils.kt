package unnamed

import io.github.florent37.shapeofview.ShapeOfView

/**
 * The home tiles are shapes that can be cut only once they have a size.
 */
object ShapeOfViewUtils {
    /**
     * Re-cuts a solid tile to its laid-out size; false while it has none yet.
     */
    @JvmStatic
    fun fitSolidShape(view: ShapeOfView): Boolean = fit(view)

    /**
     * Re-cuts a picture tile to its laid-out size; false while it has none yet.
     */
    @JvmStatic
    fun fitBitmapShape(view: ShapeOfView): Boolean = fit(view)

    private fun fit(view: ShapeOfView): Boolean {
        if (view.width == 0 || view.height == 0) return false
        view.requiresShapeUpdate()
        return true
    }
}
