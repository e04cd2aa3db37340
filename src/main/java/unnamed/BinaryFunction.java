/*
 * Two-argument function that returns a result, typed as a Kotlin function object.
 */
package unnamed;

import kotlin.jvm.internal.FunctionBase;

public interface BinaryFunction<P1, P2, R> extends FunctionBase<R> {
    R apply(final P1 p1, final P2 p2);
}
