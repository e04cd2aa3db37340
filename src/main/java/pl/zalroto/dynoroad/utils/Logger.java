package pl.zalroto.dynoroad.utils;

import android.util.Log;

/**
 * The app's log: logNonProd lines are for development builds, logRelease lines for every build.
 * (Smallest version the device part needs; the lead's copy rules.)
 */
public class Logger {
    public void logNonProd(String tag, String message) {
        Log.d(tag, message);
    }

    public void logRelease(String tag, String message) {
        Log.i(tag, message);
    }
}
