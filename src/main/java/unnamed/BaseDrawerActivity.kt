package unnamed

import android.os.Bundle
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import com.github.mmin18.widget.RealtimeBlurView
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView

/**
 * An activity with a navigation drawer: the subclass hands over the drawer layout and the slider
 * view in it, and hears when the drawer has closed.
 */
abstract class BaseDrawerActivity : BaseActivity() {
    abstract fun getDrawerSliderView(): MaterialDrawerSliderView

    abstract fun getDrawerLayout(): DrawerLayout

    open fun getBlurOverlay(): RealtimeBlurView? = null

    open fun onDrawerClosed() {}

    fun closeNavigationDrawer() {
        getDrawerLayout().closeDrawer(getDrawerSliderView())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getDrawerLayout().addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerClosed(drawerView: View) {
                this@BaseDrawerActivity.onDrawerClosed()
            }
        })
    }
}
