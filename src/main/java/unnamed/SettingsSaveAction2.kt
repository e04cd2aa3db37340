package unnamed

import pl.zalroto.dynoroad.rest.model.SettingsBodyModel

class SettingsSaveAction2(
    val repository: SettingsRepository
) : ThrowingFunction<Array<Any?>, Any> {
    /**
     * Expects at least 17 elements, with Boolean flags at odd indexes 1 to 15 and String values at
     * even indexes 2 to 16. Any other element type throws ClassCastException.
     */
    override fun apply(t: Array<Any?>): Any {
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

            // Because `or` does not short-circuit, every flag is cast. If none is set, no request
            // is made and an empty Optional is returned.
            if (hasChanged) {
                settingsService.updateSettings(
                    SettingsBodyModel(
                        headUnitId = t[2] as String,
                        dyno1AmbientTemperature = t[4] as String,
                        exhaustTemperature0 = t[6] as String,
                        engineCorrection0 = t[8] as String,
                        exhaustTemperature1 = t[10] as String,
                        engineCorrection1 = t[12] as String,
                        exhaustTemperature2 = t[14] as String,
                        engineCorrection2 = t[16] as String
                    )
                ).map(SettingsMapper.INSTANCE)
            } else SingleValueSource(Optional.EMPTY)
        }
    }

}
