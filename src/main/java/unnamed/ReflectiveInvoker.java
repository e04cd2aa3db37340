/*
 * Creates instances by invoking a stored reflective method on a stored target, passing the
 * requested class as the only argument.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ReflectiveInvoker extends MethodInvocationBase {
    public final Method method;
    public final Object target;

    @Override
    public final <T> T newInstance(final Class<T> clazz) throws Exception {
        // The class is checked before the method is invoked. Exceptions from either step reach the
        // caller.
        MethodInvocationBase.assertInstantiable(clazz);
        return (T)this.method.invoke(this.target, clazz);
    }

    public ReflectiveInvoker(final Method method, final Object target) {
        this.method = method;
        this.target = target;
    }
}
