package unnamed;

import java.util.HashSet;
import java.util.Set;

/** The one process-wide set of registered name/version pairs that DynamicSetKey appends to its key. */
public final class SetHolder {
    public static volatile SetHolder instance;

    public final Set<NamePair> values = new HashSet<>();
}
