/*
 * A shared three-argument Function3 that ignores all three inputs and returns Unit. CommonLambdas
 * exposes this instance as noOpTernary.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class UnitFunction3 extends Lambda implements Function3 {
    public final static UnitFunction3 INSTANCE = new UnitFunction3();

    public UnitFunction3() {
        super(3);
    }

    @Override
    public Object invoke(Object ignored, Object ignored2, Object ignored3) {
        return Unit.INSTANCE;
    }
}
