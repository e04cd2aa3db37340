/*
 * Supplies a label and reports which function descriptors it supports. getLabelFor passes this
 * source to CheckUtils.toLabel.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;

public interface DeviceLabelSource {
    String getLabel();

    default String getLabelFor(FunctionDescriptor functionDescriptor) { return CheckUtils.toLabel(this, functionDescriptor); }

    boolean isSupported(FunctionDescriptor functionDescriptor);
}
