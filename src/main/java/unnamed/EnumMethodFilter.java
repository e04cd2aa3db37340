/*
 * Filter lambda over reflected methods. It returns false for synthetic methods and, when the class
 * is an enum, for its values() and valueOf(String) accessors. Every other method yields true.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Method;
import java.util.Arrays;

public final class EnumMethodFilter extends Lambda implements OneArgCallback {

    @Override
    public Object invoke(Object obj) {
        final Method m = (Method) obj;
        boolean accepted = true;
        // Synthetic methods are rejected whatever the class kind; the enum check runs only for
        // non-synthetic ones.
        if (!m.isSynthetic()) {
            if (enumClass.isEnum()) {
                final String name = m.getName();
                // Skips the enum's generated values() and valueOf(String) methods.
                final boolean isEnumAccessor;
                if (Intrinsics.areEqual(name, "values")) {
                    final Class[] parameterTypes = m.getParameterTypes();
                    Intrinsics.checkNotNullExpressionValue(parameterTypes, "method.parameterTypes");
                    // Only the no-argument overload counts, so a method named values that takes
                    // parameters stays accepted.
                    isEnumAccessor = parameterTypes.length == 0;
                } else if (Intrinsics.areEqual(name, "valueOf")) {
                    // Matches exactly one String parameter, so any other valueOf overload is kept.
                    isEnumAccessor = Arrays.equals(m.getParameterTypes(), new Class[]{String.class});
                } else {
                    isEnumAccessor = false;
                }
                if (isEnumAccessor) {
                    accepted = false;
                }
            }
        } else {
            accepted = false;
        }
        // Returned boxed as a Boolean because invoke is typed to Object.
        return accepted;
    }

    public final ReflectJavaClass enumClass;

    public EnumMethodFilter(ReflectJavaClass value) {
        // Arity 1 matches the single Method argument.
        super(1);
        enumClass = value;
    }
}
