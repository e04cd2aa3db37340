/*
 * Singleton one-argument lambda that takes a FunctionDescriptor and returns null; ValidationRules
 * substitutes it in its name-based masked constructor.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultAdditionalChecks extends Lambda implements OneArgCallback {
    public static final DefaultAdditionalChecks INSTANCE = new DefaultAdditionalChecks();

    @Override
    public Object invoke(Object o) {
        // Any argument that is not a FunctionDescriptor fails the cast, and null fails the check.
        Intrinsics.checkNotNullParameter((kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor) o, "$this$null");
        return null;
    }

    public DefaultAdditionalChecks() {
        super(1);
    }
}
