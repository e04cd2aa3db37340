/*
 * Vertical RecyclerView layout manager that leaves every item but the last where
 * LinearLayoutManager puts it, and shifts the last one down only when there is free space below
 * it.
 */
package pl.zalroto.dynoroad.utils

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

class FullHeightLinearLayoutManager(context: Context) : LinearLayoutManager(context, RecyclerView.VERTICAL, false) {

    // Centers the last item vertically in the space left below the previous items
    override fun layoutDecoratedWithMargins(child: View, left: Int, top: Int, right: Int, bottom: Int) {
        val params = child.layoutParams as RecyclerView.LayoutParams
        if (params.viewLayoutPosition < itemCount - 1) {
            super.layoutDecoratedWithMargins(child, left, top, right, bottom)
        } else {

            val availableHeight = height - paddingBottom

            // If the last item already reaches or passes the padded bottom, it stays where it is.
            // Example: height 1000, paddingBottom 0 and bottom 600 give an offset of 200, so the
            // item ends at 800.
            if (bottom < availableHeight) {
                val offset: Int = ((availableHeight - bottom) * 0.5f).roundToInt()
                super.layoutDecoratedWithMargins(child, left, top + offset, right, bottom + offset)
            } else {
                super.layoutDecoratedWithMargins(child, left, top, right, bottom)
            }

        }
    }

}
