/*
 * Rx function that maps a gear number to its display name from the speedometer_gears string array.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import android.content.res.Resources;

public final class GearNameMapper implements Function {
    public final Resources resources;

    public GearNameMapper(Resources resources2) {
        this.resources = resources2;
    }

    @Override
    public final Object apply(Object o) {
        Resources resources2 = this.resources;
        Integer num = (Integer) o;
        Intrinsics.checkNotNullParameter(resources2, "$resources");
        String[] stringArray = resources2.getStringArray(com.magicmotorsport.dynoroad.R.array.speedometer_gears);
        // Gear numbers are 1-based, so gear 1 reads index 0. A value of 0 or one above the array
        // length throws ArrayIndexOutOfBoundsException.
        return stringArray[num.intValue() - 1];
    }
}
