package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.jvm.internal.impl.name.Name;

/**
 * Shared stateless instance; every input, null included, maps to Boolean.TRUE.
 * As a name filter (invoke) it takes a non-null name.
 */
public final class AlwaysTrueFunction extends Lambda implements ThrowingFunction, Function1 {
    public static final AlwaysTrueFunction INSTANCE = new AlwaysTrueFunction();

    @Override
    public final Object apply(Object obj) {
        return Boolean.TRUE;
    }

    @Override
    public final Object invoke(Object o) {
        Name it = (Name)o;
        Intrinsics.checkNotNullParameter(it, "it");
        return true;
    }

    public AlwaysTrueFunction() {
        super(1);
    }
}
