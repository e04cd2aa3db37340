/*
 * Orders KParameter objects by getName through Kotlin's compareValues, so "a" sorts before "b" and
 * a null name sorts before any non-null name. The other members only delegate to Comparator's
 * default methods.
 */
package unnamed;

import java.util.function.Function;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.reflect.KParameter;

public final class NameComparator<T> implements Comparator<T> {
    @Override
    public final int compare(Object o, Object o2) {
        // Both arguments are cast to KParameter, so any other type throws ClassCastException; null names
        // are passed to ComparisonsKt.compareValues without a check.
        return ComparisonsKt.compareValues(((KParameter) o).getName(), ((KParameter) o2).getName());
    }

    /**
     * Returns the default reversed comparator, so a name that sorted first now sorts last.
     */
    @Override
    public Comparator reversed() {
        return Comparator.super.reversed();
    }

    /**
     * The thenComparing variants use a later key only when two names compare equal, such as two
     * parameters both named "x".
     */
    @Override
    public Comparator thenComparing(Function function) {
        return Comparator.super.thenComparing(function);
    }

    @Override
    public Comparator thenComparing(Function function, Comparator comparator) {
        return Comparator.super.thenComparing(function, comparator);
    }

    @Override
    public Comparator thenComparing(Comparator comparator) {
        return Comparator.super.thenComparing(comparator);
    }

    /**
     * These primitive-key variants likewise break ties on equal names only.
     */
    @Override
    public Comparator thenComparingDouble(ToDoubleFunction function) {
        return Comparator.super.thenComparingDouble(function);
    }

    @Override
    public Comparator thenComparingInt(ToIntFunction function) {
        return Comparator.super.thenComparingInt(function);
    }

    @Override
    public Comparator thenComparingLong(ToLongFunction function) {
        return Comparator.super.thenComparingLong(function);
    }
}
