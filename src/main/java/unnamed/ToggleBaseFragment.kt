/*
 * Base class for toggle fragments that holds a UI scheduler, which clearReferences clears. Its two
 * nested listener bases keep only a weak reference to the fragment, so subclasses must handle
 * parentRef.get() returning null once the fragment is collected.
 */
package unnamed

import androidx.viewbinding.ViewBinding
import io.reactivex.rxjava3.core.Scheduler
import java.lang.ref.WeakReference
import pl.zalroto.dynoroad.view.PolyToggle
import pl.zalroto.dynoroad.view.Toggle

abstract class ToggleBaseFragment<T : ViewBinding> : BaseHomeFragment<T>() {
    var mUiScheduler: Scheduler? = null

    abstract class ToggleListener(
        parent: ToggleBaseFragment<*>,
    ) : Toggle.ToggleListener {
        protected val parentRef: WeakReference<ToggleBaseFragment<*>> = WeakReference<ToggleBaseFragment<*>>(parent)
    }

    abstract class PolyToggleListener(
        parent: ToggleBaseFragment<*>,
    ) : PolyToggle.SelectionListener {
        protected val parentRef: WeakReference<ToggleBaseFragment<*>> = WeakReference<ToggleBaseFragment<*>>(parent)
    }

    override fun clearReferences() {
        mUiScheduler = null
        super.clearReferences()
    }
}
