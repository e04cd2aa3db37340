/*
 * Tints a blur overlay in step with a ValueAnimator: on each frame, the animated value, which must
 * be an Int colour, becomes rbv_overlay's overlay colour.
 */
package unnamed

import android.animation.ValueAnimator
import com.github.mmin18.widget.RealtimeBlurView
import com.magicmotorsport.dynoroad.R
import pl.zalroto.dynoroad.view.BlurredView

class BlurOverlayUpdateListener(private val blurredView: BlurredView) :
        ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        blurredView.apply {
            findViewById<RealtimeBlurView>(R.id.rbv_overlay)
                .setOverlayColor(animation.animatedValue as Int)
        }
    }
}
