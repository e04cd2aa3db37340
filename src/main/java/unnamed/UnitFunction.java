/*
 * A shared one-argument function that ignores its input and returns Unit, for use as a do-nothing
 * callback.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class UnitFunction extends Lambda implements OneArgCallback {
    public final static UnitFunction INSTANCE = new UnitFunction();

    public UnitFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object ignored) {
        return Unit.INSTANCE;
    }
}
