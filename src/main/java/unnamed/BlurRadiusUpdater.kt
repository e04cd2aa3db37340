/*
 * Sets a blur view's radius from each animation frame, so a float ValueAnimator can animate the
 * overlay blur when this is its update listener.
 */
package unnamed

import android.animation.ValueAnimator
import com.github.mmin18.widget.RealtimeBlurView
import com.magicmotorsport.dynoroad.R
import pl.zalroto.dynoroad.view.BlurredView

class BlurRadiusUpdater(val blurredView: BlurredView)
    : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator?) {

        // The animator must emit Float values (for example ValueAnimator.ofFloat), or the cast
        // throws; the overlay is looked up again on every frame.
        blurredView.findViewById<RealtimeBlurView>(R.id.rbv_overlay).setBlurRadius(animation?.animatedValue as Float)
    }
}
