/*
 * A Kotlin function reference bound to one PerformPerformanceFragment. Invoking it casts the
 * argument to Integer, calls updateMaxSpeedKmh with it and returns Unit.
 */
package unnamed;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SpeedKmhActiveReference extends FunctionReferenceImpl implements Function1 {
    public SpeedKmhActiveReference(PerformPerformanceFragment performPerformanceFragment) {
        // The arity, the bound receiver, the owner class, the name and the JVM signature describe
        // the target method to Kotlin's reflection and to reference equality.
        super(1, performPerformanceFragment, PerformPerformanceFragment.class, "updateMaxSpeedKmh", "updateMaxSpeedKmh(Ljava/lang/Integer;)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        ((PerformPerformanceFragment) this.receiver).updateMaxSpeedKmh((Integer) p1);
        return Unit.INSTANCE;
    }
}
