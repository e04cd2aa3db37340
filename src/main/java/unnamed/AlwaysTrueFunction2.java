/*
 * Maps every Unit emission to Boolean.TRUE; INSTANCE is one shared object, and a non-Unit input
 * fails the cast.
 */
package unnamed;

import kotlin.Unit;

import io.reactivex.rxjava3.functions.Function;

public final class AlwaysTrueFunction2 implements Function {

    public static final AlwaysTrueFunction2 INSTANCE = new AlwaysTrueFunction2();

    @Override
    public final Object apply(Object obj) {
        Unit unit = (Unit) obj;
        return Boolean.TRUE;
    }
}
