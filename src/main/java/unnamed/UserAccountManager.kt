package unnamed

/**
 * Holds the signed-in user's name and tells listeners when it changes or is cleared.
 */
class UserAccountManager {
    interface Listener {
        fun onUsernameChanged(username: String)
        fun onUsernameCleared()
    }

    private val listeners = mutableListOf<Listener>()
    var username: String? = null
        private set

    /**
     * A new listener hears the current name at once.
     */
    fun addListener(listener: Listener) {
        listeners.add(listener)
        username?.let { listener.onUsernameChanged(it) }
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    fun setUser(name: String?) {
        username = name
        listeners.toList().forEach { if (name != null) it.onUsernameChanged(name) else it.onUsernameCleared() }
    }
}
