/*
 * Stateless shared function that turns a function descriptor into a debug string. The string is
 * its DescriptorRenderer.DEBUG_TEXT rendering, then " | ", then its JVM signature from
 * RuntimeTypeMapper.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.jvm.internal.RuntimeTypeMapper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;

public final class DescriptorStringifier extends Lambda implements Function1
{
    public static final DescriptorStringifier INSTANCE;

    static {
        INSTANCE = new DescriptorStringifier();
    }

    public DescriptorStringifier() {
        super(1);
    }

    @Override
    public Object invoke(final Object o) {
        final FunctionDescriptor functionDescriptor = (FunctionDescriptor) o;
        Intrinsics.checkNotNullParameter((Object)functionDescriptor, "descriptor");
        // The space-pipe-space separator lets one string show both the rendered descriptor and the
        // mapped JVM signature.
        return DescriptorRenderer.DEBUG_TEXT.render(functionDescriptor) + " | " + RuntimeTypeMapper.INSTANCE.mapSignature(functionDescriptor).asString();
    }
}
