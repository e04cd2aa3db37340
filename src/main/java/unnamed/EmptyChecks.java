package unnamed;

import java.util.Collection;

/** Emptiness check ValueNotEmptyPredicate calls by this name. */
public final class EmptyChecks {
    private EmptyChecks() {
    }

    public static boolean isEmpty(Collection<?> items) {
        return items.isEmpty();
    }
}
