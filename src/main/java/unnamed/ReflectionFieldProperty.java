/*
 * Kotlin mutable property reference for a named member of a class, given by name and signature.
 * get goes through the getter and set through the setter of the reflected property.
 */
package unnamed;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.MutablePropertyReference1;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KMutableProperty1;

public class ReflectionFieldProperty extends MutablePropertyReference1 {
    @Override
    public void set(Object receiver, Object value) {
        ((KMutableProperty1) getReflected()).getSetter().call(receiver, value);
    }

    public ReflectionFieldProperty(KDeclarationContainer container, String name, String signature) {
        // The container must be a ClassBasedDeclarationContainer, or the cast throws; its Java
        // class is used as the owner.
        super(
                CallableReference.NO_RECEIVER,
                ((ClassBasedDeclarationContainer) container).getJClass(),
                name,
                signature,
                !(container instanceof NamedTypeHolder) ? 1 : 0
        );
    }

    public ReflectionFieldProperty(Class clazz, String name, String signature, int flags) {
        super(CallableReference.NO_RECEIVER, clazz, name, signature, flags);
    }

    @Override
    public Object get(Object o) {
        // Reads the value by calling the getter with the receiver as its only argument.
        return getGetter().call(o);
    }
}
