package unnamed

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

/**
 * Holds the signed-in user's name, read from the stored token, and tells listeners when it changes
 * or is cleared.
 */
class UserAccountManager(private val mTokenStoreFacade: TokenStoreFacade) {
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
        if (listeners.size == 1) refresh()
    }

    /**
     * Reads the stored token again: its user name, or none once the stores are wiped.
     */
    fun refresh() {
        mTokenStoreFacade.getObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { token -> setUser(token.orElse(null)?.username?.takeIf { it.isNotEmpty() }) }
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    fun setUser(name: String?) {
        username = name
        listeners.toList().forEach { if (name != null) it.onUsernameChanged(name) else it.onUsernameCleared() }
    }
}
