package unnamed;

import com.magicmotorsport.dynoroad.R;
import io.reactivex.rxjava3.functions.Function;

/**
 * Maps an invalid custom distance to its warning text.
 */
public final class DistanceErrorMessageMapper implements Function<Object, Integer> {
    public static final DistanceErrorMessageMapper INSTANCE = new DistanceErrorMessageMapper();

    @Override
    public Integer apply(Object o) {
        return R.string.custom_distance_cannot_be_shorter_than_100_meters;
    }
}
