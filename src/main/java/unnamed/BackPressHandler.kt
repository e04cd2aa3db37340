package unnamed

/**
 * A screen that gets the first chance at the back key. True means it consumed the press.
 */
interface BackPressHandler {
    fun onBackPressed(): Boolean
}

typealias BackPressAwareFragment = BackPressHandler
