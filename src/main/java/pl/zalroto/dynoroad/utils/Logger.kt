package pl.zalroto.dynoroad.utils

import android.telephony.TelephonyManager
import android.util.Log

/**
 * The app's logger (shared class, smallest version the rest part needs): non-production lines and
 * release lines, both to logcat under the caller's tag.
 */
open class Logger(private val telephonyManager: TelephonyManager? = null) {

    open fun logNonProd(tag: String, message: String) {
        Log.d(tag, message)
    }

    open fun logRelease(tag: String, message: String) {
        Log.i(tag, message)
    }
}
