/*
 * Starts the application: it installs secondary dex files as the base context attaches, builds the
 * Dagger component, and registers lifecycle callbacks only when running in the expected named
 * process. The first created activity enables preconditions and sets up Realm with a migration.
 * The first started activity routes precondition errors to the logger. A count of started
 * activities switches the monitor on when it rises to one and off when it falls back to zero. The
 * lateinit monitor, logger, dataSource and appResources must be assigned before these callbacks
 * reach them, or access throws.
 */
package pl.zalroto.dynoroad.app

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.res.Resources
import android.os.Bundle
import android.os.Process
import android.text.TextUtils
import android.util.Log
import java.io.File
import java.lang.ref.WeakReference
import pl.zalroto.dynoroad.utils.Logger
import unnamed.ActivityLifecycleCallbacksAdapter
import dagger.android.AndroidInjector
import unnamed.AppMonitor
import unnamed.DaggerAppComponent
import dagger.android.DaggerApplication
import unnamed.DataSource
import unnamed.MultiDex
import unnamed.PreconditionConfig
import unnamed.Preconditions
import io.realm.Realm
import io.realm.RealmConfiguration
import unnamed.RealmStoreMigration

class App : DaggerApplication() {
    lateinit var monitor: AppMonitor
    lateinit var logger: Logger
    lateinit var dataSource: DataSource
    lateinit var appResources: Resources

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Installs secondary dex files when the VM has no native multidex support
        Log.i("MultiDex", "Installing application")
        // When the VM loads multidex natively nothing is patched; otherwise the APK at sourceDir
        // is installed under dataDir, and any failure is rethrown as a RuntimeException carrying
        // the cause's message.
        val message = if (MultiDex.IS_VM_MULTIDEX_CAPABLE) {
            "VM has multidex support, MultiDex support library is disabled."
        } else {
            try {
                val info: ApplicationInfo? = try {
                    applicationInfo
                } catch (e: RuntimeException) {
                    Log.w("MultiDex", "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.", e)
                    null
                }
                if (info == null) {
                    Log.i("MultiDex", "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.")
                    // This returns from attachBaseContext itself, so the closing log line is
                    // skipped.
                    return
                }
                MultiDex.doInstallation(this, File(info.sourceDir), File(info.dataDir), "secondary-dexes", "", true)
                "install done"
            } catch (e: Exception) {
                Log.e("MultiDex", "MultiDex installation failure", e)
                throw RuntimeException(StringBuilder("MultiDex installation failed (").append(e.message).append(").").toString())
            }
        }
        Log.i("MultiDex", message)
    }

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        val builder = DaggerAppComponent.builder()
        builder.setApplication(this)
        return builder.build()
    }

    override fun onCreate() {
        super.onCreate()
        val pid = Process.myPid()

        val actManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

        // Null when the system gives no process list, which, like false, skips registration below.
        val procInfo = actManager.runningAppProcesses?.any { procInfo -> procInfo.pid == pid && TextUtils.equals(procInfo.processName, "com.magicmotorsport.dynoroad") }

        if (procInfo != true) {
            return
        }
        registerActivityLifecycleCallbacks(AppLifecycleCallbacks(this))
    }

    private fun logError(s: Throwable) {
        logger.logRelease("App", "caught error:[${s}]: ${Log.getStackTraceString(s)}")
    }

    fun enablePreconditions() {
        Preconditions.configure(PreconditionConfig.DEFAULT).setEnabled(true)
    }

    fun registerErrorHandler() {
        Preconditions.setErrorHandler {
            logError(it)
        }
    }

    fun initRealm() {
        Realm.init(this)

        val builder = RealmConfiguration.Builder()
        // Schema version 77; a stored database with a lower version is upgraded through
        // RealmStoreMigration before use.
        builder.schemaVersion(77L)
        builder.migration(RealmStoreMigration(logger, dataSource, appResources))
        val configuration = builder.build()

        Realm.setDefaultConfiguration(configuration)
    }

    fun startMonitoring() {
        monitor.start()
    }

    fun stopMonitoring() {
        monitor.stop()
    }

    class AppLifecycleCallbacks(parent: App) : ActivityLifecycleCallbacksAdapter() {
        /**
         * Held weakly so the callbacks do not keep the App alive; each call below is skipped if
         * the reference has been cleared.
         */
        val appRef: WeakReference<App>
        init {
            appRef = WeakReference(parent)
        }

        var createdOnce: Boolean = false
        var startedOnce: Boolean = false
        var startedCount: Int = 0

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // The flag is set before the reference is checked, so if the App is already gone this
            // setup is never retried.
            if(createdOnce == false) {
                createdOnce = true
                appRef.get()?.let{
                    it.enablePreconditions()
                    it.initRealm()
                }
            }
        }

        override fun onActivityStarted(activity: Activity) {
            if(startedOnce == false) {
                startedOnce = true
                appRef.get()?.registerErrorHandler()
            }
            // Example: A starts (1, monitor starts), B starts (2), A stops (1), B stops (0,
            // monitor stops).
            startedCount++
            if(startedCount == 1) appRef.get()?.startMonitoring()
        }

        override fun onActivityStopped(activity: Activity) {
            startedCount--
            if(startedCount == 0) appRef.get()?.stopMonitoring()
        }
    }
}
