/*
 * Declares an int-valued combination of two callable descriptors and a class descriptor, plus a
 * size.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

public interface Combiner {
    int combine(CallableDescriptor key1, CallableDescriptor fields, ClassDescriptor obj);

    int getSize();
}
