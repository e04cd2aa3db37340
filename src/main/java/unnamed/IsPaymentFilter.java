/*
 * Stateless one-argument predicate function, shared through INSTANCE. It returns true exactly when
 * the given UnwrappedType is a RawType, and a null argument fails the parameter check named "it".
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.jvm.internal.impl.types.RawType;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;

public final class IsPaymentFilter extends Lambda implements Function1 {

    public static final IsPaymentFilter INSTANCE = new IsPaymentFilter();

    public IsPaymentFilter() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        UnwrappedType typeBuilder = (UnwrappedType) obj;
        Intrinsics.checkNotNullParameter(typeBuilder, "it");
        return typeBuilder instanceof RawType;
    }
}
