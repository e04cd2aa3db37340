package unnamed

/**
 * The user's profile as the drawer header shows it: avatar image and e-mail.
 */
interface ProfileManager {
    interface Listener {
        fun onProfileLoaded(imageData: ByteArray?, eMail: String?)
        fun onProfileCleared()
    }
}

/**
 * Keeps the last loaded profile and tells listeners when it is loaded or cleared.
 */
class ProfileService : ProfileManager {
    private val listeners = mutableListOf<ProfileManager.Listener>()
    private var loaded = false
    private var imageData: ByteArray? = null
    private var eMail: String? = null

    fun addListener(listener: ProfileManager.Listener) {
        listeners.add(listener)
        if (loaded) listener.onProfileLoaded(imageData, eMail)
    }

    fun removeListener(listener: ProfileManager.Listener) {
        listeners.remove(listener)
    }

    fun onProfileLoaded(imageData: ByteArray?, eMail: String?) {
        this.loaded = true
        this.imageData = imageData
        this.eMail = eMail
        listeners.toList().forEach { it.onProfileLoaded(imageData, eMail) }
    }

    fun onProfileCleared() {
        loaded = false
        imageData = null
        eMail = null
        listeners.toList().forEach { it.onProfileCleared() }
    }
}
