/*
 * Keeps only numeric temperatures within fixed bounds. A non-Number value throws
 * ClassCastException, and NaN never passes.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Predicate;

public final class TemperatureRangeFilter implements Predicate<Object> {

    /**
     * Accepts values from -25 to 60, both bounds included.
     */
    @Override
    public boolean test(Object value) {
        float temperature = ((Number) value).floatValue();
        return -25.0F <= temperature && temperature <= 60.0F;
    }
}
