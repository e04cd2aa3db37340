/*
 * Maps each Unit emission to the boolean fixed at construction, boxed through Boolean.valueOf; any
 * non-Unit input fails the cast.
 */
package unnamed;

import kotlin.Unit;

import io.reactivex.rxjava3.functions.Function;

public final class ConstantBooleanFunction implements Function {

    public final boolean value;

    public ConstantBooleanFunction(boolean value) {
        this.value = value;
    }

    @Override
    public final Object apply(Object obj) {
        boolean z = this.value;
        Unit unit = (Unit) obj;
        return Boolean.valueOf(z);
    }
}
