/*
 * Single-argument function that labels a Kotlin function descriptor with its debug-text rendering
 * followed by its mapped JVM signature. One shared instance serves all callers, since the function
 * keeps no state.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.jvm.internal.RuntimeTypeMapper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;

public final class DescriptorLabelFunction extends Lambda implements Function1 {

    public static final DescriptorLabelFunction instance = new DescriptorLabelFunction();

    public DescriptorLabelFunction() {
        super(1);
    }

    public Object invoke(Object obj) {
        // Anything other than a FunctionDescriptor fails this cast with ClassCastException, and a
        // null is rejected by the check on the next line.
        FunctionDescriptor descriptorHolder = (FunctionDescriptor) obj;
        Intrinsics.checkNotNullParameter(descriptorHolder, "descriptor");
        String str = DescriptorRenderer.DEBUG_TEXT.render(descriptorHolder);
        RuntimeTypeMapper mapper = RuntimeTypeMapper.INSTANCE;
        // The two parts are joined with " | ", giving text shaped like "<rendered descriptor> |
        // <signature string>".
        return str + " | " + mapper.mapSignature(descriptorHolder).asString();
    }
}
