package pl.zalroto.dynoroad.utils

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.CollectionUtils2

class FullHeightLinearLayoutManager(context: Context) : LinearLayoutManager(context, RecyclerView.VERTICAL, false) {

    // Centers the last item vertically in the space left below the previous items
    override fun c0(child: View, left: Int, top: Int, right: Int, bottom: Int) {
        val params = child.layoutParams as RecyclerView.LayoutParams
        if (params.a.g() < L() - 1) {
            super.c0(child, left, top, right, bottom)
        } else {

            val availableHeight = q - P()

            // The child is shifted only when it ends above availableHeight, so offset is never
            // negative.
            if (bottom < availableHeight) {
                // Half the remaining gap is added to top and bottom. With availableHeight 1000 and
                // bottom 600, offset is 200.
                val offset: Int = CollectionUtils2.roundToInt((availableHeight - bottom) * 0.5f)
                super.c0(child, left, top + offset, right, bottom + offset)
            } else {
                super.c0(child, left, top, right, bottom)
            }

        }
    }

}
