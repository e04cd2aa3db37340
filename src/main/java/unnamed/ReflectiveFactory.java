/*
 * Creates instances by invoking a stored static method with the class and the stored int flags,
 * after assertInstantiable has checked the class.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ReflectiveFactory extends MethodInvocationBase {

    public final Method method;
    public final int flags;

    public ReflectiveFactory(Method method, int i) {
        super();
        this.method = method;
        this.flags = i;
    }

    @Override // unnamed.MethodInvocationBase
    public <T> T newInstance(Class<T> cls) throws Exception {
        MethodInvocationBase.assertInstantiable(cls);
        // The null receiver means the method is called as a static method.
        return (T) this.method.invoke(null, cls, Integer.valueOf(this.flags));
    }
}
