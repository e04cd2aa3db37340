/*
 * Extends the AndroidX ViewPager so pages change only from code and the pager's height comes from
 * its children.
 */
package pl.zalroto.dynoroad.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

// Pager that ignores swipe gestures and wraps its height to the tallest child
class ViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : androidx.viewpager.widget.ViewPager(context, attrs) {

    /**
     * Returning false from both touch hooks means the pager never intercepts or consumes touches,
     * so page changes come only from code.
     */
    override fun onInterceptTouchEvent(event: MotionEvent) = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent) = false

    /**
     * Each child is measured with the given width and an UNSPECIFIED height; if children measure
     * 120 and 300, the pager is measured EXACTLY 300.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var measureSpec = heightMeasureSpec
        var height = 0
        (0 until childCount).forEach { position ->
            with(getChildAt(position)) {
                measure(
                    widthMeasureSpec,
                    MeasureSpec.makeMeasureSpec(
                        MeasureSpec.UNSPECIFIED,
                        MeasureSpec.UNSPECIFIED
                    )
                )
                val h = measuredHeight
                if (h > height) height = h
            }
        }

        // With no children, or only zero-height ones, the parent's original height spec is kept.
        if (height != 0) {
            measureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        }
        super.onMeasure(widthMeasureSpec, measureSpec)
    }
}
