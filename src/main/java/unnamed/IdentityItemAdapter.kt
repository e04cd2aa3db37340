package unnamed

import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.ModelAdapter

import androidx.recyclerview.widget.RecyclerView

/**
 * Both type parameters are Item, with the identity lambda { it } as the Item-to-Item function.
 */
open class IdentityItemAdapter<Item: IItem<out RecyclerView.ViewHolder>>: ModelAdapter<Item, Item>({ it })
