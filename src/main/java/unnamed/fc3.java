/*
 * Base for Kotlin property references with one receiver: invoke(receiver) reads through get,
 * reflection is built by Reflection.property1, and getGetter comes from that reflected property.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty1;

public abstract class fc3 extends PropertyReference1 implements KProperty1 {
    public fc3() {
    }

    @Override
    protected KCallable computeReflected() {
        return Reflection.property1(this);
    }

    @Override
    public Object invoke(Object receiver) {
        return get(receiver);
    }

    @Override
    public KProperty1.Getter getGetter() {
        return ((KProperty1) getReflected()).getGetter();
    }

    /**
     * Bound form that passes the receiver, owner class, name, signature and flags to
     * PropertyReference1.
     */
    public fc3(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
