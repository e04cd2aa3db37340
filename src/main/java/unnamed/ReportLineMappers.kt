package unnamed

import pl.zalroto.dynoroad.db.models.ResultLineModel

/** Maps a stored curve size (ResultLineModel.S_*) to the width shown in the report settings, and back. */
class SizeMapper {
    fun fromValue(size: Int): SettingsReportFragment.LineWidth = when (size) {
        ResultLineModel.S_TINY -> SettingsReportFragment.LineWidth.VeryThin
        ResultLineModel.S_SMALL -> SettingsReportFragment.LineWidth.Thin
        ResultLineModel.S_MEDIUM -> SettingsReportFragment.LineWidth.Regular
        ResultLineModel.S_BIG -> SettingsReportFragment.LineWidth.Thick
        ResultLineModel.S_LARGE -> SettingsReportFragment.LineWidth.VeryThick
        else -> throw IllegalArgumentException("size $size")
    }

    fun toValue(lineWidth: SettingsReportFragment.LineWidth): Int = when (lineWidth) {
        SettingsReportFragment.LineWidth.VeryThin -> ResultLineModel.S_TINY
        SettingsReportFragment.LineWidth.Thin -> ResultLineModel.S_SMALL
        SettingsReportFragment.LineWidth.Regular -> ResultLineModel.S_MEDIUM
        SettingsReportFragment.LineWidth.Thick -> ResultLineModel.S_BIG
        SettingsReportFragment.LineWidth.VeryThick -> ResultLineModel.S_LARGE
    }
}

/**
 * Maps a stored curve type (ResultLineModel.T_*) to the line type shown in the report settings, and back.
 * Its Dagger factory (TypeMapperFactory) hands it the settings store; the report settings screen makes it bare.
 */
class TypeMapper(val settingsStore: SettingsStore? = null) {
    fun fromValue(type: Int): SettingsReportFragment.LineType = when (type) {
        ResultLineModel.T_DOTTED -> SettingsReportFragment.LineType.Dashed
        ResultLineModel.T_OPAQUE -> SettingsReportFragment.LineType.Opaque
        ResultLineModel.T_TRANSLUCENT -> SettingsReportFragment.LineType.Translucent
        else -> throw IllegalArgumentException("type $type")
    }

    fun toValue(lineType: SettingsReportFragment.LineType): Int = when (lineType) {
        SettingsReportFragment.LineType.Dashed -> ResultLineModel.T_DOTTED
        SettingsReportFragment.LineType.Opaque -> ResultLineModel.T_OPAQUE
        SettingsReportFragment.LineType.Translucent -> ResultLineModel.T_TRANSLUCENT
    }
}
