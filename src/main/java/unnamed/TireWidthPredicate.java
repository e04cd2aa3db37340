/*
 * Predicate over cars that compares each car's wheel width with the parsed tire width input. An
 * input that parses to 0 gives false for every car.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.db.models.CarModel;

public final class TireWidthPredicate implements Predicate2 {

    public final String tireSizeInput;

    public TireWidthPredicate(String str) {
        this.tireSizeInput = str;
    }

    @Override
    public final boolean test(Object obj) {
        String str = this.tireSizeInput;
        CarModel carModel = (CarModel) obj;
        Intrinsics.checkNotNullParameter(str, "$tireSizeFirstInput");
        int parseIntOrZero = ViewUtilsKt.parseIntOrZero(str);
        // For input "205", a car with width 205 gives false, while a car with width 195 or with no
        // width gives true.
        if (parseIntOrZero != 0) {
            Integer wheelWidthMm = carModel.getWheelWidthMm();
            if (wheelWidthMm == null || wheelWidthMm.intValue() != parseIntOrZero) {
                return true;
            }
        }
        return false;
    }
}
