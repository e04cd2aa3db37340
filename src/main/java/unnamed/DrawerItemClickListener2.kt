/*
 * Forwards a click on a drawer item view to CollectionUtils2.onDrawerItemClick, passing the slider
 * and the item stored in the view's tag.
 */
package unnamed

import android.view.View
import com.magicmotorsport.dynoroad.R
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView

class DrawerItemClickListener2(
    val slider: MaterialDrawerSliderView
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The clicked view must be non-null and carry an IDrawerItem tag under
        // material_drawer_item, otherwise this line throws.
        val drawerItem = v!!.getTag(R.id.material_drawer_item) as IDrawerItem<*>

        CollectionUtils2.onDrawerItemClick(
            slider,
            drawerItem,
            v,
            true
        )

    }
}
