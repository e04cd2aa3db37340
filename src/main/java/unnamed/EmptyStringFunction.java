/*
 * One-argument function that takes a value parameter descriptor and always returns the empty
 * string; INSTANCE is the shared instance.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;

public final class EmptyStringFunction extends Lambda implements OneArgCallback {

    public static final EmptyStringFunction INSTANCE = new EmptyStringFunction();


    @Override
    public Object invoke(Object p1) {
        // The cast throws if the argument is of another type, even though the value itself is not
        // used.
        ValueParameterDescriptor node = (ValueParameterDescriptor) p1;
        return "";
    }

    public EmptyStringFunction() {
        super(1);
    }
}
