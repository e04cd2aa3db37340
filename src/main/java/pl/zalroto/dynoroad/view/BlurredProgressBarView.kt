/*
 * Covers its content with a blurred, tinted overlay from view_blur_progress_bar_loading and
 * swallows touches while that overlay is visible. Two 250 ms ease-in-out animators drive it: a
 * float from 0 to 25 goes to a ProgressBlurRadiusUpdater, and a colour from transparent to
 * white_50 goes to a BlurOverlayAnimatorListener. Callers share the public hidePending flag and
 * callbacks list with the blur animator's end listener, which uses them to finish a hide.
 */
package pl.zalroto.dynoroad.view

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.github.mmin18.widget.RealtimeBlurView
import com.magicmotorsport.dynoroad.R
import java.lang.ref.WeakReference
import unnamed.BlurOverlayAnimatorListener
import unnamed.ProgressBlurRadiusUpdater

class BlurredProgressBarView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    /**
     * Run once, in insertion order, at the first blur-animation end that finds hidePending set,
     * and then emptied.
     */
    val callbacks: MutableList<() -> Unit> = ArrayList()
    /**
     * While this is false, the end of the blur animation leaves the overlay visible and the
     * callbacks queued.
     */
    var hidePending: Boolean = false
    val blurAnimator: ValueAnimator =
        ValueAnimator.ofFloat(0f, 25.0f).apply {
            duration = 250
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener(ProgressBlurRadiusUpdater(this@BlurredProgressBarView))
            addListener(ProgressAnimatorListener(this@BlurredProgressBarView))
        }

    val colorAnimator: ValueAnimator =
        ValueAnimator.ofObject(
            ArgbEvaluator(),
            ContextCompat.getColor(context, android.R.color.transparent),
            ContextCompat.getColor(context, R.color.white_50)
        ).apply {
            duration = 250
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener(BlurOverlayAnimatorListener(this@BlurredProgressBarView))
        }

    class ProgressAnimatorListener(parent: BlurredProgressBarView) : Animator.AnimatorListener {
        /**
         * The reference is weak, so end events that arrive after the view is collected are
         * ignored.
         */
        private val viewRef: WeakReference<BlurredProgressBarView> = WeakReference(parent)

        private fun runEndActions() {
            val view = viewRef.get()
            if (view == null) return

            if (view.hidePending) {
                for (callback in view.callbacks) {
                    callback.invoke()
                }
                view.callbacks.clear()
                // Hiding with GONE also stops touch consumption, because onTouchEvent checks this
                // visibility.
                view.findViewById<RealtimeBlurView>(R.id.rbv_overlay).visibility = View.GONE
            }
        }

        override fun onAnimationCancel(animator: Animator) {}

        override fun onAnimationEnd(animator: Animator) {
            runEndActions()
        }

        /**
         * Newer platforms call this overload, and its default forwards to the one-argument form;
         * overriding both keeps each end to a single run of the end actions.
         */
        override fun onAnimationEnd(animator: Animator, isReverse: Boolean) {
            runEndActions()
        }

        override fun onAnimationRepeat(animator: Animator) {}

        override fun onAnimationStart(animator: Animator) {}
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_blur_progress_bar_loading, this, true)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(motionEvent: MotionEvent): Boolean {
        // Consume touches only while the overlay is visible
        return findViewById<RealtimeBlurView>(R.id.rbv_overlay).visibility == View.VISIBLE
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
