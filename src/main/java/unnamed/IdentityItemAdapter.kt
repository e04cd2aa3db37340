package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * Both type parameters are Item, with du2.a cast to an Item-to-Item function.
 */
open class IdentityItemAdapter<Item: js2<out RecyclerView.ViewHolder?>>: us2<Item, Item>(du2.a as (element: Item) -> Item?)
