/*
 * An abstract mutable-property reference that forwards all five constructor arguments unchanged to
 * PropertyReference.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference;
import kotlin.reflect.KMutableProperty;

public abstract class TimedBinding extends PropertyReference implements KMutableProperty {
    public TimedBinding(Object __owner, Class __contextType, String __tagName, String __id, int __lifetime) {
        super(__owner, __contextType, __tagName, __id, __lifetime);
    }
}
