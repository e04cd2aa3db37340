package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;

/**
 * The label a DeviceLabelSource gives a function: its own label where the function fails the
 * check, null where it passes.
 */
public final class CheckUtils {
    private CheckUtils() {
    }

    public static String toLabel(DeviceLabelSource check, FunctionDescriptor functionDescriptor) {
        return check.isSupported(functionDescriptor) ? null : check.getLabel();
    }
}
