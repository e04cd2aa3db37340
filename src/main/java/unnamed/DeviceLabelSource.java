package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;

/**
 * Provides a general device label and labels per function descriptor. Use isSupported to check a
 * descriptor before asking for its label.
 */
public interface DeviceLabelSource {
    String getLabel();

    String getLabelFor(FunctionDescriptor functionDescriptor);

    boolean isSupported(FunctionDescriptor functionDescriptor);
}
