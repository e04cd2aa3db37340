/*
 * An Rx Function that ignores its input and always returns the string resource id of the custom
 * speed error message.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Function;

import com.magicmotorsport.dynoroad.R;

public final class SpeedErrorMessageMapper implements Function {
    public static final SpeedErrorMessageMapper INSTANCE = new SpeedErrorMessageMapper();

    @Override
    public final Object apply(Object o) {
        // The int is boxed to Integer.
        return R.string.custom_speed_must_be_difference_of_min_10_kmh;
    }
}
