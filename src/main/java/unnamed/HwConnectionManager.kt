package unnamed

import android.os.Handler
import android.os.Looper
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * The state of the link to the measuring device as the home screen shows it. The device layer
 * reports each change here; callbacks hear every change, and a new callback hears the current
 * state at once.
 */
class HwConnectionManager {
    interface Callback {
        fun onHwStatusUpdated(pressure: Float, temperature: Float, statusCode: Int?, authExpireS: Int, batteryVoltage: Float, isActive: Boolean, ping: Int?)
        fun onDeviceConnected(address: String)
        fun onNoDeviceSelected()
        fun onConnectionLost()
        fun onDeviceReady(address: String)
        fun onBondedDeviceDisconnected()
    }

    enum class State { NO_DEVICE, CONNECTED, READY, CONNECTION_LOST }

    /** The device's readings as the measurement screens follow them (added by the measurement part). */
    interface Listener {
        fun onDeviceNotDetected()
        fun onDataReceived(atmosphericPressure: Float, ambientTemperature: Float, rpm: Int?, authorizationAttemptsLeft: Int, speed: Float, isStable: Boolean, configuration: Int?)
        fun onDeviceConnected(address: String)
        fun onDataLost()
    }

    private val listeners = mutableListOf<Listener>()

    /** Milliseconds between the status polls of the device. */
    val pollingIntervalSubject: BehaviorSubject<Long> = BehaviorSubject.createDefault(1000L)

    fun addListener(listener: Listener) {
        listeners.add(listener)
        // A screen opened while the device is lost hears so too (posted: screens add listeners
        // while their views are being made).
        if (state == State.CONNECTION_LOST) {
            Handler(Looper.getMainLooper()).post {
                if (state == State.CONNECTION_LOST && listener in listeners) listener.onDeviceNotDetected()
            }
        }
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    fun hasListeners() = listeners.isNotEmpty()

    fun onDataReceived(atmosphericPressure: Float, ambientTemperature: Float, rpm: Int?, authorizationAttemptsLeft: Int, speed: Float, isStable: Boolean, configuration: Int?) {
        listeners.toList().forEach { it.onDataReceived(atmosphericPressure, ambientTemperature, rpm, authorizationAttemptsLeft, speed, isStable, configuration) }
    }

    fun onDeviceNotDetected() {
        listeners.toList().forEach { it.onDeviceNotDetected() }
    }

    fun onDataLost() {
        listeners.toList().forEach { it.onDataLost() }
    }

    private val callbacks = mutableListOf<Callback>()
    var state = State.NO_DEVICE
        private set
    var address: String? = null
        private set

    fun addCallback(callback: Callback) {
        callbacks.add(callback)
        when (state) {
            State.NO_DEVICE -> callback.onNoDeviceSelected()
            State.CONNECTED -> callback.onDeviceConnected(address!!)
            State.READY -> callback.onDeviceReady(address!!)
            State.CONNECTION_LOST -> callback.onConnectionLost()
        }
    }

    fun removeCallback(callback: Callback) {
        callbacks.remove(callback)
    }

    fun onDeviceConnected(address: String) {
        this.address = address
        state = State.CONNECTED
        callbacks.toList().forEach { it.onDeviceConnected(address) }
        listeners.toList().forEach { it.onDeviceConnected(address) }
    }

    /** Ready; after a lost connection the measurement screens hear that the device is back. */
    fun onDeviceReady(address: String) {
        val reconnected = state == State.CONNECTION_LOST
        this.address = address
        state = State.READY
        callbacks.toList().forEach { it.onDeviceReady(address) }
        if (reconnected) listeners.toList().forEach { it.onDeviceConnected(address) }
    }

    /** The device stopped answering: Home shows the connection lost, the measurement screens that it is not detected. */
    fun onConnectionLost() {
        state = State.CONNECTION_LOST
        callbacks.toList().forEach { it.onConnectionLost() }
        listeners.toList().forEach { it.onDeviceNotDetected() }
    }

    fun onDeviceDisconnected() {
        address = null
        state = State.NO_DEVICE
        callbacks.toList().forEach { it.onBondedDeviceDisconnected() }
    }

    fun onHwStatusUpdated(pressure: Float, temperature: Float, statusCode: Int?, authExpireS: Int, batteryVoltage: Float, isActive: Boolean, ping: Int?) {
        callbacks.toList().forEach { it.onHwStatusUpdated(pressure, temperature, statusCode, authExpireS, batteryVoltage, isActive, ping) }
    }
}
