package unnamed

import android.view.View
import java.lang.ref.WeakReference
import pl.zalroto.dynoroad.home.HomeActivity

/**
 * "Buy now" in the drawer header opens the shop page of the measuring kit.
 */
class BuyNowClickListener(activity: HomeActivity) : View.OnClickListener {
    private val activityRef = WeakReference(activity)

    override fun onClick(view: View) {
        activityRef.get()?.let { BrowserLauncher(it).openLink("https://shop.example/en/kit-flex-dynoroad.html") }
    }
}
