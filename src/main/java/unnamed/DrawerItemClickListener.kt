/*
 * Click listener for drawer item views: kinds 0 and 1 read the item stored under
 * R.id.material_drawer_item in the view's tag and pass it, the view and the drawer (cast to
 * MaterialDrawerSliderView) to fu2.l3; any other kind throws.
 */
package unnamed

import android.view.View
import com.magicmotorsport.dynoroad.R
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView

class DrawerItemClickListener(val kind: Int, val drawer: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0, 1 -> {
                val drawerSliderItem = view.getTag(R.id.material_drawer_item) as IDrawerItem<*>
                fu2.l3(drawer as MaterialDrawerSliderView, drawerSliderItem, view, true)
            }
            else -> throw NullPointerException()
        }
    }
}
