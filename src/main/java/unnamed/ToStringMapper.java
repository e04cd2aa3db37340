/*
 * Stateless one-argument function, shared through INSTANCE, that turns a KotlinType into its
 * string form; the Lambda superclass records an arity of 1.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public final class ToStringMapper extends Lambda implements OneArgCallback {
    public static final ToStringMapper INSTANCE = new ToStringMapper();

    public ToStringMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        KotlinType event2 = (KotlinType) obj;
        // A null argument throws instead of yielding a string.
        Intrinsics.checkNotNullParameter(event2, "it");
        return event2.toString();
    }
}
