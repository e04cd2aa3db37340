/*
 * Firebase component factory that ignores the container and returns the object it was built with
 * on every create call.
 */
package unnamed;

import com.google.firebase.components.ComponentFactory;

import com.google.firebase.components.ComponentContainer;

public final class ConstantSupplier implements ComponentFactory {
    public final Object value;

    public ConstantSupplier(Object obj) {
        this.value = obj;
    }

    @Override
    public Object create(ComponentContainer componentProvider2) {
        return this.value;
    }
}
