package unnamed

import io.reactivex.rxjava3.core.Observable
import pl.zalroto.dynoroad.db.models.SettingsModel

/**
 * Feeds the language picker: the stored language and the languages to choose from (English,
 * Polish, Italian, Spanish, French, German).
 */
class LanguageSelectionViewModel(private val mSettingsStoreFacade: SettingsRepository) : BaseViewModel() {

    class InitValues(@JvmField val selected: Int, @JvmField val options: List<Int>)

    val languageFilter: Observable<InitValues> = mSettingsStoreFacade.getObservable()
        .take(1)
        .map { settings -> InitValues(LANGUAGES.indexOf(settings.language).coerceAtLeast(0), LANGUAGES) }

    companion object {
        private val LANGUAGES = listOf(
            SettingsModel.L_ENGLISH,
            SettingsModel.L_POLISH,
            SettingsModel.L_ITALIAN,
            SettingsModel.L_SPANISH,
            SettingsModel.L_FRENCH,
            SettingsModel.L_GERMAN
        )
    }
}
