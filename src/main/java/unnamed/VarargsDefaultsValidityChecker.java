/*
 * Function check that passes only when no value parameter declares or inherits a default value and
 * none is a vararg. getLabel gives the requirement text, getLabelFor hands this check to
 * CheckUtils.toLabel, and isSupported walks the parameters once, stopping at the first one that
 * fails.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;

public final class VarargsDefaultsValidityChecker implements DeviceLabelSource {
    public static final VarargsDefaultsValidityChecker INSTANCE = new VarargsDefaultsValidityChecker();

    @Override
    public String getLabel() {
        return "should not have varargs or parameters with default values";
    }

    @Override
    public String getLabelFor(FunctionDescriptor $this$getLabel) {
        return CheckUtils.toLabel(this, $this$getLabel);
    }

    @Override
    public boolean isSupported(FunctionDescriptor functionDescriptor) {
        Intrinsics.checkNotNullParameter(functionDescriptor, "functionDescriptor");
        List<ValueParameterDescriptor> valueParameters = functionDescriptor.getValueParameters();
        Intrinsics.checkNotNullExpressionValue(valueParameters, "functionDescriptor.valueParameters");
        // Stays true for a function with no value parameters.
        boolean supported = true;
        if (!valueParameters.isEmpty()) {
            Iterator<ValueParameterDescriptor> iterator = valueParameters.iterator();
            ValueParameterDescriptor parameter;
            // Stops at the first parameter that fails the check
            do {
                if (!iterator.hasNext()) {
                    return supported;
                }
                parameter = iterator.next();
                Intrinsics.checkNotNullExpressionValue(parameter, "it");
            } while (!DescriptorUtilsKt.declaresOrInheritsDefaultValue(parameter) && parameter.getVarargElementType() == null);
            supported = false;
        }
        return supported;
    }
}
