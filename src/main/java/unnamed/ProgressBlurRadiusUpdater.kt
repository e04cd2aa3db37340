package unnamed

import android.animation.ValueAnimator
import com.github.mmin18.widget.RealtimeBlurView
import com.magicmotorsport.dynoroad.R
import pl.zalroto.dynoroad.view.BlurredProgressBarView

/**
 * BlurredProgressBarView's twin of BlurRadiusUpdater: each frame's Float value becomes the
 * overlay's blur radius.
 */
class ProgressBlurRadiusUpdater(val progressBar: BlurredProgressBarView) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        progressBar.findViewById<RealtimeBlurView>(R.id.rbv_overlay).setBlurRadius(animation.animatedValue as Float)
    }
}
