/*
 * Fades a blurred, tinted overlay in and out over its content and swallows touches while that
 * overlay is visible. fadeIn shows rbv_overlay and plays two 225 ms animators forward, one feeding
 * 0 to 25 to a BlurRadiusUpdater and one feeding transparent to white_50 to a
 * BlurOverlayUpdateListener; fadeOut plays both back. fadeIn, fadeOut and the blur animator's end
 * listener share the private hidePending flag and callback list, so only an end reached after
 * fadeOut runs the queued callbacks and hides the overlay.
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
import unnamed.BlurOverlayUpdateListener
import unnamed.BlurRadiusUpdater

class BlurredView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    private val callbacks: MutableList<() -> Unit> = ArrayList()
    private var hidePending: Boolean = false

    /** Fading out with callbacks to run at its end: what the overlay uncovers is on its way. */
    val isRevealing: Boolean
        get() = hidePending && callbacks.isNotEmpty()
    private val blurAnimator: ValueAnimator = ValueAnimator.ofFloat(0.0f, 25.0f)
    private val colorAnimator: ValueAnimator = ValueAnimator.ofObject(
        ArgbEvaluator(),
        ContextCompat.getColor(context, android.R.color.transparent),
        ContextCompat.getColor(context, R.color.white_50)
    )

    class BlurAnimatorListener(parent: BlurredView) : Animator.AnimatorListener {
        // The reference is weak, so once the view is collected, end events do nothing.
        private val viewRef: WeakReference<BlurredView> = WeakReference(parent)

        private fun runEndActions() {
            val view = viewRef.get()
            if (view == null) return

            if (view.hidePending) {
                for (callback in view.callbacks) {
                    callback.invoke()
                }
                view.callbacks.clear()
                view.findViewById<RealtimeBlurView>(R.id.rbv_overlay).visibility = View.GONE
            }
        }

        override fun onAnimationCancel(animator: Animator) {}

        override fun onAnimationEnd(animation: Animator) {
            runEndActions()
        }

        // Newer platforms call this overload, whose default forwards to the one-argument form;
        // overriding both gives one run of the end actions per end.
        override fun onAnimationEnd(animator: Animator, isReverse: Boolean) {
            runEndActions()
        }

        override fun onAnimationRepeat(animator: Animator) {}

        override fun onAnimationStart(animator: Animator) {}
    }

    init {
        blurAnimator.duration = 225
        blurAnimator.interpolator = AccelerateDecelerateInterpolator()
        blurAnimator.addUpdateListener(BlurRadiusUpdater(this))
        blurAnimator.addListener(BlurAnimatorListener(this))
        colorAnimator.duration = 225
        colorAnimator.interpolator = AccelerateDecelerateInterpolator()
        colorAnimator.addUpdateListener(BlurOverlayUpdateListener(this))
        LayoutInflater.from(context).inflate(R.layout.view_blur, this, true)
    }

    /**
     * Each call made before the reverse finishes adds its callback, and all of them run together
     * at that one end; a null callback still hides the overlay. reverse() plays back from the
     * animator's current point, so a fade-out that interrupts a fade-in starts from where the
     * fade-in had reached.
     */
    fun fadeOut(callback: (() -> Unit)?) {
        hidePending = true
        if (callback != null) {
            callbacks.add(callback)
        }
        colorAnimator.reverse()
        blurAnimator.reverse()
    }

    fun fadeIn() {
        // These values are set by hand so the overlay starts at the values the animators begin
        // from: 0 blur and a transparent tint.
        findViewById<RealtimeBlurView>(R.id.rbv_overlay).visibility = View.VISIBLE
        findViewById<RealtimeBlurView>(R.id.rbv_overlay).setBlurRadius(0.0f)
        findViewById<RealtimeBlurView>(R.id.rbv_overlay).setOverlayColor(
            ContextCompat.getColor(
                getContext(),
                android.R.color.transparent
            )
        )
        // The flag is cleared first so that the forward end keeps the overlay shown; callbacks
        // left by an interrupted fade-out stay queued until a later fade-out completes.
        hidePending = false
        blurAnimator.start()
        colorAnimator.start()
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
