package unnamed;

import io.reactivex.rxjava3.functions.BiFunction;
import java.util.Optional;
import kotlin.jvm.internal.Intrinsics;

public final class VisibilityCombiner implements BiFunction {
    public static final VisibilityCombiner INSTANCE = new VisibilityCombiner();

    @Override
    public final Object apply(Object obj, Object obj2) {
        Optional first = (Optional) obj;
        // An empty second value, or one mapping to anything but View.VISIBLE (0), counts as false.
        boolean mappedTrue = Intrinsics.areEqual(((Optional) obj2).map(VisibilityMapper.INSTANCE).orElse(8), 0);
        // View.VISIBLE when both hold, otherwise View.GONE
        return first.isPresent() && mappedTrue ? 0 : 8;
    }
}
