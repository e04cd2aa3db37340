/*
 * Bound reference to SpeedometerFragment.setKmhVelocity, taking one number argument and returning
 * Unit.
 */
package unnamed;

import kotlin.Unit;

public final class SetKmhVelocityFunction extends TypedFieldHolder implements OneArgCallback {
    public SetKmhVelocityFunction(SpeedometerFragment fragment) {
        // Arity 1, the fragment as receiver, and the target's name and JVM signature, which takes
        // an int and returns void.
        super(1, fragment, SpeedometerFragment.class, "setKmhVelocity", "setKmhVelocity(I)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        // Any Number is accepted and truncated to int, so 42.9 becomes 42.
        int speed = ((Number) p1).intValue();

        SpeedometerFragment.setKmhVelocity((SpeedometerFragment) receiver, speed);

        return Unit.INSTANCE;
    }
}
