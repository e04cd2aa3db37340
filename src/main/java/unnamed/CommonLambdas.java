/*
 * Shared singleton function instances. alwaysTrue answers true for any input, and noOpTernary
 * returns Unit for any three arguments. Both are set once, when the class initializes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class CommonLambdas {
    public static final OneArgCallback<Object, Boolean> alwaysTrue = TrueFunction.INSTANCE;
    public static final Function3<Object, Object, Object, Unit> noOpTernary;

    static {
        final OneArgCallback<Object, Object> identity = IdentityFunction.INSTANCE;
        OneArgCallback<Object, Object> nullResult = NullResultFunction.INSTANCE;
        OneArgCallback<Object, Unit> noOpUnary = UnitFunction.INSTANCE;
        BinaryFunction<Object, Object, Unit> noOpBinary = UnitFunction2.INSTANCE;
        noOpTernary = UnitFunction3.INSTANCE;
    }
}
