/*
 * One-argument lambda singleton that checks its argument is a non-null FunctionDescriptor and
 * returns null. Any other argument type fails the cast with ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;

public final class EmptyConsumer extends Lambda implements OneArgCallback {
    public static final EmptyConsumer INSTANCE = new EmptyConsumer();

    public EmptyConsumer() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((FunctionDescriptor) obj, "$this$null");
        return null;
    }
}
