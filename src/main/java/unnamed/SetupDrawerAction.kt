package unnamed

import java.lang.ref.WeakReference
import pl.zalroto.dynoroad.home.HomeActivity

/**
 * Run when the previous-vehicles drawer closes: the navigation entries come back.
 */
class SetupDrawerAction(activity: HomeActivity) : () -> Unit {
    private val activityRef = WeakReference(activity)

    override fun invoke() {
        activityRef.get()?.setupNavigationDrawerItems()
    }
}
