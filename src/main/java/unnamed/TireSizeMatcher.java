/*
 * Filters cars against a typed tire size text. test parses the text with parseFloatOrZero and
 * passes a car only when isFloatZero says the value is not zero and isNearlyEqual says it differs
 * from the car's wheel rim diameter in inches.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.db.models.CarModel;

public final class TireSizeMatcher implements Predicate2 {
    public final String tireSizeThirdInput;

    public TireSizeMatcher(String str) {
        this.tireSizeThirdInput = str;
    }

    @Override
    public final boolean test(Object obj) {
        String str = this.tireSizeThirdInput;
        CarModel carModel = (CarModel) obj;
        Intrinsics.checkNotNullParameter(str, "$tireSizeThirdInput");
        float parseFloatOrZero = ViewUtilsKt.parseFloatOrZero(str);
        return Boolean.valueOf(!ViewUtilsKt.isFloatZero(parseFloatOrZero) && !PerformanceSupportKt.isNearlyEqual(parseFloatOrZero, carModel.getWheelRimDiameterInches()));
    }
}
