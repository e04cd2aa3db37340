/*
 * Holds one shared user-data key object for callable descriptors, created as an anonymous
 * subclass.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;

public final class EmptyTypeHolder {

    public static final CallableDescriptor.UserDataKey<Object> EMPTY_TYPE =
            new CallableDescriptor.UserDataKey<Object>() {};
}
