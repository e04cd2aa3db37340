package unnamed

/**
 * Whether the user turned the advanced features on in the settings.
 */
interface AdvancedFeaturesMonitor {
    interface Listener {
        fun onAdvancedFeaturesTurnedOn()
        fun onAdvancedFeaturesTurnedOff()
    }
}

/**
 * Tells listeners when the advanced features setting changes; a new listener hears the current
 * state.
 */
class AdvancedFeaturesService : AdvancedFeaturesMonitor {
    private val listeners = mutableListOf<AdvancedFeaturesMonitor.Listener>()
    var enabled: Boolean? = null
        private set

    fun addListener(listener: AdvancedFeaturesMonitor.Listener) {
        listeners.add(listener)
        when (enabled) {
            true -> listener.onAdvancedFeaturesTurnedOn()
            false -> listener.onAdvancedFeaturesTurnedOff()
            null -> {}
        }
    }

    fun removeListener(listener: AdvancedFeaturesMonitor.Listener) {
        listeners.remove(listener)
    }

    fun setEnabled(value: Boolean) {
        enabled = value
        listeners.toList().forEach { if (value) it.onAdvancedFeaturesTurnedOn() else it.onAdvancedFeaturesTurnedOff() }
    }
}
