/*
 * Decides whether profile settings must be saved and sends them if so. If any of the eight change
 * flags is true, all eight values go to the presenter's settings service, and the emitted Optional
 * tells whether the response Optional was present. Otherwise an empty Optional is emitted and the
 * service is never called.
 */
package unnamed

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import java.util.Optional

class SettingsSaveAction2(
    val repository: ProfileSettingsPresenter
) : Function<Array<Any?>, Observable<Optional<Boolean>>> {
    /**
     * Reads only indexes 1 to 16, so the array needs at least 17 elements, and index 0 is ignored.
     * The values are type-checked only when a save is sent.
     */
    override fun apply(t: Array<Any?>): Observable<Optional<Boolean>> {
        return repository.run {
            // Odd indexes hold the "changed" flags, the following even index holds the value
            val hasChanged: Boolean = (t[1] as Boolean) or
                    (t[3] as Boolean) or
                    (t[5] as Boolean) or
                    (t[7] as Boolean) or
                    (t[9] as Boolean) or
                    (t[11] as Boolean) or
                    (t[13] as Boolean) or
                    (t[15] as Boolean)

            // If only t[5] is true, all eight values are still sent, including the seven unchanged
            // ones.
            if (hasChanged) {
                // A present true or false tells whether the server took the fields.
                settingsService.updateObservable(
                    SettingsBodies.profile(
                        address = t[2] as String,
                        city = t[4] as String,
                        companyName = t[6] as String,
                        country = t[8] as String,
                        email = t[10] as String,
                        phone = t[12] as String,
                        www = t[14] as String,
                        zipCode = t[16] as String
                    )
                ).map { optionalSuccess -> Optional.of(optionalSuccess.isPresent) }
            } else Observable.just(Optional.empty())
        }
    }

}
