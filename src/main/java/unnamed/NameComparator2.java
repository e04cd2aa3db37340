/*
 * A stateless comparator, shared through INSTANCE, that orders custom attributes by calling
 * compareTo on their a() values. It implements both java.util.Comparator and the desugared
 * j$.util.Comparator. Each default method, reversed and the thenComparing family, is forwarded to
 * the matching Comparator$_CC helper with this comparator passed as the first argument.
 */
package unnamed;

import j$.util.Comparator$_CC;
import j$.util.function.Function;
import j$.util.function.ToDoubleFunction;
import j$.util.function.ToIntFunction;
import j$.util.function.ToLongFunction;

import java.util.Comparator;

/**
 * Orders CrashlyticsReport.CustomAttribute values by the natural order of their a() values. Any other argument type throws
 * ClassCastException.
 */
public final class NameComparator2 implements Comparator, j$.util.Comparator {
    /**
     * Because the class has no fields, this one object can serve every caller.
     */
    public final static NameComparator2 INSTANCE = new NameComparator2();

    @Override
    public int compare(Object o1, Object o2) {
        CrashlyticsReport.CustomAttribute first = (CrashlyticsReport.CustomAttribute) o1;
        CrashlyticsReport.CustomAttribute second = (CrashlyticsReport.CustomAttribute) o2;
        // If first.a() is null, a NullPointerException is thrown before any comparison. Equal a()
        // values return 0, so attributes that share a value keep whatever order a stable sort
        // gives them.
        return first.a().compareTo(second.a());
    }

    @Override
    public Comparator reversed() {
        return Comparator$_CC.$default$reversed(this);
    }

    @Override
    public Comparator thenComparing(Function function) {
        return Comparator$_CC.$default$thenComparing(this, function);
    }

    @Override
    public Comparator thenComparing(Function function, Comparator comparator) {
        return Comparator$_CC.$default$thenComparing(this, function, comparator);
    }

    @Override
    public Comparator thenComparing(Comparator comparator) {
        return Comparator$_CC.$default$thenComparing(this, comparator);
    }

    @Override
    public Comparator thenComparingDouble(ToDoubleFunction function) {
        return Comparator$_CC.$default$thenComparingDouble(this, function);
    }

    @Override
    public Comparator thenComparingInt(ToIntFunction function) {
        return Comparator$_CC.$default$thenComparingInt(this, function);
    }

    @Override
    public Comparator thenComparingLong(ToLongFunction function) {
        return Comparator$_CC.$default$thenComparingLong(this, function);
    }
}
