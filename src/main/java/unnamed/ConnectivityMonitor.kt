package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import io.reactivex.rxjava3.core.Scheduler
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Watches the device's internet connection. Each listener is told whether the device is disconnected: once
 * when it is added, then on every change of the default network. Calls are delivered on the given scheduler.
 */
class ConnectivityMonitor(context: Context, private val scheduler: Scheduler) {

    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val listeners = CopyOnWriteArrayList<(Boolean) -> Unit>()

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) = notifyListeners(false)

        override fun onLost(network: Network) = notifyListeners(true)
    }

    fun addListener(listener: (Boolean) -> Unit) {
        if (listeners.isEmpty()) {
            connectivityManager.registerDefaultNetworkCallback(networkCallback)
        }
        listeners.add(listener)
        @Suppress("DEPRECATION")
        val disconnected = connectivityManager.activeNetworkInfo?.isConnected != true
        scheduler.scheduleDirect { if (listener in listeners) listener(disconnected) }
    }

    fun removeListener(listener: (Boolean) -> Unit) {
        if (listeners.remove(listener) && listeners.isEmpty()) {
            connectivityManager.unregisterNetworkCallback(networkCallback)
        }
    }

    private fun notifyListeners(disconnected: Boolean) {
        scheduler.scheduleDirect { listeners.forEach { it(disconnected) } }
    }
}
