/*
 * Copies each animated value from a ValueAnimator into the overlay color of the progress bar's
 * blur view.
 */
package unnamed

import android.animation.ValueAnimator
import com.github.mmin18.widget.RealtimeBlurView
import com.magicmotorsport.dynoroad.R
import pl.zalroto.dynoroad.view.BlurredProgressBarView

class BlurOverlayAnimatorListener(val progressBar: BlurredProgressBarView) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast assumes that the animator produces Int color values.
        progressBar.findViewById<RealtimeBlurView>(R.id.rbv_overlay).setOverlayColor(animation.animatedValue as Int)
    }
}
