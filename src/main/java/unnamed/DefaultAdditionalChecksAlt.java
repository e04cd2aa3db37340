/*
 * Singleton one-argument lambda that requires a non-null FunctionDescriptor and returns null;
 * ValidationRules substitutes it in its collection-based masked constructor.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultAdditionalChecksAlt extends Lambda implements OneArgCallback {
    public static final DefaultAdditionalChecksAlt INSTANCE = new DefaultAdditionalChecksAlt();

    @Override
    public Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor) o, "$this$null");
        return null;
    }

    public DefaultAdditionalChecksAlt() {
        // Arity 1 tells the Kotlin runtime this lambda takes one argument.
        super(1);
    }
}
