/*
 * Narrows Kotlin's Function1 to a one-argument callback with the same invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface OneArgCallback<P1, R> extends Function1<P1, R> {
    R invoke(P1 param1);
}
