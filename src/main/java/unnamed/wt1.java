package unnamed;

import java.util.LinkedHashSet;

public abstract class wt1<S> extends lc {

    public final LinkedHashSet<vt1<S>> c0 = new LinkedHashSet<>();

    /**
     * Insertion order is kept; adding a consumer already present returns false.
     */
    public boolean W1(final vt1<S> consumer) {
        return c0.add(consumer);
    }

}
