package unnamed

import android.view.View
import android.view.ViewTreeObserver

/**
 * Takes a fragment's global layout listeners off the window when its view leaves it (the run screen under the save
 * screen, or popped): added while the view is attached, they sit on the window's observer, which would go on calling
 * them for a fragment whose binding and references are cleared.
 */
class LayoutListenerRemover(private val listeners: () -> List<ViewTreeObserver.OnGlobalLayoutListener?>) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(view: View) {}

    override fun onViewDetachedFromWindow(view: View) = listeners().filterNotNull().forEach(view.viewTreeObserver::removeOnGlobalLayoutListener)
}
