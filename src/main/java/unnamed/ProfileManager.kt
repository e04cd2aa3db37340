package unnamed

import android.content.Context
import java.util.concurrent.Executor
import pl.zalroto.dynoroad.db.models.ProfileSettingsModel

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
class ProfileService(context: Context, preconditions: DataSource) : ProfileSettingsProvider(context, preconditions), ProfileManager, ByteResultHandler,
    ServiceController {
    /** Where the decompiled profile save (SaveProfileRunnable) hands its callback and the saved logo and e-mail: the main thread. */
    @JvmField val executor: Executor = MainThreadExecutor.INSTANCE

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

    /** The stored profile row (managed, to be changed in a transaction), written with the defaults first when missing. */
    fun getProfileSettingsModel(): ProfileSettingsModel {
        val existingProfileModel = ValueHolder2<ProfileSettingsModel>()
        existingProfileModel.value = getRealm().where(ProfileSettingsModel::class.java).findFirst()
        if (existingProfileModel.value == null) getRealm().executeTransaction(DefaultProfileTransaction(existingProfileModel, this))
        return existingProfileModel.value
    }

    /** The logo and e-mail of a saved profile (ByteResultTask): ByteContent.EMPTY when it has neither. */
    override fun deliver(result: Any) {
        if (result === ByteContent.EMPTY) onProfileCleared()
        else (result as ByteContent).let { onProfileLoaded(it.payload, it.contentType) }
    }

    /** RUN comes after the stored profile row is deleted (CallbackRegistrar's DelegatingRunnable): the profile is cleared. */
    override fun dispatch(event: ServiceEvent) = onProfileCleared()

    fun onProfileCleared() {
        loaded = false
        imageData = null
        eMail = null
        listeners.toList().forEach { it.onProfileCleared() }
    }
}
