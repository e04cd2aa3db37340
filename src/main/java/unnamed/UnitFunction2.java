/*
 * A shared two-argument BinaryFunction that ignores both inputs and returns Unit, for use as a
 * do-nothing callback.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class UnitFunction2 extends Lambda implements BinaryFunction {
    public final static UnitFunction2 INSTANCE = new UnitFunction2();

    public UnitFunction2() {
        super(2);
    }

    @Override
    public Object apply(Object ignored, Object ignored2) {
        return Unit.INSTANCE;
    }
}
