package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Results computed on demand: each entry holds the supplier that computes its value
 * (ResultUnwrapper calls it on every use).
 */
public final class DeferredResults {
    public static final class Entry {
        public final Function0<?> supplier;

        public Entry(Function0<?> supplier) {
            this.supplier = supplier;
        }
    }
}
