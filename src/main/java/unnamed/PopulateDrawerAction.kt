package unnamed

import java.lang.ref.WeakReference
import pl.zalroto.dynoroad.home.HomeActivity

/**
 * Opens the drawer once the previous-vehicles list has been set up in it.
 */
class PopulateDrawerAction(activity: HomeActivity) : () -> Unit {
    private val activityRef = WeakReference(activity)

    override fun invoke() {
        activityRef.get()?.let { it.getDrawerLayout().openDrawer(it.getDrawerSliderView()) }
    }
}
