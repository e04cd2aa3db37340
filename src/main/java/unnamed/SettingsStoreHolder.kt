package unnamed

import android.content.Context
import pl.zalroto.dynoroad.db.models.SettingsModel

/**
 * The general settings store: the one SettingsModel row (language, Bluetooth mode, GPS, auto login,
 * advanced features). Work runs on the db thread (executor); callbacks are handed to uiScheduler.
 */
class SettingsStoreHolder(context: Context, preconditions: DataSource) :
    SingleRowStore<SettingsModel>(context, preconditions, SettingsModel::class.java, { SettingsModel() }) {

    /** Makes sure the settings row exists (created on the db thread before any later read runs). */
    inner class Initializer {
        fun ensureInitialized() {
            DbExecutor.execute { findOrCreate() }
        }
    }

    /** Delivers store results to their callbacks. */
    class CallbackScheduler {
        fun post(task: Runnable) {
            task.run()
        }

        /** Runs a store task handed to the dispatcher (CarCacheEmitter's SettingsLoadRunnable). */
        fun execute(task: Runnable) = post(task)
    }

    @JvmField val initializer = Initializer()
    @JvmField val executor = DbExecutor
    @JvmField val uiScheduler = CallbackScheduler()
    /** Where the decompiled save tasks (ModelLoadRunnable2) post their callbacks: uiScheduler. */
    @JvmField val dispatcher = uiScheduler
    /** The access guard under the name CarCacheEmitter checks before queuing its load. */
    @JvmField val store: DataSource = preconditions
    /** Told when advanced features are switched on or off (SettingsLoadRunnable, NotifyListenersRunnable). */
    val listenerOwner: ListenerOwner by lazy {
        ListenerOwner(this, android.os.Handler(android.os.Looper.getMainLooper()), java.util.concurrent.Executor { uiScheduler.post(it) })
    }
    /** The stored Bluetooth mode from the backend's value (SettingsCopyTransaction). */
    @JvmField val bluetoothModeConverter = BluetoothModeTranslator(AppAbortHandler(pl.zalroto.dynoroad.utils.Logger()))
    /** Told of each Bluetooth mode saved through SettingsCallbackRunnable (SettingsCallbackResult). */
    @JvmField val listenerRegistry = SettingsListenerRegistry()

    fun findSettings(): SettingsModel = findOrCreate()

    /** The stored row itself (managed, to be changed in a transaction), created with the defaults first when missing. */
    fun getSettings(): SettingsModel = findOrCreate().let { getRealm().where(SettingsModel::class.java).findFirst()!! }

    fun saveLanguage(language: Int, callback: () -> Unit) = update({ it.language = language }, callback)

    fun saveBluetoothMode(bluetoothMode: Int, callback: () -> Unit) = update({ BluetoothModeSetter(it, bluetoothMode).execute(getRealm()) }, callback)

    fun saveGpsEnabled(gpsEnabled: Boolean, callback: () -> Unit) = update({ GpsEnabledUpdater(it, gpsEnabled).execute(getRealm()) }, callback)

    fun saveAutoLogin(autoLogin: Boolean, callback: () -> Unit) = update({ it.autoLogin = autoLogin }, callback)

    /**
     * Copies the server's general settings (auto connection as auto login, Bluetooth mode; a null one
     * was not sent) onto the stored settings, then reports the stored settings as they now stand.
     */
    fun save(settingsModel: pl.zalroto.dynoroad.rest.model.SettingsModel, callback: (SettingsModel) -> Unit) = read({ realm ->
        val existingSettingsModel = findOrCreate().let { realm.where(SettingsModel::class.java).findFirst()!! }
        realm.executeTransaction {
            settingsModel.generalAutoConnection?.let { existingSettingsModel.autoLogin = it }
            settingsModel.generalBluetoothMode?.let {
                existingSettingsModel.bluetoothMode = BluetoothModeTranslator(AppAbortHandler(pl.zalroto.dynoroad.utils.Logger())).translate(it)
            }
        }
        realm.copyFromRealm(existingSettingsModel)
    }, callback)

    fun saveAdvancedFeatures(advancedFeaturesEnabled: Boolean, callback: () -> Unit) =
        update({ it.advancedFeaturesEnabled = advancedFeaturesEnabled }, callback)
}
