package unnamed

import com.github.rahatarmanahmed.cpv.CircularProgressView

/**
 * Common look of the spinners over the home tiles.
 */
object ProgressViewUtils {
    @JvmStatic
    fun setUp(view: CircularProgressView) {
        view.roundStrokeCap()
    }
}
