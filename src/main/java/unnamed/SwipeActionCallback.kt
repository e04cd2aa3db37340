/*
 * An ItemTouchHelper callback that allows swiping but never dragging. Instead of letting a row fly
 * off, it shifts the row's content by a small offset proportional to the swipe. A completed swipe
 * is reported through SwipeListener.onPositionChanged and remembered per item id in
 * pendingPositions; drawing that row at rest reports onSwipeReset. On the first draw it installs a
 * touch listener on the RecyclerView that passes taps to the innermost visible child of a pending
 * row, and a lift there clears the entry and redraws the row. swipeInProgress, set during drawing,
 * makes that listener stand aside while a swipe is under way.
 */
package unnamed

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.magicmotorsport.dynoroad.R
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.GenericItem
import kotlin.math.abs

/**
 * Swipe-only callback: the drag directions are 0, so items cannot be reordered. A completed swipe
 * leaves the item "pending" until it is drawn back at rest or tapped.
 */
class SwipeActionCallback(private val swipeDirections: Int, private val swipeListener: SwipeListener?) : ItemTouchHelper.SimpleCallback(0, swipeDirections) {

    /**
     * Set on the first onChildDraw so the touch listener is installed only once.
     */
    private var touchListenerSet = false
    /**
     * True while a swipe is drawn strictly between rest and full width; onTouch ignores touches
     * then.
     */
    private var swipeInProgress = false
    /**
     * Maps an item id to the direction of its last completed swipe. The entry is removed when the
     * item is drawn at dX 0 again, or a tap on it is lifted.
     */
    private val pendingPositions = HashMap<Long, Int>()
    /**
     * In dp, since it is multiplied by display density. leftOffset applies to negative dX,
     * rightOffset to positive.
     */
    var leftOffset = 20
    var rightOffset = 20

    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float {
        val pending = pendingPositions.containsKey(viewHolder.itemId)
        // A fixed half of the item width for every item.
        val threshold = 0.5f
        return threshold
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val view = viewHolder.itemView
        // The item is found through the FastAdapter tag on the item view. With no tag or no
        // position, item is null and the swipe is allowed.
        val fa = view.getTag(R.id.fastadapter_item_adapter) as? FastAdapter<GenericItem>
        val item = fa?.getHolderAdapterPosition(viewHolder)?.takeIf { it != RecyclerView.NO_POSITION }?.let { fa.getItem(it) }

        // Items that refuse deletion cannot be swiped
        return if (item !is DeletableItem || item.isDeletable()) super.getMovementFlags(recyclerView, viewHolder) else 0
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        // No move is ever accepted.
        return false
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val adapterPosition = viewHolder.adapterPosition
        val itemId = viewHolder.itemId

        // Ignores stale holders and repeats of the same direction on a pending item, so the
        // listener hears one onPositionChanged per direction change. For example, an item pending
        // on LEFT swiped LEFT again is ignored; swiped RIGHT, it is reported and stored as RIGHT.
        if (adapterPosition == RecyclerView.NO_POSITION || (pendingPositions.containsKey(itemId) && pendingPositions[itemId] == direction)) {
            return
        }

        swipeListener?.onPositionChanged(adapterPosition, direction)
        pendingPositions[itemId] = direction
        swipeInProgress = false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int,
                             isCurrentlyActive: Boolean) {

        if (!touchListenerSet) {
            // setOnTouchListener replaces any touch listener already on the RecyclerView.
            recyclerView.setOnTouchListener(SwipeTouchListener())
            touchListenerSet = true
        }

        if (viewHolder.adapterPosition == RecyclerView.NO_POSITION) {
            return
        }

        if (actionState != ItemTouchHelper.ACTION_STATE_SWIPE) {
            // Only swipes get custom drawing; other states draw the default way.
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)

        } else {
            val itemView = viewHolder.itemView
            val isSwipeDialogShownLeft = dX < 0f
            // For example, with dX -540 on a 1080-px list, density 2 and leftOffset 20, the
            // proportion is -0.5 and the content moves 2 * 20 * -0.5 = -20 px; a full-width swipe
            // would move it -40 px.
            val proportion = dX / recyclerView.width

            if (0.0f == dX && pendingPositions.containsKey(viewHolder.itemId)) {
                swipeListener?.onSwipeReset(viewHolder.adapterPosition)
                pendingPositions.remove(viewHolder.itemId)
            }

            // A proportion of exactly 0 or with magnitude 1 or more counts as not in progress.
            swipeInProgress = abs(proportion) > 0f && abs(proportion) < 1f
            (if (viewHolder is Bindable<*>) viewHolder.getDetailsContainer() else itemView).translationX =
                    recyclerView.context.resources.displayMetrics.density * (if (isSwipeDialogShownLeft) leftOffset else rightOffset) * proportion
        }
    }

    override fun getSwipeEscapeVelocity(defaultValue: Float) = defaultValue * 1.0f

    @SuppressLint("ClickableViewAccessibility")
    inner class SwipeTouchListener : View.OnTouchListener {
        private var recyclerView: RecyclerView? = null

        private fun findSwipeableChild(view: ViewGroup, x: Float, y: Float): View? {
            // At the level of a row (a direct child of the RecyclerView), the search continues
            // only into rows with a pending swipe.
            if (view.parent == recyclerView) {
                val holder = recyclerView?.findContainingViewHolder(view)
                val pending = holder?.takeIf { pendingPositions.containsKey(it.itemId) } != null

                if (!pending) {
                    return null
                }
            }

            (0 until view.childCount)
                    .map { view.getChildAt(it) }
                    .asReversed()
                    .forEach {
                        val hitRect = Rect()
                        it.getHitRect(hitRect)

                        if (hitRect.contains(x.toInt(), y.toInt()) && it.visibility == View.VISIBLE) {
                            return if (it is ViewGroup)
                                findSwipeableChild(it, x - hitRect.left, y - hitRect.top)
                            else
                                it
                        }
                    }

            return null
        }

        override fun onTouch(v: View?, event: MotionEvent): Boolean {
            // Only ViewGroups are searched, and no touch is taken while a swipe is in progress.
            if (swipeInProgress || v == null || v !is ViewGroup) {
                return false
            }

            // Remembered so findSwipeableChild can recognise rows; it is unset until the first
            // touch reaches this listener.
            if (v is RecyclerView) recyclerView = v
            findSwipeableChild(v, event.x, event.y)?.let { child ->
                when (event.actionMasked) {
                    // If the child consumes the down, returning true keeps the RecyclerView's own
                    // onTouchEvent from seeing it.
                    MotionEvent.ACTION_DOWN -> return child.onTouchEvent(event)
                    // The lift goes on to the RecyclerView too: ItemTouchHelper, which took the row up again at the
                    // touch, lets it go. The row is handed back (changed): drawn at rest, its next swipe a new one.
                    MotionEvent.ACTION_UP -> recyclerView?.findContainingViewHolder(child)?.let { holder ->
                        child.onTouchEvent(event)
                        pendingPositions.remove(holder.itemId)
                        recyclerView?.adapter?.notifyItemChanged(holder.adapterPosition)
                    }
                    else -> Unit
                }
            }

            // False, so the RecyclerView and ItemTouchHelper still receive the event.
            return false
        }
    }

    interface SwipeListener {
        /**
         * position is the adapter position; direction is the ItemTouchHelper swipe direction.
         */
        fun onPositionChanged(position: Int, direction: Int)
        fun onSwipeReset(position: Int)
    }
}
