/*
 * Base class for result-list items that adds one shared helper. The helper turns a power value
 * given in horsepower, plus the rpm where it was reached, into a localized string in the unit
 * picked by an integer code.
 */
package unnamed;

import android.content.res.Resources;

import androidx.recyclerview.widget.RecyclerView;

import com.magicmotorsport.dynoroad.R;
import com.mikepenz.fastadapter.items.AbstractItem;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public abstract class BaseMeasurementResultItem<VH extends RecyclerView.ViewHolder> extends AbstractItem<VH> {
    public final String formatPowerAtRpm(Resources resources, int enginePowerUnits, float powerHp, int rpmAtPower) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        // Unit codes map as follows: 0 keeps hp unchanged, 1 converts to kW at 0.7456999 per hp,
        // and 2 (PS) and 3 (CV) both use 1.014 per hp. Any other code yields null. Example:
        // powerHp 200 with code 1 gives 149.13998, which rounds to 149. roundToInt throws on NaN
        // and clamps huge values to the Int range.
        String string = enginePowerUnits != 0 ? enginePowerUnits != 1 ? enginePowerUnits != 2 ? enginePowerUnits != 3 ? null : resources.getString(R.string.power_cv_at_rpm_format, Integer.valueOf(MathKt.roundToInt(powerHp * 1.014f)), Integer.valueOf(rpmAtPower)) : resources.getString(R.string.power_ps_at_rpm_format, Integer.valueOf(MathKt.roundToInt(powerHp * 1.014f)), Integer.valueOf(rpmAtPower)) : resources.getString(R.string.power_kw_at_rpm_format, Integer.valueOf(MathKt.roundToInt(powerHp * 0.7456999f)), Integer.valueOf(rpmAtPower)) : resources.getString(R.string.power_hp_at_rpm_format, Integer.valueOf(MathKt.roundToInt(powerHp)), Integer.valueOf(rpmAtPower));
        if (string != null) {
            Intrinsics.checkNotNullExpressionValue(string, "when (enginePowerUnits) {\n        ResultSettingsModel.EPU_CV ->\n                resources.getString(R.string.power_cv_at_rpm_format, (powerHp * CV_PER_HP).roundToInt(), rpmAtPower)\n        ResultSettingsModel.EPU_HP ->\n                resources.getString(R.string.power_hp_at_rpm_format, powerHp.roundToInt(), rpmAtPower)\n        ResultSettingsModel.EPU_KW ->\n                resources.getString(R.string.power_kw_at_rpm_format, (powerHp * KW_PER_HP).roundToInt(), rpmAtPower)\n        ResultSettingsModel.EPU_PS ->\n                resources.getString(R.string.power_ps_at_rpm_format, (powerHp * PS_PER_HP).roundToInt(), rpmAtPower)\n        else -> throw IllegalArgumentException(\"BaseMeasurementResultItem::formatPowerAtRpm(_,$enginePowerUnits,_,_)!\")\n    }");
            return string;
        }
        // Reached only for codes outside 0..3, and the bad code appears in the message.
        throw new IllegalArgumentException("BaseMeasurementResultItem::formatPowerAtRpm(_," + enginePowerUnits + ",_,_)!");
    }
}
