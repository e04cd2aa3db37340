package unnamed

import androidx.viewbinding.ViewBinding
import io.reactivex.rxjava3.core.Scheduler

/**
 * Base of the settings screens: a home fragment that also gets the UI scheduler injected.
 */
abstract class BaseDeviceFragment<T : ViewBinding> : BaseHomeFragment<T>() {
    var mUiScheduler: Scheduler? = null

    override fun clearReferences() {
        mUiScheduler = null
        super.clearReferences()
    }
}
