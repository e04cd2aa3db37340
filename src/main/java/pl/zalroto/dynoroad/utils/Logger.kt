package pl.zalroto.dynoroad.utils

import android.telephony.TelephonyManager
import android.util.Log

/**
 * Minimal shared logger: logNonProd writes debug lines, logRelease writes info lines, both through
 * android.util.Log.
 */
class Logger(private val telephonyManager: TelephonyManager?) {

    fun logNonProd(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun logRelease(tag: String, msg: String) {
        Log.i(tag, msg)
    }
}
