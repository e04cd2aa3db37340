package unnamed

import android.content.Context
import android.content.res.Configuration
import io.reactivex.rxjava3.core.Observable
import java.util.Locale

/**
 * Keeps the app's chosen locale (what the Lingver library did for the app, which is not served):
 * the language code is kept in shared preferences, becomes the default Locale and is put into the
 * application's resource configuration. initObservable applies the stored code once per
 * subscription, at the app's start.
 */
class LingverWrapper(private val mContext: Context) {

    private val mPreferences = mContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    val initObservable: Observable<Unit> = Observable.fromCallable {
        mPreferences.getString(LANGUAGE_KEY, null)?.let { applyLocale(it) }
        Unit
    }

    fun setLocaleObservable(languageCode: String): Observable<Unit> = Observable.fromCallable {
        mPreferences.edit().putString(LANGUAGE_KEY, languageCode).apply()
        applyLocale(languageCode)
        Unit
    }

    @Suppress("DEPRECATION")
    private fun applyLocale(languageCode: String) {
        val locale = Locale(languageCode)
        Locale.setDefault(locale)
        val resources = mContext.applicationContext.resources
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    companion object {
        private const val PREFERENCES_NAME = "lingver"
        private const val LANGUAGE_KEY = "language"
    }
}
